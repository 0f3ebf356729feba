/*
 * Binds the buttons of an already inflated popup view and turns each tap into a capture or pick
 * request started from the host Activity, or a cancellation sent to the file chooser callbacks.
 * mType picks the media (1 image, 2 video, 3 any file), sets the title text and, for 3, hides the
 * capture button. Launched activities return their results to the Activity under request codes
 * 302, 101 or 102, not to this class. mContext must be an Activity, because every launch casts it.
 */
package com.bralevo.activity.popupwindow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.FileProvider

import com.tencent.smtt.sdk.ValueCallback
import com.bralevo.activity.R
import com.bralevo.activity.userCenter.CameraActivity

import java.io.File

class PopupWindowAction(
    private val views: View,
    private val mContext: Context,
    private val popups: PopupWindow,
    private val status: Int,   //(0 = 普通的图片，1 = 头像)
    private val captureFile: File?, //拍照生成的图片
    private val mType: Int, //1 = 选择图片，2 = 选择视频，3 = 选择文件
    private val showFileCallback: ValueCallback<Array<Uri>>?, //用于开启相册的弹窗变量
    private val openFileValueCallback: ValueCallback<Uri>?
) : View.OnClickListener {
    private var relative: LinearLayout? = null
    private var relative1: Button? = null
    private var relative2: Button? = null
    private var relative3: Button? = null
    private var textview: TextView? = null

    init {
        gainObject()
    }

    /**
     * relative1 leads to capture, relative2 to picking existing content, and relative and
     * relative3 both cancel.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.relative1 -> showObject(1)
            R.id.relative2 -> showObject(2)
            R.id.relative -> cancelFilePathCallback()
            R.id.relative3 -> cancelFilePathCallback()
        }
    }

    //显示选择相册或相机
    private fun showObject(statue: Int) {
        when(statue) {
            1 -> {
                // Image capture writes the photo into captureFile, so captureFile must be non-null
                // here or the cast throws.
                if (mType == 1) {
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // FileProvider throws IllegalArgumentException if this authority or the file's
                    // location does not match a provider configured for the app.
                    val fileUri = FileProvider.getUriForFile(
                        mContext,
                        "com.bralevo.activity.fileprovider", captureFile as File
                    )
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                    (mContext as Activity).startActivityForResult(cameraIntent, 302)
                } else if (mType == 2) {
                    //跳转自己新建的相机
                    val intent = Intent(mContext, CameraActivity::class.java)
                    (mContext as Activity).startActivityForResult(intent, 101)
                }
            }
            // Option 2 picks existing content; images use the gallery pick with code 302, while
            // video and files share code 102.
            2 -> {
                if (mType == 1) {
                    val photoIntent = Intent(Intent.ACTION_PICK, null)
                    photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    (mContext as Activity).startActivityForResult(photoIntent, 302)
                } else if (mType == 2) {
                    val intent = Intent()
                    intent.type = "video/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    (mContext as Activity).startActivityForResult(intent, 102)
                } else {
                    // Every mType other than 1 and 2, including 3, lands here and accepts any MIME
                    // type.
                    val intent = Intent()
                    intent.type = "*/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    (mContext as Activity).startActivityForResult(intent, 102)
                }
            }
        }
        // Dismissal runs after every choice, even when no branch launched anything.
        popups.dismiss()
    }

    //裁剪图片，保存为一张新的图
    private fun startCrop(intent: Intent, outputFile: File) {
        // Puts crop extras on the given intent and launches it with code 102, so the cropped image
        // is written to outputFile and not returned as a Bitmap.
        intent.putExtra("crop", "true") //是否裁剪
        // Only avatars (status 1) get a fixed 1:1 crop and a 300 by 300 output; other images keep
        // a free aspect ratio.
        if (status == 1) {
            intent.putExtra("aspectX", 1) //x轴比例和y轴比例
            intent.putExtra("aspectY", 1)
            intent.putExtra("outputX", 300) //输出的宽和高
            intent.putExtra("outputY", 300)
        }
        intent.putExtra("scale", true) //去黑边
        intent.putExtra("return-data", false) //是否将数据保留在Bitmap中返回
        val uri = Uri.fromFile(outputFile)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri) //将剪切的图片保存到目标Uri中---这项将图片保存在文件中...
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true) //取消人脸识别
        (mContext as Activity).startActivityForResult(intent, 102)
    }

    //绑定对象
    private fun gainObject() {
        // findViewById returns null when an id is absent from views, which is why every later use
        // is null-checked.
        relative = views.findViewById(R.id.relative)
        relative1 = views.findViewById(R.id.relative1)
        relative2 = views.findViewById(R.id.relative2)
        relative3 = views.findViewById(R.id.relative3)
        textview = views.findViewById(R.id.textview)

        //有三种类型：图片、视频 或者 文件
        if(mType == 1) {
            if (textview != null)  textview!!.text = "选择图片"
        } else if (mType == 2) {
            if (textview != null) {
                textview!!.text = "选择视频"
            }
        } else if(mType == 3) {
            if (textview != null) {
                textview!!.text = "选择文件"
            }
            // Files have no capture branch in showObject, so the capture button is hidden for
            // mType 3.
            if (relative1 != null) {
                relative1!!.visibility = View.GONE
            }
        }

        // All four views share this listener, so every tap is dispatched by id in onClick.
        relative?.setOnClickListener(this)
        relative1?.setOnClickListener(this)
        relative2?.setOnClickListener(this)
        relative3?.setOnClickListener(this)
    }

    //取消文件选择，回调空值并关闭弹窗
    private fun cancelFilePathCallback() {
        // Each callback is optional; when both are given, both receive null.
        if (showFileCallback != null) {
            showFileCallback.onReceiveValue(null)
        }
        if (openFileValueCallback != null) {
            openFileValueCallback.onReceiveValue(null)
        }
        popups.dismiss()
    }
}
