/*
 * Shows one tab of search results, with a filter panel and an optional service grid, chosen by the
 * string passed to newInstance. onCreateView builds the filter bar, the service area and the
 * result list in that order, all through the shared binding. Filter picks are stored as indexes
 * (sortSelectIndex, selectTimeIndex, selectTypeIndex) that the option adapters highlight and the
 * refresh handler turns into 1-based request parameters. Only the TYPE_XW tab downloads filter
 * options; refreshList stores the query text and starts a refresh, whose handler picks the
 * endpoint and request parameters from tabType and the stored indexes.
 */
package com.bralevo.activity.ui.search

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.alberia.payment.util.ext.get
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.search.ApiInfoSearchFilterResponse
import com.ixroren.http.bean.response.search.ApiInfoSearchV2Response
import com.ixroren.http.bean.response.search.SelectListItem
import com.bralevo.activity.R
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.FragmentSearchListBinding
import com.bralevo.activity.databinding.FragmentSearchSortSelectListBinding
import com.bralevo.activity.databinding.ItemSearchListBottomBinding
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.webUtil.WebStart
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * A simple [Fragment] subclass.
 * Use the [SearchListFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class SearchListFragment : Fragment(){
    /**
     * Tab kind taken from the arguments; compared against TYPE_ZH, TYPE_XW and TYPE_FW to choose
     * layout visibility, endpoint, parameters and click behaviour.
     */
    internal var tabType: String? = null

    /**
     * Assigned in onCreateView before any init method runs; refreshList and the click handlers
     * touch it, so they must not run before the view exists.
     */
    lateinit var binding: FragmentSearchListBinding

    /**
     * Reads tabType here, before onCreateView, because every init method and the refresh handler
     * branch on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabType = it.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        // Must be set before the three init calls, since each of them reads binding.
        binding = FragmentSearchListBinding.inflate(inflater, container, false)
        // The filter bar comes first because initServiceList may call requestSortData, which fills
        // the sortList and selectList adapters set up here.
        initSelectBar()
        initServiceList()
        initSearchList()
        return binding.root
    }

    //点击筛选按钮下拉数据
    var selectOpen = false

    /**
     * Wires the filter panel: the confirm button gets a left-to-right gradient, reset clears the
     * time and type picks, confirm reloads results and closes the panel, and two adapters render
     * sort options and grouped time/type options.
     */
    private fun initSelectBar(){
        binding.searchSelect.visibility = View.VISIBLE
        val drawable = GradientDrawable()
        drawable.colors = intArrayOf(Color.parseColor("#FF3A4B"), Color.parseColor("#FF7B53"))
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        val background: Drawable = drawable
        binding.confirm.background = background
        binding.selectBody.setOnClickListener { selectWindowsSwitch() }
        // Only the time and type picks go back to -1; sortSelectIndex keeps its value. Both nested
        // lists are redrawn so the highlights clear.
        binding.reset.setOnClickListener {
            selectTimeIndex = -1
            selectTypeIndex = -1
            timeRecyclerView?.bindingAdapter?.notifyDataSetChanged()
            typeRecyclerView?.bindingAdapter?.notifyDataSetChanged()
        }

        // Shows loading and refreshes so the new picks go out with the request, then toggles the
        // panel shut.
        binding.confirm.setOnClickListener {
            binding.searchRefresh.showLoading()
            binding.searchRefresh.refresh()
            selectWindowsSwitch()
        }
        binding.bySelect.setOnClickListener { selectWindowsSwitch() }

        binding.sortList.setup {
            addType<ApiInfoSearchFilterResponse.PriorityTypeOptions>(R.layout.fragment_search_sort_list_item)
            onBind(SortItemBindHandler(this@SearchListFragment, this))
            onClick(R.id.body, block = SortItemClickHandler(this@SearchListFragment, this))
        }

        binding.selectList.setup {
            addType<SelectListItem>(R.layout.fragment_search_sort_select_list)
            onBind(SelectListBinder(this@SearchListFragment))
        }

        // The TYPE_FW tab hides the whole filter bar, even though its adapters are still set up
        // above.
        if (tabType == TYPE_FW) {
            binding.searchSelect.visibility = View.GONE
        }
    }

    /**
     * Nested option lists kept from binding so reset can call notifyDataSetChanged on them; null
     * until selectList binds its rows.
     */
    var timeRecyclerView: RecyclerView? = null
    var typeRecyclerView: RecyclerView? = null

    var priority_type: String = ""
    var type: String = ""
    var time: String = ""

    /**
     * Fetches filter options with screening_types=priority and fills the sort list and the grouped
     * option list; called only for the TYPE_XW tab.
     */
    private fun requestSortData(){
        scopeNetLife {
            // Suspends until the response arrives; the empty catch below drops any failure, so the
            // lists then stay as they were.
            val datas: ApiInfoSearchFilterResponse = Get<ApiInfoSearchFilterResponse>(ProductionApi.search_filter_conditions){
                param("screening_types", "priority")
            }.await()
            binding.sortList.models = datas.priority_type_options
            //标签
            val models: MutableList<SelectListItem> = ArrayList<SelectListItem>()
            //时间
            datas.time_options?.let {
                // Only non-empty groups are added, so the time group holds position 0 only when
                // time options exist; with no time options the type group lands at position 0 and
                // is bound as the time list.
                if (it.isNotEmpty()){
                    val item = SelectListItem("时间", it ?: ArrayList())
                    models.add(item)
                }
            }
            //类型
            datas.type_options?.let {
                if (it.isNotEmpty()){
                    val item = SelectListItem("类型", it ?: ArrayList())
                    models.add(item)
                }
            }

            binding.selectList.models = models
        }.catch {
        }
    }

    //选择排序类型 搜索条件
    var sortSelectIndex: Int = 0
    /**
     * -1 means nothing picked; any other value is a row position that the request sends as
     * position + 1.
     */
    var selectTimeIndex = -1
    var selectTypeIndex = -1

    // 打开时收起筛选窗口，收起时展开
    internal fun selectWindowsSwitch(openStatus: Boolean = selectOpen) {
        if (openStatus) {
            binding.selectBody.visibility = View.GONE
        } else {
            binding.selectBody.visibility = View.VISIBLE
        }
        selectOpen = !openStatus
    }

    /**
     * Search text sent as SolrQuery on every refresh, including load-more and filter refreshes.
     */
    internal var content: String = ""
    /**
     * Stores the text and starts a refresh; needs binding, so it can only be called after
     * onCreateView.
     */
    fun refreshList(searchContent: String){
        content = searchContent
        binding.searchRefresh.showLoading()
        binding.searchRefresh.refresh()
    }
    //服务
    private fun initServiceList(){
        // TYPE_XW hides the service area and loads filter options; every other tab sets up a
        // five-column, non-scrolling grid that starts with an empty model list.
        when(tabType){
            TYPE_XW -> {
                binding.serviceBody.visibility = View.GONE
                requestSortData()
            }
            else -> {
                binding.serviceList.grid(spanCount = 5, orientation = RecyclerView.VERTICAL, scrollEnabled = false).setup(ServiceListSetup).models = ArrayList<Any>()
            }
        }
    }

    /**
     * Copies the result into a NewsInfo for the web screen; null fields become empty strings,
     * except the type, which becomes "0".
     */
    internal fun startNewsActivity(model: ApiInfoSearchV2Response){
        val newsInfo = NewsInfo()
        newsInfo.id = model.id ?: ""
        newsInfo.post_title = model.title ?: ""
        newsInfo.post_link = model.url ?: ""
        newsInfo.comment = model.isComment ?: ""
        newsInfo.post_cart = model.type ?: "0"
        WebStart.startNewsInfo(context,newsInfo)
    }
    //搜索结果列表
    private fun initSearchList() {
        // Spacing applied to the top, left and right of every result item by the decoration below.
        val margin = R.dimen.dp_20.get
        binding.searchRefresh.onRefresh {
            scopeNetLife {
                loadSearchList(this@SearchListFragment, this@onRefresh)
            }
        }

        // Spacing decoration is added only when the list has none yet; the divider is added after
        // it.
        if (binding.searchList.itemDecorationCount == 0) {
            binding.searchList.addItemDecoration( object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.top = margin
                    outRect.left = margin
                    outRect.right = margin
                    super.getItemOffsets(outRect, view, parent, state)
                }
            } )
        }
        binding.searchList.linear().divider{
            setDrawable(R.drawable.line_e5e5e5_part_h1)
        }.setup {
            addType<ApiInfoSearchV2Response> { searchItemLayout(listType) }
            onBind(SearchListItemBindHandler(this@SearchListFragment))
            onClick(R.id.itemView, block = SearchListItemClickHandler(this@SearchListFragment))
        }
    }


//    内容来源和时间
    internal fun setBottomData(searchBottomBinding: ItemSearchListBottomBinding, model: ApiInfoSearchV2Response) {
        // Fills the source line, picking publishedTime when listType is 200 and publishTime
        // otherwise, and hides the like and comment groups.
        searchBottomBinding.txtSource.text = model.source
        searchBottomBinding.txtTime.text = if (model.listType == 200){
             model.publishedTime
        } else model.publishTime
        when {
            // Hits are hidden only when they parse to 0; a null or non-numeric value takes the
            // else branch, where null is shown as empty text.
            model.hits?.toIntOrNull() == 0 -> {
                searchBottomBinding.imgLook.visibility = View.GONE
                searchBottomBinding.txtLook.visibility = View.GONE
            }
            else -> {
                searchBottomBinding.imgLook.visibility = View.VISIBLE
                searchBottomBinding.txtLook.visibility = View.VISIBLE
                searchBottomBinding.txtLook.text = model.hits ?: ""
            }
        }
        searchBottomBinding.giveGroup.visibility = View.GONE
        searchBottomBinding.commentGroup.visibility = View.GONE
    }

    //内容 染色

    internal fun textColor(title: String? ,list: List<ApiInfoSearchV2Response.ApiInfoSearchV2KeywordPositions>?): SpannableStringBuilder {

        // Makes a spannable copy of the title that is returned even when there is nothing to
        // colour.
        val builder = SpannableStringBuilder(title ?: "")

        if (list == null || list.isEmpty()) return builder

        for (model in list) {
            //一个foregroundColorSpan对象只能设置一个前景色，所以三个关键字要建三个对象
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FFEE2626"))

            // Ranges with a missing start or end are skipped rather than failing.
            val start = model.startPosition ?: continue
            val end = model.endPosition ?: continue
            // Out-of-range or empty ranges are skipped: for a 10-character title, (2, 5) is
            // coloured, while (2, 12) and (5, 5) are dropped.
            if (start < 0 || end > builder.length || start >= end) continue
            //设置前景色为关键字颜色
            builder.setSpan(foregroundColorSpan,start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return builder
    }

    internal fun showImage(image: ImageView,url: String?,type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL) {

        // Loads the URL into the view with center crop and corners rounded by 4, on the corners
        // named by type.
        ImageUtil(this).loadImage(url)
            .centerCropCorner(4,type)
            .into(image)
    }

    /**
     * Tab kinds accepted by newInstance and compared against tabType.
     */
    /** The item layout SearchListItemBindHandler binds for each listType. */
    private fun searchItemLayout(listType: Int?): Int = when (listType) {
        2 -> R.layout.item_search_list_3img
        8 -> R.layout.item_search_list_text
        1, 200 -> R.layout.item_search_list_big_img_or_video
        else -> R.layout.item_search_left_text_right_image
    }

    companion object {
        const val TYPE_ZH = "TYPE_ZH"
        const val TYPE_XW = "TYPE_XW"
        const val TYPE_FW = "TYPE_FW"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1为 类型
         * @return A new instance of fragment SearchListFragment.
         */
        @JvmStatic
        fun newInstance(tabType: String) =
            SearchListFragment().apply {
                // The key "param1" must match the one read in onCreate.
                arguments = Bundle().apply {
                    putString("param1", tabType)
                }
            }
    }


}
