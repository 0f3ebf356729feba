/*
 * Drives an AI chat screen that first shows home content (greeting with weather, articles, an ad
 * banner, guide questions and a hotspot list) and then appends question and answer bubbles to the
 * same vertical container. A question from any source passes login and binding checks, gets a
 * conversation id if there is none, and is sent as a streaming POST. An IO coroutine reads the
 * response line by line into a concurrent queue, and a main-thread runnable drains it every 200
 * ms, rendering reasoning text and markdown answers into the newest answer view. The views,
 * buffers and status fields are shared across these steps and keyed by autoAddId. A "[DONE]" line
 * triggers a save request, after which the answer is marked complete; the stop button cancels the
 * stream instead.
 */
package com.bralevo.activity.ui.ai

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import cn.alberia.payment.util.ext.getGet
import cn.alberia.payment.util.ext.getGetFloat

import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.ai.AiMain
import com.ixroren.http.bean.response.ai.AiWeather
import com.ixroren.http.bean.response.topicSquare.TalkHomeAdvertsResponse
import com.bralevo.activity.R
import com.bralevo.activity.databinding.FragmentAi2Binding
import com.bralevo.activity.databinding.ItemAiListAnswerBinding
import com.bralevo.activity.databinding.ItemAiListBannerBinding
import com.bralevo.activity.databinding.ItemAiListClearBinding
import com.bralevo.activity.databinding.ItemAiListGuidesBinding
import com.bralevo.activity.databinding.ItemAiListNewsBinding
import com.bralevo.activity.databinding.ItemAiListQuestionBinding
import com.bralevo.activity.databinding.ItemAiListUserInfoBinding
import com.bralevo.activity.ui.login.BindWXActivity
import com.bralevo.activity.util.AdSlotBannerUtil
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.AppUtils
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.KeyboardUtils
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.SPUserSave
import com.bralevo.activity.util.Utils
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart
import com.bralevo.activity.viewmodel.BusType
import com.bralevo.activity.viewmodel.LoginState

import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin

import java.util.Calendar
import java.util.concurrent.ConcurrentLinkedQueue

import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class AiFragment2 : Fragment() {

    /**
     * Empty until questionParameterProcessing receives one from the conversation endpoint; once
     * non-blank it is reused for every later question and sent in chat, save and share requests.
     */
    var conversation_id: String? = ""//会话id
    /**
     * Sent as the "token" header on every request; it starts empty and is replaced only when
     * requestPreData gets a "token" key back, so until then requests carry an empty header.
     */
    var activity_service_token: String = ""
    /**
     * Corner radius in pixels used by the question, answer and reasoning backgrounds.
     */
    private val dp12 = getGetFloat(R.dimen.dp_12)
    /**
     * Inflated in onCreateView; every method that touches the layout assumes that has already run.
     */
    lateinit var binding: FragmentAi2Binding

    /**
     * Changed by the deep button; it is read only when a question is sent, when aiQuestion copies
     * it into isDeepIng.
     */
    var isDeep: Boolean = true//是否深度推理
    /**
     * Snapshot of isDeep for the running request; updateAnswerDeep keeps the reasoning panel
     * hidden while it is false, so toggling the button mid-answer leaves the current answer
     * unchanged.
     */
    var isDeepIng: Boolean = false//是否深度推理中
    var weather: AiWeather? = null//天气数据
    val randomIds: MutableList<String> = mutableListOf()
    /**
     * Holds the last value passed to updateAnswerDeep; updateAnswerDeep compares against it so the
     * spinner animation is built only on a transition into status 1.
     */
    var deepStatus: Int = -1//深度推理状态：-1深度思考圈不展示  1：深度思考圈圈，深度思考内容展开  2：深度思考并展示回答，但深度思考内容亏展开  3：用户停止回答 展示： 用户停止内容 默认是文字，后期子回答内容追加显示内容为部分
    /**
     * Holds the last value passed to updateAnswer; updateSendStyle shows the stop icon while it is
     * 0 or 1.
     */
    var answerStatus: Int = -1//回答状态：-1表示未开始 0：开始（显示图片动画）1：回答中（请求正常请求返回），2：回答完成 2：请求错误回答完成  3：用户停止回答（底部显示停止回答）
    /**
     * True from startQuestion until answerStop or answerEnd; it decides whether the send button
     * stops the answer or sends a new question.
     */
    var questioning: Boolean = false//是否在提问中
    /**
     * Filled from the IO thread in aiQuestion and drained on the main thread by runnable, hence a
     * concurrent queue; each element is one stream line with its "data:" prefix removed.
     */
    val stringQueue = ConcurrentLinkedQueue<String>()//流式数据队列
    /**
     * Pause between runnable ticks; at five lines per tick the display advances by at most 25
     * lines per second.
     */
    var delayMillis = 200L//延迟执行时间
    /**
     * Runs runnable on the main thread, so every view update driven by the stream happens on the
     * UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var rotationAnimation: ObjectAnimator? = null//深度思考动画
    /**
     * Prevents runnable from being posted more than once per answer; set by the first queued line
     * and reset by answerStop and answerEnd.
     */
    var startQueue: Boolean = false//队列是否已开始处理

    /**
     * Incremented in startQuestion before the answer view is added, so its string form is the key
     * of the newest answer in both maps; runnable, answerStop and answerEnd always address that
     * key. For example, the third question asked uses key "3".
     */
    var autoAddId: Int = 0//回答序列id，固定每次加1
    //每次的回答状态数据用map集合存储
    var answerBindings = hashMapOf<String, ItemAiListAnswerBinding>()
    /**
     * Answer models keyed like answerBindings; runnable writes the streamed text and statuses into
     * the newest entry.
     */
    var answerDataList = hashMapOf<String, AiAnswerModel>()
    /**
     * Answer text accumulated for the current request; aiQuestion replaces both buffers when a
     * response body arrives, and answerEnd sends their final contents to the save endpoint.
     */
    var stringBuffer = StringBuffer()
    var deepStringBuffer = StringBuffer()

    /**
     * Set in aiQuestion and read by answerEnd for the save request.
     */
    var currentQuestion: String = ""//当前正在请求的问题
    /**
     * Built in onCreateView; addAnswerView and runnable use it to render answer text as markdown
     * with tables, LaTeX, HTML and images.
     */
    lateinit var markWon: Markwon

    /**
     * Takes up to five queued lines per tick and repaints the newest answer. Lines starting with
     * "deep_think:" go to the reasoning buffer, "[DONE]" goes to neither buffer, and every other
     * line goes to the answer buffer. deepStringLength and stringBufferSize record the lengths
     * before the tick, so each text view is rewritten only when its buffer grew. For example, 12
     * queued lines are consumed in ticks of 5, 5 and 2.
     */
    val runnable = object : Runnable {
        override fun run() {
            val deepStringLength = deepStringBuffer.length
            val stringBufferSize = stringBuffer.length
            val batch = mutableListOf<String>()
            for (i in 0 until 5) {
                val item = stringQueue.poll() ?: break
                batch.add(item)
                if (item != "[DONE]") {
                    if (item.startsWith("deep_think:")) {
                        val deepThinkContent = item.removePrefix("deep_think:").trim()
                        deepStringBuffer.append(deepThinkContent)

                    } else {
                        stringBuffer.append(item)
                    }
                }
                Log.e("AiFragment", " contentToAppend : $item")
            }
            if (batch.isNotEmpty()) {
                // If the newest answer view is missing, nothing is drawn, but the lines taken this
                // tick stay in the buffers and appear on a later repaint.
                var answerBinding = answerBindings[autoAddId.toString()]
                answerBinding?.run {
                    title?.also {
                        // 先处理深度思考
                        if (deepStringBuffer.length > deepStringLength) {
                            // New reasoning text sets the panel to status 1, which shows the
                            // spinner with the text expanded.
                            textDeep.text = deepStringBuffer.toString()
                            Log.e("AiFragment", " deepStringBuffer : $deepStringBuffer")
                            var answerData = answerDataList[autoAddId.toString()]
                            answerData?.deepMessages = deepStringBuffer.toString()
                            answerData = answerDataList[autoAddId.toString()]
                            answerData?.deepStatus = 1
                            updateAnswerDeep(1, answerBindings[autoAddId.toString()])
                        }

                        // 处理正文
                        if (stringBuffer.isNotEmpty()) {
                            // Once any answer text exists, the panel moves to status 2 and
                            // collapses, even in the tick that just set 1; a batch holding
                            // "deep_think: A" and "Hello" ends with status 2.
                            var answerData = answerDataList[autoAddId.toString()]
                            answerData?.deepStatus = 2
                            updateAnswerDeep(2, answerBindings[autoAddId.toString()])
                        }
                        // The whole buffer is rendered as markdown again each time, so constructs
                        // spread over several lines format correctly once they are complete.
                        if (stringBuffer.length > stringBufferSize) {
                            var answerData = answerDataList[autoAddId.toString()]
                            answerData?.messages = stringBuffer.toString()
                            val markdown = markWon.toMarkdown(stringBuffer.toString())
                            it.text = markdown
                        }

                        Log.e("AiFragment", " batch : $batch")
                        // Marks the answer as streaming; updateAnswer(1) hides the loading image
                        // and keeps the text visible.
                        answerDataList[autoAddId.toString()]?.status = 1
                        updateAnswer(1, answerBindings[autoAddId.toString()])
                        scrollToBottom()
                    }
                }
            }

            // 再次安排下一次执行
            handler.postDelayed(this, delayMillis)
            // The next tick is already scheduled when answerEnd runs; answerEnd removes it only
            // after the save request returns, and ticks on an empty queue change nothing in the
            // meantime.
            if (batch.isNotEmpty() && batch.contains("[DONE]")) {
                answerEnd()
            }
        }
    }
    /**
     * Footer holding the clear-conversation button; it is inflated once and attached again after
     * each answer.
     */
    var clearBinding: ItemAiListClearBinding? = null
    /**
     * Kept so requestWeather can fill in weather that arrives after the header was built.
     */
    var userInfoBinding: ItemAiListUserInfoBinding? = null
    /**
     * Handle of the streaming request; answerStop cancels it to stop reading the body.
     */
    var job: AndroidScope? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAi2Binding.inflate(inflater, container, false)
        // One renderer is shared by every answer view, so it must exist before any answer is
        // added.
        markWon = Markwon.builder(requireContext())
            .usePlugin(CorePlugin.create())
            .usePlugin(TablePlugin.create(requireContext()))
            .usePlugin(MarkwonInlineParserPlugin.create())
            .usePlugin(GlideImagesPlugin.create(requireContext())) // 使用 Glide 作为图片加载库
            .usePlugin(GlideImagesPlugin.create(Glide.with(this))) // 使用 Glide 作为图片加载库
            .usePlugin(GlideImagesPlugin.create(requireContext())) // 使用 Glide 作为图片加载库
            .usePlugin(JLatexMathPlugin.create(100f))
            .usePlugin(HtmlPlugin.create())
            .build()
        // Pads the bottom of the scroll container by the keyboard height so the input stays
        // visible. A height of 0 means the keyboard is hidden, and the padding returns to 0.
        // Otherwise the padding is the height minus dp_65 plus dp_12, or the height minus the
        // navigation bar height when that bar is visible; for example, a 900 px keyboard with a
        // 120 px bar gives 780 px.
        KeyboardUtils.registerSoftInputChangedListener(context as Activity) { height ->
            var height2 = height
            if (height2 == 0) {
                height2 = height

            } else {//键盘展开
                height2 = height - getGet(R.dimen.dp_65) + getGet(R.dimen.dp_12)
                //底部虚拟按钮距离处理
                if (BarUtils.isNavBarVisible(context as Activity)) {
                    height2 = height - BarUtils.getNavBarHeight()
                }

            }
            Log.e("AiFragment", "height: $height height2: $height2")
            binding.scroll.setPadding(
                0,
                getGet(R.dimen.dp_12), 0, height2
            )
            scrollToBottom()

        }
        initListener()
        // Logged-in users who pass the binding check refresh their token through requestPreData
        // first; everyone else loads the home content with the current token.
        if (Login.isLogin(context, false)) {
            if (Login.isBindWechat(context)) {
                requestPreData()
            } else {
                requestActivityMainData()
            }
        } else {
            requestActivityMainData()
        }
        // Repeats the same choice when login state changes: a new login that passes the binding
        // check refreshes the token, a login that fails it posts HOME_MAIN_TAB_CHECK with 0 on the
        // app bus, and logging out reloads the home content.
        AppInfoManager.appInfoViewModel.loginState.observe(viewLifecycleOwner) {
            if (it == LoginState.LOGGED_IN) {
                if (Login.isBindWechat(context)) {
                    requestPreData()
                } else {
                    AppInfoManager.appInfoViewModel.appBus.postValue(BusType.HOME_MAIN_TAB_CHECK, 0)
                }
            } else if (it == LoginState.EXITED) {
                requestActivityMainData()
            }
        }
        initList()
        // The page background fades from transparent at the top into a light blue.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.colors = intArrayOf(
            Color.parseColor("#00ECF3F3"), // 起始颜色（透明）
            Color.parseColor("#ECF3FF"),
            Color.parseColor("#ECF3FF")    // 结束颜色
        )
        gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        binding.root.background = gradientDrawable
        return binding.root
    }

    override fun onDestroyView() {
        handler.removeCallbacks(runnable)
        startQueue = false
        super.onDestroyView()
    }

    /**
     * Sends the current token to the login-activity endpoint. A returned "token" replaces the
     * field and is saved through SPUserSave. The home content loads afterwards in either case, so
     * it always uses the newest token.
     */
    private fun requestPreData() {
        scopeNetLife {
            val result = Post<Map<String, String>>(ProductionApi.zsplusLoginActivity) {
                addHeader("token", activity_service_token)
            }.await()
            Log.e("AiFragment", "Response: $result")
            if (result.containsKey("token")) {
                activity_service_token = result["token"]!!
                SPUserSave.userToken_activity(result["token"])
            }
            requestActivityMainData()
        }
    }

    /**
     * Rebuilds the list from scratch: removeAllViews drops any earlier home content and
     * conversation bubbles. Sections are then added in this order: user info, articles, ad banner
     * and guides, each only when its data is present and non-empty. Weather is requested in
     * parallel, so addTopInfoView may receive null or older weather; requestWeather updates
     * userInfoBinding when its own response arrives.
     */
    private fun requestActivityMainData() {
        requestWeather()
        scopeNetLife {
            val data = Get<AiMain>(ProductionApi.apiCommonIndexAi) {
                addHeader("token", activity_service_token)
            }.await()
            binding.aiList.removeAllViews()
            if (data.userInfo != null) {
                addTopInfoView(data.userInfo, weather)
            }
            if (data.articles != null && data.articles!!.size > 0) {
                addArticlesView(data.articles)
            }
            if (data.ads != null && data.ads!!.size > 0) {
                // Only whether ads exist decides this; the banner itself comes from
                // AdSlotBannerUtil, not from the contents of data.ads.
                addCSJAdsView()
            }
            if (data.guides != null && data.guides!!.size > 0) {
                addGuidesView(data.guides)
            }
            // Hotspots sit in a separate horizontal list outside aiList, so removeAllViews does
            // not clear them; they are replaced here instead.
            binding.hotspotsList.setModels(data.hotspots)

        }
    }

    /**
     * Wraps the ad in a full-width, centred container with a top margin. The container is added to
     * the list at once, and AdSlotBannerUtil receives it as the target for the banner.
     */
    private fun addCSJAdsView(){
        val view = LinearLayout(requireContext())
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.gravity = Gravity.CENTER
        layoutParams.topMargin = getGet(R.dimen.dp_12)
        view.layoutParams = layoutParams
        AdSlotBannerUtil.loadBannerAd(activity, view, AdSlotBannerUtil.buildAiBannerAdslot())
        binding.aiList.addView(view)
    }

    /**
     * Shows each guide string as a row; tapping a row sends its text through
     * questionParameterProcessing, with the same login and conversation checks as typed input.
     */
    private fun addGuidesView(guides: List<String>?) {
        val binding = ItemAiListGuidesBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        binding.list.linear().setup {
            addType<String>(R.layout.item_ai_list_guides_item)
            onBind {
                var guide = getModel() as String
                findView<TextView>(R.id.title).text = guide
            }
            onClick(R.id.itemView) {
                questionParameterProcessing((getModel() as String))
            }
        }.setModels(guides)
        // The local binding shadows the fragment's binding, so the qualified name is needed to
        // reach aiList.
        this@AiFragment2.binding.aiList.addView(binding.root)
    }

    /**
     * Builds an image carousel in which swiping is enabled only when there is more than one ad.
     * The adapter starts empty, and setDatas supplies the list. Tapping an image logs a focus-map
     * event with the ad title and opens the ad URL.
     */
    private fun addAdsView(ads: List<TalkHomeAdvertsResponse>?) {
        val binding = ItemAiListBannerBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        // Ties the banner to this fragment's lifecycle.
        binding.banner.addBannerLifecycleObserver(this)
        binding.banner.setUserInputEnabled((ads?.size ?: 0) > 1)
        binding.banner.setAdapter(object : BannerImageAdapter<TalkHomeAdvertsResponse>(
            mutableListOf()
        ) {
            override fun onBindView(
                holder: BannerImageHolder,
                response: TalkHomeAdvertsResponse,
                position: Int,
                size: Int
            ) {

                ImageUtil(this@AiFragment2)
                    .loadImage(response.image)
                    .corner(14)
                    .into(holder.imageView)
                holder.imageView.setOnClickListener {
                    //FOCUS_MAP
                    //AI_AI
                    DataBuriedUtil.Um_Event_FocusMap(context, "AI_AI", response.title)
                    WebStart.start(context, response.url)
                }

            }

        })

        binding.banner.setDatas(ads)
        this@AiFragment2.binding.aiList.addView(binding.root)
    }

    /**
     * Builds the greeting header, adds it to aiList and keeps the binding in userInfoBinding for
     * later weather updates. The greeting depends on the hour: 5–11, 12–17 and 18–23 each get
     * their own greeting, and 0–4 falls through to the last branch. For example, at hour 14 the
     * afternoon greeting is used. The day-count line appears only when days is non-null.
     */
    fun addTopInfoView(userInfo: AiMain.AiUserInfo?, weather: AiWeather?) {

        userInfoBinding = ItemAiListUserInfoBinding.inflate(LayoutInflater.from(context))
        userInfoBinding?.run {
            ImageUtil(headImage).loadImage(R.mipmap.gif_ai_user_info).into(headImage)
            val gradientDrawable = GradientDrawable()
            gradientDrawable.colors = intArrayOf(
                Color.parseColor("#E9FAFF"), // 起始颜色
                Color.parseColor("#00FFFFFF")    // 结束颜色（透明）
            )
            gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            weatherTextBody.background = gradientDrawable
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val hello = StringBuffer()
            val time = StringBuffer()
            if (hour in 5..11) {
                hello.append("上午好,")
            } else if (hour in 12..17) {
                hello.append("下午好,")
            } else if (hour in 18..23) {
                hello.append("晚上好,")
            } else {
                hello.append("凌晨好,")
            }
            userName.text = hello.append(userInfo?.username)
            if (userInfo?.days != null) {
                this@run.time.text = time.append("今天是我认识您的第").append(userInfo.days).append("天~")
            } else {
                this@run.time.text = ""
            }
            // Weather can still be null at this point; requestWeather fills it in later.
            if (weather != null) {
                weatherText.text = weather.greetings
                if (weather.pic != null) {
                    ImageUtil(weatherImage).loadImage(weather.pic).into(weatherImage)
                }
            }

            this@AiFragment2.binding.aiList.addView(root)
            bgImage.setOnClickListener {
                // Calls the login check; the returned value is not used here.
                Login.isLogin(this@AiFragment2.context)
            }
            share.setOnClickListener {
                // The share link carries the current time in milliseconds as a query parameter.
                ShareUtil(this@AiFragment2.context).openShareNotCard(
                    "中山+接入DeepSeek，你的AI生活助手来了!",
                    "智读中山，快人一步",
                    "",
                    "https://activity.example/vue/activity-aichat/#/?t=" + System.currentTimeMillis()
                )
            }

        }
    }

    /**
     * Lists articles with an optional thumbnail. A row shows the first video image and the type
     * icon only when the image list is non-empty; otherwise both are hidden so recycled rows do
     * not keep an old image. paper_time is in seconds and is multiplied by 1000 before formatting.
     */
    fun addArticlesView(newsList: List<AiMain.AiArticles>?) {
        val binding = ItemAiListNewsBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        binding.recyclerView.linear().setup {
            addType<AiMain.AiArticles>(R.layout.item_ai_list_news_item)
            onBind {
                val itemData = getModel() as AiMain.AiArticles
                findView<TextView>(R.id.title).text = itemData.title
                val videoImages = itemData.video_images
                if (videoImages != null && videoImages.isNotEmpty()) {
                    ImageUtil(findView<ImageView>(R.id.image))
                        .loadImage(videoImages.first())
                        .corner(14)
                        .into(findView<ImageView>(R.id.image))
                    findView<ImageView>(R.id.image).visibility = View.VISIBLE
                    findView<ImageView>(R.id.imageType).visibility = View.VISIBLE
                } else {
                    findView<ImageView>(R.id.image).visibility = View.GONE
                    findView<ImageView>(R.id.imageType).visibility = View.GONE
                }
                val paperTime = itemData.paper_time
                if (paperTime != null) {
                    findView<TextView>(R.id.time).text =
                        AppUtils.getChangeTime6(paperTime.toLong() * 1000)
                } else {
                    findView<TextView>(R.id.time).text = ""

                }
            }
            onClick(R.id.itemView) {
                val itemData = getModel() as AiMain.AiArticles
                WebStart.start(context, itemData.app_url)
            }
        }.setModels(newsList)
        // The more button opens the article list page through WebStart.
        binding.clickActivityMore.setOnClickListener {
            WebStart.start(
                context,
                "https://activity.example/vue/activity-aichat/#/news_list"
            )
        }
        this@AiFragment2.binding.aiList.addView(binding.root)

    }


    /**
     * Appends the user's bubble. cornerRadii holds x/y pairs for the top-left, top-right,
     * bottom-right and bottom-left corners, so only the top-right corner is square. The scroll
     * waits 200 ms so the new view is laid out first.
     */
    private fun addQuestionView(questionContent: String) {
        val binding = ItemAiListQuestionBinding.inflate(LayoutInflater.from(context))
        val gradientDrawable = GradientDrawable()
        gradientDrawable.color = ColorStateList.valueOf(Color.parseColor("#5497FF"))
        gradientDrawable.cornerRadii = floatArrayOf(
            dp12, dp12,
            0f, 0f,
            dp12, dp12,
            dp12, dp12,
        )
        binding.messageBody.background = gradientDrawable
        binding.title.text = questionContent
        this@AiFragment2.binding.aiList.addView(binding.root)
        binding.root.postDelayed(Runnable { scrollToBottom() }, 200L)
    }

    /**
     * Creates the answer view for a model and registers it under model.autoAddId in answerBindings
     * and answerDataList; runnable, answerStop and answerEnd find it there later. Its square
     * corner is the top-left, mirroring the question bubble.
     */
    private fun addAnswerView(model: AiAnswerModel) {
        val answerBinding = ItemAiListAnswerBinding.inflate(LayoutInflater.from(context))
        answerBinding.run {
            userName.text = Html.fromHtml("中山<sup>+</sup>AI助手", Html.FROM_HTML_MODE_LEGACY)
            val deepBodyGradientDrawable = GradientDrawable()
            deepBodyGradientDrawable.colors = intArrayOf(
                Color.parseColor("#F1F6FF"), // 起始颜色
                Color.parseColor("#00F1F6F6")    // 结束颜色（透明）
            )
            deepBodyGradientDrawable.cornerRadius = dp12
            deepBodyGradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            deepBody.background = deepBodyGradientDrawable


            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(ColorStateList.valueOf(Color.parseColor("#ffffff")))
            gradientDrawable.cornerRadii = floatArrayOf(
                0f, 0f,
                dp12, dp12,
                dp12, dp12,
                dp12, dp12,
            )
            itemView.background = gradientDrawable
            answerBindings[model.autoAddId] = this
            answerDataList[model.autoAddId] = model

            // Applies the model's reasoning and answer states with the same helpers the stream
            // uses, before the text is set.
            updateAnswerDeep(model.deepStatus, this)
            updateAnswer(model.status, this)

            textDeep.text = model.deepMessages
            val markdown = markWon.toMarkdown(model.messages)
            title.text = markdown
            Log.e("AiFragment", "answerBindings autoAddId : " + model.autoAddId)

            imageLoading?.run {
                ImageUtil(imageLoading).loadImage(R.mipmap.icon_loading).into(imageLoading)
            }
            //复制
            imageCopy.setOnClickListener {
                // Copies title.text as displayed, that is, the rendered markdown rather than the
                // raw buffer.
                ClipboardUtils.copyText(title.text)
                Toaster.show("已复制到剪贴板")
            }
            //#同步回答
            imageSync.setOnClickListener {
                // Asks this answer's question again as a new turn, which appends a new question
                // and answer.
                questionParameterProcessing(model.question)
            }
            //#分享内容
            imageShare.setOnClickListener {
                // The share link combines conversation_id, the model's chat_id and the current
                // time in milliseconds.
                ShareUtil(this@AiFragment2.context).openShareNotCard(
                    "我正向中山+AI提问，快来看看TA的回答!",
                    "答疑解惑，聊一下更多精彩",
                    "",
                    "https://activity.example/vue/activity-aichat/#/share/" + conversation_id + "/" + model.chat_id + "/" + System.currentTimeMillis()
                )
            }
            this@AiFragment2.binding.aiList.addView(root)
            root.postDelayed(Runnable { scrollToBottom() }, 200L)

        }
    }

    /**
     * Removing the footer before a new question keeps it at the end of the list once the answer
     * finishes.
     */
    private fun removeFooterClearView() {
        binding.aiList.removeView(clearBinding?.root)
    }

    /**
     * The footer binding is inflated only once and added again after each answer, which relies on
     * removeFooterClearView detaching it before each question. Confirming the dialog calls
     * requestActivityMainData, which clears aiList and reloads the home content.
     */
    private fun addFooterClearView() {
        if (clearBinding == null) {
            clearBinding = ItemAiListClearBinding.inflate(LayoutInflater.from(context))

        }
        clearBinding?.imageClear?.setOnClickListener {
            XPopup.Builder(context)
                .asConfirm("清空对话", "之前的对话记录将会被清空，是否确认清空对话？") {
                    requestActivityMainData()
                }
                .show()
        }
        binding.aiList.addView(clearBinding?.root)
        clearBinding?.root?.postDelayed(Runnable { scrollToBottom() }, 200L)
    }

    /**
     * Stores the weather in the field for the next addTopInfoView, and updates the current header
     * directly if one exists.
     */
    private fun requestWeather() {
        scopeNetLife {
            weather = Get<AiWeather>(ProductionApi.apiWeather).await()
            userInfoBinding?.run {
                weatherText.text = weather?.greetings
                weather?.pic?.let { pic ->
                    ImageUtil(weatherImage).loadImage(pic).into(weatherImage)
                }
            }
        }

    }

    /**
     * Sets up the horizontal hotspot list once; requestActivityMainData supplies its data.
     * Positions 0–2 get rank images, every row shows its position plus one as the rank, and the
     * hot icon appears only when view exceeds 1000. For example, position 4 shows "5" with no rank
     * image. Tapping the title sends the hotspot's question.
     */
    private fun initList() {
        binding.hotspotsList.linear(RecyclerView.HORIZONTAL).setup {
            addType<AiMain.AiHotspots>(R.layout.item_ai_list_hotspots_item)
            onBind {
                var hotspot = getModel() as AiMain.AiHotspots
                findView<ImageView>(R.id.rank_image).run {
                    if (layoutPosition == 0) {
                        setImageResource(R.mipmap.icon_ai_hotspots_top1)
                        visibility = View.VISIBLE
                    } else if (layoutPosition == 1) {
                        setImageResource(R.mipmap.icon_ai_hotspots_top2)
                        visibility = View.VISIBLE
                    } else if (layoutPosition == 2) {
                        setImageResource(R.mipmap.icon_ai_hotspots_top3)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                findView<TextView>(R.id.rank_text).text = layoutPosition.plus(1).toString()


                findView<TextView>(R.id.view_num).text = hotspot.view?.toString()

                findView<ImageView>(R.id.hot_image).run {
                    if (hotspot.view > 1000) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                findView<TextView>(R.id.title).text = hotspot.title


            }
            onClick(R.id.title) {
                questionParameterProcessing((getModel() as AiMain.AiHotspots).question)

            }
        }
    }

    /**
     * The go-to-top button appears once scrollY passes half the display height, for example 1200
     * px on a 2400 px display, and hides again below it; at exactly the threshold it keeps its
     * current state.
     */
    private fun initListener() {
        var height = Utils.getDisplayHeight(context) / 2
        binding?.aiListScroll?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val scrollPositionY = binding.aiListScroll.scrollY
            if (scrollPositionY > height) {
                if (binding.imageGoToTop.visibility == View.GONE) {
                    binding.imageGoToTop.visibility = View.VISIBLE
                }
            } else if (scrollPositionY < height) {
                if (binding.imageGoToTop.visibility == View.VISIBLE) {
                    binding.imageGoToTop.visibility = View.GONE
                }

            }
        }

        binding.imageGoToTop.setOnClickListener {
            binding.aiListScroll.smoothScrollTo(0, 0)
        }

        // Affects only questions sent after the change, because aiQuestion reads isDeep when it
        // starts.
        binding.deepBody.setOnClickListener {
            isDeep = !isDeep
            setDeepBodyBackground()
        }
        // Applies the style for the initial value of isDeep.
        setDeepBodyBackground()

        // The same button stops or sends. While questioning, it stops the current answer and sets
        // its reasoning panel to status 3, which shows a placeholder if no reasoning arrived.
        binding.imageSendBody.setOnClickListener {
            if (questioning) {//停止回答
                answerStop()
                var answerData = answerDataList[autoAddId.toString()]
                answerData?.deepStatus = 3
                updateAnswerDeep(3, answerBindings[autoAddId.toString()])
            } else {//发送消息
                questionParameterProcessing(binding.questionContent.text.toString())
            }
        }
        binding.questionContent.setOnClickListener {
            binding.aiList.postDelayed(Runnable {
                scrollToBottom()
            }, 100)
        }
        // Restyles the send button on every edit, because its look depends on whether the input is
        // empty.
        binding.questionContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSendStyle()
            }

        })
    }

    /**
     * The selected state uses a filled background with a white label and icon; the unselected
     * state uses a pale background with a coloured label and icon.
     */
    private fun setDeepBodyBackground() {
        if (isDeep) {
            binding.deepBody.setBackgroundColor(Color.parseColor("#478EFF"))
            binding.textDeep.setTextColor(Color.parseColor("#ffffff"))
            binding.iconDeep.imageTintList = ColorStateList.valueOf(Color.parseColor("#ffffff"))
        } else {
            binding.deepBody.setBackgroundColor(Color.parseColor("#DFEBFF"))
            binding.textDeep.setTextColor(Color.parseColor("#478FFF"))
            binding.iconDeep.imageTintList = ColorStateList.valueOf(Color.parseColor("#478FFF"))

        }
    }

    /**
     * Uses a target far beyond any content height and relies on the scroll view clamping it to the
     * end.
     */
    private fun scrollToBottom() {
        binding.aiListScroll.smoothScrollTo(0, 100000000)
    }

    /**
     * While an answer is pending or streaming, the button shows the stop icon. Otherwise it shows
     * the send icon, with a translucent background when the input is empty.
     */
    private fun updateSendStyle() {
        if (answerStatus == 0 || answerStatus == 1) {//回答中
            binding.imageSend.setImageResource(R.mipmap.icon_ai_stop)
            binding.imageSendBody.setBackgroundColor(Color.parseColor("#5474FB"))

        } else {
            binding.imageSend.setImageResource(R.mipmap.icon_ai_send)
            if (binding.questionContent.text.isNullOrEmpty()) {
                binding.imageSendBody.setBackgroundColor(Color.parseColor("#4F5474FB"))

            } else {
                binding.imageSendBody.setBackgroundColor(Color.parseColor("#5474FB"))
            }
        }

    }

    /**
     * Single entry point for every question source. Blank input shows a toast. The user must be
     * logged in and pass the binding check, or BindWXActivity opens. With an existing
     * conversation_id the question starts at once; otherwise a conversation is created first, and
     * the question starts after that response even if no id came back.
     */
    internal fun questionParameterProcessing(questionContent: String) {
        if (questionContent.isBlank()) {
            Toaster.show("请输入问题")
            return
        }
        if (!Login.isLogin(context)) {
            return
        }
        if (!Login.isBindWechat(context)) {
            BindWXActivity.start(context)
            return
        }

        if (!conversation_id.isNullOrBlank()) {
            startQuestion(questionContent)
        } else {
            scopeNetLife {
                Post<Map<String, String>>(ProductionApi.apiAiCustomerConversation) {
                    addHeader("token", activity_service_token)
                }.await().also {
                    if (it.containsKey("conversation_id")) {
                        conversation_id = it["conversation_id"]
                    }
                    startQuestion(questionContent)
                }
            }
        }
    }


    /**
     * Order matters: autoAddId is incremented before addAnswerView, so the new view is stored
     * under the key runnable reads. The request starts 200 ms later, after status 0 is written to
     * the model, which gives the new views time to lay out.
     */
    private fun startQuestion(questionContent: String) {
        questioning = true
        binding.questionContent.setText("")
        removeFooterClearView()
        addQuestionView(questionContent)
        autoAddId++
        addAnswerView(AiAnswerModel(questionContent, "", "", autoAddId.toString(), ""))
        val questionId = autoAddId
        binding.aiList.postDelayed(Runnable {
            if (!questioning || autoAddId != questionId) return@Runnable
            answerDataList[autoAddId.toString()]?.status = 0
            aiQuestion(questionContent)
        }, 200L)
        KeyboardUtils.hideSoftInput(binding.questionContent)
    }

    /**
     * Hides the reasoning panel first, so it stays hidden when deep reasoning is off for this
     * request or the status is 0. Otherwise it records the status for the whole fragment,
     * refreshes the send button and shows the panel. Status 1 shows the spinner with the text
     * expanded. Statuses 2 and 3 stop the spinner, collapse the text and show a toggle that
     * expands it again.
     */
    fun updateAnswerDeep(deepStatus: Int, answerBinding: ItemAiListAnswerBinding?) {
        answerBinding?.run {
            deepBody.visibility = View.GONE
            if (!isDeepIng || deepStatus == 0) {
                return
            }
            val beforeDeepStatus = this@AiFragment2.deepStatus
            this@AiFragment2.deepStatus = deepStatus
            updateSendStyle()
            deepBody.visibility = View.VISIBLE
            when (deepStatus) {
                1 -> {//正在推理搜索
                    textDeepStatus.text = "正在推理搜索..."
                    imageRoundStatus.setImageResource(R.mipmap.icon_ai_deep_thinking_ing)
                    imageDeepStatus.visibility = View.VISIBLE
                    imageDeepStatusSuccess.visibility = View.GONE
                    // The animator is created only when entering status 1, so repeated ticks at
                    // status 1 keep the running animation.
                    if (beforeDeepStatus != deepStatus) {

                        rotationAnimation = ObjectAnimator.ofFloat(imageDeepStatus, "rotation", 0f, 360f)
                        rotationAnimation?.duration = 1500L
                        rotationAnimation?.repeatMode = ObjectAnimator.RESTART
                        rotationAnimation?.repeatCount = ObjectAnimator.INFINITE
                        // 避免重复启动
                        rotationAnimation?.takeIf { !it.isRunning }?.start()

                    }
                    textDeep.visibility = View.VISIBLE
                    viewDeepLine.visibility = View.VISIBLE
                    imageRoundStatus.visibility = View.VISIBLE
                    imageSwith.visibility = View.GONE

                }

                2, 3 -> {//已完成并且展示答案， 默认不显示深度推理内容
                    imageDeepStatus.visibility = View.GONE
                    imageDeepStatusSuccess.visibility = View.VISIBLE
                    rotationAnimation?.cancel()
                    textDeepStatus.text = "已完成推理"
                    imageRoundStatus.setImageResource(R.mipmap.icon_ai_deep_thinking_end_2)

                    // When the user stops before any reasoning arrived, a placeholder replaces the
                    // empty text.
                    if (deepStatus == 3) {//用户手动停止
                        if (textDeep.text.isNullOrBlank()) {
                            textDeep.text = "用户停止回答"

                        }
                    }

                    //#都完成后的状态
                    textDeep.visibility = View.GONE
                    viewDeepLine.visibility = View.GONE
                    imageRoundStatus.visibility = View.GONE
                    imageSwith.visibility = View.VISIBLE

                    // The toggle shows or hides the reasoning text, the divider and the status
                    // image together.
                    imageSwith.setOnClickListener {
                        if (textDeep.visibility == View.GONE) {
                            textDeep.visibility = View.VISIBLE
                            viewDeepLine.visibility = View.VISIBLE
                            imageRoundStatus.visibility = View.VISIBLE
                        } else {
                            textDeep.visibility = View.GONE
                            viewDeepLine.visibility = View.GONE
                            imageRoundStatus.visibility = View.GONE

                        }
                    }
                }

            }

        }
    }

    /**
     * Records the status for the whole fragment and updates the send button, even when the binding
     * is null. The view is first reset to a hidden bottom bar, a hidden loader and visible text.
     * Then 0 shows the loader and 1 keeps the reset. Status 2 shows copy and share. Status 3 shows
     * the stop note, hides copy and share, and hides the answer text if it is empty.
     */
    fun updateAnswer(answerStatus: Int, answerBinding: ItemAiListAnswerBinding?) {
        this.answerStatus = answerStatus
        updateSendStyle()
        answerBinding?.run {
            //隐藏底部
            completeBottomBody.visibility = View.GONE
            imageLoading.visibility = View.GONE
            title.visibility = View.VISIBLE
            //初始话开始回答状态
            if (answerStatus == 0) {
                imageLoading.visibility = View.VISIBLE
            } else if (answerStatus == 2 || answerStatus == 3) {
                completeBottomBody.visibility = View.VISIBLE
                if (answerStatus == 3) {
                    //# 隐藏底部部分按钮  用户停止回答按钮（默认看不到复制，分享）
                    userStop.visibility = View.VISIBLE
                    imageCopy.visibility = View.GONE
                    imageShare.visibility = View.GONE

                    //消息为空时隐藏正文
                    if (title.text.isNullOrBlank()) {
                        title.visibility = View.GONE

                    }
                } else {
                    //隐藏用户停止回答按钮
                    userStop.visibility = View.GONE
                    imageCopy.visibility = View.VISIBLE
                    imageShare.visibility = View.VISIBLE

                }

            }

        }
    }

    /**
     * Snapshots isDeep and posts conversation_id with the question, keeping the raw response. When
     * a body is present, the queue and both buffers are reset and the body is read line by line on
     * an IO thread. Each "data:" line is queued, lines without that prefix are dropped, and the
     * first queued line posts runnable to do the UI work.
     */
    private fun aiQuestion(questionContent: String) {
        isDeepIng = isDeep
        currentQuestion = questionContent
        // Stored in job so answerStop can cancel the read.
        job = scopeNetLife {
            val response = Post<Response>(ProductionApi.apiAiCustomerChat) {
                addHeader("token", activity_service_token)
                json(
                    "conversation_id" to conversation_id,
                    "question" to questionContent
                )
            }.await()
            response.body?.also { body ->
                stringQueue.clear()
                stringBuffer = StringBuffer()
                deepStringBuffer = StringBuffer()
                withIO {
                    // 逐行读取流式响应并放入队列，由 runnable 分批刷新界面
                    body.charStream().forEachLine { line ->
                        if (line.startsWith("data:")) {
                            stringQueue.offer(line.removePrefix("data:").trim())
                            if (!startQueue) {
                                startQueue = true
                                handler.post(runnable)
                            }
                        }
                    }
                }
            }
        }.catch {
            answerComplete()
        }.finally {
        }
    }

    /**
     * Marks the newest answer as stopped, cancels the stream and the runnable, clears both flags
     * and adds the footer again. Lines already queued stay there until the next aiQuestion clears
     * the queue.
     */
    private fun answerStop() {
        answerDataList[autoAddId.toString()]?.status = 3
        updateAnswer(3, answerBindings[autoAddId.toString()])
        job?.cancel()
        handler.removeCallbacks(runnable)
        questioning = false
        startQueue = false
        addFooterClearView()
    }

    /**
     * Marks the newest answer complete (2), halts the drain loop, unlocks input and adds the
     * clear footer.
     */
    private fun answerComplete() {
        answerDataList[autoAddId.toString()]?.status = 2
        updateAnswer(2, answerBindings[autoAddId.toString()])
        handler.removeCallbacks(runnable)
        questioning = false
        startQueue = false
        addFooterClearView()
    }

    /**
     * Called from runnable after "[DONE]". It saves the question, reasoning and answer, then marks
     * the answer complete. The completion steps wait for the save request, so runnable keeps
     * ticking until it returns.
     */
    private fun answerEnd() {

        scopeNetLife {
            val map = mutableMapOf<String, Any?>()
            map["conversation_id"] = conversation_id
            map["question"] = currentQuestion
            map["reasoning"] = deepStringBuffer.toString()
            map["answer"] = stringBuffer.toString()
            Post<Map<String, Any?>>(ProductionApi.apiAiCustomerChatSave) {
                addHeader("token", activity_service_token)
                json(map)
            }.await()
            if (!questioning) return@scopeNetLife
            answerComplete()
            scrollToBottom()
        }.finally {
            if (it != null && questioning) {
                answerComplete()
            }
        }

    }

    /**
     * Returns true only when the first JSON value in the input is an object or an array.
     * Primitives, text that fails to parse, and null or empty input all give false. Only the first
     * value is read, so any text after it is not checked.
     */
    internal fun isJson(input: String?): Boolean {
        if (input.isNullOrEmpty()) return false // 空字符串或 null 直接返回 false

        return try {
            val tokener = JSONTokener(input)
            val nextValue = tokener.nextValue() // 解析下一个值
            nextValue is JSONObject || nextValue is JSONArray // 检查是否为 JSON 对象或数组
        } catch (e: Exception) {
            false // 解析出错，不是合法 JSON
        }
    }

}
