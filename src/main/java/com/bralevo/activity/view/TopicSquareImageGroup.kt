/*
 * Shows a post's images inside a constraint layout. Every constructor inflates the same binding
 * into this view through initView, so the binding exists before setData is called. setData then
 * shows either a single image view or a grid list. It first hides both, so only the branch that
 * matches the data ends up visible.
 */
package com.bralevo.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.ixroren.http.bean.response.topicSquare.TalkHomeContentsResponse
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ViewTopicSquareImageGroupType2ImageBinding
import com.bralevo.activity.databinding.ViewTopicSquareImageGroupTypeBinding
import com.bralevo.activity.util.ImageUtil

class TopicSquareImageGroup: ConstraintLayout {

    /**
     * Assigned by initView in every constructor; reading it before that throws.
     */
    lateinit var binding: ViewTopicSquareImageGroupTypeBinding

    constructor(context: Context) : super(context) {
        initView()

    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        binding = ViewTopicSquareImageGroupTypeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(data: TalkHomeContentsResponse) {
        // Both views are reset first, so reusing the view with new data leaves nothing stale
        // shown; non-image types and null or empty lists leave the group empty.
        binding.image.visibility = View.GONE
        binding.list.visibility = View.GONE

        if (data.type == "image") {
            val images = data.images
            if (!images.isNullOrEmpty()) {
                if (images.size == 1) {
                    binding.image.visibility = View.VISIBLE
                    ImageUtil(this).loadImage(images[0]).into(binding.image)
                } else {
                    binding.list.visibility = View.VISIBLE
                    // two or four images go into two columns, anything else into three
                    val col = if (images.size == 2 || images.size == 4) 2 else 3
                    // For example, five images give three columns: a row of three, then a row of
                    // two.
                    binding.list.grid(col).setup {
                        this.addType<String>(R.layout.view_topic_square_image_group_type_2_image)
                        this.onBind {
                            val getBinding = getBinding<ViewTopicSquareImageGroupType2ImageBinding>()
                            // Each grid cell loads its own String model into its image.
                            ImageUtil(this@TopicSquareImageGroup).loadImage(getModel<String>()).into(getBinding.image)
                        }
                    }.setModels(data.images!!)
                }
            }
        }

        // Requests a new layout pass, since visibility and content may have changed.
        requestLayout()
    }

}
