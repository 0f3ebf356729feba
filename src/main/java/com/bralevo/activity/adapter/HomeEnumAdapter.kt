/*
 * Binds each banner page, which is a list of menu entries, into a vertical grid of icon-and-label
 * cells for a horizontally paged menu. onCreateHolder inflates one page layout. onBindView picks
 * the column count from listSize, sets up the grid with fixed cell, label and icon sizes derived
 * from the screen width, and assigns the page's items as models. Taps on a cell are forwarded to
 * ItemClickListener together with page and columnName.
 */
package com.bralevo.activity.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import cn.alberia.payment.util.ext.getGet
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.youth.banner.adapter.BannerAdapter
import com.ixroren.http.bean.response.video.DiamondAreaItem
import com.bralevo.activity.R
import com.bralevo.activity.databinding.FragmentListBinding
import com.bralevo.activity.databinding.ItemNewsMeunListBinding
import com.bralevo.activity.util.ImageUtil
import org.xutils.common.util.DensityUtil

class HomeEnumAdapter(
    var page: String = "",
    var columnName: String = "",
    var listSize: Int = 0,
    var list: List<List<DiamondAreaItem>>
) : BannerAdapter<List<DiamondAreaItem>, BindingViewHolder<FragmentListBinding>>(
    list
) {
    /**
     * A fifth of the screen width minus two dp_8 margins, used for every cell whatever the column
     * count.
     */
    val menuItemWidth =
        (DensityUtil.getScreenWidth() - R.dimen.dp_8.getGet() * 2) / 5
    val imageItemWidth = DensityUtil.getScreenWidth() * 0.12820514f
    /**
     * Icon size used when fewer than five columns are shown.
     */
    val imageItemWidthLess5 = DensityUtil.getScreenWidth() * 0.11025641f

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<FragmentListBinding> {
        val binding = FragmentListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindView(
        holder: BindingViewHolder<FragmentListBinding>?,
        data: List<DiamondAreaItem>,
        position: Int,
        size: Int
    ) {
        val binding = (holder as BindingViewHolder<FragmentListBinding>).viewBinding
        // at most five columns, four when there are eight items
        var size =
            if (listSize >= 5) { if (listSize == 8) 4 else 5 } else listSize
        binding.menuList.grid(size, RecyclerView.VERTICAL).setup {
            addType<DiamondAreaItem>(R.layout.item_news_meun_list)
            onBind {
                val itemBinding = getBinding<ItemNewsMeunListBinding>()
                val itemData = getModel<DiamondAreaItem>()
                itemBinding.text.layoutParams.width = menuItemWidth
                itemBinding.text.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Reassigning the params makes the view apply the changed width and height.
                itemBinding.text.layoutParams = itemBinding.text.layoutParams
                // Text and auto-size are applied after the label is laid out at its new width, so
                // the label shrinks between 1 and 12 sp, in 1 sp steps, to fit.
                itemBinding.text.post {
                    itemBinding.text.text = itemData.name
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(
                        itemBinding.text, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
                    )
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        itemBinding.text, 1, 12, 1, TypedValue.COMPLEX_UNIT_SP
                    )
                }

                itemBinding.body.maxWidth = menuItemWidth
                itemBinding.body.minWidth = menuItemWidth

                val imgItemWidth = if (size < 5) imageItemWidthLess5 else imageItemWidth
                itemBinding.img.layoutParams.width = imgItemWidth.toInt()
                itemBinding.img.layoutParams.height = imgItemWidth.toInt()
                itemBinding.img.layoutParams = itemBinding.img.layoutParams
                // Loaded after layout, so the icon already has its square size.
                itemBinding.img.post {
                    ImageUtil(context).loadImage(itemData.image).into(itemBinding.img)
                }
            }

            onClick(R.id.body) {
                // The last argument is true for every cell except the first one on this page.
                ItemClickListener(null, -1, "", page, columnName, modelPosition > 0).invoke(this, it)
            }
        }.models = data
    }
}
