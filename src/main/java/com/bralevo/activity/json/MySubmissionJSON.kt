/*
 * Runs the logic behind a submission form. initInfo reads categoryType and columnId from the
 * launching intent. It then either fills the radio menu from Constant.subItem or fetches a
 * category list with request type 28. Images come back from the picker through result into a
 * CropImage, and imgClickBack appends them to the shared Constant.item list shown in a grid. A
 * submit click validates the form and posts category, title and description with request type 17.
 * resultJson routes each network reply by its type, and clearInfo recycles the collected bitmaps
 * and empties Constant.item.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import com.bralevo.activity.Constant
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.adapter.UploadAdapter
import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.bean.UploadInfo
import com.bralevo.activity.popupwindow.SelectPopupWindow
import com.bralevo.activity.util.BitmapUtil
import com.bralevo.activity.util.CropImage
import com.bralevo.activity.util.EmojiUtil
import com.bralevo.activity.util.FileUtils
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.view.NoScrollGridView
import com.bralevo.activity.view.RadioButtonView

import java.io.File
import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * Form state is split between instance fields (categoryId, captureFile, types) and the static
 * Constant.item and Constant.subItem lists, which outlive an instance; within this class only
 * clearInfo empties Constant.item.
 */
class MySubmissionJSON {
    /**
     * Created on the first add-image request and reused afterwards, so creadFile runs once per
     * instance.
     */
    private var bitmapUtil: BitmapUtil? = null
    /**
     * Target file for the next camera shot. It is null until the first add-image click and is
     * handed to CropImage on every result call.
     */
    private var captureFile: File? = null
    /**
     * Starts at 0 and is set to 1 in addBrokeInfo. In result, a value of 1 makes request 102 read
     * a cropped image; any other value reads a video Uri instead.
     */
    private var types = 0
    private var view: View? = null
    private var uploadAdapter: UploadAdapter? = null
    private var cropImage: CropImage? = null
    /**
     * Empty means no category is chosen, and initObject refuses to submit while it stays empty. It
     * is filled by radiooBack, or from columnId when the local menu has no sub-items.
     */
    private var categoryId = ""
    /**
     * A value of "1" selects the local menu and requires at least one image; any other value,
     * including a missing extra, loads categories from the server.
     */
    private var categoryType = ""
    private var columnId = ""

    fun initInfo(
        context: Context,
        httpsUtil: HttpsUtil,
        listener: CropImage.OnClickBackActivity,
        radio_select_menu: RadioButtonView?,
        ln_process: LinearLayout?
    ) {
        // The context must be an Activity; any other Context throws ClassCastException here and in
        // the other methods that finish the screen.
        val intent = (context as Activity).intent
        intent.getStringExtra("categoryType")?.let {
            categoryType = it
        }
        intent.getStringExtra("columnId")?.let {
            columnId = it
        }
        // Example: categoryType "1" shows Constant.subItem with no request, while "" sends the
        // type-28 request and hides the menu until the reply arrives.
        if (categoryType == "1") {
            radio_select_menu?.updateInfo(Constant.subItem)
        } else {
            submission(context, httpsUtil, ln_process)
            radio_select_menu?.visibility = View.GONE
        }
        // Built after the branch. Until initInfo has run, the cropImage?. calls in result do
        // nothing.
        cropImage = CropImage().apply {
            setOnClickBackListener(listener)
        }
    }

    fun clickUtil(
        context: Context,
        v: View,
        httpsUtil: HttpsUtil,
        ln_process: LinearLayout?,
        submission_title: EditText?,
        submission_desc: EditText?,
        clickName: String,
        clickType: Int
    ) {
        // 15: submit, 10: close, 24: add an image
        when (clickType) {
            15 -> {
                // With categoryType "1" and an empty subItem list, the menu offers nothing to
                // pick, so columnId becomes the category just before validation.
                if (Constant.subItem.size == 0 && categoryType == "1")
                    categoryId = columnId
                initObject(
                    context,
                    httpsUtil,
                    ln_process,
                    submission_title,
                    submission_desc
                )
            }
            10 -> (context as Activity).finish()
            24 -> {
                AlberiaApplication.status = 2
                // The popup opens only when the permission check returns false; otherwise the
                // click ends here.
                if (!PermissionUtil.isChectPermission(
                        context,
                        2
                    )
                ) {
                    // Stored so that the popup anchors to the clicked view.
                    view = v
                    addBrokeInfo(context)
                }

            }
        }
    }

    private fun addBrokeInfo(context: Context) {
        if (bitmapUtil == null)
            bitmapUtil = BitmapUtil(context.applicationContext).also {
                it.creadFile()
            }
        types = 1
        // The limit is checked when the picker opens, not when images are added. With 7 items one
        // more pick is allowed; at 8 a toast appears instead.
        if (Constant.item.size < 8) {
            // The name uses the current millisecond time, so successive captures get distinct
            // files under filesDir.
            captureFile =
                File(
                    context.filesDir.toString() + "/alberia/uploadimg/" + System.currentTimeMillis() + ".jpg"
                )
            // The picker's outcome returns through the activity into result, which reads
            // captureFile and types.
            SelectPopupWindow().showFavWindow(
                context,
                view,
                2,
                captureFile,
                types,
                null,
                null
            )
        } else {
            Toast.makeText(
                context.applicationContext,
                "允许上传8张图片",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Keeps only the id of the latest selection; a later pick overwrites an earlier one.
     */
    fun radiooBack(columnsInfo: ColumnsInfo) {
        categoryId = columnsInfo.id
    }

    fun imgClickBack(
        context: Context,
        bitmap: Bitmap,
        mType: Int,
        file: File?,
        baoliao_gradview: NoScrollGridView?
    ) {
        val uploadInfo = UploadInfo().apply {
            this.file = file
            this.bitmap = bitmap
            type = mType
        }
        // The adapter wraps this same list, so later additions only need notifyDataSetChanged.
        Constant.item.add(uploadInfo)
        if (uploadAdapter == null) {
            uploadAdapter =
                UploadAdapter(context, Constant.item)
            // The grid is bound only on the call that creates the adapter.
            if (baoliao_gradview != null)
                baoliao_gradview.adapter = uploadAdapter
        } else {
            uploadAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Forwards the activity results of the picker flows to cropImage by request code.
     */
    fun result(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        // init runs for every request code with the current captureFile, before any branch
        // reassigns it.
        cropImage?.init(captureFile, context, 1, types, null)
        when (requestCode) {
            // camera capture
            102 -> {
                try {
                    var uri: Uri? = null
                    if (resultCode == Activity.RESULT_OK) {
                        // Type 1 reads the cropped photo from captureFile. Other types read a
                        // video from the Uri in the returned intent, which may be null.
                        if (types == 1) {
                            cropImage?.readCropImage()
                        } else {
                            if (data != null) {
                                uri = data.data
                            }
                            cropImage?.readLocalVideo(uri)
                        }
                    } else {
                        Toast.makeText(
                            context.applicationContext,
                            "取消",
                            Toast.LENGTH_SHORT
                        ).show()
                        // On cancel, the capture file prepared before the shot is removed.
                        captureFile?.delete()
                    }
                } catch (ignore: Exception) {
                }

            }
            302 -> {
                try {
                    if (data != null) {
                        // A missing intent is passed on as a null Uri rather than skipped.
                        cropImage?.readLocalImage1(data.data)
                    } else {
                        cropImage?.readLocalImage1(null)
                    }
                } catch (ignore: Exception) {
                }

            }
            402 -> {
                try {
                    val uri: Uri? = data?.data
                    // FileUtils.getPath resolves the picked Uri to a file path. A null path makes
                    // the File constructor throw, which lands in the catch below.
                    val path = FileUtils.getPath(context, uri)
                    // captureFile stays the pending capture file that the crop writes into.
                    cropImage?.startPicCut(Uri.fromFile(File(path)))
                } catch (ignore: java.lang.Exception) {
                    // A cancelled pick brings no uri and stays silent.
                    if (data?.data != null) {
                        Toast.makeText(
                            context.applicationContext,
                            "数据加载失败, 请稍后再试！",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }
            // recorded video
            101 -> {
                try {
                    // A missing extra gives null, which is not "error", so readRecordVideo still
                    // receives it.
                    val path: String? = data?.getStringExtra("path")
                    if (path != "error") {
                        cropImage?.readRecordVideo(path)
                    }
                } catch (ignore: Exception) {
                }
            }
        }
    }

    fun resultJson(
        context: Context,
        data: String,
        status: Int,
        type: Int,
        ln_process: LinearLayout?,
        radio_select_menu: RadioButtonView?
    ) {
        // Type 28 is the category-list request from the three-argument submission; every other
        // type is treated as the type-17 submit reply.
        if (type == 28) {
            categoryListJSON(context, radio_select_menu, ln_process, data, status)
        } else {
            submissionJSON(context, ln_process, data, status)
        }

    }

    private fun submission(context: Context, https: HttpsUtil, ln_process: LinearLayout?) {
        ln_process?.visibility = View.VISIBLE
        // No parameters for the list request; the 28 tags both the request and its reply.
        https.setAjaxParams(null, 28)
        https.asynGet(
            context,
            Constant.httpHeader + Constant.domainName + Constant.submissionListUrl,
            28
        )
    }

    private fun categoryListJSON(
        context: Context,
        radio_select_menu: RadioButtonView?,
        ln_process: LinearLayout?,
        data: String?,
        status: Int
    ) {
        // Status 1 carries a response body and status 2 a failed request. Any other status leaves
        // the progress bar visible.
        when (status) {
            1 -> {
                ln_process?.visibility = View.GONE
                try {
                    val jsonObject = JSONObject(data)
                    if (jsonObject.getString("code") == "0") {
                        val list = ArrayList<ColumnsInfo>()
                        // Each array element becomes a ColumnsInfo with id from "id" and cart from
                        // "name", keeping array order.
                        val jsonArray = jsonObject.getJSONArray("data")
                        (0 until jsonArray.length())
                            .map {
                                jsonArray[it] as JSONObject
                            }
                            .mapTo(list) {
                                ColumnsInfo().apply {
                                    id = it.getString("id")
                                    cart = it.getString("name")
                                }
                            }
                        radio_select_menu?.updateInfo(list)
                        radio_select_menu?.visibility = View.VISIBLE
                    } else if (jsonObject.getString("code") == "201") {
                        Login.exited()
                        Toast.makeText(
                            context.applicationContext,
                            "用户验证失败，请重新登录",
                            Toast.LENGTH_LONG
                        ).show()
                        (context as Activity).finish()
                    } else {
                        // Any other code also closes the screen, unlike the submit reply, which
                        // keeps the form open on a server error.
                        Toast.makeText(
                            context.applicationContext,
                            "数据加载失败, 请稍后再试！",
                            Toast.LENGTH_LONG
                        ).show()
                        (context as Activity).finish()
                    }
                } catch (e: JSONException) {
                    (context as Activity).finish()
                }

            }
            2 -> {
                ln_process?.visibility = View.GONE
                Toast.makeText(
                    context.applicationContext,
                    "数据加载失败, 请稍后再试！",
                    Toast.LENGTH_SHORT
                ).show()
                (context as Activity).finish()
            }
        }

    }

    private fun submission(
        context: Context,
        https: HttpsUtil,
        ln_process: LinearLayout?,
        categoryId: String,
        title: String,
        desc: String
    ) {
        // Positional order sent to HttpsUtil: category id, then title, then description.
        val params = arrayOf(categoryId, title, desc)
        ln_process?.visibility = View.VISIBLE
        https.setAjaxParams(params, 17)
        https.asynPost(
            context,
            Constant.httpHeader + Constant.domainName + Constant.submissionUrl,
            17
        )
    }

    private fun submissionJSON(
        context: Context,
        ln_process: LinearLayout?,
        data: String?,
        status: Int
    ) {
        // On success the screen closes. On code 201 the user is logged out. On another code the
        // server's "error" text is shown and the form stays open; if that key is missing,
        // getString throws JSONException and the catch closes the screen.
        when (status) {
            1 -> {
                ln_process?.visibility = View.GONE
                try {
                    val json1 = JSONObject(data)
                    if (json1.getString("code") == "0") {
                        Toast.makeText(
                            context.applicationContext,
                            "亲！我们收到了，谢谢",
                            Toast.LENGTH_LONG
                        ).show()
                        (context as Activity).finish()
                    } else if (json1.getString("code") == "201") {
                        Login.exited()
                        Toast.makeText(
                            context.applicationContext,
                            "用户验证失败，请重新登录",
                            Toast.LENGTH_LONG
                        ).show()
                        (context as Activity).finish()
                    } else {
                        Toast.makeText(
                            context.applicationContext,
                            json1.getString("error"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: JSONException) {
                    (context as Activity).finish()
                }

            }
            // A failed request keeps the form and its images so the user can resubmit.
            2 -> {
                ln_process?.visibility = View.GONE
                Toast.makeText(
                    context.applicationContext,
                    "很抱歉，投稿失败, 请稍后再试！",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    private fun initObject(
        context: Context,
        https: HttpsUtil,
        ln_process: LinearLayout?,
        submission_title: EditText?,
        submission_desc: EditText?
    ) {
        // Checks run in order, and the first failure shows its toast and stops the submit.
        if (categoryId == "") {
            Toast.makeText(
                context.applicationContext, "请选择一个分类",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Example: a title of "  \n" becomes "" after removing spaces and line breaks and is
        // rejected.
        if (submission_title?.text.toString().replace("[ \n\r]".toRegex(), "") == "") {
            Toast.makeText(
                context.applicationContext, "请输入标题",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Length is measured on the raw text, before loadInfo strips spaces and emoji, so the text
        // actually sent can be shorter than 15 characters.
        if (submission_desc?.text.toString().length < 15) {
            Toast.makeText(
                context.applicationContext, "投稿的内容不能小于15字",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Only categoryType "1" requires an image.
        if (Constant.item.size == 0 && categoryType == "1") {
            Toast.makeText(
                context.applicationContext, "请至少上传一张图片",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        loadInfo(context, https, ln_process, submission_title, submission_desc)
    }

    private fun loadInfo(
        context: Context,
        https: HttpsUtil,
        ln_process: LinearLayout?,
        submission_title: EditText?,
        submission_desc: EditText?
    ) {
        // Emoji are filtered first, then every space, newline and carriage return is removed,
        // including inner ones: "Hello world" is sent as "Helloworld". Tabs are kept.
        var title: String? = EmojiUtil.filterEmoji(submission_title?.text.toString())
        title = title?.replace(" ".toRegex(), "")
        title = title?.replace("\n".toRegex(), "")
        title = title?.replace("\r".toRegex(), "")
        var desc: String? = EmojiUtil.filterEmoji(submission_desc?.text.toString())
        desc = desc?.replace(" ".toRegex(), "")
        desc = desc?.replace("\n".toRegex(), "")
        desc = desc?.replace("\r".toRegex(), "")
        submission(
            context,
            https,
            ln_process,
            categoryId,
            title!!,
            desc!!
        )
    }

    /**
     * Recycles each bitmap not already recycled before the list is emptied.
     */
    fun clearInfo() {
        for (uploadInfo: UploadInfo in Constant.item) {
            if (uploadInfo.bitmap != null) {
                if (!uploadInfo.bitmap!!.isRecycled) {
                    uploadInfo.bitmap!!.recycle()
                }
            }
        }
        // Any existing uploadAdapter still wraps this now-empty list but is not notified here.
        Constant.item.clear()
    }
}
