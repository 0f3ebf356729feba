/*
 * Drives the channel bar and pager of a news screen. It loads the channel list into the shared
 * Constant.categoryList and builds one fragment per channel from its type code, shown in a
 * ViewPager2. It also builds a row of tab buttons in the same order, so a list index, a button tag
 * and a page position always name the same channel. Page changes restyle the selected tab and
 * scroll the bar, while taps on the selected tab step the status field to open or close a
 * CategoryWindow popup. The popup's callbacks come back here to share a channel or pin it as a
 * launcher shortcut, and cutoverMenu and clearFragment rebuild the tabs after the list changes.
 */
package com.bralevo.activity.util.newsFragmentUtil

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.alberia.payment.util.ext.getGet
import cn.alberia.payment.util.ext.getGetFloat

import com.dm.mdstream.utils.StreamPageUtils
import com.qmuiteam.qmui.layout.QMUIButton
import com.bralevo.activity.Constant
import com.bralevo.activity.MainActivity
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.ActivityNewsFragmentBinding
import com.bralevo.activity.fragment.AffairsCenterFragment
import com.bralevo.activity.fragment.AudioItemFragment
import com.bralevo.activity.fragment.NewsItemBrokeFragment
import com.bralevo.activity.fragment.NewsItemFragment
import com.bralevo.activity.interfaces.BigCastSortHandler
import com.bralevo.activity.interfaces.ClickCategoryHandler
import com.bralevo.activity.interfaces.CountDownTimeHandler
import com.bralevo.activity.popupwindow.CategoryWindow
import com.bralevo.activity.popupwindow.DialogUtil
import com.bralevo.activity.ui.csj.DJFragment
import com.bralevo.activity.ui.news.ShenDuFragment
import com.bralevo.activity.ui.zs_hao.ZSHaoFragment
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.FontUtils
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.SPSetting
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil

import org.xutils.common.Callback
import org.xutils.image.ImageOptions
import org.xutils.x

/**
 * 類別：
 *  NewsFragment
 */
class NewsFragmentItemUtil(private  val fragment: Fragment,private  val binding: ActivityNewsFragmentBinding) : View.OnClickListener,
    ClickCategoryHandler, CountDownTimeHandler, BigCastSortHandler {
    /**
     * Child fragment manager of the host fragment, handed to the pager adapter.
     */
    private val fragmentManager: FragmentManager
    /**
     * Page to jump to when onFinishHandler runs. -1 means no pending jump, and -999 means the
     * remembered channel was not found, so page 0 is used.
     */
    private var channelPosition = -1// 記錄選擇頻道位置
    /**
     * True once a swipe is settling; while it is true, onPageScrolled stops redrawing the channel
     * bar.
     */
    private var isEnd = false// ViewPager 頁面滑動停止狀態

    /**
     * Tag of the last tapped tab. Tapping a different tab closes an open popup first.
     */
    private var currentClickTag = 0// 紀錄上一次點擊的頻道是哪一個  有時點同個頻道多次
    /**
     * Tab buttons in category order; index i belongs to Constant.categoryList[i] and to pager page
     * i.
     */
    private val textList = ArrayList<QMUIButton>()//記錄頻道按鈕
    /**
     * Drives the popup toggle in onClick. From 0 the first tap only moves to 1, from 1 a tap opens
     * the popup and moves to 2, and from 2 a tap closes it and moves back to 1.
     */
    private var status = 0// 紀錄狀態 //0 初始狀態 //1 關閉狀態 //2 開啟狀態
    /**
     * Set by addTextView when the first channel is shareable, so the very first tap opens its
     * popup at once instead of first stepping from 0 to 1.
     */
    private var isFirstPopup = false// 第一次是否彈窗
    private var shareUtil: ShareUtil? = null
    private var categoryWindow: CategoryWindow? = null
    /**
     * Index of the selected page, and so of the tab that updateMenuTextStyle and updateIcon
     * restyle.
     */
    private var currentFragmentIndex = 0
    var mContext: Context? = null

    /**
     * Screen width in pixels, used to centre the bar on the selected tab.
     */
    private var widthPixels=0

    /**
     * Page-change callback currently registered on the pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * The order matters: initViewPager fills Constant.categoryList and the fragments, addTextView
     * builds the tabs from that list, and updateStyle then indexes into textList.
     */
    init {
        this.fragmentManager = fragment.childFragmentManager
        mContext = fragment.activity

        // Cast to FragmentActivity assumes the host fragment is attached to one.
        val metrics = DisplayMetrics()
        (mContext as FragmentActivity).windowManager?.defaultDisplay?.getMetrics(metrics)
         widthPixels = metrics.widthPixels

        initViewPager()
        addTextView()
        updateStyle()

        // The !! throws if no int is stored under this key. The value becomes both the width and
        // the height, so the "more" button is square.
        val width = AssignShared.fetchIntShared(mContext, 6)!!
        val params = RelativeLayout.LayoutParams(width, width)
        binding.columnMoreBtn.layoutParams = params
    }

    /**
     * 點擊分享頻道
     * 跳頻頻道
     * 加入桌面快捷
     * 點擊觸發事件
     */
    override fun onClickCategoryHandler(info: ColumnsInfo?, type: Int) {
        // type 1 shares the channel and type 2 pins it to the launcher; any other type only resets
        // the popup state below.
        when (type) {
            1 -> {//分享
                if (shareUtil == null) shareUtil = ShareUtil(mContext)
                share(info)
            }
            2 -> {//快建桌面捷徑
                addQuick(info)
            }
        }
        // After either action the popup counts as closed: status 1 and the closed-state icon, so
        // the next tap on the tab opens it again.
        setStatus(1)
        updateIcon(1)
    }

    /**
     * 跳頻頻道
     * 點擊觸發事件
     */
    override fun onFinishHandler() {
        // Runs when the countdown started by clearFragment ends. -999 falls back to page 0, a real
        // index jumps there, and either way the pending value is reset to -1 so it is used once.
        if (channelPosition == -999) {
            binding.categoryPager.currentItem = 0
            channelPosition = -1
        } else if (channelPosition > -1) {
            binding.categoryPager.currentItem = channelPosition
            channelPosition = -1
        }
    }

    /**
     * 觸發關閉彈窗
     */
    override fun onCloseHandler() {
        // Same reset as after a popup action: status 1 and the closed-state icon.
        setStatus(1)
        updateIcon(1)
    }

    /**
     * 快捷排序
     */
    override fun onSortHandler(type: String) {
        // Only type "2" is handled. It builds a NewsInfo holding a fixed help article and opens it
        // in WebViewActivity through SkipActivityInfoUtil; other types do nothing.
        if (type == "2") {//引導條目
            val newsInfo = NewsInfo().apply {
                post_excerpt ="999999"
                post_link ="https://news.example/mobile/news/viewNews/581317"
                post_title ="为什么将应用添加到桌面找不到图标？"
                item_small_pic ="https://activity.example/vue/assets/zsplus.png"
            }
            SkipActivityInfoUtil(
                mContext,
                newsInfo,
                WebViewActivity::class.java,
                "WebViewActivity",
            )
        }
    }

    /**
     * Tab click. The button tag is its category index, so it selects the matching pager page and
     * then walks the status machine.
     */
    override fun onClick(v: View) {
        try {
            binding.categoryPager.currentItem = v.tag as Int
            if (currentClickTag != v.tag as Int) {
                // The cast needs categoryWindow to exist; when it is null, the exception lands in
                // the catch below, which tries to close the popup.
                if (categoryWindow?.isShowing() as Boolean) {
                    categoryWindow?.closePopupwindow()
                }
            }
            // Shareable channels hand their ColumnsInfo to the popup. Others reset status to 0,
            // which the when below turns into 1 without opening anything.
            if (Constant.categoryList[v.tag as Int].isShare == 1) {//是否分享
                categoryWindow?.updateData(Constant.categoryList[v.tag as Int])
            } else {
                setStatus(0)
            }
            // One-time override. With status forced to 1, the first tap on a shareable first
            // channel falls into branch 1 and opens the popup.
            if (isFirstPopup) {//第一次打開為顯示狀態
                isFirstPopup = false
                setStatus(1)
            }
            // Example: a shareable tab that is already selected with status 1 opens the popup and
            // updateIcon(2) sets status 2. The next tap closes it and updateIcon(1) sets status 1.
            when (status
            ) {
                0 -> setStatus(
                    1
                )
                1 -> {
                    categoryWindow?.showFavWindow()
                    updateIcon(2)
                }
                2 -> {
                    categoryWindow?.closePopupwindow()
                    updateIcon(1)
                }
                else -> setStatus(1)
            }
            // Remembered so the next tap can tell whether the same tab was tapped again.
            currentClickTag = v.tag as Int
        } catch (e: Exception) {
            // Any failure, such as a non-Int tag or an index outside the list, just closes the
            // popup.
            categoryWindow?.closePopupwindow()
        }
    }

    /**
     * 初始化viewPager
     */
    private fun initViewPager() {
        // The popup is built once and reused across rebuilds; this object receives its share and
        // shortcut callbacks.
        if (categoryWindow == null) {
            categoryWindow =
                CategoryWindow(mContext, binding.hsvView)
            categoryWindow!!.onClickCategoryHandler(this)//編輯頻道點擊觸發
        }
//加入對應頻道設定
        getCategoryList()
        // Each category gets its fragment created up front and stored on its ColumnsInfo, where
        // the adapter's createFragment looks first.
        val size = Constant.categoryList.size
        for (i in 0 until size) {
          val bundle = createFragmentBundle(i)
          val fragment = passTypeCreateFragment(Constant.categoryList[i].type, bundle,i)
          // passTypeCreateFragment may add keys to the bundle, so the arguments are attached only
          // after it returns.
          fragment.arguments = bundle
          Constant.categoryList[i].fragment = fragment
        }
        binding.categoryPager.adapter =
            MyFragmentPagerAdapter(fragmentManager, Constant.categoryList)
        pageChangeCallback?.let { binding.categoryPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

            // Keeps the tab bar in step with the page. It records the index and
            // Constant.categoryId, restyles the tabs and scrolls the bar.
            override fun onPageSelected(position: Int) {
                try {
                    // Stream channels get a fresh fragment from StreamPageUtils each time they are
                    // selected, replacing the stored one.
                    if (Constant.categoryList[position].type =="81" ){
                        Constant.categoryList[position].fragment =
                            StreamPageUtils.createStreamListFragment(Constant.dmRpKey)
                    }
                    currentFragmentIndex = position
                    Constant.categoryId = Constant.categoryList[position].id// 紀錄id
                    updateMenuTextStyle()
                    // On page 0 the first tab's width minus 20 is saved under int key 9; for
                    // example, a 120 px tab stores 100.
                    if (position == 0) {//獲取文字寬度記錄
                        AssignShared.saveIntShared(
                            mContext,
                            textList[position].width - 20,
                            9
                        )
                    }
                    // Scrolls so that the tab's left edge sits at mid-screen. Example: a tab at
                    // left 900 on a 1080 px screen gives scrollX 900 - 540 = 360.
                    val scrollX = textList[position].left - widthPixels/2
                    binding.hsvView.smoothScrollTo(scrollX, 0)//設定動畫效果
                } catch (e: Exception) {
                }
            }

            //滑動-監聽
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // While a drag is still free, the bar is redrawn on every scroll frame.
                try {
                    if (!isEnd) {
                        binding.hsvView.invalidate()
                    }
                } catch (e: Exception) {
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state
                ) {
                    // A new drag re-enables the per-frame redraw.
                    ViewPager2.SCROLL_STATE_DRAGGING // 開始
                    -> try {
                        isEnd = false
                    } catch (e: java.lang.Exception) {
                    }
                    // Settling stops the per-frame redraw. The bar is redrawn once only if the
                    // pager's current item already matches the recorded selection.
                    ViewPager2.SCROLL_STATE_SETTLING

                    -> try {
                        isEnd = true
                        if (binding.categoryPager.currentItem == currentFragmentIndex) {
                            binding.hsvView.invalidate()
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    ViewPager2.SCROLL_STATE_IDLE// 閒置
                    -> {
                    }
                }
            }

        }
        binding.categoryPager.registerOnPageChangeCallback(pageChangeCallback!!)
        //表頭標題 第一頻道顯示(預設) 選定頻道顯示
        var flag = false
        // Opens on the channel whose id matches the stored default. If several match, the last one
        // wins, and with no match the second page (index 1) is shown.
        val categoryId = SPSetting.tagMainNewsListDefIdPosition(mContext)
        for (info in Constant.categoryList){
            if (info.id == categoryId){
                binding.categoryPager.currentItem = Constant.categoryList.indexOf(info)
                flag = true
            }
        }
        if (!flag)  binding.categoryPager.currentItem =1
    }

    /**
     * Arguments every channel fragment gets: its id, its display name (cart) and its type, under
     * the keys used here.
     */
    private fun createFragmentBundle(i :Int):Bundle {
        val bundle = Bundle()
        bundle.putString("colunmId", Constant.categoryList[i].id)
        bundle.putString("colunmName", Constant.categoryList[i].cart)
        bundle.putString("colunmType", Constant.categoryList[i].type)
        return bundle
    }
    companion object {
    /**
     * type判斷產生物件; DragAdapter uses it too for a column added in the column editor.
     */
    fun passTypeCreateFragment(type: String, bundle: Bundle,i: Int):Fragment{
        // The type code picks the fragment class. Some types also add extra arguments, and any
        // code not listed gets a NewsItemFragment with subCategoryType "0".
        when (type){
            "2" ->{
                bundle.putString("fragmentType","1")
                return  NewsItemBrokeFragment()
            }
            "9" ->{
                // Type "9" also passes its url and overwrites colunmType with "2".
                bundle.putString("colunmUrl", Constant.categoryList[i].url)
                bundle.putString("colunmType","2")
                return  AffairsCenterFragment()

            }
            "16" ->{
                return  AudioItemFragment()}
            "645" ->{
                return ShenDuFragment()
            }
            "82" ->{
                return DJFragment()
            }
            "81" ->{
                // Same factory call that onPageSelected uses to replace this fragment later.
                return StreamPageUtils.createStreamListFragment(Constant.dmRpKey)
            }
            "20" ->{
                return ZSHaoFragment()
            }
        }
        bundle.putString("subCategoryType","0")
        return  NewsItemFragment()
    }
    }

    /**
     * 添加TextView 设置TextView
     */
    private fun addTextView() {
        // One button per category, added in list order; its tag is its index, so onClick can map
        // it back to the pager page and the category.
        val size = Constant.categoryList.size
        var index = 0
        for (i in 0 until size) {
            // Only the first category decides isFirstPopup.
            if (i == 0 && Constant.categoryList[i].isShare == 1) {
                isFirstPopup = true
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val textView =
                QMUIButton(mContext, null, 0)// 动态建立TextView
            textView.setTextColor(Color.parseColor("#2A2A2A"))
            if (i == 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp_16.getGetFloat())
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp_16.getGetFloat())
            }
            textView.setPadding(R.dimen.dp_7.getGet(), 0, R.dimen.dp_7.getGet(), 0)
            textView.layoutParams = params
            textView.tag = index
            textView.setOnClickListener(this)
            textView.text = Constant.categoryList[i].cart
            textView.gravity = Gravity.CENTER
            FontUtils.setFont(textView)
            textView.setIncludeFontPadding(false);
            // Added both to the scrolling bar and to textList, which keeps the two in the same
            // order.
            binding.hsvContent.addView(textView)
            textList.add(textView)
            index++
        }
    }

    /**
     * Rebuilds after the category list changed. It recreates the tabs, tells the adapter, then
     * finds the page of Constant.categoryId for the delayed jump.
     */
    fun clearFragment() {// 清除快取
        textList.clear()
        binding.hsvContent.removeAllViews()
        addTextView()
        val size = Constant.categoryList.size
        val adapter = binding.categoryPager.adapter
        // The adapter keeps its own list reference, so this refresh only reflects changes made to
        // that same list.
        adapter?.notifyDataSetChanged()// 主体栏调整会更新fragment
        var categoryStatus = true
        for (i in 0 until size) {
            // Example: if Constant.categoryId sits at index 3, channelPosition becomes 3; if it is
            // missing, categoryStatus stays true and -999 sends the pager to page 0.
            if (Constant.categoryList[i].id == Constant.categoryId) {
                channelPosition = i
                categoryStatus = false
            }
        }
        if (categoryStatus) channelPosition = -999
        if (currentFragmentIndex >= size) currentFragmentIndex = 0
        updateMenuTextStyle()
        // The jump itself is deferred. This object is the timer's CountDownTimeHandler, and
        // onFinishHandler applies channelPosition once the 400 ms countdown ends.
        val timer = com.bralevo.activity.util.CountDownTimer(400, 100)
        timer.setCountDownTimeHandler(this)
        timer.start()
    }

    /**
     * 單一頻道分享
     */
    private fun share(info: ColumnsInfo?) {
        // Sets the application-wide status flag to 4 before sharing.
        AlberiaApplication.status = 4

        //分享
        if (!PermissionUtil.isChectPermission(mContext, 4)) {

            // The share sheet opens only when PermissionUtil.isChectPermission returns false for
            // code 4; otherwise nothing happens here. The !! calls throw on a null info or share
            // title.
            shareUtil?.openShareNotCard(info!!.shareTitle!!, info.shareDesc, info.icon, info.shareUrl)
            return
        }
    }

    /**
     * 设置桌面快速选单
     */
    private fun addQuick(info: ColumnsInfo?) {

        // Filled by the load callbacks and read in onFinished. It stays null if the load is
        // cancelled.
        var bitmap: IconCompat? = null
        //xutils取得圖片
        val imageOptions = ImageOptions.Builder()
            .setLoadingDrawableId(0) //不設定載入中的圖片
            .setIgnoreGif(false) //支援gif動畫
            .build()
        // The icon loads asynchronously. onSuccess or onError sets the icon, and onFinished, which
        // xUtils calls after either, builds the shortcut.
        x.image().loadDrawable(info?.icon, imageOptions,
            object : Callback.CommonCallback<Drawable> {
                override fun onSuccess(result: Drawable) {
                    // A drawable that is not a BitmapDrawable, such as a GIF, gets the app logo as on error.
                    val pictureDrawable = result as? BitmapDrawable
                    bitmap = if (pictureDrawable != null) IconCompat.createWithBitmap(pictureDrawable.bitmap)
                    else IconCompat.createWithResource(mContext, R.mipmap.app_logo)
                }

                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    // If the icon fails to load, the app logo is used instead.
                    bitmap = IconCompat.createWithResource(mContext, R.mipmap.app_logo)
                }

                override fun onCancelled(cex: Callback.CancelledException) {}
                override fun onFinished() {
                    // When the launcher cannot pin shortcuts, nothing happens and no message
                    // shows.
                    if (ShortcutManagerCompat.isRequestPinShortcutSupported(mContext as Context)) {
                        try {
                            val intent = Intent(mContext, MainActivity::class.java)
                            intent.action = Intent.ACTION_VIEW
                            // The shortcut reopens MainActivity with the channel id as
                            // category_id. CLEAR_TOP clears activities above an existing
                            // MainActivity.
                            intent.putExtra("category_id", info?.id as String)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // The channel id doubles as the shortcut id, and the channel name is
                            // used as both labels.
                            val shortInfo: ShortcutInfoCompat =
                                ShortcutInfoCompat.Builder(mContext as Context, info.id)
                                    .setShortLabel(info.cart)
                                    .setLongLabel(info.cart).setIcon(bitmap)
                                    .setIntent(intent).build()
                            val shortcutInfo =
                                ShortcutManagerCompat.createShortcutResultIntent(mContext as Context, shortInfo)
                            // The result intent is wrapped in an immutable broadcast
                            // PendingIntent, and its IntentSender is passed as the pin callback.
                            val shortcutCallback = PendingIntent.getBroadcast(mContext, 0, shortcutInfo,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                            ShortcutManagerCompat.requestPinShortcut(
                                mContext as Context, shortInfo,
                                shortcutCallback.intentSender
                            )
                            // The dialog and toast appear right after the request is sent, before
                            // the launcher reports whether the user accepted.
                            dialogStrotcut()
                            Toast.makeText(mContext, "添加桌面快捷成功", Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                        }
                    }
                }
            })
    }

    /**
     * 切換選單 重建
     */
    fun cutoverMenu() {
        // Makes sure Constant.newsCategoryId is in the active list and selected. If it is missing,
        // it is copied from the full list and the pager is rebuilt.
        val cutOverData: ArrayList<ColumnsInfo> = NewsInitItem.getCategoryAll(mContext)
        val allSize = cutOverData.size
        var categoryStatus = true
        val activeSize = Constant.categoryList.size
        var index = 0
        // Linear search. Setting index to activeSize ends the loop at the first match.
        while (index < activeSize) {
            if (Constant.categoryList[index].id == Constant.newsCategoryId) {
                categoryStatus = false
                index = activeSize
            }
            index++
        }
        if (categoryStatus) {
            for (i in 0 until allSize) {
                // Example: if the id sits at index 12 of the full list, that entry is marked
                // defaultSelect 1 and appended to the end of the active list.
                if (cutOverData[i].id == Constant.newsCategoryId) {
                    cutOverData[i].defaultSelect = 1
                    Constant.categoryList.add(cutOverData[i])
                }
            }
            // Persists both the full list and the updated active list before the pager is rebuilt
            // from them.
            NewsInitItem.saveColumnsInfoItem(
                mContext,
                cutOverData,
                Constant.categoryList
            )
            Constant.categoryId = Constant.newsCategoryId
            // initViewPager reloads Constant.categoryList through NewsInitItem and gives the pager
            // a new adapter.
            initViewPager()
        } else {
            for (i in 0 until activeSize) {
                if (Constant.categoryList[i].id == Constant.newsCategoryId) {
                    Constant.categoryId = Constant.categoryList[i].id
                }
            }
        }
        // In both branches, clearFragment then finds the target's index and schedules the jump.
        clearFragment()
    }




    /**
     * 加入桌面捷徑-彈窗
     */
    internal fun dialogStrotcut() {
        // Styles the dialog that follows a shortcut request. This object is passed as its click
        // handler, and the texts and colours are set here.
        val dialogUtil = DialogUtil(mContext as Context, 1)
        dialogUtil.setOnClickHandler(this)
        FontUtils.setFont(dialogUtil.text)
        dialogUtil.text?.setTextColor(Color.parseColor("#4D4D4D"))
        dialogUtil.text?.text ="已尝试添加到桌面"
        dialogUtil.cancelBtn?.background = null
        dialogUtil.cancelBtn?.setTextColor(Color.parseColor("#9F9F9F"))
        dialogUtil.cancelBtn?.text ="我知道了"
        FontUtils.setFont(dialogUtil.updateBtn)
        dialogUtil.updateBtn?.background = null
        dialogUtil.updateBtn?.text ="了解详情"
        dialogUtil.updateBtn?.setTextColor(Color.parseColor("#ff0000"))
        dialogUtil.versonContent?.setTextColor(Color.parseColor("#626262"))
        dialogUtil.versonContent?.text =
            "若添加失败，请前往系统设置，为中山Plus打开“创建桌面快捷方式”的权限。"

    }

    /**
     * 產生主選單
     */
    private fun updateStyle() {
        updateMenuTextStyle()
    }

    /**
     * 更新主選單
     */
    private fun updateMenuTextStyle() {
        // Resets every tab to the plain style and status 0, then highlights only the selected one.
        clearTextColor("#232323")
        //当前选中项设为红色
        textList[currentFragmentIndex].setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            R.dimen.sp_16.getGetFloat()
        )
        textList[currentFragmentIndex].setTextColor(Color.parseColor("#ED1C25"))
        textList[currentFragmentIndex].setTypeface(Typeface.DEFAULT_BOLD)
        FontUtils.setFont(textList[currentFragmentIndex])
        //底线
        val drawabless = textList[currentFragmentIndex].getCompoundDrawables()
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor("#ED1C25"))
        textList[currentFragmentIndex]
            .measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // The underline is a fixed 18dp by 3dp red bar with 2dp corners, whatever the text width,
        // placed as the bottom compound drawable.
        val textWidth: Int = R.dimen.dp_18.getGet()
        val textHeight: Int = R.dimen.dp_3.getGet()
        drawable.setBounds(0, 0, textWidth, textHeight)
        drawable.cornerRadius = R.dimen.dp_2.getGetFloat()
        drawabless[3] = drawable
        textList[currentFragmentIndex].setCompoundDrawables(null, null, drawabless[2], drawabless[3])
        // Type 3 adds the menu icon to a shareable tab and sets status 0, so the next tap on it
        // only moves to status 1.
        updateIcon(3) // 设定选特定选项
    }

    /**
     * 更新主选单图示
     */
    fun updateIcon(type: Int) {
        // Only shareable channels show an icon. For the others status is just set to 0, so onClick
        // never opens the popup.
        if (Constant.categoryList[currentFragmentIndex].isShare == 1) {
            val drawables: Drawable?
            when (type) {

                // The type sets the status and the icon together: 1 gives status 1 with menu_on, 2
                // gives status 2 with menu_off, 3 gives status 0 with menu_on, and any other type
                // clears the icon.
                1
                -> {
                    setStatus(1)
                    drawables =
                        mContext?.resources?.getDrawable(R.drawable.menu_on) as Drawable
                }
                2
                -> {
                    setStatus(2)
                    drawables =
                        mContext?.resources?.getDrawable(R.drawable.menu_off) as Drawable
                }
                3 // 设定选特定选项
                -> {
                    setStatus(0)
                    drawables =
                        mContext?.resources?.getDrawable(R.drawable.menu_on) as Drawable
                }
                else-> drawables = null
            }
            drawables?.setColorFilter(Color.parseColor("#ED1C25"),PorterDuff.Mode.SRC_IN)
            // The icon is tinted red and bounded to a 15 px square from (5,5) to (20,20).
            drawables?.setBounds(5, 5, 20, 20)
            val compound = textList[currentFragmentIndex].getCompoundDrawables()
            compound[2] = drawables//画在右边
            // The icon goes in the right slot, and the bottom underline from updateMenuTextStyle
            // is kept.
            textList[currentFragmentIndex].setCompoundDrawables(null, null, compound[2], compound[3])
        } else {
            setStatus(0)
        }
    }

    /**
     * Status meanings are on the field; updateIcon and onClick depend on them.
     */
    fun setStatus(status: Int) {
        this.status = status
    }

    /**
     * 取得目前popupWindow
     */
    fun getPopupWindow(): CategoryWindow? {
        return categoryWindow
    }

    /**
     * 清除TextView颜色
     */
    private fun clearTextColor(color: String) {
        setStatus(0)
        for (textView in textList) {
            textView.setTextColor(Color.parseColor(color))
            textView.setTypeface(Typeface.DEFAULT)
            FontUtils.setFont(textView)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp_16.getGetFloat())
            textView.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * 取得頻道ID
     */
    private fun getCategoryList() {
        // Replaces the shared global list. Tabs, adapter and page callbacks all read
        // Constant.categoryList by index afterwards.
        Constant.categoryList = NewsInitItem.getCategoryItem(mContext?.applicationContext)
    }

    /**
     * viewPager設定
     */
    private inner class MyFragmentPagerAdapter(fm: FragmentManager, list: ArrayList<ColumnsInfo>) :
        FragmentStateAdapter(fragment) {
        /**
         * Manager used by setFragments to remove the stored fragments before the list is swapped.
         */
        private var fm: FragmentManager? = null
        private var item: ArrayList<ColumnsInfo>? = null
        /**
         * Removes every stored fragment in one transaction that tolerates state loss and runs it
         * at once, then swaps in the list and refreshes the pager.
         */
        fun setFragments(list: ArrayList<ColumnsInfo>) {
            if (list.size > 0) {
                val ft: FragmentTransaction? = fm?.beginTransaction()
                for (i in list.indices) {
                    ft?.remove(list[i].fragment!!)
                }
                ft?.commitAllowingStateLoss()
                fm?.executePendingTransactions()
            }
            item = list
            notifyDataSetChanged()
        }

        /**
         * createFragmentBundle and passTypeCreateFragment read Constant.categoryList at this
         * position, so that list must still line up with item.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment = item?.get(position)?.fragment
            return if (fragment == null) {
                val bundle =createFragmentBundle(position)
                passTypeCreateFragment(Constant.categoryList[position].type,bundle,position)
            }else{
                fragment
            }
        }

        override fun getItemCount(): Int {
            // Throws if the list was never set; init always sets it.
            return item!!.size
        }

        override fun getItemId(position: Int): Long {
            return item!![position].id.hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            return item!!.any { it.id.hashCode().toLong() == itemId }
        }

        /**
         * setFragments runs before fm is assigned, so during construction its removal step finds
         * fm null and removes nothing. The list is set directly afterwards.
         */
        init {
            setFragments(list)
            this.fm = fm
            item = list
        }

    }

}
