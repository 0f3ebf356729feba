/*
 * Runs the points and welfare screen. It shows the user's avatar, name and point total, a
 * seven-day sign-in row, horizontal recommended-goods and activity strips, a featured list and two
 * task lists, all built with BRV setup blocks and filled by Net Post calls. onCreateView inflates
 * the binding, builds the adapters in initView, attaches click and refresh handlers in
 * initListener and subscribes to login state in initObserver. It then starts the first load with
 * showLoading. Each main refresh loads the welfare index through ShopFragmentRefreshLoader: the
 * header total, inviteList and dailyList for the two task lists, and the sign-in strip. Nearly
 * every action that opens the mall, a goods page or a task first passes through isNoBindWx, which
 * opens BindWXActivity instead for an unbound user.
 */
package com.bralevo.activity.ui.shop

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.entity.shop.ShopTaskEntity
import com.ixroren.http.bean.response.welfare.ShopActivitiesFeaturedListResponse
import com.ixroren.http.bean.response.welfare.WelfareDailyClockInListResponse
import com.ixroren.http.bean.response.welfare.WelfareDaMaiGoodListResponse
import com.ixroren.http.bean.response.welfare.WelfareInfoDataHotPostList
import com.ixroren.http.bean.response.welfare.WelfareInfoResponse
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.UserSettingActivity
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.databinding.FragmentShopBinding
import com.bralevo.activity.databinding.ItemShopActivityBinding
import com.bralevo.activity.databinding.ItemShopFeaturedBinding
import com.bralevo.activity.databinding.ItemShopInviteTaskBinding
import com.bralevo.activity.databinding.ItemShopRecommendBinding
import com.bralevo.activity.databinding.ItemShopTaskBinding
import com.bralevo.activity.popupwindow.SpeciesDialogUtil
import com.bralevo.activity.ui.ContainerActivity
import com.bralevo.activity.ui.login.BindWXActivity
import com.bralevo.activity.util.AdSlotBannerUtil
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart
import com.bralevo.activity.viewmodel.BusType
import com.bralevo.activity.viewmodel.LoginState
import com.bralevo.activity.viewmodel.MainViewModel
import com.bralevo.activity.viewmodel.TopicSquareViewModel
import cn.alberia.payment.util.ext.get
import cn.alberia.payment.util.ext.getFloat
import org.xutils.common.util.DensityUtil

class ShopFragment : Fragment() {
    lateinit var viewModel: TopicSquareViewModel
    /**
     * Scoped to the host activity, so writing tabCheck here switches the host's tab. It is null if
     * the fragment had no activity when the view was created.
     */
    private var mainViewModel: MainViewModel? = null

    lateinit var binding: FragmentShopBinding
    /**
     * Set to true only after the recommend request in recommendRefreshLayout's onRefresh succeeds,
     * because a failed await throws before this assignment is reached.
     */
    var loadDaMai = false
    var loadActivityList = false
    /**
     * Filled by the main refresh with the welfare index's invite tasks, in server order.
     */
    val inviteList: MutableList<ShopTaskEntity> = ArrayList()
    /**
     * Holds every non-Invite task. Its first entry is the one signOk marks as finished.
     */
    val dailyList: MutableList<ShopTaskEntity> = ArrayList()
    /**
     * Top bar height in px. It stays 0 until the post in initListener runs, and while it is 0 the
     * scroll listener returns early, so the alpha division never uses a zero height.
     */
    var topBodyHeight = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates before the init calls, because initView, initListener and initObserver all
        // reach their views through binding.
        binding = FragmentShopBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(TopicSquareViewModel::class.java)

        mainViewModel = this.activity?.run { ViewModelProvider(this) }?.get(MainViewModel::class.java)

        initView()
        initListener()
        initObserver()
        // In BRV's PageRefreshLayout, showLoading also triggers the onRefresh block set in
        // initListener, so this call performs the first data load.
        binding.refreshLayout.showLoading()
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads whenever the fragment is shown again under show/hide switching, so the points
        // and task progress are fetched fresh each time the tab returns.
        if (!hidden)
            binding.refreshLayout.refresh()
    }

    /**
     * 初始化广告
     */
    fun initAdSlotBanner() {
        // Needs binding, so it can only run after onCreateView has inflated the view.
        AdSlotBannerUtil.loadBannerAd(activity, binding.bannerContainer,
                AdSlotBannerUtil.buildShopBannerAdslot()
        )
    }

    private fun initListener() {
        // This button opens the binding screen directly, without going through isNoBindWx.
        binding.btnBindWx.setOnClickListener { BindWXActivity.start(context) }
        binding.exchangeInteger.setOnClickListener {
            if (isNoBindWx())
                return@setOnClickListener
            // jumpUrlToWeb repeats the binding check. This early return keeps an unbound user from
            // having the binding screen opened twice.
            jumpUrlToWeb(SHOP_PATH)
        }
        binding.clickRecommendMore.setOnClickListener {
            if (isNoBindWx())
                return@setOnClickListener
            jumpUrlToWeb(SHOP_PATH)
        }
        // Switches the host to tab 1 through the activity-scoped model rather than opening a page.
        binding.clickFeaturedMore.setOnClickListener { mainViewModel?.tabCheck?.value = 1 }
        // Opens the share sheet with a fixed title and link. The empty trailing lambda ignores the
        // share result.
        binding.bodySettings.setOnClickListener { ShareUtil(context).apply {
            shareType = 7
        }.openShare("“中山+”福利社上线！每天领现金红包、惊喜福利", "", null, "", "https://activity.example/vue/activity-welfare/#/", "") {}  }
        binding.viewIntegerDetailClick.setOnClickListener {
            if (isNoBindWx())
                return@setOnClickListener
            IntegerDetailActivity.start(it.context)
            DataBuriedUtil.Um_Event_ModularClick(context, "积分明细", "福利", "积分明细")
        }
        // Unlike the detail entry above, the ranking page opens without a binding check.
        binding.viewIntegerRankingClick.setOnClickListener {
            IntegerRankingActivity.start(it.context)
            DataBuriedUtil.Um_Event_ModularClick(context, "积分排行", "福利", "积分排行")
        }
        binding.btnSignIn.setOnClickListener {
            signIn()
            DataBuriedUtil.Um_Event_ModularClick(context, "顶部打卡", "福利", "顶部打卡")
        }

        // Height is read inside post because it is 0 before layout. Until this runs, the scroll
        // fade below stays inactive.
        binding.topBody.post {
            topBodyHeight = binding.topBody.height
        }

        binding.searchBody.setShadowColor(Color.parseColor("#F25D44"))
        binding.searchBody.setShadowAlpha(1f)
        binding.searchBody.setShadowElevation(DensityUtil.dip2px(10f))

        // Fades the top bar from clear to solid over the first topBodyHeight px of scroll. Example
        // with topBodyHeight 200: scrollY 50 gives alpha 255*0.25 = 63, scrollY 200 gives 255,
        // anything past 200 uses the solid color, and a scroll below 10 makes it transparent.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (topBodyHeight == 0)
                return@setOnScrollChangeListener
            // The range is inclusive at both ends. When topBodyHeight is under 11, the range is
            // empty and only the other two branches can apply.
            if (scrollY in 11..topBodyHeight) {
                binding.topBody.setBackgroundColor(
                    Color.parseColor("#F25D44").setAlphaComponent(
                        (255 * (scrollY.toFloat() / topBodyHeight)).toInt()
                    )
                )
            } else if (scrollY < 10) {
                binding.topBody.setBackgroundColor(
                    Color.parseColor("#00000000")
                )
            } else if (scrollY > topBodyHeight) {
                binding.topBody.setBackgroundColor(
                        Color.parseColor("#F25D44")
                )
            }
        }


        // Replaces the recommend models with the server list. showContent here ends
        // recommendRefreshLayout's loading view (from showLoading) and its refresh.
        binding.recommendRefreshLayout.onRefresh {
            scopeNetLife {
                val list = Post<List<WelfareDaMaiGoodListResponse>>(Api.url_fast(ProductionApi.welfareDaMaiGoodList)).await()
                binding.recommendList.models = list
                loadDaMai = true
                showContent()
            }
        }

        binding.refreshLayout
                .onError { }
                .onRefresh {
                    // One welfare index request fills the header, both task lists, the sign-in
                    // strip and the banner; a failed load shows the error view.
                    scopeNetLife {
                        loadActivityList = false
                        with(ShopFragmentRefreshLoader(this@ShopFragment, this@onRefresh)) { load() }
                    }.catch(ShopFragmentRefreshErrorHandler(this@ShopFragment))
                }
    }

    /**
     * The binding gate is inside this method, so every caller is blocked for an unbound user even
     * if it did not check first.
     */
    fun jumpUrlToWeb(url: String) {
        if (isNoBindWx())
            return
        WebStart.start(context, url, "积分商城")
    }

    /**
     * Steps run in a fixed order after the clock-in post: store the new total only if it differs
     * from the cached one, show the reward dialog with point and message, re-run the main refresh,
     * then switch the button and first task to done through signOk.
     */
    private fun signIn() {
        if (isNoBindWx())
            return
        scopeNetLife {
            val clockIn = Post<WelfareInfoResponse>(Api.url_fast(ProductionApi.welfareClockIn)) { }.await()
            if (!TextUtils.equals(AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 9), clockIn.totalPoint)) {
                AssignShared.saveStringShared(AlberiaApplication.alberiaApplication, clockIn.totalPoint, 9)
            }
            SpeciesDialogUtil.show(context, clockIn.point, clockIn.message)
            binding.refreshLayout.refresh()
            signOk()
        }.finally { }
    }

    /**
     * Returns true and opens the binding screen when the stored login says WeChat is unbound.
     * Callers treat true as a signal to stop.
     */
    fun isNoBindWx():Boolean{
        //没有绑定微信
        if (!Login.isBindWechat(context)) {
            BindWXActivity.start(context)
            return true
        }
        return false
    }


    /**
     * Shows the total from shared key 9, so it reflects whatever signIn just cached rather than a
     * fresh server value.
     */
    fun signOk() {
        binding.txtInteger.text = AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 9)
        binding.btnSignIn.setTextColor(Color.rgb(0x97, 0x97, 0x97))
        binding.btnSignIn.setBorderColor(Color.argb(0x97, 151, 151, 151))
        binding.btnSignIn.text = "今日已签"


        // Acts only when the first daily model exists and is a ShopTaskEntity. Setting current to
        // max and raising newTaskState makes bindTask animate that row's bar to 1000 on the rebind
        // caused by notifyItemChanged(0).
        if (binding.taskList.models?.size ?: 0 > 0 && binding.taskList.models?.get(0) is ShopTaskEntity) {
            binding.taskList.models?.get(0)?.let {
                val taskBean = it as ShopTaskEntity
                taskBean.currentTaskNumber = taskBean.maxTaskNumber
                taskBean.newTaskState = true
                binding.taskList.bindingAdapter.notifyItemChanged(0)
            }
        }
    }


    /**
     * Both observers use the fragment as lifecycle owner. On login, the header is redrawn from
     * stored login info and showLoading starts a full reload; other login states are ignored.
     */
    private fun initObserver() {
        AppInfoManager.appInfoViewModel.loginState.observe(this) {
            if (it === LoginState.LOGGED_IN) {
                //已登录
                binding.bindWxBody.visibility = if (Login.isBindWechat(context)) View.GONE else View.VISIBLE
                initHeaderData()
                binding.refreshLayout.showLoading()
            }
        }
        // Only BIND_WX and UNBIND_WX change the banner. Any other value leaves its visibility as
        // it was.
        AppInfoManager.appInfoViewModel.bindWXState.observe(this) {
            if (it === LoginState.BIND_WX) {
                //绑定微信
                binding.bindWxBody.visibility = View.GONE
            } else if (it === LoginState.UNBIND_WX) {
                //没有绑定微信
                binding.bindWxBody.visibility = View.VISIBLE
            }
        }
    }

    // Replaces the alpha channel of this color with the given alpha (0..255)
    fun Int.setAlphaComponent(alpha: Int): Int{
        // Keeps the RGB bits and puts alpha into the top byte, for example 0xFF123456 with alpha
        // 63 (0x3F) becomes 0x3F123456. Alpha must be in 0..255, because higher bits shift out of
        // the Int.
        return (this and 0x00ffffff) or (alpha shl 24)
    }

    /**
     * Each call appends one centered, white, single-line label to viewFlipper, so labels
     * accumulate. Text that is too long is cut in the middle.
     */
    fun addFlipperTextView(string: String, typeface: Typeface) {
        TextView(context).apply {
            text = string
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            this.typeface = typeface
            setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp_13.getFloat)
            includeFontPadding = false
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.MIDDLE
        }.let {
            binding.viewFlipper.addView(it)
        }
    }

    private fun initView() {
        // Sizes both status-bar spacers to the real status bar height, so the content starts below
        // it.
        binding.statusBar.layoutParams.height = BarUtils.getStatusBarHeight()
        binding.statusBar2.layoutParams.height = BarUtils.getStatusBarHeight()
        binding.imgHead.setOnClickListener{
            DataBuriedUtil.Um_Event_ModularClick(context, "头像", "福利", "头像")
            // Tapping the avatar is logged first, then the user settings screen opens.
            SkipActivityInfoUtil(context, null, UserSettingActivity::class.java, "UserSettingActivity", Constant.userFragment_6.toString())}
        binding.refreshLayout
        // Fills the header from locally stored login info, so it shows values before any network
        // reply arrives.
        initHeaderData()

        binding.recommendRefreshLayout.setEnableRefresh(false)
        binding.recommendRefreshLayout.setEnableLoadMore(false)
        //推荐商品
        val width = DensityUtil.getScreenWidth()
        val leftSpace = R.dimen.dp_16.get
        val rightSpace = R.dimen.dp_8.get
        val centerSpace = R.dimen.dp_9_5.get
        // The count guard keeps a second initView on the same RecyclerView from stacking the
        // offsets twice.
        if(binding.recommendList.itemDecorationCount == 0)
        binding.recommendList.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Only the left gap is set: leftSpace for the first item and rightSpace for every
                // later one. The right, top and bottom gaps stay 0.
                outRect.left = when(parent.getChildAdapterPosition(view)){
                    0 -> {
                        leftSpace
                    }
                    else -> {
                        rightSpace
                    }
                }
            }
        })
        binding.recommendList.linear(RecyclerView.HORIZONTAL).setup {
            addType<WelfareDaMaiGoodListResponse>( R.layout.item_shop_recommend )

            onCreate {
            }
            onBind {
                val model = getModel<WelfareDaMaiGoodListResponse>()
                getBinding<ItemShopRecommendBinding>().apply {
                    // The button color cycles every four items, so positions 0, 4 and 8 share the
                    // first color and 1, 5 and 9 the second. The else branch is reached only for a
                    // negative position, such as -1, since -1 % 4 is -1.
                    val color = when(adapterPosition % 4){
                        0 -> {
                            Color.parseColor("#0055EF")
                        }
                        1 -> {
                            Color.parseColor("#2E7C00")
                        }
                        2 -> {
                            Color.parseColor("#F5AD00")
                        }
                        3 -> {
                            Color.parseColor("#F25D44")
                        }
                        else -> {
                            Color.parseColor("#BABABA")
                        }
                    }
                    this.txtBuy.setBackgroundColor(color)
                    this.txtBuy.setBorderColor(color)
                    ImageUtil(this@ShopFragment).loadImage(model.img).into(this.img)
                    this.txtName.text = model.title
                    this.txtBuy.text = model.buttonMsg
                    // The old price gets its unit suffix here and is wrapped in a string resource.
                    // The new price is shown exactly as sent.
                    this.txtOldCash.text = this.txtOldCash.context.getString(R.string.str_sundry_old_cash, "${model.originalPriceDisplay}元")
                    this.txtNewCash.text = model.priceDisplay
                }
            }
            // Both the card and its buy button open the goods detail page, and both are gated by
            // the binding check.
            onClick(R.id.recommendBody,R.id.txtBuy) {
                if (isNoBindWx())
                    return@onClick
                val model = getModel<WelfareDaMaiGoodListResponse>()
                WebStart.start(context, model.goodDetailsUrl, "积分商城")
            }
        }.models = ArrayList<WelfareDaMaiGoodListResponse>()

        //活动区域
        val activitySpace = (width -(centerSpace * 3 + leftSpace)) / 3
        // activitySpace, computed just above, gives each of three visible cards an equal share of
        // the screen. For example, width 1080, leftSpace 48 and centerSpace 28 give (1080 - 132) /
        // 3 = 316 px per card.
        if(binding.activityList.itemDecorationCount == 0)
        binding.activityList.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The first card gets leftSpace as its left gap and every later card gets
                // centerSpace, matching the three gaps counted in activitySpace.
                outRect.left = when(parent.getChildAdapterPosition(view)){
                    0 -> {
                        leftSpace
                    }
                    else -> {
                        centerSpace
                    }
                }
            }
        })
        binding.activityRefreshLayout.setEnableRefresh(false)
        binding.activityRefreshLayout.setEnableLoadMore(false)
        binding.activityList.linear(RecyclerView.HORIZONTAL).setup {
            addType<WelfareInfoDataHotPostList.Exchange.WelfareInfoGoodsList>( R.layout.item_shop_activity )

            onBind {
                getBinding<ItemShopActivityBinding>().apply {
                    val model = getModel<WelfareInfoDataHotPostList.Exchange.WelfareInfoGoodsList>()
                    // The width is reapplied on every bind, because recycled holders keep whatever
                    // layout params they had before.
                    this.activityBody.layoutParams.width = activitySpace
                    ImageUtil(this@ShopFragment).loadImage(model.img).into(this.imgIcon)
                    this.txtTitle.text = model.title
                    // The points badge shows only when type is exactly "offline".
                    this.exchangePoints.isVisible = model.type == "offline"
                }
            }
            onClick(R.id.body) {
                val model = getModel<WelfareInfoDataHotPostList.Exchange.WelfareInfoGoodsList>()
                if (isNoBindWx())
                    return@onClick
                // The binding check runs before the url test. An item with an empty url does
                // nothing after that check.
                if (!TextUtils.isEmpty(model.url))
                    WebStart.start(context, model.url, model.title)
            }
        }.models = ArrayList<WelfareInfoDataHotPostList.Exchange.WelfareInfoGoodsList>()

        binding.featuredList.linear(RecyclerView.VERTICAL).setup {
            addType<ShopActivitiesFeaturedListResponse>( R.layout.item_shop_featured )

            onCreate {
            }
            onBind {
                getBinding<ItemShopFeaturedBinding>().apply {
                    val model = getModel<ShopActivitiesFeaturedListResponse>()
                    ImageUtil(this@ShopFragment).loadImage(model.img).into(this.img)
                    this.txtTitle.text = model.title
                    this.txtSubTitle.text = model.subTitle
                    this.exchangePoints.text = model.salesMsg
                    this.txtBuy.text = model.buttonMsg
                }
            }
            // Featured items open their detail page without a binding check.
            onClick(R.id.body){
                val model = getModel<ShopActivitiesFeaturedListResponse>()
                WebStart.start(context, model.goodsDetailsUrl, model.title)
            }

        }.models = ArrayList<ShopActivitiesFeaturedListResponse>()

        // With no item animator, notifyItemChanged(0) from signOk redraws the row directly instead
        // of running a change animation over the bar animation in bindTask.
        binding.taskList.itemAnimator = null
        //邀请任务
        binding.taskInviteList.linear().setup {
            addType<ShopTaskEntity>( R.layout.item_shop_invite_task )

            onBind {
                getBinding<ItemShopInviteTaskBinding>().apply {
                    bindTask(this, getModel<ShopTaskEntity>())
                }
            }
            // Invite and daily task rows share the same tap handler, onTaskClick.
            onClick(R.id.txtBuy){
                onTaskClick()
            }
        }
        //任务中心
        binding.taskList.linear().setup {
            addType<ShopTaskEntity>( R.layout.item_shop_task )

            onCreate {
                // Tints the seekbar background black with SRC_IN once per created holder, not on
                // every bind.
                getBinding<ItemShopTaskBinding>().seekbar.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.BLACK,BlendModeCompat.SRC_IN)
            }
            onBind {
                getBinding<ItemShopTaskBinding>().apply {
                    bindTask(this, getModel<ShopTaskEntity>())
                }
            }
            onClick(R.id.txtBuy){
                onTaskClick()
            }
        }.models = ArrayList<ShopTaskEntity>()
        // New rows in the daily task list slide in from the bottom when they first appear.
        binding.taskList.bindingAdapter.setAnimation(AnimationType.SLIDE_BOTTOM)

        // Seven sign-in cells share the width left after two leftSpace margins and eight
        // rightSpace gaps. For example, (1080 - (96 + 192)) / 7 = 113 px, with the remainder
        // dropped by integer division.
        val signSpace = (width - (leftSpace * 2 + rightSpace * 8)) / 7
        //签到
        binding.signList.linear(RecyclerView.HORIZONTAL).setup {
            addType<WelfareDailyClockInListResponse>( R.layout.item_shop_sign_task )
            onCreate(ShopFragmentSignItemWidthBinder(signSpace))
            onBind(ShopFragmentSignItemBinder)
        }
    }

    /**
     * Reads only stored login info. A later main refresh overwrites txtInteger with the server
     * total.
     */
    private fun initHeaderData() {
        Login.getLoginInfo(context).let { response ->
            ImageUtil(this@ShopFragment).loadImage(response.head).circle()
                    .into(binding.imgHead)
            binding.txtName.text = response.nickName
            binding.txtInteger.text = response.pointNew
            binding.bindWxBody.visibility =
                    if (response.isBindWechat == 1)
                        View.GONE
                    else View.VISIBLE

        }

    }


    /**
     * Handles a task button tap from either task list, in this order: log the click (even for
     * unbound users), apply the binding gate, ignore finished tasks where current >= max, then
     * open a non-empty redirectUrl in preference to the type. Only after all that does the task
     * type choose the action.
     */
    fun BindingAdapter.BindingViewHolder.onTaskClick() {
        val model = getModel<ShopTaskEntity>()
        DataBuriedUtil.Um_Event_ModularClick(context, model.title.orEmpty(), "福利", model.title.orEmpty())

        if (isNoBindWx()) return
        if( model.currentTaskNumber >= model.maxTaskNumber )
            return
        if( !model.redirectUrl.isNullOrEmpty() ){
            WebStart.start(context, model.redirectUrl)
            return
        }
        // tabIndex stays -1 for Video, CheckIn and Invite, which open a page or act directly, so
        // the host tab is left unchanged.
        var tabIndex = -1
        when (model.type) {
                // News and InfoService both select host tab 0, but they first post different inner
                // indices, 0 and 2, on appBus.
                ShopTaskEntity.ShopBasicType.News -> {
                    AppInfoManager.appInfoViewModel.appBus.postValue(BusType.HOME_MAIN_TAB_CHECK, 0)
                    tabIndex = 0
                }
                // TopicSquare selects host tab 1 and sets the shared topicSquareChangIndex to 1.
                ShopTaskEntity.ShopBasicType.TopicSquare -> {
                    tabIndex = 1
                    AlberiaApplication.topicSquareChangIndex = 1
                }
                ShopTaskEntity.ShopBasicType.Video -> {
                    ContainerActivity.start(context, ContainerActivity.FragmentContainer.VideoList)
                }
                ShopTaskEntity.ShopBasicType.InfoService -> {
                    AppInfoManager.appInfoViewModel.appBus.postValue(BusType.HOME_MAIN_TAB_CHECK, 2)
                    tabIndex = 0
                }
                ShopTaskEntity.ShopBasicType.CheckIn -> {
                    signIn()
                }
                ShopTaskEntity.ShopBasicType.Invite -> {
                    WebStart.startInvite(context)
                }
            }
        if (tabIndex != -1) {
            mainViewModel?.tabCheck?.value = tabIndex
        }

    }

    /**
     * Binds a daily task row. The button color and label come from complete or incomplete
     * depending on whether current < max.
     */
    internal fun bindTask(binding: ItemShopTaskBinding, model: ShopTaskEntity) {
        binding.txtTitle.text = model.title
        if (model.text.isNullOrEmpty()) {
            binding.txtSubTitle.visibility = View.GONE
        } else {
            binding.txtSubTitle.visibility = View.VISIBLE
            binding.txtSubTitle.text = model.text
        }
        binding.txtIntegerNumber.text = "+${model.integer}"
        binding.txtTaskNumber.text = "${model.currentTaskNumber}/${model.maxTaskNumber}"
        if (model.currentTaskNumber < model.maxTaskNumber) {
            binding.txtBuy.setBackgroundColor(Color.parseColor("#F25D44"))
            binding.txtBuy.text = model.incomplete
        } else {
            binding.txtBuy.setBackgroundColor(Color.parseColor("#FFC883"))
            binding.txtBuy.text = model.complete
        }
        // Progress uses a 0..1000 scale for finer steps. For example, 3 of 5 gives 3*1000/5 = 600,
        // and 1 of 3 gives 333 through integer division.
        binding.seekbar.max = 1000
        val new = model.currentTaskNumber * 1000 / model.maxTaskNumber
        // When newTaskState is set, the bar plays a one-off 1.28 s linear animation from its
        // current progress, and the flag is then cleared so later binds jump straight to the
        // value. On a recycled holder, the start point is whatever that bar last showed.
        if (model.newTaskState) {
            val valueAnim =
                ValueAnimator.ofInt(binding.seekbar.progress, new)
            valueAnim.interpolator = LinearInterpolator()
            valueAnim.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                binding.seekbar.progress = value
            }
            valueAnim.duration = 1280L
            valueAnim.start()
            model.newTaskState = false
        } else {
            binding.seekbar.progress = new
        }

        // The icon comes from iconRes unless it is -1, then from iconUrl, and falls back to the
        // launcher icon when the url is null or empty.
        if (model.iconRes != -1)
            ImageUtil(this@ShopFragment)
                .loadImage(model.iconRes)
                .into(binding.img)
        else if (model.iconUrl.isNullOrEmpty())
            ImageUtil(this@ShopFragment)
                .loadImage(R.mipmap.ic_launcher_alberia)
                .into(binding.img)
        else
            ImageUtil(this@ShopFragment)
                .loadImage(model.iconUrl)
                .into(binding.img)
    }


    /**
     * Only the task whose taskNameMark is "InviteFriends" shows the count and progress bar; other
     * tasks show the subtitle text instead. Visibility is set in both branches, because holders
     * are reused between the two layouts.
     */
    internal fun bindTask(binding: ItemShopInviteTaskBinding, model: ShopTaskEntity) {
        binding.txtTitle.text = model.title
        binding.txtIntegerNumber.text = "+${model.integer}"
        if (model.currentTaskNumber < model.maxTaskNumber) {
            binding.txtBuy.setBackgroundColor(Color.parseColor("#F25D44"))
            binding.txtBuy.text = model.incomplete
        } else {
            binding.txtBuy.setBackgroundColor(Color.parseColor("#FFC883"))
            binding.txtBuy.text = model.complete
        }

        if (TextUtils.equals(model.taskNameMark, "InviteFriends")) {
            binding.txtSubTitle.visibility = View.GONE
            binding.seekbar.visibility = View.VISIBLE
            binding.txtTaskNumber.visibility = View.VISIBLE
            binding.txtTaskNumber.text = "${model.currentTaskNumber}/${model.maxTaskNumber}"
            binding.seekbar.max = 1000
            // Uses the same 0..1000 scale and one-off animation as the daily rows. For example, 2
            // of 10 invites gives 200.
            val new = model.currentTaskNumber * 1000 / model.maxTaskNumber
            if (model.newTaskState) {
                val valueAnim =
                    ValueAnimator.ofInt(binding.seekbar.progress, new)
                valueAnim.interpolator = LinearInterpolator()
                valueAnim.addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    binding.seekbar.progress = value
                }
                valueAnim.duration = 1280L
                valueAnim.start()
                model.newTaskState = false
            } else {
                binding.seekbar.progress = new
            }
        } else {
            binding.txtSubTitle.visibility = View.VISIBLE
            binding.seekbar.visibility = View.GONE
            binding.txtTaskNumber.visibility = View.GONE
            binding.txtSubTitle.text = model.text
        }

        // Follows the same icon priority as the daily rows: iconRes, then iconUrl, then the
        // launcher icon.
        if (model.iconRes != -1)
            ImageUtil(this@ShopFragment)
                .loadImage(model.iconRes)
                .into(binding.img)
        else if (model.iconUrl.isNullOrEmpty())
            ImageUtil(this@ShopFragment)
                .loadImage(R.mipmap.ic_launcher_alberia)
                .into(binding.img)
        else
            ImageUtil(this@ShopFragment)
                .loadImage(model.iconUrl)
                .into(binding.img)
    }

    companion object {
        /**
         * Declared as a var, so it can be replaced at runtime. Both mall entries read it at click
         * time.
         */
        var SHOP_PATH: String = "https://activity.example/shop/#/point-mall"
    }
}
