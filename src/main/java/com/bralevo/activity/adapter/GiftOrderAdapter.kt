/*
 * Binds gift-order records (GoldInfo) to RecyclerView rows with five text lines.
 * onCreateViewHolder sizes each row from two values read through AssignShared. Padding, margins
 * and divider heights come from an integer base, and the text size comes from a float base.
 * onBindViewHolder colours each line from the sixth character onward, using a grey for the detail
 * fields and a colour picked by status for the last line.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.R
import com.bralevo.activity.bean.GoldInfo
import com.bralevo.activity.util.AssignShared

class GiftOrderAdapter(private val mContext: Context, private val mAppList: ArrayList<GoldInfo>) : RecyclerView.Adapter<GiftOrderAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return mAppList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftOrderAdapter.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.activity_giftorder_item, parent, false)
        val holder = ViewHolder(view)
        // Integer base size; sizes derive from it by integer division. For example, 52 gives
        // margin and line height 52*4/5 = 41 and padding 52*2/5 = 20.
        val bold = AssignShared.fetchIntShared(mContext, 6)

        val defaultFloat = bold!! * 4 / 5
        val textsize = bold * 2 / 5
        val textsizeBold = AssignShared.fetchFloatShared(mContext, 1)
        // Float arithmetic here, so 20.0 gives a text size of 16.0.
        val textsizeBold2 = textsizeBold!! * 4 / 5

        // The row stacks a top divider, then the content layout below it with side margins, then a
        // bottom divider below the content.
        val giftorder_relLaout = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        giftorder_relLaout.addRule(RelativeLayout.BELOW, R.id.giftorder_item_line)
        giftorder_relLaout.setMargins(defaultFloat, 0, defaultFloat, 0)
        holder.gold_item_layout?.layoutParams = giftorder_relLaout

        val giftorder_layout_line_lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultFloat)
        holder.giftorder_item_line?.layoutParams = giftorder_layout_line_lp
        val giftorder_layout_line_lp1 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultFloat)
        giftorder_layout_line_lp1.addRule(RelativeLayout.BELOW, R.id.gold_item_layout)
        holder.giftorder_item_line1?.layoutParams = giftorder_layout_line_lp1

        holder.giftorder_item_text1?.textSize = textsizeBold2.toFloat()
        holder.giftorder_item_text1?.setPadding(textsize, textsize, 0, 0)
        holder.giftorder_item_text2?.textSize = textsizeBold2.toFloat()
        holder.giftorder_item_text2?.setPadding(textsize, textsize, 0, 0)
        holder.giftorder_item_text3?.textSize = textsizeBold2.toFloat()
        holder.giftorder_item_text3?.setPadding(textsize, textsize, 0, 0)
        holder.giftorder_item_text4?.textSize = textsizeBold2.toFloat()
        holder.giftorder_item_text4?.setPadding(textsize, textsize, 0, 0)
        holder.giftorder_item_text5?.textSize = textsizeBold2.toFloat()
        // Only the last line gets bottom padding, which spaces the row's content from the lower
        // divider.
        holder.giftorder_item_text5?.setPadding(textsize, textsize, 0, textsize)

        return holder
    }

    override fun onBindViewHolder(viewHolder: GiftOrderAdapter.ViewHolder, position: Int) {
        val gift = mAppList[position]
        updateTextColor(viewHolder.giftorder_item_text1, gift.id, Color.parseColor("#505050"))
        updateTextColor(viewHolder.giftorder_item_text2, gift.name, Color.parseColor("#505050"))
        updateTextColor(viewHolder.giftorder_item_text3, gift.point, Color.parseColor("#505050"))
        updateTextColor(viewHolder.giftorder_item_text4, gift.time, Color.parseColor("#505050"))

        // Status 0 uses red, 1 uses green, and any other value uses light grey for the status
        // text.
        when (gift.status) {
            0 -> updateTextColor(viewHolder.giftorder_item_text5, gift.statusInfo, Color.parseColor("#FF6666"))
            1 -> updateTextColor(viewHolder.giftorder_item_text5, gift.statusInfo, Color.parseColor("#71995C"))
            else -> updateTextColor(viewHolder.giftorder_item_text5, gift.statusInfo, Color.parseColor("#BBBBBB"))
        }
    }

    // 从第5个字符起为文字着色
    private fun updateTextColor(textView: TextView?, text: String?, color: Int) {
        // Colours characters from index 5 to the end, leaving the first five uncoloured. text must
        // be non-null and at least 5 characters long, or setSpan throws.
        val spannableString = SpannableStringBuilder(text)
        val colorSpan = ForegroundColorSpan(color)
        spannableString.setSpan(colorSpan, 5, text!!.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        textView?.text = spannableString
    }

    /**
     * Looks up all row views once per holder, so binding only sets text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item: View? = itemView
        var giftorder_item_line: View? = null
        var gold_item_layout: LinearLayout? = null
        var giftorder_item_text1: TextView? = null
        var giftorder_item_text2: TextView? = null
        var giftorder_item_text3: TextView? = null
        var giftorder_item_text4: TextView? = null
        var giftorder_item_text5: TextView? = null
        var giftorder_item_line1: View? = null

        init {
            this.giftorder_item_line = itemView.findViewById(R.id.giftorder_item_line)
            this.gold_item_layout = itemView.findViewById(R.id.gold_item_layout)
            this.giftorder_item_text1 = itemView.findViewById(R.id.giftorder_item_text1)
            this.giftorder_item_text2 = itemView.findViewById(R.id.giftorder_item_text2)
            this.giftorder_item_text3 = itemView.findViewById(R.id.giftorder_item_text3)
            this.giftorder_item_text4 = itemView.findViewById(R.id.giftorder_item_text4)
            this.giftorder_item_text5 = itemView.findViewById(R.id.giftorder_item_text5)
            this.giftorder_item_line1 = itemView.findViewById(R.id.giftorder_item_line1)

        }
    }
}
