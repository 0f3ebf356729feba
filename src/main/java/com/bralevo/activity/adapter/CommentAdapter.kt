/*
 * Adapts a list of NewsInfo comments into RecyclerView rows, each showing author, time, content,
 * like count, avatar and nested sub-comments. Taps on the like icon and on sub-comment likes go to
 * the TouchSkipHandler given through setTouchSkipHandler, tagged with the row position. When the
 * adapter's context is SubclassCommentListActivity, rows hide the reply count and get no click
 * that opens that activity. Otherwise, tapping a row opens it for that comment.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixroren.http.bean.response.comment.SubComment
import com.bralevo.activity.R
import com.bralevo.activity.SubclassCommentListActivity
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.TouchSkipHandler
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.view.CircularImage
import com.bralevo.activity.view.ClickLikeListener
import com.bralevo.activity.view.SubCommentItem

import java.util.ArrayList
import java.util.Locale

class CommentAdapter(private val mContext: Context?, private val mAppList: ArrayList<NewsInfo>) : RecyclerView.Adapter<CommentAdapter.ViewHolder>() {

    /**
     * Stays null until setTouchSkipHandler is called; every use is a safe call, so like taps
     * before then do nothing.
     */
    private var touchSkipHandler: TouchSkipHandler? = null

    fun setTouchSkipHandler(touchSkipHandler: TouchSkipHandler) {
        this.touchSkipHandler = touchSkipHandler
    }

    open override fun getItemCount(): Int {
        return mAppList.size
    }

    open override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //获取每个Item要显示的View
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.activity_comment_item, parent, false)
        //创建一个ViewHolder
        return ViewHolder(itemView)
    }

    open override  fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        //将数据绑定到ViewHolder上
        var info = mAppList.get(position)

        // The divider is hidden only under the last row; both branches set visibility because
        // recycled holders keep the previous row's state.
        if (position == mAppList.size - 1)
            viewHolder.comment_item_line?.visibility = View.GONE
        else
            viewHolder.comment_item_line?.visibility = View.VISIBLE

        //单个评论
        if (mContext is SubclassCommentListActivity){
            // Inside the sub-comment activity the reply label is hidden and no row click is
            // attached.
            viewHolder.comment_item_reply?.visibility = View.GONE
        }else{
            viewHolder.item?.setOnClickListener {
                // Tapping the row hands this comment to SkipActivityInfoUtil to open
                // SubclassCommentListActivity.
                SkipActivityInfoUtil(mContext, info, SubclassCommentListActivity::class.java, "SubclassCommentListActivity")
            }

            viewHolder.comment_item_reply?.visibility = View.VISIBLE
            // post_comment must parse as a number, or toFloat throws. Example: "12345" gives
            // 1.2345, formatted "1.2", which is at least 1, so the label reads "1.2万回复"; "9000"
            // gives "0.9", so the raw "9000回复" is shown.
            var replyStrSub = String.format(Locale.US, "%.1f", info.post_comment.toFloat() / 10000) + ""
            if (replyStrSub.toFloat() >= 1) {
                viewHolder.comment_item_reply?.text = replyStrSub + "万回复"
            } else {
                // A count of exactly "0" shows the bare "回复" label with no number.
                if (info.post_comment != "0")
                    viewHolder.comment_item_reply?.text = info.post_comment + "回复"
                else
                    viewHolder.comment_item_reply?.text = "回复"
            }
        }

        viewHolder.comment_item_name?.text = StringBuffer("").append(info.post_author)
        viewHolder.comment_item_time?.text = info.post_date

        // A parentId of "0" marks a top-level comment shown as plain text. Any other value builds
        // HTML: the content, then "//@author" in blue, then post_excerpt.
        if (info.parentId == "0")
            viewHolder.comment_item_content?.text = info.post_content
        else {
            var htmlStr = info.post_content + "//<font color='#197fee'>@" + info.author + "</font>: " + info.post_excerpt
            viewHolder.comment_item_content?.text = Html.fromHtml(htmlStr)
        }

        // Likes use the same scaling as replies: "25000" shows "2.5万", "300" shows "300", and "0"
        // leaves the text empty so only the icon shows.
        var likeStr = String.format(Locale.US, "%.1f", info.post_likes.toFloat() / 10000) + ""
        if (likeStr.toFloat() >= 1) {
            viewHolder.comment_item_like?.text = likeStr + "万"
        } else {
            if (info.post_likes != "0")
                viewHolder.comment_item_like?.text = info.post_likes
            else
                viewHolder.comment_item_like?.text = ""
        }

        //显示该评论是否已经喜欢
        if (info.liked == "0"){
            // liked "0" means not liked, shown with grey text and the plain icon; any other value
            // uses red text and the selected icon.
            viewHolder.comment_item_like?.setTextColor(Color.parseColor("#808080"))
            viewHolder.comment_item_like_img?.setBackgroundResource(R.mipmap.icon_comment_like)
        }
        else{
            viewHolder.comment_item_like?.setTextColor(Color.parseColor("#FF6666"))
            viewHolder.comment_item_like_img?.setBackgroundResource(R.mipmap.icon_comment_like_select)
        }

        // The arguments 0, 0, position and 1 go to the handler; position is the one captured when
        // this row was bound.
        viewHolder.comment_item_like_img?.setOnClickListener {
            touchSkipHandler?.onTouchSkipHandler(0, 0, position,1)
        }

        // The avatar is loaded as a circle into commentUserIcon only when that view was found in
        // the layout.
        viewHolder.commentUserIcon?.let {
            ImageUtil(it).loadImage(info.item_user_head)
                    .circle()
                    .into(viewHolder.commentUserIcon)
        }

        //子评论
        if (info.subComments.isNotEmpty()) {
            viewHolder.subCommentList?.visibility = View.VISIBLE
            // Clearing first stops a recycled row from keeping the previous comment's sub-comment
            // views.
            viewHolder.subCommentList?.removeAllViews()
            info.subComments.forEachIndexed { index, subComment ->
                val subCommentItem = SubCommentItem(mContext!!)
                subCommentItem.setClickLikeListener(object : ClickLikeListener {

                    override fun like(model: SubComment) {
                        // Sends the sub-comment together with the parent row position and its
                        // index in subComments.
                        touchSkipHandler?.onSubCommentLike(model, position, index)
                    }
                })
                subCommentItem.setData(subComment)
                // Only the last sub-comment hides its divider line.
                if (index == info.subComments.size - 1) {
                    subCommentItem.setItemLineVisibility(View.GONE)
                } else {
                    subCommentItem.setItemLineVisibility(View.VISIBLE)
                }
                viewHolder.subCommentList?.addView(subCommentItem)
            }
        } else viewHolder.subCommentList?.visibility = View.GONE
    }

    /**
     * Looks up the child views once per inflated row so binding does not search the tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item:View? = null
        var comment_item_img: CircularImage? = null
        var comment_item_name: TextView? = null
        var comment_item_like_img: ImageView? = null
        var commentUserIcon: ImageView? = null
        var comment_item_like: TextView? = null
        var comment_item_time: TextView? = null
        var comment_item_reply: TextView? = null
        var comment_item_content: TextView? = null
        var subCommentList: LinearLayout? = null
        var comment_item_line: View? = null

        init {

            item = itemView
            // findViewById returns null for an id missing from the layout; the nullable fields and
            // safe calls in binding then skip that view.
            comment_item_img = itemView.findViewById(R.id.comment_item_img)
            comment_item_name = itemView.findViewById(R.id.comment_item_name)
            comment_item_like_img = itemView.findViewById(R.id.comment_item_like_img)
            commentUserIcon = itemView.findViewById(R.id.commentUserIcon)
            comment_item_like = itemView.findViewById(R.id.comment_item_like)
            comment_item_time = itemView.findViewById(R.id.comment_item_time)
            comment_item_reply = itemView.findViewById(R.id.comment_item_reply)
            comment_item_content = itemView.findViewById(R.id.comment_item_content)
            subCommentList = itemView.findViewById(R.id.subCommentList)
            comment_item_line = itemView.findViewById<View>(R.id.comment_item_line)

        }
    }
}
