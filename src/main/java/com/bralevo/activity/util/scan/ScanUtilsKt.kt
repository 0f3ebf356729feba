/*
 * Decodes a code from an image named by the receiver string, such as a URL or path, and opens the
 * value it holds. A loading dialog shows on the main thread while Glide loads the image into a
 * bitmap on the IO dispatcher. ScanUtil.decode then reads the bitmap in photo mode. The dialog is
 * dismissed once loading fails or decoding finishes, and the first decoded value goes to
 * WebStart.start.
 */
package com.bralevo.activity.util.scan

import android.content.Context
import com.bumptech.glide.Glide
import com.hjq.toast.Toaster
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanFrame
import com.huawei.hms.ml.scan.HmsScanFrameOptions
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.util.webUtil.WebStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 打开扫描方法，适用于扫描图片二维码
 */
fun String?.openScan(activity: Context?) {
    val qrCode = this
    // Blank input is rejected here too, not only empty input, and this happens before any dialog
    // is shown.
    if (activity == null || qrCode.isNullOrBlank()) return

    // 在主线程启动协程
    CoroutineScope(Dispatchers.Main).launch {
        // 显示加载对话框
        LoadingUtil.show(activity)

        // 在 IO 线程执行图片加载操作
        val bitmap = withContext(Dispatchers.IO) {
            try {
                // submit().get() blocks until Glide finishes, which is why it runs on
                // Dispatchers.IO. Any load error turns into null.
                Glide.with(activity).asBitmap().load(qrCode).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // 处理加载结果
        if (bitmap == null) {
            Toaster.show("图片加载失败")
            LoadingUtil.dismiss()
            return@launch
        }

        // 创建帧选项
        val frameOption = HmsScanFrameOptions.Creator()
            .setHmsScanTypes(
                HmsScan.MULTI_FUNCTIONAL_SCAN_TYPE,
                HmsScan.QRCODE_SCAN_TYPE,
                HmsScan.DATAMATRIX_SCAN_TYPE
            )
            .setMultiMode(false)
            .setParseResult(true)
            .setPhotoMode(true)
            .create()

        // 创建分析选项
        HmsScanAnalyzerOptions.Creator()
            .setHmsScanTypes(
                HmsScan.QRCODE_SCAN_TYPE,
                HmsScan.DATAMATRIX_SCAN_TYPE
            )
            .setPhotoMode(true)
            .create()

        // 解码二维码
        val result = ScanUtil.decode(activity, HmsScanFrame(bitmap), frameOption).hmsScans

        // 关闭加载对话框
        LoadingUtil.dismiss()

        // 处理扫描结果
        if (!result.isNullOrEmpty()) {
            WebStart.start(activity, result[0].originalValue)
        } else {
            Toaster.show("未识别到二维码内容")
        }
    }
}
