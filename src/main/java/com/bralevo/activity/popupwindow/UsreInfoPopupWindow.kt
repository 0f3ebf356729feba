/*
 * Shows a full-screen popup for editing one account setting, picked by status: 1 edits the
 * nickname, 2 picks a gender, 3 confirms logout and 4 turns push messages on or off. The
 * constructor shows the window at once. initObject then sizes the dividers and buttons from stored
 * values, and layoutStyle shows only the section for that status and sets the starting choice.
 * Taps on the two choice buttons only update sexType or isPushStatus and swap their icons. OK
 * either hands the push choice to bigCastSortHandler or shows ln_process and sends the matching
 * request through httpsUtil; both buttons close the window.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.interfaces.BigCastSortHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.EmojiUtil

/**
 * status decides which section layoutStyle shows and what OK does. A value outside 1 to 4 shows
 * only the buttons, and OK then just shows ln_process and closes. When httpsUtil or ln_process is
 * null, the request or the progress view is skipped.
 */
class UsreInfoPopupWindow(private val mContext: Context, private val httpsUtil: HttpsUtil?, parent: View, private val status : Int, private val ln_process : LinearLayout?): View.OnClickListener{
    private var pop: PopupWindow? = null
    private var dialog_style_edit : EditText? = null
    /**
     * Gender code sent for status 2: "1" goes with radio_sex_1 and "2" with radio_sex_2. It stays
     * "2" unless the stored value is "1".
     */
    private var sexType : String = "2"
    /**
     * Push choice for status 4: 1 for radio_sex_1 and 0 for radio_sex_2. It reaches the handler as
     * "1" or "0".
     */
    private var isPushStatus : Int = 1
    private var radio_sex_1 : Button? = null
    private var radio_sex_2 : Button? = null
    /**
     * Base size for the choice icons. It stays 0 unless status is 2 or 4.
     */
    private var textSizePx : Int = 0
    private var bigCastSortHandler: BigCastSortHandler? = null

    init {
        showFavWindow(parent)
    }

    /**
     * Only read when OK is tapped with status 4, so it can be set after the constructor has
     * already shown the window.
     */
    public fun setBigCastSortHandler(bigCastSortHandler: BigCastSortHandler){
        this.bigCastSortHandler = bigCastSortHandler
    }
    fun showFavWindow(parent: View) {
        // The layout is inflated with no parent, so the PopupWindow sets its size.
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_update_userinfo, null)

        pop = PopupWindow(view)
        pop?.setHeight(FrameLayout.LayoutParams.MATCH_PARENT)
        pop?.setWidth(FrameLayout.LayoutParams.MATCH_PARENT)
        pop?.setFocusable(true)//设置PopupWindow可获得焦点
        pop?.setOutsideTouchable(false)
        pop?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)//解决遮挡输入的解决方法
        pop!!.setBackgroundDrawable(BitmapDrawable())
        // MATCH_PARENT in both directions, with NO_GRAVITY at 0,0, makes the popup cover the
        // parent's window.
        pop!!.showAtLocation(parent,
                Gravity.NO_GRAVITY,
                0,0)
        initObject(view)
    }

    private fun initObject(view: View){
        val dialog_view_1 : View = view.findViewById(R.id.dialog_view_1)
        val dialog_view_2 : View = view.findViewById(R.id.dialog_view_2)
        val btn_ok : Button = view.findViewById(R.id.dialog_btn_ok)
        val btn_cancel : Button = view.findViewById(R.id.dialog_btn_cancel)
        // The casts require both stored values to be present and of these types.
        val dividerSizePx : Int = AssignShared.fetchIntShared(mContext, 6) as Int
        val titleTextSize : Float = AssignShared.fetchFloatShared(mContext, 1) as Float
        // Each divider is twice dividerSizePx wide and eight times as high; for example, 10 px
        // gives 20 by 80 px.
        dialog_view_1.layoutParams = LinearLayout.LayoutParams(dividerSizePx * 2, dividerSizePx * 8)
        dialog_view_2.layoutParams = LinearLayout.LayoutParams(dividerSizePx * 2, dividerSizePx * 8)
        btn_ok.textSize = titleTextSize
        btn_cancel.textSize = titleTextSize
        btn_ok.setOnClickListener(this)
        btn_cancel.setOnClickListener(this)
        // dividerSizePx is passed on because layoutStyle copies it into textSizePx to size the
        // icons.
        layoutStyle(view, dividerSizePx, titleTextSize)
    }

    private fun layoutStyle(view: View, dividerSizePx : Int, titleTextSize : Float){
        val dialog_style_text : TextView = view.findViewById(R.id.dialog_style_text)
        when(status){
            1 -> {
                view.findViewById<View>(R.id.dialog_style_rela_1).visibility = View.VISIBLE
                // The stored name fills in the field. initRequest later reads dialog_style_edit,
                // which is only looked up here.
                val userName : String? = AssignShared.fetchStringShared(mContext, 5)
                dialog_style_edit = view.findViewById(R.id.dialog_style_edit)
                dialog_style_edit?.visibility = View.VISIBLE
                dialog_style_edit?.setText(userName)
                dialog_style_edit?.textSize = titleTextSize
                dialog_style_text.textSize = titleTextSize
                dialog_style_text.text = "修改昵称"
            }
            2 -> {
                view.findViewById<View>(R.id.dialog_style_rela_2).visibility = View.VISIBLE
                radio_sex_1 = view.findViewById(R.id.radio_sex_1)
                radio_sex_2 = view.findViewById(R.id.radio_sex_2)
                radio_sex_1?.setOnClickListener(this)
                radio_sex_2?.setOnClickListener(this)
                // Must be set before the btnIcon calls below, which size the icons from it.
                textSizePx = dividerSizePx
                val userSex = AssignShared.fetchStringShared(mContext, 19)
                // Any stored value other than "1", including null, selects radio_sex_2. Whichever
                // button gets the radio_sex_2 drawable is the chosen one.
                if (userSex == "1"){
                    sexType = "1"
                    btnIcon(radio_sex_1, R.drawable.radio_sex_2)
                    btnIcon(radio_sex_2, R.drawable.radio_sex_1)
                }else{
                    sexType = "2"
                    btnIcon(radio_sex_1, R.drawable.radio_sex_1)
                    btnIcon(radio_sex_2, R.drawable.radio_sex_2)
                }
                dialog_style_text.textSize = titleTextSize
                radio_sex_1?.textSize = titleTextSize
                radio_sex_2?.textSize = titleTextSize
                dialog_style_text.text = "选择您的性别"
            }
            3 -> {
                // Logout shows only this warning, two units smaller than the title size, and no
                // input section.
                dialog_style_text.textSize = titleTextSize - 2
                dialog_style_text.text = "退出当前账号，将不能评论、点赞、收藏、投稿和关注新闻。"
            }
            // Reuses the gender section and its two buttons, relabelled as on and off.
            4 -> {
                view.findViewById<View>(R.id.dialog_style_rela_2).visibility = View.VISIBLE
                radio_sex_1 = view.findViewById(R.id.radio_sex_1)
                radio_sex_2 = view.findViewById(R.id.radio_sex_2)
                radio_sex_1?.setOnClickListener(this)
                radio_sex_2?.setOnClickListener(this)
                textSizePx = dividerSizePx
                radio_sex_1?.text = "开启"
                radio_sex_2?.text = "关闭"
                val isPush : Boolean = AssignShared.fetchBooleanShared(mContext, 11) as Boolean
                if (isPush){
                    isPushStatus = 1
                    btnIcon(radio_sex_1, R.drawable.radio_sex_2)
                    btnIcon(radio_sex_2, R.drawable.radio_sex_1)
                }else{
                    isPushStatus = 0
                    btnIcon(radio_sex_1, R.drawable.radio_sex_1)
                    btnIcon(radio_sex_2, R.drawable.radio_sex_2)
                }
                dialog_style_text.textSize = titleTextSize
                radio_sex_1?.textSize = titleTextSize
                radio_sex_2?.textSize = titleTextSize
                dialog_style_text.text = "选择是否开启消息推送"
            }
        }
    }
    override fun onClick(v: View) {
        when(v.id){
            // The choice buttons are only wired for status 2 and 4, so the inner when sees no
            // other status. The icon swap marks the tapped button as chosen.
            R.id.radio_sex_1 -> {
                when(status){
                    2 -> sexType = "1"
                    4 -> isPushStatus = 1
                }
                btnIcon(radio_sex_1, R.drawable.radio_sex_2)
                btnIcon(radio_sex_2, R.drawable.radio_sex_1)
            }
            R.id.radio_sex_2 -> {
                when(status){
                    2 -> sexType = "2"
                    4 -> isPushStatus = 0
                }
                btnIcon(radio_sex_1, R.drawable.radio_sex_1)
                btnIcon(radio_sex_2, R.drawable.radio_sex_2)
            }
            // Status 4 sends no request: it passes "1" or "0" to the handler, and nothing happens
            // with the choice if no handler is set. Other statuses show ln_process before the
            // request starts. The window closes unless the nickname field is empty.
            R.id.dialog_btn_ok -> {
                if (status == 4){
                    bigCastSortHandler?.onSortHandler(isPushStatus.toString())
                }else if (status == 1 && dialog_style_edit?.text.toString() == ""){
                    initRequest()
                    return
                }else{
                    ln_process?.visibility = View.VISIBLE
                    initRequest()
                }
                pop?.dismiss()
            }
            R.id.dialog_btn_cancel -> {
                pop?.dismiss()
            }
        }
    }

    private fun initRequest(){
        when(status){
            1 -> {
                val userName = dialog_style_edit?.text.toString()
                // Only the exact empty string is rejected. A name made only of spaces passes and
                // is sent as a run of %20.
                if (userName == ""){
                    Toast.makeText(mContext.applicationContext, "请输入昵称", Toast.LENGTH_SHORT).show()
                }else{
                    // If the filtered name is "Tom Lee\n", spaces become %20 and line breaks are
                    // removed, so "Tom%20Lee" is posted with type 35.
                    var userName1 = EmojiUtil.filterEmoji(userName)
                    userName1 = userName1.replace(" ".toRegex(), "%20")
                    userName1 = userName1.replace("\n".toRegex(), "")
                    userName1 = userName1.replace("\r".toRegex(), "")
                    requestInfo(Constant.httpHeader + Constant.domainName + Constant.updateUserNameUrl, userName1, 35)
                }
            }
            2 -> {
                requestInfo(Constant.httpHeader + Constant.domainName + Constant.updateUserGenderUrl, sexType, 37)
            }
            3 -> {
                // Logout sends no parameters and uses a GET with its own type code.
                httpsUtil?.asynGet(mContext, Constant.httpHeader + Constant.domainName + Constant.userLogout, 33) // 退出当前用户
            }
        }
    }
    /**
     * Wraps the single value in a one-element array and passes the same type code to setAjaxParams
     * and asynPost. The parameters are therefore set before the post that uses that code.
     */
    private fun requestInfo(apiPath : String, ajaxParam : String, type : Int){
        val ajaxParams : Array<String?> = arrayOfNulls(1)
        ajaxParams[0] = ajaxParam
        httpsUtil?.setAjaxParams(ajaxParams, type)
        httpsUtil?.asynPost(mContext, apiPath, type)
    }

    /**
     * Sets the drawable as the left compound icon in a square one and a half times textSizePx. For
     * example, 10 px gives 15 by 15, and 11 px gives 16 because the division truncates. setBounds
     * is needed because setCompoundDrawables draws with the bounds already on the drawable.
     */
    private fun btnIcon(btn_sex : Button?, id : Int) {
        val btnDrawable = mContext.resources.getDrawable(id)
        btnDrawable.setBounds(0, 0, textSizePx * 3 / 2, textSizePx * 3 / 2)
        btn_sex?.setCompoundDrawables(btnDrawable, null, null, null)
    }
}
