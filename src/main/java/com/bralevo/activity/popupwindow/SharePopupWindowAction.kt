/*
 * Drives a share popup whose layout is already inflated: it finds the share, save and cancel
 * views, registers itself as their click listener, and loads the picture at pic through the xUtils
 * image loader. Until that load succeeds, the popup shows only the content of the load ViewStub.
 * On success the share views appear and the decoded bitmap is kept for saving and sharing; on
 * error the popup is dismissed. Clicks go either to ShareUtil.openOneSharePic with a code from 1
 * to 4, to the companion saveBitmap, or to dismissal.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Toast
import com.bralevo.activity.R
import com.bralevo.activity.util.FileUtils
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import org.xutils.common.Callback
import org.xutils.image.ImageOptions
import org.xutils.x

/**
 * Building the object is enough to activate it, because init binds the listeners and starts the
 * load; callers need make no further call.
 */
class SharePopupWindowAction(private val views: View,
                             private val mContext: Context?, private val popups: PopupWindow, private val shareUtil: ShareUtil,
                             private val title: String, private val desc: String, private val link: String, private val pic: String) : View.OnClickListener {
    //分享view
    private var share_view: RelativeLayout? = null
    private var share_img: ImageView? = null
    private var linear: LinearLayout? = null
    private var linear2: LinearLayout? = null

    private var share_save_img: RelativeLayout? = null
    private var share_weixin: RelativeLayout? = null
    private var share_weixin_circle: RelativeLayout? = null
    private var share_sina: RelativeLayout? = null
    private var share_qq: RelativeLayout? = null

    private var share_cancel_btn: Button? = null
    private var loadViewstub: ViewStub? = null

    /**
     * Null until onSuccess runs; a save click checks it, but share clicks pass it on even while it
     * is still null.
     */
    private var bitmap: Bitmap? = null


    /**
     * initObject must run before loadImg so that the load callback finds the view fields already
     * bound; otherwise its safe calls would silently skip every view.
     */
    init {
        initObject()
        loadImg()
    }


    override fun onClick(view: View) {
        when (view.id) {
            // A save works only after the image has loaded; saveBitmap catches its own exceptions,
            // so shareUtil.saveBitmap is called after the attempt whatever its outcome.
            R.id.share_save_img -> if (bitmap != null) {
                saveBitmap(bitmap!!, mContext)
                shareUtil.saveBitmap()
            } else {
                Toast.makeText(mContext?.applicationContext, "图片正在加载中", Toast.LENGTH_SHORT).show()
            }
            R.id.share_weixin -> shareUtil.openOneSharePic(1, title, desc, bitmap, link)
            R.id.share_weixin_circle -> shareUtil.openOneSharePic(2, title, desc, bitmap, link)
            R.id.share_sina -> shareUtil.openOneSharePic(3, title, desc, bitmap, link)
            R.id.share_qq -> shareUtil.openOneSharePic(4, title, desc, bitmap, link)
            // Tapping the backdrop, the preview image or the cancel button all close the popup.
            R.id.share_cancel_btn, R.id.share_view, R.id.share_img -> popups.dismiss()
        }
    }

    companion object {


        /**
         * 保存图片
         *
         * @param bitmap 图片
         */
        fun saveBitmap(bitmap: Bitmap, context: Context?) {
            try {
                val fileName = System.currentTimeMillis().toString() + ".jpg"
                // The alberia folder under the app's private files dir is created on the first
                // save.
                if (!FileUtils.fileIsExists(context?.filesDir.toString() + "/alberia")) {
                    FileUtils.createDir(context?.filesDir.toString() + "/alberia")
                }
                val file = File(context?.filesDir, "alberia/$fileName")
                // use closes the stream even if compress throws; quality 100 is the maximum JPEG
                // quality.
                BufferedOutputStream(FileOutputStream(file)).use { buffStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, buffStream)
                buffStream.flush()
                }
                // insertImage copies the file into the shared image store under the name fileName.
                // The private copy is then deleted, and the broadcast asks the media scanner to
                // index the path.
                MediaStore.Images.Media.insertImage(context?.contentResolver, file.absolutePath, fileName, null)
                context?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.path)))
                file.delete()
                Toast.makeText(context, "已保存到sd卡的zsnews文件夹", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
            }
        }
    }


    //初始化控件
    private fun initObject() {
        // An id that is absent from the layout leaves its field null, and every later safe call on
        // that field does nothing.
        loadViewstub = views.findViewById(R.id.load_viewstub)
        share_view = views.findViewById(R.id.share_view)
        share_img = views.findViewById(R.id.share_img)
        linear = views.findViewById(R.id.linear)
        linear2 = views.findViewById(R.id.linear2)
        share_save_img = views.findViewById(R.id.share_save_img)
        share_weixin = views.findViewById(R.id.share_weixin)
        share_weixin_circle = views.findViewById(R.id.share_weixin_circle)
        share_sina = views.findViewById(R.id.share_sina)
        share_qq = views.findViewById(R.id.share_qq)
        share_cancel_btn = views.findViewById(R.id.share_cancel_btn)

        share_view?.setOnClickListener(this)
        share_img?.setOnClickListener(this)
        share_save_img?.setOnClickListener(this)
        share_weixin?.setOnClickListener(this)
        share_weixin_circle?.setOnClickListener(this)
        share_sina?.setOnClickListener(this)
        share_qq?.setOnClickListener(this)
        share_cancel_btn?.setOnClickListener(this)
        // The initial state hides the content and both rows and inflates the stub, which acts as
        // the loading view.
        isHide(View.GONE, View.GONE, View.GONE, View.GONE, true)
    }


    //加载图片
    private fun loadImg() {
        // A loading drawable id of 0 sets no placeholder image.
        val options = ImageOptions.Builder()
                .setLoadingDrawableId(0)
                .build()
        x.image().loadDrawable(pic, options, object : Callback.CommonCallback<Drawable> {
            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {

                popups.dismiss()
            }

            override fun onFinished() {

            }

            override fun onSuccess(result: Drawable) {
                // The cast assumes the loader returns a BitmapDrawable; any other drawable type
                // throws ClassCastException here.
                val drawable = result as BitmapDrawable
                // Shows the content and both rows and hides the inflated loading view.
                isHide(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, false)
                bitmap = drawable.bitmap
                share_img?.setImageBitmap(bitmap)
            }
        })
    }


    //设置属性
    private fun isHide(view1: Int, view2: Int, view3: Int, view4: Int, isFirst: Boolean) {
        // view1 applies to share_view and view2 to both rows; view4 is used only when isFirst is
        // false.
        share_view?.visibility = view1
        linear?.visibility = view2
        linear2?.visibility = view2
        if (isFirst) {
            //第一次加载时,设置可见性时inflate()
            loadViewstub?.inflate()
        } else {
            // After inflation, setting the stub's visibility is forwarded to the view it inflated.
            loadViewstub?.visibility = view4
        }
    }

}
