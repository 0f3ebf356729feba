/*
 * Runs an AI chat screen: it loads a header feed (user info, weather, articles, banner, guides,
 * hotspots), then lets the user ask questions whose answers stream into the same list. A question
 * flows from questionParameterProcessing to startQuestion to aiQuestion, which posts the chat
 * request and hands the response body to aiQuestionStream on an IO thread. Text chunks waiting in
 * stringQueue are drained on the main thread by runnable, five at a time every delayMillis, into
 * stringBuffer and deepStringBuffer. The current answer row is found through autoAddId in
 * answerDataList and answerBindings. A "[DONE]" chunk leads to answerEnd, which saves the
 * exchange; answerStop cancels the request instead. Both then reset questioning and add the clear
 * footer.
 */
package com.bralevo.activity.ui.ai

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import cn.alberia.payment.util.ext.get

import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.hjq.toast.Toaster
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.ai.AiMain
import com.ixroren.http.bean.response.ai.AiWeather
import com.bralevo.activity.R
import com.bralevo.activity.databinding.FragmentAiBinding
import com.bralevo.activity.databinding.ItemAiListAnswerBinding
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.KeyboardUtils
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.SPUserGet
import com.bralevo.activity.util.SPUserSave
import com.bralevo.activity.util.Utils
import com.bralevo.activity.viewmodel.LoginState

import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin

import okhttp3.Response
import okhttp3.ResponseBody
import com.drake.brv.BindingAdapter
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

import java.util.concurrent.ConcurrentLinkedQueue

class AiFragment : Fragment() {

    // 天气
    var weather: AiWeather? = null

    /**
     * Starts empty; questionParameterProcessing treats null and blank alike, so the first question
     * always asks the server for a new conversation id.
     */
    var conversation_id: String? = ""

    /**
     * User toggle for deep reasoning. aiQuestion copies it into isDeepIng, so flipping it during
     * an answer does not change the answer already running.
     */
    var isDeep: Boolean = true

    /**
     * Incremented once per question in startQuestion; its string form is the key into
     * answerBindings and answerDataList, so only the newest answer row is ever updated.
     */
    var autoAddId = 0
    var isDeepIng = false
    val randomIds = mutableListOf<String>()
    /**
     * Both statuses start at -1, which matches no branch in updateSendStyle or updateAnswerDeep,
     * so the send button starts in its idle send state.
     */
    var deepStatus: Int = -1
    var answerStatus: Int = -1
    var questioning = false
    var startQueue = false
    /**
     * Concurrent queue because chunks can be added off the main thread while runnable polls it on
     * the main looper.
     */
    internal val stringQueue = ConcurrentLinkedQueue<String>()
    var delayMillis = 200L // 每批文字的刷新间隔
    val handler = Handler(Looper.getMainLooper())
    var answerBindings = hashMapOf<String, ItemAiListAnswerBinding>()
    var answerDataList = hashMapOf<String, AiAnswerModel>()
    /**
     * Self-rescheduling drain loop: each run takes at most five chunks, appends them to the
     * buffers, pushes the grown text into the current answer model, and posts itself again.
     */
    val runnable: Runnable = object : Runnable {

        override fun run() {
            // Lengths before this batch, so the code below can tell whether this batch actually
            // added reasoning or answer text.
            val deepStringLength = deepStringBuffer.length
            val messageStringLength = stringBuffer.length
            val batch = mutableListOf<String>()
            // 连续提取逻辑（强制拼接）
            for (i in 0 until 5) {
                // An empty queue ends the batch early; up to five chunks are joined per tick to
                // limit how often the list is redrawn.
                val item = stringQueue.poll() ?: break
                batch.add(item)
                // The "[DONE]" marker stays in batch so the end can be detected below, but it is
                // never appended to the visible text.
                if (item != "[DONE]") {
                    if (item.startsWith("deep_think:")) {
                        // Prefix and surrounding spaces are removed from each chunk, e.g.
                        // "deep_think: step one " adds "step one" to deepStringBuffer, while "Hi"
                        // goes unchanged to stringBuffer.
                        val contentToAppend = item.removePrefix("deep_think:").trim()
                        deepStringBuffer.append(contentToAppend)
                    } else {
                        stringBuffer.append(item)
                    }
                }
                Log.e("AiFragment", " contentToAppend : $item")
            }

            // Model changes are applied only while the current row's binding has been registered;
            // before that the chunks still reach the buffers and appear on a later tick.
            val answerBinding = answerBindings[autoAddId.toString()]
            if (answerBinding != null && answerBinding.title != null) {
                // --- 2. UI 视图要在主线程更新 ---
                if (batch.isNotEmpty()) {
                    if (deepStringBuffer.length > deepStringLength) {
                        Log.e("AiFragment", " deepStringBuffer : $deepStringBuffer")
                        answerDataList[autoAddId.toString()]?.deepMessages =
                            deepStringBuffer.toString()
                        answerDataList[autoAddId.toString()]?.deepStatus = 1

                        binding.aiList.bindingAdapter.notifyDataSetChanged()
                    }
                    if (stringBuffer.isNotEmpty()) {
                        // Once any answer text exists, the reasoning section is marked finished
                        // (2), even if more reasoning chunks arrive in the same batch.
                        answerDataList[autoAddId.toString()]?.deepStatus = 2
                        binding.aiList.bindingAdapter.notifyDataSetChanged()
                    }
                    if (stringBuffer.length > messageStringLength) {
                        answerDataList[autoAddId.toString()]?.messages = stringBuffer.toString()
                        binding.aiList.bindingAdapter.notifyDataSetChanged()
                    }
                    Log.e("AiFragment", " batch : $batch")
                    // Status 1 means streaming; updateAnswer then keeps the stop icon on the send
                    // button.
                    answerDataList[autoAddId.toString()]?.status = 1
                    binding.aiList.bindingAdapter.notifyDataSetChanged()
                    scrollToBottom()
                }
            }

            // Reposted before the end check, so the loop keeps running until answerEnd or
            // answerStop removes it from handler.
            handler.postDelayed(this, delayMillis)

            // Example: a batch of ["deep_think: a", "Hi", "[DONE]"] gives reasoning "a", answer
            // "Hi", and then starts answerEnd.
            if (batch.isNotEmpty() && batch.contains("[DONE]")) {
                answerEnd()
            }
        }
    }

    /**
     * Held so answerStop can cancel the streaming chat request.
     */
    var job: AndroidScope? = null
    lateinit var markWon: Markwon
    /**
     * Shared by every answer row; the latest reasoning spinner replaces the reference to the
     * earlier one.
     */
    var rotationAnimation: ObjectAnimator? = null
    /**
     * The newest answer model; answerEnd writes the saved chat_id into it.
     */
    var currentAnswerModel: AiAnswerModel? = null
    lateinit var binding: FragmentAiBinding
    /**
     * Replaced with new instances in aiQuestion before each stream, so one answer's text never
     * carries into the next.
     */
    var stringBuffer = StringBuffer()
    var deepStringBuffer = StringBuffer()
    var currentQuestion = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiBinding.inflate(inflater, container, false)
        // Markdown renderer with table, inline parser, image, LaTeX and HTML support, built once
        // per view creation.
        markWon = Markwon.builder(requireContext())
            .usePlugin(CorePlugin.create())
            .usePlugin(TablePlugin.create(requireContext()))
            .usePlugin(MarkwonInlineParserPlugin.create()) // 处理 $ 符号（必须）
            .usePlugin(GlideImagesPlugin.create(requireContext()))
            .usePlugin(GlideImagesPlugin.create(Glide.with(this)))
            .usePlugin(GlideImagesPlugin.create(requireContext()))
            .usePlugin(JLatexMathPlugin.create(100f)) // 公式图片大小
            .usePlugin(HtmlPlugin.create())
            .build()
        // The soft keyboard listener changes the bottom padding of the scroll container so the
        // input area stays above the keyboard.
        val activity = context as Activity
        KeyboardUtils.registerSoftInputChangedListener(
            activity
        ) { height: Int ->
            var height2 = height

            if (height != 0) {
                // With the keyboard open, the padding is the keyboard height less dp_65 plus
                // dp_12; a visible navigation bar replaces this with the keyboard height less the
                // bar height. Example: keyboard 900px, bar 120px visible gives 780px. A zero
                // height (keyboard closed) leaves the padding at 0.
                height2 = height - R.dimen.dp_65.get + R.dimen.dp_12.get
                // 导航栏可见时改按导航栏高度扣减
                if (BarUtils.isNavBarVisible(context as Activity)) {
                    height2 = height - BarUtils.getNavBarHeight()
                }
            }
            Log.e("AiFragment", "height: $height height2: $height2")
            binding.scroll.setPadding(0, R.dimen.dp_12.get, 0, height2)
            scrollToBottom()
        }
        initListener()
        // A logged-in user without the activity token first gets one through requestPreData; all
        // other cases load the main feed directly.
        if (Login.isLogin(context, false)) {
            val usertoken_activity = SPUserGet.userToken_activity(context)
            if (usertoken_activity == null || usertoken_activity.isBlank()) {
                requestPreData()
            } else {
                requestActivityMainData()
            }
        } else {
            requestActivityMainData()
        }
        // Later login changes reload too: a new login fetches the token again, and logging out
        // reloads the feed without it.
        AppInfoManager.appInfoViewModel.loginState.observe(viewLifecycleOwner) { it ->
            if (it == LoginState.LOGGED_IN) {
                requestPreData()
            } else if (it == LoginState.EXITED) {
                requestActivityMainData()
            }
        }
        initList()
        // Vertical gradient behind the whole screen; the first stop has zero alpha, so the top is
        // transparent.
        val gd = GradientDrawable()
        gd.colors = intArrayOf(
            Color.parseColor("#00ECF3F3"),
            Color.parseColor("#ECF3FF"),
            Color.parseColor("#ECF3FF")
        )
        gd.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        binding.root.background = gd

        return binding.root
    }

    override fun onDestroyView() {
        handler.removeCallbacks(runnable)
        super.onDestroyView()
    }

    /**
     * Posts the login-activity request, stores the returned token only when the key is present,
     * then loads the feed, so the feed request runs even if no token came back.
     */
    private fun requestPreData() {
        scopeNetLife {
            val result = Post<Map<String, Any?>>(ProductionApi.zsplusLoginActivity) {
                preDataNetJson(this@AiFragment)
            }.await()
            Log.e("AiFragment", "Response: ${result.keys}")
            val token = result["token"]
            if (result.containsKey("token")) {
                SPUserSave.userToken_activity(token as String?)
            }
            requestActivityMainData()
        }
    }

    /**
     * Weather is fetched in parallel. If it arrives first, the AiTopInfo built here already
     * carries it; otherwise requestWeather patches row 0 afterwards.
     */
    private fun requestActivityMainData() {
        requestWeather()
        scopeNetLife {
            val main = Get<AiMain>(ProductionApi.apiCommonIndexAi) {
                mainNet(this@AiFragment)
            }.await()

            // Header rows in fixed order: user info, articles, banner, guides. Each is skipped
            // when missing or empty, so row 0 is AiTopInfo only if userInfo exists.
            val data = arrayListOf<Any>()
            // 用户
            if (main.userInfo != null) {
                data.add(AiTopInfo(main.userInfo, weather))
            }
            // 时政列表
            if (main.articles != null && main.articles!!.isNotEmpty()) {
                data.add(AiArticles(main.articles))
            }
            // Banner
            if (main.ads != null && main.ads!!.isNotEmpty()) {
                data.add(AiBanner(main.ads))
            }
            if (main.guides != null && main.guides!!.isNotEmpty()) {
                data.add(AiGuides(main.guides))
            }

            // Assigning models replaces the whole list, including any question and answer rows
            // already shown.
            binding.aiList.models = data

            binding.hotspotsList.models = main.hotspots
        }
    }

    /**
     * Stores the weather in the field for the next feed build and, if the list already starts with
     * AiTopInfo, updates that row in place instead of rebuilding the list.
     */
    private fun requestWeather() {
        scopeNetLife {
            weather = Get<AiWeather>(ProductionApi.apiWeather).await()
            val models = binding.aiList.models
            if (models != null && models.isNotEmpty()) {
                // 检查第一个元素是否为 AiTopInfo
                val firstItem = models[0]
                if (firstItem is AiTopInfo) {
                    // 只修改 weather 属性
                    firstItem.weather = weather
                    // 通知适配器第一个 item 已更新
                    binding.aiList.adapter?.notifyItemChanged(0)
                }
            }
        }
    }


    /**
     * The hotspot list and the main list are set up separately. The main list declares one layout
     * per model type, so header, question, answer and footer rows share one adapter. Creation and
     * binding go to initListCreate and initListBind, which receive this fragment.
     */
    private fun initList() {
        binding.hotspotsList
            .linear(RecyclerView.HORIZONTAL)
            .setup(initListHotspots())
        binding.aiList
            .linear()
            .setup {
                addType<AiTopInfo>(R.layout.item_ai_list_user_info)
                addType<AiArticles>(R.layout.item_ai_list_news)
                addType<AiBanner>(R.layout.item_ai_list_banner)
                addType<AiGuides>(R.layout.item_ai_list_guides)
                addType<AiQuestionModel>(R.layout.item_ai_list_question)
                addType<AiAnswerModel>(R.layout.item_ai_list_answer)
                addType<AiClearModel>(R.layout.item_ai_list_clear)

                onCreate(initListCreate())
                onBind(initListBind(this@AiFragment, this))
            }
            .models = arrayListOf()
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // Read once when the listeners are set up; a scroll offset beyond one screen height shows
        // the back-to-top button, and one below it hides the button again.
        var displayHeight = Utils.getDisplayHeight(context)
        binding.aiList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val y = binding.aiList.computeVerticalScrollOffset()
                // The visibility checks avoid setting the same value again; an offset exactly
                // equal to the threshold changes nothing.
                if (y > displayHeight && binding.imageGoToTop.visibility == View.GONE) { // 滚动的距离
                    binding.imageGoToTop.visibility = View.VISIBLE
                } else if (y < displayHeight && binding.imageGoToTop.visibility == View.VISIBLE) {
                    binding.imageGoToTop.visibility = View.GONE
                }
            }
        })
        binding.imageGoToTop.setOnClickListener {
            binding.aiList.smoothScrollToPosition(0)
        }
        // Toggling only changes the flag and its styling; the flag is read when the next question
        // is sent.
        binding.deepBody.setOnClickListener {
            isDeep = !isDeep
            setDeepBodyBackground()
        }
        // Applied once at setup so the initial look matches the default isDeep value.
        setDeepBodyBackground()
        // One button does two jobs: while an answer is in progress it stops it and marks the
        // reasoning as stopped (3), otherwise it submits the text field.
        binding.imageSendBody.setOnClickListener {
            if (questioning) {
                answerStop()
                answerDataList[autoAddId.toString()]?.deepStatus = 3
                binding.aiList.bindingAdapter.notifyDataSetChanged()
            } else {
                val content = binding.questionContent.text.toString()
                questionParameterProcessing(content)
            }
        }
        binding.questionContent.setOnClickListener {
            // Delayed so the keyboard and padding change can settle before scrolling.
            binding.aiList.postDelayed({
                scrollToBottom()
            }, 100)
        }
        binding.questionContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Called on every text change, so the button updates as soon as the field becomes
                // empty or non-empty.
                updateSendStyle()
            }
        })
    }

    private fun setDeepBodyBackground() {
        if (isDeep) {
            binding.deepBody.setBackgroundColor(Color.parseColor("#478EFF"))
            binding.textDeep.setTextColor(Color.WHITE)
            binding.iconDeep.setImageTintList(ColorStateList.valueOf(Color.WHITE))
        } else {
            binding.deepBody.setBackgroundColor(Color.parseColor("#DFEBFF"))
            binding.textDeep.setTextColor(Color.parseColor("#478FFF"))
            binding.iconDeep.setImageTintList(
                ColorStateList.valueOf(
                    Color.parseColor("#478FFF")
                )
            )
        }
    }

    private fun scrollToBottom() {
        // Scrolls by a distance far larger than any list height, which brings the list to its end
        // without looking up the last position.
        binding.aiList.smoothScrollBy(0, 100000000)
    }

    @SuppressLint("SetTextI18n")
    private fun updateSendStyle() {
        // Status 0 (waiting) and 1 (streaming) show the stop icon whatever the text field holds.
        if (answerStatus == 0 || answerStatus == 1) {
            binding.imageSend.setImageResource(R.mipmap.icon_ai_stop)
            binding.imageSendBody.setBackgroundColor(Color.parseColor("#5474FB"))
            return
        }
        // 当状态不是 0 或 1 时的处理（如未知状态或其他业务状态）
        binding.imageSend.setImageResource(R.mipmap.icon_ai_send)

        // When idle, the button shade depends on whether there is text to send.
        if (binding.questionContent.text.isNullOrEmpty()) {
            binding.imageSendBody.setBackgroundColor(Color.parseColor("#4F5474FB"))
        } else {
            binding.imageSendBody.setBackgroundColor(Color.parseColor("#5474FB"))
        }
    }

    /**
     * Blank input shows a toast and stops there; so does a failed Login.isLogin check. The first
     * question creates a conversation, and later ones reuse conversation_id. If the creation
     * response lacks the key, the question is still sent with the id unchanged.
     */
    internal fun questionParameterProcessing(questionContent: String) {
        if (questionContent.isBlank()) {
            Toaster.show("请输入问题")
            return
        }
        if (!Login.isLogin(context)) return
        if (!conversation_id.isNullOrBlank()) {
            startQuestion(questionContent)
        } else {
            scopeNetLife {
                val result = Post<Map<String, Any?>>(ProductionApi.apiAiCustomerConversation) {
                    conversationNet(this@AiFragment)
                }.await()
                if (result.containsKey("conversation_id")) {
                    conversation_id = result["conversation_id"] as String?
                }
                startQuestion(questionContent)
            }
        }
    }

    /**
     * Sets questioning at once, so a second tap before the request starts goes to stop. It removes
     * the clear footer, appends the question row and a new answer row under the next autoAddId,
     * then starts the request after a 200 ms delay.
     */
    private fun startQuestion(questionContent: String) {
        questioning = true
        binding.questionContent.setText("")

        binding.aiList.bindingAdapter.removeFooter(AiClearModel(""))

        binding.aiList.addModels(listOf(AiQuestionModel(questionContent)), true)
        autoAddId++
        currentAnswerModel = AiAnswerModel(questionContent, "", "", autoAddId.toString(), "")
        binding.aiList.addModels(listOf(currentAnswerModel), true)
        scrollToBottom()

        val questionId = autoAddId
        binding.aiList.postDelayed({
            if (!questioning || autoAddId != questionId) return@postDelayed
            // Status 0 shows the loading image. The null-safe lookup does nothing if the row has
            // not yet been registered in answerDataList.
            answerDataList[autoAddId.toString()]?.status = 0
            binding.aiList.bindingAdapter.notifyDataSetChanged()
            aiQuestion(questionContent)
        }, 200)
        KeyboardUtils.hideSoftInput(binding.questionContent)
    }

    @SuppressLint("SetTextI18n")
    fun updateAnswerDeep(status: Int, answerBinding: ItemAiListAnswerBinding?) {
        if (answerBinding != null) {
            answerBinding.deepBody.visibility = View.GONE
            if (isDeepIng && status != 0) {
                val beforeDeepStatus = deepStatus
                deepStatus = status
                updateSendStyle()
                answerBinding.deepBody.visibility = View.VISIBLE
                when (status) {
                    1 -> {
                        answerBinding.textDeepStatus.text = "正在推理搜索..."
                        answerBinding.imageRoundStatus.setImageResource(R.mipmap.icon_ai_deep_thinking_ing)
                        answerBinding.imageDeepStatus.visibility = View.VISIBLE
                        answerBinding.imageDeepStatusSuccess.visibility = View.GONE
                        // The spinner starts only when the status changes to 1, so repeated binds
                        // during streaming don't create a new animator each time.
                        if (beforeDeepStatus != deepStatus) {
                            // 旋转动画
                            rotationAnimation = ObjectAnimator.ofFloat(
                                answerBinding.imageDeepStatus,
                                "rotation",
                                0f,
                                360f
                            ).apply {
                                duration = 1500
                                repeatMode = ObjectAnimator.RESTART
                                repeatCount = ObjectAnimator.INFINITE
                            }
                            // 只有旋转动画存在并且不在运行中时才启动
                            if (rotationAnimation != null && rotationAnimation?.isRunning == false) {
                                rotationAnimation?.start()
                            }
                        }

                        answerBinding.textDeep.visibility = View.VISIBLE
                        answerBinding.viewDeepLine.visibility = View.VISIBLE
                        answerBinding.imageRoundStatus.visibility = View.VISIBLE
                        answerBinding.imageSwith.visibility = View.GONE
                    }

                    2, 3 -> {
                        answerBinding.imageDeepStatus.visibility = View.GONE
                        answerBinding.imageDeepStatusSuccess.visibility = View.VISIBLE
                        rotationAnimation?.cancel()
                        answerBinding.textDeepStatus.text = "已完成推理"
                        answerBinding.imageRoundStatus.setImageResource(R.mipmap.icon_ai_deep_thinking_end_2)
                        // Status 3 (stopped) with no reasoning text fills in a stop message so the
                        // expanded section isn't empty.
                        if (status == 3) {
                            val charSequence = answerBinding.textDeep.text
                            if (charSequence == null || charSequence.isBlank()) {
                                answerBinding.textDeep.text = "用户停止回答"
                            }
                        }

                        answerBinding.textDeep.visibility = View.GONE
                        answerBinding.viewDeepLine.visibility = View.GONE
                        answerBinding.imageRoundStatus.visibility = View.GONE
                        answerBinding.imageSwith.visibility = View.VISIBLE
                        // The toggle shows or hides the reasoning text, its line and its round
                        // icon together.
                        answerBinding.imageSwith.setOnClickListener {
                            if (answerBinding.textDeep.visibility == View.GONE) {
                                answerBinding.textDeep.visibility = View.VISIBLE
                                answerBinding.viewDeepLine.visibility = View.VISIBLE
                                answerBinding.imageRoundStatus.visibility = View.VISIBLE
                            } else {
                                answerBinding.textDeep.visibility = View.GONE
                                answerBinding.viewDeepLine.visibility = View.GONE
                                answerBinding.imageRoundStatus.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the answer status for the send button, then sets the row: 0 shows loading, 2 shows
     * copy and share, 3 shows the stop notice and hides an empty answer title. 1 shows only the
     * title.
     */
    fun updateAnswer(status: Int, answerBinding: ItemAiListAnswerBinding?) {
        answerStatus = status
        updateSendStyle()

        if (answerBinding != null) {
            answerBinding.completeBottomBody.visibility = View.GONE
            answerBinding.imageLoading.visibility = View.GONE
            answerBinding.title.visibility = View.VISIBLE
            when (status) {
                0 -> {
                    answerBinding.imageLoading.visibility = View.VISIBLE
                }

                2, 3 -> {
                    answerBinding.completeBottomBody.visibility = View.VISIBLE
                    if (status == 2) {
                        answerBinding.userStop.visibility = View.GONE
                        answerBinding.imageCopy.visibility = View.VISIBLE
                        answerBinding.imageShare.visibility = View.VISIBLE
                    } else {
                        answerBinding.userStop.visibility = View.VISIBLE
                        answerBinding.imageCopy.visibility = View.GONE
                        answerBinding.imageShare.visibility = View.GONE
                        val charSequence = answerBinding.title.text
                        if (charSequence == null || charSequence.isBlank()) {
                            answerBinding.title.visibility = View.GONE
                        }
                    }

                }

            }
        }
    }

    private fun aiQuestion(
        questionContent: String,
    ) {
        // Deep mode is fixed for this answer, so later toggles don't change its reasoning section.
        isDeepIng = isDeep
        currentQuestion = questionContent
        job = scopeNetLife {
            val response = Post<Response>(ProductionApi.apiAiCustomerChat) {
                chatNet(this@AiFragment, questionContent)
            }.await()
            val responseBody = response.body
            if (responseBody != null) {

                // Queue and buffers are reset only after the response arrives and has a body, just
                // before streaming starts.
                stringQueue.clear()
                stringBuffer = StringBuffer()
                deepStringBuffer = StringBuffer()
                withIO {
                    aiQuestionStream(
                        responseBody,
                        this@AiFragment
                    )
                }
            }
        }.catch {  // catch 捕获失败
            aiQuestionCatch(it)
            answerComplete()
        }.finally {  // finally 最终执行
            aiQuestionFinally()
        }
    }

    /**
     * Sets the row to stopped (3), cancels the request, halts the drain loop and unlocks input.
     * Chunks still queued stay there until the next aiQuestion clears them.
     */
    private fun answerStop() {
        answerDataList[autoAddId.toString()]?.status = 3
        binding.aiList.bindingAdapter.notifyDataSetChanged()
        job?.cancel()
        handler.removeCallbacks(runnable)
        questioning = false
        startQueue = false
        binding.aiList.bindingAdapter.addFooter(AiClearModel(""))
    }

    /**
     * Marks the newest answer complete (2), halts the drain loop, unlocks input and adds the
     * clear footer.
     */
    private fun answerComplete() {
        answerDataList[autoAddId.toString()]?.status = 2
        binding.aiList.bindingAdapter.notifyDataSetChanged()
        handler.removeCallbacks(runnable)
        questioning = false
        startQueue = false
        binding.aiList.bindingAdapter.addFooter(AiClearModel(""))
    }

    /**
     * Saves question, reasoning and answer to the conversation and keeps the returned chat_id
     * (empty if missing). The row is marked complete (2) and the drain loop ends only after this
     * save returns.
     */
    private fun answerEnd() {
        // 请求成功的情况
        scopeNetLife {
            val params = mutableMapOf<String, String?>()
            params["conversation_id"] = conversation_id
            params["question"] = currentQuestion
            params["reasoning"] = deepStringBuffer.toString()
            params["answer"] = stringBuffer.toString()
            val response = Post<Map<String, Any?>>(ProductionApi.apiAiCustomerChatSave) {
                chatSaveNet(this@AiFragment, params)
            }.await()
            if (currentAnswerModel != null) {
                currentAnswerModel!!.chat_id = (response["chat_id"] as String?) ?: ""
            }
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
     * True only for text that parses to a JSON object or array: "{\"a\":1}" and "[1]" give true,
     * while "42", "\"x\"", null, empty or malformed text give false.
     */
    internal fun isJson(input: String?): Boolean {
        if (input == null || input.isEmpty()) {
            return false
        }
        return try {
            val obj: Any = JSONTokener(input).nextValue()
            (obj is JSONObject || obj is JSONArray)
        } catch (e: Exception) {
            false
        }
    }

    // The request, list and stream steps above, joined from their pieces.
    private fun BodyRequest.preDataNetJson(fragment: AiFragment) = AiFragmentPreData(fragment)(this)

    private fun UrlRequest.mainNet(fragment: AiFragment) = AiFragmentActivityMainAi(fragment)(this)

    private fun BodyRequest.conversationNet(fragment: AiFragment) = AiFragmentQuestionConversation(fragment)(this)

    private fun BodyRequest.chatNet(fragment: AiFragment, questionContent: String) =
        AiQuestionBody(fragment, questionContent)(this)

    private fun BodyRequest.chatSaveNet(fragment: AiFragment, params: Map<String, String?>) =
        AiCustomerChatSaveBody(fragment, params)(this)

    private suspend fun aiQuestionStream(responseBody: ResponseBody, fragment: AiFragment) =
        readAiStream(responseBody, fragment)

    private fun AndroidScope.aiQuestionCatch(e: Throwable) = AiQuestionCatch(this, e)

    private fun AndroidScope.aiQuestionFinally() = AiQuestionFinally(this, null)

    private fun initListHotspots(): BindingAdapter.(RecyclerView) -> Unit = AiListHotspotsSetup

    private fun initListCreate(): BindingAdapter.BindingViewHolder.(Int) -> Unit = AiListOnCreate

    private fun initListBind(fragment: AiFragment, adapter: BindingAdapter): BindingAdapter.BindingViewHolder.() -> Unit =
        AiListItemBinder(fragment, adapter)
}
