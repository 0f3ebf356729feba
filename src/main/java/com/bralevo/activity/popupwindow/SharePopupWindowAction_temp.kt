/*
 * Builds a share card inside a popup: it fills in the title and today's date, binds the picture
 * into share_news_img, and then, once the picture arrives, renders a QR code for link. The flow
 * runs loadImg, then onSuccess, then qrCode, which creates a 100x100 QR bitmap on a worker thread
 * and switches to the UI thread to show it. There it snapshots the whole card container into
 * bitmap. That snapshot is what the share buttons hand to ShareUtil and what the save button
 * writes out, so both depend on the load succeeding first.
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
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.bralevo.activity.R
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.view.SquareI_3_2
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import model.zsnews.com.zsnewslibrary.zximg.qrcode.QRCodeUtil
import org.xutils.common.Callback
import org.xutils.image.ImageOptions
import org.xutils.x

/**
 * mContext must be an Activity, since qrCode casts it to one to reach runOnUiThread.
 */
class SharePopupWindowAction_temp(private val views: View,
                                  private val mContext: Context?, private val popups: PopupWindow, private val shareUtil: ShareUtil,
                                  private val title: String, private val desc: String, private val link: String, private val pic: String) : View.OnClickListener {
    //分享view
    private var share_view_img: LinearLayout? = null
    private var share_news_title: TextView? = null
    private var share_news_time: TextView? = null
    private var share_news_img: SquareI_3_2? = null
    private var share_code: ImageView? = null

    private var share_img: RelativeLayout? = null
    private var share_weixin: RelativeLayout? = null
    private var share_weixin_circle: RelativeLayout? = null
    private var share_sina: RelativeLayout? = null
    private var share_qq: RelativeLayout? = null

    private var share_cancel_btn: Button? = null

    /**
     * Null until the QR code is rendered and the card is snapshotted; a share click before then
     * passes null.
     */
    private var bitmap: Bitmap? = null


    init {
        initObject()
        loadImg()
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.share_img -> saveBitap()
            R.id.share_weixin -> shareUtil.openOneSharePic(1, title, desc, bitmap, link)
            R.id.share_weixin_circle -> shareUtil.openOneSharePic(2, title, desc, bitmap, link)
            R.id.share_sina -> shareUtil.openOneSharePic(3, title, desc, bitmap, link)
            R.id.share_qq -> shareUtil.openOneSharePic(4, title, desc, bitmap, link)
            // Only the cancel button dismisses; nothing here handles taps on the backdrop.
            R.id.share_cancel_btn -> popups.dismiss()
        }
    }




    //初始化控件
    private fun initObject() {
        share_view_img = views.findViewById(R.id.share_view_img)
        share_news_img = views.findViewById(R.id.share_news_img)
        share_news_title = views.findViewById(R.id.share_news_title)
        share_news_time = views.findViewById(R.id.share_news_time)
        share_code = views.findViewById(R.id.share_code)
        share_img = views.findViewById(R.id.share_img)
        share_weixin = views.findViewById(R.id.share_weixin)
        share_weixin_circle = views.findViewById(R.id.share_weixin_circle)
        share_sina = views.findViewById(R.id.share_sina)
        share_qq = views.findViewById(R.id.share_qq)
        share_cancel_btn = views.findViewById(R.id.share_cancel_btn)

        share_img?.setOnClickListener(this)
        share_weixin?.setOnClickListener(this)
        share_weixin_circle?.setOnClickListener(this)
        share_sina?.setOnClickListener(this)
        share_qq?.setOnClickListener(this)
        share_cancel_btn?.setOnClickListener(this)

        share_news_title?.text = title
        // setTextSize(float) uses sp, so a title of 31 or more characters is shown at 18sp.
        if (title.length > 30) {
            share_news_title?.setTextSize(18f)
        }
        // The date is the moment the popup opens, formatted with the default locale, as in
        // 2024/03/05.
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
        val date = Date()
        share_news_time?.text = simpleDateFormat.format(date)
    }




    //加载图片
    private fun loadImg() {
        val options = ImageOptions.Builder()
                .setLoadingDrawableId(R.drawable.loadicon_16_9)
                .build()
        // bind places the image into the view itself; onSuccess then sets the bitmap again and
        // starts the QR step.
        x.image().bind(share_news_img, pic, options, object : Callback.CommonCallback<Drawable> {
            override fun onCancelled(cex: Callback.CancelledException) {

            }

            // On error no QR code is made, so bitmap stays null.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {


            }

            override fun onFinished() {

            }

            override fun onSuccess(result: Drawable) {
                val drawable = result as BitmapDrawable
                share_news_img?.setImageBitmap(drawable.bitmap)
                // The QR step starts only after the picture is in place, so the snapshot includes
                // the picture.
                qrCode()
            }
        })

    }

    //生成二维码
    private fun qrCode() {
        // Generating the QR code runs off the main thread; only the view updates are posted back.
        Thread(Runnable {
            val zxingUtils = QRCodeUtil()
            val bitmap = zxingUtils.createQRImage(mContext, link, 100, 100, true)
            if (bitmap != null) {
                (mContext as Activity).runOnUiThread {
                    share_code?.setImageBitmap(bitmap)
                    // The snapshot is taken in the same UI runnable, right after the QR image is
                    // set.
                    this@SharePopupWindowAction_temp.bitmap = getViewBitmap(share_view_img)
                }
            }

        }).start()
    }

    //将控件内容绘制成图片
    private fun getViewBitmap(view: View?): Bitmap {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException, and a null view throws on the !! operator.
        val bitmap = Bitmap.createBitmap(view!!.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }



    /**
     * Follows the same write, insert, scan and delete sequence as the companion saveBitmap, with
     * every exception turned into the failure toast.
     */
    private fun saveBitap() {
        try {
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            val file = File(mContext?.filesDir, "alberia/$fileName")
            BufferedOutputStream(FileOutputStream(file)).use { buffStream ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, buffStream)
            buffStream.flush()
            }
            MediaStore.Images.Media.insertImage(mContext?.contentResolver, file.absolutePath, fileName, null)
            mContext?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.path)))
            file.delete()
            Toast.makeText(mContext, "已保存到sd卡的zsnews文件夹", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show()
        }

    }
}
