/*
 * Binds one search-result row, choosing the layout binding by the model's listType: 2 shows three
 * images, 8 is text only, 0 puts text on the left and an image on the right, and 1 and 200 use the
 * big-image layout, with 200 also showing the video marker. Each branch creates its binding on
 * first bind and caches it in holder.viewBinding. It then fills title and content through the
 * fragment's textColor, images through showImage, and the shared bottom row through setBottomData.
 * A null or unlisted listType leaves the holder as it was. Reuse casts the cached binding, so a
 * holder must always receive the same listType it was first bound with.
 */
package com.bralevo.activity.ui.search

import android.view.View.GONE
import android.view.View.VISIBLE
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.search.ApiInfoSearchV2Response
import com.bralevo.activity.databinding.ItemSearchLeftTextRightImageBinding
import com.bralevo.activity.databinding.ItemSearchList3imgBinding
import com.bralevo.activity.databinding.ItemSearchListBigImgOrVideoBinding
import com.bralevo.activity.databinding.ItemSearchListBottomBinding
import com.bralevo.activity.databinding.ItemSearchListTextBinding

/**
 * Works as a Function1 over the holder, so it can be handed to the adapter as a bind callback, and
 * it leaves all text colouring and image loading to the stored fragment.
 */
internal class SearchListItemBindHandler(
    private val searchListFragment: SearchListFragment
) : Function1<BindingAdapter.BindingViewHolder, Unit> {

    override operator fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ApiInfoSearchV2Response>()
        // listType selects which item layout the holder was inflated with
        if (model.listType != null)
            when (model.listType) {
                2 -> {
                    // The binding is created once per holder and stored in viewBinding, so later
                    // binds of a recycled holder reuse it instead of looking the views up again.
                    val binding =
                        if (holder.viewBinding == null) ItemSearchList3imgBinding.bind(holder.itemView)
                            .apply {
                                holder.viewBinding = this
                            } else holder.viewBinding as ItemSearchList3imgBinding

                    // The bottom row is bound again from the root on every call rather than
                    // cached, because viewBinding holds only the item binding.
                    val itemSearchListBottomBinding = ItemSearchListBottomBinding.bind(binding.root)
                    binding.topBody.text.text =
                        searchListFragment.textColor(model.title, model.titleKeywordPositions)
                    // Content shows only when hasLinkUrl is exactly 0, and null or any other
                    // value, such as 1, hides it with GONE.
                    binding.topBody.subText.visibility =
                        if (model.hasLinkUrl!=null&&model.hasLinkUrl == 0) VISIBLE else GONE
                    binding.topBody.subText.text =
                        searchListFragment.textColor(model.content, model.contentKeywordPositions)
                    searchListFragment.setBottomData(itemSearchListBottomBinding, model)
                    // Images fill img1 to img3 in order, and any beyond three are ignored. All
                    // slots are cleared first, so unfilled ones show nothing from a recycled
                    // holder.
                    binding.img1.setImageDrawable(null)
                    binding.img2.setImageDrawable(null)
                    binding.img3.setImageDrawable(null)
                    if (!model.listImgs.isNullOrEmpty()) {
                        // For example, with two images the checks for more than 0 and more than 1
                        // pass and the check for more than 2 fails, so img3 keeps the null
                        // drawable set above.
                        if (model.listImgs?.size!! > 0)
                            searchListFragment.showImage(binding.img1, model.listImgs!![0])
                        if (model.listImgs?.size!! > 1)
                            searchListFragment.showImage(binding.img2, model.listImgs!![1])
                        if (model.listImgs?.size!! > 2)
                            searchListFragment.showImage(binding.img3, model.listImgs!![2])
                    }
                }
                // Shows the same title, content and bottom row as type 2, but this layout has no
                // image slots to clear or fill.
                8 -> {
                    val binding =
                        if (holder.viewBinding == null) ItemSearchListTextBinding.bind(holder.itemView)
                            .apply {
                                holder.viewBinding = this
                            } else holder.viewBinding as ItemSearchListTextBinding

                    val itemSearchListBottomBinding = ItemSearchListBottomBinding.bind(binding.root)
                    binding.topBody.text.text =
                        searchListFragment.textColor(model.title, model.titleKeywordPositions)
                    binding.topBody.subText.visibility =
                        if (model.hasLinkUrl!=null&&model.hasLinkUrl == 0) VISIBLE else GONE
                    binding.topBody.subText.text =
                        searchListFragment.textColor(model.content, model.contentKeywordPositions)
                    searchListFragment.setBottomData(itemSearchListBottomBinding, model)
                }
                // Uses the big-image layout with the video marker shown, always hides the content
                // line whatever hasLinkUrl is, and loads detailImg rather than img.
                200 -> {
                    val binding =
                        if (holder.viewBinding == null) ItemSearchListBigImgOrVideoBinding.bind(
                            holder.itemView
                        ).apply {
                            holder.viewBinding = this
                        } else holder.viewBinding as ItemSearchListBigImgOrVideoBinding
                    binding.topBody.text.text =
                        searchListFragment.textColor(model.title, model.titleKeywordPositions)
                    binding.videoImg.visibility = VISIBLE
                    binding.topBody.subText.visibility = GONE
                    searchListFragment.showImage(binding.img, model.detailImg)
                    val itemSearchListBottomBinding = ItemSearchListBottomBinding.bind(binding.root)
                    searchListFragment.setBottomData(itemSearchListBottomBinding, model)
                }
                // Shares the layout of type 200 but hides the video marker, so a recycled holder
                // that last showed a 200 item loses the marker here.
                1 -> {
                    val binding =
                        if (holder.viewBinding == null) ItemSearchListBigImgOrVideoBinding.bind(holder.itemView)
                            .apply {
                                holder.viewBinding = this
                            } else holder.viewBinding as ItemSearchListBigImgOrVideoBinding

                    binding.topBody.text.text =
                        searchListFragment.textColor(model.title, model.titleKeywordPositions)
                    binding.topBody.subText.text =
                        searchListFragment.textColor(model.content, model.contentKeywordPositions)
                    binding.videoImg.visibility = GONE
                    // This VISIBLE is overwritten by the next assignment, so hasLinkUrl alone
                    // decides whether the content line shows.
                    binding.topBody.subText.visibility = VISIBLE
                    binding.topBody.subText.visibility =
                        if (model.hasLinkUrl!=null&&model.hasLinkUrl == 0) VISIBLE else GONE
                    searchListFragment.showImage(binding.img, model.img)
                    val itemSearchListBottomBinding = ItemSearchListBottomBinding.bind(binding.root)
                    searchListFragment.setBottomData(itemSearchListBottomBinding, model)
                }
                // In the left-text, right-image layout the views sit directly on the binding
                // rather than under topBody, and img is loaded into img1.
                0 -> {
                    val binding =
                        if (holder.viewBinding == null) ItemSearchLeftTextRightImageBinding.bind(holder.itemView)
                            .apply {
                                holder.viewBinding = this
                            } else holder.viewBinding as ItemSearchLeftTextRightImageBinding
                    binding.text.text =
                        searchListFragment.textColor(model.title, model.titleKeywordPositions)
                    binding.subText.visibility =
                        if (model.hasLinkUrl!=null&&model.hasLinkUrl == 0) VISIBLE else GONE
                    binding.subText.text =
                        searchListFragment.textColor(model.content, model.contentKeywordPositions)
                    searchListFragment.showImage(binding.img1, model.img)
                    val itemSearchListBottomBinding = ItemSearchListBottomBinding.bind(binding.root)
                    searchListFragment.setBottomData(itemSearchListBottomBinding, model)
                }
            }
    }
}
