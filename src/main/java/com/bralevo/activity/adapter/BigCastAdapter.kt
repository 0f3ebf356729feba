/*
 * Lists MySubscribeInfo entries as rows with an avatar, name, a count line, an optional title and
 * a follow button. Its layout and content depend on activityType. Value 80 hides the title and
 * button and puts the title text in the count line. Any other value shows everything, including
 * "subscribed" counts and a follow icon chosen from isFollower. Sizes come from AssignShared
 * values when each holder is created. Row clicks open BigCastInfoActivity through
 * SkipActivityInfoUtil. Follow-button clicks go to the BigCastAttentHandler set through
 * setBigCastAttentHandler, and nothing happens before one is set.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.activity.BigCastInfoActivity
import com.bralevo.activity.R
import com.bralevo.activity.bean.MySubscribeInfo
import com.bralevo.activity.interfaces.BigCastAttentHandler
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.view.CircularImage

class BigCastAdapter(
        private val mContext: Context,
        private val mAppList: List<MySubscribeInfo>,
        private val activityType: Int
) : RecyclerView.Adapter<BigCastAdapter.ViewHolder>() {

    override fun getItemCount(): Int = mAppList.size
    
    /**
     * Receives follow-button clicks. It stays null until setBigCastAttentHandler is called.
     */
    private var bigCastAttentHandler: BigCastAttentHandler?=null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var item: View? = itemView
        var bigcast_item_img: CircularImage? = null
        var bigcast_item_name: TextView? = null
        var bigcast_item_count: TextView? = null
        var bigcast_item_title: TextView? = null
        var bigcast_item_btn: ImageView? = null

        init {
            bigcast_item_img = itemView.findViewById(R.id.bigcast_item_img)
            bigcast_item_name = itemView.findViewById(R.id.bigcast_item_name)
            bigcast_item_count = itemView.findViewById(R.id.bigcast_item_count)
            bigcast_item_btn = itemView.findViewById(R.id.bigcast_item_btn)
            bigcast_item_title = itemView.findViewById(R.id.bigcast_item_title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.activity_bigcast_item, parent,false)
        val holder = ViewHolder(view)

        //从SharedPreferences中获取存储间隔
        val interval = AssignShared.fetchIntShared(mContext, 6) as Int
        //从SharedPreferences中获取存储字体大小
        val contentSize = AssignShared.fetchFloatShared(mContext, 1) as Float

        //设置各个控件的相关布局参数(包括设置屏幕中的图片与控件的大小)
        holder.bigcast_item_name?.textSize = (9 * contentSize / 10).toFloat()
        holder.bigcast_item_count?.textSize = (7 * contentSize / 10).toFloat()

        // In pixels: an interval of 20 gives a 60 by 60 avatar. When the button is shown, it is
        // 7*20/2 = 70 wide and 60/2 = 30 high.
        val imageSize = 3*interval
        val layoutParams1 = RelativeLayout.LayoutParams(imageSize, imageSize)
        holder.bigcast_item_img?.layoutParams = layoutParams1

        // This branch is decided once per holder. That is consistent only because activityType is
        // a constructor val that never changes for this adapter.
        if(activityType != 80){
            holder.bigcast_item_title?.visibility = View.VISIBLE
            //若为大咖道场
            holder.bigcast_item_title?.textSize = (9 * contentSize / 10).toFloat() //标题
            holder.bigcast_item_btn?.visibility = View.VISIBLE //关注按钮

            val btnWidthSize = 7*interval/2
            val btnHeightSize = imageSize/2
            val layoutParams2 = RelativeLayout.LayoutParams(btnWidthSize, btnHeightSize)
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            holder.bigcast_item_btn?.layoutParams = layoutParams2
        }else{
            //若为大咖圈子
            holder.bigcast_item_btn?.visibility = View.GONE //关注按钮
            holder.bigcast_item_title?.visibility = View.GONE
        }

        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val info = mAppList[position]

        //点击某条大咖信息进行相关信息的跳转触发事件
        viewHolder.item?.setOnClickListener {
            // Both branches open the same screen but pass different extras. For activityType 80,
            // an id of 12 is sent as the string "12,80"; otherwise the id is passed unchanged.
            val ids = info.id
            if(activityType == 80){
                val ids = "${info.id}" + "," + "$activityType"
                SkipActivityInfoUtil(mContext, null, BigCastInfoActivity::class.java,
                        "BigCastInfoActivity", ids)
            }else{
                SkipActivityInfoUtil(mContext, null, BigCastInfoActivity::class.java,
                        "BigCastInfoActivity", ids)
            }
        }

        //各控件的数据在此对象中进行赋值
        viewHolder.bigcast_item_name?.text = info.realname

        //当大咖圈子与大咖道场时的控件数据设置区别
        if(activityType != 80){
            // A string template is used, so a null description is shown as "null" before the
            // suffix.
            viewHolder.bigcast_item_count?.text = "${info.description}" + "人订阅"
            //若为大咖道场
            viewHolder.bigcast_item_title?.text = info.title

            //若是关注此条道场，则其右侧图标为“已订阅”这三个字一张图
            if(info.follower == "0"){
                viewHolder.bigcast_item_btn?.setBackgroundResource(R.drawable.attention_1)
            }else{
                viewHolder.bigcast_item_btn?.setBackgroundResource(R.drawable.attention_2)
            }

        }else{
            //若是大咖圈子，则bigcast_item_count中显示的便是介绍的信息
            viewHolder.bigcast_item_count?.text = info.title
        }

        //大咖的头像图片通进glide加载
        GlideImageUtil(mContext, viewHolder.bigcast_item_img,
                info.photo, R.drawable.loadicon_1_1, 0, 0, 0, 1)

        //点击关注触发事件
        viewHolder.bigcast_item_btn?.setOnClickListener {
            // The cast throws if info.id is null or not a String. For activityType 80 this
            // listener is still attached, but the button is GONE and so cannot be tapped.
            bigCastAttentHandler?.onAttentHandler(position, info.id as String)
        }
    }

    
    /**
     * Replaces any earlier handler. Rows already bound pick up the new one on their next click,
     * because the listener reads the field at click time.
     */
    fun setBigCastAttentHandler(bigCastAttentHandler: BigCastAttentHandler?){
        this.bigCastAttentHandler=bigCastAttentHandler
    }
    
}
