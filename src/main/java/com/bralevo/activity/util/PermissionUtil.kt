/*
 * Decides whether a feature's runtime permissions are still missing, asks for them, and reacts to
 * the user's answer, with each feature identified by an integer type code. isChectPermission sends
 * the type to one of two lookup tables, which store the chosen permission list in the shared
 * permissionItem_1. If any entry is missing, it shows an explanation bar and requests the
 * permissions with request code 1. The caller later passes the grant results to permissionsResult,
 * which dismisses that bar and, on denial, opens a dialog pointing to the system settings.
 */
package com.bralevo.activity.util

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bralevo.activity.MainActivity
import com.bralevo.activity.R
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

object PermissionUtil {

    /**
     * Types 4, 7, 8 and 9 use the first table and all other types use the second, so the same type
     * can map to different lists. Type 7, for example, adds READ_PHONE_STATE only through the
     * first table. Returns true when a request was started and false when everything was already
     * granted.
     */
    fun isChectPermission(context: Context?,type: Int): Boolean{
        return when (type) {
            4,7,8,9 -> ispermission(context,type)
            else -> {
                ispermission1(context,type)
            }
        }
    }
    /** 判断是否拥有权限，缺少时申请 */
    private fun ispermission(context: Context?,type: Int): Boolean{
        // Any type not listed keeps the array left by the previous call. If no call has set it
        // yet, the array is null, so lacksPermissions returns false and no request is made.
        permissionItem_1 = when (type) {
            1 -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CAMERA)
            2 -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
            3 -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO)
            4 -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            6 -> arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
            7 -> arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
            8 -> arrayOf(Manifest.permission.READ_PHONE_STATE)
            9 -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
            // 其它类型沿用上一次的权限列表
            else -> permissionItem_1
        }
        // The context must be an Activity whenever something is missing, or the cast throws. The
        // explanation is shown before the system prompt so both are on screen together.
        return if (lacksPermissions(context, permissionItem_1)){
            showSnackBar(context,type)
            ActivityCompat.requestPermissions(context as Activity, permissionItem_1!!, 1)
            true
        }else{
            false
        }
    }

    /**
     * Shared by both lookup tables, so calls must not overlap. Its value stays in place between
     * calls.
     */
    private var permissionItem_1: Array<String>? = null

    /**
     * Does nothing for a non-Activity context. Types that no branch lists fall back to the
     * location title and text; type 7, for example, shows the location explanation.
     */
    fun showSnackBar(context: Context?,type: Int){
        if (context is Activity){
            val title = when (type) {
                2 -> {
                    "相机权限使用说明"
                }
                3 -> {
                    "录音权限使用说明"
                }
                4,9,10,11 -> {
                    "存储权限使用说明"
                }
                8 -> {
                    "电话权限使用说明"
                }
                else -> {
                    "位置权限使用说明"
                }
            }
            val text = when (type) {
                2 -> {
                    "实现您的扫码功能"
                }
                3 -> {
                    "请允许使用录音权限"
                }
                4 -> {
                    "为了帮您实现分享、保存图片等功能"
                }
                8 -> {
                    "“中山Plus”会在联系客服、拨打电话等服务中使用您的电话权限"
                }
                9 -> {
                    "“中山Plus”会在上传头像、上传照片、版本更新等服务中使用您的相册权限、存储权限"
                }
                10 -> {
                    "为了帮您实现分享照片、保存照片等功能"
                }
                11 -> {
                    "实现您的本地图片扫码功能"
                }
                else -> {
                    "“中山Plus”会根据您的地理位置提供相应的资讯"
                }
            }
            SnackBarUtil.show(
                    context, context.window.decorView.findViewById<View>
            (android.R
                            .id.content), title,text)
        }
    }

    /** 判断是否拥有权限，缺少时申请 */
    private fun ispermission1(context: Context?,type: Int): Boolean{
        // Second lookup table. Here type 2 asks only for CAMERA, while the first table pairs it
        // with storage.
        permissionItem_1 = when (type) {
            1 -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CAMERA)
            2 -> arrayOf(Manifest.permission.CAMERA)
            3 -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO)
            4 -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            6 -> arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
            7 -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
            10 -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
            11 -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // 其它类型沿用上一次的权限列表
            else -> permissionItem_1
        }
        return if (lacksPermissions(context, permissionItem_1)){
            showSnackBar(context,type)
            ActivityCompat.requestPermissions(context as Activity, permissionItem_1!!, 1)
            true
        }else{
            false
        }
    }



    /** 判断是否缺少权限 */
    fun lacksPermissions(context: Context?, permissions: Array<String>?): Boolean {
        // A null array counts as nothing missing. An empty array does too. The loop stops at the
        // first permission that is not granted.
        permissions?.let { it ->
            for (permission in it) {
                if (lacksPermission(context, permission))
                    return true
            }
        }
        return false
    }

    // 判断是否缺少权限
    private fun lacksPermission(context: Context?, permission: String): Boolean {
        // The context is force-unwrapped, so a null context throws once at least one permission is
        // checked.
        return (ContextCompat.checkSelfPermission(context!!, permission)) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Any single denied result makes the answer false. An empty results array gives true. Type 7
     * skips the settings dialog on denial. The bar shown before the request is dismissed in every
     * case.
     */
    fun permissionsResult(context: Context, grantResults: IntArray, type: Int): Boolean{
        var flag = true
        for (result in grantResults){
            if (result != PackageManager.PERMISSION_GRANTED){
                flag = false
            }
        }
        if (!flag && type != 7){
            displayViewDialog(context,type)
        }
        SnackBarUtil.dismiss()
        return flag
    }

    /**
     * Same check without the dialog, for callers that handle a denial themselves.
     */
    fun permissionsResult(grantResults: IntArray): Boolean{
        var flag = true
        for (result in grantResults){
            if (result != PackageManager.PERMISSION_GRANTED){
                flag = false
            }
        }
        SnackBarUtil.dismiss()
        return flag
    }

    private fun displayViewDialog(context: Context, type: Int){
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.setCanceledOnTouchOutside(false)
        // The layout is applied to the window after show(), so it replaces the content the dialog
        // installs when shown.
        alertDialog.show()
        val window: Window? = alertDialog.window
        if (window != null) {
            window.setContentView(R.layout.dialog_perssion)
        }
        if (window != null) {
            window.setBackgroundDrawable(null)
        }
        // Uses the stored float for key 1, and throws if it is null. Every text is set 3 smaller,
        // so a stored 16 gives 13.
        val fetchFloatShared = AssignShared.fetchFloatShared(
                context
                        .applicationContext, 1
        )!!
        val title_text = window?.findViewById<View>(R.id.title_text) as TextView
        val dialog_style_text = window?.findViewById<View>(R.id.dialog_style_text) as TextView
        val dialog_btn_ok = window?.findViewById<View>(R.id.dialog_btn_ok) as Button
        val dialog_btn_cancel = window?.findViewById<View>(R.id.dialog_btn_cancel) as Button
        title_text.textSize = fetchFloatShared - 3
        dialog_style_text.textSize = fetchFloatShared - 3
        dialog_btn_ok.textSize = fetchFloatShared - 3
        dialog_btn_cancel.textSize = fetchFloatShared - 3

        // Type 11 has no branch, so the layout's default text stays.
        when (type) {
            1 -> {
                val text = "中山Plus需要您在设置-应用-中山Plus-权限中开启存储" +
                        "、相机和位置信息权限，以正常使用相关功能"
                dialog_style_text.text = text
            }
            2 -> {
                val text = "中山Plus需要您在设置-应用-中山Plus-权限中开启存储和相机权限，以正常使用相关功能"
                dialog_style_text.text = text
            }
            3 -> {
                val text = "中山Plus需要您在设置-应用-中山Plus-权限中开启存储、相机和麦克风权限，以正常使用相关功能"
                dialog_style_text.text = text
            }
            4 -> {
                val text = "中山Plus需要您在设置-应用-中山Plus-权限中开启存储权限，以正常使用相关功能"
                dialog_style_text.text = text
            }
            5 -> {
                val text = "中山Plus需要您在设置-应用-中山Plus-权限中开启电话权限，以正常使用相关功能"
                dialog_style_text.text = text
            }
            6 -> {
                val text = "中山Plus需要您在设置-应用-中山Plus-权限中开启位置信息权限，以正常使用相关功能"
                dialog_style_text.text = text
            }
            7 -> {
                val text = "中山Plus需要您在设置-应用-中山Plus-权限中开启存储、相机和位置信息权限，以正常使用相关功能"
                dialog_style_text.text = text
            }
            8 -> {
                val text = "中山Plus需要您在设置-应用-中山Plus-权限中开启拨打电话的权限，以正常使用相关功能"
                dialog_style_text.text = text
            }
            9 -> {
                val text = "中山Plus需要您在设置-应用-中山Plus-权限中开启存储、位置信息权限，以正常使用相关功能"
                dialog_style_text.text = text
            }
            10 -> {
                val text = "中山Plus需要您在设置-应用-中山Plus-权限中开启存储、照片权限，以正常使用相关功能"
                dialog_style_text.text = text
            }
        }

        dialog_btn_ok.setOnClickListener {
            alertDialog.dismiss()
            // Only type 1 passes true to the navigation helper. Every other type passes false.
            if (type == 1){
                SkipActivityInfoUtil(context, 1,null,true)
            }else{
                SkipActivityInfoUtil(context, 1,null,false)
            }
        }
        dialog_btn_cancel.setOnClickListener {
            alertDialog.cancel()
            // For types 1 and 9, cancelling opens MainActivity and finishes the current Activity.
            // Other types only close the dialog.
            if (type == 1 || type == 9){
                SkipActivityInfoUtil(context,null,MainActivity::class.java,"MainActivity")
                (context as Activity).finish()
            }
        }
    }


}
