/*
 * Shows a bottom share sheet whose share targets are split into pages of eight on a horizontal
 * pager, and which can add a web font size panel above each page's four-column grid. Callers chain
 * shareDataList, setButtonListener, setWebFontSupportUrl and then setShowFontSizeSetting before
 * the popup is created, because onCreate binds the layout and builds everything once from those
 * fields. Tapping a target reports it to clickListener and closes the sheet. Font size picks are
 * snapped to four fixed levels, kept in currentFontSize, stored through SPWebFontSize and posted
 * on the app bus.
 */
package com.bralevo.activity.popupwindow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.alberia.payment.util.ext.get

import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNet
import com.lxj.xpopup.core.BottomPopupView
import com.bralevo.activity.R
import com.bralevo.activity.adapter.BindingViewHolder
import com.bralevo.activity.databinding.FragmentShareListBinding
import com.bralevo.activity.databinding.ItemShareBinding
import com.bralevo.activity.databinding.PopupShareBinding
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.SPWebFontSize
import com.bralevo.activity.util.SPWebFontSupport
import com.bralevo.activity.viewmodel.BusType

import kotlinx.coroutines.delay

import org.xutils.common.util.DensityUtil

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.time.Duration.Companion.seconds

@SuppressLint("ViewConstructor")
class SharePopup(context: Context) : BottomPopupView(context) {

    lateinit var binding: PopupShareBinding
    /**
     * Width of one grid cell, taken once at construction: the screen width minus twice the dp_5
     * dimension, split five ways; for example, a 1080 px screen and a 15 px dimension give (1080 -
     * 30) / 5 = 210 px.
     */
    val menuItemWidth = (DensityUtil.getScreenWidth() - R.dimen.dp_5.get * 2) / 5
    var clickListener: ClickListener? = null
    var shareListData: ArrayList<ShareEnum>? = null
    private var showFontSizeSetting = false
    private var webFontSupportUrl: String? = null
    /**
     * Always one of WEB_FONT_SIZE_LEVELS, because every write goes through getNearestWebFontSize;
     * it starts at 16.
     */
    private var currentFontSize = WEB_FONT_SIZE_LEVELS.first()

    fun setButtonListener(clickListener: ClickListener): SharePopup {
        this.clickListener = clickListener
        return this
    }

    fun setWebFontSupportUrl(url: String?): SharePopup {
        webFontSupportUrl = url
        return this
    }

    fun setShowFontSizeSetting(show: Boolean): SharePopup {
        // Reads webFontSupportUrl, so setWebFontSupportUrl must be called first; the panel only
        // shows when the caller asks for it and the URL is supported.
        showFontSizeSetting = show && SPWebFontSupport.isSupported(context, webFontSupportUrl)
        // With no stored size the current level is kept; a stored value off the scale is snapped,
        // so 19 becomes 18.
        currentFontSize = getNearestWebFontSize(SPWebFontSize.get(context) ?: currentFontSize)
        return this
    }

    interface ClickListener {
        fun itemClick(shareEnum: ShareEnum)
    }

    enum class ShareEnum(val title: String, val rId: Int) {
        WX("微信", R.drawable.umeng_socialize_wechat),
        WX_FRIEND("朋友圈", R.drawable.umeng_socialize_wxcircle),
        SINA("微博", R.drawable.umeng_socialize_sina),
        REPORT("举报", R.drawable.icon_share_report),
        COPY_LINK("复制链接", R.drawable.share_copy_link),
        COLLECT("收藏", R.drawable.share_collect),
        REFRESH("刷新", R.drawable.share_refresh),
        SHARE_CARD("分享卡片", R.drawable.share_card),
        SHARE_CARD_POSTER("分享海报", R.drawable.share_card),
        SAVE_TO_PHONE("保存本地", R.drawable.save_share_card)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_share

    override fun onCreate() {
        super.onCreate()
        // binding is only set here, so initView needs onCreate to have run; the pages are built
        // once, from the data present at that moment.
        binding = PopupShareBinding.bind(popupImplView)
        initView()
    }

    fun shareDataList(appInfo: ArrayList<ShareEnum>?): SharePopup {
        shareListData = appInfo
        return this
    }

    fun initView() : SharePopup {

        // With null or empty data the pager is not set up at all.
        shareListData?.let {
            if(it.isNotEmpty()) {

                // 每页8个，多于一页时每3秒自动翻页
                val size = ceil((it.size / 8.0)).toInt()
                if (size > 1) {
                    scopeNet {
                        while (true) {
                            delay(3.seconds)
                            // On the last page the pager wraps back to page 0, so the flipping
                            // never stops at the end.
                            if (binding.menuListPager.currentItem == size - 1) {
                                binding.menuListPager.setCurrentItem(0,true)
                            } else {
                                binding.menuListPager.setCurrentItem(binding.menuListPager.currentItem + 1,true)
                            }
                        }
                    }
                }

                binding.menuListPager.visibility = View.VISIBLE

                // 设置ViewPager的适配器
                val mViewPagerAdapter = object : RecyclerView.Adapter<BindingViewHolder<FragmentShareListBinding>>() {

                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<FragmentShareListBinding> {

                        val inflate = FragmentShareListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                        return BindingViewHolder(inflate)
                    }

                    override fun getItemCount(): Int = size

                    override fun onBindViewHolder(holder: BindingViewHolder<FragmentShareListBinding>, position: Int) {
                        val fragmentBinding = holder.viewBinding
                        val start = position * 8
                        val end = start + 8
                        // The end is capped at the list size so the final page can hold fewer than
                        // eight items.
                        val list: List<ShareEnum> = it.subList(start, if (end > it.size) it.size else end)
                        // Runs for every page bind, so each page has its own panel; all of them
                        // share currentFontSize.
                        initFontSizePanel(fragmentBinding)
                        fragmentBinding.menuList.grid(4, RecyclerView.VERTICAL).setup {
                            addType<ShareEnum>(R.layout.item_share)
                            onBind {
                                val itemShareBinding = ItemShareBinding.bind(itemView)

                                itemShareBinding.itemSwp.layoutParams.width = menuItemWidth

                                itemShareBinding.iconContainer.setImageResource(getModel<ShareEnum>().rId)
                                itemShareBinding.itemTitle.text = getModel<ShareEnum>().title

                            }

                            // 设置item点击事件
                            onClick(R.id.item_swp) {
                                // The listener gets the tapped target first, and only then is the
                                // sheet dismissed.
                                clickListener?.itemClick(getModel<ShareEnum>())
                                dismiss()
                            }
                        }.models = list
                    }
                }

                binding.menuListPager.adapter = mViewPagerAdapter
            }
        }
        return this
    }

    /**
     * Wires the four size labels and the seek bar of one page to the shared level, or hides the
     * panel when it is turned off.
     */
    private fun initFontSizePanel(fragmentBinding: FragmentShareListBinding) {
        if (!showFontSizeSetting) {
            fragmentBinding.fontSizeBody.visibility = View.GONE
            return
        }

        fragmentBinding.fontSizeBody.visibility = View.VISIBLE
        listOf(
            fragmentBinding.fontSizeLabelSmall to WEB_FONT_SIZE_LEVELS[0],
            fragmentBinding.fontSizeLabelMedium to WEB_FONT_SIZE_LEVELS[1],
            fragmentBinding.fontSizeLabelLarge to WEB_FONT_SIZE_LEVELS[2],
            fragmentBinding.fontSizeLabelXLarge to WEB_FONT_SIZE_LEVELS[3]
        ).forEach { (label, fontSize) ->
            label.setOnClickListener {
                applyFontSize(fontSize)
                updateFontSizeUi(fragmentBinding, fontSize)
            }
        }

        fragmentBinding.fontSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // While dragging, only the label colours follow the thumb; the size is saved and
                // broadcast when the touch ends.
                if (fromUser) {
                    updateFontSizeLabels(fragmentBinding, getNearestFontSizeByProgress(progress))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The thumb snaps to the nearest level on release, for example progress 170
                // becomes 20 and is set back to 200.
                val fontSize = getNearestFontSizeByProgress(seekBar?.progress ?: 0)
                applyFontSize(fontSize)
                updateFontSizeUi(fragmentBinding, fontSize)
            }
        })

        // The first sync is posted to run later on the UI thread, after the page view has been
        // bound.
        fragmentBinding.fontSizeBody.post {
            updateFontSizeUi(fragmentBinding, currentFontSize)
        }
    }

    /**
     * The level is snapped again before it is saved, so SPWebFontSize and WEB_FONT_SIZE
     * subscribers only ever see one of the four levels.
     */
    private fun applyFontSize(fontSize: Int) {
        val normalizedFontSize = getNearestWebFontSize(fontSize)
        currentFontSize = normalizedFontSize
        SPWebFontSize.set(normalizedFontSize)
        AppInfoManager.appInfoViewModel.appBus.postValue(BusType.WEB_FONT_SIZE, normalizedFontSize)
    }

    private fun updateFontSizeUi(fragmentBinding: FragmentShareListBinding, fontSize: Int) {
        val normalizedFontSize = getNearestWebFontSize(fontSize)
        currentFontSize = normalizedFontSize
        updateFontSizeLabels(fragmentBinding, normalizedFontSize)
        // Progress set here has fromUser false, so onProgressChanged leaves the labels as they
        // are.
        fragmentBinding.fontSizeSeekBar.progress = getProgressByFontSize(normalizedFontSize)
    }

    private fun updateFontSizeLabels(fragmentBinding: FragmentShareListBinding, fontSize: Int) {
        listOf(
            fragmentBinding.fontSizeLabelSmall to WEB_FONT_SIZE_LEVELS[0],
            fragmentBinding.fontSizeLabelMedium to WEB_FONT_SIZE_LEVELS[1],
            fragmentBinding.fontSizeLabelLarge to WEB_FONT_SIZE_LEVELS[2],
            fragmentBinding.fontSizeLabelXLarge to WEB_FONT_SIZE_LEVELS[3]
        ).forEach { (label, level) ->
            label.updateLabelState(level == fontSize)
        }
    }

    private fun TextView.updateLabelState(selected: Boolean) {
        setTextColor(Color.parseColor(if (selected) FONT_SIZE_SELECTED_COLOR else FONT_SIZE_UNSELECTED_COLOR))
    }

    /**
     * Progress is cut at midpoints between the level positions 0, 100, 200 and 300: below 50 gives
     * 16, below 150 gives 18, below 250 gives 20, and anything else 22.
     */
    private fun getNearestFontSizeByProgress(progress: Int): Int {
        return when {
            progress < 50 -> WEB_FONT_SIZE_LEVELS[0]
            progress < 150 -> WEB_FONT_SIZE_LEVELS[1]
            progress < 250 -> WEB_FONT_SIZE_LEVELS[2]
            else -> WEB_FONT_SIZE_LEVELS[3]
        }
    }

    /**
     * Inverse of getNearestFontSizeByProgress: a size is snapped first, so 21 becomes 22 and maps
     * to 300.
     */
    private fun getProgressByFontSize(fontSize: Int): Int {
        return when (getNearestWebFontSize(fontSize)) {
            WEB_FONT_SIZE_LEVELS[0] -> 0
            WEB_FONT_SIZE_LEVELS[1] -> 100
            WEB_FONT_SIZE_LEVELS[2] -> 200
            else -> 300
        }
    }

    private fun getNearestWebFontSize(fontSize: Int): Int {
        // On a tie the first level wins, so 17 gives 16, not 18; the fallback is never reached
        // because the list is fixed and never empty.
        return WEB_FONT_SIZE_LEVELS.minByOrNull { abs(it - fontSize) }
            ?: WEB_FONT_SIZE_LEVELS.first()
    }

    companion object {
        private val WEB_FONT_SIZE_LEVELS = listOf(16, 18, 20, 22)
        private const val FONT_SIZE_SELECTED_COLOR = "#EB2E2E"
        private const val FONT_SIZE_UNSELECTED_COLOR = "#C0C4CC"
    }
}
