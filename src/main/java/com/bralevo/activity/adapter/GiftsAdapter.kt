/*
 * Shows a list of GoldInfo gift items in a RecyclerView, each with a picture, name, point cost and
 * stock count. onCreateViewHolder sizes the text, padding and point icon once per holder from two
 * values read through AssignShared, so onBindViewHolder only fills in the text, the picture and
 * the click action. Tapping a row packs the item's link and picture into a NewsInfo and hands it
 * to SkipActivityInfoUtil along with WebViewActivity.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.bean.GoldInfo
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.view.SquareI_userbg

class GiftsAdapter(private val mContext: Context?, private val mAppList: ArrayList<GoldInfo>) :
    RecyclerView.Adapter<GiftsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return mAppList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(mContext).inflate(R.layout.activity_gifts_item, parent, false)
        val viewHolder = ViewHolder(inflate)
        val screenWidth =
            AssignShared.fetchIntShared(mContext?.applicationContext, 6) as Int
        val textSize =
            AssignShared.fetchFloatShared(mContext?.applicationContext, 1) as Float
        // Integer division: a stored width of 40 gives padding 10 here, and below an icon of
        // 40*7/10 = 28 on each side.
        val padding = screenWidth / 4

        //设置商品名称的字体大小和边距
        viewHolder.gifts_item_text_1?.textSize = textSize
        viewHolder.gifts_item_text_1?.setPadding(padding, padding, padding, 0)

        //设置积分图标
        val resources = mContext?.resources
        val drawable: Drawable? = resources?.getDrawable(R.drawable.gifts_3)
        // setCompoundDrawables draws a drawable only at the bounds already set on it, so these
        // square bounds are what give the icon its size.
        drawable?.setBounds(0, 0, screenWidth * 7 / 10, screenWidth * 7 / 10)
        viewHolder.gifts_item_text_2?.setCompoundDrawables(drawable, null, null, null)
        // Point and stock text use 70% of the name's size, so 20 becomes 14.
        viewHolder.gifts_item_text_2?.textSize = 7 * textSize / 10
        viewHolder.gifts_item_text_2?.setPadding(padding, 0, 0, 0)

        //设置库存数字显示
        viewHolder.gifts_item_text_3?.textSize = 7 * textSize / 10
        viewHolder.gifts_item_text_3?.setPadding(0, 0, padding, 0)
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val appInfo: GoldInfo = mAppList[position]
        // The listener is replaced on every bind, so a recycled holder always acts on the item it
        // is currently bound to.
        viewHolder.item?.setOnClickListener {
            val info = NewsInfo()
            info.post_excerpt = "1"
            info.post_link = appInfo.url as String
            info.post_title = "商品详情"
            info.item_small_pic = appInfo.img as String
            SkipActivityInfoUtil(mContext, WebViewActivity::class.java, "WebViewActivity", null, null, "1", info)
        }
        // Only the first two positions show the divider; the else branch hides it again so
        // recycled holders don't keep it.
        if (position < 2) {
            viewHolder.gifts_item_line?.visibility = View.VISIBLE
        } else {
            viewHolder.gifts_item_line?.visibility = View.GONE
        }
        viewHolder.gifts_item_text_1?.text = appInfo.name
        // The leading space separates the number from the icon placed on its left in
        // onCreateViewHolder.
        viewHolder.gifts_item_text_2?.text = (" " + appInfo.point)
        viewHolder.gifts_item_text_3?.text = ("库存：" + appInfo.quantity)
        GlideImageUtil(mContext, viewHolder.gifts_item_img, appInfo.img, R.drawable.loadicon_16_9, 0, 0, 0, 1)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var item: View? = view
        var gifts_item_line: View? = view.findViewById(R.id.gifts_item_line)
        var gifts_item_img: SquareI_userbg? = view.findViewById<View>(R.id.gifts_item_img) as SquareI_userbg
        var gifts_item_text_1: TextView? = view.findViewById<View>(R.id.gifts_item_text_1) as TextView
        var gifts_item_text_2: TextView? = view.findViewById<View>(R.id.gifts_item_text_2) as TextView
        var gifts_item_text_3: TextView? = view.findViewById<View>(R.id.gifts_item_text_3) as TextView

    }
}
