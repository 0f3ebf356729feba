/*
 * Connects a web view's file-chooser request to a picker popup and CropImage, then hands the
 * chosen file back to whichever web callback is waiting. initObject must run first: it stores the
 * context and view and registers this object as CropImage's listener. clickUploadFile stores the
 * two pending callbacks and opens the popup. The host forwards its activity results to fileResult,
 * which uses the request code to pick a CropImage read. CropImage then calls onClickBack, which
 * delivers the file's Uri. The callbacks and the capture file are state shared across these calls.
 */
package com.bralevo.activity.util.webUtil

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast

import com.tencent.smtt.sdk.ValueCallback
import com.bralevo.activity.Constant
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.popupwindow.SelectPopupWindow
import com.bralevo.activity.util.CropImage
import com.bralevo.activity.util.FileUtils
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.view.SildingFinishLayout

import java.io.File

class WebUpploadFilelUtil : CropImage.OnClickBackActivity {

    //视频录制、录像、获取视频
    private var cropImage = CropImage()
    /**
     * Target file for the pick or capture; fileResult passes it to CropImage, and request 402
     * replaces it.
     */
    private var captureFile: File? = null

    private var mContext: Context? = null
    private var mView: SildingFinishLayout? = null
    //上传文件
    private var mShowFileCallback: ValueCallback<Array<Uri>>? = null
    private var mOpenFileValueCallback: ValueCallback<Uri>? = null

    /**
     * Both CropImage callbacks go to imgClickBack; the variant without a bitmap passes null, so
     * nothing is recycled.
     */
    override fun onClickBack(bitmap: Bitmap, type: Int, file: File?) {
        imgClickBack(bitmap, type, file)
    }

    override fun onClickBack(type: Int, file: File?) {
        imgClickBack(null, type, file)
    }

    fun initObject(context: Context, view: SildingFinishLayout?) {
        mContext = context
        mView = view
        cropImage.setOnClickBackListener(this)
    }

    fun clickUploadFile(
        showFileCallback: ValueCallback<Array<Uri>>?,
        openFileValueCallback: ValueCallback<Uri>?
    ) {
        this.mShowFileCallback = showFileCallback
        // Only one of the two callbacks is expected to be non-null; imgClickBack prefers the array
        // form if both are set.
        this@WebUpploadFilelUtil.mOpenFileValueCallback = openFileValueCallback
        //webview 点击"上传文件"
        AlberiaApplication.status = 1
        // The popup opens only when isChectPermission returns false; otherwise the web view is
        // answered at once with null.
        if (!PermissionUtil.isChectPermission(mContext, 1)) {
            // A fresh name per click, e.g. millis 12345 gives .../alberia/uploadimg/12345.jpg.
            captureFile = File("${mContext?.filesDir}/alberia/uploadimg/${System.currentTimeMillis()}.jpg")
            SelectPopupWindow().showFavWindow(
                mContext as Context, mView, 2, captureFile, Constant.fileType, mShowFileCallback,
                mOpenFileValueCallback
            )
        } else {
            cancelFilePathCallback()
        }
    }

    /**
     * 点击相关的数据回调
     */
    private fun imgClickBack(bitmap: Bitmap?, mType: Int, file: File?) {
        val uri = Uri.fromFile(file)
        //回调
        val array: Array<Uri>
        // Each callback is set to null after one delivery, so a later CropImage callback cannot
        // answer the same request twice.
        if (mShowFileCallback != null) {
            array = arrayOf(uri)
            mShowFileCallback?.onReceiveValue(array)
            mShowFileCallback = null
        } else if (mOpenFileValueCallback != null) {
            mOpenFileValueCallback?.onReceiveValue(uri)
            mOpenFileValueCallback = null
        }
        //VideoPlayer返回的bitmap需要回收
        bitmap?.recycle()
    }

    fun fileResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // CropImage is re-initialised with the current captureFile and fileType before every
        // dispatch; mContext!! requires initObject to have run.
        cropImage.init(captureFile, mContext!!, 1, Constant.fileType, null)

        // Results that arrive when no chooser request is pending are ignored.
        if (mShowFileCallback != null || mOpenFileValueCallback != null) {
            when (requestCode) {
                101 -> try {
                    val localPath = data?.getStringExtra("path")
                    // A "path" extra of "error" skips reading; a null extra still reaches
                    // readRecordVideo.
                    if (localPath != "error") {
                        cropImage.readRecordVideo(localPath)
                    } else {
                        cancelFilePathCallback()
                    }
                } catch (e: Exception) {
                    cancelFilePathCallback()
                }
                102 -> try {
                    if (resultCode == Activity.RESULT_OK) {
                        // Constant.fileType selects the reader: 1 reads the cropped photo, 2 a
                        // picked video, and any other value a generic file.
                        if (Constant.fileType == 1) {
                            //当type等于1的时候拿到的就是照片
                            cropImage.readCropImage()
                        } else if (Constant.fileType == 2) {
                            val uri = data?.data
                            cropImage.readLocalVideo(uri)
                        } else {
                            val uri = data?.data
                            cropImage.readLocalFile(uri)
                        }
                    } else {
                        // A cancelled pick deletes the capture file and answers the web view with
                        // null.
                        Toast.makeText(mContext?.applicationContext, "取消", Toast.LENGTH_SHORT).show()
                        captureFile?.delete()
                        cancelFilePathCallback()
                    }
                } catch (e: Exception) {
                    cancelFilePathCallback()
                }
                302 -> try {
                    val uri = data?.data
                    cropImage.readLocalImage1(uri)
                } catch (e: Exception) {
                    cancelFilePathCallback()
                }
                402 -> try {
                    //获取图片的路径
                    val uri = data?.data
                    // captureFile stays the pending capture file, so a cancelled crop (request 102)
                    // deletes that file and not the picked one.
                    val path = FileUtils.getPath(mContext, uri)
                    cropImage.startPicCut(Uri.fromFile(File(path)))
                } catch (e: java.lang.Exception) {
                    cancelFilePathCallback()
                }
            }
        }
    }

    /**
     * Passing null tells the web view that the choice was cancelled, which lets it accept a new
     * file request.
     */
    private fun cancelFilePathCallback() {
        //取消webview选择文件
        mShowFileCallback?.onReceiveValue(null)
        mOpenFileValueCallback?.onReceiveValue(null)
        mShowFileCallback = null
        mOpenFileValueCallback = null
    }
}
