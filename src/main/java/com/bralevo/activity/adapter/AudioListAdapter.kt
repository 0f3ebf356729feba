/*
 * Shows a list of NewsInfo as rows with title, duration and date, drawing checked items' titles in
 * red. Text sizes and the image size are computed once per holder in onCreateViewHolder from
 * values read through AssignShared. Binding only sets text and colour. Row clicks report their
 * position to the AudioCutovertHandler given through setAudioCutovertHandler. Clicks made before a
 * handler is set do nothing.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.activity.R
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.AudioCutovertHandler
import com.bralevo.activity.util.AssignShared

class AudioListAdapter(
        private val mContext: Context?,
        private val mAppList: ArrayList<NewsInfo>?
) : RecyclerView.Adapter<AudioListAdapter.ViewHolder>() {

    /**
     * A null mAppList makes the cast throw, so callers must pass a list even though the parameter
     * type allows null.
     */
    override fun getItemCount(): Int = mAppList?.size as Int

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var item: View? = itemView
        var audio_text_1: TextView? = null
        var audio_text_2: TextView? = null
        var audio_text_3: TextView? = null
        var audio_image_1: ImageView? = null

        init {
            audio_text_1 = itemView.findViewById(R.id.audio_text_1)
            audio_image_1 = itemView.findViewById(R.id.audio_image_1)
            audio_text_2 = itemView.findViewById(R.id.audio_text_2)
            audio_text_3 = itemView.findViewById(R.id.audio_text_3)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.activity_audio_item, parent,false)
        val holder = ViewHolder(view)

        //从SharedPreferences中获取存储间隔
        val interval = AssignShared.fetchIntShared(mContext?.applicationContext, 6) as Int
        //从SharedPreferences中获取存储字体大小
        val contentSize = AssignShared.fetchFloatShared(mContext?.applicationContext, 1) as Float
        val headSize = AssignShared.fetchFloatShared(mContext, 3) as Float

        //设置各个控件的相关布局参数(包括设置屏幕中的图片与控件的大小)
        holder.audio_text_1?.textSize = headSize * 4.3f
        // For example, a contentSize of 20f gives 16f for both the duration and the date text.
        holder.audio_text_2?.textSize = (4 * contentSize / 5).toFloat()
        holder.audio_text_3?.textSize = (4 * contentSize / 5).toFloat()

        // Integer arithmetic in pixels: an interval of 25 gives 4*25/5 = 20, so the image becomes
        // a 20 by 20 square.
        val imageSize = 4*interval/5
        val layoutParams = RelativeLayout.LayoutParams(imageSize, imageSize)
        holder.audio_image_1?.layoutParams = layoutParams
        // The rule is added after assignment, but to the same LayoutParams object, so it still
        // applies when the image is laid out.
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)

        return holder
    }

    private var audioCutovertHandler: AudioCutovertHandler? = null
    fun setAudioCutovertHandler(audioCutovertHandler: AudioCutovertHandler?) {
        this.audioCutovertHandler = audioCutovertHandler
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val info = mAppList?.get(position)

        //点击某条新闻栏目进行语音转换的触发事件
        viewHolder.item?.setOnClickListener {
            // The position captured at bind time is passed on; the handler uses it as an index
            // into the same list.
            audioCutovertHandler?.onAudioCutovertHandler(position)
        }

        // A null info or isCheck makes this cast throw. Both colour branches are set because
        // recycled rows would otherwise keep the previous row's colour.
        if(info?.isCheck as Boolean){
            viewHolder.audio_text_1?.setTextColor(Color.parseColor("#FF6666"))
        }else{
            viewHolder.audio_text_1?.setTextColor(Color.parseColor("#000000"))
        }

        //各控件数据的显示
        viewHolder.audio_text_1?.text = info?.post_title
        viewHolder.audio_text_2?.text = info?.duration
        viewHolder.audio_text_3?.text = info?.post_date
    }

}
