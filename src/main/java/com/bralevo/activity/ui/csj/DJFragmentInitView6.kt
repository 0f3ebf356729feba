/*
 * Binds a list of Drama items to history cards. Each bound card gets the two shared gradient
 * backgrounds, a cover image, its title and its episode progress, and only the first card shows
 * the number badge. Tapping the card or its button builds a DJItemInfo from the drama's id and
 * opens DJActivity with it.
 */
package com.bralevo.activity.ui.csj

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.model.Drama
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.video.DJItemInfo
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemFragmentDjHistoryCardBinding
import com.bralevo.activity.util.ImageUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Each card's background is set to these same two GradientDrawable instances; no copy is made per
 * card.
 */
internal class DJFragmentInitView6(
    private val cardGradientDrawable2: GradientDrawable,
    private val cardGradientDrawable3: GradientDrawable,
    private val fragment: DJFragment
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // Drama models are rendered with the history card layout.
        setup.addType<Drama>(R.layout.item_fragment_dj_history_card)
        setup.onBind {
            val binding = getBinding<ItemFragmentDjHistoryCardBinding>()

            binding.gradientView.background = cardGradientDrawable2

            binding.number.background = cardGradientDrawable3

            getModel<Drama>().run {

                ImageUtil(fragment).loadImage(coverImage).centerCropCorner(6, RoundedCornersTransformation.CornerType.LEFT)
                    .into(binding.img)

                binding.txt.text = title

                // Only the first card shows the number badge
                if (modelPosition == 0) {
                    binding.number.visibility = View.VISIBLE
                } else {
                    binding.number.visibility = View.GONE
                }

                // The progress text fills in the current index and the total count, so index 3 and
                // total 20 put 3 and 20 into the sentence.
                binding.txt2.text = "观看至第${index}集 共${total}集"
            }
        }
        // The handler runs for taps on either the whole item or its button.
        setup.onClick(R.id.itemView, R.id.btn) {
            val data = getModel<Drama>()

            val item = DJItemInfo().apply {
                // Only shortplay_id is set; the numeric drama id is passed on as a string.
                shortplay_id = data.id.toString()
            }

            DJActivity.start(fragment.context, item)
        }
    }

}
