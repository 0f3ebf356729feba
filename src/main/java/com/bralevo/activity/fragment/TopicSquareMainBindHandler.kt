/*
 * Binds one topic feed item onto a recycled row. It resets the media views, then shows a single
 * image, an image grid or a video cover depending on `type`. Next it picks an organization header
 * or the plain nickname, and fills the topic, content, like count and relative time. Last it shows
 * up to two comment previews. Every view whose visibility varies is set on each bind, so nothing
 * left over from a previous item survives.
 */
package com.bralevo.activity.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.ixroren.http.bean.response.topicSquare.TalkHomeContentsResponse
import com.bralevo.activity.databinding.ItemTopicSquareMain1Binding
import com.bralevo.activity.util.AppTimeUtil
import com.bralevo.activity.util.ImageUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 列表数据绑定处理器
 */
internal class TopicSquareMainBindHandler(
    private val topicFragment: TopicSquareMainFragment,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemTopicSquareMain1Binding>()
        val model = holder.getModel<TalkHomeContentsResponse>()


        // Hide all three media views first because the holder is reused; an item of another type
        // would otherwise keep a previous item's image, cover or grid visible.
        binding.image.visibility = View.GONE
        binding.videoImage.visibility = View.GONE
        binding.list.visibility = View.GONE

        //如果是图片
        if (model.type == "image") {
            if (!model.images.isNullOrEmpty()) {
                // Exactly one image goes to the standalone `image` view, which is also what makes
                // the click handler's first-image preview reachable; two or more go to the nested
                // grid.
                if (model.images!!.size == 1) {
                    binding.image.visibility = View.VISIBLE
                    ImageUtil(topicFragment).loadImage(model.images!![0]).into(binding.image)
                } else {
                    binding.list.visibility = View.VISIBLE
                    // Two or four images give a 2-column grid at 70% width, so 4 images form a 2x2
                    // block. Any other count of two or more uses 3 columns at full width, so 5
                    // images form rows of 3 and 2.
                    val isHorizontal = model.images!!.size == 2 || model.images!!.size == 4
                    val layoutParams = binding.list.layoutParams
                    // The percent width only takes effect when the list sits in a
                    // ConstraintLayout; otherwise only the column count changes.
                    if (layoutParams is ConstraintLayout.LayoutParams) {
                        // 设置宽度比例
                        layoutParams.matchConstraintPercentWidth = if (isHorizontal) 0.7f else 1.0f
                    }
                    // The nested list's grid and setup are applied again on every bind with this
                    // item's model, then its images are set as the grid's models.
                    binding.list.grid(if (isHorizontal) 2 else 3)
                        .setup(
                            TopicSquareMainFragmentImageSetup(
                                this@TopicSquareMainBindHandler.topicFragment,
                                model
                            )
                        )
                        .setModels(model.images)
                    }
            }
        } else if (model.type == "video") {
            // Video items show only the cover image from `cover`; `images` is not read.
            binding.videoImage.visibility = View.VISIBLE
            ImageUtil(topicFragment).loadImage(model.cover).into(binding.videoImage)
        }

        //头像图片
        if (model.organization != null && !model.organization?.logo.isNullOrEmpty() && !model.organization?.name.isNullOrEmpty()) {
            // This branch runs only when the organization exists with both a non-empty logo and
            // name; otherwise the nickname is shown and both icons are hidden.
            binding.txtTitle.text = model.organization?.name
            binding.imgIcon.visibility = View.VISIBLE
            binding.imgSmallIcon.visibility = View.VISIBLE
            ImageUtil(topicFragment).loadImage(model.organization?.logo)
                .circle()
                .into(binding.imgIcon)

        } else {
            binding.txtTitle.text = model.nickname
            binding.imgIcon.visibility = View.GONE
            binding.imgSmallIcon.visibility = View.GONE
        }

        //话题
        binding.txtSubTitle.text = "#${model.info?.title}#"

        //更多
        binding.imgMore.visibility = View.VISIBLE

        binding.txtContent.text = model.content
        // The like count is shown as its plain number.
        binding.textGiveUp.text = model.like.toString()

        //获取时间差
        binding.txtTime.text = if (model.createTime != null) {
            // `createTime` is taken as seconds and scaled to milliseconds for Date, so 1,000
            // becomes 1,000,000; a null value shows "--" instead.
            val nowtime = model.createTime!! * 1000
            // The timestamp is formatted in the device's default time zone, and that string is
            // what `timeDifference` receives.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE)
            val dateStr = sdf.format(Date(nowtime)).toString()
            AppTimeUtil().timeDifference("", dateStr)
        } else {
            "--"
        }

        // Both comment slots are hidden first; one comment shows only `comment1`, and comments
        // beyond the second are not displayed.
        binding.comment1.visibility = View.GONE
        binding.comment2.visibility = View.GONE
        if (!model.comment.isNullOrEmpty()) {
            binding.comment1.visibility = View.VISIBLE
            binding.comment1.setData(model.comment!![0])
            if (model.comment!!.size > 1) {
                binding.comment2.visibility = View.VISIBLE
                binding.comment2.setData(model.comment!![1])
            }
        }
    }
}
