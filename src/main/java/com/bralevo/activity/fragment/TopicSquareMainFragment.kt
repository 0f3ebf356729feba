/*
 * Builds a topic-square screen with a banner, a list of TalkHomeInfoResponse items and a two-page
 * ViewPager2 whose pages each hold their own paged list. onCreateView inflates the binding, wires
 * views and then listeners, and only then shows the outer refresh layout's loading state, whose
 * onRefresh handler runs loadTalkHome in a lifecycle-bound network scope. Two tab buttons switch
 * pages, and a page-change callback slides an underline between the stored positions oldX and
 * maxRight. TopicScreen opens a reason popup and sends the chosen reason through
 * topicScreenSubmit.
 */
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

    /**
     * Left x of the tab underline, read from the dp_20 dimension in initView; every underline
     * position is measured from it.
     */
    var oldX = 0f

    /**
     * x of btnMySubscribe, which is the underline's right end. The value 0 means not yet captured,
     * and the scroll callback fills it in on first use.
     */
    var maxRight = 0f

    lateinit var binding: FragmentTopicSquareMainBinding
    /**
     * Created in initView with an empty list, so the banner shows nothing until data is supplied.
     */
    lateinit var bannerAdapter: BannerImageAdapter<TalkHomeAdvertsResponse>


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root itself and the container
        // attaches it.
        binding = FragmentTopicSquareMainBinding.inflate(inflater, container, false)

        initObserver()
        initView()
        initListener()
        // Runs after initListener so the outer onRefresh handler already exists when loading
        // starts.
        binding.bodyRefreshLayout.showLoading()

        return binding.root
    }

    private fun initView() {

        // The outer layout only refreshes; paging happens inside each ViewPager page.
        binding.bodyRefreshLayout.setEnableLoadMore(false)
        binding.banner.addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(context))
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

        bannerAdapter = object : BannerImageAdapter<TalkHomeAdvertsResponse>(mutableListOf()) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: TalkHomeAdvertsResponse,
                position: Int,
                size: Int
            ) {
                // Loads each advert's image URL into the banner holder's ImageView, with loading
                // tied to this fragment.
                ImageUtil(this@TopicSquareMainFragment)
                    .loadImage(data.image).into(holder.imageView)
            }

        }

        binding.banner.setAdapter(bannerAdapter)


        // One item type; binding and clicks on R.id.body are delegated to shared handlers.
        binding.itemNewsChoiceShellList.setup {
            addType<TalkHomeInfoResponse>(R.layout.item_news_choice_shell_list)
            onBind(TopicSquareMainFragmentInitView4OnBind(this@TopicSquareMainFragment))
            onClick(R.id.body, block = TopicSquareMainFragmentInitView4OnClick)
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

                // Pages never pull to refresh and load more only on an explicit pull, so only the
                // refresh callback registered below fetches data.
                holder.viewBinding.refreshLayout.setEnableRefresh(false)
                holder.viewBinding.refreshLayout.setEnableAutoLoadMore(false)
                // Keeps up to 50 off-screen item views so scrolling back does not rebind them.
                holder.viewBinding.list.setItemViewCacheSize(50)

                // Each page starts with an empty model list that its refresh handler fills; the
                // setup handler receives this page's binding.
                holder.viewBinding.list.linear().divider(TopicSquareMainFragmentInitView5Divider)
                    .setup(TopicSquareMainSetupHandler(this@TopicSquareMainFragment, holder.viewBinding))
                    .models = mutableListOf<TalkHomeContentsResponse>()

                // Replaces the linear manager set just above with a single-column staggered grid,
                // while keeping the adapter and divider.
                holder.viewBinding.list.layoutManager =
                    StaggeredGridLayoutManager(
                        1,
                        StaggeredGridLayoutManager.VERTICAL
                    )

                // Only the second page, the subscriptions tab, gets its own empty layout;
                // setRetryIds with no ids registers no retry views.
                if (position == 1) {
                    holder.viewBinding.refreshLayout.setEmptyLayout(R.layout.empty_zs_hao_my_subscribe)
                    holder.viewBinding.refreshLayout.setRetryIds()
                    holder.viewBinding.refreshLayout.onEmpty(TopicSquareMainEmptyHandler)
                }


                // The page index is passed so each page loads its own content; showLoading then
                // starts that first load.
                holder.viewBinding.refreshLayout.onRefresh(TopicSquareRefreshLambda(position))
                holder.viewBinding.refreshLayout.showLoading()

            }

            override fun getItemCount(): Int {
                // Fixed at two pages, matching the two tab buttons that set currentItem to 0 and
                // 1.
                return 2
            }

        }
    }

    var reportPopup: TopicScreenPopup? = null
    /**
     * Shows a reason-selection popup for one content item and submits the selected reason for it.
     */
    internal fun TopicScreen(
        holder: BindingAdapter.BindingViewHolder,
        model: TalkHomeContentsResponse,
        refresh: PageRefreshLayout,
        list: RecyclerView
    ) {
        reportPopup = TopicScreenPopup(holder.context)
            .setCustomListener(object : TopicScreenPopup.OnCustomListener {

                override fun finish() {
                    super.finish()

                }

                override fun submitData(submitText: StringBuffer) {
                    super.submitData(submitText)

                    // An empty buffer means no reason was picked, so only a toast is shown and no
                    // request is sent.
                    if (submitText.isNotEmpty()) {

                        // The request is scoped to this fragment's lifecycle; failures are handled
                        // by TopicScreenSubmitError.
                        scopeNetLife {
                            topicScreenSubmit(holder, model, this@TopicSquareMainFragment, submitText)
                        }.catch(TopicScreenSubmitError)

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

                if (maxRight == 0f) {
                    // Read lazily because the button's x is only known after layout, and the first
                    // scroll event comes after that.
                    maxRight = binding.btnMySubscribe.x
                }

                // While dragging, the underline moves in proportion to how far across the screen
                // the drag has gone. Example: oldX 20, maxRight 500, width 1080, offset 540 gives
                // 20 + 480 × 0.5 = 260.
                if (positionOffsetPixels != 0) {
                    binding.viewBottomLine.x =
                        oldX + (maxRight - oldX) * (positionOffsetPixels.toFloat() / DensityUtil.getScreenWidth())
                } else {

                    // Settle handling is skipped until oldX has been set.
                    if (oldX == 0f) {
                        return
                    }

                    // When the pager settles, the underline snaps to the tab's end point and the
                    // selected tab gets the highlight color.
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

        // Pulling the outer layout reloads the home data; errors go to TalkHomeLoadError.
        binding.bodyRefreshLayout.onRefresh {
            scopeNetLife {
                loadTalkHome(this@TopicSquareMainFragment)
            }.catch(TalkHomeLoadError(this@TopicSquareMainFragment))
        }

    }
}
