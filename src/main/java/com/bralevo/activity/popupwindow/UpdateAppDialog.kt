/*
 * Shows a non-cancellable update dialog, downloads an APK to app storage and opens the system
 * installer for it. The constructor builds and shows the dialog at once, and exposes its views
 * through getters so the caller can fill in texts and switch layouts. The start button only
 * notifies the handler registered with setOnClickHandler, so that handler must be set before the
 * user taps it. downloadApk stores its request in callback, which lets the stop button cancel it.
 * On success the dialog closes and installApk starts; on error the partial file is deleted.
 */
package com.bralevo.activity.popupwindow

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.bralevo.activity.R
import com.bralevo.activity.interfaces.BigCastSortHandler
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.view.SquareIUpdateApk
import java.io.File
import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

class UpdateAppDialog(private val mContext: Context?, private val apkUrl: String?, private val versionTime: String?) : View.OnClickListener {

    private var mAlertDialog: AlertDialog? = null
    private var update_versin_image: SquareIUpdateApk? = null
    private var update_versin_linear: LinearLayout? = null
    private var update_versin_text: TextView? = null
    private var update_content_text: TextView? = null
    private var update_versin_linear1: LinearLayout? = null
    private var update_progress_text1: TextView? = null
    private var update_progress_bar: ProgressBar? = null
    private var update_progress_text2: TextView? = null
    private var update_cancel_btn: TextView? = null
    private var update_start_btn: TextView? = null
    private var update_stop_btn: TextView? = null
    /**
     * Holds the running download between downloadApk and the stop button. It is null before the
     * first download and after a cancel.
     */
    private var callback: Callback.Cancelable? = null
    private var bigCastSortHandler: BigCastSortHandler? = null
    private var saveFileName : String? = null

    fun setOnClickHandler(bigCastSortHandler: BigCastSortHandler?) {
        this.bigCastSortHandler = bigCastSortHandler
    }

    init {
        mAlertDialog = AlertDialog.Builder(mContext, R.style.my_dialog).create()
        mAlertDialog?.setCanceledOnTouchOutside(false)
        // Consumes only back events whose repeatCount is 0, so a single back press never closes
        // the dialog; together with the outside-touch setting, only the buttons or code can
        // dismiss it.
        mAlertDialog?.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 }
        // show() runs before setContentView because AlertDialog installs its own content when
        // first shown, which would replace a layout set earlier.
        mAlertDialog?.show()
        val window = mAlertDialog?.window
        window?.setContentView(R.layout.update_app_dialog)
        update_versin_image = window?.findViewById(R.id.update_versin_image)  // 先找到控件
        update_versin_linear = window?.findViewById(R.id.update_versin_linear)  // 先找到控件
        update_versin_text = window?.findViewById(R.id.update_versin_text)  // 先找到控件
        update_content_text = window?.findViewById(R.id.update_content_text)  // 先找到控件
        update_versin_linear1 = window?.findViewById(R.id.update_versin_linear1)  // 先找到控件
        update_progress_text1 = window?.findViewById(R.id.update_progress_text1)  // 先找到控件
        update_progress_bar = window?.findViewById(R.id.update_progress_bar)  // 先找到控件
        update_progress_text2 = window?.findViewById(R.id.update_progress_text2)  // 先找到控件
        update_cancel_btn = window?.findViewById(R.id.update_cancel_btn)  // 先找到控件
        update_start_btn = window?.findViewById(R.id.update_start_btn)  // 先找到控件
        update_stop_btn = window?.findViewById(R.id.update_stop_btn)  // 先找到控件
        update_cancel_btn?.setOnClickListener(this)
        update_start_btn?.setOnClickListener(this)
        update_stop_btn?.setOnClickListener(this)

        update_versin_image?.setBackgroundResource(R.drawable.update_icon)
        update_versin_text?.setBackgroundResource(R.drawable.bg_circle_red_13)
        update_cancel_btn?.setBackgroundResource(R.drawable.dialog_cancel_verson_btn)
        update_start_btn?.setBackgroundResource(R.drawable.dialog_start_verson_btn)
        update_stop_btn?.setBackgroundResource(R.drawable.dialog_cancel_verson_btn)
        update_cancel_btn?.text = "下次提醒"
        update_start_btn?.text = "立即更新"
        update_stop_btn?.text = "取消更新"
        // The name depends only on versionTime; for example "v12" gives
        // "<filesDir>/zstodayv12.apk", and a null versionTime becomes "zstodaynull.apk". A
        // repeated download of the same version therefore targets the same file, which the resume
        // option relies on.
        saveFileName = "${mContext?.filesDir}/zstoday$versionTime.apk"
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.update_cancel_btn -> {
                mAlertDialog?.dismiss()
            }
            R.id.update_start_btn -> {
                // The start button does not call downloadApk itself; nothing happens unless a
                // handler was set and acts on "1".
                bigCastSortHandler?.onSortHandler("1")
            }
            R.id.update_stop_btn -> {
                // Cancels the request, then drops the reference so a later stop press does not
                // cancel it again; the dialog is dismissed directly as well as in onCancelled.
                callback?.cancel()
                callback = null
                mAlertDialog?.dismiss()
            }
        }
    }

    /**
     * Call this only after the dialog is built; it writes to saveFileName and updates the progress
     * views from the library's callbacks.
     */
    fun downloadApk() {
        val params = RequestParams(apkUrl)
        params.isCancelFast = true
        //设置连接超时时间
        params.connectTimeout = 60 * 1000
        //设置是否可以断点续传
        params.isAutoResume = true
        //设置文件下载后的保存路径
        params.saveFilePath = saveFileName
        callback = x.http().get(params, object : Callback.ProgressCallback<File> {
            override fun onWaiting() {}

            override fun onStarted() {}

            override fun onFinished() {}

            override fun onCancelled(cex: Callback.CancelledException) {
                mAlertDialog?.dismiss()
            }

            override fun onSuccess(result: File) {
                AssignShared.saveStringShared(mContext?.applicationContext,"main",26)
                AssignShared.saveStringShared(mContext?.applicationContext,"main",27)
                mAlertDialog?.dismiss()
                // The dialog is dismissed before the installer starts, and the context is still
                // needed afterwards for startActivity.
                installApk(result)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                mAlertDialog?.dismiss()
                mContext?.let { Toast.makeText(it, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show() }

                // The partial file is removed so the next attempt starts from zero instead of
                // resuming damaged data.
                val mFile = File(saveFileName)
                if(mFile.exists()){
                    mFile.delete()
                }
            }

            override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
                // A finished download is shown as 100 without dividing. For example, current 512
                // of total 2048 gives 0.25 × 100 = 25, so the view shows "25%".
                val progress = if (current != total) (current.toFloat() / total * 100).toInt() else 100
                update_progress_bar?.progress = progress
                update_progress_text2?.text = "$progress%"
            }

        })

    }


    /**
     * 下载完成自动安装
     */
    private fun installApk(apkfile: File) {
        val intent = Intent("android.intent.action.VIEW")
        // NEW_TASK lets startActivity work when mContext is not an Activity, and the read grant
        // lets the installer open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The authority string must match a FileProvider declared for this package. The !! throws
        // if the dialog was built with a null context.
        intent.setDataAndType(FileProvider.getUriForFile(mContext!!, "com.bralevo.activity.fileprovider", apkfile), "application/vnd.android.package-archive")
        mContext.startActivity(intent)
    }

    fun dismiss() {
        mAlertDialog?.dismiss()
    }


    /**
     * These getters hand out the dialog's views so the caller can set version texts, labels and
     * which of the two layouts is visible.
     */
    fun getUpdateVersinLinear(): LinearLayout? {
        return update_versin_linear
    }

    fun getUpdateVersinLinear1(): LinearLayout? {
        return update_versin_linear1
    }

    fun getVersonText(): TextView? {
        return update_versin_text
    }

    fun getVersonContent(): TextView? {
        return update_content_text
    }

    fun getUpdateProgressText1(): TextView? {
        return update_progress_text1
    }

    fun getUpdateCancelBtn(): TextView? {
        return update_cancel_btn
    }

    fun getUpdateStartBtn(): TextView? {
        return update_start_btn
    }

    fun getUpdateStopBtn(): TextView? {
        return update_stop_btn
    }

}
