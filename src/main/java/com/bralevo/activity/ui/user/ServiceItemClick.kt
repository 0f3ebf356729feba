/*
 * Handles a tap on one service row by recording a click event with the item title, then opening
 * the item by its type. A mini program opens through the share utility, a plain H5 page opens in
 * the web screen, and a token H5 page opens with the session token added as a "code" query
 * parameter. Other types only record the event.
 */
package com.bralevo.activity.ui.user

import android.net.Uri
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.service.ServiceResponse
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart

class ServiceItemClick(val userFragment : UserFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // The model is read from the tapped holder; the view id is not used.
        val item = holder.getModel<ServiceResponse.Item>()
        DataBuriedUtil.Um_Event_ModularClick(userFragment.mContext,item.title,"我的",item.title)
        if (item.type == ServiceResponse.TYPE_WECHAT_MINI){
            val info = NewsInfo().apply {
                // Missing id or path become empty strings, so the mini program is still attempted.
                originalId = item.originalId?: ""
                path = item.url?: ""
            }
            ShareUtil(userFragment.context).openShareMin(info)
        }else if (item.type == ServiceResponse.TYPE_H5){
            WebStart.start(holder.context,item.url?: "",item.title)
        }else if (item.type == ServiceResponse.TYPE_H5_TOKEN){
            // Without login the token page does not open; for example, a url ending in ?x=1 opens
            // as ?x=1&code=<sessionToken>.
            if (!Login.isLogin(userFragment.context)) return
            val builder = Uri.parse(item.url ?: "").buildUpon()
            builder.appendQueryParameter("code",Login.getLoginInfo(userFragment.context).sessionToken)
            val url = builder.build().toString()
            WebStart.start(holder.context,url,item.title)
        }
    }
}
