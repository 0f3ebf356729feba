/*
 * Screen for writing a news tip with text plus attachments: up to three pictures and one video.
 * Attachments are kept in the shared Constant.item list, which is cleared at creation and at
 * destruction, deleting files and recycling bitmaps. The picture and video buttons set type and
 * captureFile, then open SelectPopupWindow. Results come back through onActivityResult, which
 * hands them to CropImage. CropImage is registered with this activity as its callback and delivers
 * finished media to onClickBack, which appends an UploadInfo and refreshes the grid.
 */
package com.bralevo.activity.userCenter

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.bralevo.activity.BaseActivity
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.adapter.UploadAdapter
import com.bralevo.activity.bean.UploadInfo
import com.bralevo.activity.json.UserJSON
import com.bralevo.activity.popupwindow.SelectPopupWindow
import com.bralevo.activity.util.BitmapUtil
import com.bralevo.activity.util.CropImage
import com.bralevo.activity.util.FileUtils
import com.bralevo.activity.view.NoScrollGridView
import java.io.File

class NewBrokeNewskActivity : BaseActivity(), View.OnClickListener, CropImage.OnClickBackActivity {
    /**
     * 头部布局
     */
    private var head_layout: RelativeLayout? = null
    private var header_title_text: TextView? = null
    private var header_back_btn: View? = null
    private var header_comment_btn: Button? = null

    private var upload_gridview: NoScrollGridView? = null
    private var uploadAdapter: UploadAdapter? = null

    /**
     * 爆料的内容
     */
    private var brokenews_edit: EditText? = null

    private var httpUtils: UserJSON? = UserJSON()
    /**
     * Target file of the current pick: a new timestamped jpg for pictures, null for video.
     * onClickBack falls back to it when no file is given, and it is deleted on cancel or on an
     * exception.
     */
    private var captureFile: File? = null
    private var cropImage: CropImage? = null
    /**
     * 1 for picture and 2 for video; the button pressed sets it, and onActivityResult reads it to
     * choose between crop handling and video handling.
     */
    private var type = 0
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_newbrokenews)
        init()
        clearInfo()
        otherListener()
    }

    private fun otherListener() {
        if (cropImage == null) {
            cropImage = CropImage()
        }
        if (cropImage != null) {
            cropImage!!.setOnClickBackListener(this)
        }
    }

    /**
     * The adapter is created on the first result and bound to the grid, and later results only
     * notify it. For example, the first picture creates the adapter over one item, and a second
     * picture triggers notifyDataSetChanged so two show.
     */
    override fun onClickBack(bitmap: Bitmap, mType: Int, file: File?) {
        Toast.makeText(applicationContext, "选择图片之后的回调", Toast.LENGTH_SHORT).show()
        val info = UploadInfo()
        if (file == null) {
            info.file = captureFile
        } else {
            info.file = file
        }
        info.bitmap = bitmap
        info.type = mType
        Constant.item.add(info)
        if (uploadAdapter == null) {
            uploadAdapter = UploadAdapter(this, Constant.item)
            if (upload_gridview != null) {
                upload_gridview!!.setAdapter(uploadAdapter)
            }
        } else {
            uploadAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.header_back_btn) {
            finish()
        } else if (id == R.id.header_comment_btn) {
            // Text shorter than 10 characters is refused with a toast.
            if (brokenews_edit?.text.toString().length < 10) {
                Toast.makeText(applicationContext, "内容不能少于10字", Toast.LENGTH_SHORT).show()
                return
            }
        } else if (id == R.id.location_btn) {
            Toast.makeText(
                applicationContext, "当前时间戳：" + System.currentTimeMillis(),
                Toast.LENGTH_SHORT
            ).show()
        } else if (id == R.id.video_btn) { //视频的上传
            type = 2
            // A video is allowed only while fewer than four attachments exist and none of them is
            // a video. For example, three pictures give size 3, which passes, and the loop finds
            // no type 2.
            if (Constant.item.size < 4) {
                for (uploadInfo in Constant.item) {
                    if (uploadInfo.type == 2) {
                        Toast.makeText(applicationContext, "允许上传一个报料视频", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
            } else {
                Toast.makeText(applicationContext, "请先删除一张报料图片后再上传", Toast.LENGTH_SHORT).show()
                return
            }
            // A video pick has no preset target file, so captureFile is cleared before the chooser
            // opens.
            captureFile = null
            SelectPopupWindow().showFavWindow(this, v, 1, captureFile, type, null, null)
        } else if (id == R.id.pic_btn) {
            type = 1
            // Only pictures are counted, so an existing video does not use a picture slot; at
            // three pictures the chooser is not opened.
            var size = 0
            for (uploadInfo in Constant.item) {
                if (uploadInfo.type == 1) {
                    size++
                }
            }
            if (size < 3) {
                val alberiaApplication = AlberiaApplication.alberiaApplication
                // Each picture gets a fresh file named by the current millisecond timestamp, so
                // repeated picks never share a target.
                captureFile = File(alberiaApplication?.filesDir.toString() + "/alberia/uploadimg/" + System.currentTimeMillis() + ".jpg")
                SelectPopupWindow().showFavWindow(this, v, 2, captureFile, type, null, null)
            } else {
                Toast.makeText(applicationContext, "允许上传3张爆料图片", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Called from onCreate so attachments left in the shared list by an earlier screen don't
     * reappear, and from onDestroy so they don't outlive this one.
     */
    private fun clearInfo() {
        for (info in Constant.item) {
            if (info.file != null) {
                info.file!!.delete()
            }
            if (info.bitmap != null && !info.bitmap!!.isRecycled) {
                info.bitmap?.recycle()
            }
        }
        Constant.item.clear()
    }

    private fun init() {
        head_layout = findViewById<RelativeLayout>(R.id.head_layout)
        header_title_text = findViewById<TextView>(R.id.header_title_text)
        header_back_btn = findViewById(R.id.header_back_btn)

        header_comment_btn = findViewById<Button>(R.id.header_comment_btn)

        brokenews_edit = findViewById<EditText>(R.id.brokenews_edit)
        upload_gridview = findViewById<NoScrollGridView>(R.id.upload_gridview)
        header_title_text?.text = "新的爆料"
        head_layout?.visibility = View.VISIBLE
        header_back_btn?.setOnClickListener(this)
        upload_gridview?.visibility = View.VISIBLE
        // Colour 0 is fully transparent, so the button reads as plain "完成" text in the header.
        header_comment_btn?.setBackgroundColor(0)
        header_comment_btn?.text = "完成"
        header_comment_btn?.textSize = 16f
        header_comment_btn?.visibility = View.VISIBLE
        header_comment_btn?.setOnClickListener(this)
        // onClick handles these three buttons, so they get the same listener.
        for (id in intArrayOf(R.id.location_btn, R.id.pic_btn, R.id.video_btn)) findViewById<View>(id)?.setOnClickListener(this)
        // Files in this upload folder are removed every time the screen is built.
        val delpath = File(filesDir.toString() + "/alberia/uploadimg")
        val bitmapUtil = BitmapUtil(applicationContext)
        bitmapUtil.deleteAllFiles(delpath)
    }

    /**
     * Every result first re-initialises CropImage with the current captureFile and type, and then
     * the request code picks the step; any exception deletes captureFile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        cropImage?.init(captureFile, this, 1, type, null)
        var uri: Uri? = null
        try {
            when (requestCode) {
                // 302 passes the picked image uri to CropImage, or null when no intent came back.
                302 -> if (data != null) {
                    cropImage?.readLocalImage1(data.data)
                } else {
                    cropImage?.readLocalImage1(null)
                }
                // 402 resolves the picked uri to a file path and starts cropping on that file,
                // leaving captureFile as the crop target.
                402 -> {
                    val path = FileUtils.getPath(this, data?.data)
                    val picked = File(path)
                    cropImage?.startPicCut(Uri.fromFile(picked))
                }
                // 101 reads a recorded-video path from the "path" extra and skips only the "error"
                // marker. A null intent gives null, which is not equal to "error", so
                // readRecordVideo still runs with null.
                101 -> {
                    val filePath: String?
                    if (data != null) {
                        filePath = data.getStringExtra("path")
                    } else {
                        filePath = null
                    }
                    if ("error" != filePath) {
                        cropImage?.readRecordVideo(filePath)
                    }
                }
                // 102 with RESULT_OK reads the cropped image when type is 1; otherwise it reads
                // the returned video uri, which is null without data. Any other result code
                // deletes captureFile.
                102 -> if (resultCode == RESULT_OK) {
                    if (type == 1) {
                        cropImage?.readCropImage()
                    } else {
                        if (data != null) {
                            uri = data.data
                        }
                        cropImage?.readLocalVideo(uri)
                    }
                } else {
                    Toast.makeText(applicationContext, "取消", Toast.LENGTH_SHORT).show()
                    if (captureFile != null) {
                        captureFile!!.delete()
                    }
                }
            }
        } catch (e: Exception) {
            captureFile?.delete()
        }
    }

    /**
     * Clears the attachment list so its files and bitmaps are released along with the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        httpUtils = null
        clearInfo()
        cropImage = null
    }

    /**
     * This overload without a bitmap does nothing; only the bitmap version adds attachments.
     */
    override fun onClickBack(mType: Int, file: File?) {}
}
