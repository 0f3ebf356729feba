/*
 * Drives an audio detail screen: it binds the host Activity's views, fetches an audio list, parses
 * it into NewsInfo entries, hands that list to the shared AudioPlayUtil player and mirrors
 * playback in the controls, seek bar and score row. initObject must run first, because it stores
 * mContext, finds every view and sends the first type 1 request. requestResult takes each response
 * by its type: a type 1 success parses the list, starts playback, schedules the progress refresh
 * and sends a type 2 request. When the player prepares an entry it calls onPrepared, which moves
 * index and newsInfo and redraws the layout, while clickUtil turns click codes into player, dialog
 * and navigation actions. item, index, newsInfo and isPlay are shared by all of these paths, and
 * cancelTimertask stops the Timer/Handler refresh pair for good.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.github.lzyzsd.jsbridge.interfaces.WebViewHandler
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.bralevo.activity.ArticleScoreActivity
import com.bralevo.activity.CommentListActivity
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.AudioCutovertHandler
import com.bralevo.activity.interfaces.AudioPlayHandler
import com.bralevo.activity.interfaces.ShareCallBackListener
import com.bralevo.activity.popupwindow.AudioListDialog
import com.bralevo.activity.popupwindow.CommentDialogFragment
import com.bralevo.activity.util.AppTimeUtil
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.audio.AudioPlayUtil
import com.bralevo.activity.util.ratingbar.AndRatingBar
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.view.RoundRectLayout

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.json.JSONException
import org.json.JSONObject

/**
 * mLisnetersBtn receives clicks from every control wired in initObject and from the score row in
 * scoreStyle. mHttpsUtil sends each request and is also handed to CommentJSON. mShareAPI is only
 * passed on to CommentJSON.
 */
class AudioInfoJSON(private val mLisnetersBtn: LisnetersBtn?, private val mHttpsUtil: HttpsUtil?, private val mShareAPI: UMShareAPI?): ShareCallBackListener, AudioCutovertHandler, AudioPlayHandler, WebViewHandler, SeekBar.OnSeekBarChangeListener{

    /**
     * Null until initObject runs. onPrepared checks it, and updateInfoLayout dereferences it with
     * !!.
     */
    private var mContext: Activity? = null
    private var audio_linear: LinearLayout? = null
    private var audio_relative: RoundRectLayout? = null
    private var audio_img: ImageView? = null
    private var audio_text_title: TextView? = null
    private var audio_text_time: TextView? = null
    private var audio_score_rela: LinearLayout? = null
    private var audio_score_text: TextView? = null
    private var audio_score_bar: AndRatingBar? = null
    private var audio_score_text_1: TextView? = null
    private var audio_start_tme: TextView? = null
    private var audio_seekbar: SeekBar? = null
    private var audio_end_tme: TextView? = null
    private var audio_img_left: ImageView? = null
    private var audio_img_play: ImageView? = null
    private var audio_img_right: ImageView? = null
    private var audio_img_list: ImageView? = null
    private var layout_bottom_layout: RelativeLayout? = null
    private var header_comment_btn: Button? = null
    private var header_share_btn: ImageView? = null
    /**
     * Bound to R.id.affaris_web. updateInfoLayout loads the current entry's contentUrl into it.
     */
    private var bridgeWebView: BridgeWebView? = null
    private var failed_bg_btn: ImageView? = null
    private var webview_edittext: EditText? = null
    private var webview_collect_btn: ImageView? = null
    private var webview_like_btn: ImageView? = null
    private var webview_share_btn: ImageView? = null
    /**
     * Loader for the whole page. isHide inflates it once and afterwards only changes its
     * visibility.
     */
    private var load_viewstub: ViewStub? = null
    /**
     * Buffering indicator. Setting a ViewStub VISIBLE inflates it if it has not been inflated yet,
     * so onBufferingUpdate may inflate it before requestResult does.
     */
    private var load_viewstub_1: ViewStub? = null
    /**
     * Tells requestResult whether it has already inflated load_viewstub_1, so that later type 1
     * successes only make it visible.
     */
    private var lsViewstubFirst: Boolean = false

    /**
     * Entry currently shown and shared. dataAnalysis replaces it when an id matches and onPrepared
     * replaces it with item[position], so share, score and comment actions always use whichever
     * was set last.
     */
    private var newsInfo: NewsInfo =  NewsInfo()
    /**
     * Playlist in server order. A type 1 request clears it, dataAnalysis refills it for types
     * other than 3, and it goes to AudioPlayUtil.setList and to AudioListDialog.
     */
    private val item: ArrayList<NewsInfo> = ArrayList()
    /**
     * Stays true until the first successful type 1 response schedules timertask.
     */
    private var lsLoad: Boolean = true
    /**
     * Both ids stay "0" unless the Intent carries the extra. audioId picks which list entry starts
     * as current.
     */
    private var audioId: String = "0"
    private var audioTopId: String = "0"
    /**
     * Read from the response's isRated field. scoreStyle treats 0 and 2 the same way.
     */
    private var isRated: Int = 0 //0请求评分，1评分成功，2评分失败
    /**
     * Shared by the play-list dialog and the comment dialog, so opening either one blocks both for
     * 1000 ms.
     */
    private var skipActivityTime: Long = 0 //按钮快速点击判断
    private var shareUtil: ShareUtil? = null
    private var commentJSON: CommentJSON? = null

    /**
     * Position of newsInfo inside item. Previous/next and setAudioBtn compute their bounds from
     * it.
     */
    private var index: Int = 0
    /**
     * Gate on previous/next. A skip sets it false, and only onPrepared or onError set it back to
     * true, so further skip taps are ignored while an entry prepares.
     */
    private var isPlay: Boolean = true

    //定时刷新进度条显示------------------------------------------------------------------------------------------------------------------->begin
    private val UPDATE: Int =  2
    /**
     * cancelTimertask sets this to null, and after that the schedule call in requestResult does
     * nothing.
     */
    private var timer: Timer? = Timer()
    /**
     * Posts UPDATE every 200 ms, but only while the player reports playing. Once the first UPDATE
     * arrives, the handler re-posts itself every 200 ms on its own, unless an UPDATE is already
     * queued, so one chain runs. The refresh therefore keeps running after a pause, until
     * cancelTimertask clears the queue.
     */
    private var timertask: TimerTask? = object : TimerTask(){
        override fun run() {
            try {
                if(AudioPlayUtil.getInstance().isPlaying()) {
                    handler?.sendEmptyMessage(UPDATE)
                }
                Thread.sleep(200)
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
    /**
     * Handler() with no Looper binds to the constructing thread's looper. The object must
     * therefore be created on the main thread, or handleMessage cannot touch the seek bar and time
     * views.
     */
    private var handler: Handler? = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(msg.what == UPDATE){
                try {
                    val currenttime = AudioPlayUtil.getInstance().getCurrenttime()
                    audio_seekbar?.setProgress(currenttime)
                    // Values are treated as milliseconds. Below 1001 the label is fixed: 750 shows
                    // "00:01" and 300 shows "00:00". 0 and anything above 1000 go through
                    // msecToTime.
                    if(1 <= currenttime && currenttime < 600){
                        audio_start_tme?.setText("00:00")
                    } else if(600 <= currenttime && currenttime < 1001){
                        audio_start_tme?.setText("00:01")
                    } else {
                        val msecToTime = AppTimeUtil().msecToTime(currenttime)
                        audio_start_tme?.setText(msecToTime)
                    }
                } catch (e: Exception){
                    e.printStackTrace()
                }
                if(!hasMessages(UPDATE)) sendEmptyMessageDelayed(UPDATE, 200)
            }
        }
    }
    //定时刷新进度条显示------------------------------------------------------------------------------------------------------------------->end

    override fun shareCallBack(platform: SHARE_MEDIA) {
        // A share is reported only when the current entry has an id and the shared string stored
        // under key 1 is non-empty. onActivityResult uses the same key check.
        if(newsInfo.id != ""){
            val fetchStringShared = AssignShared.fetchStringShared(mContext?.getApplicationContext(), 1)
            if(fetchStringShared != ""){
                commentJSON?.comment("share", newsInfo.id, "", 1)
            }
        }
    }

    /**
     * Called by AudioListDialog after clickUtil case 96 registers this object. newsInfo still
     * holds the entry shown before the switch, because it changes only in onPrepared.
     */
    override fun onAudioCutovertHandler(index: Int) {
        AudioPlayUtil.getInstance().playAudioIndex(index)
        request(arrayOf(newsInfo.id), 2)
    }

    /**
     * Queued UPDATE messages are removed before handler is set to null, otherwise the
     * self-re-posting chain would keep running. Once the references are null, any later timer run
     * or schedule call does nothing, so the refresh cannot be restarted.
     */
    fun cancelTimertask() {
        handler?.removeCallbacksAndMessages(null)
        timertask?.cancel()
        timer?.cancel()
        handler = null
        timertask = null
        timer = null
    }

    /**
     * Setting isPlay back to true lets previous/next work again after a failed preparation.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
        isPlay = true
    }

    /**
     * Finishing an entry changes no state here, so index, isPlay and the icons stay as they were.
     */
    override fun onCompletion(mp: MediaPlayer?) {

    }

    /**
     * Skips all UI work once the Activity is destroyed. position must be a valid index into item,
     * because item.get and resetItem both read it.
     */
    override fun onPrepared(mp: MediaPlayer?, position: Int) {
        if(mContext != null && mContext?.isDestroyed()!=true) {
            this.index = position
            isPlay = true
            newsInfo = item.get(position)
            resetItem(position)
            updateInfoLayout()
            setAudioBtn()
        }
    }

    override fun onSeekComplete(mp: MediaPlayer?) {

    }

    /**
     * Any percentage below 100 shows the buffering indicator and exactly 100 hides it.
     */
    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
        if (percent < 100) {
            load_viewstub_1?.visibility = View.VISIBLE
        } else {
            load_viewstub_1?.visibility = View.GONE
        }
    }

    /**
     * Only user drags seek the player. The handler's own setProgress calls arrive with fromUser
     * false, so they do not loop back into setSeekTo.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if(fromUser){
            AudioPlayUtil.getInstance().setSeekTo(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    //详情网页功能键事件响应-------------------------------------------------------------------------------------------------------------------->begin
    fun clickUtil(context: Context, httpsUtil: HttpsUtil, view: View, clickName: String, clickType: Int) {
        // Only clickType selects the action, and codes with no branch do nothing.
        when (clickType) {
            10 -> { //返回
                (context as Activity).finish()
            }
            93 -> { //上一首
                // index > 0 keeps index-1 inside item. The request plays through AudioPlayUtil,
                // and index moves only when onPrepared reports the new position.
                if(index > 0 && item.size > 0 && isPlay) {
                    isPlay = false
                    AudioPlayUtil.getInstance().playAudioIndex(index-1)
                }
            }
            94 -> { //播放/暂停
                // The icon follows the new state: audio_1 while paused and audio_4 while playing,
                // matching updateInfoLayout.
                if(AudioPlayUtil.getInstance().isPlaying()){
                    AudioPlayUtil.getInstance().pausePlay()
                    playBtnStyle(R.mipmap.audio_1)
                } else{
                    AudioPlayUtil.getInstance().startPlay()
                    playBtnStyle(R.mipmap.audio_4)
                }
            }
            95 -> { //下一首
                // index < item.size-1 keeps index+1 in range. For example, with 3 entries the next
                // control works only from index 0 or 1.
                if(index < item.size-1 && item.size > 0 && isPlay){
                    isPlay = false
                    AudioPlayUtil.getInstance().playAudioIndex(index+1)
                }
            }
            96 -> { //播放列表
                // Opens the dialog at most once per 1000 ms. Taps inside that window are dropped
                // and do not reset the timer.
                if (System.currentTimeMillis() - skipActivityTime > 1000) {
                    skipActivityTime = System.currentTimeMillis()
                    val dialogFragment = AudioListDialog()
                    dialogFragment.setAudioCutovertHandler(this)
                    dialogFragment.init(context, item)
                    val fragmentManager = (context as Activity).fragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    // Both dialogs are added under the tag "loginDialog". commitAllowingStateLoss
                    // lets the commit go through even after the Activity's state has been saved.
                    transaction.add(dialogFragment, "loginDialog")
                    transaction.commitAllowingStateLoss()
                }
            }
            15, 80 -> { //分享
                AlberiaApplication.setStatus(4)
                // Sharing opens only when isChectPermission returns false. If the entry has no id,
                // sharePicUrl stays empty, and a null post_link is passed as an empty string.
                if(!PermissionUtil.isChectPermission(context, 4)){
                    var sharePicUrl = ""
                    if (newsInfo.id != "") {
                        sharePicUrl = Constant.sharePicUrl + newsInfo.id
                    }
                    shareUtil?.openShare(newsInfo.post_title, newsInfo.intro , newsInfo.item_small_pic, newsInfo.item_small_pic, newsInfo.post_link?:"", sharePicUrl, null)
                }
            }
            102 -> { //评分
                // Logged-out users get no action. Otherwise the score page opens with the current
                // entry's id.
                if(Login.isLogin(context)){
                    SkipActivityInfoUtil(context, ArticleScoreActivity::class.java, "ArticleScoreActivity", null, null, newsInfo.id, null)
                }
            }
            81 -> {
                commentJSON?.comment(newsInfo.id, "", "", 3)
            }
            79 -> {
                commentJSON?.comment(newsInfo.id, "", "", 4)
            }
            16 -> { //重新加载
                // Retry hides the main and failure views, shows the loader, and repeats the first
                // request with the Intent's ids.
                isHide(View.GONE, View.GONE, View.VISIBLE, false)
                request(arrayOf(audioId, audioTopId), 1)
            }
            17 -> { //评论弹窗
                val now = System.currentTimeMillis()
                if (now - skipActivityTime > 1000) {
                    skipActivityTime = now
                    val fragment = CommentDialogFragment()
                    fragment.init(context, commentJSON, newsInfo.id, "0")
                    val fragmentManager = (context as Activity).fragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    transaction.add(fragment, "loginDialog")
                    transaction.commitAllowingStateLoss()
                }
            }
            97 -> { //评论列表
                SkipActivityInfoUtil(context, CommentListActivity::class.java, "CommentListActivity", null, null, newsInfo.id, null)
            }
        }
    }
    //详情网页功能键事件响应-------------------------------------------------------------------------------------------------------------------->end

    //初始化布局---------------------------------------------------------------------------------------------------------------------------->begin
    fun initObject(context: Activity) {
        // Must be the first call, since every other method reads mContext or the views found here.
        this.mContext = context
        val intent = context.getIntent()
        // An extra overrides the "0" default only when it is present.
        intent.getStringExtra("audioId")?.let { audioId = it }
        intent.getStringExtra("audioTopId")?.let { audioTopId = it }
        header_comment_btn = context.findViewById<Button>(R.id.header_comment_btn)
        header_share_btn = context.findViewById<ImageView>(R.id.header_share_btn)
        audio_linear = context.findViewById<LinearLayout>(R.id.audio_linear)
        audio_relative = context.findViewById<RoundRectLayout>(R.id.audio_relative)
        audio_img = context.findViewById<ImageView>(R.id.audio_img)
        audio_text_title = context.findViewById<TextView>(R.id.audio_text_title)
        audio_text_time = context.findViewById<TextView>(R.id.audio_text_time)
        audio_score_rela = context.findViewById<LinearLayout>(R.id.audio_score_rela)
        audio_score_text = context.findViewById<TextView>(R.id.audio_score_text)
        audio_score_bar = context.findViewById<AndRatingBar>(R.id.audio_score_bar)
        audio_score_text_1 = context.findViewById<TextView>(R.id.audio_score_text_1)
        audio_start_tme = context.findViewById<TextView>(R.id.audio_start_tme)
        audio_seekbar = context.findViewById<SeekBar>(R.id.audio_seekbar)
        audio_end_tme = context.findViewById<TextView>(R.id.audio_end_tme)
        audio_img_left = context.findViewById<ImageView>(R.id.audio_img_left)
        audio_img_play = context.findViewById<ImageView>(R.id.audio_img_play)
        audio_img_right = context.findViewById<ImageView>(R.id.audio_img_right)
        audio_img_list = context.findViewById<ImageView>(R.id.audio_img_list)
        bridgeWebView = context.findViewById<BridgeWebView>(R.id.affaris_web)
        layout_bottom_layout = context.findViewById<RelativeLayout>(R.id.layout_bottom_layout)
        webview_edittext = context.findViewById<EditText>(R.id.webview_edittext)
        webview_like_btn = context.findViewById<ImageView>(R.id.webview_like_btn)
        webview_collect_btn = context.findViewById<ImageView>(R.id.webview_collect_btn)
        webview_share_btn = context.findViewById<ImageView>(R.id.webview_share_btn)
        failed_bg_btn = context.findViewById<ImageView>(R.id.failed_bg_btn)
        load_viewstub = context.findViewById<ViewStub>(R.id.load_viewstub)
        load_viewstub_1 = context.findViewById<ViewStub>(R.id.load_viewstub_1)

        audio_img_left?.setOnClickListener(mLisnetersBtn)
        audio_img_play?.setOnClickListener(mLisnetersBtn)
        audio_img_right?.setOnClickListener(mLisnetersBtn)
        audio_img_list?.setOnClickListener(mLisnetersBtn)
        failed_bg_btn?.setOnClickListener(mLisnetersBtn)
        header_share_btn?.setOnClickListener(mLisnetersBtn)
        header_comment_btn?.setOnClickListener(mLisnetersBtn)
        webview_edittext?.setOnClickListener(mLisnetersBtn)
        webview_like_btn?.setOnClickListener(mLisnetersBtn)
        webview_collect_btn?.setOnClickListener(mLisnetersBtn)
        webview_share_btn?.setOnClickListener(mLisnetersBtn)
        // Drag updates go to onProgressChanged. Web view callbacks come back to this object
        // through WebViewHandler.
        audio_seekbar?.setOnSeekBarChangeListener(this)
        bridgeWebView?.setWebViewHandler(this)
        bridgeWebView?.setDefaultHandler(DefaultHandler())
        webview_collect_btn?.visibility = View.VISIBLE
        webview_share_btn?.visibility = View.VISIBLE

        // Because the field cannot take focus, a tap on it reaches mLisnetersBtn as a click
        // instead of starting text entry.
        webview_edittext?.setFocusable(false)

        // layoutStyle needs the views found above, and CommentJSON needs mContext, so both run
        // only after the lookups.
        layoutStyle()
        playBtnStyle(R.mipmap.audio_1)
        shareUtil = ShareUtil(context)
        shareUtil?.setShareCallBackListener(this)
        commentJSON = CommentJSON(mContext, mHttpsUtil, mShareAPI)
        // isFirst true inflates the page loader. This is the only call that passes true.
        isHide(View.GONE, View.GONE, View.VISIBLE, true)
        request(arrayOf(audioId, audioTopId), 1)
    }
    //初始化布局---------------------------------------------------------------------------------------------------------------------------->end

    //请求数据------------------------------------------------------------------------------------------------------------------------------>begin
    fun onActivityResult() {
        // Runs the type 3 refresh only when the shared string under key 1 is non-empty. The
        // refresh re-reads the list to update isRated and the current entry's score.
        val fetchStringShared = AssignShared.fetchStringShared(mContext?.getApplicationContext(), 1)
        if(fetchStringShared != ""){
            request(arrayOf(newsInfo.id, audioTopId), 3)
        }
    }

    /**
     * The response type equals requestType, which is how requestResult tells them apart. Only type
     * 1 clears item, since type 3 parsing never appends.
     */
    private fun request(params: Array<String>, requestType: Int) {
        when (requestType) {
            1 -> {
                item.clear()
                mHttpsUtil?.setAjaxParams(params, 46)
                mHttpsUtil?.asynGet(mContext, Constant.httpHeader + Constant.domainName + Constant.audioInfoUrl, 1)
            }
            2 -> {
                mHttpsUtil?.setAjaxParams(params, 11)
                mHttpsUtil?.asynGet(mContext, Constant.httpHeader + Constant.domainName + Constant.visitNewsUrl, 2)
            }
            3 -> {
                mHttpsUtil?.setAjaxParams(params, 46)
                mHttpsUtil?.asynGet(mContext, Constant.httpHeader + Constant.domainName + Constant.audioInfoUrl, 3)
            }
        }
    }

    fun requestResult(data: String, status: Int, type: Int) {
        // Registers this object as the player's callback on every response, whatever its status.
        AudioPlayUtil.getInstance().setAudioPlayHandler(this)
        // Status 1 carries a body to parse. Statuses 2 and 3 only show the failure view, and only
        // for type 1.
        when (status) {
            1 -> {
                try {
                    val jsonObject = JSONObject(data)
                    // A code of "0" is success and "201" logs the user out with a toast. Any other
                    // code shows the failure view for type 1 only.
                    if (jsonObject.getString("code") == "0") {
                        if (type == 1) {
                            val infoData = jsonObject.getJSONObject("data")
                            dataAnalysis(infoData, type)

                            if(!lsViewstubFirst){
                                lsViewstubFirst = true
                                load_viewstub_1?.inflate()
                            } else {
                                load_viewstub_1?.visibility = View.VISIBLE
                            }

                            // The list must be set before playAudioIndex. index comes from the id
                            // match in dataAnalysis and stays at its earlier value (0 at first)
                            // when nothing matches.
                            AudioPlayUtil.getInstance().setList(item)
                            AudioPlayUtil.getInstance().playAudioIndex(index)

                            updateInfoLayout()
                            setAudioBtn()
                            // Starts the progress refresh on the first type 1 success only,
                            // because the same TimerTask cannot be scheduled twice.
                            if(lsLoad){
                                lsLoad = false
                                timer?.schedule(timertask, 0, 200)
                            }
                            // Sends the current entry's id as the type 2 request after the layout
                            // has been drawn.
                            request(arrayOf(newsInfo.id), 2)
                        } else if(type == 3){
                            val infoData = jsonObject.getJSONObject("data")
                            dataAnalysis(infoData, type)
                            scoreStyle()
                        } else {
                            // Responses of the other listed types go to the matching commentJSON
                            // handler. Types with no branch are ignored.
                            when (type) {
                                12 -> commentJSON?.onShareResult(data, status)
                                13 -> commentJSON?.onPostCommentResult(data, status)
                                14 -> commentJSON?.onFavoriteResult(data, webview_collect_btn, 1, status)
                                15 -> commentJSON?.onLikeResult(data, webview_like_btn, 1, status, newsInfo.id)
                                87, 88 -> commentJSON?.onLoginResult(data, type, status)
                            }
                        }
                    } else if (jsonObject.getString("code") == "201") {
                        Login.exited()
                        toast("用户验证失败，请重新登录")
                    } else {
                        if (type == 1) {
                            isHide(View.GONE, View.VISIBLE, View.GONE, false)
                        }
                    }
                } catch (e: JSONException) {
                    // This also catches the JSONException that dataAnalysis rethrows, so a bad
                    // list shows the failure view and skips playback.
                    if (type == 1) {
                        isHide(View.GONE, View.VISIBLE, View.GONE, false)
                    }
                }

            }
            2, 3 -> if (type == 1) {
                isHide(View.GONE, View.VISIBLE, View.GONE, false)
            }
        }
    }

    /**
     * Each list entry must carry every field read below. A missing field throws JSONException,
     * shows the failure view and is rethrown, so the caller stops too. Entries parsed before the
     * bad one stay in item.
     */
    private fun dataAnalysis(jsonObject: JSONObject, type: Int) {
        try {
            val dataInfo = jsonObject.getJSONArray("list")
            val length = dataInfo.length()
            for (i in 0 until length) {
                // Every element of list must be a JSON object, otherwise the cast fails.
                val jsonObject1 = dataInfo.get(i) as JSONObject
                val newsInfo = NewsInfo()
                newsInfo.id = jsonObject1.getString("id")
                newsInfo.otherId = audioTopId
                newsInfo.post_title = jsonObject1.getString("title")
                newsInfo.post_cart = jsonObject1.getString("type")
                newsInfo.post_type = jsonObject1.getString("listType")
                newsInfo.isComment = jsonObject1.getString("isComment")
                newsInfo.intro = jsonObject1.getString("summary")
                newsInfo.post_link = jsonObject1.getString("url")
                newsInfo.audioContentUrl = jsonObject1.getString("contentUrl")
                newsInfo.item_small_pic = jsonObject1.getString("img")
                newsInfo.audioUrl = jsonObject1.getString("audio")
                // The count gets the suffix, so "12" becomes "12评论", which updateInfoLayout shows
                // on header_comment_btn.
                newsInfo.post_comment = jsonObject1.getString("commentCount") + "评论"
                newsInfo.duration = jsonObject1.getString("audioTime")
                newsInfo.audioSize = jsonObject1.getString("audioSize")
                newsInfo.audioScore = jsonObject1.getDouble("score").toFloat()
                // Keeps the first 11 characters, so publishTime must be at least that long.
                val post_date = jsonObject1.getString("publishTime").substring(0, 11)
                newsInfo.post_date = post_date
                // audioTime must parse as an integer. The raw value set on duration above is
                // replaced by its formatted form.
                newsInfo.duration = AppTimeUtil().msecToTime(newsInfo.duration.toInt()) //时长转换
                // The entry whose id matches the requested audioId (for a type 3 refresh, the
                // current item's id) becomes the current item and sets the index. If nothing
                // matches, index and newsInfo keep their earlier values.
                if ((if (type == 3) this.newsInfo.id else audioId) == newsInfo.id) {
                    this.index = i
                    newsInfo.isCheck = true
                    this.newsInfo = newsInfo
                }
                // A type 3 refresh leaves item unchanged. The matched fresh object replaces only
                // this.newsInfo, so the copy in item keeps its old score.
                if(type != 3){
                    item.add(newsInfo)
                }
            }
            // Read after the loop, so a response without isRated fails even when every entry
            // parsed.
            isRated = jsonObject.getInt("isRated")
            isHide(View.VISIBLE, View.GONE, View.GONE, false)
        } catch (e: JSONException) {
            isHide(View.GONE, View.VISIBLE, View.GONE, false)
            throw e
        }
    }
    //请求数据------------------------------------------------------------------------------------------------------------------------------>end

    //布局样式设置-------------------------------------------------------------------------------------------------------------------------->begin
    private fun layoutStyle() {
        // Every size below scales from the stored margin. For example, margin 40 gives a 540×360
        // cover with a top margin of 80, 60×32 skip icons, 32×32 play and list icons, and a score
        // bar 53 high (160/3, integer division).
        val margin = AssignShared.fetchIntShared(mContext, 6) as Int
        val text = AssignShared.fetchFloatShared(mContext, 1) as Float
        val audio_img_margin = margin * 3 / 2
        val audio_img_margin_2 = margin * 4
        //图片大小设置
        val audio_linear_margin = LinearLayout.LayoutParams(margin * 27 / 2, margin * 9)
        audio_linear_margin.setMargins(0, margin * 2, 0, 0)
        audio_linear_margin.gravity = Gravity.CENTER_HORIZONTAL
        audio_relative?.setLayoutParams(audio_linear_margin)
        audio_relative?.setCornerRadius(10)
        val audio_img_left_margin = LinearLayout.LayoutParams(audio_img_margin, audio_img_margin_2/5)
        audio_img_left?.setLayoutParams(audio_img_left_margin)
        audio_img_left?.setImageResource(R.mipmap.audio_5)
        val audio_img_play_margin = LinearLayout.LayoutParams(audio_img_margin_2/5, audio_img_margin_2/5)
        audio_img_play?.setLayoutParams(audio_img_play_margin)
        audio_img_play?.setImageResource(R.mipmap.audio_1)
        val audio_img_right_margin = LinearLayout.LayoutParams(audio_img_margin, audio_img_margin_2/5)
        audio_img_right?.setLayoutParams(audio_img_right_margin)
        audio_img_right?.setImageResource(R.mipmap.audio_3)
        val audio_img_list_margin = LinearLayout.LayoutParams(audio_img_margin_2/5, audio_img_margin_2/5)
        audio_img_list?.setLayoutParams(audio_img_list_margin)
        audio_img_list?.setImageResource(R.mipmap.audio_2)
        val audio_score_bar_margin = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, audio_img_margin_2/3)
        audio_img_right_margin.gravity = Gravity.CENTER_VERTICAL
        audio_score_bar?.setLayoutParams(audio_score_bar_margin)
        //字体大小设置
        audio_text_title?.setTextSize(text*4/3)
        audio_text_time?.setTextSize(text*5/6)
        audio_start_tme?.setTextSize(text*5/6)
        audio_end_tme?.setTextSize(text*4/5)
        audio_score_text?.setTextSize(text)
        audio_score_text_1?.setTextSize(text)
        //事件不可用
        setAudioBtnStyle(audio_img_left, false)
        setAudioBtnStyle(audio_img_right, false)
        //文字设置红色
        audio_score_text?.setTextColor(Color.parseColor("#FF0000"))
        audio_score_text_1?.setTextColor(Color.parseColor("#FF0000"))
    }
    //布局样式设置-------------------------------------------------------------------------------------------------------------------------->end

    //评论显示和样式设置-------------------------------------------------------------------------------------------------------------------->begin
    private fun commentLayoutStyle(comment: Int, share: Int) {
        // One value sets the bottom comment bar and the header comment button, and the other sets
        // the header share button.
        layout_bottom_layout?.setVisibility(comment)
        header_comment_btn?.setVisibility(comment)
        header_share_btn?.setVisibility(share)
    }
    //评论显示和样式设置-------------------------------------------------------------------------------------------------------------------->end

    //详情页面--------------------------------------------------------------------------------------------------------------------->begin
    private fun resetItem(index: Int){
        // Leaves exactly one entry with isCheck true. index must be inside item.
        for(i in item.indices){
            item.get(i).isCheck = false
        }
        item.get(index).isCheck = true
    }

    private fun updateInfoLayout() {
        // isComment "0" hides the comment controls and shows the header share button. Any other
        // value shows the comment count instead.
        if(newsInfo.isComment == "0"){
            commentLayoutStyle(View.GONE, View.VISIBLE)
        } else {
            header_comment_btn?.setText(newsInfo.post_comment)
            commentLayoutStyle(View.VISIBLE, View.GONE)
        }
        if(AudioPlayUtil.getInstance().isPlaying()){
            audio_img_play?.setImageResource(R.mipmap.audio_4)
        } else {
            audio_img_play?.setImageResource(R.mipmap.audio_1)
        }
        audio_text_title?.setText(newsInfo.post_title)
        audio_text_time?.setText(newsInfo.post_date)
        // The start label resets to 00:00 for the new entry, and the handler overwrites it on its
        // next tick.
        audio_start_tme?.setText("00:00")
        audio_end_tme?.setText(newsInfo.duration)
        // Max and progress are refreshed only while playing. When paused, the seek bar keeps its
        // previous range.
        if(AudioPlayUtil.getInstance().isPlaying()){
            load_viewstub_1?.visibility = View.GONE
            audio_seekbar?.setMax(AudioPlayUtil.getInstance().getDuration())
            audio_seekbar?.setProgress(AudioPlayUtil.getInstance().getCurrenttime())
        }
        scoreStyle()
        // Relies on initObject having set mContext.
        ImageUtil(mContext!!).loadImage(newsInfo.item_small_pic).corner(8).into(audio_img)
        bridgeWebView?.initWebView(newsInfo.audioContentUrl, 2)
    }

    //播放按钮--------------------------------------------------------------------------------------------------------------------->begin
    private fun playBtnStyle(resource: Int) {
        audio_img_play?.setImageResource(resource)
    }
    //播放按钮--------------------------------------------------------------------------------------------------------------------->end

    //播放上一首，下一首按钮设置-------------------------------------------------------------------------------------------------------------->begin
    private fun setAudioBtn(){
        // A single entry disables both controls, and otherwise the ends decide. With 3 entries,
        // index 0 enables only next, index 2 enables only previous, and index 1 enables both.
        if(item.size == 1){
            setAudioBtnStyle(audio_img_left, false)
            setAudioBtnStyle(audio_img_right, false)
        } else if (index == 0){
            setAudioBtnStyle(audio_img_left, false)
            setAudioBtnStyle(audio_img_right, true)
        } else if(index+1 == item.size){
            setAudioBtnStyle(audio_img_left, true)
            setAudioBtnStyle(audio_img_right, false)
        } else {
            setAudioBtnStyle(audio_img_left, true)
            setAudioBtnStyle(audio_img_right, true)
        }
    }

    /**
     * A disabled control gets a #888888 SRC_ATOP tint and stops receiving clicks. Enabling it
     * clears the tint.
     */
    private fun setAudioBtnStyle(image: ImageView?, isClick: Boolean){
        if (isClick) {
            image?.setColorFilter(null)
            image?.setEnabled(isClick)
        } else {
            image?.setColorFilter(Color.parseColor("#888888"), PorterDuff.Mode.SRC_ATOP)
            image?.setEnabled(isClick)
        }
    }
    //播放上一首，下一首按钮设置-------------------------------------------------------------------------------------------------------------->end
    //详情页面----------------------------------------------------------------------------------------------------------------------------->end

    //评分处理---------------------------------------------------------------------------------------------------------------------------->begin
    private fun scoreStyle() {
        // The row is shown for every isRated value, but only 0, 1 and 2 restyle it.
        audio_score_rela?.setVisibility(View.VISIBLE)
        when (isRated) {
            // Unrated or failed: the row is clickable and shows five stars with the score, so 8.5
            // displays as "8.5分".
            0, 2 -> {
                audio_score_rela?.setBackgroundResource(0)
                audio_score_rela?.setOnClickListener(mLisnetersBtn)
                audio_score_bar?.setNumStars(5)
                audio_score_text?.setVisibility(View.VISIBLE)
                audio_score_text_1?.setVisibility(View.GONE)
                audio_score_text?.setText(newsInfo.audioScore.toString() + "分")
            }
            // Rated: one full star on a red background and a cleared click listener, so the row no
            // longer opens scoring.
            1 -> {
                audio_score_rela?.setBackgroundResource(R.drawable.bg_circle_red_2)
                audio_score_rela?.setOnClickListener(null)
                audio_score_bar?.setNumStars(1)
                audio_score_bar?.setRating(1.toFloat())
                audio_score_text?.setVisibility(View.GONE)
                audio_score_text_1?.setVisibility(View.VISIBLE)
                audio_score_text_1?.setText(newsInfo.audioScore.toString() + "分")
            }
        }
    }
    //评分处理---------------------------------------------------------------------------------------------------------------------------->end

    private fun isHide(main: Int, failed: Int, load: Int, isFirst: Boolean) {
        // The three visibilities apply to the main content, the failure button and the page
        // loader. Inflating the stub is possible only once, which is why isFirst is true only in
        // initObject.
        audio_linear?.setVisibility(main)
        failed_bg_btn?.setVisibility(failed)
        if(isFirst){
            load_viewstub?.inflate()
        } else {
            load_viewstub?.visibility = load //加载页
        }
    }

    //吐丝UI------------------------------------------------------------------------------------------------------------------------------>begin
    private fun toast(msg: String) {
        // Uses the application context, so the toast does not hold the Activity.
        Toast.makeText(mContext?.getApplicationContext(), msg, Toast.LENGTH_SHORT).show()
    }
    //吐丝UI-------------------------------------------------------------------------------------------------------------------------------<end

    override fun webClientHandler(type: Int, url: String) {

    }

    /**
     * These WebViewHandler callbacks take no action here.
     */
    override fun onHideCustomView() {

    }

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {

    }

    override fun webProgressHandler(progress: Int) {

    }

    override fun webDownHandler(url: String?) {

    }

    override fun fileCallbackHandler(showFileCallback: ValueCallback<Array<Uri>>?, openFileValueCallback: ValueCallback<Uri>?) {

    }
}
