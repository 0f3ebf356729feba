/*
 * Styles the shared page header of an Activity. Each constructor stores the Activity and calls
 * initObject. initObject finds the header views by id and applies a red default look, with a white
 * back icon and a title sized from a stored font-size value. It then wires the back button to the
 * given listener and lets a numeric type recolor the header and reveal or wire extra buttons.
 * header_share_btn is filled only by the type branches that look it up, and headerBackBtn returns
 * it, so it stays null for other types. Later calls change the title text or put an icon to the
 * right of the title.
 */
package com.bralevo.activity.util.activityUtil

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bralevo.activity.R
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.PixelConversionUtil

/** 页面头部通用布局处理 */
class HeadLayoutUtil {
    /**
     * Set only by the constructors; every view lookup and resource lookup below goes through it.
     */
    private var mContext: Activity? = null
    // 头部返回按钮文字
    private var header_back_btn_text: TextView? = null

    // 头部返回按钮图片
    private var header_back_btn_img: ImageView? = null

    // 头部返回按钮
    private var header_back_btn: View? = null

    // 头部标题
    private var header_title_text: TextView? = null

    // 头部分享按钮
    private var header_share_btn: ImageView? = null
    /**
     * Looked up and shown only for type 4, where it carries the search icon.
     */
    private var header_right_btn_1: ImageView? = null

    // 头部右边按钮
    private var header_right_btn: Button? = null

    // 头部分割线
    private var header_view_line: View? = null

    // 头部主布局
    private var head_layout: RelativeLayout? = null

    // 发表评论按钮
    private var header_comment_btn: Button? = null
    private var header_cloase_btn: TextView? = null

    // 返回的是头部分享按钮
    val headerBackBtn: ImageView?
        get() = header_share_btn
    /**
     * The initial 20 is always replaced in initObject, which each constructor calls;
     * setHeadTextLayout uses it as the icon's width and height in pixels.
     */
    private var dpTopx = 20

    /**
     *
     * @param context
     * 上下文
     * @param lisnetersBtn
     * 点击事件监听器
     * @param title
     * 页面标题
     * @param type
     * 类型
     * 2,6,8,9,10,13:白色背景，黑色图标
     */
    constructor(context: Activity, lisnetersBtn: LisnetersBtn, title: String?, type: Int) {
        // This constructor passes an empty rightText, which differs from "0", so types 10 and 11
        // still reveal the share button.
        mContext = context
        initObject(lisnetersBtn, title, "", type)
    }

    /**
     *
     * @param context
     * 上下文
     * @param lisnetersBtn
     * 点击事件监听器
     * @param title
     * 页面标题
     * @param type
     * 类型
     * 2,6,8,9,10,13:白色背景，黑色图标
     */
    constructor(context: Activity, lisnetersBtn: LisnetersBtn, title: String, rightText: String, type: Int) {
        // rightText labels the type 2 right button, and a value of "0" skips revealing the share
        // button for types 10 and 11.
        mContext = context
        initObject(lisnetersBtn, title, rightText, type)
    }

    /**
     * Restyles from the defaults and then applies the type branch, so calling it again with
     * another type switches the look, though buttons made visible earlier stay visible.
     */
    fun initObject(lisnetersBtn: LisnetersBtn, title: String?, rightText: String, type: Int) {
        // Both the title size and the icon size scale this stored value by 4; for example, 4.5
        // gives an 18 sp title and passes 18 to dip2px for the icon size.
        val fontSize = AssignShared.fetchFloatShared(mContext, 3) as Float
        dpTopx = PixelConversionUtil.dip2px(mContext, fontSize * 4)
        // These lookups return null unless the Activity's content view holding these ids is
        // already set, so construct this after setContentView; a null view turns every later call
        // on it into a no-op.
        head_layout = mContext?.findViewById<View>(R.id.head_layout) as RelativeLayout?
        header_title_text = mContext?.findViewById<View>(R.id.header_title_text) as TextView?
        header_back_btn = mContext?.findViewById<View>(R.id.header_back_btn)
        header_back_btn_img = mContext?.findViewById<View>(R.id.header_back_btn_img) as ImageView?
        header_back_btn_text = mContext?.findViewById<View>(R.id.header_back_btn_text) as TextView?
        header_view_line = mContext?.findViewById<View>(R.id.header_view_line)
        // These are the defaults for types without their own look: a red background, a white back
        // icon and text, and a white title.
        head_layout?.visibility = View.VISIBLE
        head_layout?.setBackgroundResource(R.color.red)
        header_back_btn_img?.setBackgroundResource(R.mipmap.back_white)
        header_back_btn_text?.setTextColor(Color.WHITE)
        header_title_text?.text = title
        header_title_text?.textSize = fontSize * 4
        header_title_text?.setTextColor(Color.parseColor("#FFFFFF"))
        // One listener serves every header view wired in this method, so it has to tell the
        // clicked views apart itself.
        header_back_btn?.setOnClickListener(lisnetersBtn)
        // Unlisted types, such as 1 or 7, fall to else and keep the red defaults.
        when (type) {
            2 -> {
                head_layout?.setBackgroundResource(R.color.white)
                header_back_btn_img?.setBackgroundResource(R.mipmap.back)
                header_back_btn_text?.setTextColor(Color.parseColor("#101010"))
                header_title_text?.setTextColor(Color.parseColor("#404040"))
                // The right text button is looked up only here, so other types leave it untouched.
                header_right_btn = mContext?.findViewById<View>(R.id.header_right_btn) as Button?
                header_right_btn?.text = rightText
                header_right_btn?.setTextColor(Color.parseColor("#404040"))
                header_right_btn?.visibility = View.VISIBLE
                header_right_btn?.setOnClickListener(lisnetersBtn)
            }
            3 -> {
                // Keeps the red defaults and only hides the divider line.
                header_view_line?.visibility = View.GONE
                return
            }
            4 -> {
                header_share_btn = mContext?.findViewById<View>(R.id.header_share_btn) as ImageView?
                header_right_btn_1 = mContext?.findViewById<View>(R.id.header_right_btn_1) as ImageView?
                header_share_btn?.visibility = View.VISIBLE
                header_right_btn_1?.visibility = View.VISIBLE
                header_share_btn?.setBackgroundResource(R.drawable.sorting)
                header_right_btn_1?.setBackgroundResource(R.drawable.search)
                header_share_btn?.setOnClickListener(lisnetersBtn)
                header_right_btn_1?.setOnClickListener(lisnetersBtn)
                // Replaces the passed title with a fixed text.
                header_title_text?.text = "大咖号"
                return
            }
            5 -> {
                // Types 5 and 9 give the same white look with no extra buttons; type 2 adds the
                // right text button to this look.
                head_layout?.setBackgroundResource(R.color.white)
                header_back_btn_img?.setBackgroundResource(R.mipmap.back)
                header_back_btn_text?.setTextColor(Color.parseColor("#101010"))
                header_title_text?.setTextColor(Color.parseColor("#404040"))
                return
            }
            6 -> {
                head_layout?.setBackgroundResource(R.color.white)
                header_back_btn_img?.setBackgroundResource(R.mipmap.back)
                header_back_btn_text?.setTextColor(Color.parseColor("#101010"))
                header_title_text?.setTextColor(Color.parseColor("#404040"))
                // Type 6 shows the share slot with a submission icon instead of the share icon.
                header_share_btn = mContext?.findViewById<View>(R.id.header_share_btn) as ImageView?
                header_share_btn?.visibility = View.VISIBLE
                header_share_btn?.setBackgroundResource(R.drawable.submission)
                header_share_btn?.setOnClickListener(lisnetersBtn)
                return
            }
            8 -> {
                // Types 8 and 13 end with the same look; only the order of the calls differs.
                header_share_btn = mContext?.findViewById<View>(R.id.header_share_btn) as ImageView?
                header_share_btn?.visibility = View.VISIBLE
                header_share_btn?.setBackgroundResource(R.mipmap.share_news)
                header_share_btn?.setOnClickListener(lisnetersBtn)
                head_layout?.setBackgroundResource(R.color.white)
                header_back_btn_img?.setBackgroundResource(R.mipmap.back)
                header_back_btn_text?.setTextColor(Color.parseColor("#101010"))
                header_title_text?.setTextColor(Color.parseColor("#404040"))
                return
            }
            9 -> {
                head_layout?.setBackgroundResource(R.color.white)
                header_back_btn_img?.setBackgroundResource(R.mipmap.back)
                header_back_btn_text?.setTextColor(Color.parseColor("#101010"))
                header_title_text?.setTextColor(Color.parseColor("#404040"))
                return
            }
            10 -> {
                head_layout?.setBackgroundResource(R.color.white)
                header_back_btn_img?.setBackgroundResource(R.mipmap.back)
                header_back_btn_text?.setTextColor(Color.parseColor("#101010"))
                header_title_text?.setTextColor(Color.parseColor("#404040"))
                // A rightText of "0" hides nothing; it only skips revealing the button, so the
                // button keeps whatever visibility the layout gives it.
                if (rightText != "0") {
                    header_share_btn = mContext?.findViewById<View>(R.id.header_share_btn) as ImageView?
                    header_share_btn?.visibility = View.VISIBLE
                    header_share_btn?.setBackgroundResource(R.mipmap.share_news)
                    header_share_btn?.setOnClickListener(lisnetersBtn)
                }
            }
            11 -> {
                // The title is not recolored here, so it stays white from the defaults on the gray
                // background.
                head_layout?.setBackgroundResource(R.color.bg_color_19)
                header_back_btn_img?.setBackgroundResource(R.drawable.back_gray)
                header_back_btn_text?.setTextColor(Color.parseColor("#101010"))
                header_view_line?.visibility = View.GONE
                if (rightText != "0") {
                    header_share_btn = mContext?.findViewById<View>(R.id.header_share_btn) as ImageView?
                    header_share_btn?.visibility = View.VISIBLE
                    header_share_btn?.setBackgroundResource(R.drawable.share_gray)
                    header_share_btn?.setOnClickListener(lisnetersBtn)
                }
            }
            12 -> {
                header_title_text?.setOnClickListener(lisnetersBtn)
                header_title_text?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // Only the listener is attached here; the share slot's visibility and icon stay as
                // the layout defines them.
                header_share_btn = mContext?.findViewById<View>(R.id.header_share_btn) as ImageView?
                header_share_btn?.setOnClickListener(lisnetersBtn)
                return
            }
            13 -> {
                header_share_btn = mContext?.findViewById<View>(R.id.header_share_btn) as ImageView?
                header_share_btn?.setOnClickListener(lisnetersBtn)
                head_layout?.setBackgroundResource(R.color.white)
                header_share_btn?.setBackgroundResource(R.mipmap.share_news)
                header_back_btn_img?.setBackgroundResource(R.mipmap.back)
                header_back_btn_text?.setTextColor(Color.parseColor("#101010"))
                header_title_text?.setTextColor(Color.parseColor("#404040"))
                return
            }
            14 -> {
                // Replaces only the background; the back icon and the title keep their white
                // defaults.
                head_layout?.setBackgroundResource(R.drawable.channel_head)
                return
            }
            else -> return
        }
    }

    fun getHeadLayout(): RelativeLayout? {
        return head_layout
    }

    fun setHeadText(text: String) {
        header_title_text?.text = text
    }

    /** 设置标题右侧图标 */
    fun setHeadTextLayout(resources: Int) {
        // The drawable is resolved through the Activity's resources, so it needs the context
        // stored by the constructor.
        val drawable = mContext?.resources?.getDrawable(resources) as Drawable
        // setCompoundDrawables draws nothing for a drawable without bounds, so it is sized to a
        // dpTopx square that matches the scaled title size.
        drawable.setBounds(0, 0, dpTopx, dpTopx)
        header_title_text?.setCompoundDrawables(null, null, drawable, null)
    }
}
