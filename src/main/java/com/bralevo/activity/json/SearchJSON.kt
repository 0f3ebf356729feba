/*
 * Drives a keyword news search screen. The host calls init to attach the text and editor
 * listeners. A search action, a list pull or a reload then calls updateInfo, which builds the list
 * and adapter on first use, strips the keyword and posts a delayed GET through HttpsUtil with
 * request id 22. The reply comes back through searchJson, which parses it into the shared item
 * list, switches between list, failure image and loading stub, and closes the pull animation.
 * isLoad blocks overlapping pulls, and the shared boolean under key 4 blocks a new search until a
 * reply to the previous one arrives.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.adapter.NewsAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.EmojiUtil
import com.bralevo.activity.util.KeyboardUtils
import com.bralevo.activity.util.activityUtil.JSONtoInfo

import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject

/**
 * All three views are nullable and every use goes through a safe call, so a missing view just
 * skips its updates.
 */
class SearchJSON(
    val main_news_list: XRecyclerView?,
    private val failed_bg_btn: ImageView?,
    private val load_viewstub: ViewStub?
) {

    var newsAdapter: NewsAdapter? = null
    /**
     * Backing list handed to NewsAdapter; it is cleared on a new search, when the field is emptied
     * and when page 1 results arrive, and is filled by JSONtoInfo.
     */
    val item = ArrayList<NewsInfo>()
    private var inputManager: InputMethodManager? = null
    /**
     * True until the loading stub is first inflated; a ViewStub can be inflated only once, so
     * later loads toggle its visibility instead.
     */
    private var isFirst = true
    private var isLoad = true
    /**
     * Kind of the current request: 1 new search, 3 pull-to-refresh, 2 load more. Only 2 changes
     * how the pull is closed and whether the no-more footer may be set.
     */
    private var types = 1
    /**
     * One-based page number sent with the request; refresh resets it to 1 and load more increments
     * it first, so the first load more asks for page 2.
     */
    private var page = 1

    //初始化
    fun init(context: Context, httpsUtil: HttpsUtil, main_imageview_bg: ImageView?, search_edit_text: EditText?) {
        // The list stays hidden until a successful reply calls isHide with VISIBLE.
        main_news_list?.visibility = View.GONE
        val timer = Timer()
        // The keyboard is opened 200 ms after setup, and the one-shot timer cancels itself on its
        // first run.
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                inputManager = search_edit_text?.context
                    ?.getSystemService(Context.INPUT_METHOD_SERVICE)  as InputMethodManager
                inputManager?.showSoftInput(search_edit_text, 0)
            }
        }, 200)
        onEditorActionListener(context, httpsUtil, search_edit_text)
        onTextChangedListener(search_edit_text)
    }

    //初始请求
    fun initRequest(context: Context, httpsUtil: HttpsUtil, status: Int, search_edit_text: EditText?) {
        // isLoad keeps a second pull from starting a request while one is pending; changeAdapter,
        // or finishLoad after a failed reply, sets it back to true.
        if (isLoad) {
            isLoad = false
            when (status) {
                1 -> {
                    types = 3
                    page = 1
                }
                2 -> {
                    types = 2
                    // The page is advanced before sending, so a reload after a failed load more
                    // asks for the same advanced page; the key-4 gate is also reopened here,
                    // letting a new search start during load more.
                    page++
                    AssignShared.saveBooleanShared(context.applicationContext, true, 4)
                }
            }
            updateInfo(context, httpsUtil, search_edit_text)
        }
    }

    //控件点击
    fun clickUtil(context: Context, httpsUtil: HttpsUtil, clickName: String, clickType: Int, search_edit_text: EditText?) {
        when (clickType) {
            10 -> {         //返回键
                (context as Activity).finish()
            }
            // Retries with the current page and types unchanged, so it repeats whichever request
            // failed.
            16 -> {         //重新加载
                failed_bg_btn?.visibility = View.GONE
                load_viewstub?.visibility = View.VISIBLE
                updateInfo(context, httpsUtil, search_edit_text)
            }
            30 -> {         //搜索
                searchnfo(context, httpsUtil, search_edit_text)
            }
        }
    }

    //搜索键监听事件
    private fun onEditorActionListener(context: Context, httpsUtil: HttpsUtil, search_edit_text: EditText?) {
        search_edit_text?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                searchnfo(context, httpsUtil, search_edit_text)
                true
            } else false
        }
    }

    //搜索新闻
    private fun searchnfo(context: Context, httpsUtil: HttpsUtil, search_edit_text: EditText?) {
        // Only a completely empty field is rejected; a keyword made only of spaces passes here and
        // is stripped to empty in startLoad.
        if (search_edit_text?.text.toString() == "") {
            Toast.makeText(context.applicationContext, "请输入关键字", Toast.LENGTH_SHORT).show()
            return
        } else {
            if (search_edit_text != null) KeyboardUtils.hideSoftInput(search_edit_text)
            // Key 4 holds whether a new search may start. It is set to false below when a search
            // is sent and back to true by searchJson on any reply, so pressing search while a
            // search is pending does nothing.
            val searchBol = AssignShared.fetchBooleanShared(context.applicationContext, 4)
            if (searchBol as Boolean) {
                // Resets paging for the new keyword: results start at page 1, and a no-more footer
                // left by the previous keyword is cleared.
                item.clear()
                page = 1
                types = 1
                main_news_list?.setNoMore(false)
                main_news_list?.visibility = View.GONE
                // On the first search the stub is not inflated yet; updateInfo inflates it, which
                // shows it.
                if (!isFirst) {
                    load_viewstub?.visibility = View.VISIBLE
                }
                AssignShared.saveBooleanShared(context.applicationContext, false, 4)
                updateInfo(context, httpsUtil, search_edit_text)
            }
        }
    }

    //重新加载
    private fun updateInfo(context: Context, httpsUtil: HttpsUtil, search_edit_text: EditText?) {
        if (isFirst) {
            load_viewstub?.inflate()
            isFirst = false
        }
        // List and adapter setup run only on the first load.
        if (newsAdapter == null) initListView(context)
        startLoad(context, httpsUtil, search_edit_text, page.toString())
    }

    //初始化列表
    private fun initListView(context: Context) {
        val manger = LinearLayoutManager(context)
        manger.orientation = RecyclerView.VERTICAL
        main_news_list?.layoutManager = manger
        main_news_list?.setRefreshProgressStyle(22)
        main_news_list?.setLoadingMoreProgressStyle(7)
        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)
        main_news_list?.defaultFootView?.setLoadingHint("上拉加载更多")
        main_news_list?.defaultFootView?.setNoMoreHint("加载完毕")
        main_news_list?.visibility= View.GONE
        newsAdapter = NewsAdapter(context, item, "0", "", "")
        main_news_list?.adapter = newsAdapter
    }

    //搜索
    private fun search(context: Context, httpsUtil: HttpsUtil, keyword: String, pageNo: String) {
        // The message is delivered 1000 ms after posting, and only then are the keyword and page
        // set as parameters and the GET sent with request id 22.
        object : Handler() {
            override fun handleMessage(msg: Message) {
                httpsUtil.setAjaxParams(arrayOf(keyword, pageNo), 22)
                httpsUtil.asynGet(context, Constant.httpHeader + Constant.domainName + Constant.searchUrl, 22)
            }
        }.sendEmptyMessageDelayed(0, 1000)
    }

    //开始加载新闻
    private fun startLoad(context: Context, httpsUtil: HttpsUtil,
                          search_edit_text: EditText?, pageNum: String) {
        // Emoji are removed, then every space, newline and carriage return, so "new  york\n" is
        // sent as "newyork".
        var key = EmojiUtil.filterEmoji(search_edit_text?.text.toString())
        key = key.replace(" ".toRegex(), "")
        key = key.replace("\n".toRegex(), "")
        key = key.replace("\r".toRegex(), "")
        search(context, httpsUtil, key, pageNum)
    }

    //搜索键文字改变监听事件
    private fun onTextChangedListener(search_edit_text: EditText?) {
        search_edit_text?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Emptying the field hides and clears shown results; before the first load
                // newsAdapter is null, so only the list is emptied.
                if (search_edit_text.text.toString() == "") {
                    main_news_list?.visibility = View.GONE
                    item.clear()
                    if (newsAdapter != null) newsAdapter?.notifyDataSetChanged()
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    //请求数据
    fun searchJson(context: Context, data: String, status: Int) {
        // Every branch reopens the key-4 search gate, and finishLoad below runs for all three
        // statuses.
        when (status) {
            1 -> {         //成功
                dataAnalysis(context, data)
                AssignShared.saveBooleanShared(context, true, 4)
            }
            2 -> {         //错误
                AssignShared.saveBooleanShared(context, true, 4)
                isHide(View.GONE, View.VISIBLE)
            }
            3 -> {         //包含表情
                AssignShared.saveBooleanShared(context, true, 4)
                isHide(View.GONE, View.GONE)
                Toast.makeText(context, "搜索词中不能包含表情图片。", Toast.LENGTH_SHORT).show()
            }
        }
        // Closes a pull left open by a failure; after a success changeAdapter has already set
        // isLoad true, so this does nothing.
        finishLoad()
    }

    //结束未完成的刷新或加载
    private fun finishLoad() {
        if (!isLoad) {
            // Type 2 ends the footer load-more spinner; any other type ends the header refresh.
            if (types == 2) main_news_list?.loadMoreComplete() else main_news_list?.refreshComplete()
            isLoad = true
        }
    }

    //搜索结果解析
    private fun dataAnalysis(context: Context, jsonStr: String) {
        try {
            val jsonObject = JSONObject(jsonStr)
            // Only code "0" counts as success; any other code or a parse error shows the failure
            // image and leaves isLoad false for finishLoad to reset.
            if (jsonObject.getString("code") == "0") {
                val jsonArray = jsonObject.getJSONArray("data")
                val length = jsonArray.length()
                // A first page replaces earlier results; later pages are added to the same list.
                if (page == 1) item.clear()
                JSONtoInfo.jsonToInfo(item, jsonArray, length)
                changeAdapter(context, length)
            }
            else {
                newsAdapter?.notifyDataSetChanged()
                isHide(View.GONE, View.VISIBLE)
            }
        } catch (e: Exception) {
            isHide(View.GONE, View.VISIBLE)
        }
    }

    //更新适配器
    private fun changeAdapter(context: Context, count: Int) {
        if (types == 2) {
            // Fewer than 20 results marks the end, so a load more returning 12 items sets the
            // no-more footer while one returning 20 allows another pull. A refresh or new search
            // never sets it.
            if (count < 20) {
                main_news_list?.setNoMore(true)
            }
            main_news_list?.loadMoreComplete()      //加载完毕
        } else {
            main_news_list?.refreshComplete()       //刷新完成
        }
        isHide(View.VISIBLE, View.GONE)
        newsAdapter?.notifyDataSetChanged()         //更新适配器
        isLoad = true
    }

    private fun isHide(listVisibility: Int, failedVisibility: Int) {
        main_news_list?.visibility = listVisibility
        failed_bg_btn?.visibility = failedVisibility
        // Every outcome hides the loading stub.
        load_viewstub?.visibility = View.GONE
    }
}
