/*
 * Shows a list of ColumnsInfo entries in a banner, one page per group of up to 8 entries, each
 * page laid out as a grid of image-and-text cells. Call init first to inflate the layout and read
 * the two heights. Then update splits the list into pages, sets the banner's height and paging,
 * and installs a new adapter. A click on a cell passes its ColumnsInfo to a SkipAudioBtnHandler
 * stored on that adapter, so setOnSkipAudioBtnListener must be called after each update.
 */
package com.bralevo.activity.util.viewpageUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import cn.alberia.payment.util.ext.get
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.youth.banner.adapter.BannerAdapter
import com.bralevo.activity.R
import com.bralevo.activity.adapter.BindingViewHolder
import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.databinding.ItemSubcategoryLayoutBinding
import com.bralevo.activity.databinding.ItemSubcategoryLayoutChildBinding
import com.bralevo.activity.databinding.SubcategoryLayout3Binding
import com.bralevo.activity.interfaces.SkipAudioBtnHandler
import com.bralevo.activity.util.ImageUtil

class SubCategoryViewPager : FrameLayout {

    /**
     * Created anew by every update, so a handler given to the previous adapter is not carried
     * over.
     */
    private lateinit var bannerAdapter2: MyRecyclerViewAdapter

    var binding: ItemSubcategoryLayoutBinding? = null
    var height1x = 0
    var height2x = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setOnSkipAudioBtnListener(skipAudioBtnHandler: SkipAudioBtnHandler) {
        bannerAdapter2.skipAudioBtnHandler = skipAudioBtnHandler
    }

    fun init() {
        if (binding == null) {
            // The null check stops repeated init calls from inflating the layout into this frame a
            // second time.
            binding = ItemSubcategoryLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        }
        // Both heights stay 0 until init runs, so update should not be called before it.
        height1x = R.dimen.dp_75.get
        height2x = R.dimen.dp_150.get
    }

    fun update(item: ArrayList<ColumnsInfo>) {
        var newMapList = ArrayList<List<ColumnsInfo>>()
        val size = item.size
        // Example: 12 items become pages of 8 and 4 at the two-row height, with looping and
        // swiping enabled.
        if (size > 8) {
            spiltList(8, item, newMapList)
            binding?.banner?.apply {
                layoutParams?.height = height2x
                isAutoLoop(true)
                setUserInputEnabled(true)
            }

        } else {
            // Up to 8 items fit on one page: 5 to 8 items take two rows of 4 and 1 to 4 take one
            // row, and there is nothing to swipe to.
            newMapList.add(item)
            if (item.size > 4) {
                binding?.banner?.layoutParams?.height = height2x
            } else {
                binding?.banner?.layoutParams?.height = height1x
            }
            binding?.banner?.apply {
                isAutoLoop(false)
                setUserInputEnabled(false)
            }
        }
        // Assigning the same params object again makes the banner lay out anew, so the changed
        // height takes effect.
        binding?.banner?.layoutParams = binding?.banner?.layoutParams
        bannerAdapter2 = MyRecyclerViewAdapter(newMapList)
        binding?.banner?.setAdapter(bannerAdapter2)
    }

    /**
     * Page count is the rounded-up quotient, for example 17 items with number 8 gives 2 + 1 = 3
     * pages.
     */
    private fun spiltList(
        number: Int,
        item: ArrayList<ColumnsInfo>,
        newMapList: MutableList<List<ColumnsInfo>>
    ) {
        // 例如数据list当时大小为12,预想将其分割为10一组的集合
        // 那么最终分成的份数为i = 12 / 10 + 1 = 1 + 1 = 2
        val i = if (item.size % number == 0) {
            item.size / number
        } else {
            item.size / number + 1
        }
        // 第一次循环生成一个长度为10的集合添加到newMapList
        // 第二次循环生成一个长度为起初list的长度-原来长度的集合添加到newMapList
        for (j in 0 until i) {
            // 本次循环用来将原来的list按顺序分割成i份
            val value = if (j < i - 1) {
                // Full pages cover [j*number, (j+1)*number), and the last page takes the
                // remainder, so 17 items give 0–8, 8–16 and 16–17.
                item.subList(j * number, (j + 1) * number)
            } else {
                item.subList(j * number, item.size)
            }
            // 将分割的list添加到newlist里,完成一个割接
            newMapList.add(value)
        }
    }


    class MyRecyclerViewAdapter(
        val list: List<List<ColumnsInfo>>,
        var skipAudioBtnHandler: SkipAudioBtnHandler? = null
    ) :
        BannerAdapter<List<ColumnsInfo>, RecyclerView.ViewHolder>(list) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var binding = SubcategoryLayout3Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BindingViewHolder(binding)
        }

        override fun onBindView(
            holder: RecyclerView.ViewHolder,
            data: List<ColumnsInfo>,
            position: Int,
            size: Int
        ) {
            // Each holder comes from onCreateHolder with a SubcategoryLayout3Binding, so both
            // casts match.
            var viewHolder = (holder as BindingViewHolder<*>)
            val binding = (viewHolder.viewBinding as SubcategoryLayout3Binding)
            var spanCount = 4
            // Only a single page of 1 to 3 items narrows the grid to its item count, so that 3
            // items use 3 columns and fill the width.
            if (list.size == 1 && data.size in 1..3) {
                spanCount = data.size
            }
            val mRecyclerView = binding.recycler
            mRecyclerView.grid(spanCount, 1)
                .setup {
                    addType<ColumnsInfo>(R.layout.item_subcategory_layout_child)
                    onBind {
                        val model = getModel<ColumnsInfo>()
                        val bind: ItemSubcategoryLayoutChildBinding
                        // The child binding is created once per view holder and cached, so
                        // recycled holders reuse it.
                        if (viewBinding == null) {
                            bind = ItemSubcategoryLayoutChildBinding.bind(itemView)
                            viewBinding = bind
                        } else {
                            bind = viewBinding as ItemSubcategoryLayoutChildBinding
                        }
                        ImageUtil(bind.img.context).loadImage(model.logo).into(bind.img)
                        bind.txt.text = model.cart
                    }
                    // Forwards the tapped cell's model, and nothing happens if no handler has been
                    // set.
                    onClick(R.id.itemView) {
                        val model = getModel<ColumnsInfo>()
                        skipAudioBtnHandler?.onSkipAudioHandler(model)
                    }
                }.setModels(data)
        }

    }
}
