/*
 * Shows one subscription account: a collapsing header with the account's picture, name and intro,
 * buttons to subscribe, share and ask a question, and a ViewPager2 whose pages hold a content list
 * and a ranking list. The account id comes from the launching intent and is read by every request.
 * The first page's refresh request fills the header views, stores the response for sharing,
 * re-measures the scroll range used by the app bar listener and styles the subscribe button.
 * Subscription events on the app bus also restyle the button. initView runs before initListener so
 * the app bar listener has a starting scroll range before any data arrives.
 */
package com.bralevo.activity.ui.zs_hao

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.google.android.material.appbar.AppBarLayout
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountDetailResponse
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountInfoResponse
import com.ixroren.http.bean.response.zs_hao.SubscriptionDetailIntegerRankResponse
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.R
import com.bralevo.activity.adapter.BindingViewHolder
import com.bralevo.activity.databinding.ActivityZsHaoMainBinding
import com.bralevo.activity.databinding.ViewPagerZsHaoMainBinding
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.viewmodel.BusType
import com.bralevo.activity.viewmodel.LoginState
import org.xutils.common.util.DensityUtil
import kotlin.math.abs

class ZSHaoMainActivity : BaseFragmentActivity() {

    lateinit var binding: ActivityZsHaoMainBinding

    lateinit var haoId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        //  透视状态栏，设置状态栏背景为透明色
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        // The window flags are set before super.onCreate so the layout is drawn behind the
        // transparent status bar from the first frame; initView later pads the status bar views to
        // make room for it.
        super.onCreate(savedInstanceState)
        binding = ActivityZsHaoMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the extra is missing, toString on the null result gives the text "null" instead of
        // throwing, so haoId is always set before the listeners and adapter read it.
        haoId = intent.getStringExtra(KEY_ID).toString()
        initView()
        initListener()
        initData()
    }

    /**
     * Stays null until the first page's request returns account info; the share handler falls back
     * to placeholder text while it is null.
     */
    var shareData: SubscriptionAccountDetailResponse? = null

    private fun initData() {
        AppInfoManager.appInfoViewModel.loginState.observe(this) {
            when (it) {
                LoginState.EXITED,
                LoginState.LOGGED_IN -> {
                }
                else -> {}
            }
        }

        //  订阅状态
        AppInfoManager.appInfoViewModel.appBus.observe(
            BusType.ZS_HAO_SUBSCRIBE,
            this
        ) {
            // Only SubscriptionAccountInfoResponse payloads restyle the button; any other payload
            // posted under this bus type is ignored.
            if (it is SubscriptionAccountInfoResponse) {
                setSubBtnStyle(it.alreadySubscription)
            }
        }
    }

    /**
     * A value of 1 shows the subscribed style; 0, any other number and null all show the
     * unsubscribed style.
     */
    fun setSubBtnStyle(alreadySubscription: Int?) {

        if (alreadySubscription == 1) {
            binding.txtRule.text = "已订阅"
            binding.txtRule.setBackgroundColor(Color.parseColor("#E53531"))
            binding.txtRule.setTextColor(Color.WHITE)
        } else {
            binding.txtRule.text = "订阅"
            binding.txtRule.setBackgroundColor(Color.WHITE)
            binding.txtRule.setTextColor(Color.parseColor("#232323"))
        }
    }

    private fun initView() {
        // Each status bar placeholder is sized to the real status bar height, because the content
        // now extends under the status bar.
        binding.statusBar.setPadding(0, 0, 0, BarUtils.getStatusBarHeight())

        binding.statusBar2.layoutParams.height = BarUtils.getStatusBarHeight()
        binding.statusBar2.invalidate()

        binding.viewTopBar.layoutParams.height = BarUtils.getStatusBarHeight()
        binding.viewTopBar.invalidate()

        binding.searchBody.setShadowColor(Color.parseColor("#FFA6A6A6"));
        binding.searchBody.setShadowAlpha(1.0f);
        binding.searchBody.setShadowElevation(DensityUtil.dip2px(6f));

        // Starting scroll range is the top bar height, status bar plus 44dp; the first page load
        // replaces it once the collapsing header has been measured.
        scrollHeight = BarUtils.getStatusBarHeight() + DensityUtil.dip2px(44f)

        binding.appBarLayout.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

                // Example: with scrollHeight 200 and verticalOffset -50, abs is 50 and alpha is
                // 0.25, so topImg2 and txtName2 are at 0.25 while searchBody is at 0.75. Past 200
                // the values stay fixed at 1, 1 and 0.
                val abs = abs(verticalOffset)

                if (abs <= scrollHeight) {
                    val alpha = abs / scrollHeight.toFloat()

                    binding.topImg2.alpha = alpha
                    binding.txtName2.alpha = alpha

                    binding.searchBody.alpha = 1 - alpha

                } else {
                    binding.topImg2.alpha = 1f
                    binding.txtName2.alpha = 1f
                    binding.searchBody.alpha = 0f

                }

            }

        })


    }

    var scrollHeight = 0

    private fun initListener() {
        binding.back.setOnClickListener {

            finish()
        }

        //  提问
        binding.goQuestion.setOnClickListener {
            // The question screen opens only when Login.isLogin returns true.
            if (Login.isLogin(this)) {
                ZSHaoQuestionActivity.start(this, haoId)
            }
        }

        //  分享
        binding.imgShare.setOnClickListener {
            // Every field falls back to "--" (the summary to an empty string) while shareData is
            // null, and the share image URL fills the image, picture and path arguments.
            val shareUtil = ShareUtil(this)
            shareUtil.setShareType(3)
            val title = shareData?.subscriptionName ?: "--"
            val describe = shareData?.summary ?: ""
            val imageUrl = shareData?.shareImage ?: "--"
            val picUrl = shareData?.shareImage ?: "--"
            val shareUrl = shareData?.shareUrl ?: "--"
            val path = shareData?.shareImage ?: "--"
            shareUtil.openShare(
                title,
                describe,
                imageUrl,
                picUrl,
                shareUrl,
                path
            ) {

            }
        }

        //  订阅按钮
        binding.txtRule.setOnClickListener {
            // subscribeCoroutine toggles the subscription, restyles the button and tells the other
            // screens through the app bus.
            if (!Login.isLogin(this)) {
                return@setOnClickListener
            }

            scopeNetLife {
                // scopeNetLife ties the request to the activity's lifecycle, so it is cancelled if
                // the screen is destroyed first.
                subscribeCoroutine(this@ZSHaoMainActivity)
            }.catch(subscribeErrorToast)
        }


        // Each page inflates its own ViewPagerZsHaoMainBinding with a list and a refresh layout;
        // the page position decides what the list shows and which endpoint fills it.
        binding.viewPager.adapter = object :
            RecyclerView.Adapter<BindingViewHolder<ViewPagerZsHaoMainBinding>>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BindingViewHolder<ViewPagerZsHaoMainBinding> {
                val binding =
                    ViewPagerZsHaoMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return BindingViewHolder(binding)
            }

            override fun onBindViewHolder(
                holder: BindingViewHolder<ViewPagerZsHaoMainBinding>,
                position: Int
            ) {
                val viewBinding = holder.viewBinding

                with(holder) {

                    if (position == 0) {
                        with(viewBinding) {
                            list.linear().setup(subscriptionListSetup).setModels(mutableListOf())

                            // index is the refresh layout's current page number, so refreshes and
                            // load-more calls request successive pages of the account detail.
                            refreshLayout?.onRefresh {
                                scope {
                                    // The activity is named explicitly because the holder, the
                                    // page binding and the request scope are all receivers in this
                                    // block, and the header views live on the activity's binding.
                                    val activity = this@ZSHaoMainActivity
                                    val response = Get<SubscriptionAccountDetailResponse>(
                                        Api.url(ProductionApi.subscriptionAccountDetail)
                                    ) {
                                        param("ssaId", haoId)
                                        param("page", index)
                                    }.await()

                                    //  订阅号信息
                                    if (response.subscriptionAccounts != null) {
                                        ImageUtil(activity).loadImage(response.subscriptionAccounts?.image).circle().into(activity.binding.imgHead)
                                        ImageUtil(activity).loadImage(response.subscriptionAccounts?.backgroundImage).into(activity.binding.topImg)

                                        // Saved for the share button, which reads the name,
                                        // summary, image and link from this response.
                                        activity.shareData = response

                                        activity.binding.txtName.text = response.subscriptionAccounts?.name
                                        activity.binding.txtName3.text = response.subscriptionAccounts?.name
                                        activity.binding.txtInteger.text = response.subscriptionAccounts?.authentication
                                        activity.binding.txtDesc.text = response.subscriptionAccounts?.briefIntroduction

                                        //  折叠区域高度减去顶部栏高度（状态栏 + 44dp）
                                        activity.binding.collapsingToolbarLayout.post {
                                            // Posting waits for layout so the measured height is
                                            // real. Example: a 600px header, 60px status bar and
                                            // 44dp at 3x (132px) give 600 - 192 = 408px of fade
                                            // range.
                                            activity.scrollHeight = activity.binding.collapsingToolbarLayout.height -
                                                    (BarUtils.getStatusBarHeight() + DensityUtil.dip2px(44f))
                                        }
                                        //  订阅状态
                                        activity.setSubBtnStyle(response.subscriptionAccounts?.alreadySubscription)
                                    }

                                    //  内容部分
                                    addData(response.items) {
                                        // The list reports more pages while a response still
                                        // returns items; an empty or null item list ends
                                        // load-more.
                                        !response.items.isNullOrEmpty()
                                    }
                                }
                            }

                            // Shows the loading state, which runs the onRefresh block above to
                            // fetch the first page.
                            refreshLayout.showLoading()

                        }


                    } else {
                        with(viewBinding) {
                            list.linear().setup {
                                // The second page lists SubscriptionDetailIntegerRankResponse rows
                                // with their own item layout, loaded from the singleSubscription
                                // endpoint.
                                addType<SubscriptionDetailIntegerRankResponse>(R.layout.item_integer_detail_ranking)

                            }.setModels(mutableListOf())

                            refreshLayout?.onRefresh {
                                scope {
                                    val response = Get<SubscriptionDetailIntegerRankResponse>(
                                        Api.url(ProductionApi.singleSubscription)
                                    ) {
                                        param("ssaId", haoId)
                                        param("receivedStatus", "9")
                                        param("page", index)
                                    }.await()
                                    // No has-more check is passed here, unlike the first page, so
                                    // the list's default rule decides when paging ends.
                                    addData(response.items)
                                }
                            }

                            refreshLayout.showLoading()

                        }

                    }

                }
            }

            override fun getItemCount(): Int {
                // Two pages, one per tab: the account's items, then the points ranking (where the
                // ask button shows).
                return 2
            }

        }

        // Two views per tab switch the pager, so either the icon area or the tab label can be
        // tapped.
        binding.viewIntegerDetailClick.setOnClickListener {
            binding.viewPager.currentItem = 0
        }

        binding.btnFineSelect.setOnClickListener {
            binding.viewPager.currentItem = 0
        }

        binding.viewIntegerRankingClick.setOnClickListener {
            binding.viewPager.currentItem = 1
        }

        binding.btnMySubscribe.setOnClickListener {
            binding.viewPager.currentItem = 1
        }

        // Posting waits for layout so x positions are measured: oldX is the indicator's resting
        // spot under the first tab and maxRight is the second tab's x.
        binding.viewBottomLine.post {
            oldX = binding.viewBottomLine.x

            maxRight = binding.btnMySubscribe.x
        }

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (positionOffsetPixels != 0) {

                    // Example: oldX 100, maxRight 500, a 1080px screen and 540 offset pixels give
                    // 100 + 400 × 0.5 = 300, halfway between the tabs.
                    binding.viewBottomLine.x =
                        oldX + (maxRight - oldX) * (positionOffsetPixels.toFloat() / DensityUtil.getScreenWidth())

                } else {

                    // oldX of 0 means the post above has not run yet, so the indicator is left
                    // alone until positions are known.
                    if (oldX == 0f) {
                        return
                    }
                    // With no offset the swipe has settled, so the indicator snaps to the tab of
                    // the current position.
                    if (position == 0) {

                        binding.viewBottomLine.x = oldX
                    } else {

                        binding.viewBottomLine.x = maxRight
                    }

                }

            }


            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    binding.txtTab1.setTextColor(Color.parseColor("#F5573D"))
                    binding.txtTab2.setTextColor(Color.parseColor("#B2B2B2"))

                    binding.imgIntegerRankingDay.setImageResource(R.mipmap.icon_integer_ranking_day_select)
                    binding.imgIntegerRankingWeek.setImageResource(R.mipmap.icon_integer_ranking_week_unselect)

                    // The ask-question button is hidden on the first page and shown only on the
                    // other page.
                    binding.goQuestion.visibility = View.GONE
                } else {
                    binding.txtTab2.setTextColor(Color.parseColor("#F5573D"))
                    binding.txtTab1.setTextColor(Color.parseColor("#B2B2B2"))

                    binding.imgIntegerRankingDay.setImageResource(R.mipmap.icon_integer_ranking_day_unselect)
                    binding.imgIntegerRankingWeek.setImageResource(R.mipmap.icon_integer_ranking_week_select)

                    binding.goQuestion.visibility = View.VISIBLE
                }
            }


        })


    }

    /**
     * Both are filled by the post on viewBottomLine and read by the page callback to move the tab
     * indicator.
     */
    var oldX = 0f
    var maxRight = 0f

    companion object {
        const val KEY_ID = "KEY_ID"

        fun start(context: Context?, id: String?) {
            // A null or empty id launches nothing, and a null context skips startActivity through
            // the safe call.
            if (!TextUtils.isEmpty(id)) {
                val intent = Intent(context, ZSHaoMainActivity::class.java)
                intent.putExtra(KEY_ID, id)
                context?.startActivity(intent)
            }
        }

    }


}
