/*
 * Runs the home screen's top tab bar and swaps four child fragments (news, video, service, AI)
 * inside one container. When the view is created it binds the header and wires the tab clicks.
 * After layout it measures the tab offsets, then either restores the saved start page from MMKV or
 * asks the user to pick one through a popup. Every tab change, whether from a click or from an
 * app-bus event, runs checkTabStyle to recolour the tabs and animate the slider, then
 * checkDefFragment to hide the other fragments and show the chosen one or add it the first time.
 * The four nullable fragment fields are the state both paths read and fill.
 */
package com.bralevo.activity.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.databinding.FragmentMainBinding
import com.bralevo.activity.databinding.IncludeNewsHeaderBinding
import com.bralevo.activity.net.AppBadgeNet
import com.bralevo.activity.popupwindow.GuidePopup
import com.bralevo.activity.popupwindow.MainImageNoticePopup
import com.bralevo.activity.popupwindow.SelectMainPagePopup
import com.bralevo.activity.ui.ai.AiFragment2
import com.bralevo.activity.ui.login.BindWXActivity
import com.bralevo.activity.ui.search.SearchActivity
import com.bralevo.activity.ui.service.MainServiceFragment4
import com.bralevo.activity.ui.video.MainVideoFragment3
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.SPSetting
import com.bralevo.activity.util.SPShield
import com.bralevo.activity.util.scan.ScanUtils
import com.bralevo.activity.viewmodel.BusType

class MainFragment : Fragment() {

    /**
     * Assigned in onCreateView before any other setup. Every later access assumes it is already
     * set.
     */
    lateinit var binding: FragmentMainBinding

    /**
     * Bound over binding.root inside initTopSlider, so nothing may read it before that call.
     */
    lateinit var headerBinding:IncludeNewsHeaderBinding

    /**
     * Each page fragment stays null until its page is first selected. After that the same instance
     * is hidden and shown again instead of being recreated.
     */
    var newsFragment: NewsFragment? = null
    var mainServiceFragment3: MainServiceFragment4? = null
    var videoFragment: MainVideoFragment3? = null
    var aiFragment: AiFragment2? = null
    /**
     * Fallback start page. It is used when no valid choice is stored or when the AI page is
     * blocked for a logged-in user without a WeChat binding.
     */
    val defMainPage= SelectMainPagePopup.MainPageType.Service
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment returns the root view itself.
        binding = FragmentMainBinding.inflate(inflater,container,false)
        this.initObserver()
        // Must run before initHeadStyle, which reads headerBinding.
        this.initTopSlider()
        this.initHeadStyle()
        this.requestBadge()
        return binding.root
    }

    private fun requestBadge(){
        // The callback is empty, so nothing in this class reacts to the response.
        AppBadgeNet.requestBadgeNumber(activity as AppCompatActivity, { })

    }
    private fun initHeadStyle(){
        // A style of "0" hides the background image. For "1" to "3" the image is shown, the three
        // header icons are tinted white and a matching image is set. Any other value still shows
        // the image and tints the icons but sets no image.
        val style=SPSetting.headStyle(context)
        if (style=="0"){
            headerBinding.bgImg.visibility=View.GONE
            return
        }
        headerBinding.bgImg.visibility=View.VISIBLE
        headerBinding.mainHaaderImgLeft.setColorFilter(Color.parseColor("#FFFFFF"))
        headerBinding.imgSearch.setColorFilter(Color.parseColor("#FFFFFF"))
        headerBinding.mainHeaderRight.setColorFilter(Color.parseColor("#FFFFFF"))
        when(style){
            "1"->{
                headerBinding.bgImg.setImageResource(R.mipmap.main_top_bg_guoqing)
            }
            "2"->{
                headerBinding.bgImg.setImageResource(R.mipmap.main_top_bg_red_liang_hui)
            }
            "3"->{
                headerBinding.bgImg.setImageResource(R.mipmap.main_top_bg_chunjie)

            }
        }
    }

    /**
     * Horizontal offsets of each tab from tabNews, filled after layout in initTopSlider. The News
     * slider target is therefore 0. Until that post callback runs, all three offsets stay 0.
     */
    private var sliderServerTranslation=0f;
    private var sliderVideoTranslation=0f;
    private var sliderAiTranslation=0f;
    /**
     * Returns the scaleX that makes the slider as wide as the target tab. For example, a 40px
     * slider under a 120px tab gives 3.0. If either view is still unmeasured (width 0), it returns
     * 1.0, which avoids a division by zero and leaves the slider unscaled.
     */
    private fun calculateScaleFactor( view: View,target: View): Float {
        // 计算比例因子
        val scalefactor= if (target.width > 0 && view.width > 0)
            target.width.toFloat() / view.width.toFloat()
        else 1.0f;

        return scalefactor;

    }
    /**
     * Picks the start page once the tabs are measured. If a choice exists in MMKV it is applied
     * directly, with the tab style set first. Otherwise a non-dismissable popup lets the user
     * choose, and a guide popup follows.
     */
    private fun showSelectMainPagePopup(){
        val mmkv= MMKV.defaultMMKV();
        // An absent key means the user has never chosen. Only this case opens the selection popup.
        if (mmkv.containsKey("SelectMainPagePopup")){
            // A news category that is not "0" overrides whatever page is stored.
            if (Constant.newsCategoryId!="0"){//新闻栏目打开时，不改变tab
                checkTabStyle(SelectMainPagePopup.MainPageType.News)
                loadDefFragment(SelectMainPagePopup.MainPageType.News)
                val selectType=SelectMainPagePopup.MainPageType.valueOf(
                    SelectMainPagePopup.MainPageType.News.name)
            }else{
                try {
                    // An unknown stored name makes valueOf throw IllegalArgumentException, and the
                    // catch below falls back to Service. For example, a stored "Foo" leads to the
                    // Service page.
                    val selectKey= mmkv.decodeString("SelectMainPagePopup",defMainPage.name)!!
                    val selectType=SelectMainPagePopup.MainPageType.valueOf(selectKey)
                    //做异常处理 如果是ai且用户登录，防止用户没有绑定微信而设置为首页，则默认使用服务首页
                    if (selectType==SelectMainPagePopup.MainPageType.AI && Login.isLogin(context, false) && !Login.isBindWechat(context)){
                        checkTabStyle(defMainPage)
                        loadDefFragment(defMainPage)
                    }else{
                        checkTabStyle(selectType)
                        loadDefFragment(selectType)
                    }

                }catch (e:Exception){
                    checkTabStyle(defMainPage)
                    loadDefFragment(defMainPage)
                }
            }
            // The image notice is shown only on this path, never right after the first-run
            // selection popup.
            showMainImageNotice()
        }else{
            val thisApply=context
            // context is null once the fragment is detached, and in that case no popup is built.
            if(thisApply!=null){
                XPopup.Builder(context)
                    .isLightStatusBar(true)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        SelectMainPagePopup(thisApply)
                            .setBackVisible(false)
                            .setOnClickListener(object : SelectMainPagePopup.OnCustomListener {
                                // Loads the chosen page, then chains a GuidePopup styled for the
                                // same page type.
                                override fun submit(selectType: SelectMainPagePopup.MainPageType) {
                                    super.submit(selectType)
                                    checkTabStyle(selectType)
                                    loadDefFragment(selectType)
                                    XPopup.Builder(context)
                                        .isLightStatusBar(true)
                                        .dismissOnBackPressed(false)
                                        .asCustom(
                                            GuidePopup(thisApply).setStyleType(selectType)
                                                .setCustomListener(
                                                    object : GuidePopup.OnCustomListener {}
                                             ))
                                        .show()

                                }
                            })
                    ).show()
            }
        }
    }

    fun showMainImageNotice(){
        // A null notice means no popup is shown.
        val notification=SPSetting.appNotice(context)
        if (notification!=null){
            XPopup.Builder(context)
                .isLightStatusBar(true)
                .dismissOnBackPressed(false)
                .asCustom(
                    MainImageNoticePopup(requireContext()).setData(notification)
                ).show()
        }
    }

    /**
     * Closes any open news item popup first. It then bolds and colours the selected tab and greys
     * the others. Finally it animates the slider's translationX and scaleX together over 300ms.
     * The AI tab uses its own blue colour, and its target is read from tabAI.x at call time
     * instead of a cached offset.
     */
    private fun checkTabStyle(pageType: SelectMainPagePopup.MainPageType){
        closeFragmentItemPopup()
        val selectColor= Color.parseColor("#ED1C25")
        val unSelectColor= Color.parseColor("#232323")
        // Each animation starts from the slider's current position. A tab tapped mid-animation
        // therefore continues from where the slider is, without jumping.
        val translationCurrent=headerBinding.tabSlider.translationX
        if (pageType== SelectMainPagePopup.MainPageType.News){
            headerBinding.tabNews.typeface= Typeface.DEFAULT_BOLD
            headerBinding.tabNews.setTextColor(selectColor)

            headerBinding.tabVideo.typeface= Typeface.DEFAULT
            headerBinding.tabVideo.setTextColor(unSelectColor);

            headerBinding.tabService.typeface= Typeface.DEFAULT
            headerBinding.tabService.setTextColor(unSelectColor)

            headerBinding.tabAI.typeface= Typeface.DEFAULT
            headerBinding.tabAI.setTextColor(unSelectColor)

            // 创建缩放动画
            val animatorScale: ObjectAnimator = ObjectAnimator.ofFloat(headerBinding.tabSlider, "scaleX", calculateScaleFactor(headerBinding.tabSlider,headerBinding.tabService))
            animatorScale.duration = 300

            // 创建移动动画
            val animatorTransX: ObjectAnimator = ObjectAnimator.ofFloat(headerBinding.tabSlider, "translationX",translationCurrent,0F)
            animatorTransX.duration = 300

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animatorTransX, animatorScale) // 同时播放两个动画
            animatorSet.start() // 开始执行动画
        }else if (pageType== SelectMainPagePopup.MainPageType.Video){
            //指示器修改
            headerBinding.tabNews.typeface= Typeface.DEFAULT
            headerBinding.tabNews.setTextColor(unSelectColor)

            headerBinding.tabVideo.typeface= Typeface.DEFAULT_BOLD
            headerBinding.tabVideo.setTextColor(selectColor);

            headerBinding.tabService.typeface= Typeface.DEFAULT
            headerBinding.tabService.setTextColor(unSelectColor)

            headerBinding.tabAI.typeface= Typeface.DEFAULT
            headerBinding.tabAI.setTextColor(unSelectColor)

            // 创建缩放动画
            val animatorScale: ObjectAnimator = ObjectAnimator.ofFloat(headerBinding.tabSlider, "scaleX", calculateScaleFactor(headerBinding.tabSlider,headerBinding.tabService))
            animatorScale.duration = 300

            // 创建移动动画
            val animatorTransX: ObjectAnimator = ObjectAnimator.ofFloat(headerBinding.tabSlider, "translationX", translationCurrent,sliderVideoTranslation)
            animatorTransX.duration = 300

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animatorTransX, animatorScale) // 同时播放两个动画
            animatorSet.start() // 开始执行动画

        }else if (pageType== SelectMainPagePopup.MainPageType.Service){
            headerBinding.tabNews.typeface= Typeface.DEFAULT
            headerBinding.tabNews.setTextColor(unSelectColor)

            headerBinding.tabVideo.typeface= Typeface.DEFAULT
            headerBinding.tabVideo.setTextColor(unSelectColor);

            headerBinding.tabAI.typeface= Typeface.DEFAULT
            headerBinding.tabAI.setTextColor(unSelectColor)

            headerBinding.tabService.typeface= Typeface.DEFAULT_BOLD
            headerBinding.tabService.setTextColor(selectColor)

            // 创建缩放动画
            val animatorScale: ObjectAnimator = ObjectAnimator.ofFloat(headerBinding.tabSlider, "scaleX", calculateScaleFactor(headerBinding.tabSlider,headerBinding.tabService))
            animatorScale.duration = 300

            // 创建移动动画
            val animatorTransX: ObjectAnimator = ObjectAnimator.ofFloat(headerBinding.tabSlider, "translationX",translationCurrent,sliderServerTranslation)
            animatorTransX.duration = 300

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animatorTransX, animatorScale) // 同时播放两个动画
            animatorSet.start() // 开始执行动画

        }else if (pageType== SelectMainPagePopup.MainPageType.AI){
            headerBinding.tabAI.typeface= Typeface.DEFAULT_BOLD
            headerBinding.tabAI.setTextColor(Color.parseColor("#478EFF"))

            headerBinding.tabNews.typeface= Typeface.DEFAULT
            headerBinding.tabNews.setTextColor(unSelectColor)

            headerBinding.tabVideo.typeface= Typeface.DEFAULT
            headerBinding.tabVideo.setTextColor(unSelectColor);

            headerBinding.tabService.typeface= Typeface.DEFAULT
            headerBinding.tabService.setTextColor(unSelectColor)

            // 创建缩放动画
            val animatorScale: ObjectAnimator = ObjectAnimator.ofFloat(headerBinding.tabSlider, "scaleX", calculateScaleFactor(headerBinding.tabSlider,headerBinding.tabAI))
            animatorScale.duration = 300

            // 创建移动动画
            val animatorTransX: ObjectAnimator = ObjectAnimator.ofFloat(headerBinding.tabSlider, "translationX", translationCurrent,headerBinding.tabAI.x-15)
            animatorTransX.duration = 300

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animatorTransX, animatorScale) // 同时播放两个动画
            animatorSet.start() // 开始执行动画

        }

    }
    /**
     * Only the video fragment is told about hide and show changes. The other child fragments are
     * not notified here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden);
        videoFragment?.onHiddenChanged(hidden)
    }

    /**
     * Used for switching after the first load. It hides every other existing page and then either
     * adds the chosen one (first time) or shows it. All of this happens in one transaction,
     * committed at the end. Because the target is reused when non-null, each page is created at
     * most once along this path.
     */
    private fun checkDefFragment(pageType: SelectMainPagePopup.MainPageType){
        val fragmentTransaction = childFragmentManager.beginTransaction()
        if (pageType== SelectMainPagePopup.MainPageType.News){
            mainServiceFragment3?.let {
                fragmentTransaction.hide(it)
            }
            videoFragment?.let {
                fragmentTransaction.hide(it)
            }
            aiFragment?.let {
                fragmentTransaction.hide(it)
            }
            if (newsFragment==null){
                newsFragment= NewsFragment();
                fragmentTransaction.add(R.id.main_frame_content, newsFragment!!)
            }else{
                fragmentTransaction.show(newsFragment!!)
            }
        }else if (pageType== SelectMainPagePopup.MainPageType.Service){
            newsFragment?.let {
                fragmentTransaction.hide(it)
            }
            videoFragment?.let {
                fragmentTransaction.hide(it)
            }
            aiFragment?.let {
                fragmentTransaction.hide(it)
            }
            // Posting 0 on BadgeService makes the observer in initObserver hide badgeIcon2Not.
            // Opening the service page therefore clears its badge.
            AppInfoManager.appInfoViewModel.appBus.postValue(BusType.BadgeService,0)
            SPSetting.appBadgeTimeService()

            if (mainServiceFragment3==null){
                mainServiceFragment3= MainServiceFragment4();
                fragmentTransaction.add(R.id.main_frame_content, mainServiceFragment3!!)
            }else{
                fragmentTransaction.show(mainServiceFragment3!!)
            }
        }else if (pageType== SelectMainPagePopup.MainPageType.Video){//视听首页
            //视频页只创建一次

            //视频（常规）首页
            newsFragment?.let {
                fragmentTransaction.hide(it)
            }
            mainServiceFragment3?.let {
                fragmentTransaction.hide(it)
            }
            aiFragment?.let {
                fragmentTransaction.hide(it)
            }
            if (videoFragment==null){
                videoFragment= MainVideoFragment3();
                fragmentTransaction.add(R.id.main_frame_content, videoFragment!!)
            }else{
                fragmentTransaction.show(videoFragment!!)
            }

        }else if (pageType== SelectMainPagePopup.MainPageType.AI){
            mainServiceFragment3?.let {
                fragmentTransaction.hide(it)
            }
            videoFragment?.let {
                fragmentTransaction.hide(it)
            }
            newsFragment?.let {
                fragmentTransaction.hide(it)
            }
            if (aiFragment==null){
                aiFragment= AiFragment2();
                fragmentTransaction.add(R.id.main_frame_content, aiFragment!!)
            }else{
                fragmentTransaction.show(aiFragment!!)
            }
        }
        fragmentTransaction.commit()
    }
    /**
     * Initial load only. If page fragments were restored into the container, they are tracked again
     * and the switch goes through checkDefFragment. Otherwise it creates a new instance of the
     * chosen page and adds it without hiding anything. When the child manager's state is
     * already saved, nothing is added at all, because a commit after onSaveInstanceState would
     * throw.
     */
    private fun loadDefFragment(pageType: SelectMainPagePopup.MainPageType){
        val fragmentManager = childFragmentManager
        if(!fragmentManager.isStateSaved()){
            var restoredPage=false
            for (restored in fragmentManager.fragments){
                when(restored){
                    is NewsFragment->{ newsFragment=restored; restoredPage=true }
                    is MainVideoFragment3->{ videoFragment=restored; restoredPage=true }
                    is MainServiceFragment4->{ mainServiceFragment3=restored; restoredPage=true }
                    is AiFragment2->{ aiFragment=restored; restoredPage=true }
                }
            }
            if (restoredPage){
                checkDefFragment(pageType)
                return
            }
            val fragmentTransaction = fragmentManager.beginTransaction()
            var defFragment:Fragment?=null
            when(pageType){
                SelectMainPagePopup.MainPageType.News->{
                    newsFragment= NewsFragment();
                    defFragment=newsFragment

                }
                SelectMainPagePopup.MainPageType.Video->{
                    videoFragment= MainVideoFragment3();
                    defFragment=videoFragment
                }
                SelectMainPagePopup.MainPageType.Service->{
                    mainServiceFragment3= MainServiceFragment4();
                    // Clears the service badge the same way as checkDefFragment, so starting on
                    // Service also hides the badge.
                    AppInfoManager.appInfoViewModel.appBus.postValue(BusType.BadgeService,0)
                    SPSetting.appBadgeTimeService()
                    defFragment=mainServiceFragment3

                }
                SelectMainPagePopup.MainPageType.AI->{
                    aiFragment= AiFragment2();
                    defFragment=aiFragment
                }
            }
            if (defFragment!=null){
                fragmentTransaction.add(R.id.main_frame_content, defFragment)
                fragmentTransaction.commit()
            }
        }
    }
    /**
     * Both observers are bound to this fragment's lifecycle, so events arrive only while the
     * fragment is active.
     */
    private fun initObserver(){
        //处理更新角标
        AppInfoManager.appInfoViewModel.appBus.observe(BusType.BadgeService, this) {
            // Only Int payloads are handled. 0 hides the badge, and every other value, including
            // -1 or any count, shows it.
            if (it is Int){
                if (it==-1){
                    headerBinding.badgeIcon2Not.visibility=View.VISIBLE
                }else if (it==0){
                    headerBinding.badgeIcon2Not.visibility=View.GONE
                }else{
                    headerBinding.badgeIcon2Not.visibility=View.VISIBLE
                }
            }
        };

        //处理首页tab切换
        AppInfoManager.appInfoViewModel.appBus.observe(BusType.HOME_MAIN_TAB_CHECK, this) {
            // Maps 0 to News, 1 to Video, 2 to Service and 3 to AI. Other integers are ignored.
            // For 3, a logged-in user without a WeChat binding is sent to the default page instead
            // of the bind screen that a tap would open.
            if (it is Int){
                if (it==0){
                    checkTabStyle(SelectMainPagePopup.MainPageType.News)
                    checkDefFragment(SelectMainPagePopup.MainPageType.News)
                }else if (it==1){
                    checkTabStyle(SelectMainPagePopup.MainPageType.Video)
                    checkDefFragment(SelectMainPagePopup.MainPageType.Video)
                }else if (it==2){
                    checkTabStyle(SelectMainPagePopup.MainPageType.Service)
                    checkDefFragment(SelectMainPagePopup.MainPageType.Service)
                }else if (it==3){
                    //只有未登录或者已经绑定微信，才能进今日AI
                    if (Login.isLogin(context, false) && !Login.isBindWechat(context)){
                        checkTabStyle(defMainPage)
                        checkDefFragment(defMainPage)
                    }else{
                        checkTabStyle(SelectMainPagePopup.MainPageType.AI)
                        checkDefFragment(SelectMainPagePopup.MainPageType.AI)
                    }
                }
            }
        };
    }
    private fun initTopSlider(){
        // Binds the included header layout from the same root, so both bindings point into one
        // view tree.
        headerBinding=IncludeNewsHeaderBinding.bind(binding.root)
        //简单的脱敏处理
        if (SPShield.shieldAi(context)){
            // The AI tab is shown only when SPShield.shieldAi returns true. Hiding it does not
            // stop the AI page being chosen through the bus or the stored preference.
            headerBinding.tabAI.visibility=View.VISIBLE
        }else{
            headerBinding.tabAI.visibility=View.GONE
        }
        //搜索打开
        headerBinding.imgSearch.setOnClickListener {
            SearchActivity.start(context)
            //友盟埋点
            DataBuriedUtil.Um_Event_SearchClick(context,"首页")
        }
        // The nested posts run after layout, so the x positions are real. For example, tabNews.x =
        // 30 and tabService.x = 230 give a service offset of 200. The start page is chosen only
        // after this, so its first slider animation uses measured values.
        headerBinding.tabService.post{
            headerBinding.tabNews.post {
                sliderServerTranslation=headerBinding.tabService.x-headerBinding.tabNews.x
                sliderVideoTranslation=headerBinding.tabVideo.x-headerBinding.tabNews.x
                sliderAiTranslation=headerBinding.tabAI.x-headerBinding.tabNews.x
                headerBinding.tabService.getLocationInWindow(IntArray(2))
                // Runs only after the offsets above have been set.
                showSelectMainPagePopup()
            }

        }

        headerBinding.tabNews.setOnClickListener {
            checkTabStyle(SelectMainPagePopup.MainPageType.News)
            checkDefFragment(SelectMainPagePopup.MainPageType.News)
            //友盟埋点
            DataBuriedUtil.Um_Event_BottomNaviClick(context,"首页_新闻")
        }
        headerBinding.tabVideo.setOnClickListener {
            checkTabStyle(SelectMainPagePopup.MainPageType.Video)
            checkDefFragment(SelectMainPagePopup.MainPageType.Video)
            //友盟埋点
            DataBuriedUtil.Um_Event_BottomNaviClick(context,"首页_视听")
        }
        headerBinding.tabService.setOnClickListener {
            checkTabStyle(SelectMainPagePopup.MainPageType.Service)
            checkDefFragment(SelectMainPagePopup.MainPageType.Service)
            //友盟埋点
            DataBuriedUtil.Um_Event_BottomNaviClick(context,"首页_服务")
        }
        // A logged-in user without a WeChat binding is sent to BindWXActivity and the tab does not
        // change. Logged-out or bound users switch to the AI page.
        headerBinding.tabAI.setOnClickListener {
            if(Login.isLogin(context, false) && !Login.isBindWechat(context)){
                BindWXActivity.start(context)
            }else{
                checkTabStyle(SelectMainPagePopup.MainPageType.AI)
                checkDefFragment(SelectMainPagePopup.MainPageType.AI)
                //友盟埋点
                DataBuriedUtil.Um_Event_BottomNaviClick(context,"首页_AI")
            }
        }
        // Closes the news item popup and calls AlberiaApplication.setStatus(2). Scanning starts
        // only when isChectPermission returns false, but the click is logged either way.
        headerBinding.mainHeaderRight.setOnClickListener{
            closeFragmentItemPopup();
            AlberiaApplication.setStatus(2);
            if(!PermissionUtil.isChectPermission(context,2)){
                // The cast assumes the fragment's context is an Activity.
                ScanUtils.startScan(context as Activity)
            }
            //友盟埋点
            DataBuriedUtil.Um_Event_ModularClick(context,"扫一扫","首页","扫一扫")
        }
        //适配刘海屏
        BarUtils.setStateBarHeight(headerBinding.statusBar)
    }

    /**
     * Acts only when the shared news item popup exists and is showing. It closes the popup and
     * resets both the status and the icon to 1.
     */
    private fun closeFragmentItemPopup(){
        if (Constant.newsFragmentItemUtil?.getPopupWindow()?.isShowing() == true){
            Constant.newsFragmentItemUtil?.getPopupWindow()?.closePopupwindow();
            Constant.newsFragmentItemUtil?.setStatus(1)
            Constant.newsFragmentItemUtil?.updateIcon(1)
        }
    }

    /**
     * Only results whose request code equals Constant.newsFragment_1 are passed on, and only to
     * newsFragment. Nothing happens if that fragment has not been created yet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Constant.newsFragment_1==requestCode){
            newsFragment?.onActivityResult(requestCode,resultCode,data)
        }
    }

}
