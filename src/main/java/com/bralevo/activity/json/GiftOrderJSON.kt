/*
 * Loads a paged list of gift-exchange orders into an XRecyclerView. Each page is requested through
 * HttpsUtil under request code 39, and the reply is parsed in goldListJson. listenerView must run
 * first: it creates the adapter over the shared item list and calls refresh. initRequest handles
 * both refresh (status 1) and load-more (status 2). Its isLoad flag blocks further requests until
 * changeAdapter sets it back after a parse with code "0". The types field records which kind of
 * load is in flight. It decides whether item is cleared and whether refreshComplete or
 * loadMoreComplete is called.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.adapter.GiftOrderAdapter
import com.bralevo.activity.bean.GoldInfo
import com.bralevo.activity.util.Login

import java.util.ArrayList

import org.json.JSONObject

class GiftOrderJSON(private val mContext:Context,
                    private val httpsUtil: HttpsUtil,
                    private val main_news_list: XRecyclerView?,
                    private val failed_bg_btn: ImageView?,
                    private val load_viewstub: ViewStub?){
    /**
     * True when initRequest may start a request. It becomes false when one is scheduled.
     */
    private var isLoad = true
    /**
     * Starts at 1, is set to 3 by a refresh and to 2 by a load-more. Values 1 and 3 clear the list
     * before parsing, while 2 appends.
     */
    private var types = 1
    private var page = 1
    /**
     * The adapter holds this same list. It is changed in place and then announced with
     * notifyDataSetChanged.
     */
    private val item = ArrayList<GoldInfo>()
    private var giftOrderAdapter: GiftOrderAdapter? = null

    fun listenerView() {
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        main_news_list?.layoutManager = manager
        main_news_list?.setRefreshProgressStyle(22)
        main_news_list?.setLoadingMoreProgressStyle(7)
        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)
        main_news_list?.defaultFootView?.setLoadingHint("上拉加载更多")
        main_news_list?.defaultFootView?.setNoMoreHint("加载完毕")
        // The list stays hidden until a parse with code "0" reaches isHide(View.VISIBLE,
        // View.GONE).
        main_news_list?.visibility = View.GONE
        giftOrderAdapter = GiftOrderAdapter(mContext,item)
        main_news_list?.adapter = giftOrderAdapter
        main_news_list?.refresh()
    }

    //点击监听方法
    fun clickUtil(v: View, clickName: String, clickType: Int) {
        when (clickType) {
            //关闭界面
            10 -> {
                (mContext as Activity).setResult(1,null)
                (mContext as Activity).finish()
            }
            //重新加载
            16->{
                // A retry reuses the current page and types. For example, a failed load-more of
                // page 3 asks for page 3 again and appends.
                failed_bg_btn?.visibility = View.GONE
                load_viewstub?.visibility = View.VISIBLE
                goldHttps()
            }
        }
    }

    fun initRequest( status: Int) {
        if(isLoad){
            isLoad = !isLoad
            // Handler() binds to the calling thread's looper, so the request starts 1000 ms later
            // on that thread.
            Handler().postDelayed({
                when(status){
                    1->{
                        types = 3
                        page = 1
                        goldHttps()
                    }
                    2->{
                        types = 2
                        // Each load-more moves one page on, for example from page 1 to page 2. A
                        // refresh resets it to 1.
                        page +=1
                        goldHttps()
                    }
                }
            }, 1000)
        }

    }

    private fun goldHttps(){
        httpsUtil.setAjaxParams(arrayOf(page.toString()),39)//异步请求
        httpsUtil.asynGet(mContext,Constant.httpHeader+ Constant.domainName+Constant.orderListtUrl,39)
    }

    fun goldListJson(data: String, status: Int){
        when(status){
            1->{
                when(types){
                    // For a load-more (types 2), nothing is cleared, so new rows are appended
                    // after the existing ones.
                    1,3-> item.clear()
                }
                dataAnalysis(data)
            }

            // Statuses 2 and 3 hide the list and show the failure button without touching item.
            2,3-> isHide(View.GONE,View.VISIBLE)
        }
    }

    private fun dataAnalysis(jsonStr: String){
        try {
            val response = JSONObject(jsonStr)
            if (response.getString("code") == "0"){
                val jsonArray = response.getJSONArray("data")
                val length  = jsonArray.length()
                for(i in 0 until length){
                    val goldObject = jsonArray.get(i) as JSONObject
                    val info = GoldInfo()
                    info.id = "礼品单号：${goldObject.getString("id")}"
                    info.name = "礼品名称：${goldObject.getString("giftName")}"
                    info.quantity = "兑换数量：${goldObject.getString("quantity")}"
                    info.point = "兑换积分：${goldObject.getString("point")}"
                    val createTime= goldObject.getString("createTime")
                    // Keeps the first 16 characters. A shorter createTime makes substring throw,
                    // and the catch below then shows the failure view.
                    val time = createTime.substring(0,16)
                    info.time = "兑换时间：$time"
                    val status= goldObject.getInt("status")
                    info.status = goldObject.getInt("status")
                    // Only 0 and 1 have their own labels. Any other status value is labelled as
                    // cancelled.
                    when(status){
                        0-> info.statusInfo = "兑换状态：未处理"
                        1-> info.statusInfo = "兑换状态：已完成"
                        else->info.statusInfo = "兑换状态：已取消"
                    }
                    // Rows are added one at a time. If a later element fails to parse, the rows
                    // already added stay in item.
                    item.add(info)
                }
                changeAdapter(length)
            }else if(response.getString("code") =="201"){
                // Code "201" logs the user out, shows a toast and closes the screen instead of
                // showing the failure view.
                Login.exited()
                Toast.makeText(mContext.applicationContext, "用户验证失败，请重新登录", Toast.LENGTH_LONG).show()
                (mContext as Activity).finish()
            }else{
                isHide(View.GONE,View.VISIBLE)
            }
        } catch (e: Exception) {
            isHide(View.GONE,View.VISIBLE)
        }
    }

    private fun changeAdapter(count: Int){
        if(types==2){
            // A load-more that returns fewer than 20 rows, for example 12, marks the list as
            // having no more pages.
            if(count<20){
                main_news_list?.setNoMore(true)
            }
            main_news_list?.loadMoreComplete()
        }else{
            main_news_list?.refreshComplete()
        }

        isHide(View.VISIBLE,View.GONE)
        giftOrderAdapter?.notifyDataSetChanged()

        // Only here is isLoad set back to true, so the next initRequest can schedule a request.
        isLoad = true
    }

    private fun isHide(listVisibility: Int, failedVisibility:Int){
        main_news_list?.visibility = listVisibility
        failed_bg_btn?.visibility = failedVisibility
        // If there is no ViewStub, the method stops after updating the list and the button.
        load_viewstub?:return
        load_viewstub?.visibility = View.GONE
    }
}
