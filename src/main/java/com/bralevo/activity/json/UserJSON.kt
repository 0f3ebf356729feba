/*
 * Parses the server's pre-login verification reply and gives a JSON string to the web page through
 * a jsbridge CallBackFunction. When the reply code is "0", a device-id object with status "0" is
 * sent if no value is stored in shared slot 1. Otherwise the stored login info is sent with status
 * "1", unless binding is required and WeChat is not bound, in which case BindWXActivity opens
 * instead. Any other code shows a toast.
 */
package com.bralevo.activity.json

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.Gson
import com.ixroren.http.bean.response.LoginResponse
import com.bralevo.activity.bean.response.BaseResponse
import com.bralevo.activity.ui.login.BindWXActivity
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.DeviceInfoUtil
import com.bralevo.activity.util.Login

import org.json.JSONException
import org.json.JSONObject

/**
 * @classname: UserJSON
 * @describe: 用户登录相关
 */
class UserJSON {

    var loginInfo:MutableLiveData<BaseResponse<LoginResponse>> = MutableLiveData()

    /** @describe ：预登陆认证解析
     * @param context Activity
     */
    fun userVerifyJSON(context: Context?,function: CallBackFunction?,
                       data: String,isNeedBind:Boolean?){
        try {
            val jsonObject = JSONObject(data)
            if(jsonObject.getString("code") == "0"){
                // An empty shared slot 1 means the device-id payload is built. Any other value
                // means the stored login info is used.
                val jsonStr = if (AssignShared.fetchStringShared(context,1) == ""){
                    "{\"deviceId\": \"${DeviceInfoUtil.getDeviceMark(context)}\",\"status\": \"0\" }"
                }else{
                    // With isNeedBind true and no WeChat bound, the bind screen opens and the
                    // callback is never called.
                    if(isNeedBind == true && !Login.isBindWechat(context)){
                        BindWXActivity.start(context)
                        return
                    }
                    val userInfo = Login.getLoginInfo(context)
                    userInfo.status = "1"
                    Gson().toJson(userInfo)
                }
                if(function != null){
                    function.onCallBack(jsonStr)
                }
            }else{
                // The toast text means "verification failed".
                Toast.makeText(context,"验证失败",Toast.LENGTH_SHORT).show()
            }
        } catch (e: JSONException) {

        }
    }

}
