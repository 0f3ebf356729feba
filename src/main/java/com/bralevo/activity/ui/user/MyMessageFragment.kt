package com.bralevo.activity.ui.user

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.alberia.payment.util.ext.getGet
import com.lxj.xpopup.XPopup
import com.bralevo.activity.R
import com.bralevo.activity.databinding.FragmentMainPageMyMessageBinding
import com.bralevo.activity.net.AppBadgeNet
import com.bralevo.activity.popupwindow.ClearMessageBadgeDialog
import com.bralevo.activity.ui.video.MessageNewsFragment
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.SPSetting
import com.bralevo.activity.view.TopBarView

class MyMessageFragment : Fragment() {
    var systemFragment: MySystemMessageFragment? = null
    var newsFragment: MessageNewsFragment? = null
    var activityFragment: MyActivityMessageFragment? = null

    var page = 1
    val dataList = arrayListOf<Any>()

    lateinit var binding: FragmentMainPageMyMessageBinding
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        binding = FragmentMainPageMyMessageBinding.inflate(inflater, container, false)

        initView()

        initListener()

        loadDefFragment()

        return binding.root
    }

    private fun initListener() {
        binding.textActivityTitle.setOnClickListener {
            checkTabStyle(MessagePageType.Activity)
            checkDefFragment(MessagePageType.Activity)
        }
        binding.textSystemTitle.setOnClickListener {
            checkTabStyle(MessagePageType.System)
            checkDefFragment(MessagePageType.System)
        }
        binding.textNewsTitle.setOnClickListener {
            checkTabStyle(MessagePageType.News)
            checkDefFragment(MessagePageType.News)
        }
    }

    private fun initView() {
        binding.topBar.binding.mainHeaderText1.text = "我的消息"
        ImageUtil(this).loadImage(R.mipmap.icon_clean_message_badge).into(binding.topBar.binding.rightImage)
        binding.topBar.binding.rightImage.layoutParams.width = R.dimen.dp_18.getGet()
        binding.topBar.binding.rightImage.layoutParams.height = R.dimen.dp_18.getGet()
        binding.topBar.binding.rightImage.layoutParams = binding.topBar.binding.rightImage.layoutParams
        binding.topBar.binding.rightImage.imageTintList = null
        binding.topBar.binding.rightImageBody.visibility = View.VISIBLE
        binding.topBar.binding.rightImageBody.setOnClickListener {
            context?.let { ctx ->
                XPopup.Builder(ctx).asCustom(
                        ClearMessageBadgeDialog(ctx).setDialogListener_2(ClearMessageDialogListener(this))
                ).show()
            }
        }
        binding.topBar.setCustomListener(object : TopBarView.OnCustomListener {
            override fun back() {
                super.back()
                val act = context
                if (act is Activity) {
                    act.finish()
                }
            }
        })

        requestBadgeNumber()
    }

    enum class MessagePageType {
        News, System, Activity
    }
    private fun checkTabStyle(pageType: MessagePageType) {
        val colorRed = Color.parseColor("#ED1C25")
        val colorBlack = Color.parseColor("#232323")
        if (pageType == MessagePageType.Activity) {
            binding.textActivityTitle.typeface = Typeface.DEFAULT_BOLD
            binding.textActivityTitle.setTextColor(colorRed)

            binding.textSystemTitle.typeface = Typeface.DEFAULT
            binding.textSystemTitle.setTextColor(colorBlack)

            binding.textNewsTitle.typeface = Typeface.DEFAULT
            binding.textNewsTitle.setTextColor(colorBlack)

            val animler = ObjectAnimator.ofFloat(binding.tabSlider, "translationX", binding.tabSlider.translationX, 0F)
            animler.duration = 300
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animler)
            animatorSet.start()
        } else if (pageType == MessagePageType.System) {
            SPSetting.appBadgeTimeMessageSystem()
            requestBadgeNumber()
            binding.badgeIcon2.visibility = View.GONE

            binding.textActivityTitle.typeface = Typeface.DEFAULT
            binding.textActivityTitle.setTextColor(colorBlack)

            binding.textSystemTitle.typeface = Typeface.DEFAULT_BOLD
            binding.textSystemTitle.setTextColor(colorRed)

            binding.textNewsTitle.typeface = Typeface.DEFAULT
            binding.textNewsTitle.setTextColor(colorBlack)

            val animler = ObjectAnimator.ofFloat(binding.tabSlider, "translationX", binding.tabSlider.translationX, (binding.textSystemTitle.x - binding.textActivityTitle.x))
            animler.duration = 300
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animler)
            animatorSet.start()
        } else if (pageType == MessagePageType.News) {
            SPSetting.appBadgeTimeMessageNews()
            requestBadgeNumber()
            binding.badgeIcon3.visibility = View.GONE

            binding.textActivityTitle.typeface = Typeface.DEFAULT
            binding.textActivityTitle.setTextColor(colorBlack)

            binding.textSystemTitle.typeface = Typeface.DEFAULT
            binding.textSystemTitle.setTextColor(colorBlack)

            binding.textNewsTitle.typeface = Typeface.DEFAULT_BOLD
            binding.textNewsTitle.setTextColor(colorRed)

            val animler = ObjectAnimator.ofFloat(binding.tabSlider, "translationX", binding.tabSlider.translationX, (binding.textNewsTitle.x - binding.textActivityTitle.x))
            animler.duration = 300
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animler)
            animatorSet.start()

        }
    }

    private fun loadDefFragment() {
        val fManager = childFragmentManager
        if (fManager.isStateSaved) return
        val defTransaction = fManager.beginTransaction()
        activityFragment = MyActivityMessageFragment()
        defTransaction.add(R.id.fragmentContainer, activityFragment as Fragment)
        defTransaction.commit()
    }



    private fun checkDefFragment(pageType: MessagePageType) {
        val transaction = childFragmentManager.beginTransaction()
        if (pageType == MessagePageType.Activity) {
            if (activityFragment != null) {
                transaction.hide(activityFragment as Fragment)
            }
            if (systemFragment != null) {
                transaction.hide(systemFragment as Fragment)
            }
            if (newsFragment != null) {
                transaction.hide(newsFragment as Fragment)
            }
            if (activityFragment == null) {
                activityFragment =
                    MyActivityMessageFragment()
                transaction.add(R.id.fragmentContainer,
                    activityFragment as Fragment
                )
            } else {
                transaction.show(activityFragment as Fragment)
            }
        } else if (pageType == MessagePageType.System) {
            if (activityFragment != null) {
                transaction.hide(activityFragment as Fragment)
            }
            if (systemFragment != null) {
                transaction.hide(systemFragment as Fragment)
            }
            if (newsFragment != null) {
                transaction.hide(newsFragment as Fragment)
            }
            if (systemFragment == null) {
                systemFragment =
                    MySystemMessageFragment()
                transaction.add(R.id.fragmentContainer,
                    systemFragment as Fragment
                )
            } else {
                transaction.show(systemFragment as Fragment)
            }
        } else if (pageType == MessagePageType.News) {
            if (activityFragment != null) {
                transaction.hide(activityFragment as Fragment)
            }
            if (systemFragment != null) {
                transaction.hide(systemFragment as Fragment)
            }
            if (newsFragment != null) {
                transaction.hide(newsFragment as Fragment)
            }
            if (newsFragment == null) {
                newsFragment =
                    MessageNewsFragment()
                val bundle = Bundle()
                bundle.putInt("categoryId", 623)
                bundle.putString("categoryName", "推荐")
                newsFragment?.arguments = bundle
                transaction.add(R.id.fragmentContainer,
                    newsFragment as Fragment
                )
            } else {
                transaction.show(newsFragment as Fragment)
            }
        }

        transaction.commit()
    }

    /**
     * 更新小红点
     * */
    fun requestBadgeNumber() {
        AppBadgeNet.requestBadgeNumber(context as AppCompatActivity, { data ->
            var systemInt = data["system_message_count"]?.toInt() ?: -1
            var notificationInt = data["info_push_message_count"]?.toInt() ?: -1
            var activityInt = data["interaction_message_count"]?.toInt() ?: -1

            if (activityInt > 0) {
                binding.badgeIcon1.visibility = View.VISIBLE
                binding.badgeIcon1.text = if (activityInt > 99) {"99+"} else { activityInt.toString() }
            } else {
                binding.badgeIcon1.visibility = View.GONE
            }
            if (systemInt > 0) {
                binding.badgeIcon2.visibility = View.VISIBLE
                binding.badgeIcon2.text = if (systemInt > 99) {"99+"} else { systemInt.toString() }
            } else {
                binding.badgeIcon2.visibility = View.GONE
            }
            if (notificationInt > 0) {
                binding.badgeIcon3.visibility = View.VISIBLE
                binding.badgeIcon3.text = if (notificationInt > 99) {"99+"} else { notificationInt.toString() }
            } else {
                binding.badgeIcon3.visibility = View.GONE
            }
        })
    }
}
