/*
 * Sets up a BindingAdapter for a grid of String image models. It registers the cell layout for the
 * String type, then attaches the bind handler and a click handler on R.id.image. The fragment is
 * used for image loading, and the response supplies the full list for the preview.
 */
package com.bralevo.activity.fragment

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.topicSquare.TalkHomeContentsResponse
import com.bralevo.activity.R
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class TopicSquareMainFragmentImageSetup(
    private val fragment: TopicSquareMainFragment,
    private val response: TalkHomeContentsResponse,
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        val layout = R.layout.view_topic_square_image_group_type_2_image
        // Interface types go to the interface pool, everything else to the type pool
        if (Modifier.isInterface(String::class.java.modifiers)) {
            setup.interfacePool.put(typeOf<String>(), TopicSquareMainFragmentImageAddType1(layout))
        } else {
            setup.typePool.put(typeOf<String>(), TopicSquareMainFragmentImageAddType2(layout))
        }
        setup.onBind(TopicSquareMainFragmentImageBind(fragment))
        // Clicks fire only for a view with this id inside the registered cell layout.
        setup.onClick(R.id.image, TopicSquareMainFragmentImageClick(response))
    }
}
