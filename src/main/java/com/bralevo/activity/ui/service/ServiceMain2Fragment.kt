/*
 * Builds a service page with a weather header and one vertical list that mixes a card of four
 * banner images with two sections of items, each with a head and a foot row. onCreateView inflates
 * the binding and then runs the init methods. initListener registers every row type and its
 * binding and click logic on the list. initData loads the weather into the header and sets up the
 * pull-to-refresh handler. Row backgrounds are built in code, and items with several pictures get
 * a nested grid sized by the image count.
 */
package com.bralevo.activity.ui.service

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.drake.brv.utils.linear
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.ixroren.http.api.ProductionApi
import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CoroutineScope
import com.ixroren.http.bean.response.assist.factor_list.FactorList12345ItemData
import com.ixroren.http.bean.response.assist.factor_list.FactorListAssistItemData
import com.ixroren.http.bean.response.service.weather.WeatherResponse
import com.bralevo.activity.R
import com.bralevo.activity.databinding.FragmentServiceMain2Binding
import com.bralevo.activity.databinding.Item12345FragmentServiceMain2Binding
import com.bralevo.activity.databinding.ItemAssistFragmentServiceMain2Binding
import com.bralevo.activity.databinding.ItemCardFragmentServiceMain2Binding
import com.bralevo.activity.databinding.ItemFootFragmentServiceMain2Binding
import com.bralevo.activity.databinding.ItemImageGridFragmentServiceMain2Binding
import com.bralevo.activity.util.AppTimeUtil
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.ImagePreviewStart
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart
import cn.alberia.payment.util.ext.getGet
import com.blankj.utilcode.util.SpanUtils
import org.xutils.common.util.DensityUtil

/**
 * Holds no list data of its own: rows live in the BRV adapter's models and are read back with
 * getModel inside onBind and onClick.
 */
class ServiceMain2Fragment : Fragment() {
    /**
     * Assigned in onCreateView before any init method runs; because it is lateinit, reading it
     * earlier throws.
     */
    lateinit var binding: FragmentServiceMain2Binding
    lateinit var shareUtil: ShareUtil

    var moreLink12345: String? = null
    var moreLinkAssist: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated first because initView, initListener and initData all read binding.
        // attachToParent is false since the fragment manager adds the returned root itself.
        binding = FragmentServiceMain2Binding.inflate(inflater, container, false)
        shareUtil = ShareUtil(context)
        BarUtils.setStateBarHeight(binding.statusBar)

        // Turns off nested scrolling for the list, so it takes no part in a nested scroll chain
        // with its parent.
        binding.recyclerView.setNestedScrollingEnabled(false);

        initView()
        initListener()
        initData()

        // Runs last, after initData has registered the onRefresh handler, so the loading state
        // starts with that handler already in place.
        binding.bodyRefreshLayout.showLoading()
        return binding.root
    }

    private fun initScroll() {

    }


    private fun initView() {

    }

    private fun initData() {
        // scopeNetLife ties this coroutine to the fragment's lifecycle, so the weather request is
        // cancelled when the fragment is destroyed.
        scopeNetLife {
            //请求天气
            var res = Get<WeatherResponse>(ProductionApi.getWeather).await()
            //数据
            if (res.now == null || res.cityInfo == null) {
                binding.bodyWeather.visibility = View.GONE //查不到天气就把天气布局隐藏
                return@scopeNetLife
            }

            // This guard and the next one hide the weather block and end the coroutine early when
            // the temperature or the weather text is null or empty. For example, a response whose
            // temperature is "" never reaches the VISIBLE line.
            if (res.now?.temperature == null || res.now?.temperature?.isEmpty() == true) {
                binding.bodyWeather.visibility = View.GONE//查不到天气就把天气布局隐藏
                return@scopeNetLife
            }

            if (res.now?.weather == null || res.now?.weather?.isEmpty() == true) {
                binding.bodyWeather.visibility = View.GONE//查不到天气就把天气布局隐藏
                return@scopeNetLife
            }
            // Reached only when now, cityInfo, temperature and weather are all present.
            binding.bodyWeather.visibility = View.VISIBLE
            ImageUtil(this@ServiceMain2Fragment).loadImage(res.now?.weather_pic).into(binding.ivIcon)
            // Appends the Celsius suffix to the raw temperature string, so "23" is shown as
            // "23°C".
            binding.tvTemperature.text = StringBuilder().append(res.now?.temperature).append("°C").toString()
            binding.tvTemperatureSub.text = res.now?.weather.toString()
        }

        // Each pull-to-refresh starts refreshData in a new lifecycle-bound scope. It passes the
        // refresh layout as the receiver together with this fragment.
        binding.bodyRefreshLayout.onRefresh {
            scopeNetLife {
                refreshData(this@onRefresh,this@ServiceMain2Fragment)
            }
        }

    }

    private fun initListener() {
        // Puts the layout back into its loading state whenever a refresh is triggered.
        binding.bodyRefreshLayout.setOnRefreshListener {
            binding.bodyRefreshLayout.showLoading()
        }
        binding.submit.setOnClickListener {
            WebStart.start12345Submit(context)
        }

        // Registers one view type per model class. ZS12345ItemFoot and AssistItemFoot share a
        // layout, so they can be told apart later only by checking the model's class.
        binding.recyclerView.linear().setup {
            addType<CardItem>(R.layout.item_card_fragment_service_main2)
            addType<ZS12345ItemHead>(R.layout.item_12345_head_fragment_service_main2)
            addType<FactorList12345ItemData>(R.layout.item_12345_fragment_service_main2)
            addType<AssistItemHead>(R.layout.item_assist_head_fragment_service_main2)
            addType<FactorListAssistItemData>(R.layout.item_assist_fragment_service_main2)
            addType<ZS12345ItemFoot>(R.layout.item_foot_fragment_service_main2)
            addType<AssistItemFoot>(R.layout.item_foot_fragment_service_main2)

            // Branches on itemViewType, which is the layout resource registered for the model's
            // class. The two head types have no branch and bind no data here.
            onBind {
                if (itemViewType == R.layout.item_card_fragment_service_main2) {//item_card_fragment_service_main2
                    val itemBinding = getBinding<ItemCardFragmentServiceMain2Binding>()
                    // Each of the four banner slots loads a fixed local mipmap with
                    // centerCropCorner(6), whatever the CardItem model holds.
                    ImageUtil(itemBinding.img1).loadImage(R.mipmap.image_service_main_fragment_11)
                        .centerCropCorner(6)
                        .into(itemBinding.img1)
                    ImageUtil(itemBinding.img2).loadImage(R.mipmap.image_service_main_fragment_12)
                        .centerCropCorner(6)
                        .into(itemBinding.img2)
                    ImageUtil(itemBinding.img3).loadImage(R.mipmap.image_service_main_fragment_13)
                        .centerCropCorner(6)
                        .into(itemBinding.img3)
                    ImageUtil(itemBinding.img4).loadImage(R.mipmap.image_service_main_fragment_14)
                        .centerCropCorner(6)
                        .into(itemBinding.img4)
                } else if (itemViewType == R.layout.item_assist_fragment_service_main2) {
                    val itemBinding = getBinding<ItemAssistFragmentServiceMain2Binding>()
                    // A new GradientDrawable is built on every bind. Corner radii are given in dp
                    // and converted with dip2px, so 12 becomes 24 px at a density of 2.
                    val drawable = GradientDrawable()
                    drawable.setColor(Color.parseColor("#FF8831"))
                    drawable.cornerRadius = DensityUtil.dip2px(12f).toFloat()
                    itemBinding.table.background = drawable

                    val drawable_reply = GradientDrawable()
                    drawable_reply.setColor(Color.parseColor("#FF8831"))
                    drawable_reply.cornerRadius = DensityUtil.dip2px(12f).toFloat()
                    itemBinding.reply.background = drawable_reply

                    val model = getModel<FactorListAssistItemData>()

                    // Maps the category code to a fixed label behind a leading "#". Any code other
                    // than advice, tipoff or qa, including null, gets the fallback label.
                    itemBinding.table.text = "#" + when (model.category) {
                        "advice" -> {
                            "" +
                                    "建言"
                        }
                        "tipoff" -> {
                            "" +
                                    "报料"
                        }
                        "qa" -> {
                            "" +
                                    "帮问"
                        }
                        else -> "未知"
                    }
                    itemBinding.name.text = StringBuffer("网友｜").append("#").append(model.nickname)
                    itemBinding.content.text = model.content
                    itemBinding.replyName.text = model.replyer
                    itemBinding.replyContent.text = model.reply
                    itemBinding.time.text = AppTimeUtil().stringLongToData(model.replytime)
                    // Caps the displayed count: 1500 is shown as "999+", while 999 and below are
                    // shown as their number.
                    if (model.commentCount != null && model.commentCount!! > 999) {
                        itemBinding.comment.text = "999+"
                    } else {
                        itemBinding.comment.text = StringBuffer().append(model.commentCount ?: 0)
                    }
                    itemBinding.like.text = model.like

                    // The picture layout depends on the image count. None hides both image views,
                    // exactly one uses the single image view with its own preview,
                    // and two or more use the nested grid list.
                    if (model.images == null || model.images!!.isEmpty()) {
                        //no image show
                        itemBinding.image.visibility = View.GONE
                        itemBinding.list.visibility = View.GONE
                    } else if (model.images!!.size == 1) {
                        itemBinding.image.visibility = View.VISIBLE
                        itemBinding.list.visibility = View.GONE
                        ImageUtil(this@ServiceMain2Fragment).loadImage(model.images!![0])
                            .into(itemBinding.image)

                        // Opens the preview with a list holding only this image, with that same
                        // image as the starting item.
                        itemBinding.image.setOnClickListener {
                            ImagePreviewStart.start(
                                context,
                                arrayListOf(model.images!![0]),
                                model.images!![0]
                            )
                        }

                    } else {
                        itemBinding.list.visibility = View.VISIBLE
                        itemBinding.image.visibility = View.GONE
                        //判断应该渲染几列

                        val center = model.images!!.size == 2 || model.images!!.size == 4

                        // 修改 ConstraintLayout.LayoutParams 的宽度占比
                        val layoutParams = itemBinding.list.layoutParams
                        // The width percentage applies only when the list's params are
                        // ConstraintLayout params; otherwise they are left unchanged. Two or four
                        // images get 70% width, and every other count gets full width.
                        if (layoutParams is ConstraintLayout.LayoutParams) {
                            if (center) {
                                layoutParams.matchConstraintPercentWidth = 0.7f//居中
                            } else {
                                layoutParams.matchConstraintPercentWidth = 1f//充满
                            }
                        }


                        // Each bind installs a fresh adapter on the nested list, and its column
                        // count follows the same center flag. For example, 4 images give two rows
                        // of 2, and 5 images give a row of 3 and a row of 2.
                        val config =
                            itemBinding.list.grid(if (center) 2 else 3).setup {
                                addType<String>(R.layout.item_image_grid_fragment_service_main2)

                                onBind {
                                    if (itemViewType == R.layout.item_image_grid_fragment_service_main2) {
                                        val itemImageGridBinding =
                                            getBinding<ItemImageGridFragmentServiceMain2Binding>()
                                        val model = getModel<String>()

                                        ImageUtil(this@ServiceMain2Fragment).loadImage(model)
                                            .centerCropCorner(3)
                                            .into(itemImageGridBinding.image)
                                    }
                                }

                                onClick(
                                    R.id.root
                                ) {
                                    val model = getModel<String>()
                                    // Opens the preview with every image in this grid, starting at
                                    // the tapped one.
                                    ImagePreviewStart.start(context, models as List<String>, model)
                                }
                            }

                        // Filling the models must follow setup, because setup creates the adapter
                        // that receives them.
                        config.models = model.images
                    }


                } else if (itemViewType == R.layout.item_12345_fragment_service_main2) {// item_12345_fragment_service_main2
                    val itemBinding = getBinding<Item12345FragmentServiceMain2Binding>()

                    // Three backgrounds are built here: the tag with 6 dp corners, the reply box
                    // with 6 dp corners plus a stroke, and the comment badge with 10 dp corners.
                    val drawable = GradientDrawable()
                    drawable.setColor(Color.parseColor("#ADC4F7"))
                    drawable.cornerRadius = DensityUtil.dip2px(6f).toFloat()
                    itemBinding.table.background = drawable

                    val drawable_reply = GradientDrawable()
                    drawable_reply.setColor(Color.parseColor("#EFF6FF"))
                    drawable_reply.cornerRadius = DensityUtil.dip2px(6f).toFloat()
                    drawable_reply.setStroke(R.dimen.dp_1.getGet(), Color.parseColor("#186DFF"))
                    itemBinding.reply.background = drawable_reply

                    val comment = GradientDrawable()
                    comment.setColor(Color.parseColor("#F43C32"))
                    comment.cornerRadius = DensityUtil.dip2px(10f).toFloat()
                    itemBinding.comment.background = comment

                    val model = getModel<FactorList12345ItemData>()

                    // Maps the type code to a fixed label behind a leading "#". Unknown or null
                    // types get the fallback label.
                    val table = "#" + when (model.type) {
                        "praise" -> {
                            "表扬"
                        }
                        "advise" -> {
                            "建议"
                        }
                        "complaint" -> {
                            "投诉"
                        }
                        "help" -> {
                            "求助"
                        }
                        "consult" -> {
                            "咨询"
                        }
                        "report" -> {
                            "举报"
                        }
                        else -> "未知"
                    }

                    // 标签渲染成图片后拼到标题前面
                    itemBinding.table.text=table
                    // post defers the work until after a layout pass, because renderViewToBitmap
                    // needs the tag's width and height and createBitmap rejects a zero size. The
                    // tag is then drawn into the title as an image span followed by a space, and
                    // the tag view is hidden so it does not show twice.
                    itemBinding.table.post {
                        SpanUtils.with(itemBinding.title)
                            .appendImage(renderViewToBitmap(itemBinding.table))
                            .appendSpace(R.dimen.dp_7.getGet())
                            .append(model.title?:"")
                            .create()
                        itemBinding.table.visibility=View.GONE
                    }


                    itemBinding.content.text = model.content
                    itemBinding.reply.text = model.department + "回复："
                    itemBinding.replyContent.text = model.feedback
                    itemBinding.comment.text = model.commentCount
                    // The badge shows only when the count text is non-empty; a null or "" count
                    // hides it.
                    if (model.commentCount.isNullOrEmpty()) {
                        itemBinding.comment.visibility = View.GONE
                    } else {
                        itemBinding.comment.visibility = View.VISIBLE
                    }
                    itemBinding.time.text = AppTimeUtil().stringLongToData(model.feedbacktime)
                    itemBinding.hits.text = model.view

                } else if (itemViewType == R.layout.item_foot_fragment_service_main2) {
                    //item_foot_fragment_service_main2
                    val itemBinding = getBinding<ItemFootFragmentServiceMain2Binding>()
                    val drawable = GradientDrawable()
                    // Both foot types share one layout, so the model's class picks the gradient. A
                    // model of neither class leaves the drawable without colors.
                    if (getModel<Any>() is ZS12345ItemFoot) {
                        drawable.colors = intArrayOf(
                            Color.parseColor("#6E89F5"),
                            Color.parseColor("#B6C5FF")
                        )
                    } else if (getModel<Any>() is AssistItemFoot) {
                        drawable.colors = intArrayOf(
                            Color.parseColor("#FF9E57"),
                            Color.parseColor("#FFAC81")
                        )
                    }
                    // Runs the gradient left to right with 23 dp corners, whichever color pair was
                    // chosen above.
                    drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    drawable.cornerRadius = DensityUtil.dip2px(23f).toFloat()
                    itemBinding.title.background = drawable

                }

            }
            // One handler serves all the listed ids. It receives the clicked view id as it, and
            // getModel returns the row that the view belongs to.
            onClick(
                R.id.img1,
                R.id.img2,
                R.id.img3,
                R.id.img4,//image 事件
                R.id.body12345Root,
                R.id.bodyAssistRoot,//root 事件
                R.id.bodyFoot,
                R.id.bodyHead12345,
                R.id.bodyHeadAssist
            ) {

                when (it) {
                    // A banner tap opens the CardItem url only when that url is non-empty.
                    R.id.img1, R.id.img2, R.id.img3, R.id.img4 -> {
                        //banner image click
                        if (getModel<CardItem>().url.isNotEmpty())
                            WebStart.start(context, getModel<CardItem>().url)

                    }
                    R.id.body12345Root -> {
                        WebStart.startInApp(context, Constants.API_NEW + "#/12345/list/consult")
                    }
                    R.id.bodyAssistRoot -> {
                        WebStart.startInApp(context, Constants.API_NEW + "#/assist/committee/list")
                    }
                    // The shared foot layout picks its target by model class: ZS12345ItemFoot
                    // opens the 12345 list, and any other foot model opens the assist list.
                    R.id.bodyFoot -> {
                        if (getModel<Any>() is ZS12345ItemFoot)
                            WebStart.startInApp(
                                context,
                                Constants.API_NEW + "#/12345/list/consult"
                            )
                        else
                            WebStart.startInApp(
                                context,
                                Constants.API_NEW + "#/assist/committee/list"
                            )
                    }
                    R.id.bodyHead12345 -> {
                        WebStart.startInApp(context, Constants.API_NEW + "#/12345/list/consult")
                    }
                    R.id.bodyHeadAssist -> {
                        WebStart.startInApp(context, Constants.API_NEW + "#/assist/committee/list")
                    }
                    else -> {}
                }

            }

        }
    }

    // 将 View 渲染为 Bitmap
    fun renderViewToBitmap(view: View): Bitmap {
        // Re-measures at the view's current width and height with EXACTLY specs. The view must
        // therefore already have a nonzero size from an earlier layout, and the bitmap captures it
        // at that size.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
        )
        // Lays the view out at the origin, so drawing starts at the bitmap's top-left corner.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // ARGB_8888 keeps an alpha channel, so areas outside the tag's rounded background stay
        // transparent in the image span.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }

    /** A pull or load-more: the next page of the 12345 board (loadFactorList). */
    private suspend fun CoroutineScope.refreshData(layout: PageRefreshLayout, fragment: ServiceMain2Fragment) =
        fragment.loadFactorList(this, layout)
}
