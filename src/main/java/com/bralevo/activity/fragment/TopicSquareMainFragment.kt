package com.bralevo.activity.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import cn.alberia.payment.util.ext.getFloat
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.annotaion.DivideOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.ixroren.http.bean.response.topicSquare.TalkHomeAdvertsResponse
import com.ixroren.http.bean.response.topicSquare.TalkHomeContentsResponse
import com.ixroren.http.bean.response.topicSquare.TalkHomeInfoResponse
import com.bralevo.activity.R
import com.bralevo.activity.adapter.BindingViewHolder
import com.bralevo.activity.databinding.FragmentTopicSquareListBinding
import com.bralevo.activity.databinding.FragmentTopicSquareMainBinding
import com.bralevo.activity.popupwindow.TopicScreenPopup
import com.bralevo.activity.ui.ContainerActivity
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.webUtil.WebStart
import org.xutils.common.util.DensityUtil

class TopicSquareMainFragment : Fragment() {

    var type = "new"

    var oldX = 0f

    var maxRight = 0f

    lateinit var binding: FragmentTopicSquareMainBinding
    lateinit var bannerAdapter: BannerImageAdapter<TalkHomeAdvertsResponse>


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTopicSquareMainBinding.inflate(inflater, container, false)

        initObserver()
        initView()
        initListener()
        // This runs after initListener, so the onRefresh handler that loads the header, banner and
        // topics is already registered when loading starts.
        binding.bodyRefreshLayout.showLoading()

        return binding.root
    }

    private fun initView() {

        // The header loads everything in one refresh, so there is no paging.
        binding.bodyRefreshLayout.setEnableLoadMore(false)
        binding.banner.addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(context))
        // This is the underline's resting x under the first tab, and the start point of the
        // interpolation below.
        oldX = R.dimen.dp_20.getFloat
        binding.btnMySubscribe.post {
        }
        binding.bodyTopicMy.setOnClickListener {

            WebStart.start(
                context,
                "https://activity.example/vue/talk/#/mine",
                "我的"
            )
        }

        // This starts with an empty list. The adverts request in onRefresh fills it through
        // setDatas.
        bannerAdapter = object : BannerImageAdapter<TalkHomeAdvertsResponse>(mutableListOf()) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: TalkHomeAdvertsResponse,
                position: Int,
                size: Int
            ) {
                ImageUtil(this@TopicSquareMainFragment)
                    .loadImage(data.image).into(holder.imageView)
            }

        }

        binding.banner.setAdapter(bannerAdapter)


        binding.itemNewsChoiceShellList.setup {
            addType<TalkHomeInfoResponse>(R.layout.item_news_choice_shell_list)
            onBind {

                val topicName = findView<TextView>(R.id.item_news_choice_shell_topic_name)
                val describe = findView<TextView>(R.id.bodyContent)
                val ctimeStr = findView<TextView>(R.id.ctimeStr)

                findView<TextView>(R.id.item_news_choice_shell_topic_num).text = "共${getModel<TalkHomeInfoResponse>().contentCount}条内容"
                describe.text = getModel<TalkHomeInfoResponse>().desc
                topicName.text = getModel<TalkHomeInfoResponse>().title
                ctimeStr.text = getModel<TalkHomeInfoResponse>().ctimeStr
                // The time is hidden when ctimeStr is null or empty.
                ctimeStr.isVisible = getModel<TalkHomeInfoResponse>().ctimeStr != null && getModel<TalkHomeInfoResponse>().ctimeStr?.isNotEmpty() == true

            }
            onClick(R.id.body) {
                WebStart.start(context, "https://activity.example/vue/talk/#/discuss/" + getModel<TalkHomeInfoResponse>().id)
            }
        }

        binding.viewPager.adapter = object : RecyclerView.Adapter<BindingViewHolder<FragmentTopicSquareListBinding>>() {

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BindingViewHolder<FragmentTopicSquareListBinding> {
                val binding = FragmentTopicSquareListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return BindingViewHolder(binding)
            }

            override fun onBindViewHolder(
                holder: BindingViewHolder<FragmentTopicSquareListBinding>,
                position: Int
            ) {

                holder.viewBinding.refreshLayout.setEnableRefresh(false)
                holder.viewBinding.refreshLayout.setEnableAutoLoadMore(false)
                // Up to 50 offscreen item views are kept without rebinding.
                holder.viewBinding.list.setItemViewCacheSize(50)

                holder.viewBinding.list.linear().divider {

                    orientation = DivideOrientation.VERTICAL


                    setDrawable(R.drawable.shape_40rect_storke_233333334_drawable)

                }.setup {

                    addType<TalkHomeContentsResponse>(R.layout.item_news_choice_shell)
                    onBind {

                        val icon = findView<ImageView>(R.id.icon)
                        val bodyTitle = findView<TextView>(R.id.bodyTitle)
                        val bodyContent = findView<TextView>(R.id.bodyContent)
                        val item_news_choice_shell_subscribe = findView<TextView>(R.id.item_news_choice_shell_subscribe)
                        val item_news_choice_shell_subscribe_bottom_line = findView<TextView>(R.id.bodyExtraInfo)

                        ImageUtil(this@TopicSquareMainFragment)
                            .loadServiceCircleImage(getModel<TalkHomeContentsResponse>().userFace)
                            .into(icon)

                        bodyTitle.text = getModel<TalkHomeContentsResponse>().userNickname
                        bodyContent.text = getModel<TalkHomeContentsResponse>().title
                        item_news_choice_shell_subscribe_bottom_line.isVisible = getModel<TalkHomeContentsResponse>().isNeedPay == true

                        item_news_choice_shell_subscribe.setOnClickListener {
                            WebStart.start(context, "https://portal.example/live/view/160519?type=studio&studioType=zs")

                        }
                    }

                    // The avatar, nickname, name and content views all open the author's page for
                    // that item's uid.
                    onClick(R.id.icon, R.id.bodyTitle, R.id.name, R.id.content) {

                        val model = getModel<TalkHomeContentsResponse>()
                        WebStart.start(context, "https://activity.example/vue/talk/#/author/${model.uid}")
                    }
                    onClick(R.id.btnItemReport) {

                        val model = getModel<TalkHomeContentsResponse>()
                        TopicScreen(this, model, holder.viewBinding.refreshLayout, holder.viewBinding.list)
                    }
                    onClick(R.id.item_news_choice_shell_subscribe_bottom_line) {

                        val model = getModel<TalkHomeContentsResponse>()
                        WebStart.start(
                            context,
                            "https://activity.example/vue/talk/#/discuss/${model.id}",
                            needLogin = true
                        )
                    }


                    onClick(R.id.body) {

                        val model = getModel<TalkHomeContentsResponse>()
                        WebStart.start(context, "https://activity.example/vue/talk/#/contentdetail/${model.id}")
                    }

                }.models = mutableListOf<TalkHomeContentsResponse>()

                // This replaces the linear layout manager set by linear() with a single-column
                // staggered grid. The divider and adapter set up above stay attached.
                holder.viewBinding.list.layoutManager =
                    StaggeredGridLayoutManager(
                        1,
                        StaggeredGridLayoutManager.VERTICAL
                    )

                if (position == 1) {
                    holder.viewBinding.refreshLayout.setEmptyLayout(R.layout.empty_zs_hao_my_subscribe)
                    holder.viewBinding.refreshLayout.setRetryIds()
                    holder.viewBinding.refreshLayout.onEmpty {


                        R.id.item_icon_empty_list_to_home.click {
                            WebStart.start(
                                context,
                                "https://activity.example/vue/tagfirst/"
                            )
                        }
                    }
                }


                holder.viewBinding.refreshLayout.onRefresh {


                    // Page 1 loads followed contents and page 0 loads all contents.
                    val url = if (position == 1) "contents/followed" else "contents"

                    netNotFinnaly(url) {

                        executeResponse<MutableList<TalkHomeContentsResponse>> {

                            onSuccess {

                                // Followed items need login and never show the pay line. Items on
                                // page 0 always show it, because isNeedPay drives bodyExtraInfo's
                                // visibility in onBind.
                                it.forEach { item ->
                                    item.needLogin = position == 1

                                    item.isNeedPay = position != 1
                                }
                                addData(it)
                                // An empty response shows the empty layout. On page 1 that layout
                                // links to the tag page.
                                if (it.isEmpty()) {
                                    this@onRefresh.showEmpty()
                                }

                                // The first argument is true only when the response held items.
                                if (it?.isNotEmpty() == true) {
                                    this@onRefresh.postBasePageDelayed(true, true)
                                } else {

                                    this@onRefresh.postBasePageDelayed(false, true)
                                }

                            }

                        }
                    }
                }
                // This starts each page's first load, since pull-to-refresh is disabled for these
                // lists.
                holder.viewBinding.refreshLayout.showLoading()

            }

            override fun getItemCount(): Int {
                // There are exactly two pages, matching the two tab buttons that set currentItem
                // to 0 and 1.
                return 2
            }

        }
    }

    var reportPopup: TopicScreenPopup? = null
    private fun TopicScreen(
        holder: BindingAdapter.BindingViewHolder,
        model: TalkHomeContentsResponse,
        refresh: PageRefreshLayout,
        list: RecyclerView
    ) {
        // This is kept in a field so the submit coroutine can dismiss it. Each report click
        // replaces it with a new popup.
        reportPopup = TopicScreenPopup(holder.context)
            .setCustomListener(object : TopicScreenPopup.OnCustomListener {

                override fun finish() {
                    super.finish()

                }

                override fun submitData(submitText: StringBuffer) {
                    super.submitData(submitText)

                    // An empty reason sends nothing and only shows the prompt toast, so the popup
                    // stays open.
                    if (submitText.isNotEmpty()) {

                        scopeNetLife {

                            Post<Any>("contents/perm/report/submitReport") {

                                this.param("content_id", model.id)
                                this.param("reason", submitText.toString())
                            }.await()
                            // The popup is dismissed only after the report request succeeds. A
                            // failure is swallowed and the popup stays open.
                            reportPopup?.dismiss()
                        }.catch {

                        }

                    } else {
                        Toaster.show("请选择原因")
                    }

                }
            })
        XPopup.Builder(holder.context)
            .isLightStatusBar(true)
            .asCustom(reportPopup)
            .show()
    }

    private fun initObserver() {
    }

    private fun initListener() {

        binding.gotoDiscuss.setOnClickListener {
            WebStart.start(context, "https://activity.example/vue/talk/#/submit/0")
        }

        binding.btnFineSelect.setOnClickListener {

            binding.viewPager.currentItem = 0
        }
        binding.btnMySubscribe.setOnClickListener {

            binding.viewPager.currentItem = 1
        }

        binding.itemNewsChoiceShellMore.setOnClickListener {
            ContainerActivity.start(context, ContainerActivity.FragmentContainer.TopicSquareMore)
        }

        // Moves the tab underline with the pager and highlights the selected tab once it settles
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // The subscribe tab's x is read on the first scroll callback, after layout has
                // placed it. Zero means it has not been captured yet, and it is never re-read
                // after that.
                if (maxRight == 0f) {
                    maxRight = binding.btnMySubscribe.x
                }

                // A zero pixel offset means the page has settled, so the underline snaps to a tab
                // and the tab colors are swapped instead of interpolated.
                if (positionOffsetPixels != 0) {
                    // While a drag is in progress, the underline moves from oldX toward maxRight
                    // in step with the pixel offset, divided by the screen width. With oldX 20,
                    // maxRight 200, a 1080 screen and an offset of 540, it lands at 20 + 180 × 0.5
                    // = 110.
                    binding.viewBottomLine.x =
                        oldX + (maxRight - oldX) * (positionOffsetPixels.toFloat() / DensityUtil.getScreenWidth())
                } else {

                    // With oldX still zero there is no resting position for the first tab, so
                    // nothing is snapped or recolored.
                    if (oldX == 0f) {
                        return
                    }

                    // The selected tab gets the first color and the other tab the second. Page 0
                    // is the choice tab and page 1 the subscribe tab.
                    if (position == 0) {
                        binding.viewBottomLine.x = oldX
                        binding.btnFineSelect.setTextColor(Color.parseColor("#E53531"))
                        binding.btnMySubscribe.setTextColor(Color.parseColor("#232323"))
                    } else {

                        binding.viewBottomLine.x = maxRight
                        binding.btnFineSelect.setTextColor(Color.parseColor("#232323"))
                        binding.btnMySubscribe.setTextColor(Color.parseColor("#E53531"))
                    }

                }
            }
        })

        binding.bodyRefreshLayout.onError {

            it.toast()
        }.onRefresh {

            scopeNetLife {

                // The three requests run one after another. Any failure skips the rest and goes to
                // showError, whose error the onError handler shows as a toast.
                val info = Get<TalkHomeInfoResponse>("shells/2").await()
                binding.bodyTitle.text = info.title
                binding.bodyContent.text = info.desc
                binding.itemNewsChoiceShellTopicNum.text = "共${info.contentCount}条内容"

                val adverts = Get<MutableList<TalkHomeAdvertsResponse>>("adverts") {
                    param("advertId", 1)
                }.await()
                bannerAdapter.setDatas(adverts)

                val contents = Get<MutableList<TalkHomeInfoResponse>>("shells/1/contents").await()
                // The body content is shown only after all three requests have succeeded.
                binding.bodyRefreshLayout.showContent()
                // Only the first three topics are listed.
                addData(contents.take(3))
            }.catch {

                binding.bodyRefreshLayout.showError(it)
            }
        }

    }
}
