/*
 * Runs a searchable, paged, pull-to-refresh list of MySubscribeInfo rows and lets the user follow
 * or unfollow a row. A load begins in initRequest, searchnfo or a retry click, passes through
 * updateInfo and startLoad (or goes straight to bigCastList), and is sent one second later as
 * request type 26. Every response comes back through requestUtil, which sends type 30 to the
 * follow handler and all other types to the list parser; both edit the shared item list and
 * refresh the adapter. The isLoad flag blocks overlapping list requests, types and page decide
 * whether a response replaces or appends rows, and the shared boolean under key 4 blocks a new
 * search while one is pending.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.SearchBigCastActivity
import com.bralevo.activity.adapter.BigCastAdapter
import com.bralevo.activity.bean.MySubscribeInfo
import com.bralevo.activity.interfaces.BigCastAttentHandler
import com.bralevo.activity.interfaces.BigCastSortHandler
import com.bralevo.activity.popupwindow.SortBigCastPopupWindow
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.EmojiUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the list state for one screen; item is the same list that BigCastAdapter draws, so every
 * change to it is followed by notifyDataSetChanged.
 */
class BigCastJSON (
    val mContext: Context,
    val httpsUtil: HttpsUtil,
    val main_news_list: XRecyclerView?,
    private val failed_bg_btn: ImageView?,
    private val load_viewstub: ViewStub?,
    val activityType: Int,
    val categoryId: String
) {
    private var isHideInput: Boolean = true
    private var inputManager: InputMethodManager? = null
    /**
     * Mode of the pending list request: 1 is a keyword search and 3 is a refresh, and both clear
     * the rows when the response arrives; 2 is load-more, which appends rows.
     */
    private var types: Int = 1
    private var page: Int = 1
    /**
     * Stays true until the first updateInfo inflates load_viewstub, because a ViewStub can be
     * inflated only once.
     */
    private var isFirst: Boolean = true
    var bigCastAdapter: BigCastAdapter? = null
    val item: ArrayList<MySubscribeInfo> = ArrayList()
    /**
     * Gate for initRequest. It is set back to true once a list response has been handled.
     */
    private var isLoad: Boolean = true

    //设置延迟弹出键盘
    fun startInput(search_edit_text: EditText?) {
        // The keyboard is shown 200 ms later on a timer thread, and the timer cancels itself after
        // that one run; this run also stores inputManager, which searchnfo later uses to hide the
        // keyboard.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {//显示软件盘
                inputManager = search_edit_text?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager?.showSoftInput(search_edit_text, 0)
                timer.cancel()
            }
        }, 200)
    }

    //初始化信息
    private fun updateInfo(bigCastAttentHandler: BigCastAttentHandler?, search_edit_text: EditText?, sortType: String) {
        if (isFirst) {
            load_viewstub?.inflate()
            isFirst = false
        }
        // The RecyclerView is set up only on the first load, while bigCastAdapter is still null;
        // later loads reuse the same adapter and list.
        if (bigCastAdapter == null) {
            //监听View事件
            listenerView(bigCastAttentHandler, sortType)
        }
        startLoad(search_edit_text, page.toString())
    }

    //监听View事件
    fun listenerView(bigCastAttentHandler: BigCastAttentHandler?, sortType: String) {
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        main_news_list?.layoutManager = linearLayoutManager
        //设置刷新样式
        main_news_list?.setRefreshProgressStyle(22)
        main_news_list?.setLoadingMoreProgressStyle(7)
        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)
        //设置上拉加载更多文字
        main_news_list?.defaultFootView?.setLoadingHint("上拉加载更多")
        //设置加载完毕文字
        main_news_list?.defaultFootView?.setNoMoreHint("加载完毕")
        // The list starts hidden and is shown by isHide only after rows have been parsed.
        main_news_list?.visibility = View.GONE

        //返回适配器
        bigCastAdapter = BigCastAdapter(mContext, item, activityType)

        main_news_list?.adapter = bigCastAdapter
        // An empty sortType marks the keyword-search path, which waits for the user to search; any
        // other sortType starts a refresh right away.
        if (sortType != "") {
            main_news_list?.refresh()
        }
    }

    //上拉/下拉刷新
    fun initRequest(bigCastAttentHandler: BigCastAttentHandler?, search_edit_text: EditText?, types: Int, sortType: String) {
        // While a request is pending, calls are dropped; changeAdapter or myBigCastJson sets
        // isLoad back to true.
        if (isLoad) {
            isLoad = false//设置正在请求
            // Argument 1 (pull down) and arguments 3 and 4 (retry with the loading view shown) all
            // restart at page 1 in mode 3; argument 2 moves to the next page, so after a refresh
            // page goes from 1 to 2; any other value keeps the current mode and page.
            when (types) {
                //刷新
                1 -> {
                    this.types = 3
                    page = 1
                }
                //加载
                2 -> {
                    this.types = 2
                    page += 1
                }
                //刷新并显示加载框
                3, 4 -> {
                    this.types = 3
                    page = 1
                    load_viewstub?.visibility = View.VISIBLE
                }
            }
            // The search path turns the search gate back on and loads using the edit-text
            // keywords; the sort path loads with no keywords and passes sortType as the order
            // value.
            if (sortType == "") {
                AssignShared.saveBooleanShared(mContext.applicationContext, true, 4)
                //初始化信息
                updateInfo(bigCastAttentHandler, search_edit_text, sortType)
            } else {
                bigCastList(page.toString(), "", sortType)
            }
        }
    }

    /**
     * @param num 当前页数
     * @param keywords 关键字
     * @param orderValue 排序
     */
    private fun bigCastList(num: String, keywords: String, orderValue: String) {
        // The Handler is bound to the calling thread's Looper, so the request starts about 1000 ms
        // later on that thread; parameters are set just before the GET so that both use request
        // type 26.
        object : Handler() {
            override fun handleMessage(msg: Message) {
                httpsUtil.setAjaxParams(arrayOf(num, keywords, orderValue, categoryId), 26)
                // activityType 1 uses the my-list URL and 80 uses haoListUrl; every other value
                // uses the general list URL.
                when (activityType) {
                    //我的页面
                    1 -> httpsUtil.asynGet(mContext, Constant.httpHeader + Constant.domainName + Constant.myBigCastListUrl, 26)
                    80 -> httpsUtil.asynGet(mContext, Constant.httpHeader + Constant.domainName + Constant.haoListUrl, 26)
                    else -> httpsUtil.asynGet(mContext, Constant.httpHeader + Constant.domainName + Constant.bigCastListUrl, 26)
                }
            }
        }.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * @param v v : 调取到单击事件的View
     * @param bigCastSortHandler 排序弹出窗口
     * @param clickType 单击事件类型
     * @param search_edit_text 编辑框
     * @param sortType 排序
     */
    fun clickUtil(v: View?, bigCastSortHandler: BigCastSortHandler?, bigCastAttentHandler: BigCastAttentHandler?, clickName: String, clickType: Int, sortType: String, search_edit_text: EditText?) {
        // clickType values: 10 closes the screen, 16 retries after a failure, 30 searches, 15
        // opens the sort popup, 14 opens the search screen and 31 lets the next search hide the
        // keyboard again.
        when (clickType)  {
            //点击关闭键
            10 -> (mContext as Activity).finish()
            //点击加载失败按钮
            16 -> {
                failed_bg_btn?.visibility = View.GONE
                load_viewstub?.visibility = View.VISIBLE
                // A sort handler marks the sort screen, which reloads the current page with
                // sortType; otherwise the retry reloads through the keyword path.
                if (bigCastSortHandler != null) {
                    bigCastList(page.toString(), "", sortType)
                } else {
                    updateInfo(bigCastAttentHandler, search_edit_text, sortType)
                }
            }
            //单击搜索
            30 -> searchnfo(bigCastAttentHandler, search_edit_text, sortType)
            //点击排序按钮
            15 -> SortBigCastPopupWindow(mContext, v).setHttpsUtilHandler(bigCastSortHandler)
            //点击搜索图标
            14 -> SkipActivityInfoUtil(mContext, null, SearchBigCastActivity::class.java,"SearchBigCastActivity")
            31 -> isHideInput = true

        }
    }

    //搜索大咖
    private fun searchnfo(bigCastAttentHandler: BigCastAttentHandler?, search_edit_text: EditText?, sortType: String) {
        // An empty box shows a toast and sends nothing; a null EditText turns into the text "null"
        // and so passes this check.
        if (search_edit_text?.text.toString() == "") {
            Toast.makeText(mContext.applicationContext, "请输入关键字", Toast.LENGTH_SHORT).show()
        } else {
            // The keyboard is hidden only on the first search after isHideInput was set, and only
            // when startInput has already stored inputManager.
            if (isHideInput) {
                isHideInput = false
                inputManager?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            //获取是否正在查询的值
            val isSearch = AssignShared.fetchBooleanShared(mContext.applicationContext, 4) as Boolean
            // A new search clears the old rows and resets to page 1 in mode 1, and clears the
            // no-more footer so that paging can run again.
            if (isSearch) {
                item.clear()
                page = 1
                types = 1
                main_news_list?.setNoMore(false)
                main_news_list?.visibility = View.GONE
                // Before the first inflate the stub stays as it is, because updateInfo is about to
                // inflate it.
                if (!isFirst) {
                    load_viewstub?.visibility = View.VISIBLE
                }
                AssignShared.saveBooleanShared(mContext.applicationContext, false, 4)
                //初始化信息
                updateInfo(bigCastAttentHandler, search_edit_text, sortType)
            }
        }
    }

    //监听单击搜索按钮
    fun onEditorActionListener(bigCastAttentHandler: BigCastAttentHandler, search_edit_text: EditText?, sortType: String) {
        // Returning true consumes the event.
        search_edit_text?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                //搜索
                searchnfo(bigCastAttentHandler, search_edit_text, sortType)
                // Fires on the keyboard's search action or on a hardware Enter key; returning true
                // means the event was handled.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    //EditText改变事件
    fun onTextChangedListener(search_edit_text: EditText?) {
        search_edit_text?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the box also clears and hides the list right away, with no request
                // sent.
                if (search_edit_text.text.toString() == "") {
                    main_news_list?.visibility = View.GONE
                    item.clear()
                    if (bigCastAdapter != null) {
                        bigCastAdapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    //正常加载大咖信息
    private fun startLoad(search_edit_text: EditText?, page: String) {
        val editable = search_edit_text?.text
        var str = editable.toString()
        //过滤掉emoji表情
        str = EmojiUtil.filterEmoji(str)
        // Emoji are filtered out first, then spaces, line feeds and carriage returns are removed,
        // so "  ab c\n" is sent as "abc"; keyword loads always use order value "0".
        val strTitle = str.replace(" ".toRegex(), "")
        val strText = strTitle.replace("\n".toRegex(), "")
        val keywords = strText.replace("\r".toRegex(), "")
        bigCastList(page, keywords, "0")
    }

    //关注
    fun btnListener(bigCastId: String) {
        // A follow request is sent only when Login.isLogin returns true.
        if (Login.isLogin(mContext)) {
            bigCastAttent(bigCastId)
        }
    }

    //请求关注大咖
    private fun bigCastAttent(lecturerId: String) {
        // The lecturer id is sent as request type 30 so that requestUtil passes the reply to
        // bigCastAttentJson.
        httpsUtil.setAjaxParams( arrayOf(lecturerId),30)
        httpsUtil.asynGet(mContext, Constant.httpHeader + Constant.domainName + Constant.bigCastAttentUrl,30)
    }

    //请求返回结果 resultJson : 从网络地址返回的JSON数据  requestType : 请求类型  state : 请求状态
    fun requestUtil(resultJson: String, state: Int, requestType: Int,position: Int) {
        // position is used only for follow replies, where it picks the row that changes; list
        // replies ignore it.
        if (requestType == 30) {//关注/取消关注
            bigCastAttentJson(item,resultJson,state,position)
        } else {
            myBigCastJson(item, resultJson, state)
        }
    }


    //关注大咖
    private fun bigCastAttentJson(subscribeList: ArrayList<MySubscribeInfo>,resultJson: String,state: Int,position: Int) {
        when (state) {
            // state 1 means a response arrived and 2 means the request failed; any other state
            // does nothing.
            1 -> try {
                val mainObject = JSONObject(resultJson)
                val code = mainObject.optString("code")
                if (code == "0") {//请求成功
                    val dataObject = mainObject.getJSONObject("data")
                    val statu = dataObject.getInt("status")
                    // description holds the follower count as text, which dataAnalysis set from
                    // subscribeCount or "0".
                    val number = subscribeList[position].description.toInt()
                    // Status 0 means unfollowed: on the my-list screen (activityType 1) the row is
                    // removed, and elsewhere the row is marked "0" and its count drops, for
                    // example from "15" to "14"; any other status marks it "1" and raises the
                    // count by one.
                    if (statu == 0) {//取消关注
                        //当从我的大咖页面点击取消关注，获取到刷新
                        if (activityType == 1) {
                            item.removeAt(position)
                        }else{
                            subscribeList[position].follower = "0"
                            subscribeList[position].description = (number - 1).toString()
                        }
                        Toast.makeText(mContext.applicationContext, "取消关注成功", Toast.LENGTH_LONG).show()
                    } else {//重新点击关注
                        subscribeList[position].follower = "1"
                        subscribeList[position].description = (number + 1).toString()
                        Toast.makeText(mContext.applicationContext, "关注成功", Toast.LENGTH_LONG).show()
                    }
                    if (bigCastAdapter != null){
                        bigCastAdapter!!.notifyDataSetChanged()
                    }
                } else if (mainObject.getString("code") == "201") {
                    Login.exited()
                    Toast.makeText(mContext.applicationContext, "用户验证失败，请重新登录", Toast.LENGTH_LONG).show()
                    (mContext as Activity).finish()
                } else {
                    Toast.makeText(mContext.applicationContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                Toast.makeText(mContext.applicationContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }
            2 -> Toast.makeText(mContext.applicationContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show()
            else -> {
            }
        }
    }

    // 获取的大咖列表
    private fun myBigCastJson(subscribeList: ArrayList<MySubscribeInfo>,resultJson: String,state: Int) {
        when (state) {
            1 -> {
                // Search and refresh responses replace the rows, while load-more responses are
                // added after the existing rows.
                if (types == 1 || types == 3) {
                    subscribeList.clear()
                }
                dataAnalysis(resultJson)
            }
            2 -> isHide(View.GONE,View.VISIBLE)
        }
        // Every list response, whether it succeeded or failed, turns the search gate back on.
        AssignShared.saveBooleanShared(mContext.applicationContext, true, 4)
        // On success changeAdapter has already completed the spinner and reset isLoad, so this
        // block runs only after failures or non-zero codes, and it stops whichever spinner is
        // running.
        if (!isLoad) {
            if (types == 2) {
                main_news_list?.loadMoreComplete()
            } else {
                main_news_list?.refreshComplete()
            }
            isLoad = true
        }
    }

    //数据解析
    private fun dataAnalysis(dataLine: String) {
        try {
            val mainObject = JSONObject(dataLine)
            val code = mainObject.getString("code")
            when {
                code == "0" -> {
                    val jsonArray = mainObject.getJSONArray("data")
                    val size = jsonArray.length()
                    for (i in 0 until size) {
                        val dataJson = jsonArray.getJSONObject(i)
                        val my = MySubscribeInfo()
                        my.id = dataJson.getString("id")
                        my.realname = dataJson.getString("name")
                        my.photo = dataJson.getString("logo")
                        my.title = dataJson.getString("slogan")

                        // A null subscribeCount is shown as "0", and a null isFollower counts as
                        // followed ("1").
                        if (!dataJson.isNull("subscribeCount")) {
                            my.description = dataJson.getString("subscribeCount")
                        } else {
                            my.description = "0"
                        }

                        if (!dataJson.isNull("isFollower")) {
                            my.follower = dataJson.getString("isFollower")
                        } else {
                            my.follower = "1"
                        }

                        item.add(my)
                    }
                    changeAdapter(size)
                }
                code == "201" -> {
                    Login.exited()
                    Toast.makeText(mContext.applicationContext, "用户验证失败，请重新登录", Toast.LENGTH_LONG).show()
                    (mContext as Activity).finish()
                }
                else -> isHide(View.GONE,View.VISIBLE)
            }
        } catch (e: JSONException) {
            isHide(View.GONE,View.VISIBLE)
        }
    }

    //刷新适配器
    private fun changeAdapter(rows: Int) {
        // A load-more page with fewer than 20 rows is treated as the last page; for example, 12
        // rows turns on the no-more footer.
        if (types == 2) {
            if (rows < 20) {
                main_news_list?.setNoMore(true)
            }
            main_news_list?.loadMoreComplete()
        } else {
            main_news_list?.refreshComplete()
        }
        isHide(View.VISIBLE,View.GONE)
        if (bigCastAdapter != null){
            bigCastAdapter!!.notifyDataSetChanged()
        }

        isLoad = true
    }

    //设置列表和失败按钮的显示状态
    private fun isHide(mainVisibility: Int,failedVisibility : Int, ) {
        // The loading view is hidden on every outcome; the callers swap the list and the failure
        // button between shown and hidden.
        main_news_list?.visibility = mainVisibility
        failed_bg_btn?.visibility = failedVisibility
        load_viewstub?.visibility = View.GONE//加载框隐藏
    }
}
