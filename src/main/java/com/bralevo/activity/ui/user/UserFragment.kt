/*
 * Shows the user's page. On view creation it builds a helper bound to the layout and loads a
 * service list into a linear list, hiding that section when the list is empty. It also wires
 * buttons for points detail, points exchange, switching tab and choosing the default home page,
 * and actions that need WeChat binding send unbound users to the binding screen first. Visibility
 * changes, resume, pause and a login-state observer all go through onHiddenChanged, which, when
 * the page is shown and the user is logged in, fetches and saves the user info, refreshes the
 * header image and requests badge numbers. Network responses and activity results are forwarded to
 * the same helper.
 */
package com.bralevo.activity.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.LoginResponse
import com.ixroren.http.bean.response.service.ServiceResponse
import com.bralevo.activity.databinding.ActivityUserFragmentBinding
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.net.AppBadgeNet
import com.bralevo.activity.popupwindow.SelectMainPagePopup
import com.bralevo.activity.ui.login.BindWXActivity
import com.bralevo.activity.ui.shop.IntegerDetailActivity
import com.bralevo.activity.ui.shop.ShopFragment
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.activityUtil.UserFragmentUtil
import com.bralevo.activity.util.webUtil.WebStart
import com.bralevo.activity.viewmodel.LoginState
import com.bralevo.activity.viewmodel.MainViewModel
import kotlinx.coroutines.delay

class UserFragment : Fragment(),HttpsUtilHandler {
    lateinit var binding : ActivityUserFragmentBinding
    /**
     * Its responses arrive in onData only because onCreateView registers this fragment as its
     * handler.
     */
    private val httpsUtil : HttpsUtil = HttpsUtil()
    var mContext: Context? = null
    private var mShareAPI: UMShareAPI? = null

    private var mainViewModel: MainViewModel? = null
    private var userFragmentUtil: UserFragmentUtil? = null

    /**
     * Passes each response unchanged to the helper; if it arrives before onCreateView has created
     * the helper, the null check drops it.
     */
    override fun onData(data: String, status: Int, type: Int) {
        userFragmentUtil?.requestInfo(data, status, type)
    }

    //判断是否绑定了微信；返回没绑定微信
    fun isNoBindWx():Boolean{
        if (!Login.isBindWechat(context)){
            BindWXActivity.start(context)
            return true
        }
        return false
    }

    /**
     * Opens the url in the web screen with the points mall title, unless the binding check has
     * already redirected the user.
     */
    fun jumpUrlToWeb(url:String){
        if (isNoBindWx()) return
        WebStart.start(context,url,"积分商城")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityUserFragmentBinding.inflate(inflater)
        mContext = this.activity
        // Scoped to the host activity, so the tabCheck value set below lives beyond this fragment;
        // it stays null if there is no activity.
        mainViewModel = activity?.let {
            ViewModelProvider(it).get(MainViewModel::class.java)
        }
        httpsUtil.setHttpsUtilHandler(this)
        mShareAPI = UMShareAPI.get(mContext)
        //初始化对象
        userFragmentUtil = UserFragmentUtil(mContext, binding)
        userFragmentUtil?.initObject()
        //服务
        scopeNetLife {
            val list = Get<List<ServiceResponse.Item>>(Api.url_fast(ProductionApi.myPageList)).await()
            if (!list.isNullOrEmpty()){
                //显示列表
                binding.itemBody1.visibility = View.VISIBLE
                binding.rvList1.linear(RecyclerView.VERTICAL).setup(
                    UserFragmentListSetup(this@UserFragment)
                ).setModels(list)
            }else{
                binding.itemBody1.visibility = View.GONE
            }
        }
        //积分明细
        binding.integerBody.setOnClickListener {
            if (!Login.isBindWechat(mContext)){
                BindWXActivity.start(mContext)
                return@setOnClickListener
            }
            IntegerDetailActivity.start(mContext)
        }
        //兑换积分
        binding.exchangeInteger.setOnClickListener {
            if (isNoBindWx()) return@setOnClickListener
            jumpUrlToWeb(ShopFragment.SHOP_PATH)
        }
        //做任务赚积分
        binding.integerTake.setOnClickListener {
            DataBuriedUtil.Um_Event_ModularClick(mContext,"做任务赚积分","我的","做任务赚积分")
            // Sets the activity-scoped tabCheck value to 3 instead of starting a screen here.
            mainViewModel?.tabCheck?.value = 3
        }
        //设置默认首页
        binding.userSelectMainPageBtn.setOnClickListener {
            DataBuriedUtil.Um_Event_ModularClick(mContext,"默认主页", "我的", "默认主页")
            // The popup is built only while the fragment still has a context.
            context?.let { ctx -> XPopup.Builder(this.context).isLightStatusBar(true).asCustom(SelectMainPagePopup(ctx)).show() }
        }

        //登录状态
        AppInfoManager.appInfoViewModel.loginState.observe(viewLifecycleOwner) { loginState ->
            if (loginState == LoginState.LOGGED_IN){
                onHiddenChanged(false)
            }
            if (loginState == LoginState.EXITED){
                userFragmentUtil?.loadHeaderImage()
            }
        }

        return binding.root
    }




    /**
     * The request code goes to the helper first, then all three values go to the share API so its
     * share or auth flow gets its result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        userFragmentUtil?.activityResult(requestCode)
        mShareAPI?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            if (Login.isLogin(mContext, false)) {
                //获取最新的用户信息
                scopeNetLife {
                    // The order is fetch, save, a 200 ms wait, then the header reload, so the
                    // header is reloaded only after the new info is saved.
                    val info =  Get<LoginResponse>(ProductionApi.userInfoUrl).await()
                    Login.saveLoginInfo(info)
                    delay(200)
                    userFragmentUtil?.loadHeaderImage()
                    //角标
                    AppBadgeNet.requestBadgeNumber((context as AppCompatActivity),UserFragmentBadgeCallback(this@UserFragment))
                }
            }
        }else{
            // When hidden, no request is made and only the header image is reloaded.
            userFragmentUtil?.loadHeaderImage()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming counts as becoming visible, so the data refresh runs each time the page returns
        // to the foreground, and page timing starts.
        onHiddenChanged(false)
        MobclickAgent.onPageStart("UserFragment")
    }

    override fun onPause() {
        super.onPause()
        // Pausing mirrors resume: it counts as hidden, which only reloads the header, and page
        // timing ends.
        onHiddenChanged(true)
        MobclickAgent.onPageEnd("UserFragment")
    }

}
