/*
 * Binds a list of topic responses into cards, each with a cover image, an avatar, a #-prefixed
 * title, an author name, a formatted time and content text. Tapping a card opens a detail page.
 * Every card body is pinned to one precomputed width, so all cards are the same size whatever
 * their content.
 */
package com.bralevo.activity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import cn.alberia.payment.util.ext.get

import com.ixroren.http.bean.response.home.NewsInfoTopicResponse
import com.bralevo.activity.R
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.ItemNewsChoiceShellList2Binding
import com.bralevo.activity.util.AppTimeUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

import org.xutils.common.util.DensityUtil

class NewsChoiceShellListAdapter2(private val  datas:List<NewsInfoTopicResponse>) :
  RecyclerView.Adapter<BindingViewHolder<ViewBinding>>(){
  /**
   * The screen width minus twice the dp_6 dimension, divided into 2.5 shares so that two and a
   * half cards fit across. For example, a width of 1080 and a dimension of 12 give (1080 − 24) /
   * 2.5 = 422.4, which becomes 422 when applied.
   */
  val itemWidth:Double = (DensityUtil.getScreenWidth() - R.dimen.dp_6.get * 2)/2.5

  override fun getItemCount(): Int {
    return datas.size
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BindingViewHolder<ViewBinding> {
    val binding =
     ItemNewsChoiceShellList2Binding.inflate(LayoutInflater.from(parent.context),parent,false)
     return BindingViewHolder(binding)
  }

  override fun onBindViewHolder(holder: BindingViewHolder<ViewBinding>, position: Int) {
    val binding = holder.viewBinding as ItemNewsChoiceShellList2Binding
    val mContext = holder.itemView.context
    val item = datas[position]
    ImageUtil(mContext).loadImage(item.image).cornerPx(R.dimen.dp_6.get)
      .into(binding.itemNewsChoiceShellImg)
    ImageUtil(mContext).loadImage(item.avatar).cornerPx(R.dimen.dp_6.get)
      .into(binding.head)
    // Setting min and max to the same value locks the body to the computed width, so long content
    // wraps instead of widening the card.
    binding.body.minWidth = itemWidth.toInt()
    binding.body.maxWidth = itemWidth.toInt()
    binding.btnTip.text="#${item.title}"
    binding.name.text = item.nickname
    binding.time.text = AppTimeUtil().stringLongToData(
      item.contentTime, "yyyy.MM.dd HH:mm:ss"
    )
    binding.itemNewsChoiceShellText.text = item.content

    binding.root.setOnClickListener {
      // Builds a minimal NewsInfo from this item and hands it to SkipActivityInfoUtil to open the
      // page. A null title or url becomes an empty string, and the excerpt is always 1.
      val mewsInfo = NewsInfo()
      mewsInfo.post_title = item.title ?: ""
      mewsInfo.post_excerpt = "1"
      mewsInfo.post_link = item.url ?: ""
      mewsInfo.item_small_pic = item.thumb as String
      SkipActivityInfoUtil(mContext, mewsInfo, null, null)
    }

  }


}
