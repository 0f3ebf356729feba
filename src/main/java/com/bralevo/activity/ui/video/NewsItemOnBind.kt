/*
 * Fills each row of a news feed list that the BRV BindingAdapter shows, picking the
 * layout-specific binding by the holder's itemViewType. The adapter calls this object as a
 * function on every bind. Each branch creates or reuses the binding cached on the holder, reads
 * the row model and fills its views. Shared work such as the bottom info bar, row clicks, video
 * keys and the live module goes back to the owning fragment. The first six type checks are
 * separate ifs, and the rest form one else-if chain that starts at the video check; most branches
 * expect a NewsItemInfo model, while the two header branches expect lists.
 */
package com.bralevo.activity.ui.video

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import cn.alberia.payment.util.ext.getGet
import com.drake.brv.BindingAdapter
import com.youth.banner.indicator.CircleIndicator
import com.ixroren.http.bean.response.video.NewsItemInfo
import com.bralevo.activity.R
import com.bralevo.activity.adapter.HomeEnumAdapter
import com.bralevo.activity.adapter.HorizontalList3Adapter
import com.bralevo.activity.convert.toNewsInfo
import com.bralevo.activity.databinding.IncludeNewsItem13182326Binding
import com.bralevo.activity.databinding.IncludeNewsItemLiveModuleBinding
import com.bralevo.activity.databinding.IncludeNewsItemVerticalBannerBinding
import com.bralevo.activity.databinding.IncludeNewsItemVideoBinding
import com.bralevo.activity.databinding.IncludeNewsitem3imageBinding
import com.bralevo.activity.databinding.IncludeNewsitemBigImageBinding
import com.bralevo.activity.databinding.IncludeNewsitemHeaderBannerBinding
import com.bralevo.activity.databinding.IncludeNewsitemHeaderMenuBinding
import com.bralevo.activity.databinding.IncludeNewsitemImage2Binding
import com.bralevo.activity.databinding.IncludeNewsitemLeftTextRightImageBinding
import com.bralevo.activity.databinding.IncludeNewsitemTextBinding
import com.bralevo.activity.databinding.IncludeXituText1Binding
import com.bralevo.activity.databinding.ItemSearchListBottomBinding
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.webUtil.WebStart
import kotlin.math.min
import org.xutils.common.util.DensityUtil

// Binds each news list item of MainVideoFragment2 according to its view type.
class NewsItemOnBind(val fragment: MainVideoFragment2) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    /**
     * Runs for fresh and recycled holders alike, so every branch must reset any view it changes.
     * Layout ids are distinct, so at most one branch matches a given holder.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {

        if (holder.itemViewType == R.layout.include_newsitem_big_image) {
            val binding: IncludeNewsitemBigImageBinding
            // On the first bind the binding is created from itemView and cached in
            // holder.viewBinding; later binds cast it back. The cast holds because a RecyclerView
            // holder keeps its view type for life.
            if (holder.viewBinding == null) {
                binding = IncludeNewsitemBigImageBinding.bind(holder.itemView)
                holder.viewBinding = binding
            } else {
                binding = holder.viewBinding as IncludeNewsitemBigImageBinding
            }
            // getModel reads the model at this holder's position; the row must carry a
            // NewsItemInfo or the cast fails.
            val it = holder.getModel<NewsItemInfo>()

            ImageUtil(binding.newsItemSmallImg1.context).loadImage(it.img)
                .centerCropCorner(6).into(binding.newsItemSmallImg1)

            binding.newsPicItemTitle.text = (it.title)

            // Binds the bottom-bar views included under this row's root, redone on each bind
            // rather than cached, and hands them to the fragment to fill with the item's data.
            val itemSearchListBottomBinding =
                ItemSearchListBottomBinding.bind(binding.root)
            fragment.setBottomData(it, itemSearchListBottomBinding)
            // The listener is set again on each bind so that it captures the current model;
            // otherwise a recycled row would open the item it showed before.
            binding.root.setOnClickListener { _ ->
                fragment.itemOnClick(it)
            }
        }
        if (holder.itemViewType == R.layout.include_newsitem_image2) {
            val binding: IncludeNewsitemImage2Binding
            if (holder.viewBinding == null) {
                binding = IncludeNewsitemImage2Binding.bind(holder.itemView)
                holder.viewBinding = binding
            } else {
                binding = holder.viewBinding as IncludeNewsitemImage2Binding
            }
            val it = holder.getModel<NewsItemInfo>()
            // The overlay gets full screen width and half that height, e.g. 1080 px wide gives
            // 1080×540, and is pinned to the parent's bottom.
            val lp = RelativeLayout.LayoutParams(
                DensityUtil.getScreenWidth(),
                DensityUtil.getScreenWidth() / 2
            )
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            binding.videoLucencycolor.setLayoutParams(lp);
            binding.videoLucencycolor.setBackgroundResource(R.drawable.bg_color_change)
            binding.newsLiveItemTitle.setText(it.title)
            // setCompoundDrawables draws the drawable with the bounds it already has, so the
            // fragment's drawable needs its bounds set to show up.
            binding.newsLiveItemCount.setCompoundDrawables(fragment.getLiveDrawable(), null, null, null);
            binding.newsLiveItemCount.setBackgroundResource(R.drawable.bg_live_lucency)
            binding.newsLiveItemCount.setPadding(
                getGet(R.dimen.dp_5),
                getGet(R.dimen.dp_5),
                getGet(R.dimen.dp_5),
                getGet(R.dimen.dp_5)
            )
            binding.newsLiveItemCount.text = " 直播 " + it.hits + " 参与"

            // Only the first entry of list_imgs is shown; a null or empty list falls back to the
            // app logo.
            if (!it.list_imgs.isNullOrEmpty())
                ImageUtil(holder.context).loadImage(it.list_imgs!!.get(0)).corner(6)
                    .into(binding.liveBg)
            else
                ImageUtil(holder.context).loadImage(R.mipmap.app_logo).corner(6)
                    .into(binding.liveBg)
            binding.root.setOnClickListener { _ ->
                fragment.itemOnClick(it)
            }
        }
        if (holder.itemViewType == R.layout.include_newsitem_left_text_right_image) {
            val binding: IncludeNewsitemLeftTextRightImageBinding
            if (holder.viewBinding == null) {
                binding = IncludeNewsitemLeftTextRightImageBinding.bind(holder.itemView)
                holder.viewBinding = binding;
            } else {
                binding = holder.viewBinding as IncludeNewsitemLeftTextRightImageBinding
            }
            val it = holder.getModel<NewsItemInfo>()
            binding.newsItemTitle.setText(it.title)
            // Only an exact empty string uses the logo. Any other value, blank text included, goes
            // to ImageUtil.
            if (it.img == "") {
                binding.newsItemImg.setImageResource(R.mipmap.app_logo)
            } else
                ImageUtil(binding.newsItemImg.context).loadImage(it.img)
                    .centerCropCorner(4)
                    .into(binding.newsItemImg)
            val itemSearchListBottomBinding =
                ItemSearchListBottomBinding.bind(binding.root)
            fragment.setBottomData(it, itemSearchListBottomBinding)
            binding.root.setOnClickListener { _ ->
                fragment.itemOnClick(it)
            }
        }
        if (holder.itemViewType == R.layout.include_news_item_13_18_23_26) {
            var binding: IncludeNewsItem13182326Binding
            if (holder.viewBinding == null) {
                binding = IncludeNewsItem13182326Binding.bind(holder.itemView)
                holder.viewBinding = binding;
            } else {
                binding = holder.viewBinding as IncludeNewsItem13182326Binding
            }
            var it = holder.getModel<NewsItemInfo>()
            ImageUtil(binding.img.context).loadImage(it.img).into(binding.img)
            // Text1 is cleared on every bind, so a recycled row never shows stale text there.
            binding.itemHorizontalListText1.text = ""
            binding.itemHorizontalListText3.text = it.title
            // The safe cast yields null when the list has no adapter or one of another type. The
            // first bind then installs a HorizontalList3Adapter, and later binds only submit the
            // new items instead of building a fresh adapter.
            var adapter = binding.itemHorizontalListItem.adapter as? HorizontalList3Adapter
            if (adapter == null)
                binding.itemHorizontalListItem.setAdapter(
                    HorizontalList3Adapter(
                        holder.context,
                        fragment.shareUtil,
                        it.items
                    )
                )
            else
                adapter.submitItems(it.items)
            binding.itemHorizontalListText2.visibility = View.VISIBLE
            // Text2 is always visible, but a click opens the detail page through WebStart only
            // when list_type is exactly 26. A null or any other list_type does nothing.
            binding.itemHorizontalListText2.setOnClickListener { _ ->
                if (it.list_type != null && it!!.list_type!! == 26) {
                    WebStart.startNewsInfo(
                        holder.context,
                        toNewsInfo(it)
                    )
                }
            }
        }
        if (holder.itemViewType == R.layout.include_newsitem_3image) {
            val binding: IncludeNewsitem3imageBinding
            if (holder.viewBinding == null) {
                binding = IncludeNewsitem3imageBinding.bind(holder.itemView)
                holder.viewBinding = binding
            } else {
                binding = holder.viewBinding as IncludeNewsitem3imageBinding
            }
            val it = holder.getModel<NewsItemInfo>()

            binding.newsPicItemTitle.text = (it.title)

            val itemSearchListBottomBinding =
                ItemSearchListBottomBinding.bind(binding.root)
            fragment.setBottomData(it, itemSearchListBottomBinding)
            val includeXituText1Binding = IncludeXituText1Binding.bind(binding.root)
            // For types "1" and "11" the count view is shown and filled with the item's img
            // string. It is hidden otherwise, and the else branch is needed because holders are
            // recycled.
            if (it.type == "1" || it.type == "11") {
                includeXituText1Binding.bannerNewsCount1.visibility = View.VISIBLE
                includeXituText1Binding.bannerNewsCount1.text = it.img
            } else {
                includeXituText1Binding.bannerNewsCount1.visibility = View.GONE
            }
            binding.root.setOnClickListener { _ ->
                fragment.itemOnClick(it)
            }

            // The three thumbnail views in display order. Image URLs are matched to them by index.
            var imgviews = listOf(
                binding.newsItemSmallImg1,
                binding.newsItemSmallImg2,
                binding.newsItemSmallImg3
            )
            // take caps the work at three URLs, so extra ones are ignored. With two URLs only the
            // first two views are loaded, and a null list loads none.
            it.list_imgs?.take(imgviews.size)?.forEachIndexed { index, s ->
                ImageUtil(imgviews.get(index).context).loadImage(s).centerCropCorner(6)
                    .into(imgviews.get(index))
            }

        }
        if (holder.itemViewType == R.layout.include_newsitem_text) {
            var binding: IncludeNewsitemTextBinding
            if (holder.viewBinding == null) {
                binding = IncludeNewsitemTextBinding.bind(holder.itemView)
                holder.viewBinding = binding
            } else {
                binding = holder.viewBinding as IncludeNewsitemTextBinding
            }
            var it = holder.getModel<NewsItemInfo>()
            binding.title.text = (it.title)

            val itemSearchListBottomBinding =
                ItemSearchListBottomBinding.bind(binding.root)
            fragment.setBottomData(it, itemSearchListBottomBinding)
            binding.root.setOnClickListener { _ ->
                fragment.itemOnClick(it)
            }
        }
        if (holder.itemViewType == R.layout.include_news_item_video) {
            var binding: IncludeNewsItemVideoBinding
            if (holder.viewBinding == null) {
                binding = IncludeNewsItemVideoBinding.bind(holder.itemView)

                holder.viewBinding = binding
            } else {
                binding = holder.viewBinding as IncludeNewsItemVideoBinding
            }
            var it = holder.getModel<NewsItemInfo>()
            binding.title.text = it.title

            // The player callback and the content-click listener are set on every bind. The
            // listener captures this item for itemOnClick.
            binding.playView.setFeedPlayerCallBack(fragment.videoPlayerCallback)
            binding.playView.setOnFeedContentClickListener {
                fragment.itemOnClick(it)
            }
            val itemSearchListBottomBinding =
                ItemSearchListBottomBinding.bind(binding.root)
            fragment.setBottomData(it, itemSearchListBottomBinding)
            // The fragment builds a key from the item and its position, and the view's tag
            // remembers the last key prepared. Preparation runs only when the key differs, so
            // rebinding the same item does not restart it. A fresh view has a null tag, so it
            // prepares unless the key is also null.
            val key = fragment.getVideoKey(it, holder.modelPosition)
            if (binding.playView.tag != key) {
                binding.playView.tag = key
                binding.playView.preparePlayVideo(
                    holder.modelPosition,
                    fragment.getVideoModel(it)
                )

            }
        } else
            if (holder.itemViewType == R.layout.include_news_item_live_module) {
                val binding: IncludeNewsItemLiveModuleBinding
                if (holder.viewBinding == null) {
                    binding = IncludeNewsItemLiveModuleBinding.bind(holder.itemView)
                    holder.viewBinding = binding
                } else {
                    binding = holder.viewBinding as IncludeNewsItemLiveModuleBinding
                }
                // The live module row is filled entirely by the fragment, from the binding, the
                // model and its position.
                fragment.bindLiveModule(
                    binding,
                    holder.getModel<NewsItemInfo>(),
                    holder.modelPosition
                )
            } else
                if (holder.itemViewType == R.layout.include_news_item_vertical_banner) {
                    val binding: IncludeNewsItemVerticalBannerBinding
                    if (holder.viewBinding == null) {
                        binding = IncludeNewsItemVerticalBannerBinding.bind(holder.itemView)
                        holder.viewBinding = binding
                    } else {
                        binding = holder.viewBinding as IncludeNewsItemVerticalBannerBinding
                    }
                    var it = holder.getModel<NewsItemInfo>()
                    binding.banner.visibility = View.VISIBLE
                    val banner = binding.banner
                    // One-time setup, guarded by the missing adapter: indicator, vertical
                    // scrolling, lifecycle observer on the fragment, swipes turned off, and an
                    // adapter over an empty list. Because of the guard, the observer is added only
                    // once per banner view.
                    if (banner.adapter == null) {
                        banner.setIndicator(
                            CircleIndicator(holder.context),
                            false
                        )
                        banner.setOrientation(RecyclerView.VERTICAL)
                        banner.addBannerLifecycleObserver(fragment)
                        banner.setUserInputEnabled(false)
                        banner.setAdapter(VerticalBannerAdapter(holder, fragment, mutableListOf()))
                    }
                    // Later binds skip the setup and only swap in this item's items as the banner
                    // data.
                    banner.setDatas(
                        it.items
                    )
                } else
                    if (holder.itemViewType == R.layout.include_newsitem_header_banner) {
                        val binding: IncludeNewsitemHeaderBannerBinding
                        if (holder.viewBinding == null) {
                            binding = IncludeNewsitemHeaderBannerBinding.bind(holder.itemView)
                            holder.viewBinding = binding
                        } else {
                            binding = holder.viewBinding as IncludeNewsitemHeaderBannerBinding
                        }
                        // The header banner's model is a list of BannerItem, not a NewsItemInfo.
                        // An empty list hides the banner, and both branches set visibility because
                        // the holder may be recycled.
                        var bannerItem = holder.getModel<List<BannerItem>>()
                        if (bannerItem.isNotEmpty()) {
                            binding.newsBanner.visibility = View.VISIBLE
                            // The fragment's category name is handed to the banner before its data
                            // is converted and shown.
                            binding.newsBanner.setDataBuriedColumnName(fragment.getCategoryName())
                            binding.newsBanner.convertDataToInformationServicePageHomeSides(
                                bannerItem,
                            )
                        } else {

                            binding.newsBanner.visibility = View.GONE
                        }
                    } else
                        if (holder.itemViewType == R.layout.include_newsitem_header_menu) {
                            val binding: IncludeNewsitemHeaderMenuBinding
                            if (holder.viewBinding == null) {
                                binding = IncludeNewsitemHeaderMenuBinding.bind(holder.itemView)
                                holder.viewBinding = binding
                            } else {
                                binding = holder.viewBinding as IncludeNewsitemHeaderMenuBinding
                            }
                            // The header menu's model is a plain list of categories, split into
                            // pages of at most 10.
                            var categories = holder.getModel<List<*>>()
                            if (categories.isNotEmpty()) {
                                // Example: 23 categories give ceil(23 / 10.0) = ceil(2.3) = 3
                                // pages.
                                val totalPage = Math.ceil(categories.size / 10.0).toInt()//一页最多显示10个
                                // Auto-looping and swiping are switched on only when there is more
                                // than one page.
                                if (totalPage > 1) {
                                    binding.banner.isAutoLoop(true)
                                    binding.banner.setUserInputEnabled(true)
                                }
                                binding.banner.visibility = (View.VISIBLE)
                                val datas = ArrayList<Any>()
                                val totalCount = categories.size
                                // Each page is a subList view over categories, not a copy. With 23
                                // categories the pages are 0–9, 10–19 and 20–22, and min keeps the
                                // last end at totalCount.
                                for (i in 0 until totalPage) {
                                    datas.add(
                                        categories.subList(
                                            i * 10,
                                            min((i + 1) * 10, totalCount)
                                        )
                                    )
                                }
                                // A new HomeEnumAdapter is set on every bind, with two label
                                // strings, the total category count and the page list.
                                binding.banner.setAdapter(
                                    HomeEnumAdapter(
                                        "首页",
                                        "视听_" + fragment.getCategoryName(),
                                        categories.size,
                                        datas
                                    )
                                )
                            } else {

                                binding.banner.visibility = (View.GONE)
                            }
                        }
    }

}
