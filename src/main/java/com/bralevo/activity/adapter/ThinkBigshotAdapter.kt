/*
 * Shows a list of MySubscribeInfo entries as cards with a round photo, a name and a job title, and
 * tapping a card opens ThinkBigshotInfoActivity with the entry's id. Sizes are read from
 * AssignShared once for each created holder in onCreateViewHolder. onBindViewHolder only fills the
 * text, the image and the click target, so recycled holders keep their sizing. The ViewHolder
 * looks up its views once, and all later access goes through its nullable fields.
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

import com.bralevo.activity.R
import com.bralevo.activity.ThinkBigshotInfoActivity
import com.bralevo.activity.bean.MySubscribeInfo
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.view.CircularImage

class ThinkBigshotAdapter(
    private val mContext: Context,
    private val mAppList: List<MySubscribeInfo>
) : RecyclerView.Adapter<ThinkBigshotAdapter.ViewHolder?>() {
    override fun getItemCount(): Int {
        return mAppList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.activity_think_bigshot_item, parent, false)
        val holder = ViewHolder(view)
        // Both stored values are force-unwrapped, so a missing value throws here. Reading them per
        // created holder rather than per bind keeps it to one read per row.
        val dn: Int = AssignShared.fetchIntShared(mContext, 6)!!
        val sp: Float = AssignShared.fetchFloatShared(
            mContext.applicationContext, 3
        )!!
        // setTextSize(float) takes scaled pixels, so a stored value of 4 makes the name 16sp and
        // the job 12sp.
        holder.think_bigshot_name?.setTextSize(4 * sp)
        holder.think_bigshot_job?.setTextSize(3 * sp)
        // LayoutParams sizes are in pixels, so a stored value of 30 gives a 120 by 120 photo.
        val paramsDn = 4 * dn
        val params = RelativeLayout.LayoutParams(
            paramsDn, paramsDn
        )
        if (holder.think_bigshot_img == null) {
            return holder
        }
        holder.think_bigshot_img!!.setLayoutParams(params)
        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val uInfo: MySubscribeInfo = mAppList[position]
        // The listener is replaced on every bind and captures this position's uInfo, so a recycled
        // holder always opens the entry it now shows.
        viewHolder.item?.setOnClickListener {
            SkipActivityInfoUtil(
                mContext, null, ThinkBigshotInfoActivity::class.java, "ThinkBigshotInfoActivity",
                uInfo.id
            )
        }
        viewHolder.think_bigshot_name?.text = uInfo.realname
        viewHolder.think_bigshot_job?.text = uInfo.title
        GlideImageUtil(
            mContext, viewHolder.think_bigshot_img as ImageView?,
            uInfo.photo, R.drawable.loadicon_1_1, 0, 0, 0, 1
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item: View? = null
        var think_bigshot_img: CircularImage? = null
        var think_bigshot_name: TextView? = null
        var think_bigshot_job: TextView? = null

        init {
            item = itemView
            think_bigshot_img = itemView.findViewById(R.id.think_bigshot_img)
            think_bigshot_name = itemView.findViewById(R.id.think_bigshot_name)
            think_bigshot_job = itemView.findViewById(R.id.think_bigshot_job)
        }
    }
}
