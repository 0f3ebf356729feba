/*
 * Shows one column of a news list and hands parsing, list display and click handling to a
 * MainNewsJSON instance. onCreate reads the column id, type, name and sub-category from the
 * arguments, and onCreateView copies them into the "current" fields before setup. init(3)
 * registers this fragment as the HttpsUtil response handler and the LisnetersBtn click handler,
 * builds MainNewsJSON and starts the first refresh. Responses then come back through onData and
 * clicks through onLisneterHandler, and both are forwarded to mainNewsJSON. Pull-to-refresh maps
 * to init(1) and load-more maps to init(2).
 */
package com.bralevo.activity.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import com.bralevo.activity.databinding.FragmentNewsItemBinding
import com.bralevo.activity.databinding.IncludeFailedBinding
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.MainNewsJSON
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.util.SPSetting
import com.bralevo.activity.util.activityUtil.LisnetersBtn

class NewsItemFragment : Fragment(), HttpsUtilHandler,
        LisneterClicktHandler{

    lateinit var binding:FragmentNewsItemBinding
    lateinit var failedBinding:IncludeFailedBinding
    /**
     * Stays null until init(3) runs, and every forwarding call uses ?., so callbacks or searches
     * that arrive before onCreateView do nothing.
     */
    private var mainNewsJSON: MainNewsJSON? = null
    private var colunmId: String? = null //加载数据类型
    private var columnType:String? = null //0-列表数据，1-tab数据
    private var columnName:String? = null
    private var subCategoryType: String? = null
    /**
     * The current* copies are set in onCreateView and passed to view setup and click handling,
     * while requests read the plain fields.
     */
    private var currentColumnType:String? = null //当前fragment的类型
    private var currentColunmId: String? = null
    private var currentSubCategoryType: String? = null
    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()

    /**
     * The type argument is not used; only the raw response and its status reach the parser.
     */
    override fun onData(data: String, status: Int, type: Int) {
        mainNewsJSON?.mainNewsJson(data,status)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        mainNewsJSON?.clickUtil(httpsUtil,clickName,clickType,currentColumnType,currentColunmId,currentSubCategoryType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When there is no arguments bundle, the id falls back to "" and the type and sub-category
        // fall back to "0". When the bundle exists but lacks a key, getString returns null.
        this.colunmId=arguments.let { if (it != null) it.getString("colunmId") else "" }
        this.columnType=arguments.let { if (it != null) it.getString("colunmType") else "0" }
        this.columnName=arguments?.getString("colunmName","")
        this.subCategoryType=arguments.let { if (it != null) it.getString("subCategoryType") else "0" }
        super.onCreate(savedInstanceState)
    }

    /**
     * Does nothing until the view has been built. A null keyword becomes "", and the request uses
     * type 1, which restarts the list from the top.
     */
    fun search(content:String?){
        if(mainNewsJSON!=null){
            mainNewsJSON?.keyword = content?:""
            LoadingUtil.show(context)
            mainNewsJSON?.initRequest(httpsUtil,columnType,colunmId,subCategoryType,1)
        }
    }

    @SuppressLint("ResourceType")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding=FragmentNewsItemBinding.inflate(inflater,container,false)
        // Bound to the same root, so the retry button is part of this fragment's own layout.
        failedBinding=IncludeFailedBinding.bind(binding.root)
        // These must be set before init(3), because the MainNewsJSON constructor and listenerView
        // read them.
        currentColunmId=colunmId
        currentColumnType=columnType
        currentSubCategoryType=subCategoryType
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                init(2)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                init(1)
            }
        })

        init(3)

        // Runs after init(3) so that mainNewsJSON exists. Only column "1" shows cached data, which
        // is parsed with status 1 while the first request is still pending.
        if(colunmId=="1"){//本地缓存
            val cacheData=SPSetting.newsCacheData(context)
            if(!cacheData.isNullOrBlank()){
                mainNewsJSON?.mainNewsJson(cacheData,1)
            }
        }

        (binding.root.parent as? ViewGroup)?.removeView(binding.root)

        return binding.root
    }

    /**
     * 3 runs the one-time setup and then falls through to init(1). 1 reloads the head and 2 loads
     * the next page. Any other value does nothing.
     */
    private fun init(refreshType:Int){
        when (refreshType) {
            3 -> {
                httpsUtil.setHttpsUtilHandler(this)
                lisnetersBtn.setLisneterHandler(this)

                //点击重新获取数据
                failedBinding.failedBgBtn.setOnClickListener(lisnetersBtn)

                mainNewsJSON=MainNewsJSON(context,binding,columnName,failedBinding.failedBgBtn,currentColunmId)

                // A ViewStub can be inflated only once, so this setup relies on the fresh binding
                // created by each onCreateView.
                binding.loadViewstub.inflate().alpha=0.1f
                mainNewsJSON?.listenerView(currentColumnType,currentColunmId,currentSubCategoryType,columnName)
                init(1)
            }
            1->{//刷新头部
                mainNewsJSON?.initRequest(httpsUtil,columnType,colunmId,subCategoryType,1)
            }
            2->{//刷新尾部
                mainNewsJSON?.initRequest(httpsUtil,columnType,colunmId,subCategoryType,2)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mainNewsJSON?.onHiddenChanged(hidden)
    }

    /**
     * Page start here and page end in onPause keep the analytics timing paired with visibility.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("NewsItemFragment")
        mainNewsJSON?.onResume()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("NewsItemFragment")
        mainNewsJSON?.onPause()
    }

}
