/*
 * Binds each row of the service list by its view type, which is a layout id: an ad slot, a banner,
 * a grid of service menu entries, or a news item. The banner and news rows size their views from
 * the screenWidth passed in at construction. The banner row attaches a TouchSkipImpl that holds
 * its own BannerModel. The menu row builds a nested five-span grid through
 * MainServiceFragmentInitListMenuSetup, which applies menuListSetup to the inner adapter.
 */
package com.bralevo.activity.ui.service

import android.view.View
import cn.alberia.payment.util.ext.get
import cn.alberia.payment.util.ext.getFloat
import com.drake.brv.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.interfaces.TouchSkipHandler
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.webUtil.WebStart
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageConvenientService
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageInfo
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemFragmentMainServiceAdSoltBinding
import com.bralevo.activity.databinding.ItemFragmentMainServiceBannerBinding
import com.bralevo.activity.databinding.ItemFragmentMainServiceListItemBinding
import com.bralevo.activity.databinding.ItemFragmentMainServiceMenuBinding
import com.bralevo.activity.util.AdSlotInfoFlowUtil
import com.bralevo.activity.util.AppTimeUtil
import com.bralevo.activity.util.ImageUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 数据绑定
 */
internal class MainServiceFragmentInitListBind constructor(
    private val fragment: MainServiceFragment2,
    private val screenWidth: Int,
) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // itemViewType holds a layout id here; a type that matches none of the four branches
        // leaves the holder unbound.
        when (holder.itemViewType) {
            R.layout.item_fragment_main_service_ad_solt -> {//广告
                val binding =
                    holder.getBinding<ItemFragmentMainServiceAdSoltBinding>()

                // The ad is loaded into the row's root view, using the fragment's host activity.
                AdSlotInfoFlowUtil.loadNativeAd(fragment.activity, binding.root)
            }
            R.layout.item_fragment_main_service_banner -> {//banner
                val binding =
                    holder.getBinding<ItemFragmentMainServiceBannerBinding>()

                // Model
                val itemData = holder.getModel<BannerModel>()

                // The subtraction runs before the Int multiply and divide, and the divide
                // truncates: with screenWidth 1080 and 48 from dp_16.get, (1080 - 48) * 2 / 3 =
                // 688.
                val bannerW: Int = (screenWidth - R.dimen.dp_16.get) * 2 / 3
                binding.banner.init(
                    fragment.requireContext(),
                    1,
                    bannerW,
                    "0",
                    0,
                    "1"
                )
                // The listener keeps this row's BannerModel, so a tap looks up the same homeSides
                // list that update is given.
                binding.banner.setTouchSkipListener(TouchSkipImpl(itemData, fragment))
                binding.banner.update(itemData.homeSides)
            }
            R.layout.item_fragment_main_service_menu -> {//菜单
                val binding =
                    holder.getBinding<ItemFragmentMainServiceMenuBinding>()

                // Model
                val itemData = holder.getModel<MenuModel>()

                // The menu is a five-span vertical grid.
                binding.recyclerView.grid(5, RecyclerView.VERTICAL)
                    .setup(MainServiceFragmentInitListMenuSetup(fragment))
                    .models = itemData.convenientService
            }
            R.layout.item_fragment_main_service_list_item -> {
                val binding =
                    holder.getBinding<ItemFragmentMainServiceListItemBinding>()

                // List
                val itemData = holder.getModel<InformationServicePageInfo>()

                // Both sizes must be present; otherwise the image keeps its current layout height.
                if (itemData.imgWidth != null && itemData.imgHeight != null) {
                    binding.image.measure(
                        View.MeasureSpec.AT_MOST,
                        View.MeasureSpec.UNSPECIFIED
                    )
                    // The width is half of the screen width less the dp_16 value, kept as a Float.
                    val width = (screenWidth - R.dimen.dp_16.getFloat) / 2
                    val layoutParams =
                        binding.image.layoutParams
                    // The height is that half width times imgHeight / imgWidth, truncated to Int.
                    layoutParams.height =
                        (width * (itemData.imgHeight!! / itemData.imgWidth!!)).toInt()
                    // Assigning layoutParams back makes the view request a new layout with the
                    // changed height.
                    binding.image.layoutParams = layoutParams
                }

                // The image is rounded with radius 6 on its top corners only.
                ImageUtil(fragment)
                    .loadImage(itemData.img)
                    .corner(6, RoundedCornersTransformation.CornerType.TOP)
                    .into(binding.image)

                binding.title.text = itemData.title
                binding.source.text = itemData.source
                binding.time.text = AppTimeUtil().stringLongToData(itemData.publishTime)
            }
        }
    }
}

/** A banner tap opens the tapped side's link, as the news list's banners do. */
internal class TouchSkipImpl(private val model: BannerModel, private val fragment: Fragment) : TouchSkipHandler {
    override fun onTouchSkipHandler(indexPage: Int, itemCount: Int, position: Int, type: Int) {
        // A null homeSides, or a position outside it, ends the tap with nothing opened.
        val info = model.homeSides?.getOrNull(position) ?: return
        // Null or blank links are skipped.
        if (!info.post_link.isNullOrBlank()) WebStart.start(fragment.context, info.post_link)
    }
}

/** The five-column service menu: icon and name (EnumOnBind); a tap opens the service. */
internal class MainServiceFragmentInitListMenuSetup(private val fragment: Fragment) :
    (BindingAdapter, RecyclerView) -> Unit {
    /**
     * Delegates to menuListSetup, which holds the menu's item type, binding and click setup.
     */
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) = setup.menuListSetup(fragment)
}

internal fun BindingAdapter.menuListSetup(fragment: Fragment) {
    // Every menu entry is an InformationServicePageConvenientService shown with the
    // item_news_meun_list layout and filled by EnumOnBind.
    addType<InformationServicePageConvenientService>(R.layout.item_news_meun_list)
    onBind(EnumOnBind())
    // A tap on the cell's body view hands that cell's model to SkipActivityInfoUtil, with null for
    // its last two arguments.
    onClick(R.id.body) {
        SkipActivityInfoUtil(fragment.context, getModel<InformationServicePageConvenientService>(), null, null)
    }
}
