/*
 * Shows a screen with the phone's brand, model and a device identifier, each as a labelled row in
 * a view-bound layout. The identifier comes from DeviceInfoUtil and is shortened before display,
 * and any missing value shows a fallback label instead. The screen is opened through the
 * companion's startActivity, which launches it only under a login condition.
 */
package com.bralevo.activity.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.databinding.ActivityUserDeviceBinding
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.DeviceInfoUtil
import com.bralevo.activity.util.Login

class UserDeviceInfoActivity : BaseFragmentActivity() {

    private lateinit var binding:ActivityUserDeviceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate so the layout draws behind the transparent
        // status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityUserDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BarUtils.setStateBarHeight(binding.statusBar)
        BarUtils.setStatusBarLightMode(this,true)
        binding.back.setOnClickListener {
            finish()
        }

        binding.itemView1.text = "手机品牌"
        binding.itemView1.detailText = if (Build.BRAND != null) Build.BRAND else "未获取"
        binding.itemView2.text = "设备型号"
        binding.itemView2.detailText = if (Build.MODEL != null) Build.MODEL else "未获取"
        binding.itemView3.text = "deviceId"

        val deviceMark = DeviceInfoUtil.getDeviceMark(AlberiaApplication.alberiaApplication)
        if(deviceMark!=null){
            // Mask the middle of long device ids, keeping only the first and last four characters
            if(deviceMark.length>10){
                val start = deviceMark.substring(0,4)
                // For example, a 12-character id "ABCDEFGHIJKL" is shown as "ABCD*****IJKL". Ids
                // of 10 characters or fewer are shown in full.
                val end = deviceMark.substring(deviceMark.length - 4, deviceMark.length)
                binding.itemView3.detailText = "${start}*****${end}"
            }else{
                binding.itemView3.detailText = deviceMark
            }
        }

        // The non-null branch always sets a value, so only a null id reaches this fallback.
        if(deviceMark == null){
            binding.itemView3.detailText = "未获取"
        }


    }
    companion object{
        fun startActivity(context: Context?) {
            // The activity starts only when context is non-null and Login.isAuthed returns false.
            // Otherwise the call does nothing.
            if(!Login.isAuthed(context) && context != null){
                val intent = Intent(context,UserDeviceInfoActivity::class.java)
                context.startActivity(intent)
            }

        }
    }

}
