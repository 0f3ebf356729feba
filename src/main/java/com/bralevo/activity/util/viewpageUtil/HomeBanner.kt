/*
 * Wraps a banner carousel and a separate indicator view, both created from an inflated binding.
 * Two converters map different source item types into the shared BannerItemData shape and hand the
 * result to setData. setData configures the carousel, builds its adapter with
 * dataBuriedColumnName, and keeps the indicator in step through page-selection callbacks. A touch
 * pauses both the indicator and auto-looping. setAspectRatio can be called on its own to change
 * the carousel's height-to-width constraint.
 */
package com.bralevo.activity.util.viewpageUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.ixroren.http.bean.response.assist.informationServicePage.BannerCommonItem
import com.bralevo.activity.adapter.HomeBannerAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.LayoutAppBannerBinding

class HomeBanner : ConstraintLayout {
    lateinit var binding: LayoutAppBannerBinding
    /**
     * Passed to the adapter only when setData runs, so it must be assigned before a convert call
     * for it to take effect.
     */
    var dataBuriedColumnName: String? = null

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        0
    ) {
        initBinding()
    }

    fun initBinding() {
        binding = LayoutAppBannerBinding.inflate(LayoutInflater.from(context), this)
    }

    class BannerItemData {
        var image: String? = null
        var title: String? = null
        var label: String? = null
        var url: String? = null
        var id: String? = null
        var type: String? = null
    }

    fun convertDataToInformationServicePageHomeSides(data: List<BannerCommonItem>?) {
        val newData = mutableListOf<BannerItemData>()
        data?.forEach {
            newData.add(BannerItemData().apply {
                this.image = it.img
                this.title = it.bannerTitle
                this.label = it.lable
                this.url = it.url
                this.id = it.ref_info_id
                this.type = it.type
            })
        }
        setData(newData)
    }

    fun convertData(data: List<NewsInfo>?) {
        val newData = mutableListOf<BannerItemData>()
        data?.forEach {
            newData.add(BannerItemData().apply {
                this.image = it.item_small_pic
                this.title = it.post_title
                this.label = it.lable
                this.url = it.post_link
                this.id = it.id
                this.type = it.post_type
            })
        }
        setData(newData)
    }

    private fun setData(data: List<BannerItemData>) {
        // An empty list returns before anything is configured, so the banner keeps whatever state
        // it already had.
        if (data?.isEmpty() != false) {
            return
        }
        // The elvis binds tighter than the comparison, so swiping is enabled only when there are
        // at least two items.
        binding.banner.setUserInputEnabled(data?.size ?: 0 > 1)
        binding.banner.isAutoLoop(true)
        binding.banner.setAdapter(HomeBannerAdapter(data as MutableList<BannerItemData>, dataBuriedColumnName))
        binding.banner.setDatas(data)
        binding.banner.setIndicator(CircleIndicator(context), false)
        binding.indicator.initViewCount(data.size)

        // Any touch on this overlay stops the indicator and turns off auto-looping for good.
        // Returning false leaves the touch unconsumed, so it still reaches the views beneath.
        binding.onTouchView.setOnTouchListener { v, event ->
            binding.indicator.stopLoad()
            binding.banner.isAutoLoop(false)
            false
        }

        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.setPositionIndex(position)
            }

        })

        // Starting the indicator is queued on the view's message queue, so it runs after the
        // current setup has finished.
        binding.banner.post {
            binding.indicator.startLoad(0) { }
        }
    }

    fun setAspectRatio(width: Float, height: Float) {
        val con = binding.banner.layoutParams as LayoutParams
        // The h prefix makes ConstraintLayout derive the height from the width: a width of 16 and
        // a height of 9 produce "h,16.0:9.0".
        con.dimensionRatio = "h,$width:$height"
        binding.banner.layoutParams = con
        binding.banner.requestLayout()
    }
}
