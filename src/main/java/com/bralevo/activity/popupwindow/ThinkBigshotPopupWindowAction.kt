/*
 * Fills in the share card with name, job, intro and logo, draws a QR code for link, and turns the
 * finished card into a bitmap for the two share targets of ShareUtil. Init first binds the views
 * and text, then starts the logo load. The load's success or error callback starts a background
 * thread that builds the QR image and posts back to the UI thread. There the code image is set and
 * the card snapshot is stored in bitmap. Tapping the outer linear layout closes the popup.
 */
package com.bralevo.activity.popupwindow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.bralevo.activity.R
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.view.CircularImage
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import model.zsnews.com.zsnewslibrary.zximg.qrcode.QRCodeUtil
import org.xutils.common.Callback
import org.xutils.image.ImageOptions
import org.xutils.x

class ThinkBigshotPopupWindowAction(
    private val views: View, private val mContext: Context?
    , private val popups: PopupWindow, private val shareUtil: ShareUtil?, private val logo: String, private val name: String
    , private val job: String, private val intro: String, private val link: String
) : View.OnClickListener {

    private var share_think_rala: RelativeLayout? = null
    private var share_think_logo: CircularImage? = null
    private var share_think_name: TextView? = null
    private var share_think_job: TextView? = null
    private var share_think_intro: TextView? = null
    private var share_think_code: ImageView? = null
    private var share_think_linear: LinearLayout? = null
    private var share_weixin: RelativeLayout? = null
    private var share_weixin_circle: RelativeLayout? = null

    /**
     * Stays null until the logo load ends and the QR code is drawn. Share clicks before then pass
     * null.
     */
    private var bitmap: Bitmap? = null

    init {
        initObject()
        loadImg()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.share_think_linear -> {
                popups.dismiss()
            }
            // Type 1 and type 2 pick the share target. The two empty strings and link go along
            // with bitmap, which may still be null as the field notes.
            R.id.share_weixin -> {
                //分享到微信
                shareUtil?.openOneSharePic(1,"","",bitmap,link)
            }
            R.id.share_weixin_circle -> {
                //分享到朋友圈
                shareUtil?.openOneSharePic(2,"","",bitmap,link)
            }
        }
    }

    /**
     * The text fields are filled at once; the logo and the QR code arrive later through loadImg.
     */
    private fun initObject() {
        share_think_linear = views.findViewById(R.id.share_think_linear)
        share_think_rala = views.findViewById(R.id.share_think_rala)
        share_think_logo = views.findViewById(R.id.share_think_logo)
        share_think_name = views.findViewById(R.id.share_think_name)
        share_think_job = views.findViewById(R.id.share_think_job)
        share_think_intro = views.findViewById(R.id.share_think_intro)
        share_think_code = views.findViewById(R.id.share_think_code)
        share_weixin = views.findViewById(R.id.share_weixin)
        share_weixin_circle = views.findViewById(R.id.share_weixin_circle)

        share_think_linear?.setOnClickListener(this)
        share_weixin?.setOnClickListener(this)
        share_weixin_circle?.setOnClickListener(this)

        share_think_name?.setText(name)
        share_think_job?.setText(job)
        share_think_intro?.setText(intro)
    }

    // logo
    private fun loadImg() {
        // The loading drawable stays in the logo view until xUtils delivers the image.
        val options = ImageOptions.Builder()
            .setLoadingDrawableId(R.drawable.loadicon_16_9)
            .build()
        x.image().bind(share_think_logo, logo, options, object : Callback.CommonCallback<Drawable> {

            override fun onSuccess(result: Drawable) {
                val d = result as BitmapDrawable
                share_think_logo?.setImageBitmap(d.bitmap)
                // The QR code is built after the logo loads, or after the load fails. On cancel, no
                // QR code is made and bitmap stays null.
                qrCode()
            }

            override fun onFinished() {
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                qrCode()
            }
        })
    }

    // 二维码
    private fun qrCode() {
        // QR generation runs off the UI thread at 100 by 100. A null result leaves both the code
        // view and bitmap unchanged.
        Thread {
            val width = 100
            val height = 100
            val bitmap = QRCodeUtil().createQRImage(mContext, link, width, height, true)
            if (null != bitmap) {
                (mContext as Activity).runOnUiThread {
                    share_think_code?.setImageBitmap(bitmap)
                    // The snapshot of share_think_rala is what later share clicks send, so its
                    // content is the card as it stands at this moment.
                    this@ThinkBigshotPopupWindowAction.bitmap = getViewBitmap(share_think_rala) // 转图片 保存图片
                }
            }
        }.start()
    }

    /**
     * Renders the view at its current laid-out width and height into an ARGB_8888 bitmap.
     * createBitmap throws if either size is zero, so the view must already be laid out.
     */
    private fun getViewBitmap(view: View?): Bitmap {
        val bitmap = Bitmap.createBitmap(view!!.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun saveBitap() {
        try {
            val name: String = java.lang.Long.toString(System.currentTimeMillis()) + ".jpg"
            val dirFile = File(mContext?.filesDir, "alberia/$name")
            // The alberia folder must already exist, or the stream throws and the failure toast is
            // shown.
            BufferedOutputStream(FileOutputStream(dirFile)).use { bos ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            }
            // 其次把文件插入到系统图库
            MediaStore.Images.Media.insertImage(mContext?.contentResolver, dirFile.absolutePath, name, null)
            // 最后通知图库更新
            mContext?.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + dirFile.path)
                )
            )
            dirFile.delete()
            Toast.makeText(mContext, "已保存到sd卡的zsnews文件夹", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show()
        }
    }
}
