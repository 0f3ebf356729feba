/*
 * Shows the share targets in a full-screen popup as pages of six, laid out in a three-column grid
 * inside a paging view. The caller chains shareDataList and setButtonListener before the popup is
 * shown, because onCreate binds the layout and then calls init2, which reads that list once. When
 * there is more than one page, a loop turns to the next page every three seconds and wraps back to
 * the first. Tapping the backdrop, the grid or an item closes the popup. An item tap also passes
 * that item to clickListener.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import cn.alberia.payment.util.ext.get

import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNet
import com.lxj.xpopup.impl.FullScreenPopupView
import com.bralevo.activity.R
import com.bralevo.activity.adapter.BindingViewHolder
import com.bralevo.activity.databinding.FragmentFullScreenShareListBinding
import com.bralevo.activity.databinding.ItemShareItemIconViewBinding
import com.bralevo.activity.databinding.PopupFullScreenShareBinding

import kotlin.math.ceil
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

import org.xutils.common.util.DensityUtil

class ShareFullScreenPopup(context: Context) : FullScreenPopupView(context) {

    /**
     * Each cell is square with this side length, taken from the screen width minus two dp_5
     * margins. For example, a 1080 px screen with the margin at 15 px gives (1080 - 30) / 5 = 210
     * px.
     */
    val menuItemWidth = (DensityUtil.getScreenWidth() - R.dimen.dp_5.get * 2) / 5
    /**
     * If this is null or empty, init2 returns early, so no adapter or tap listeners are set.
     */
    var shareListData: ArrayList<SharePopup.ShareEnum>? = null
    /**
     * Assigned in onCreate before init2 runs, so init2 and the paging loop can read it safely from
     * then on.
     */
    lateinit var binding: PopupFullScreenShareBinding
    var clickListener: SharePopup.ClickListener? = null

    fun shareDataList(appInfo: ArrayList<SharePopup.ShareEnum>): ShareFullScreenPopup {
        shareListData = appInfo
        return this
    }

    fun setButtonListener(clickListener: SharePopup.ClickListener): ShareFullScreenPopup {
        this.clickListener = clickListener
        return this
    }

    fun init2(): ShareFullScreenPopup {
        if (shareListData.isNullOrEmpty()) {
            return this
        }
        val appInfo = shareListData!!
        //计算每页显示的个数和总页数
        val pageCount = ceil(appInfo.size / 6.0).toInt()
        //设置下一页调转时间
        if (pageCount > 1) {
            scopeNet {
                while (true) {
                    delay(3.seconds)
                    // On the last page (index pageCount - 1) the loop jumps back to page 0, so the
                    // pages cycle without end.
                    if (binding.menuListPager.currentItem == pageCount - 1) {
                        binding.menuListPager.setCurrentItem(0, true)
                    } else {
                        binding.menuListPager.setCurrentItem(binding.menuListPager.currentItem + 1, true)
                    }
                }
            }
        }

        binding.body.setOnClickListener {
            dismiss()
        }
        binding.menuListPager.visibility = View.VISIBLE

        //显示的个数
        binding.menuListPager.adapter = object : RecyclerView.Adapter<BindingViewHolder<FragmentFullScreenShareListBinding>>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<FragmentFullScreenShareListBinding> {
                val inflater = LayoutInflater.from(parent.context)
                return BindingViewHolder(FragmentFullScreenShareListBinding.inflate(inflater, parent, false))
            }

            override fun getItemCount(): Int {
                return pageCount
            }

            override fun onBindViewHolder(holder: BindingViewHolder<FragmentFullScreenShareListBinding>, position: Int) {
                val viewBinding = holder.viewBinding
                // The end index is capped at the list size. For example, with 7 items, page 1 gets
                // subList(6, 7), which holds one item.
                val list = appInfo.subList(
                    position * 6,
                    if ((position * 6) + 6 > appInfo.size) appInfo.size else (position * 6) + 6
                )

                viewBinding.menuList.setOnClickListener {
                    dismiss()
                }

                // Three columns means a full page of six shows as two rows.
                viewBinding.menuList.grid(3, RecyclerView.VERTICAL).setup {
                    addType<SharePopup.ShareEnum>(R.layout.item_share_item_icon_view)
                    onBind {
                        val itemViewBinding = ItemShareItemIconViewBinding.bind(itemView)
                        val layoutParams = ConstraintLayout.LayoutParams(menuItemWidth, menuItemWidth)
                        itemViewBinding.appIcon.setImageResource(getModel<SharePopup.ShareEnum>().rId)
                        itemViewBinding.appName.text = getModel<SharePopup.ShareEnum>().title
                        itemViewBinding.root.layoutParams = layoutParams
                        // The popup closes first, and only then is the tapped item passed to the
                        // listener. If no listener was set, the tap only closes the popup.
                        itemView.setOnClickListener {
                            dismiss()
                            clickListener?.itemClick(getModel<SharePopup.ShareEnum>())
                        }
                    }
                }.models = list
            }
        }

        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_full_screen_share
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupFullScreenShareBinding.bind(popupImplView)
        // init2 must run after the binding is assigned on the line above, because it reads
        // binding.
        init2()
    }
}
