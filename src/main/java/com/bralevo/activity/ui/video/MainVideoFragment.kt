/*
 * Builds the audiovisual home tab: on creation it inflates the layout, wires a four-column service
 * grid, a view pager, pull-to-refresh and a floating activity panel, then starts the first head
 * request. requestHeadData fetches one page response that fills the banner, the topic strip and
 * the service grid; if the user has stored service ids, the grid instead comes from a cached
 * catalog via requestEnumData and refreshEnumData. onResume reloads the stored ids and rebuilds
 * the grid. The scroll listener drives the floating panel slide, a pinned header copy and the
 * back-to-top button.
 */
package com.bralevo.activity.ui.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.assist.informationServicePage.BannerCommonItem
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageConvenientService
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageResponse
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageTalkIndexList
import com.ixroren.http.bean.response.home.BuoyInfo
import com.ixroren.http.bean.response.service.MoreServiceResponse
import com.ixroren.http.bean.response.service.ServiceResponse
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.adapter.MainListBuoyAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.FragmentMainVideoBinding
import com.bralevo.activity.ui.service.BannerModel
import com.bralevo.activity.ui.service.EnumOnBind
import com.bralevo.activity.ui.service.MainServiceFragment2
import com.bralevo.activity.ui.service.MenuModel
import com.bralevo.activity.ui.service.TopicItemDecoration
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.SPSetting
import com.bralevo.activity.util.Utils
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart
import com.bralevo.activity.viewmodel.MainViewModel

class MainVideoFragment : Fragment()  {

    lateinit var binding: FragmentMainVideoBinding
    lateinit var bannerAdapter: BannerImageAdapter<NewsInfo>
    lateinit var banner2Adapter: BannerImageAdapter<BannerCommonItem>
    /**
     * Taken from the hosting activity's ViewModelProvider in onCreateView, so it is shared with
     * that activity; it stays null if the fragment has no activity then.
     */
    private var mainViewModel: MainViewModel? = null      // 主页view model

   private var bannerModel: BannerModel? = null  // 活动 数据

   private  var menuModel: MenuModel? = null  // 菜单 数据

    lateinit var shareUtil: ShareUtil
    private lateinit var buoyAdapter: MainListBuoyAdapter

    /**
     * Set false when the button is shown and true when it is hidden, so the hide branch runs once
     * per trip back above the anchor view.
     */
    private var iconCallbackTop :Boolean = false  //回到顶部按钮 已隐藏时为 true
    /**
     * True while the floating panel is slid out; it keeps each scroll event from restarting the
     * same animation.
     */
    private var isExistFloatingIcon = false  //标记是否出现了悬浮图标
    private var isSkipClose = false
    /**
     * Service catalog fetched once by requestEnumData and reused afterwards; stored ids are
     * resolved against it.
     */
    private var serviceDataNew: MoreServiceResponse?= null // 存储新的数据模型

    /**
     * Ordered ids of the services the user keeps on the home grid, parsed from stored JSON; their
     * order sets the grid order.
     */
    var locationIds : MutableList<String> = mutableListOf()  // 存了首页对应的 ids
    /**
     * Cleared and refilled on each head request with the ids of every server service entry except
     * the "more_services" one.
     */
    var locationNetWorkIds : MutableList<String> = mutableListOf() //接口返回的数据的 ids


    /**
     * Calls on it use safe calls, so scroll-to-top, refresh and load-more forwarding are skipped
     * while it is null.
     */
    var mainServiceFragment2: MainServiceFragment2? = null
    /**
     * Reset to 1 after each successful head request; load-more moves it on to the next page and asks
     * for that.
     */
    var page = 1

    private var buoyItem  = arrayListOf<BuoyInfo>()
    private val locationServiceIcon: MutableList<InformationServicePageConvenientService> = mutableListOf()

    /**
     * Starts as an empty instance and is replaced by the server's "more_services" entry;
     * refreshEnumData appends whatever it holds at that moment.
     */
    private var moreServiceIcon =  InformationServicePageConvenientService()

    override fun onResume() {
        super.onResume()
        // An empty stored string leaves the ids from the last parse in place; the grid is then
        // rebuilt, which also picks up ids changed on another screen.
        SPSetting.appServiceLocationId(context)?.let { itJson ->
            if (itJson.isNotEmpty()) {
                val type = object : TypeToken<MutableList<String>>() {}.type
                locationIds = Gson().fromJson(itJson, type)
            }
        }

        this.refreshEnumData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMainVideoBinding.inflate(inflater, container, false)


        // Setup order matters only in that the grid and pager must exist before initRefresh starts
        // the first request that fills them.
        this.mainViewModel = activity?.let { ViewModelProvider(it).get(MainViewModel::class.java) }

        this.shareUtil = ShareUtil(context)

        initEnum()
        initList()
        initRefresh()

        initActivityData()

        return binding.root
    }




    private fun initBanner(homeSides: ArrayList<NewsInfo>?) {

        // An empty or null list hides the whole banner area instead of showing an empty carousel.
        if (homeSides.isNullOrEmpty()){
            binding.bannerBody.visibility = View.GONE
        }else{
            binding.bannerBody.visibility = View.VISIBLE

            val indicator = CircleIndicator(context)
            binding.banner.addBannerLifecycleObserver(this)
            // With a single image the indicator is hidden and swiping is disabled, so one picture
            // does not page.
            binding.banner.setIndicator(indicator, homeSides.size > 1)
            binding.banner.setUserInputEnabled(homeSides.size > 1)

            val list = mutableListOf<NewsInfo>()

            // The adapter starts with an empty list; setDatas below supplies the real items, and
            // each click logs an event with the title before opening the item.
            bannerAdapter = object :BannerImageAdapter<NewsInfo>(list){
                override fun onBindView(holder: BannerImageHolder, info: NewsInfo, position: Int, size: Int) {
                    ImageUtil(this@MainVideoFragment).loadImage(info.item_small_pic).into(holder.imageView)
                    holder.imageView.setOnClickListener {
                        DataBuriedUtil.Um_Event_FocusMap(context, "视听_视听", info.post_title)
                        SkipActivityInfoUtil(context, info,null,null)
                    }
                }

            }
            binding.banner.setAdapter(bannerAdapter)
            binding.banner.setDatas(homeSides)
        }
    }


    private fun initTopicList(topicList: ArrayList<InformationServicePageTalkIndexList>?) {

        if (topicList.isNullOrEmpty()){
            binding.bodyTopic.visibility = View.GONE
        }else{
            // Pages of six topics each for the horizontal strip, e.g. 12 items give two pages of
            // six and 14 items give 6, 6 and 2.
            val splitList = topicList.chunked(6)


            binding.bodyTopic.visibility = View.VISIBLE
            binding.bodyTopic.setOnClickListener{
                WebStart.startTopicMain( context)
            }

            // Refreshes run this again; the guard stops decorations from stacking, so the one
            // built from the first call's pages is kept.
            if (binding.rvTopic.itemDecorationCount == 0){
                binding.rvTopic.addItemDecoration(topicDecoration(splitList))
            }


            // Item spacing is 31% of the screen width, e.g. 334.8 px on a 1080 px screen.
            val horizontalSpacing = Utils.getDisplayWidth(context) * 0.31f
            binding.rvTopic
                .linear(RecyclerView.HORIZONTAL)
                .setup(topicSetup(horizontalSpacing ,this@MainVideoFragment))
                .models = splitList

        }
    }



    //二级服务
    private fun initEnum() {

        // models is read once here; menuModel is still null at creation, so the grid stays empty
        // until a request assigns models.
        binding.enumRecyclerView.grid(4).setup {

            addType<InformationServicePageConvenientService>(R.layout.item_news_meun_list)
            onBind(menuItemBinder())
            onClick(R.id.body,menuItemClickHandler(this@MainVideoFragment))

        }.models = this@MainVideoFragment.menuModel?.convenientService
    }

    private fun initActivityData() {

        // Panel width scales 70 units on a 414-unit-wide screen, e.g. 1080 * 70 / 414 = 182 px
        // with integer division.
        val width = Utils.getDisplayWidth(context) * 70 / 414
        binding.buoyList.layoutParams?.width = width
        buoyItem =  arrayListOf()

        buoyAdapter =MainListBuoyAdapter(context, object : MainListBuoyAdapter.OnItemClickListener {
            override fun itemClick(url: String) {
                // Empty URLs do nothing; otherwise a NewsInfo is built with a fixed title and
                // picture so the web page opens with share data.
                if (!TextUtils.isEmpty(url)) {
                    val newsInfo = NewsInfo()
                    newsInfo.post_excerpt = "10"
                    newsInfo.post_link = url
                    newsInfo.post_title = "在中山，就上中山+"
                    newsInfo.item_small_pic = "https://activity.example/vue/assets/plus.png"
                    SkipActivityInfoUtil(context, WebViewActivity::class.java,"WebViewActivity",null,null,"1",newsInfo)
                }
            }
        },buoyItem)
        binding.buoyList.adapter = buoyAdapter


        //关闭 悬浮窗口
        binding.closeActivityList.setOnClickListener{
            // Only hides the panel and records the choice; the scroll listener keeps changing its
            // translation afterwards.
            isSkipClose = true
            binding.activityListBody.visibility = View.GONE
        }


        // 回退顶部
        binding.iconCallbackTop.setOnClickListener {  // 滚到顶部
            binding.scrollView.scrollTo(0, 0)

            // Both the outer scroll view and the child fragment's list are reset so the whole page
            // returns to the top.
            mainServiceFragment2?.smoothScrollToPosition0()
        }


        // 创建动画对象
        val animator = ValueAnimator.ofFloat(0f, 1f)
        val animator2 = ValueAnimator.ofFloat(1f, 0f)

        // 设置动画时长
        animator.duration = 300
        animator2.duration = 300

        // 设置插值器
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator2.interpolator = AccelerateDecelerateInterpolator()

        // 添加动画监听器
        animator.addListener(expandListener(animator2))
        // Each animator's listener is built with the other animator passed in, so the two are
        // linked.
        animator2.addListener(collapseListener(animator))



        //监听 首页的列表滚动
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

            // 获取目标View的位置
            val rvLocationTop = binding.bodyHover1.top

            // Positive when content moves down (scrollY grows), negative when it moves back up;
            // zero changes nothing here.
            val offnY = scrollY - oldScrollY

            if (offnY > 0) { //向下滚动 → 悬浮窗口向右移出
                if (!isExistFloatingIcon) {
                    isExistFloatingIcon = true

                        val  floatStart2 = binding.activityListBody.translationX

                        animator.removeAllUpdateListeners()
                        animator.addUpdateListener { valueAnimator ->
                            val value = valueAnimator.animatedValue as Float  // 获取当前进度值

                            // Moves the panel right by up to its own width; maxOf keeps it from
                            // jumping left of where it started, e.g. width 200 at progress 0.5
                            // gives 100 unless it already sat further out.
                            binding.activityListBody.translationX = maxOf(floatStart2,(binding.activityListBody.width).toFloat() * value)
                        }

                        // 启动动画
                        animator.start()

                }
            } else if (offnY < 0) { //向上滚动 → 悬浮窗口移回
                if (isExistFloatingIcon) {
                    isExistFloatingIcon = false

                        val  floatStart = binding.activityListBody.translationX
                        animator2.removeAllUpdateListeners()
                        animator2.addUpdateListener { valueAnimator ->
                            val value = valueAnimator.animatedValue as Float  // 获取当前进度值
                            // Scales the starting offset down to zero as the value runs from 1 to
                            // 0, e.g. 200 at progress 0.5 becomes 100.
                            binding.activityListBody.translationX = floatStart * value
                        }

                        // 启动动画
                        animator2.start()

                }
            }

            // 判断滚动事件是否越过目标View的顶部
            if (scrollY > 0 && scrollY >= rvLocationTop) {

                // Once scrolling reaches the top of bodyHover1 the pinned copy bodyHover is shown,
                // and it is hidden again above it.
                binding.bodyHover.visibility = View.VISIBLE

                // 显示 回到顶部
                if (binding.iconCallbackTop.visibility == View.GONE) {
                    iconCallbackTop = false
                    binding.iconCallbackTop.visibility = View.VISIBLE
                    binding.iconCallbackTop.animation = AnimationUtils.makeInAnimation(context, false)
                }

            }else{
                binding.bodyHover.visibility = View.GONE

                // 隐藏 回到顶部
                if (binding.iconCallbackTop.visibility == View.VISIBLE && !iconCallbackTop ) {
                    iconCallbackTop =true
                    binding.iconCallbackTop.visibility = View.GONE
                    binding.iconCallbackTop.animation = AnimationUtils.makeOutAnimation(context, true)
                }
            }
        }
    }



    private fun initRefresh() {

        binding.refresh.setOnRefreshListener {  //刷新
            requestHeadData()
        }

        binding.refresh.onLoadMore() {  //加载更多
            // page moves on to the next page, which the child fragment then loads.
            mainServiceFragment2?.loadMore(++page)
        }
        //首次自动进入刷新
        binding.refresh.showLoading()
        requestHeadData()
    }

    private fun requestHeadData() {
        // The child list restarts at the same time as the head data so both sections reload
        // together.
        mainServiceFragment2?.refreshList()
        scopeNetLife {
            var data = Get<InformationServicePageResponse>(Api.url2(ProductionApi.informationServicePage)) {
                paramSetting()
            }.await()
            page = 1

            if (data.homeSides.isNullOrEmpty()) this@MainVideoFragment.initBanner(null)
            data.homeSides?.let { sides ->
                if (sides.size > 0) {
                    val newList: ArrayList<NewsInfo> = arrayListOf()
                    sides.forEach {
                        val newsInfo = NewsInfo()
                        // Null banner fields become empty strings, so the banner never binds
                        // nulls.
                        newsInfo.item_small_pic = it.img ?: ""
                        newsInfo.post_title = it.bannerTitle ?: ""
                        newsInfo.post_link = it.url ?: ""
                        newsInfo.lable = it.lable ?: ""
                        newList.add(newsInfo)
                    }


                    this@MainVideoFragment.bannerModel = BannerModel(newList)
                    this@MainVideoFragment.initBanner(bannerModel?.let {
                        it.homeSides
                    })

                }
            }
            this@MainVideoFragment.initTopicList(data.talkIndexList)

            locationNetWorkIds.clear()

            data.convenientService?.let {
                it.forEach {  service ->
                    if (service.type == "more_services"){
                        moreServiceIcon = service
                    }else{
                        locationNetWorkIds.add(service.id)
                    }
                }
            }

            val localStr = SPSetting.appServiceLocationId(context)

            // Stored ids in memory or in settings mean the user has a custom grid, so the catalog
            // path is used; otherwise the server's default list is shown as is.
            if (locationIds.size > 0 || !localStr.isNullOrEmpty()) {
                this@MainVideoFragment.requestEnumData()   //请求导航数据
            }else{
                data.convenientService?.let {
                    if (it.size > 0) {
                        this@MainVideoFragment.menuModel = MenuModel(it)
                        binding.enumRecyclerView.models = this@MainVideoFragment.menuModel?.convenientService
                    }
                }
            }

            binding.refresh.finish()
            binding.refresh.showContent()

        }.catch {
            // Any failure in the request or in the steps after it lands here and shows the error
            // state instead of content.
            handleError(it)
            binding.refresh.showError()
        }
    }


    /**
     * 请求导航栏目数据
     */
     private fun requestEnumData() {

          // Only the first call hits the network; afterwards the cached catalog is reused until
          // the fragment is recreated.
          if (serviceDataNew == null) {

              scopeNetLife {
                  serviceDataNew = Get<MoreServiceResponse>(Api.url_fast(ProductionApi.convenientServicesIndex)) {
                      paramSetting()
                  }.await()
                  // Runs after the fetch completes, so refreshEnumData then finds serviceDataNew
                  // set and does not loop back here.
                  this@MainVideoFragment.refreshEnumData()  // 更新菜单
              }

          }else{
              this@MainVideoFragment.refreshEnumData()  // 更新菜单
          }
     }

    /**
     * 更新下方导航菜单栏
     */
     private fun refreshEnumData() {

         // Nothing is rebuilt when no ids are stored; the default server grid from requestHeadData
         // stays.
         SPSetting.appServiceLocationId(context)?.let {
             if (it.isNotEmpty()) {

                 // Without the catalog it fetches first and returns; requestEnumData calls this
                 // method again once data arrives.
                 if (serviceDataNew == null) {
                     this@MainVideoFragment.requestEnumData()  // 更新菜单
                     return
                 }

                 locationServiceIcon.clear()

                 // Follows stored id order and searches every child of every catalog group; ids
                 // not found are skipped, and an id matching several children adds each match.
                 locationIds.forEach{ itId ->


                     serviceDataNew?.let{  // list
                         it.list?.let {
                             it.forEach{
                                 it.children?.let {
                                     it.forEach {
                                         if (itId == it.id){

                                             val baceInfo = createInfoService(it)

                                             locationServiceIcon.add(baceInfo)
                                         }
                                     }
                                 }
                             }
                         }
                     }
                 }

                 // 末尾追加“更多服务”图标
               locationServiceIcon.add(moreServiceIcon)

                 // The list is replaced in place each time, so the grid's models point at the same
                 // cleared and refilled list.
                 binding.enumRecyclerView.models = locationServiceIcon
                 binding.enumRecyclerView.adapter?.notifyDataSetChanged()

             }
         }

    }

    // 创建 InformationServicePageConvenientService 对象
    private fun createInfoService(child: ServiceResponse.Item): InformationServicePageConvenientService {
        // Copies catalog fields into the grid item type so catalog services bind with the same
        // item layout and click handler as the server defaults.
        val infoService = InformationServicePageConvenientService()
        infoService.id = child.id
        infoService.title = child.title
        infoService.type = child.type
        infoService.image = child.image
        infoService.url = child.url
        infoService.originalId = child.originalId
        infoService.homeImage = child.homeImage
        return infoService
    }



    private fun initList() {
        // The pager adapter is built around this fragment and set once during view creation.
        binding.viewPager.adapter = viewPagerAdapter(this@MainVideoFragment)
    }

    // The pieces the setup above calls; MainServiceFragment3/4 draw the same sections.

    /** The topic strip's pages of six, laid out by MainVideoFragmentInitTopicList3. */
    private fun topicSetup(itemWidth: Float, fragment: MainVideoFragment) = MainVideoFragmentInitTopicList3(itemWidth, fragment)

    /** dp_6 right of each topic page, as in the service tab's topic strip (the gap needs no page). */
    private fun topicDecoration(pages: List<List<InformationServicePageTalkIndexList>>) = TopicItemDecoration()

    /** A grid cell: the service's icon and title. */
    private fun menuItemBinder() = EnumOnBind()

    /** A grid tap opens the service, as the service tab's grid does. */
    private fun menuItemClickHandler(fragment: MainVideoFragment): BindingAdapter.BindingViewHolder.(Int) -> Unit = {
        SkipActivityInfoUtil(fragment.context, getModel<InformationServicePageConvenientService>(), null, null)
    }

    /** Starting one slide cancels the other, so the two never move the panel at once. */
    private fun expandListener(other: ValueAnimator) = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            other.cancel()
        }
    }

    private fun collapseListener(other: ValueAnimator) = expandListener(other)

    /** The head and catalog requests take no parameters (the service tab sends the same two bare). */
    private fun UrlRequest.paramSetting() {}

    /**
     * One page: the service list below the head, stored so refresh and load-more reach it; each page
     * it loads ends the refresh layout's running load.
     */
    private fun viewPagerAdapter(fragment: MainVideoFragment) = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = 1

        override fun createFragment(position: Int): Fragment = MainServiceFragment2().also { fragment.mainServiceFragment2 = it; it.loadMoreCallback = { fragment.binding.refresh.finish() } }
    }


}
