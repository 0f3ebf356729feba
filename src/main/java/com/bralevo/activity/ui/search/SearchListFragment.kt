/*
 * Shows one tab of search results, with a filter panel and an optional service grid, chosen by the
 * string passed to newInstance. onCreateView builds the filter bar, the service area and the
 * result list in that order, all through the shared binding. Filter picks are stored as indexes
 * (sortSelectIndex, selectTimeIndex, selectTypeIndex) that the option adapters highlight and the
 * refresh handler turns into 1-based request parameters. Only the TYPE_XW tab downloads filter
 * options; refreshList stores the query text and starts a refresh, whose handler picks the
 * endpoint and request parameters from param1 and the stored indexes.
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
    private var param1: String? = null

    /**
     * Assigned in onCreateView before any init method runs; refreshList and the click handlers
     * touch it, so they must not run before the view exists.
     */
    lateinit var binding: FragmentSearchListBinding

    /**
     * Reads param1 here, before onCreateView, because every init method and the refresh handler
     * branch on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val listBinding = FragmentSearchListBinding.inflate(inflater, container, false)
        // Must be set before the three init calls, since each of them reads binding.
        binding = listBinding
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
            onBind {
                val priorityTypeOptions = getModel<ApiInfoSearchFilterResponse.PriorityTypeOptions>()
                val text = findView<TextView>(R.id.text)
                text.text = priorityTypeOptions.description
                // sortSelectIndex starts at 0, so the first sort option shows as selected before
                // the user taps anything.
                if (sortSelectIndex == modelPosition) {
                    text.setTextColor(Color.parseColor("#FFEE2626"))
                    text.setBackgroundResource(R.drawable.roundrect_stroke_ee2626_5dp_fff1f1_solid)
                } else {
                    text.setTextColor(Color.parseColor("#FF111111"))
                    text.setBackgroundResource(R.drawable.roundrect_stroke_f7f7f7_5dp_f7f7f7_solid)
                }
            }
            // A tap stores the tapped row as the sort choice and redraws every row, so only one
            // row stays highlighted.
            onClick(R.id.body) {
                sortSelectIndex = modelPosition
                notifyDataSetChanged()
            }
        }

        binding.selectList.setup {
            addType<SelectListItem>(R.layout.fragment_search_sort_select_list)
            onBind {
                val model = getModel<SelectListItem>()
                // Each group row holds its own RecyclerView of options; the row at position 0 is
                // treated as the time group and every later row as the type group.
                val selectsBinding = FragmentSearchSortSelectListBinding.bind(itemView)
                selectsBinding.sortItemHead.text = model.title
                val optionItem = model.optionItem
                val recyclerView = selectsBinding.sortItemList
                if (modelPosition != 0) {
                    // Keeps a reference to this nested list so the reset button can redraw it.
                    typeRecyclerView = recyclerView
                    recyclerView.setup {
                        addType<ApiInfoSearchFilterResponse.SelectOptions>(R.layout.activity_search_sort_list_item)
                        onBind {
                            val typeOptions = getModel<ApiInfoSearchFilterResponse.SelectOptions>()
                            val text = findView<TextView>(R.id.text)
                            text.text = typeOptions.description
                            if (selectTypeIndex == modelPosition) {
                                text.setTextColor(Color.parseColor("#FFEE2626"))
                                text.setBackgroundResource(R.drawable.roundrect_stroke_ee2626_5dp_fff1f1_solid)
                            } else {
                                text.setTextColor(Color.parseColor("#FF111111"))
                                text.setBackgroundResource(R.drawable.roundrect_stroke_f7f7f7_5dp_f7f7f7_solid)
                            }
                        }
                        onClick(R.id.body) {
                            selectTypeIndex = modelPosition
                            notifyDataSetChanged()
                        }
                    }.models = optionItem
                } else {
                    timeRecyclerView = recyclerView
                    recyclerView.setup {
                        addType<ApiInfoSearchFilterResponse.SelectOptions>(R.layout.activity_search_sort_list_item)
                        onBind {
                            val timeOptions = getModel<ApiInfoSearchFilterResponse.SelectOptions>()
                            val text = findView<TextView>(R.id.text)
                            text.text = timeOptions.description
                            if (selectTimeIndex == modelPosition) {
                                text.setTextColor(Color.parseColor("#FFEE2626"))
                                text.setBackgroundResource(R.drawable.roundrect_stroke_ee2626_5dp_fff1f1_solid)
                            } else {
                                text.setTextColor(Color.parseColor("#FF111111"))
                                text.setBackgroundResource(R.drawable.roundrect_stroke_f7f7f7_5dp_f7f7f7_solid)
                            }
                        }
                        onClick(R.id.body) {
                            selectTimeIndex = modelPosition
                            notifyDataSetChanged()
                        }
                    }.models = optionItem
                }
            }
        }

        // The TYPE_FW tab hides the whole filter bar, even though its adapters are still set up
        // above.
        if (param1 == TYPE_FW) {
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
                result { it }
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
    private fun selectWindowsSwitch(openStatus: Boolean = selectOpen) {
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
    private var content: String = ""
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
        when(param1){
            TYPE_XW -> {
                binding.serviceBody.visibility = View.GONE
                requestSortData()
            }
            else -> {
                binding.serviceList.grid(spanCount = 5, orientation = RecyclerView.VERTICAL, scrollEnabled = false).setup {
                    addType<SearchServiceItem>(R.layout.fragment_search_service_item)
                }.models = ArrayList<Any>()
            }
        }
    }

    /**
     * Copies the result into a NewsInfo for the web screen; null fields become empty strings,
     * except the type, which becomes "0".
     */
    private fun startNewsActivity(model: ApiInfoSearchV2Response){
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
                // Picks the endpoint from the tab kind; an unknown kind uses the same endpoint as
                // TYPE_FW.
                val url = when(param1){
                    TYPE_XW -> {
                        ProductionApi.search_information_center_events
                    }
                    TYPE_ZH -> {
                        ProductionApi.search_synthesize
                    }
                    TYPE_FW -> {
                        ProductionApi.search_freeze
                    }
                    else -> {
                        ProductionApi.search_freeze
                    }
                }

                Post<ApiInfoSearchV2Response>(url){
                    if (param1 == TYPE_ZH || param1 == TYPE_XW) {
                        // Only these two tabs send a page number; the other endpoint is called
                        // without one.
                        param("page", index)
                    }

                    param("limit", 50)
                    param("SolrQuery", content)

                    // Filter indexes are 0-based in the UI and 1-based on the wire: the third time
                    // option (index 2) is sent as "3".
                    if (selectTimeIndex != -1) {
                        param("time_option","${selectTimeIndex+1}")
                    }
                    // TYPE_XW sends the sort choice, e.g. index 0 becomes priority_type "1". Other
                    // tabs send time_option on every request instead, so with nothing picked it
                    // goes out as "0".
                    if (param1 == TYPE_XW) {
                        param("priority_type","${sortSelectIndex+1}")
                    } else {
                        param("time_option","${selectTimeIndex+1}")
                    }
                    if (selectTypeIndex != -1) {
                        when(param1){
                            // For these tabs the type index goes out as type, e.g. index 1 becomes
                            // "2".
                            TYPE_XW, TYPE_FW -> param("type","${selectTypeIndex+1}")
                            else ->{
                                // On other tabs the fifth option (index 4) is sent as type=1
                                // rather than filed_types; index 2, for example, is sent as
                                // filed_types "3".
                                if (selectTypeIndex+1 != 5) {//政策文件
                                    param("filed_types","${selectTypeIndex+1}")
                                } else {
                                    param("type","1")
                                }
                            }
                        }
                    }
                    result {dataResult ->
                        // 设置是否有下一页，返回当前页面的数据数量
                        val list = dataResult.models
                        // Load-more stays enabled while a page returns items; an empty or null
                        // page turns it off.
                        setEnableLoadMore(!list.isNullOrEmpty())
                        // Header text shows the server's total match count between two grey
                        // phrases, with the number in red.
                        binding.searchCount.text = Html.fromHtml("<font color='#9A9A9A'>共匹配</font>" +
                                "<font color='#FF2525'> ${dataResult.total} </font>" +
                                "<font color='#9A9A9A'>条相关结果</font>")
                        // A null list is replaced by an empty one.
                        list ?: listOf()
                    }
                }.await()
            }.catch { _  ->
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
            addType<ApiInfoSearchV2Response>{
                // Items whose itemType is 200 use the horizontal item layout; all others use the
                // default one.
                if (itemType != 200) R.layout.fragment_search_list_item else R.layout.fragment_search_list_item_hor
            }
            onClick(R.id.itemView) {
                val model = getModel<ApiInfoSearchV2Response>()
                // Only TYPE_XW results branch on itemType; every other tab goes straight to the
                // isOta check.
                if (param1 == TYPE_XW) {
                    when (model.itemType) {
                        200 -> {
                            //打开外链
                            startNewsActivity(model)
                        }
                        //区县
                        201 -> {
                            // Opens the area screen only when the id is present and non-empty, and
                            // only if the host is a TransitionActivity.
                            if (model.id != null && model.id!!.isNotEmpty()) {
                                (requireActivity() as? TransitionActivity)?.startFootQuarterInfoActivity(model.id!!)
                            }
                        }
                        //标签
                        203 -> {
                            //启动标签页
                            activity?.finish()
                            // Opens the tags tab by passing the tab type in the bundle for the
                            // actionMyself destination; the activity is finished just before.
                            findNavController().navigate(R.id.actionMyself,Bundle().apply {
                                putString(NavigationFragment.MAIN_TAB_TYPE, NavigationFragment.TAB_TYPE_TAGS)
                            })
                        }
                        else -> {
                            // Items whose isOta is not exactly "1", null included, open in the
                            // news web screen; "1" opens the transition screen with the title and
                            // id.
                            if (model.isOta != "1") {
                                startNewsActivity(model)
                                return@onClick
                            }
                            //打开外链
                            (activity as? TransitionActivity)?.startTransitionActivityById(model.title.toString(),model.id.toString())
                        }
                    }
                } else {
                    // Same isOta rule as the default case above, used for every tab other than
                    // TYPE_XW.
                    if (model.isOta != "1") {
                        startNewsActivity(model)
                        return@onClick
                    }
                    //打开外链
                    (activity as? TransitionActivity)?.startTransitionActivityById(model.title.toString(),model.id.toString())
                }
            }
            onBind {
                // Branches on the view type, not on the model's itemType; the 200 branch fills the
                // right-hand text and image views, the other fills the title and, for TYPE_ZH, the
                // description.
                when (itemViewType) {
                    200 -> {
                        val model = getModel<ApiInfoSearchV2Response>()

                        val bottomBinding = ItemSearchListBottomBinding.bind(findView(R.id.item_bottom_info_group))
                        //info_item_right_txt
                        val titleView = findView<TextView>(R.id.info_item_right_txt)
                        titleView.text = textColor(model.title ?: "", model.keywordPositions)
                        val imgView = findView<ImageView>(R.id.info_item_right_img)
                        // Images load only for a non-empty URL, rounded on the right-side corners.
                        model.imgurl?.let {
                            if (it.isNotEmpty()) {
                                showImage(imgView,it, RoundedCornersTransformation.CornerType.RIGHT)
                            }
                        }
                        setBottomData(bottomBinding,model)
                    }
                    else -> {
                        val model = getModel<ApiInfoSearchV2Response>()

                        val bottomBinding = ItemSearchListBottomBinding.bind(findView(R.id.item_bottom_info_group))
                        val titleView = findView<TextView>(R.id.title_txt)

                        // An empty or null title falls back to post_title.
                        var str = model.title
                        if (str.isNullOrEmpty()){
                            str = model.post_title
                        }

                        when(param1){
                            TYPE_ZH -> {
                                titleView.text = textColor(str ?: "", model.keywordPositions ?: model.keywordPositions)
                                model.description?.let {
                                    val descriptionView = findView<TextView>(R.id.description)
                                    descriptionView.text = textColor(it, model.keywordPositions ?: model.keywordPositions)
                                }
                            }
                            else -> titleView.text = textColor(str ?: "", model.keywordPositions ?: model.keywordPositions)
                        }

                        setBottomData(bottomBinding,model)
                    }
                }

            }
        }
    }


//    内容来源和时间
    private fun setBottomData(searchBottomBinding: ItemSearchListBottomBinding, model: ApiInfoSearchV2Response) {
        // Fills the source line, picking publishedTime when listType is 200 and publishTime
        // otherwise, and hides the like and comment groups.
        searchBottomBinding.txtSource.text = model.source
        searchBottomBinding.txtTime.text = if (model.listType == 200){
             model.publishedTime
        } else model.publishTime
        when {
            // Hits are hidden only when they parse to 0; a null or non-numeric value takes the
            // else branch and is shown as its string form.
            model.hits?.toIntOrNull() == 0 -> {
                searchBottomBinding.imgLook.visibility = View.GONE
                searchBottomBinding.txtLook.visibility = View.GONE
            }
            else -> {
                searchBottomBinding.txtLook.visibility = View.VISIBLE
                searchBottomBinding.txtLook.text = model.hits.toString()
            }
        }
        searchBottomBinding.giveGroup.visibility = View.GONE
        searchBottomBinding.commentGroup.visibility = View.GONE
    }

    //内容 染色

    private fun textColor(title: String? ,list: List<ApiInfoSearchV2Response.ApiInfoSearchV2KeywordPositions>?): SpannableStringBuilder {

        // Makes a spannable copy of the title that is returned even when there is nothing to
        // colour.
        val builder = SpannableStringBuilder(title ?: "")

        if (list == null || list.isEmpty()) return builder

        for (model in list) {
            //一个forgroundCorlorSpam对象只能设置一个前景色，所以三个关键字要建三个对象
            val forgroundCorlorSpam = ForegroundColorSpan(Color.parseColor("#FFEE2626"))

            // Ranges with a missing start or end are skipped rather than failing.
            val start = model.startPosition ?: continue
            val end = model.endPosition ?: continue
            // Out-of-range or empty ranges are skipped: for a 10-character title, (2, 5) is
            // coloured, while (2, 12) and (5, 5) are dropped.
            if (start < 0 || end > builder.length || start >= end) continue
            //设置前景色为关键字颜色
            builder.setSpan(forgroundCorlorSpam,start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return builder
    }

    private fun showImage(image: ImageView,url: String,type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL) {

        // Loads the URL into the view with center crop and corners rounded by 4, on the corners
        // named by type.
        ImageUtil(this).loadImage(url)
            .centerCropCorner(4,type)
            .into(image)
    }

    /**
     * Tab kinds accepted by newInstance and compared against param1.
     */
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
        fun newInstance(param1: String) =
            SearchListFragment().apply {
                // The key "param1" must match the one read in onCreate.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }


}
