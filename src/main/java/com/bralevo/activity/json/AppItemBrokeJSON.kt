/*
 * Drives a form screen that, depending on the activityType intent extra, submits a tip ("0" or
 * "1"), a message ("2") or a registration form (any other value), with pictures attached.
 * initObject must run first, because it reads activityType and binds the views that every later
 * method reads. clickUtil either opens the picture picker through addBrokeInfo or validates the
 * fields in initInfo, then passes cleaned text through loadInfo to appItemBroke for the HTTP
 * request. Activity results are routed through result into CropImage. imgClickBack stores finished
 * images in the shared Constant.item list, brokeJson handles the server reply and clearInfo
 * recycles the held bitmaps.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.adapter.UploadAdapter
import com.bralevo.activity.bean.UploadInfo
import com.bralevo.activity.popupwindow.SelectPopupWindow
import com.bralevo.activity.util.BitmapUtil
import com.bralevo.activity.util.CropImage
import com.bralevo.activity.util.EmojiUtil
import com.bralevo.activity.util.FileUtils
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.view.NoScrollGridView

import java.io.File

import org.json.JSONException
import org.json.JSONObject

class AppItemBrokeJSON {
    private var broke_intro: TextView? = null
    /**
     * Found and shown only in the registration form, where it displays the single chosen picture
     * as its background.
     */
    private var add_head_img: ImageView? = null
    /**
     * Grid that shows Constant.item through uploadAdapter in the tip and message forms.
     */
    private var baoliao_gradview: NoScrollGridView? = null
    private var appitem_baoliao_title: EditText? = null
    private var appitem_baoliao_local: EditText? = null
    private var appitem_baoliao_username: EditText? = null
    private var appitem_baoliao_userphone: EditText? = null
    private var appitem_baoliao_desc: EditText? = null
    private var appitem_baoliao_addphoto_btn: Button? = null
    /**
     * Progress block that appItemBroke shows while a submit runs and brokeJson hides again.
     */
    private var ln_process: LinearLayout? = null
    /**
     * Read from the intent in initObject; it selects the layout, the validation rules, the picture
     * limit and the URL. Only "0", "1", "2" and "3" are compared, and initObject treats every
     * other value, null included, like the registration form.
     */
    private var activityType: String? = null
    private var bitmapUtil: BitmapUtil? = null
    /**
     * Target for the next capture, named after the current time in milliseconds under
     * filesDir/alberia/uploadimg. result passes it to CropImage and deletes it when request 102
     * does not return RESULT_OK.
     */
    private var captureFile: File? = null
    /**
     * Anchor for the picker popup, stored in clickUtil just before addBrokeInfo uses it.
     */
    private var view: View? = null
    /**
     * Picker mode given to SelectPopupWindow and CropImage. It starts at 0 and addBrokeInfo sets
     * it to 1; request 102 in result reads a cropped image only when it is 1.
     */
    private var types = 0
    /**
     * Created on the first picture in a non-registration form and bound to Constant.item itself,
     * so later additions only need notifyDataSetChanged.
     */
    private var uploadAdapter: UploadAdapter? = null

    /**
     * Binds the shared views and shapes the form for activityType. Tip and message forms prefill
     * the location field with AlberiaApplication.local. Registration hides the description and
     * broke_linear, shows the head image button and reuses the four remaining fields for name,
     * real name, phone and address, putting the prefill into the title field instead.
     */
    fun initObject(context: Activity, lisnetersBtn: LisnetersBtn) {
        activityType = context.intent.getStringExtra("activityType")
        appitem_baoliao_local = context.findViewById(R.id.appitem_baoliao_local)
        appitem_baoliao_title = context.findViewById(R.id.appitem_baoliao_title)
        appitem_baoliao_username = context.findViewById(R.id.appitem_baoliao_username)
        appitem_baoliao_userphone = context.findViewById(R.id.appitem_baoliao_userphone)
        appitem_baoliao_desc = context.findViewById(R.id.appitem_baoliao_desc)
        appitem_baoliao_addphoto_btn = context.findViewById(R.id.appitem_baoliao_addphoto_btn)
        baoliao_gradview = context.findViewById(R.id.baoliao_gradview)
        ln_process = context.findViewById(R.id.ln_process)
        if (activityType == "0" || activityType == "1") {
            broke_intro = context.findViewById(R.id.broke_intro)
            broke_intro?.visibility = View.VISIBLE
            if (activityType == "0") {
                broke_intro?.text = "难事、趣事、突发事······像我们报料，记者跟进来访，您有机会获30——1000元报料费！"
            } else {
                broke_intro?.text = "中山人最值得收藏的举报聚合平台！碰到不文明行为、消防隐患、交通违法等情况，请举报！经文明办、消防、城管、食药监、环保、城建等查证属实，给予最高20万元的奖励。"
            }
            appitem_baoliao_desc?.hint="请输入报料的内容"
            appitem_baoliao_local?.setText(AlberiaApplication.local)
            HeadLayoutUtil(context, lisnetersBtn, "报料", "提交报料", 2)
        } else if (activityType == "2") {
            appitem_baoliao_desc?.hint="请输入留言的内容"
            appitem_baoliao_local?.setText(AlberiaApplication.local)
            HeadLayoutUtil(context, lisnetersBtn, "听民意", "提交留言", 2)
        } else {
            // Reached for any value other than "0", "1" or "2", including a missing extra.
            context.findViewById<View>(R.id.broke_linear).visibility = View.GONE
            context.findViewById<View>(R.id.image_1).setBackgroundResource(R.mipmap.edittext)
            context.findViewById<View>(R.id.image_4).setBackgroundResource(R.mipmap.local)
            add_head_img = context.findViewById(R.id.add_head_img)
            add_head_img?.visibility = View.VISIBLE
            HeadLayoutUtil(context, lisnetersBtn, "爱心注册", "提交", 2)
            add_head_img?.setOnClickListener(lisnetersBtn)
            appitem_baoliao_desc?.visibility = View.GONE
            appitem_baoliao_local?.hint="爱心名称"
            appitem_baoliao_username?.hint="企业或个人真实姓名"
            appitem_baoliao_userphone?.hint="联系电话"
            appitem_baoliao_title?.hint="地址"
            appitem_baoliao_title?.setText(AlberiaApplication.local)
        }
        // The add-photo button gets the listener in every form type.
        appitem_baoliao_addphoto_btn?.setOnClickListener(lisnetersBtn)
    }

    /**
     * Dispatches on clickType: 10 closes the screen, 60 and 13 open the picker, 12 validates and
     * submits, and other values do nothing. For the picker, AlberiaApplication.status is set to 2
     * before the permission check, and the picker opens only when isChectPermission(context, 2)
     * returns false.
     */
    fun clickUtil(context: Context, v: View, httpsUtil: HttpsUtil, clickName: String, clickType: Int) {
        when (clickType) {
            10 -> (context as Activity).finish()
            60, 13 -> {
                AlberiaApplication.status = 2
                if (!PermissionUtil.isChectPermission(context, 2)) {
                    view = v
                    addBrokeInfo(context)
                }
            }
            12 -> initInfo(context, httpsUtil)
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast, so each tap
     * shows one message. Tip and message forms need name, phone, title and a description of at
     * least 15 characters. Registration ("3") needs name, real name, phone and address. loadInfo
     * runs only after every check passes.
     */
    private fun initInfo(context: Context, httpsUtil: HttpsUtil) {
        if (appitem_baoliao_username?.text.toString() == "" && activityType != "3") {
            Toast.makeText(context.applicationContext, "请输入姓名", Toast.LENGTH_SHORT).show()
            return
        }
        if (appitem_baoliao_userphone?.text.toString() == "" && activityType != "3") {
            Toast.makeText(context.applicationContext, "请输入联系方式", Toast.LENGTH_SHORT).show()
            return
        }
        if (appitem_baoliao_title?.text.toString() == "" && activityType != "3") {
            Toast.makeText(context.applicationContext, "请输入标题", Toast.LENGTH_SHORT).show()
            return
        }
        // Length is measured on the raw text, before loadInfo removes spaces, line breaks and
        // emoji; for example 14 characters are rejected and 15 pass.
        if (appitem_baoliao_desc?.text.toString().length < 15 && activityType != "3") {
            Toast.makeText(context.applicationContext, "内容不能少于15字", Toast.LENGTH_SHORT).show()
            return
        }
        if (appitem_baoliao_local?.text.toString() == "" && activityType == "3") {
            Toast.makeText(context.applicationContext, "请填写爱心名称", Toast.LENGTH_SHORT).show()
            return
        }
        if (appitem_baoliao_username?.text.toString() == "" && activityType == "3") {
            Toast.makeText(context.applicationContext, "请填写企业或个人真实姓名", Toast.LENGTH_SHORT).show()
            return
        }
        if (appitem_baoliao_userphone?.text.toString() == ""  && activityType == "3") {
            Toast.makeText(context.applicationContext, "请填写联系电话", Toast.LENGTH_SHORT).show()
            return
        }
        if (appitem_baoliao_title?.text.toString() == ""  && activityType == "3") {
            Toast.makeText(context.applicationContext, "请填写地址", Toast.LENGTH_SHORT).show()
            return
        }
        loadInfo(context, httpsUtil)
    }

    /**
     * Cleans each of the five fields the same way: the emoji filter runs first, then every space,
     * \n and \r is removed, including inner ones, so "Zhong shan\n" becomes "Zhongshan". In
     * registration mode the hidden description field is still read and sent.
     */
    private fun loadInfo(context: Context, httpsUtil: HttpsUtil) {
        var local: String = EmojiUtil.filterEmoji(appitem_baoliao_local?.text.toString())
        local = local.replace(" ".toRegex(), "")
        local = local.replace("\n".toRegex(), "")
        local = local.replace("\r".toRegex(), "")
        var username: String = EmojiUtil.filterEmoji(appitem_baoliao_username?.text.toString())
        username = username.replace(" ".toRegex(), "")
        username = username.replace("\n".toRegex(), "")
        username = username.replace("\r".toRegex(), "")
        var userphone: String = EmojiUtil.filterEmoji(appitem_baoliao_userphone?.text.toString())
        userphone = userphone.replace(" ".toRegex(), "")
        userphone = userphone.replace("\n".toRegex(), "")
        userphone = userphone.replace("\r".toRegex(), "")
        var title: String = EmojiUtil.filterEmoji(appitem_baoliao_title?.text.toString())
        title = title.replace(" ".toRegex(), "")
        title = title.replace("\n".toRegex(), "")
        title = title.replace("\r".toRegex(), "")
        var desc: String = EmojiUtil.filterEmoji(appitem_baoliao_desc?.text.toString())
        desc = desc.replace(" ".toRegex(), "")
        desc = desc.replace("\n".toRegex(), "")
        desc = desc.replace("\r".toRegex(), "")
        // Status 1 selects the submit branch of appItemBroke.
        appItemBroke(context, httpsUtil, local!!, username!!, userphone!!, title!!, desc!!, 1)
    }

    /**
     * Writes AlberiaApplication.local into the same field that initObject prefilled: the address
     * (title) field for registration, the location field otherwise.
     */
    fun setLoadInfo() {
        if (activityType == "3") {
            appitem_baoliao_title?.setText(AlberiaApplication.local)
        } else {
            appitem_baoliao_local?.setText(AlberiaApplication.local)
        }
    }

    /**
     * Creates BitmapUtil once and calls creadFile, then opens the picker with a fresh timestamped
     * captureFile. Registration always allows another picture, because imgClickBack replaces its
     * single entry. Other forms open the picker only while Constant.item holds fewer than 5
     * entries; at 5 the toast shows instead.
     */
    private fun addBrokeInfo(context: Context) {
        if (bitmapUtil == null) {
            bitmapUtil = BitmapUtil(context.applicationContext)
            bitmapUtil!!.creadFile()
        }
        types = 1
        if (activityType == "3") {
            captureFile = File(context.filesDir.toString() + "/alberia/uploadimg/" + System.currentTimeMillis() + ".jpg")
            SelectPopupWindow().showFavWindow(context, view, 2, captureFile, types, null, null)
        } else if (Constant.item.size < 5) {
            captureFile = File(context.filesDir.toString() + "/alberia/uploadimg/" + System.currentTimeMillis() + ".jpg")
            SelectPopupWindow().showFavWindow(context, view, 2, captureFile, types, null, null)
        } else {
            Toast.makeText(context.applicationContext, "允许上传5张图片", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Wraps the image, its file and its type in an UploadInfo. Registration keeps exactly one
     * entry by clearing Constant.item first and shows the bitmap on the head image. The other
     * forms append the entry and refresh the grid, creating the adapter on first use.
     */
    fun imgClickBack(context: Context, bitmap: Bitmap, mType: Int, file: File?) {
        val info = UploadInfo()
        info.file = file
        info.bitmap = bitmap
        info.type = mType
        if (activityType == "3") {
            Constant.item.clear()
            Constant.item.add(info)
            add_head_img?.setBackgroundDrawable(BitmapDrawable(bitmap))
        } else {
            Constant.item.add(info)
            if (uploadAdapter == null) {
                uploadAdapter = UploadAdapter(context, Constant.item)
                baoliao_gradview?.adapter = uploadAdapter
            } else {
                uploadAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Routes an activity result by requestCode after CropImage is initialized. 101 reads the path
     * extra unless it equals "error", 302 passes the picked Uri or null to readLocalImage1, 102
     * handles a capture or crop, 402 starts cropping from a picked file, and any other code does
     * nothing. Exceptions are printed and reported with a failure toast instead of being thrown.
     */
    fun result(context: Context, cropImage: CropImage?, requestCode: Int, resultCode: Int, data: Intent?) {
        var sourcePath: String? = null
        var uri: Uri? = null
        if (activityType == "3") {
            // The crop helper is set up before every result is handled. It uses mode 2 for
            // registration and 1 otherwise, and it always gets the current captureFile and types.
            if (cropImage != null) {
                cropImage.init(captureFile, context, 2, types, null)
            }
        } else {
            if (cropImage != null) {
                cropImage.init(captureFile, context, 1, types, null)
            }
        }
        try {
            when (requestCode) {
                101 -> {
                    sourcePath = data?.getStringExtra("path")
                    if (sourcePath != "error") {
                        if (cropImage != null) {
                            cropImage.readRecordVideo(sourcePath)
                        }
                    }

                }
                302 -> if (data != null) {
                    if (cropImage != null) {
                        cropImage.readLocalImage1(data.data)
                    }
                } else {
                    if (cropImage != null) {
                        cropImage.readLocalImage1(null)
                    }
                }
                // On any result other than Activity.RESULT_OK the pending capture file is
                // deleted, so cancelled shots do not pile up.
                102 -> if (resultCode == Activity.RESULT_OK) {
                    // types is 1 after addBrokeInfo, so this reads the cropped image; the video
                    // branch runs only while types still holds its initial 0.
                    if (types == 1) {
                        if (cropImage != null) {
                            cropImage.readCropImage()
                        }
                    } else {
                        if (data != null) {
                            uri = data.data
                        }
                        if (cropImage != null) {
                            cropImage.readLocalVideo(uri)
                        }
                    }
                } else {
                    Toast.makeText(context.applicationContext, "取消", Toast.LENGTH_SHORT).show()
                    if (captureFile != null) {
                        captureFile!!.delete()
                    }
                }
                // This resolves the picked content Uri to a file path. Cropping then starts from
                // that file, while captureFile stays the pending capture file.
                402 -> {
                    val rootUri = data?.data
                    val localPicPath = FileUtils.getPath(context, rootUri)
                    val picked = File(localPicPath)
                    if (cropImage != null) {
                        cropImage.startPicCut(Uri.fromFile(picked))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context.applicationContext, "图片处理失败", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Picks the endpoint and request tag from status and activityType, and always sets parameters
     * before the matching request with the same tag. Status 1 shows progress and posts the five
     * fields. Tips add activityType plus one as a sixth value ("0" sends "1", "1" sends "2") to
     * brokeUrl under tag 9. Messages go to submitOpinionListUrl under tag 9, and all other types
     * go to loveCreateUrl under tag 43. Statuses 2 and 3 send a GET with only local under tag 10.
     * In this class only loadInfo calls it, always with status 1.
     */
    private fun appItemBroke(context: Context, httpsUtil: HttpsUtil, local: String, username: String, userphone: String, title: String, desc: String, status: Int) {
        when (status) {
            1 -> {
                ln_process?.visibility = View.VISIBLE
                when (activityType) {
                    "0", "1" -> {
                        httpsUtil.setAjaxParams(
                                arrayOf(local, username, userphone, title, desc, (activityType!!.toInt() + 1).toString()),
                                9)
                        httpsUtil.asynPost(
                                context,
                                Constant.httpHeader + Constant.domainName + Constant.brokeUrl,
                                9)
                    }
                    "2" -> {
                        httpsUtil.setAjaxParams(
                                arrayOf(local, username, userphone, title, desc),
                                9)
                        httpsUtil.asynPost(
                                context,
                                Constant.httpHeader + Constant.domainName + Constant.submitOpinionListUrl,
                                9)
                    }
                    else -> {
                        httpsUtil.setAjaxParams(
                                arrayOf(local, username, userphone, title, desc),
                                43)
                        httpsUtil.asynPost(
                                context,
                                Constant.httpHeader + Constant.domainName + Constant.loveCreateUrl,
                                43)
                    }
                }
            }
            2 -> {
                httpsUtil.setAjaxParams(arrayOf(local), 10)
                httpsUtil.asynGet(context, Constant.httpHeader + Constant.domainName + Constant.brokeListUrl, 10)
            }
            3 -> {
                httpsUtil.setAjaxParams(arrayOf(local), 10)
                httpsUtil.asynGet(context, Constant.httpHeader + Constant.domainName + Constant.opinionListUrl, 10)
            }
        }
    }

    /**
     * Handles a submit reply. With status 1 the progress is hidden and "code" is read. "0" thanks
     * the user and closes the screen. "201" calls Login.exited, asks for a new login and closes.
     * Any other code shows the server's "error" text and keeps the form open. A body that is not
     * JSON, or that lacks "code" or "error", raises JSONException, which shows the network toast
     * and closes the screen. Status 2 only hides the progress and shows that toast.
     */
    fun brokeJson(context: Context, data: String, status: Int) {
        when (status) {
            1 -> {
                ln_process?.visibility = View.GONE
                try {
                    val jsonObject = JSONObject(data)
                    if (jsonObject.getString("code") == "0") {
                        if (activityType == "3") {
                            Toast.makeText(context.applicationContext, "提交成功，稍后会有专人与您联系", Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(context.applicationContext, "亲！我们收到了，谢谢", Toast.LENGTH_LONG).show()
                        }
                        (context as Activity).finish()
                    } else if (jsonObject.getString("code") == "201") {
                        Login.exited()
                        Toast.makeText(context.applicationContext, "用户验证失败，请重新登录", Toast.LENGTH_LONG).show()
                        (context as Activity).finish()
                    } else {
                        Toast.makeText(context.applicationContext, jsonObject.getString("error"), Toast.LENGTH_LONG).show()
                    }
                } catch (e: JSONException) {
                    Toast.makeText(context.applicationContext, "网络异常, 请稍后再试！", Toast.LENGTH_SHORT).show()
                    (context as Activity).finish()
                }

            }
            2 -> {
                ln_process?.visibility = View.GONE
                Toast.makeText(context.applicationContext, "网络异常, 请稍后再试！", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Recycles each bitmap in the shared Constant.item list that is not already recycled, then
     * empties the list. After this those bitmaps can no longer be drawn.
     */
    fun clearInfo() {
        for (e in Constant.item) {
            if (e.file != null) {}
            if (e.bitmap != null) {
                val bitmap = e.bitmap
                if (bitmap != null) {
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
            }
        }
        Constant.item.clear()
    }
}
