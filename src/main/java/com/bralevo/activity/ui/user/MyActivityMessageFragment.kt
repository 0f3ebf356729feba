package com.bralevo.activity.ui.user

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.ixroren.http.api.ProductionApi
import com.bralevo.activity.R
import com.bralevo.activity.databinding.FragmentMyMessageActivityBinding
import com.bralevo.activity.databinding.ItemMessageActivityBinding
import com.bralevo.activity.ui.real_name.ActivityMessageResponse
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.webUtil.WebStart

class MyActivityMessageFragment : Fragment() {

    lateinit var binding: FragmentMyMessageActivityBinding
    val dataList = ArrayList<Any>()
    var page = 1

    /**
     * 清除消息 未读
     */
    fun cleanDataUnRead() {
        binding.list.models?.forEachIndexed { i, any ->
            if (any is ActivityMessageResponse) {
                if (any.is_read == 0) {
                    any.is_read = 1
                    binding.list.bindingAdapter.notifyItemChanged(i)
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyMessageActivityBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * 初始化
     */
    private fun initView() {
        binding.refresh.setEmptyLayout(R.layout.empty_my_message_activity)
        binding.refresh.onRefresh {
            scopeNetLife {
                val data = Get<MutableList<ActivityMessageResponse>>(ProductionApi.interactionMessages) {
                    param("page", index)
                }.await()
                addData(data){
                    data.isNotEmpty()
                }
            }
        }

        binding.list.linear().setup {
            addType<ActivityMessageResponse>(R.layout.item_message_activity)
            onBind {
                val model = getModel<ActivityMessageResponse>()
                val binding = getBinding<ItemMessageActivityBinding>()
                ImageUtil(binding.icon).loadImage(model.head).into(binding.icon)
                binding.title.setText(model.nick_name)
                binding.time.setText(model.create_time)
                binding.content.setText(model.content)

                binding.subTitleText.setText(model.target_excerpt)
                binding.subContentText.setText(model.target_title)
                binding.original.setText(
                    when (model.target_type) {
                        "1" -> {
                            "原文"
                        }
                        "2" -> {
                            "直通12345"
                        }
                        "3" -> {
                            "话题"
                        }
                        else -> {
                            "未知"
                        }
                    }
                )
                //话题类型用橙色，其余用蓝色
                if (model.target_type == "3") {
                    val color = Color.parseColor("#FF7545")
                    binding.originalBody.setBorderColor(color)
                    binding.original.setTextColor(color)
                } else {
                    val color = Color.parseColor("#3290FF")
                    binding.originalBody.setBorderColor(color)
                    binding.original.setTextColor(color)
                }


                if (model.is_read != 1) {
                    binding.isReadPoint.visibility = View.VISIBLE
                } else {
                    binding.isReadPoint.visibility = View.GONE
                }
            }

            onClick(R.id.itemView) {
                //消息连接点击事件
                val model = getModel<ActivityMessageResponse>()
                WebStart.startNews(context, model.url, targetId = model.target_id, infoType = model.info_type)
                this@MyActivityMessageFragment.scopeNetLife {
                    Post<Any>(ProductionApi.interactionMessagesRead){
                        param("id",model.id)
                    }.await()
                    model.is_read = 1
                    notifyItemChanged(modelPosition)
                }
            }
        }
        binding.refresh.showLoading()
    }
}
