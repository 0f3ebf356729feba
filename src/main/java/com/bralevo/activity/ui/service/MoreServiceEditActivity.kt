/*
 * Lets the user choose, order and remove favourite service shortcuts. A top five-column grid shows
 * the chosen services, and a list below shows every category with its own grid of services. The
 * chosen ids live in locationIds, which is seeded from SPSetting or the launching intent.
 * mainServiceList holds the matching items in that same order. In edit mode a tap moves a tile
 * between the grids by flying a bitmap snapshot of it to the destination cell, and the adding flag
 * blocks further edit taps until the animation ends. The top grid's ids are written back to
 * SPSetting when editing finishes and after every drag.
 */
package com.bralevo.activity.ui.service

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.ItemOrientation
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.githang.statusbar.StatusBarCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.service.MoreServiceResponse
import com.ixroren.http.bean.response.service.ServiceResponse
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.R
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.clickHelper.ServerItemClick
import com.bralevo.activity.databinding.ActivityMoreServiceEditBinding
import com.bralevo.activity.databinding.ItemServiceIconListBinding
import com.bralevo.activity.databinding.ServiceGridItemBinding
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.SPSetting
import com.bralevo.activity.util.shareOrAuth.ShareUtil

class MoreServiceEditActivity : BaseFragmentActivity() {
    lateinit var binding: ActivityMoreServiceEditBinding

    /**
     * False means taps open services; true means taps add or remove tiles. Only the edit button
     * flips it.
     */
    private var editStatus = false
    /**
     * Set while a fly-over animation runs. Both grids ignore edit taps while it is true, so
     * placeholders and indices are not disturbed mid-move.
     */
    private var adding = false
    var fragment: Fragment? = null
    var iconBodyList: RecyclerView? = null
    /**
     * Maps each category row position to the top offset of its title view, recorded each time that
     * row binds.
     */
    var topList: MutableMap<Int, Int> = mutableMapOf()
    var selectPosition = 0
    var isClick = false

    var autoScrollTitleTag: String? = null//自动滚动到某个tag
    /**
     * Ids of the chosen services in display order. Its size drives the 14-tile limit and the
     * header's visibility.
     */
    var locationIds : MutableList<String> = mutableListOf()

    companion object {
        val TAG_AUTO_SCROLL_TITLE = "TAG_AUTO_SCROLL_TITLE"
        val TAG_LOCATION_SCROLL_SERVICES = "TAG_LOCATION_SCROLL_SERVICES"

        // A null context returns before the intent is built, so nothing starts. The list extra
        // is written under MoreServiceActivity's key, which is the same
        // key onCreate reads back.
        fun start(context: Context?, autoScrollTitle: String = "",
                  locationScrollServices: ArrayList<String>? = arrayListOf()) {
            if (context == null) return
            val starter = Intent(context, MoreServiceEditActivity::class.java)
            starter.putExtra(TAG_AUTO_SCROLL_TITLE, autoScrollTitle)
            starter.putExtra(MoreServiceActivity.TAG_LOCATION_SCROLL_SERVICES, locationScrollServices)
            context?.startActivity(starter)
        }
    }

    var locationScrollServices: ArrayList<String>? = null
    lateinit var shareUtil: ShareUtil
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoScrollTitleTag = intent.getStringExtra(TAG_AUTO_SCROLL_TITLE)
        locationScrollServices = intent.getStringArrayListExtra(MoreServiceActivity.TAG_LOCATION_SCROLL_SERVICES)
        binding = ActivityMoreServiceEditBinding.inflate(layoutInflater)
        shareUtil = ShareUtil(this)
        setContentView(binding.root)
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        // Stored ids win over the intent list. The intent list is used only when nothing is stored
        // and it has at least one entry; a null list counts as size 0. Both sources must be read
        // before initView, which builds the top grid from locationIds.
        val appServiceLocationId = SPSetting.appServiceLocationId(this@MoreServiceEditActivity)
        if (!appServiceLocationId.isNullOrEmpty()) {
            locationIds = Gson().fromJson(appServiceLocationId,
                object : TypeToken<MutableList<String>>() {}.type)
        }else if (locationScrollServices?.size?:0 > 0){
            locationIds = locationScrollServices!!.toMutableList()
        }
        initView()
        initListener()
    }

    private fun initListener() {
        binding.back.setOnClickListener {
           finish()
        }
        // Leaving edit mode saves the ids of the top grid in their current order; entering it
        // saves nothing. Both adapters are refreshed so every tile rebinds under the new mode.
        binding.edit.setOnClickListener {
            if (!editStatus){
                binding.edit.text = "完成"
            }else{
                binding.edit.text = "编辑"
                val models = binding.iconList.models?.map { (it as ServiceResponse.Item).id }
                SPSetting.appServiceLocationId(Gson().toJson(models))
            }
            editStatus = !editStatus
            binding.iconList.adapter?.notifyDataSetChanged()
            binding.list.adapter?.notifyDataSetChanged()
        }
    }

    private fun initView() {
        // Runs in a lifecycle-bound network scope: it fetches all categories, then builds both
        // lists. On failure the stack trace is printed and both lists stay empty.
        scopeNetLife {
            serviceDataNew = Get<MoreServiceResponse>(Api.url_fast(ProductionApi.convenientServicesIndex)) {}.await()
            refreshMainTitle()
            mainServiceList.clear()
            // Iterating locationIds in the outer loop keeps the saved order. For example, ids [b,
            // a] give top tiles b then a, even if a comes first on the server. Each match is
            // copied and made draggable. Ids with no match produce no tile but stay in
            // locationIds.
            locationIds.forEach { locationId->
                serviceDataNew.list?.forEach {service->
                    service.children?.forEach {
                        if (locationId == it.id) {
                            val copy = it.copy()
                            copy.itemOrientationDrag = ItemOrientation.ALL
                            mainServiceList.add(copy)
                        }
                    }
                }
            }
            // Five columns with scrolling off, so the grid grows to show every tile at once.
            binding.iconList.grid(5, RecyclerView.VERTICAL, scrollEnabled = false).setup {
                addType<ServiceResponse.Item>(R.layout.service_grid_item)
                onBind { getBinding<ServiceGridItemBinding>().name.text = getModel<ServiceResponse.Item>().title }
                // Each drag step saves the new order immediately, unlike adds and removals, which
                // are saved only when editing ends.
                itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                    override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
                        //提交服务
                        val models = binding.iconList.models?.map { (it as ServiceResponse.Item).id }
                        SPSetting.appServiceLocationId(Gson().toJson(models))
                    }
                })
                onClick(R.id.itemView) {
                    val model = getModel<ServiceResponse.Item>()
                    DataBuriedUtil.Um_Event_ModularClick(context, model.title, "更多服务", model.title)
                    NewsInfo()

                    // Outside edit mode the tap opens the service and returns.
                    if (!editStatus) {
                        DataBuriedUtil.Um_Event_ModularClick(context, model.title, "编辑服务", model.title)
                        ServerItemClick.click(context as AppCompatActivity, model.type, model.url, model.originalId, model.title, model.id)
                        return@onClick
                    }
                    // Ignored while a move animation runs. The badge is hidden before
                    // moveItemToList snapshots the view. The item leaves locationIds, the list and
                    // the adapter before the animation starts.
                    if (adding) return@onClick
                    val iconBinding = getBinding<ServiceGridItemBinding>()
                    val itemView = iconBinding.root
                    iconBinding.addOrDelete.isVisible = false
                    model.id?.let { locationIds.remove(it) }
                    mainServiceList.removeAt(modelPosition)
                    this@setup.notifyItemRangeRemoved(modelPosition, 1)
                    moveItemToList(itemView, model)
                    refreshMainTitle()
                }
            }.models = mainServiceList

            // Each outer row's model is only the category title. onBind looks up that row's
            // children by modelPosition in serviceDataNew, so both lists rely on the same
            // indexing.
            val map = serviceDataNew.list?.map { it.title }
            iconBodyList = binding.list
            childRecyclerViews.clear() // 清空子项列表
            binding.list.linear().setup {
                addType<String>(R.layout.item_service_icon_list)
                onBind {
                    val model = getModel<String>()
                    val itemBinding = getBinding<ItemServiceIconListBinding>()
                    val childList = serviceDataNew.list!![modelPosition].children
                    itemBinding.text.text = model
                    topList[modelPosition] = itemBinding.text.top
                    itemBinding.iconList.isNestedScrollingEnabled = false

                    // 保存子项的RecyclerView
                    childRecyclerViews.entries.removeAll { it.value === itemBinding.iconList }
                    childRecyclerViews[modelPosition] = itemBinding.iconList

                    itemBinding.iconList.grid(5, RecyclerView.VERTICAL, scrollEnabled = false).setup {
                        addType<ServiceResponse.Item>(R.layout.service_grid_item)
                        onBind { getBinding<ServiceGridItemBinding>().name.text = getModel<ServiceResponse.Item>().title }
                        onClick(R.id.itemView) {
                            val service = getModel<ServiceResponse.Item>()
                            if (!editStatus) {
                                DataBuriedUtil.Um_Event_ModularClick(context,  service.title, "编辑服务", service.title)
                                ServerItemClick.click(context as AppCompatActivity, service.type, service.url, service.originalId, service.title, service.id)
                                return@onClick
                            }

                            // Already-chosen services and taps during an animation do nothing.
                            // With 14 ids already held, the fifteenth is refused with a toast.
                            val contains = locationIds.contains(service.id)
                            if (contains || adding) {
                                return@onClick
                            }
                            if (locationIds.size >= 14) {
                                Toaster.show("最多添加14个")
                                return@onClick
                            }
                            // The bottom tile stays in its grid and only its badge is hidden
                            // before the snapshot. Its id joins locationIds at once, while the top
                            // tile appears only when the animation ends.
                            val iconBinding = getBinding<ServiceGridItemBinding>()
                            val itemView = iconBinding.root
                            iconBinding.addOrDelete.isVisible = false
                            service.id?.let { locationIds.add(it) }
                            moveItemToIconList(itemView, service)
                            refreshMainTitle()
                        }
                    }.models = childList
                }
            }.models = map
        }.catch {
            it.printStackTrace()
        }
    }

    /**
     * 刷新顶部主标题的显隐
     */
    private fun refreshMainTitle() {
        // Reads locationIds rather than the top grid, so the header shows whenever any id is held.
        if (locationIds.size > 0) {
            binding.text.isVisible = true
        } else {
            binding.text.isVisible = false
        }
    }

    /**
     * 底部的项去移动到顶部列表
     */
    private fun moveItemToIconList(itemView: View, iconModel: ServiceResponse.Item) {
        // An empty Item is appended as a placeholder so the top grid grows a cell. After 200 ms,
        // which gives the layout time to place that cell, the last attached child is taken as the
        // landing cell.
        adding = true
        // 先插入占位项，动画结束后替换为实际项
        mainServiceList.add(ServiceResponse.Item())
        binding.iconList.adapter?.notifyItemInserted(mainServiceList.size - 1)
        binding.iconList.postDelayed({
            val targetView = binding.iconList.layoutManager?.getChildAt(binding.iconList.layoutManager?.childCount!!-1)
            if (targetView == null) {
                mainServiceList.removeLastOrNull()
                iconModel.itemOrientationDrag = ItemOrientation.ALL
                mainServiceList.add(iconModel)
                binding.iconList.adapter?.notifyItemChanged(mainServiceList.size - 1)
                adding = false
                return@postDelayed
            }
            val targetIntArray = IntArray(2)
            itemView.getLocationOnScreen(targetIntArray)
            val point = IntArray(2)
            targetView.getLocationOnScreen(point)


            // The snapshot is laid over the root at the tapped tile's screen position. It slides
            // for 500 ms to the target and ends half a tile height above the target's top.
            val bitmap = getViewBitmap(itemView)
            val imageView = ImageView(this)
            imageView.setImageBitmap(bitmap)
            val layoutParams = FrameLayout.LayoutParams(itemView.width, itemView.height)
            imageView.layoutParams = layoutParams
            imageView.x = targetIntArray[0].toFloat()
            imageView.y = targetIntArray[1].toFloat()
            binding.root.addView(imageView)
            val animator = imageView.animate()
            animator.x(point[0].toFloat())
            animator.y(point[1].toFloat()-itemView.height/2 )
            animator.setDuration(500)
            // On arrival the placeholder is swapped for the real item, which is made draggable,
            // and only the last cell is rebound.
            animator.withEndAction {
                binding.root.removeView(imageView)
                mainServiceList.removeLastOrNull()
                iconModel.itemOrientationDrag = ItemOrientation.ALL
                mainServiceList.add(iconModel)
                binding.iconList.adapter?.notifyItemChanged(binding.iconList.adapter?.itemCount!!-1)
                adding = false
            }
            animator.start()
        },200)
    }

    private var serviceDataNew = MoreServiceResponse()
    private var mainServiceList: MutableList<ServiceResponse.Item> = mutableListOf()


    /**
     * 顶部删除的项加到底部列表
     */
    private fun moveItemToList(itemView: View, iconModel: ServiceResponse.Item) {
        adding = true

        // Defaults to category 0, item 0 when no child matches. The break leaves only the inner
        // loop, so if an id appears in several categories the last match wins.
        var parentIndex = 0
        var childIndex = 0

        // 遍历查找具有相同id的item
        for ((parentPos, parent) in serviceDataNew.list?.withIndex() ?: emptyList()) {
            //子项
            for ((childPos, child) in parent.children?.withIndex() ?: emptyList()) {
                if (child.id == iconModel.id) {
                    parentIndex = parentPos
                    childIndex = childPos
                    break
                }
            }
        }
        // The matching bottom cell is first blanked with an empty Item, so the tile seems to fly
        // into an empty slot. getChildAt(childIndex) equals the position because the grid does not
        // scroll. This needs that category row to have been bound, since childRecyclerViews is
        // filled in onBind.
        val childList = childRecyclerViews[parentIndex]?.models as? MutableList<ServiceResponse.Item>
        if (childList == null) {
            adding = false
            return
        }
        childList[childIndex] = ServiceResponse.Item()
        childRecyclerViews[parentIndex]?.adapter?.notifyItemChanged(childIndex)
        val targetView = childRecyclerViews[parentIndex]?.layoutManager?.getChildAt(childIndex)
        if (targetView == null) {
            iconModel.itemOrientationDrag = ItemOrientation.NONE
            childList[childIndex] = iconModel
            childRecyclerViews[parentIndex]?.adapter?.notifyItemChanged(childIndex)
            adding = false
            return
        }
        val intArray = IntArray(2)
        itemView.getLocationOnScreen(intArray)
        val point = IntArray(2)
        targetView.getLocationOnScreen(point)


        val bitmap = getViewBitmap(itemView)
        val imageView = ImageView(this)
        imageView.setImageBitmap(bitmap)
        val layoutParams = FrameLayout.LayoutParams(itemView.width, itemView.height)
        imageView.layoutParams = layoutParams
        imageView.x = intArray[0].toFloat()
        imageView.y = intArray[1].toFloat()
        binding.root.addView(imageView)
        val animator = imageView.animate()
        animator.x(point[0].toFloat())
        animator.y(point[1].toFloat()-itemView.height/2 )
        animator.setDuration(500)
        // The removed top item goes back into its bottom slot with dragging turned off.
        animator.withEndAction {
            binding.root.removeView(imageView)
            iconModel.itemOrientationDrag = ItemOrientation.NONE
            val findViewHolder = childRecyclerViews[parentIndex]
            val models = findViewHolder?.models as MutableList<ServiceResponse.Item>
            models[childIndex] = iconModel
            childRecyclerViews[parentIndex]?.adapter?.notifyItemChanged(childIndex)
            adding = false
        }
        animator.start()

    }
    /**
     * Maps each category row position to the nested grid bound there. Entries are rewritten on
     * each bind, and the map is cleared before the outer list is set up.
     */
    private var childRecyclerViews = HashMap<Int, RecyclerView>()

    /**
     * Draws the view's current appearance into a new ARGB bitmap of the same size. The view must
     * already be laid out, because Bitmap.createBitmap rejects a zero width or height.
     */
    private fun getViewBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}
