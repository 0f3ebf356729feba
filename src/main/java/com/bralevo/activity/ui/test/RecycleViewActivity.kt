/*
 * Builds a horizontal BRV list of six ScrollCardView items and makes it snap one item at a time
 * with PagerSnapHelper. Every bind hands the card the same two widths plus the display width, so
 * all cards are sized alike whatever their string model.
 */
package com.bralevo.activity.ui.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.alberia.payment.util.ext.getGet
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivityTestRecycleViewBinding
import com.bralevo.activity.util.Utils

class RecycleViewActivity : BaseFragmentActivity() {

    lateinit var binding: ActivityTestRecycleViewBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RecycleViewActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var mSnapHelper: PagerSnapHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTestRecycleViewBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val width = Utils.getDisplayWidth(this)
        val defaultSmallWidth = getGet(R.dimen.dp_100)
        val defaultBigWidth = getGet(R.dimen.dp_150)


        binding.recyclerView.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_scroll_card)
            // onBind never reads the model. Its third argument is the display width, which
            // initObject receives as viewHeight.
            onBind {
                findView<ScrollCardView>(R.id.scrollCardView).initObject(
                    defaultBigWidth.toFloat(), defaultSmallWidth.toFloat(), width.toFloat()
                )
            }
        }.setAnimation(AlphaItemAnimation(binding.recyclerView))


        // Assigned after setup, because models feeds the adapter that setup installs. The list
        // holds "Item 1" to "Item 6".
        binding.recyclerView.models = (1..6).map { "Item $it" }

        mSnapHelper = PagerSnapHelper()
        // After a fling, the list settles with a single item centred.
        mSnapHelper.attachToRecyclerView(binding.recyclerView)


    }


}
