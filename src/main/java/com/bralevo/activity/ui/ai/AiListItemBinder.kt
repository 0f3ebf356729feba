/*
 * Binds each row of the AI list according to its view type, which is the row's layout id. On first
 * use it caches the view binding on the holder, then reads the row's model through getModel and
 * fills that row's views. Answer rows also register their binding and model with the fragment.
 * After every bind, the shared click ids are routed to AiListOnClick.
 */
package com.bralevo.activity.ui.ai

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import cn.alberia.payment.util.ext.getFloat
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemAiListAnswerBinding
import com.bralevo.activity.databinding.ItemAiListBannerBinding
import com.bralevo.activity.databinding.ItemAiListClearBinding
import com.bralevo.activity.databinding.ItemAiListGuidesBinding
import com.bralevo.activity.databinding.ItemAiListNewsBinding
import com.bralevo.activity.databinding.ItemAiListQuestionBinding
import com.bralevo.activity.databinding.ItemAiListUserInfoBinding
import com.bralevo.activity.util.ImageUtil
import java.util.Calendar

/**
 * item布局显示
 */
internal class AiListItemBinder(
  private val fragment: AiFragment,
  private val setup: BindingAdapter
) : (BindingAdapter.BindingViewHolder) -> Unit {

  @SuppressLint("SetTextI18n")
  override fun invoke(holder: BindingAdapter.BindingViewHolder) {
    when (holder.itemViewType) {
      R.layout.item_ai_list_user_info -> {
        // The binding is created once per holder and reused on later binds, since a recycled
        // holder keeps its view type.
        if (holder.viewBinding == null) {
          holder.viewBinding =
            ItemAiListUserInfoBinding.bind(holder.itemView)
        }
        val binding = holder.viewBinding as ItemAiListUserInfoBinding

        val topInfo = holder.getModel<AiTopInfo>()
        // The hour is on the 24-hour clock in the device's default time zone. Hours 0 to 4 fall to
        // the else branch, so hour 3 gives the early-hours greeting and hour 12 gives the
        // afternoon one.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val sbUser = StringBuffer()
        val sbTitle = StringBuffer()
        when (hour) {
          in 5..11 -> {
            sbUser.append("上午好,")
          }
          in 12..17 -> {
            sbUser.append("下午好,")
          }
          in 18..23 -> {
            sbUser.append("晚上好,")
          }
          else -> {
            sbUser.append("凌晨好,")
          }

        }
        binding.userName.text = sbUser.append(topInfo.userinfo?.username)

        // Both branches set the text, so a recycled row never keeps a previous model's day count.
        if (topInfo.userinfo?.days != null) {
          binding.time.text =
            sbTitle.append("今天是我认识您的第").append(topInfo.userinfo?.days).append("天~")
        } else {
          binding.time.text = ""
        }
        binding.weatherText.text = topInfo.weather?.greetings
        // The weather image is loaded only when a picture is present.
        topInfo.weather?.pic?.let {
          ImageUtil(binding.weatherImage).loadImage(it).into(binding.weatherImage)
        }

      }
      R.layout.item_ai_list_news -> {
        if (holder.viewBinding == null) {
          holder.viewBinding =
            ItemAiListNewsBinding.bind(holder.itemView)
        }
        val binding = holder.viewBinding as ItemAiListNewsBinding
        val articles = holder.getModel<AiArticles>()
        // Each bind sets up the nested list with AiArticlesSetup and replaces its models with this
        // row's articles.
        binding.recyclerView.linear().setup(AiArticlesSetup).let {
          it.models = articles.articles
        }
      }
      R.layout.item_ai_list_question -> {
        if (holder.viewBinding == null) {
          holder.viewBinding =
            ItemAiListQuestionBinding.bind(holder.itemView)
        }
        val binding = holder.viewBinding as ItemAiListQuestionBinding
        val model = holder.getModel<AiQuestionModel>()
        val gradientDrawable = GradientDrawable()
        gradientDrawable.color = ColorStateList.valueOf(Color.parseColor("#5497FF"))
        val dp_12 = R.dimen.dp_12.getFloat
        // The corner radii are four x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so only the top-right corner is square.
        gradientDrawable.cornerRadii = floatArrayOf(dp_12, dp_12, 0f, 0f, dp_12, dp_12, dp_12, dp_12)
        binding.messageBody.background = gradientDrawable
        binding.title.text = model.messages


      }

      // The clear row shows no model data; only its binding is created.
      R.layout.item_ai_list_clear -> {
        if (holder.viewBinding == null) {
          holder.viewBinding =
            ItemAiListClearBinding.bind(holder.itemView)
        }
        val binding = holder.viewBinding as ItemAiListClearBinding

      }
      R.layout.item_ai_list_answer -> {
        if (holder.viewBinding == null) {
          holder.viewBinding =
            ItemAiListAnswerBinding.bind(holder.itemView)
        }
        val binding = holder.viewBinding as ItemAiListAnswerBinding
        val model = holder.getModel<AiAnswerModel>()


        // The binding and model are stored in the fragment keyed by autoAddId, and a later bind of
        // the same id replaces both entries.
        fragment.answerBindings[model.autoAddId] = binding

        fragment.answerDataList[model.autoAddId] = model
        // deepStatus and status are applied through fragment methods before the texts are set on
        // this binding.
        fragment.updateAnswerDeep(model.deepStatus, binding)
        fragment.updateAnswer(model.status, binding)
        binding.textDeep.text = model.deepMessages

        // The messages are rendered as Markdown through the fragment's markWon before being set.
        binding.title.setText(fragment.markWon.toMarkdown(model.messages))

        Log.e("AiFragment", "answerBindings autoAddId : " + model.autoAddId)
        ImageUtil(binding.imageLoading).loadImage(R.mipmap.icon_loading).into(binding.imageLoading)


      }
      R.layout.item_ai_list_guides -> {
        if (holder.viewBinding == null) {
          holder.viewBinding =
            ItemAiListGuidesBinding.bind(holder.itemView)
        }
        val binding = holder.viewBinding as ItemAiListGuidesBinding
        val guides = holder.getModel<AiGuides?>()
        // The guides model may be null, in which case the nested list receives null models.
        binding.list.linear().setup(AiFragmentListSetup(fragment)).let {
          it.models = guides?.guides
        }
      }
      R.layout.item_ai_list_banner -> {
        if (holder.viewBinding == null) {
          holder.viewBinding =
            ItemAiListBannerBinding.bind(holder.itemView)
        }
        val binding = holder.viewBinding as ItemAiListBannerBinding
        val bannerModel = holder.getModel<AiBanner?>()
        // Swiping is allowed only when there is more than one ad: null or a single ad gives false,
        // and two ads give true.
        binding.banner.apply {
          // 添加生命周期观察者
          addBannerLifecycleObserver(fragment)
          // 设置是否允许用户滑动
          setUserInputEnabled((bannerModel?.ads?.size ?: 0) > 1)

        }
        // A fresh adapter with an empty list is set first, then setDatas supplies this row's ads.
        binding.banner.setAdapter(AiBannerAdapter(fragment, mutableListOf()))
        binding.banner.setDatas(bannerModel?.ads)


      }
    }

    // This runs after every bind, whatever the type, and points the listed view ids in this
    // adapter to an AiListOnClick for the fragment.
    setup.onClick(
      R.id.clickActivityMore,
      R.id.imageCopy,
      R.id.imageSync,
      R.id.imageClear,
      R.id.imageShare,
      R.id.share,
      R.id.bgImage,
      block = AiListOnClick(fragment)
    )

  }
}
