package com.bralevo.activity.json

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.huawei.hms.ml.scan.HmsScan
import com.bralevo.activity.AudioPlayerControl
import com.bralevo.activity.Constant
import com.bralevo.activity.MainActivity
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivityMainBinding
import com.bralevo.activity.databinding.IncludeAudioBottomBinding
import com.bralevo.activity.fragment.ActivityFragment
import com.bralevo.activity.fragment.MainFragment
import com.bralevo.activity.fragment.ServiceFragment
import com.bralevo.activity.ui.shop.ShopFragment
import com.bralevo.activity.ui.user.UserFragment
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.SPSetting
import com.bralevo.activity.util.scan.ScanUtils
import com.bralevo.activity.util.webUtil.WebStart
import com.bralevo.activity.viewmodel.BusType

/**
 * 主 Tab 对应 Fragment 的标签。
 */
const val MAIN_TAB_HOME_TAG = "main_tab_home"
const val MAIN_TAB_ACTIVITY_TAG = "main_tab_activity"
const val MAIN_TAB_SERVICE_TAG = "main_tab_service"
const val MAIN_TAB_WELFARE_TAG = "main_tab_welfare"
const val MAIN_TAB_MINE_TAG = "main_tab_mine"

const val TAB_SELECTED_TEXT_COLOR = "#FF0000"

/**
 * A tag with no matching fragment leaves that field null.
 */
fun findMainTabFragments(fragmentManager: FragmentManager): MainTabFragments {
    return MainTabFragments(
        home = fragmentManager.findFragmentByTag(MAIN_TAB_HOME_TAG),
        activity = fragmentManager.findFragmentByTag(MAIN_TAB_ACTIVITY_TAG),
        service = fragmentManager.findFragmentByTag(MAIN_TAB_SERVICE_TAG),
        welfare = fragmentManager.findFragmentByTag(MAIN_TAB_WELFARE_TAG),
        mine = fragmentManager.findFragmentByTag(MAIN_TAB_MINE_TAG)
    )
}

/**
 * 只在已添加且未隐藏的 Fragment 中判定当前主 Tab，找不到时返回 0。
 */
fun resolveVisibleMainTabIndex(fragments: MainTabFragments): Int {
    // This list order fixes the indices 0 to 4 that resolveTabSelectionUi expects. When no
    // fragment is visible the result is 0, the same as when home is visible.
    return listOf(
        fragments.home,
        fragments.activity,
        fragments.service,
        fragments.welfare,
        fragments.mine
    ).indexOfFirst { fragment ->
        fragment != null && fragment.isAdded && !fragment.isHidden
    }.takeIf { it >= 0 } ?: 0
}

/**
 * Any index outside 0 to 4 returns null.
 */
fun resolveTabSelectionUi(index: Int): TabSelectionUiModel? {
    return when (index) {
        0 -> TabSelectionUiModel(R.mipmap.main_tab_1_3, TAB_SELECTED_TEXT_COLOR)
        1 -> TabSelectionUiModel(R.mipmap.icon_main_tab_square_select_web, TAB_SELECTED_TEXT_COLOR)
        // Only index 2 passes the two false flags. The other tabs use the defaults.
        2 -> TabSelectionUiModel(R.mipmap.main_tab_3_3, TAB_SELECTED_TEXT_COLOR, false, false)
        3 -> TabSelectionUiModel(R.mipmap.main_tab_4_3, TAB_SELECTED_TEXT_COLOR)
        4 -> TabSelectionUiModel(R.mipmap.main_tab_5_3, TAB_SELECTED_TEXT_COLOR)
        else -> null
    }
}

/**
 * Runs MainActivity's five bottom tabs (home, activity, service, welfare, mine) in
 * main_frame_content: each tab's fragment is added once under its tag and afterwards hidden or
 * shown. It also serves the audio bar and the results that come back to MainActivity.
 */
class MainFragmentJSON(private val activity: MainActivity) {
    private var binding: ActivityMainBinding? = null
    private var audioBottomBinding: IncludeAudioBottomBinding? = null

    private val tabTags = listOf(
        MAIN_TAB_HOME_TAG,
        MAIN_TAB_ACTIVITY_TAG,
        MAIN_TAB_SERVICE_TAG,
        MAIN_TAB_WELFARE_TAG,
        MAIN_TAB_MINE_TAG
    )

    fun init(binding: ActivityMainBinding, audioBottomBinding: IncludeAudioBottomBinding) {
        this.binding = binding
        this.audioBottomBinding = audioBottomBinding
        // Fragments restored with the activity keep their tags, so the tab they show stays
        // selected; a fresh start opens home.
        clickBottomBtn(resolveVisibleMainTabIndex(findMainTabFragments(activity.supportFragmentManager)))
        // The bar shows only while the app-wide player has a track the user has not closed.
        val track = AudioPlayerControl.getCurrentAudioTrack()
        if (AudioPlayerControl.needShowAudioPlayer && !AudioPlayerControl.audioPlayerClose && track != null) {
            audioBottomBinding.audioBottomTitle.text = track.title ?: ""
            audioBottomBinding.audioBottomLayout.visibility = View.VISIBLE
        } else {
            audioBottomBinding.audioBottomLayout.visibility = View.GONE
        }
    }

    /**
     * Shows tab 0 to 4 and hides the others; any other index is ignored.
     */
    fun clickBottomBtn(index: Int) {
        val selectionUi = resolveTabSelectionUi(index) ?: return
        val fragmentManager = activity.supportFragmentManager
        val fragments = findMainTabFragments(fragmentManager)
        val tabFragments = listOf(fragments.home, fragments.activity, fragments.service, fragments.welfare, fragments.mine)
        val transaction = fragmentManager.beginTransaction()
        tabFragments.forEach { it?.let { fragment -> transaction.hide(fragment) } }
        val selected = tabFragments[index]
        if (selected == null) {
            transaction.add(R.id.main_frame_content, newTabFragment(index), tabTags[index])
        } else {
            transaction.show(selected)
        }
        // Run at once, so the next call finds this tab's fragment by its tag.
        transaction.commitNow()
        if (index == 1) {
            // Opening the activity tab clears its badge, as the home fragment does for service.
            AppInfoManager.appInfoViewModel.appBus.postValue(BusType.BadgeActivity, 0)
            SPSetting.appBadgeTimeActivity()
        }
        setTabStyle(index, selectionUi)
    }

    /**
     * Audio bar: 98 closes the player, 99 plays or pauses, 100 opens the track's page.
     */
    fun clickUtil(activity: Activity, clickType: Int) {
        when (clickType) {
            98 -> {
                AudioPlayerControl.close()
                audioBottomBinding?.audioBottomLayout?.visibility = View.GONE
            }
            99 -> AudioPlayerControl.resume()
            100 -> WebStart.start(activity, AudioPlayerControl.getCurrentAudioTrack()?.webUrl)
        }
    }

    /**
     * A scan result is opened here; every result is then passed to the tab fragments, because
     * their screens are started from the activity (news columns, login, settings).
     */
    fun backActivity(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Constant.captureCode && data != null) {
            if (data.getIntExtra("SCAN_RESULT_CODE", 0) == 0) {
                val scan = data.getParcelableExtra<HmsScan>("SCAN_RESULT")
                ScanUtils.openScan(scan?.originalValue, activity)
            }
        }
        val fragments = findMainTabFragments(this.activity.supportFragmentManager)
        listOf(fragments.home, fragments.activity, fragments.service, fragments.welfare, fragments.mine)
            .forEach { it?.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * On resume the bottom bar is styled again for the tab that is visible.
     */
    fun videoStyle() {
        val index = resolveVisibleMainTabIndex(findMainTabFragments(activity.supportFragmentManager))
        resolveTabSelectionUi(index)?.let { setTabStyle(index, it) }
    }

    private fun newTabFragment(index: Int): Fragment {
        return when (index) {
            0 -> MainFragment()
            1 -> ActivityFragment()
            2 -> ServiceFragment()
            3 -> ShopFragment()
            else -> UserFragment()
        }
    }

    private fun setTabStyle(index: Int, selectionUi: TabSelectionUiModel) {
        val binding = binding ?: return
        val reset = TabStyleResetUiModel(homeIconRes = R.mipmap.main_tab_1_2, textColor = "#232323")
        binding.frameIcon1.setImageResource(reset.homeIconRes)
        binding.frameIcon2.setImageResource(reset.activityIconRes)
        binding.frameIcon4.setImageResource(reset.welfareIconRes)
        binding.frameIcon5.setImageResource(reset.mineIconRes)
        val resetColor = Color.parseColor(reset.textColor)
        binding.frameText1.setTextColor(resetColor)
        binding.frameText2.setTextColor(resetColor)
        binding.frameText4.setTextColor(resetColor)
        binding.frameText5.setTextColor(resetColor)
        // The service tab (index 2) has neither an icon nor a text view to mark.
        val icons = listOf(binding.frameIcon1, binding.frameIcon2, null, binding.frameIcon4, binding.frameIcon5)
        val texts = listOf(binding.frameText1, binding.frameText2, null, binding.frameText4, binding.frameText5)
        if (selectionUi.hasIconTarget) {
            icons[index]?.setImageResource(selectionUi.iconRes)
        }
        if (selectionUi.hasTextTarget) {
            texts[index]?.setTextColor(Color.parseColor(selectionUi.textColor))
        }
    }
}
