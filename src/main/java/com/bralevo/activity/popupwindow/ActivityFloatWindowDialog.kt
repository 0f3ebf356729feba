/*
 * Shows a full-screen popup holding a list of buoy or poster entries. The list expands with an
 * animation when the popup is created, and tapping the body collapses it and dismisses the popup.
 * Callers configure it with the chained setters setDataList, setMarginBottom and
 * setPosterClickListener before it is created, because onCreate binds the layout and runs
 * initView, which reads listData and bodyBottom only once. Tapping an item with a non-empty url
 * opens it in WebViewActivity through SkipActivityInfoUtil. Every dismiss, including the one at
 * the end of the collapse animation, notifies posterClickListener first.
 */
package com.bralevo.activity.popupwindow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.lxj.xpopup.impl.FullScreenPopupView
import com.ixroren.http.bean.response.home.BuoyInfo
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.adapter.MainListBuoyAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.ActivityFloatWindowDialogLayoutBinding
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

/**
 * 首页浮标\海报
 **/
class ActivityFloatWindowDialog(context: Context) : FullScreenPopupView(context) {
    /**
     * Assigned in onCreate, so touching it before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFloatWindowDialogLayoutBinding
    /**
     * Read once in initView. Null or empty leaves the popup with no adapter and no body click
     * handler.
     */
    var listData: ArrayList<BuoyInfo>? = null
    /**
     * Used as the bottom margin of skipSubmissionLayout only when it is greater than zero; the
     * default of 0 keeps the layout's own margin.
     */
    private var bodyBottom = 0
    var drawable: Bitmap? = null
    var title: String? = null
    var buoyBannerListShow=false
    var posterClickListener:ClickListener?=null

    override fun getImplLayoutId(): Int {
        return R.layout.activity_float_window_dialog_layout
    }

    override fun onCreate() {
        super.onCreate()
        binding =
            ActivityFloatWindowDialogLayoutBinding.bind(popupImplView)
        initView()
    }

    /**
     * Calls the listener before the popup's own dismissal, so every close path reaches it.
     */
    override fun dismiss() {
         posterClickListener?.dismiss()
         super.dismiss()
    }

    /**
     * @param list 浮标||滚动海报数据
     */
    fun setDataList(list: ArrayList<BuoyInfo>): ActivityFloatWindowDialog {
        this.listData = list
        return this
    }

    fun setPosterClickListener(clickListener: ClickListener):ActivityFloatWindowDialog{
        posterClickListener=clickListener
        return this
    }

    /**
     * @param bottomMargin 底部margin
     */
    fun setMarginBottom(bottomMargin: Int): ActivityFloatWindowDialog {
        this.bodyBottom = bottomMargin
        return this
    }

    /**
     * The early return skips both the adapter and the body click listener, so an empty popup
     * cannot be collapsed by tapping the body.
     */
    fun initView() {
        if (listData == null || listData!!.isEmpty()) {
            Log.w(this.javaClass.simpleName, " list data is null or empty.")
            return
        }
        initList()
        // Passing true runs the collapse branch, which ends with dismiss.
        binding.body.setOnClickListener { v -> showOrHideBuoyList(true) }
    }

    private fun initList() {
        val listener = object : MainListBuoyAdapter.OnItemClickListener {
            override fun itemClick(url: String) {
                if (!TextUtils.isEmpty(url)) skipOtherActivity(
                    context,
                    url,
                    Constant.appName,
                    "10"
                )
            }
        }
        // The non-null assertion relies on initView having already rejected null or empty data.
        val adapter = MainListBuoyAdapter(context, listener, listData!!)
        binding.buoyList.adapter = adapter
        if (bodyBottom > 0) {
            val bannerLayoutParams = binding.skipSubmissionLayout.layoutParams
            // If the params are not RelativeLayout params, no margin is set, but the same params
            // object is still reassigned.
            if (bannerLayoutParams is RelativeLayout.LayoutParams)
                bannerLayoutParams.bottomMargin =
                    bodyBottom
            binding.skipSubmissionLayout.layoutParams = bannerLayoutParams
        }
        // Starts the expand branch as soon as the popup is built, and shows the fold-up icon while
        // the list is open.
        showOrHideBuoyList(false)
        binding.skipSubmissionCloseBtn.setImageResource(R.drawable.icon_main_fold_up)
    }

    /**
     * The flag selects the branch: true shrinks the list and then dismisses the popup, and false
     * grows the list from zero to its measured height. Each frame writes the animated value into
     * layoutParams.height.
     */
    private fun showOrHideBuoyList(isShow: Boolean) {
        if (isShow) {  // 收起
            // Starts from the current measured height. For example, 600 px shrinks to 0 over 300
            // ms.
            val buoyListHeight = binding.buoyList.measuredHeight
            val valueAnimator = ValueAnimator.ofInt(buoyListHeight, 0)
            valueAnimator.addUpdateListener { animation ->
                val heightTemp = animation.animatedValue as Int
                val layoutParam = binding.buoyList.layoutParams
                layoutParam?.height = heightTemp
                binding.buoyList.layoutParams = layoutParam
            }
            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    binding.buoyBanner.visibility = View.GONE
                }

                // Restores WRAP_CONTENT before dismissing, so the list is not left pinned at
                // height 0.
                override fun onAnimationEnd(animation: Animator) {
                    val layoutParam = binding.buoyList.layoutParams
                    binding.buoyList.visibility = View.GONE
                    binding.buoyBanner.visibility = View.VISIBLE
                    layoutParam?.height =
                        android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT
                    binding.buoyList.layoutParams = layoutParam
                    dismiss()

                }
            })
            valueAnimator.duration = 300
            valueAnimator.start()
            binding.skipSubmissionCloseBtn.setImageResource(R.drawable.close)
        } else {  // 展开
            // INVISIBLE rather than GONE keeps the list in the layout pass so it gets measured.
            // The post delays reading measuredHeight until after that pass.
            binding.buoyList.visibility = View.INVISIBLE
            binding.buoyBanner.visibility = View.GONE
            binding.buoyList.post {
                val buoyListHeight = binding.buoyList.measuredHeight
                // A zero measurement has nothing to animate toward, so the list is shown at
                // WRAP_CONTENT right away.
                if (buoyListHeight == 0) {
                    binding.buoyList.visibility = View.VISIBLE
                    val layoutParam = binding.buoyList.layoutParams
                    layoutParam?.height = android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT
                    binding.buoyList.layoutParams = layoutParam
                } else {
                    // For example, a measured 480 px animates the height 0 to 480 over 300 ms.
                    val valueAnimator = ValueAnimator.ofInt(0, buoyListHeight)
                    valueAnimator.addUpdateListener { animation ->
                        val heightTemp = animation.animatedValue as Int
                        val layoutParam = binding.buoyList.layoutParams
                        layoutParam?.height = heightTemp
                        binding.buoyList.layoutParams = layoutParam
                    }
                    valueAnimator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            binding.buoyList.visibility = View.VISIBLE
                        }

                        // Switches back to WRAP_CONTENT after the animation, so later changes to
                        // the content are not clipped to the height that was measured.
                        override fun onAnimationEnd(animation: Animator) {
                            val layoutParam = binding.buoyList.layoutParams
                            layoutParam?.height =
                                android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT
                            binding.buoyList.layoutParams = layoutParam
                        }
                    })
                    valueAnimator.duration = 300
                    valueAnimator.start()
                }
            }
        }
    }

    /**
     * 跳转接口
     */
    private fun skipOtherActivity(
        context: Context,
        linkSkip: String,
        title: String,
        type: String
    ) {
        // post_excerpt receives the type passed in, which is "10" from the item listener.
        // post_title receives the app name, and the small picture is a fixed logo URL.
        val newsInfo = NewsInfo()
        newsInfo.post_excerpt = type
        newsInfo.post_link = linkSkip
        newsInfo.post_title = title
        newsInfo.item_small_pic = "https://activity.example/vue/assets/logo.png"
        // Constructed only for its effect; the instance is not kept.
        SkipActivityInfoUtil(
            context,
            WebViewActivity::class.java,
            "WebViewActivity",
            null,
            null,
            "1",
            newsInfo
        )
    }


    /**
     * Both methods have empty default bodies, so an implementer overrides only the ones it needs.
     */
    interface ClickListener {
        fun dismiss(){
        }

        fun itemClick(enum: SharePopup.ShareEnum) {

        }
    }

}
