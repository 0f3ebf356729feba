/*
 * Builds the service tab screen: a pull-to-refresh scroll view whose header sections (top banner,
 * vertical ad banner, benefit flipper, topic strip, special-zone grid, video list, menu grid and a
 * floating activity panel) are all filled by one page request in requestHeadData. A one-page
 * ViewPager2 holds a MainServiceFragment2 that owns the paged list below. onCreateView wires the
 * views and starts the first request, and every pull-to-refresh repeats it, so each init step must
 * tolerate running again on the same views. The menu grid has two sources: the server's default
 * convenientService list, or, when the user has saved service ids in SPSetting, those ids matched
 * against a separately fetched and cached service catalog, with the server's more_services entry
 * appended. onResume reloads the saved ids and rebuilds that custom menu, while scroll events
 * drive the floating panel's slide animation, the sticky header and the back-to-top button.
 */
package com.bralevo.activity.ui.service

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.alberia.payment.util.ext.getGet
import cn.alberia.payment.util.ext.getGetFloat
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.time.Interval
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.assist.informationServicePage.BannerCommonItem
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageConvenientService
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageResponse
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageSZResponse
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageTalkIndexList
import com.ixroren.http.bean.response.home.BuoyInfo
import com.ixroren.http.bean.response.service.MoreServiceResponse
import com.ixroren.http.bean.response.service.ServiceResponse
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.adapter.MainListBuoyAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.FragmentMainService4Binding
import com.bralevo.activity.popupwindow.ActivityFloatWindowDialog
import com.bralevo.activity.popupwindow.ActivityFloatWindowDialogAnimator
import com.bralevo.activity.popupwindow.SharePopup
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.FontUtils
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.SPSetting
import com.bralevo.activity.util.Utils
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart
import com.bralevo.activity.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import java.util.concurrent.TimeUnit
import org.xutils.common.util.DensityUtil

class MainServiceFragment4 : Fragment() {
    /**
     * Obtained from the host activity's ViewModelProvider, so writing tabCheck here switches the
     * activity's tab.
     */
    private var mainViewModel: MainViewModel? = null
    /**
     * True while the floating activity panel is slid out; the scroll listener flips it so each
     * change of direction starts only one animation.
     */
    private var isExistFloatingIcon = false
    lateinit var binding: FragmentMainService4Binding
    /**
     * Default menu built from the page response; used only when no saved service ids exist.
     */
    private var menuModel: MenuModel? = null

    private var bannerModel: BannerModel? = null
    lateinit var bannerAdapter: BannerImageAdapter<NewsInfo>
    lateinit var banner2Adapter: BannerImageAdapter<BannerCommonItem>

    lateinit var shareUtil: ShareUtil
    /**
     * Set when the user closes the floating panel.
     */
    private var isSkipClose: Boolean = false
    /**
     * Captured when the ViewPager2 creates the page and null until then, so refresh and load-more
     * calls made earlier through ?. do nothing.
     */
    var mainServiceFragment2: MainServiceFragment2? = null
    /**
     * Cached service catalog; once loaded it is not fetched again, so later menu rebuilds reuse
     * it.
     */
    private var serviceDataNew: MoreServiceResponse? = null
    /**
     * User-chosen service ids, parsed from the JSON list stored in SPSetting; their order sets the
     * order of the custom menu.
     */
    var locationIds: MutableList<String> = ArrayList()
    private var buoyAdapter: MainListBuoyAdapter? = null
    /**
     * Set when the back-to-top button has been hidden, so the hide animation runs once per
     * crossing of the scroll threshold.
     */
    private var iconCallbackTop = false
    private var buoyItem: ArrayList<BuoyInfo> = arrayListOf()
    /**
     * Rebuilt on each refreshEnumData call and cleared first, so repeated calls don't duplicate
     * entries.
     */
    private val locationServiceIcon = ArrayList<InformationServicePageConvenientService>()
    /**
     * Ids from the server's convenientService list except the more_services entry; passed to
     * MoreServiceActivity.
     */
    var locationNetWorkIds: MutableList<String> = ArrayList()
    var buoyBannerListShow = false

    /**
     * Each menu cell takes a fifth of the screen after two dp_8 margins; e.g. a 1080 px screen
     * with dp_8 = 24 px gives (1080 − 48) / 5 = 206 px.
     */
    val menuItemWidth: Int = (DensityUtil.getScreenWidth() - getGet(R.dimen.dp_8) * 2) / 5
    /**
     * Menu icon side as a fixed fraction of screen width: 1080 px × 0.1282051282 ≈ 138 px. It is
     * also compared against the topic cell width in initTopicList.
     */
    val imageItemWidth: Float = DensityUtil.getScreenWidth() * 0.1282051282F
    /**
     * Page number of the lower list; each head refresh resets it to 1, and load-more moves it on to
     * the next page and asks for that.
     */
    var page = 1

    /**
     * Runs on every return to the screen, so a menu edited elsewhere shows without a
     * pull-to-refresh.
     */
    override fun onResume() {
        super.onResume()
        val appServiceLocationId = SPSetting.appServiceLocationId(context)
        // Overwrites locationIds only when a saved list exists; otherwise the ids already in
        // memory stay.
        if (appServiceLocationId.isNullOrEmpty().not()) {
            locationIds =
                Gson().fromJson(appServiceLocationId, object : TypeToken<MutableList<String>>() {}.type)
        }
        // Does nothing unless saved ids exist, and may trigger the catalog fetch first.
        refreshEnumData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainService4Binding.inflate(inflater, container, false)
        // activity is null only when the fragment is detached, which leaves the ViewModel unset.
        mainViewModel = activity?.let { ViewModelProvider(it).get(MainViewModel::class.java) }
        shareUtil = ShareUtil(context)
        // Views and adapters are set up before initRefresh launches the first request, so the
        // request can fill them. initActivityData creates buoyAdapter after the launch, and
        // requestHeadData reaches that adapter only through ?. once its network call completes.
        initEnum()
        initList()
        initRefresh()
        initActivityData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bannerInterval.cancel()
    }

    /**
     * Shows the top banner only when there are items; with a single item both the indicator and
     * swiping are turned off.
     */
    private fun initBanner(homeSides: ArrayList<NewsInfo>?) {
        if (homeSides.isNullOrEmpty()) {
            binding.bannerBody.visibility = View.GONE
            return
        }
        binding.bannerBody.visibility = View.VISIBLE
        val indicator = CircleIndicator(context)
        if (binding.banner.adapter == null) binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
        binding.banner.setIndicator(indicator, homeSides.size > 1)
        binding.banner.setUserInputEnabled(homeSides.size > 1)
        // The adapter starts empty and setDatas below supplies the list. Each click logs a
        // focus-map event and opens the item through SkipActivityInfoUtil.
        bannerAdapter = object : BannerImageAdapter<NewsInfo>(arrayListOf()) {
            override fun onBindView(
                holder: BannerImageHolder, info: NewsInfo, position: Int, size: Int
            ) {
                ImageUtil(this@MainServiceFragment4).loadImage(info.item_small_pic)
                    .into(holder.imageView)
                holder.imageView.setOnClickListener {
                    DataBuriedUtil.Um_Event_FocusMap(context, "服务_服务", info.post_title)
                    SkipActivityInfoUtil(context, info, null, null)
                }
            }
        }
        binding.banner.setAdapter(bannerAdapter)
        binding.banner.setDatas(homeSides)
    }


    /**
     * Vertical ad banner with no visible indicator that users can't swipe. Each call logs an
     * exposure event for every ad, so every refresh counts them again.
     */
    private fun initBanner2(homeSides: ArrayList<BannerCommonItem>?) {
        if (homeSides.isNullOrEmpty()) {
            binding.banner2.visibility = View.GONE
            return
        }
        binding.banner2.visibility = View.VISIBLE
        val indicator = CircleIndicator(context)
        binding.banner2.setIndicator(indicator, false)
        binding.banner2.setOrientation(Banner.VERTICAL)
        if (binding.banner2.adapter == null) binding.banner2.addBannerLifecycleObserver(this)//添加生命周期观察者
        binding.banner2.setUserInputEnabled(false)
        banner2Adapter = object : BannerImageAdapter<BannerCommonItem>(arrayListOf()) {
            override fun onBindView(
                holder: BannerImageHolder, item: BannerCommonItem, position: Int, size: Int
            ) {
                ImageUtil(this@MainServiceFragment4).placeholder(0).loadImage(item.img)
                    .into(holder.imageView)
                holder.imageView.setOnClickListener {
                    DataBuriedUtil.Um_Event_ADClick(
                        context, item.id, "服务_服务", "栏目广告"
                    )
                    WebStart.start(context, item.url)
                }
            }
        }
        binding.banner2.setAdapter(banner2Adapter)
        binding.banner2.setDatas(homeSides)
        homeSides.forEach {
            DataBuriedUtil.Um_Event_ADExposure(
                context, it.id,
                "服务_服务",
                "栏目广告"
            )
        }
    }

    /**
     * Leaves the section as it is when the response or its data is missing; unlike the topic
     * section, it does not hide the body.
     */
    private fun initSZList(szResponse: InformationServicePageSZResponse?) {
        if (szResponse == null) return
        val datas = szResponse.datas
        if (datas.isNullOrEmpty())
            return
        binding.tvSZTitle.text = szResponse.title ?: "深圳专区"
        // Uses the same default title in the header and in the MoreServiceActivity it opens, which
        // also receives the server menu ids.
        binding.bodySZ.setOnClickListener {
            MoreServiceActivity.start(
                context,
                szResponse.title ?: "深圳专区",
                locationNetWorkIds.filterNotNull().toCollection(ArrayList())
            )
        }
        val rvItemDecorationCount = binding.rvSZ.itemDecorationCount
        // The body is 0.5897436 of the display width, and its height is 0.4826086957 of that
        // width: on 1080 px that is about 636 × 307 px. The topic body uses the same sizing.
        val rvWidth = Utils.getDisplayWidth(context) * 0.5897436F
        val layoutParams = binding.bodySZ.layoutParams
        layoutParams.width = rvWidth.toInt()
        layoutParams.height = (rvWidth * 0.4826086957F).toInt()
        binding.bodySZ.layoutParams = layoutParams
        // Three columns; the cell at model position 2 gets dp_14 margins on both sides.
        binding.rvSZ.grid(3).setup {
            addType<InformationServicePageConvenientService>(R.layout.fragment_main_service3_sz_item)
            onBind {
                if (modelPosition == 2)
                    itemView.updateLayoutParams<RecyclerView.LayoutParams> {
                        marginStart = getGet(R.dimen.dp_14)
                        marginEnd = getGet(R.dimen.dp_14)
                    }
                this.getModel<InformationServicePageConvenientService>().apply {
                    ImageUtil(this@MainServiceFragment4).loadImage(image)
                        .into(getView<ImageView>(R.id.image))
                }
            }
            onClick(R.id.image) {
                val model = getModel<InformationServicePageConvenientService>()
                DataBuriedUtil.Um_Event_FunctionPointEvent(
                    context,
                    getString(R.string.zs_news_utk_service_service_six_entrances),
                    getString(R.string.zs_news_utk_service_service_entrus_click),
                    model.title
                )
                SkipActivityInfoUtil(context, model, null, null)
            }
        }.models = szResponse.datas

    }

    /**
     * Unlike the other sections, it neither hides itself on empty data nor returns early on null;
     * the list is bound as given.
     */
    private fun initVideoList(videoList: ArrayList<ServiceResponse.Item>?) {
        binding.bodyVideo.setOnClickListener {
            MoreServiceActivity.start(
                context, locationScrollServices = locationNetWorkIds.filterNotNull().toCollection(ArrayList())
            )
        }
        // Guarded by the decoration count because requestHeadData calls this on every refresh;
        // without the guard each refresh would add another dp_8 bottom gap.
        if (binding.rvVideo.itemDecorationCount == 0)
            binding.rvVideo.addItemDecoration(object : RecyclerView.ItemDecoration() {
                // 视频列表项之间的间距
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    outRect.bottom = getGet(R.dimen.dp_8)
                }
            })
        binding.rvVideo.linear().setup {
            addType<ServiceResponse.Item>(R.layout.fragment_main_service3_convenient_service_item)
            onBind {
                this.getModel<ServiceResponse.Item>().apply {
                    ImageUtil(this@MainServiceFragment4).loadImage(image)
                        .into(getView<ImageView>(R.id.image))
                }
            }
            onClick(R.id.image) {
                val model = getModel<ServiceResponse.Item>()
                DataBuriedUtil.Um_Event_FunctionPointEvent(
                    context,
                    getString(R.string.zs_news_utk_service_service_six_entrances),
                    getString(R.string.zs_news_utk_service_service_entrus_click),
                    model.title
                )
                SkipActivityInfoUtil(context, model, null, null)
            }
        }.models = videoList
    }

    private fun initTopicList(topicList: ArrayList<InformationServicePageTalkIndexList>?) {
        // An empty or null list hides the whole topic body; otherwise it is shown again, since a
        // previous refresh may have hidden it.
        if (topicList.isNullOrEmpty()) {
            binding.bodyTopic.visibility = View.GONE
            return
        } else
            binding.bodyTopic.visibility = View.VISIBLE
        binding.bodyTopic.setOnClickListener {
            WebStart.startTopicMain(context)
        }
        // Same guard as the video list, so the dp_6 right gap is added only once.
        if (binding.rvTopic.itemDecorationCount == 0)
            binding.rvTopic.addItemDecoration(object : RecyclerView.ItemDecoration() {
                // 话题项之间的间距
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    outRect.right = getGet(R.dimen.dp_6)
                }
            })
        val rvWidth = Utils.getDisplayWidth(context) * 0.5897436F
        val layoutParams = binding.bodyTopic.layoutParams
        layoutParams.width = rvWidth.toInt()
        layoutParams.height = (rvWidth * 0.4826086957F).toInt()
        binding.bodyTopic.layoutParams = layoutParams
        // Three topic cells plus a dp_16 inset and three dp_6 gaps fill the body: with 636.9 px,
        // dp_16 = 48 and dp_6 = 18, each cell is (636.9 − 48 − 54) / 3 ≈ 178 px.
        val topicWidth =
            (rvWidth - getGetFloat(R.dimen.dp_16) - getGetFloat(R.dimen.dp_6) * 3) / 3F
        binding.rvTopic.linear(RecyclerView.HORIZONTAL).setup {
            addType<InformationServicePageTalkIndexList>(R.layout.item_hot_topic)
            onBind {
                // Only model positions 1 and 4 (the middle of each group of three within the first
                // six) get the computed width and the text-size rule of 12 above five characters
                // and 14 otherwise. The comparison with imageItemWidth skips the change when both
                // widths are equal.
                if (topicWidth != imageItemWidth && modelPosition % 3 == 1 && modelPosition < 6)
                    itemView.apply {
                        this.layoutParams = this.layoutParams.apply { width = topicWidth.toInt() }
                        val textView = findViewById<TextView>(R.id.topic_name)
                        textView.textSize = if ((getModel<InformationServicePageTalkIndexList>().title?.length ?: 0) > 5) 12F else 14F
                    }
                val model = getModel<InformationServicePageTalkIndexList>()
                getView<TextView>(R.id.topic_name).text = model.title
            }
            onClick(R.id.item) {
                val model = getModel<InformationServicePageTalkIndexList>()
                DataBuriedUtil.Um_Event_FunctionPointEvent(
                    context,
                    getString(R.string.zs_news_utk_service_service_entrus_topic_click),
                    getString(R.string.zs_news_utk_service_service_superior_topic),
                    model.title
                )
                WebStart.startTopic(context, model.title!!, model.id!!)
            }
        }.models = topicList
    }

    /**
     * Hides the side panel while the XPopup dialog shows the same buoyItem list, and restores it
     * from the dialog's dismiss callback; item clicks with a share type do nothing.
     */
    private fun showOrHideBuoyList() {
        binding.activityListBody.visibility = View.GONE
        XPopup.Builder(context).customAnimator(ActivityFloatWindowDialogAnimator())
            .asCustom(
                ActivityFloatWindowDialog(requireContext()).setDataList(buoyItem)
                    .setMarginBottom(getGet(R.dimen.dp_80))
                    .setPosterClickListener(object :
                        ActivityFloatWindowDialog.ClickListener {
                        override fun dismiss() {
                            binding.activityListBody.visibility = View.VISIBLE
                        }

                        override fun itemClick(se: SharePopup.ShareEnum) {
                        }
                    })
            ).show()
    }

    /**
     * Five-column vertical grid (span 5). Its models may be null at first, and
     * requestHeadData or refreshEnumData assigns the real list later.
     */
    private fun initEnum() {
        binding.enumRecyclerView.grid(5, RecyclerView.VERTICAL).setup {
            addType<InformationServicePageConvenientService>(R.layout.item_news_meun_list)
            onBind {
                val model = getModel<InformationServicePageConvenientService>()
                val icon = getView<ImageView>(R.id.img)
                // Each bind makes the icon an imageItemWidth square and the cell menuItemWidth
                // wide, so five cells fill a row regardless of the layout's own sizes.
                icon.layoutParams = icon.layoutParams.apply {
                    width = imageItemWidth.toInt()
                    height = imageItemWidth.toInt()
                }
                getView<TextView>(R.id.text).text = model.title
                ImageUtil(this@MainServiceFragment4).loadImage(model.image).into(icon)
                getView<View>(R.id.body).layoutParams =
                    getView<View>(R.id.body).layoutParams.apply {
                        width = menuItemWidth
                    }
            }
            onClick(R.id.body) {
                val model = getModel<InformationServicePageConvenientService>()
                DataBuriedUtil.Um_Event_FunctionPointEvent(
                    context,
                    getString(R.string.zs_news_utk_service_service_subordinate_entrance),
                    getString(R.string.zs_news_utk_service_service_service_click),
                    model.title
                )
                SkipActivityInfoUtil(context, model, null, null)
            }
        }.models = menuModel?.convenientService
    }


    /**
     * 热门活动
     */
    private fun initActivityData() {

        // Panel width as a share of display width: 1080 × 70 / 414 ≈ 182 px.
        val scrollViewWidth = Utils.getDisplayWidth(context) * 70 / 414
        binding.buoyList.layoutParams?.apply { width = scrollViewWidth }
        // This list instance is handed to the adapter, so requestHeadData clears and refills it in
        // place and then notifies the adapter; replacing the list object would leave the adapter
        // holding the old one.
        buoyItem = arrayListOf()
        buoyAdapter = MainListBuoyAdapter(
            context, object : MainListBuoyAdapter.OnItemClickListener {
                // Blank urls are ignored. Otherwise a NewsInfo with a fixed title, picture and
                // post_excerpt "10" wraps the url and opens it in WebViewActivity.
                override fun itemClick(url: String) {
                    if (!TextUtils.isEmpty(url)) {
                        val newsInfo = NewsInfo()
                        newsInfo.post_excerpt = "10"
                        newsInfo.post_link = url
                        newsInfo.post_title = "在中山，就上中山+"
                        newsInfo.item_small_pic =
                            "https://assets.example/vue/assets/plus.png"
                        SkipActivityInfoUtil(
                            context,
                            WebViewActivity::class.java,
                            "WebViewActivity",
                            null,
                            null,
                            "1",
                            newsInfo
                        )
                    }
                }
            }, buoyItem
        )
        binding.buoyList.adapter = buoyAdapter
        binding.closeActivityList.setOnClickListener {
            isSkipClose = true
            binding.activityListBody.visibility = View.GONE
        }
        // Back-to-top resets both the outer scroll view and the inner list.
        binding.iconCallbackTop.setOnClickListener {
            binding.scrollView.scrollTo(0, 0)
            mainServiceFragment2?.smoothScrollToPosition0()
        }
        binding.buoyBanner.setOnClickListener {
            showOrHideBuoyList()
        }
        // animator slides the panel out (0→1) and animatorFade brings it back (1→0), each over 300
        // ms.
        val animator = ValueAnimator.ofFloat(0F, 1F)
        val animatorFade = ValueAnimator.ofFloat(1F, 0F)
        animator.duration = 300
        animatorFade.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animatorFade.interpolator = AccelerateDecelerateInterpolator()
        // 开始一个动画时取消另一个，避免两者同时修改位移
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                animatorFade.cancel()
            }
        })
        animatorFade.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                animator.cancel()
            }
        })
        // The sign of y − oldY gives the direction: content moving up slides the panel out, moving
        // down slides it back, and equal values change nothing.
        binding.scrollView.setOnScrollChangeListener { _, _, y, _, oldY ->
            val diff = binding.bodyHover1.top
            if (y - oldY > 0) {
                //向上滑动
                if (!isExistFloatingIcon) {
                    isExistFloatingIcon = true
                    // The start offset is captured so the slide never moves left of where an
                    // interrupted animation left it; coerceAtLeast keeps max(start, width ×
                    // fraction). E.g. with start 40 and width 200, fraction 0.1 gives 40 and
                    // fraction 0.5 gives 100.
                    val translationX = binding.activityListBody.translationX
                    animator.removeAllUpdateListeners()
                    animator.addUpdateListener { anim ->
                        val animatedFraction = anim.animatedValue as Float
                        binding.activityListBody.translationX =
                            translationX.coerceAtLeast(
                                binding.activityListBody.width * animatedFraction
                            )
                    }
                    animator.start()
                }
            } else if (y - oldY < 0) {
                //下滑
                if (isExistFloatingIcon) {
                    isExistFloatingIcon = false
                    // The return slide scales the captured offset down to 0: a start of 150 at
                    // fraction 0.5 gives 75.
                    val translationX = binding.activityListBody.translationX
                    animatorFade.removeAllUpdateListeners()
                    animatorFade.addUpdateListener { anim ->
                        val animatedFraction = anim.animatedValue as Float
                        binding.activityListBody.translationX = translationX * animatedFraction
                    }
                    animatorFade.start()
                }
            }

            // The sticky header and back-to-top button appear once the scroll reaches the top of
            // bodyHover1; at y = 0 they stay hidden even if that top is 0.
            if (y > 0 && y >= diff) {
                binding.bodyHover.visibility = View.VISIBLE
                // Checking visibility first attaches the slide-in animation only on the
                // transition, not on every scroll event.
                if (binding.iconCallbackTop.visibility == View.GONE) {
                    iconCallbackTop = false
                    binding.iconCallbackTop.visibility = View.VISIBLE
                    val animation = AnimationUtils.makeInAnimation(context, false)
                    binding.iconCallbackTop.animation = animation
                }
            } else {
                binding.bodyHover.visibility = View.GONE
                // Same transition check for hiding, with iconCallbackTop as an extra guard against
                // repeating the slide-out.
                if (binding.iconCallbackTop.visibility == View.VISIBLE && !iconCallbackTop) {
                    iconCallbackTop = true
                    binding.iconCallbackTop.visibility = View.GONE
                    val animation = AnimationUtils.makeOutAnimation(context, true)
                    binding.iconCallbackTop.animation = animation
                }
            }
        }
    }

    private fun initList() {
        // One-page adapter; createFragment stores each MainServiceFragment2 it builds, so if the
        // page is recreated the field points to the new instance. Each page it loads ends the
        // refresh layout's running load.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 1

            override fun createFragment(position: Int): Fragment =
                MainServiceFragment2().also { mainServiceFragment2 = it; it.loadMoreCallback = { binding.refresh.finish() } }
        }
    }

    /**
     * Pull-to-refresh reloads the head sections and the child list together, and load-more is
     * forwarded only to the child list. The first request starts here with the loading state
     * shown.
     */
    private fun initRefresh() {
        binding.refresh.setOnRefreshListener {
            requestHeadData()
        }
        binding.refresh.onLoadMore {
            mainServiceFragment2?.loadMore(++page)
        }
        binding.refresh.showLoading()
        requestHeadData()
    }


    var buoyBannerIndex = -1
    /**
     * Cycles through buoyItem: with three items it returns 0, 1, 2, 0, …. Starting at -1 makes the
     * first call return 0, and if the list shrinks the index wraps to 0 on the next call.
     */
    fun getBuoyBannerNextIndex(): Int {
        if (++buoyBannerIndex >= buoyItem.size)
            buoyBannerIndex = 0
        return buoyBannerIndex
    }

    /**
     * Created with the fragment but started only when there are at least three buoy items; each
     * 2-second tick shows the next activity image in buoyBanner.
     */
    val bannerInterval = Interval(-1, 2, TimeUnit.SECONDS, 0).subscribe {
        buoyItem.getOrNull(getBuoyBannerNextIndex())?.let {
            ImageUtil(this@MainServiceFragment4).loadImage(it.activityImg)
                .into(binding.buoyBanner)
        }
    }

    /**
     * Refreshes the child list, then loads the page data in a coroutine bound to this fragment's
     * lifecycle. On success it rebuilds every head section and ends the refresh; on failure it
     * hands the error to handleError and shows the error state.
     */
    private fun requestHeadData() {
        mainServiceFragment2?.refreshList()
        scopeNetLife {
            val result =
                Get<InformationServicePageResponse>(Api.url2(ProductionApi.informationServicePage)) {}
                    .await()

            page = 1
            // A null activityList keeps the previous buoys; missing fields become empty strings,
            // and each ad logs an exposure event.
            result.activityList?.apply {
                buoyItem.clear()
                this.forEach {
                    val infoItem = BuoyInfo()
                    infoItem.activityImg = it.activityImg ?: ""
                    infoItem.activityUrl = it.activityUrl ?: ""
                    infoItem.id = it.id ?: ""
                    buoyItem.add(infoItem)
                    DataBuriedUtil.Um_Event_ADExposure(
                        context, it.id, "服务_悬浮广告",
                        "悬浮广告"
                    )
                }
                buoyAdapter?.notifyDataSetChanged()
            }

            if (result.activityList.isNullOrEmpty().not()) {
                // Three or more items rotate through the single banner view, while one or two are
                // listed directly.
                if (buoyItem.size >= 3) {
                    bannerInterval.start()
                    binding.buoyList.visibility = View.GONE
                    binding.buoyBanner.visibility = View.VISIBLE
                } else {
                    binding.buoyList.visibility = View.VISIBLE
                    binding.buoyBanner.visibility = View.GONE
                }
                binding.closeActivityList.setOnClickListener {
                    isSkipClose = true
                    binding.activityListBody.visibility = View.GONE
                }
                binding.activityListBody.visibility = if (isSkipClose) View.GONE else View.VISIBLE
            } else binding.activityListBody.visibility = View.GONE
            binding.viewBackgroundActivityList.visibility = View.GONE

            // A null or empty homeSides hides the banner that an earlier load showed.
            if (result.homeSides.isNullOrEmpty()) initBanner(null)
            result.homeSides?.apply {
                if (isNotEmpty()) {
                    val list = arrayListOf<NewsInfo>()
                    forEach {
                        val item = NewsInfo()
                        item.item_small_pic = it.img ?: ""
                        item.post_title = it.bannerTitle ?: ""
                        item.post_link = it.url ?: ""
                        item.lable = it.lable ?: ""
                        list.add(item)
                    }
                    bannerModel = BannerModel(list)
                    initBanner(bannerModel?.homeSides)
                }
            }
            // Sets the app-wide default tab position and the shared tabCheck to 3, so the host
            // switches tabs.
            binding.bodyHotActivity.setOnClickListener {
                AlberiaApplication.setActivityFragmentDefPosition(3)
                mainViewModel?.tabCheck?.value = 3
            }
            if (result.benefitInformation.isNullOrEmpty().not()) {
                // Clears the flipper before adding, so repeated refreshes don't pile up entries; a
                // null element gets fallback text.
                binding.viewFlipper.removeAllViews()
                result.benefitInformation?.forEach { addFlipperTextView(it) }
                binding.bodyHotActivity.visibility = View.VISIBLE
            } else binding.bodyHotActivity.visibility = View.GONE
            initTopicList(result.talkIndexList)
            initSZList(result.szConvenientService)
            initVideoList(result.hotConvenientService)
            initBanner2(result.bannerList)

            // Rebuilt on each refresh. The more_services entry is kept aside as moreServiceIcon
            // for the end of the custom menu, and all other ids go into locationNetWorkIds.
            locationNetWorkIds.clear()
            result.convenientService?.forEach {
                if (it.type == "more_services")
                    moreServiceIcon = it
                else
                    locationNetWorkIds.add(it.id)
            }

            val appServiceLocationId = SPSetting.appServiceLocationId(context)


            // Saved ids take priority and build the menu from the catalog. Otherwise the server
            // list, including its more_services entry, becomes the menu as is, and an empty server
            // list leaves the grid unchanged.
            if (locationIds.size > 0 || appServiceLocationId.isNullOrEmpty().not())
                requestEnumData()
            else
                result.convenientService?.apply {
                    if (this.size > 0) {
                        menuModel = MenuModel(this)
                        binding.enumRecyclerView.models = menuModel?.convenientService
                    }
                }
            binding.refresh.finish()
            binding.refresh.showContent()
        }.catch {
            handleError(it)
            binding.refresh.showError()
        }
    }

    /**
     * Fetches the catalog only while none is cached; once cached it is reused, and refreshEnumData
     * then builds the menu.
     */
    private fun requestEnumData() {
        if (null == serviceDataNew) {
            scopeNetLife {
                serviceDataNew =
                    Get<MoreServiceResponse>(Api.url_fast(ProductionApi.convenientServicesIndex)) {}
                        .await()
                refreshEnumData()
            }
        } else refreshEnumData()
    }

    /**
     * Builds the custom menu only when saved ids exist; without a catalog it defers to
     * requestEnumData, which calls back here after loading. Each saved id is matched against every
     * child of every catalog group, so the menu follows the saved order and drops ids the catalog
     * lacks; e.g. ids [b, a] against children a and b give [b, a, more].
     */
    private fun refreshEnumData() {

        val appServiceLocationId = SPSetting.appServiceLocationId(context)
        if (appServiceLocationId.isNullOrEmpty().not()) {
            if (null == serviceDataNew) {
                requestEnumData()
                return
            } else {
                locationServiceIcon.clear()
                locationIds.forEach { id ->
                    serviceDataNew?.list?.forEach { category ->
                        category.children?.forEach { service ->
                            if (id == service.id)
                                locationServiceIcon.add(createInfoService(service))
                        }
                    }
                }
                // moreServiceIcon is an empty default object until requestHeadData has found the
                // more_services entry.
                locationServiceIcon.add(moreServiceIcon)
                binding.enumRecyclerView.models = locationServiceIcon
                binding.enumRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    private var moreServiceIcon: InformationServicePageConvenientService =
        InformationServicePageConvenientService()

    /**
     * Copies the catalog item's fields into the menu model type, so both menu sources bind through
     * the same grid item type.
     */
    private fun createInfoService(item: ServiceResponse.Item): InformationServicePageConvenientService {
        return InformationServicePageConvenientService().apply {
            id = item.id
            title = item.title
            type = item.type
            image = item.image
            url = item.url
            originalId = item.originalId
            homeImage = item.homeImage
        }
    }

    /**
     * Each benefit item becomes a two-line, ellipsized text view; a click opens its url and title,
     * with empty strings when the item is null.
     */
    private fun addFlipperTextView(item: ServiceResponse.Item?) {
        val textView = TextView(context)
        textView.text = item?.title ?: "数据异常"
        textView.setOnClickListener {
            val url: String = item?.url ?: ""
            val itemTitle = item?.title ?: ""
            WebStart.start(context, url, itemTitle)
        }
        textView.setTextColor(Color.parseColor("#101010"))
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.typeface = FontUtils.getTypeface()
        // The size is set in pixels because it is read as a dimension value, not as an sp number.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getGetFloat(R.dimen.sp_14))
        textView.includeFontPadding = false
        textView.maxLines = 2
        textView.ellipsize = TextUtils.TruncateAt.END
        binding.viewFlipper.addView(textView)
    }
}
