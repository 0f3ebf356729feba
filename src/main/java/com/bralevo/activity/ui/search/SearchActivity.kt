/*
 * Search screen. On open it reads the requested tab from the intent, builds a history chip list,
 * three recommendation strips and two SearchListFragment result pages, then fills history from
 * MMKV and the strips from one network request. A query is submitted with the keyboard search key
 * or by tapping a history chip. Both go through search(), which saves the term to history, passes
 * the text to both fragments through refreshSearchList and hides firstBody. Touching or clearing
 * the field shows firstBody again, and search() does nothing while firstBody is hidden. The two
 * tab buttons only restyle themselves and swap which fragment is visible.
 */
package com.bralevo.activity.ui.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.layout.QMUIButton
import com.tencent.mmkv.MMKV
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.search.ApiInfoSearchV2OldResponse
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.ActivitySearchBinding
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.KeyboardUtils
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import cn.alberia.payment.util.ext.get
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

class SearchActivity : BaseFragmentActivity() {
    companion object {
        /**
         * Intent extra key for the tab to select first; initView recognises "TYPE_XW" and
         * "TYPE_FW".
         */
        val KEY_DEF_SELECT_TAB = "defSelectTab"

        /**
         * 打开搜索页
         *
         * @param [context]
         * @param [defSelectTab] 默认选中的tab
         */
        fun start(context: Context?, defSelectTab: String = "TYPE_XW") {
            // A null context makes this a no-op, so no activity is started.
            context?.let {
                Intent(it, SearchActivity::class.java).apply {
                    putExtra(KEY_DEF_SELECT_TAB, defSelectTab)
                }.also { intent ->
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * MMKV key of the history string set; each entry is stored as "index:term" so the order can be
     * rebuilt from an unordered set.
     */
    val historyKey = "searchHistoryList"

    /**
     * Replaced in onCreate by the intent extra before initView reads it in its when block.
     */
    private var defSelectTab = "TYPE_XW"

    override fun onCreate(savedInstanceState: Bundle?) {
        //透明状态栏,内容延伸到状态栏下方
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // These window flags are set before super.onCreate, so the layout already draws behind the
        // transparent status bar; initView then pads body by the status bar height.
        window.statusBarColor = Color.TRANSPARENT

        // Android 8.0 上处理屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Runs only on API 26 exactly, and before super.onCreate.
            fixOrientation()
        }
        super.onCreate(savedInstanceState)

        // Read before initView, whose when block uses it to choose the starting tab and fragment.
        defSelectTab = intent.getStringExtra(KEY_DEF_SELECT_TAB).toString()
        // binding must be assigned before initView and initListener, since both dereference this
        // lateinit property.
        binding = ActivitySearchBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // initView creates xwFragment and fwFragment, which the tab listeners set up in
        // initListener switch between.
        initView()
        initListener()
        // An empty key only loads and shows stored history without writing anything back.
        loadHistoryData("")
        loadSelectData()
    }

    /**
     * Fills the three recommendation sections from one response. Each section keeps only the
     * groups with a given listType (13, 27 or 23) and uses the first match.
     */
    private fun loadSelectData() {
        // scopeNetLife ties the request coroutine to this activity's lifecycle, so the binding
        // writes below happen while the activity is alive.
        scopeNetLife {
            val url = Api.url(ProductionApi.newsSearchListUrl)
            val response = Get<List<ApiInfoSearchV2OldResponse>>(url).await()
            //items有可能为null或为空
            response.filter { it.listType == 13 }.also { result ->
                val hidden = result.isEmpty() || result[0].items.isNullOrEmpty()
                // A section is hidden when no group matches or its items list is empty. A null
                // items list counts as empty here, so the section is hidden as well.
                binding.specialSubjectBody.visibility = if (hidden) View.GONE else View.VISIBLE
                if (!hidden) {
                    binding.specialSubjectList.models = result[0].items
                }
            }
            response.filter { it.listType == 27 }.also { result ->
                val hidden = result.isEmpty() || result[0].items.isNullOrEmpty()
                binding.topicBody.visibility = if (hidden) View.GONE else View.VISIBLE
                if (!hidden) {
                    binding.topicList.models = result[0].items
                }
            }
            response.filter { it.listType == 23 }.also { result ->
                val hidden = result.isEmpty() || result[0].items.isNullOrEmpty()
                binding.activityBody.visibility = if (hidden) View.GONE else View.VISIBLE
                if (!hidden) {
                    binding.activityList.models = result[0].items
                }
            }
            // Only activityList is explicitly notified here after its models change.
            binding.activityList.adapter?.notifyDataSetChanged()
        }
    }

    private fun initListener() {
        // Each tab button restyles itself and then makes its own fragment the visible one.
        binding.btn2.setOnClickListener {
            selectBtn(binding.btn2)
            switchFragment(xwFragment)
        }
        binding.btn3.setOnClickListener {
            selectBtn(binding.btn3)
            switchFragment(fwFragment)
        }
        binding.searchTextBtn.setOnClickListener {
            finish()
        }
        // Returning false lets the EditText still handle the touch (focus, cursor) after firstBody
        // is made visible again, which re-enables search().
        binding.searchEditText.setOnTouchListener { _, _ ->
            binding.firstBody.visibility = View.VISIBLE
            false
        }
        // 设置输入框内容变化监听器
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The clear icon appears only while the field has text.
            override fun afterTextChanged(s: Editable?) {
                binding.imgClean.visibility =
                    if (s != null && s.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the IME action unconsumed, so default editor handling still
            // follows search().
            false
        }
        // Clearing also reshows firstBody, so the next search() is allowed to run.
        binding.imgClean.setOnClickListener {
            binding.searchEditText.text.clear()
            binding.firstBody.visibility = View.VISIBLE
        }
        binding.historyDelete.setOnClickListener {
            // Arguments are title, content, cancel text, confirm text, confirm action, cancel
            // action and whether to hide the cancel button.
            XPopup.Builder(this).asConfirm(
                "是否删除所有搜索记录",
                "",
                "取消",
                "确定",
                {
                    LoadingUtil.show(this)
                    // The MMKV key, the in-memory list and the adapter are all cleared, so a later
                    // loadHistoryData starts from nothing. The loading popup is dismissed in
                    // finally even if the block fails.
                    scopeNetLife {
                        MMKV.defaultMMKV().removeValueForKey(historyKey)
                        historyData?.clear()
                        binding.searchHistoryList.models = mutableListOf<String>()
                        binding.historyBody.visibility = View.GONE
                    }.finally {
                        LoadingUtil.dismiss()
                    }
                },
                {},
                false
            ).let { popup ->
                popup.show()
            }
        }
    }

    /**
     * cleanStyle resets both buttons first, so only the chosen one ends up bold and dark.
     */
    private fun selectBtn(btn: QMUIButton) {
        cleanStyle()
        btn.setTextColor(Color.parseColor("#101010"))
        btn.typeface = Typeface.DEFAULT_BOLD
        val params = binding.viewBottomLine.layoutParams as ConstraintLayout.LayoutParams
        // Constraining the underline's start and end to the same button centres it under that
        // button.
        params.startToStart = btn.id
        params.endToEnd = btn.id
        binding.viewBottomLine.layoutParams = params
    }

    private fun cleanStyle() {
        binding.btn2.setTextColor(Color.parseColor("#4b4b4b"))
        binding.btn3.setTextColor(Color.parseColor("#4b4b4b"))
        binding.btn2.typeface = Typeface.DEFAULT
        binding.btn3.typeface = Typeface.DEFAULT
    }

    /**
     * Guard order: nothing happens while firstBody is hidden (results already showing), and a
     * blank or whitespace-only query only shows a toast.
     */
    internal fun search() {
        if (binding.firstBody.visibility == View.GONE) {
            return
        }
        if (binding.searchEditText.text.toString().trim().isEmpty()) {
            Toaster.show("请输入搜索关键字")
            return
        }

        // Saving to history first moves the term to the front of the chip list before the
        // fragments reload.
        loadHistoryData(binding.searchEditText.text.toString())
        refreshSearchList()
        binding.firstBody.visibility = View.GONE
        KeyboardUtils.hideSoftInput(binding.searchEditText)
    }

    private fun initView() {
        BarUtils.setStatusBarLightMode(this, true)
        binding.body.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        KeyboardUtils.showSoftInput(binding.searchEditText)
        // Pixel sizes read once and captured by the item decorations below.
        val dp_5 = R.dimen.dp_5.get
        val dp_13 = R.dimen.dp_13.get
        val dp_20 = R.dimen.dp_20.get
        //一行展示多个item的布局样式
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        // Tapping the arrow behaves exactly like tapping the history title.
        binding.historyMore.setOnClickListener {
            binding.historyTitle.performClick()
        }
        binding.historyTitle.setOnClickListener {
            // historyOpenState false means collapsed. A tap expands the list to WRAP_CONTENT with
            // the arrow at 270°. The next tap collapses it to dp_46 height with the arrow at 90°.
            if (historyOpenState) {
                binding.searchHistoryList.layoutParams.height = R.dimen.dp_46.get
                binding.historyMore.rotation = 90f
            } else {
                binding.searchHistoryList.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.historyMore.rotation = 270f
            }
            // Reassigning the same params object is what makes the view request a new layout with
            // the changed height.
            binding.searchHistoryList.layoutParams = binding.searchHistoryList.layoutParams
            binding.searchHistoryList.layoutManager = flexboxLayoutManager
            historyOpenState = !historyOpenState
        }
        binding.searchHistoryList.layoutManager = flexboxLayoutManager
        binding.searchHistoryList.setup {
            addType<String>(R.layout.item_search_history)
            onBind {
                findView<TextView>(R.id.text).text = getModel<String>()
            }
            onClick(R.id.itemView) {
                // Setting the chip text into the field and calling search() reuses the normal
                // submit path, including its history update.
                binding.searchEditText.setText(getModel<String>())
                search()
            }
        }.models = mutableListOf()

        binding.specialSubjectList.also {
            // The count check ensures only one decoration is attached, so the spacing is not added
            // again.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val position = parent.getChildAdapterPosition(view)
                        // First item gets dp_20 on the left and the others dp_13; the last item
                        // also gets dp_20 on the right. With three items the left offsets are 20,
                        // 13, 13 (in dp) and only the third has a right offset.
                        outRect.left = if (position == 0) dp_20 else dp_13
                        if (position == state.itemCount - 1) {
                            outRect.right = dp_20
                        }
                    }
                })
            }
        }.linear(RecyclerView.HORIZONTAL).setup {
            addType<ApiInfoSearchV2OldResponse>(R.layout.item_search_special_subject)
            onClick(R.id.itemView) {
                startNewsActivity(getModel())
            }
            onBind {
                val model = getModel<ApiInfoSearchV2OldResponse>()
                findView<TextView>(R.id.title).text = model.title
                showImage(findView(R.id.image), model.img ?: "")
            }
        }.models = mutableListOf()

        binding.topicList.also {
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Every cell gets dp_5 on all four sides in this two-column grid.
                        outRect.set(dp_5, dp_5, dp_5, dp_5)
                    }
                })
            }
        }.grid(2, RecyclerView.VERTICAL).setup {
            addType<ApiInfoSearchV2OldResponse>(R.layout.item_news_choice_shell_list)
            onBind {
                val model = getModel<ApiInfoSearchV2OldResponse>()
                findView<TextView>(R.id.title).text = model.title
                showImage(findView(R.id.image), model.img ?: "")
            }
            onClick(R.id.body) {
                // Unlike startNewsActivity, this click fills only id, title and link before
                // handing the NewsInfo to SkipActivityInfoUtil.
                val model = getModel<ApiInfoSearchV2OldResponse>()
                val info = NewsInfo().apply {
                    id = model.id ?: ""
                    post_title = model.title ?: ""
                    post_link = model.url ?: ""
                }
                SkipActivityInfoUtil(context, info, WebViewActivity::class.java, "WebViewActivity")
            }
        }.models = mutableListOf()

        binding.activityList.also {
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val position = parent.getChildAdapterPosition(view)
                        outRect.left = if (position == 0) dp_20 else dp_13
                        if (position == state.itemCount - 1) {
                            outRect.right = dp_20
                        }
                    }
                })
            }
        }.linear(RecyclerView.HORIZONTAL).setup {
            addType<ApiInfoSearchV2OldResponse>(R.layout.item_search_special_subject)
            onClick(R.id.itemView) {
                startNewsActivity(getModel())
            }
            onBind {
                val model = getModel<ApiInfoSearchV2OldResponse>()
                findView<TextView>(R.id.title).text = model.title
                showImage(findView(R.id.image), model.img ?: "")
            }
        }.models = mutableListOf()

        xwFragment = SearchListFragment.newInstance("TYPE_XW")
        fwFragment = SearchListFragment.newInstance("TYPE_FW")
        // Calling switchFragment for both fragments adds both to the container, so
        // refreshSearchList can reach each one. The second call hides the first fragment and
        // leaves the requested one visible.
        when (defSelectTab) {
            "TYPE_XW" -> {
                selectBtn(binding.btn2)
                switchFragment(fwFragment)
                switchFragment(xwFragment)
            }

            "TYPE_FW" -> {
                selectBtn(binding.btn3)
                switchFragment(xwFragment)
                switchFragment(fwFragment)
            }

            "TYPE_ZH" -> {

            }

            else -> {

            }
        }
    }

    /**
     * Null until loadHistoryData first runs; after that it holds terms newest first.
     */
    private var historyData: MutableList<String>? = null
    /**
     * Toggled by the history title click; true while the history list is expanded.
     */
    var historyOpenState = false
    lateinit var binding: ActivitySearchBinding
    lateinit var xwFragment: SearchListFragment
    lateinit var fwFragment: SearchListFragment

    private fun refreshSearchList() {
        val searchText = binding.searchEditText.text.toString()
        // Both result fragments get the same text, whichever tab is visible.
        xwFragment.refreshList(searchText)
        fwFragment.refreshList(searchText)
    }

    /**
     * The fragment hidden by the next switchFragment call; null before the first call.
     */
    var currentFragment: SearchListFragment? = null
    fun switchFragment(
        fragment: SearchListFragment
    ) {
        val transaction = supportFragmentManager.beginTransaction()

        // The first call for a fragment adds it to fragmentContainer and later calls only show it,
        // so each fragment is added once.
        if (!fragment.isAdded) {
            // 隐藏当前 fragment
            currentFragment?.let { transaction.hide(it) }
            // 添加新 fragment
            transaction.add(R.id.fragmentContainer, fragment)
        } else {
            // 隐藏当前 fragment
            currentFragment?.let { transaction.hide(it) }
            // 显示新 fragment
            transaction.show(fragment)
        }

        currentFragment = fragment
        transaction.commit()
    }

    /**
     * Copies the model into a NewsInfo, with missing fields as empty strings and post_cart fixed
     * at "10", and passes it to SkipActivityInfoUtil with WebViewActivity.
     */
    internal fun startNewsActivity(model: ApiInfoSearchV2OldResponse) {
        NewsInfo().apply {
            id = model.id ?: ""
            post_title = model.title ?: ""
            post_link = model.url ?: ""
            comment = model.isComment ?: ""
            post_cart = "10"
        }.also { data ->
            SkipActivityInfoUtil(
                this,
                data,
                WebViewActivity::class.java,
                "WebViewActivity"
            )
        }
    }

    private fun loadHistoryData(key: String) {
        //加载本地数据
        val mmkv = MMKV.defaultMMKV()
        mmkv.decodeStringSet(historyKey)?.map {
            // limit = 2 splits only at the first colon, so terms that contain colons stay whole.
            val split = it.split(":", limit = 2)
            // Sorting by the numeric prefix restores stored order. For example {"1:b","0:a"}
            // becomes [a, b]; distinct then drops repeated terms.
            split[0].toInt() to split[1]
        }?.sortedBy { it.first }?.map { it.second }?.distinct()?.toMutableList()
            .also { list ->
                historyData = list ?: mutableListOf()
                //传入的参数不为空的话,则存
                if (key.isNotEmpty()) {
                    // A repeated term is moved rather than duplicated. Searching "b" on [a, b]
                    // gives [b, a], stored as {"0:b","1:a"}.
                    historyData?.also {
                        if (it.contains(key)) {
                            it.remove(key)
                        }
                        it.add(0, key)
                        //最多保存19条
                        it.take(19).also {
                            //加上序号前缀以保持顺序
                            mmkv.encode(historyKey, it.toSet().mapIndexed { index, o ->
                                "${index}:${o}"
                            }.toSet())
                        }
                    }
                }
                // History is only shown when non-empty; an empty list leaves historyBody's
                // visibility as it is.
                val mutableList = historyData ?: mutableListOf()
                if (mutableList.isNotEmpty()) {
                    binding.searchHistoryList.models = mutableList.toMutableList()
                    binding.historyBody.visibility = View.VISIBLE
                }
            }
    }

    internal fun showImage(
        image: ImageView,
        url: String?,
        type: CornerType = CornerType.ALL
    ) {
        // Loads the URL centre-cropped with 4-unit rounded corners, on all corners unless another
        // CornerType is passed.
        ImageUtil(this)
            .loadImage(url)
            .centerCropCorner(4, type)
            .into(image)
    }

    /**
     * 离开页面时隐藏键盘
     */
    override fun onPause() {
        // The keyboard is hidden before super.onPause while the activity is leaving the screen.
        KeyboardUtils.hideSoftInput(binding.searchEditText)
        super.onPause()
    }
}
