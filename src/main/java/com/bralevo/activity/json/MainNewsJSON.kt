/*
 * Builds and runs one news column screen on top of a FragmentNewsItemBinding. listenerView must
 * run before any data arrives, because it sets the layout manager, creates the NewsAdapter and the
 * buoy adapter, and installs the scroll listeners. After that, initRequest and loadInfo fetch a
 * page chosen by column type, and the JSON goes to mainNewsJson, which parses it through
 * dataAnalysis into newsItem, the same list the NewsAdapter was built on. The isLoad gate, the
 * page counter and the types mode are shared by these calls: they decide whether a request may
 * start, whether parsed rows replace or extend the list, and which refresh indicator is finished.
 * Scroll callbacks read newsItem to start feed videos, drive horizontal child lists and slide the
 * floating activity panel.
 */
package com.bralevo.activity.json

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.alberia.payment.util.ext.get

import com.drake.net.Get
import com.drake.net.time.Interval
import com.drake.net.utils.scopeNet
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.home.BuoyInfo
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.adapter.MainListBuoyAdapter
import com.bralevo.activity.adapter.NewsAdapter
import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.FragmentNewsItemBinding
import com.bralevo.activity.popupwindow.ActivityFloatWindowDialog
import com.bralevo.activity.popupwindow.ActivityFloatWindowDialogAnimator
import com.bralevo.activity.popupwindow.SharePopup
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.DialogStyleUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.IsWifi
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.RecyclerViewUtil
import com.bralevo.activity.util.SPSetting
import com.bralevo.activity.util.Utils
import com.bralevo.activity.util.activityUtil.JSONtoInfo
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.video.player.feed.player.FeedPlayerView

import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds one column's list state. The constructor's colunmId is only used for caching in
 * mainNewsJson, while listenerView and loadInfo receive their own column arguments from the
 * caller.
 */
@SuppressLint("CheckResult")
class MainNewsJSON constructor(internal val context: Context?,
                               private var binding: FragmentNewsItemBinding,
                               private val columnName: String?,
                               private val failed_bg_btn: ImageView?,
                               private val colunmId: String?) {

    /**
     * Share values read by headerShare. Of these three, only link is assigned in this class, from
     * the "url" field of a response.
     */
    private var title = ""
    private var picUrl = ""
    private var link = ""
    /**
     * Request gate. initRequest starts a request only while this is true and clears it at once,
     * and mainNewsJson sets it back on every outcome, so a refresh and a load-more never overlap.
     */
    private var isLoad = true
    /**
     * One-based page number. A refresh resets it to 1 and each load-more adds 1 before the
     * request, so after the first page the next two load-mores ask for pages 2 and 3.
     */
    internal var page = 1
    var keyword = ""
    /**
     * Load mode read by dataAnalysis, mainNewsJson and changeAdapter. The initial value is 1,
     * pull-to-refresh sets 3 and load-more sets 2. Modes 1 and 3 clear the list and rebuild the
     * header rows, while mode 2 only appends.
     */
    private var types = 1
    private val item_sub = arrayListOf<ColumnsInfo>()
    private var newsAdapter: NewsAdapter? = null
    private var buoyAdapter: MainListBuoyAdapter? = null
    /**
     * Auto-scroll helpers for rows whose post_type is "19" or "20". listviewItemVisible creates
     * one when such a row comes into view and drops it when the row leaves.
     */
    private var scrollViewUtil3: RecyclerViewUtil? = null
    private var scrollViewUtil4: RecyclerViewUtil? = null
    private var isSkipClose = false
    /**
     * Each flag is true while a row of its post_type is inside the tracked range: 13, 18, 23, 26
     * and 32 map to isScroll1 through isScroll5. onScrolled only drags the nested lists whose flag
     * is set.
     */
    private var isScroll1 = false
    private var isScroll2 = false
    private var isScroll3 = false
    private var isScroll4 = false
    private var isScroll5 = false
    /**
     * Header sources filled from a response. dataAnalysis clears them on every full load and folds
     * them into newsItem ahead of the list rows.
     */
    private val item_header = arrayListOf<NewsInfo>()
    private val topAdverts = arrayListOf<NewsInfo>()
    private val itemHeaderMenuList = arrayListOf<NewsInfo>()
    private val slideList = arrayListOf<NewsInfo>()
    /**
     * Backing list of the NewsAdapter. It is cleared and refilled in place, never reassigned, so
     * the adapter keeps seeing the same instance.
     */
    private val newsItem = arrayListOf<NewsInfo>()
    /**
     * Activity entries used by the buoy list, the rotating banner and the popup. listenerView
     * replaces this list once, before it builds the adapter, and after that dataAnalysis only
     * clears and refills the same instance.
     */
    private var buoyItem = arrayListOf<BuoyInfo>()
    private var linearLayoutManager = LinearLayoutManager(context)
    /**
     * Visible range recorded at the previous scroll callback. dealScrollEvent compares new
     * positions against these to find the rows that entered or left the screen.
     */
    private var lastStart: Int = -1
    private var lastEnd: Int = 0
    /**
     * The feed player that is playing or was last chosen, together with its adapter position. The
     * scroll-idle handler compares positions to decide whether to resume this player or switch to
     * another item.
     */
    var currentFeedPlayerView: FeedPlayerView? = null
    var currentPosition = RecyclerView.NO_POSITION
    /**
     * Index of the banner image last shown. It starts at -1 so the first tick shows entry 0.
     */
    var buoyBannerIndex = -1
    /**
     * Whether a downward scroll has slid the panel out. This makes each scroll direction start
     * only one animation until the direction changes.
     */
    private var isExistFloatingIcon = false
    /**
     * Rotates the floating banner: once started, it loads the next buoyItem image into buoyBanner
     * every two seconds. It is started only from dataAnalysis, and only when at least three
     * activities arrive.
     */
    private val bannerInterval =
            Interval(-1, 2, TimeUnit.SECONDS, 0).subscribe {
                ImageUtil(context!!).loadImage(buoyItem[getBuoyBannerNextIndex()].activityImg)
                        .into(binding.buoyBanner)
            }

    /**
     * Dispatches header and error-view clicks by clickType: 10 closes the hosting Activity, 15
     * shares and 16 retries. For a retry, the failure image is hidden and bodyViewStub is set back
     * to full alpha and made visible before loadInfo runs, because isHide fades it to 0 and hides
     * it at the end of every load. columnType, colunmId and subCategoryType pass through to
     * loadInfo.
     */
    fun clickUtil(httpsUtil: HttpsUtil,
                  clickName: String,
                  clickType: Int,
                  columnType: String?,
                  colunmId: String?,
                  subCategoryType: String?) {
        when (clickType) {
            10 -> { //返回键
                (context as Activity).finish()
            }
            15 -> { //分享
                headerShare()
            }
            16 -> { //重新加载
                failed_bg_btn?.visibility = View.GONE
                binding.bodyViewStub.alpha = 1f
                binding.bodyViewStub.visibility = View.VISIBLE
                loadInfo(httpsUtil, columnType, colunmId, subCategoryType)
            }
        }
    }

    fun initRequest(httpsUtil: HttpsUtil,
                    columnType: String?,
                    colunmId: String?,
                    subCategoryType: String?,
                    status: Int) {
        //下拉刷新
        //加载更多
        if (isLoad) {
            isLoad = false
            when (status) {
                1 -> {
                    // Mode 3 makes dataAnalysis rebuild the list from page 1 and makes
                    // mainNewsJson finish the refresh indicator.
                    types = 3
                    page = 1
                    loadInfo(httpsUtil, columnType, colunmId, subCategoryType)
                }
                2 -> {
                    // Mode 2 appends rows, and page is raised before the request is built.
                    types = 2
                    page++
                    loadInfo(httpsUtil, columnType, colunmId, subCategoryType)
                }
            }
        }
    }

    /**
     * Hiding the page pauses the feed player through onPause, and showing it again goes through
     * onResume.
     */
    fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            onPause()
        } else {
            onResume()
        }
    }

    fun onResume() {
        // Resumes only a player that onPause stopped, recognised by otherStop. A player the user
        // paused has otherStop false and stays paused.
        if (currentFeedPlayerView != null && currentFeedPlayerView?.otherStop!!) {
            currentFeedPlayerView?.resume()
            currentFeedPlayerView?.otherStop = false
        }
    }


    fun onPause() {
        // Pauses a running player and marks otherStop, so a later onResume knows the pause came
        // from the page and not from the user.
        if (currentFeedPlayerView != null && !currentFeedPlayerView!!.isPause) {
            currentFeedPlayerView?.pause()
            currentFeedPlayerView?.otherStop = true
        }
    }


    /**
     * 获取首页浮动Banner索引
     */
    fun getBuoyBannerNextIndex(): Int {
        // Advances the index and wraps it. Starting from -1 with three entries, successive calls
        // return 0, 1, 2, 0. An empty list also yields 0.
        if (++buoyBannerIndex >= buoyItem.size) buoyBannerIndex = 0
        return buoyBannerIndex
    }

    fun getBannerInterval(): Interval {
        // Exposes the banner rotation timer, which this class only starts.
        return bannerInterval
    }


    @SuppressLint("ClickableViewAccessibility")
    fun listenerView(columnType: String?,
                     colunmId: String?,
                     subCategoryType: String?,
                     columnName: String?) {
        // Scales the buoy list width with the screen width. On a 1080 px wide display, the integer
        // math gives 1080 * 70 / 414 = 182 px.
        binding.buoyList.layoutParams?.width = (Utils.getDisplayWidth(context) * 70) / 414

        /*滑动方向为竖直*/
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        /*设置布局管理器*/
        binding.mainNewsList.layoutManager = linearLayoutManager

        // The list stays hidden until the first response; isHide makes it visible on success.
        binding.mainNewsList.visibility = View.GONE

        // Without a sub-category, the adapter gets column type "0" instead of the caller's
        // columnType.
        if (subCategoryType == "") {
            newsAdapter = NewsAdapter(context, newsItem, "0", colunmId, columnName)
        } else {
            newsAdapter = NewsAdapter(context, newsItem, columnType, colunmId, columnName)
        }

        // A fresh list is created here so the adapter below, the banner and the popup all share
        // one instance, which dataAnalysis later refills in place.
        buoyItem = arrayListOf()
        // Clicking an activity with a non-empty URL opens it through skipOtherActivity, with the
        // app name as title and type "10". Empty URLs are ignored.
        buoyAdapter = MainListBuoyAdapter(context, object : MainListBuoyAdapter.OnItemClickListener {
            override fun itemClick(url: String) {
                if (!TextUtils.isEmpty(url)) {
                    skipOtherActivity(context, url, Constant.appName, "10")
                }
            }
        }, buoyItem)
        binding.buoyList.adapter = buoyAdapter
        // Closing the floating panel only hides it and sets isSkipClose. The next full load resets
        // the flag and can show the panel again.
        binding.skipSubmissionCloseBtn.setOnClickListener {
            isSkipClose = true
            binding.skipSubmissionLayout.visibility = View.GONE
        }

        // Both the banner and the dimmed background open the same popup.
        binding.buoyBanner.setOnClickListener {
            showOrHideBuoyList()
        }

        binding.viewBackgroundActivityList.setOnClickListener {
            showOrHideBuoyList()
        }


        /*设置适配器*/
        binding.mainNewsList.adapter = newsAdapter

        // Two opposing animators, over 0 to 1 and 1 to 0, each lasting 300 ms. Each one cancels
        // the other when it starts, so a quick scroll reversal never leaves both driving
        // translationX.
        val showAnimator = ValueAnimator.ofFloat(0F, 1F)
        val hideAnimator = ValueAnimator.ofFloat(1F, 0F)
        showAnimator.duration = 300
        hideAnimator.duration = 300
        showAnimator.interpolator = AccelerateDecelerateInterpolator()
        hideAnimator.interpolator = AccelerateDecelerateInterpolator()

        // 一个动画开始时取消另一个
        showAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                hideAnimator.cancel()
            }
        })
        hideAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                showAnimator.cancel()
            }
        })

        binding.mainNewsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Autoplay runs only when scrolling settles, and only over fully visible rows.
                // When nothing is fully visible, both positions are -1, so the loop covers only
                // -1, skips it, and the player is paused.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val last = layoutManager.findLastCompletelyVisibleItemPosition()
                    // 找到第一个可播放的视频播放器
                    if (first <= last) {
                        for (i in first..last) {
                            if (i < 0) continue
                            val item = newsAdapter?.getMAppList()?.get(i)
                            // A row counts as playable when post_type is "1" and post_cart is "88"
                            // or "89". The first one found wins: if it is already current, its
                            // player is resumed; otherwise the old player is paused and this row's
                            // FeedPlayerView takes over.
                            if (item != null && item.post_type == "1" && (item.post_cart == "88" || item.post_cart == "89")) {
                                if (i == currentPosition) {
                                    currentFeedPlayerView?.resume()
                                    return
                                } else {
                                    currentFeedPlayerView?.pause()
                                    // The view holder can be missing even for a visible position.
                                    // In that case the loop moves on to the next row instead of
                                    // claiming this one.
                                    val targetView = recyclerView.findViewHolderForAdapterPosition(i)
                                            ?.itemView?.findViewById<FeedPlayerView>(R.id.playView)
                                    if (targetView != null) {
                                        // Without Wi-Fi nothing is started, but the view still
                                        // becomes the current player.
                                        if (IsWifi.isWifi(context!!)) {
                                            // A view that is neither playing nor paused gets play
                                            // with a model built from the item. One that is
                                            // already playing or paused is resumed instead.
                                            if (!targetView.isPlaying && !targetView.isPause) {
                                                targetView.play(NewsAdapter.getVideoModel(item))
                                            } else {
                                                targetView.resume()
                                            }
                                        }
                                        currentFeedPlayerView = targetView
                                        currentPosition = i
                                        return
                                    }
                                }
                            }
                            if (i == last) break // 循环完所有可视Item，没找到可播放的
                        }
                    }
                    // 没找到可播放的，暂停当前播放器
                    currentFeedPlayerView?.pause()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstPosition = linearLayoutManager.findFirstVisibleItemPosition()
                val lastPosition = linearLayoutManager.findLastVisibleItemPosition()

                // Scrolling down slides the panel to the right. translationX moves toward the
                // panel's width but never drops below where it started: with width 200 and a start
                // of 50, it stays 50 until the fraction passes 0.25 and ends at 200.
                if (dy > 0 && !isExistFloatingIcon) {
                    isExistFloatingIcon = true
                    val startTranslationX: Float = binding.skipSubmissionLayout.translationX
                    showAnimator.removeAllUpdateListeners()
                    showAnimator.addUpdateListener { value ->
                        val animatedFraction = value.animatedValue as Float
                        binding.skipSubmissionLayout.translationX =
                            startTranslationX.coerceAtLeast(binding.skipSubmissionLayout.width * animatedFraction)
                    }
                    showAnimator.start()
                }
                // Scrolling up scales the current offset back toward 0. Starting from 200, an
                // animated value of 0.5 gives 100.
                if (dy < 0 && isExistFloatingIcon) {
                    isExistFloatingIcon = false
                    val currentTranslationX: Float = binding.skipSubmissionLayout.translationX
                    hideAnimator.removeAllUpdateListeners()
                    hideAnimator.addUpdateListener { value ->
                        val animatedFraction = value.animatedValue as Float
                        binding.skipSubmissionLayout.translationX = currentTranslationX * animatedFraction
                    }
                    hideAnimator.start()
                }

                // Range tracking runs only when more than one row is visible. First 3 and last 7
                // give 4 and call dealScrollEvent, a single row gives 0 and is skipped, and a last
                // position of 0 is also skipped.
                if ((if (lastPosition == 0) 0 else lastPosition - firstPosition) != 0) {
                    dealScrollEvent(firstPosition, lastPosition)
                }

                //判断是否有需要滚动的recycleView
                val listsToScroll = newsAdapter?.needScrollRecyclerView()?.filter {
                    val postType = it.value
                    (isScroll1 && postType == 13) || (isScroll2 && postType == 18) || (isScroll3 && postType == 23) || (isScroll4 && postType == 26) || (isScroll5 && postType == 32)
                }
                listsToScroll?.forEach {
                    val recyclerView = it.key
                    // Nested lists follow vertical scrolling sideways at half speed: a dy of 40
                    // moves them 20 px horizontally.
                    recyclerView.scrollBy(dy / 2, 0)
                }
            }
        })
    }

    private fun showOrHideBuoyList() {
        // The floating panel is hidden while the popup lists buoyItem and shown again from the
        // popup's dismiss callback. Share item clicks from the popup do nothing.
        binding.skipSubmissionLayout.visibility = View.GONE
        XPopup.Builder(context)
                .customAnimator(ActivityFloatWindowDialogAnimator())
                .asCustom(ActivityFloatWindowDialog(context!!).setDataList(buoyItem)
                .setMarginBottom(R.dimen.dp_50.get).setPosterClickListener(object : ActivityFloatWindowDialog.ClickListener {
                    override fun dismiss() {
                        binding.skipSubmissionLayout.visibility = View.VISIBLE
                    }

                    override fun itemClick(enum: SharePopup.ShareEnum) {

                    }
                }))
                .show()

    }


    private fun dealScrollEvent(firstPosition: Int, lastPosition: Int) {
        // Compares the new visible range with lastStart and lastEnd, reports only the rows between
        // the old and new edges, and then stores the new edges. For example, lastStart 2 moving to
        // first 4 walks i over 2 and 3 with isFlag false, and lastEnd 7 moving to last 9 walks i
        // over 7 and 8 with isFlag true.
        if (lastPosition - firstPosition > 0) {
            if (lastPosition == -1) {
                lastStart = firstPosition
                lastEnd = lastPosition
                listviewItemVisible(firstPosition, lastPosition + 1, 0, true, firstPosition, 0)
            } else {
                //如果第一个条目位置改变，记录新位置
                if (firstPosition != lastStart) {
                    // If the top edge moved down, the rows that scrolled off the top get false. If
                    // it moved up, the newly exposed rows get true.
                    if (firstPosition > lastStart) {
                        //从之前的记录位置开始到此刻firstPosition位置进行遍历
                        listviewItemVisible(lastStart, firstPosition, 0, false, firstPosition, 1)
                    } else {
                        listviewItemVisible(firstPosition, lastStart, 0, true, firstPosition, 2)
                    }
                    lastStart = firstPosition
                }
                //如果最后一个条目位置改变，记录新位置
                if (lastPosition != lastEnd) {
                    // If the bottom edge moved down, rows entering at the bottom get true. If it
                    // moved up, the rows leaving get false.
                    if (lastPosition > lastEnd) {
                        //从之前的记录位置开始到此刻lastPosition位置进行遍历
                        listviewItemVisible(lastEnd, lastPosition, 1, true, firstPosition, 1)
                    } else {
                        listviewItemVisible(lastPosition, lastEnd, 1, false, firstPosition, 2)
                    }
                    lastEnd = lastPosition
                }
            }
        }
    }


    /**
     * start 到 end 的条目可见状态发生了改变
     */
    private fun listviewItemVisible(start: Int,
                                    end: Int,
                                    number: Int,
                                    isFlag: Boolean,
                                    firstPosition: Int,
                                    type: Int) {
        // Walks i from start up to end - 1 and inspects newsItem[i - 1 + number]. With number 0
        // the index is one behind i, and with number 1 it is i itself: start 7, end 9 and number 1
        // check indices 7 and 8. The step is skipped whenever i - 1 is negative, and the walk
        // stops once the index passes the end of the list.
        var i = start
        while (i < end) {
            val pos = i - 1
            if (pos + number > newsItem.size - 1) {
                break
            }

            // Each matching post_type copies isFlag into its scroll flag. A later row of the same
            // type in the range overwrites an earlier one.
            if (pos >= 0 && newsItem[pos + number].post_type == "13") {
                isScroll1 = isFlag
            }

            if (pos >= 0 && newsItem[pos + number].post_type == "18") {
                isScroll2 = isFlag
            }
            if (pos >= 0 && newsItem[pos + number].post_type == "32") {
                isScroll5 = isFlag
            }
            if (pos >= 0 && newsItem[pos + number].post_type == "23") {
                isScroll3 = isFlag
            }
            if (pos >= 0 && newsItem[pos + number].post_type == "26") {
                isScroll4 = isFlag
            }

            if (pos >= 0 && newsItem[pos + number].post_type == "19") {

                // Entering the range creates a fresh helper bound to getRecyclerView3 and starts
                // its touch handling and delayed callback. Leaving removes the callback and drops
                // the helper.
                if (isFlag) {
                    scrollViewUtil3 = RecyclerViewUtil()
                    scrollViewUtil3?.setRecyclerView(newsAdapter?.getRecyclerView3())
                    scrollViewUtil3?.setOnTouch()
                    scrollViewUtil3?.postDelayed()
                } else {
                    scrollViewUtil3?.removeCallback()
                    scrollViewUtil3?.setRecyclerView(null)
                    scrollViewUtil3 = null
                }
            }

            if (pos >= 0 && newsItem[pos + number].post_type == "20") {

                // Same lifecycle as above for post_type "20", using getRecyclerView4.
                if (isFlag) {
                    scrollViewUtil4 = RecyclerViewUtil()
                    scrollViewUtil4?.setRecyclerView(newsAdapter?.getRecyclerView4())
                    scrollViewUtil4?.setOnTouch()
                    scrollViewUtil4?.postDelayed()
                } else {
                    scrollViewUtil4?.removeCallback()
                    scrollViewUtil4?.setRecyclerView(null)
                    scrollViewUtil4 = null
                }
            }



            i++
        }
    }


    /**
     * 加载新闻列表
     * @param httpsUtil
     * @param columnType 栏目类型
     * @param colunmId 栏目ID
     * @param subCategoryType 子频道类型
     */
    fun loadInfo(httpsUtil: HttpsUtil, columnType: String?, colunmId: String?, subCategoryType: String?) {

        // Routes by column. Types "2" and "3" without a sub-category go through the first handler
        // with request types 25 and 44, "中山号" pages through the second handler, and "热门视频"
        // requests the hot video list. These three paths all start after a one-second delay.
        if (columnType == "2" && subCategoryType == "") {
            mainNews(httpsUtil,
                     colunmId,
                     page.toString(),
                     25)//获取新闻列表，根据栏目ID和频道ID所得的类型去加载列表方式的不同
        } else if (columnType == "3" && subCategoryType == "") {
            mainNews(httpsUtil, colunmId, page.toString(), 44)//获取新闻列表，根据栏目ID和频道ID所得的类型去加载列表方式的不同
        } else if (columnType == "中山号") {
            mainNews(httpsUtil, page.toString())
        } else if (columnType == "热门视频") {
            mainNews(httpsUtil, 20)
        } else {
            // Every other column fetches newsListUrl2 in a network scope. A successful body is
            // parsed as status 1, and any failure feeds the string "err" into the same path, where
            // JSONObject throws JSONException and the failure image is shown.
            scopeNet {
                val url = ProductionApi.newsListUrl2
                val json = Get<String>(url,
                                       null,
                                       loadInfoData(colunmId, this@MainNewsJSON, subCategoryType)).await()
                mainNewsJson(json, 1)
            }.catch {
                mainNewsJson("err", 1)
            }.finally(loadInfo3)
        }
    }


    private fun headerShare() {
        // Sets the application status to 4 before the permission check, and opens the share panel
        // with title, link and picUrl only when isChectPermission returns false.
        AlberiaApplication.status = 4
        if (!PermissionUtil.isChectPermission(context, 4)) {
            val shareUtil = ShareUtil(context)
            shareUtil.openShare(title,
                                link,
                                picUrl,
                                picUrl,
                                link,
                                "",
                                null)
        }

    }



    /*******************
     * 加载新闻列表
     * @param colunmId 栏目ID
     * @param pageNumber 页码
     * @param type 类型
     */
    @SuppressLint("ResourceType")
    private fun mainNews(httpsUtil: HttpsUtil, colunmId: String?, pageNumber: String, type: Int) {

        // Defers the request by 1000 ms through the handler returned by newMainNewsHandler1,
        // passing this instance along with it.
        newMainNewsHandler1(colunmId, pageNumber, httpsUtil, type, this).sendEmptyMessageDelayed(0,
                1000)
    }



    /*********************
     * 加载中山号新闻列表
     * @param pageNumber 页码
     */
    @SuppressLint("ResourceType")
    private fun mainNews(httpsUtil: HttpsUtil, pageNumber: String) {
        // Same deferral for the paged column, built by newMainNewsHandler2.
        newMainNewsHandler2(pageNumber, httpsUtil, this).sendEmptyMessageDelayed(0, 1000)
    }

    @SuppressLint("ResourceType")
    private fun mainNews(httpsUtil: HttpsUtil, type: Int) {

        // Posts a one-shot message 1000 ms later. The handler then puts the current page into the
        // request parameters with code 49 and starts an async GET of the hot video list with the
        // given type.
        object : Handler() {
            override fun handleMessage(msg: Message) {
                //获取热门视频列表
                httpsUtil.setAjaxParams(arrayOf(page.toString()), 49)

                httpsUtil.asynGet(context,
                                  Constant.httpHeader + Constant.domainName + Constant.videoHotList,
                                  type)
            }
        }.sendEmptyMessageDelayed(0, 1000)

    }

    /**
     * 改变视图状态
     * @param status 是否有数据：1 请求返回有数据 2.请求返回成功，但是无数据 3.请求失败
     */
    fun mainNewsJson(datas: String, status: Int) {

        // Reopens the request gate before anything else, whatever the status, so a failed load
        // does not block later refreshes.
        isLoad = true

        when (status) {
            1 -> {//请求返回有数据
                try {
                    isHide(View.VISIBLE, View.GONE)
                    val jsonObject = JSONObject(datas)
                    val code = jsonObject.getString("code")

                    // Only code "0" counts as success; any other code, or a body that cannot be
                    // parsed, shows the failure image. When colunmId is "1" and this is page 1,
                    // the raw body is also cached.
                    if (code == "0") {
                        if (colunmId == "1" && page == 1) {
                            SPSetting.newsCacheData(datas)
                        }
                        dataAnalysis(jsonObject)
                    } else {
                        isHide(View.GONE, View.VISIBLE)
                    }
                } catch (e: JSONException) {
                    isHide(View.GONE, View.VISIBLE)
                }
            }

            2 -> {//请求返回成功，但是无数据
                isHide(View.GONE, View.VISIBLE)
            }

            3 -> {//请求失败
                isHide(View.GONE, View.VISIBLE)
            }
        }

        // Redraws the list and closes the matching indicator even on failure: mode 2 finishes
        // load-more, and modes 1 and 3 finish refresh.
        newsAdapter?.notifyDataSetChanged()

        if (types == 2) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

    }



    private fun dataAnalysis(jsonObject: JSONObject) {
        try {
            val data = jsonObject.getJSONObject("data")

            // Full loads clear everything and rebuild the header rows. Load-more skips straight to
            // parsing the list below and appends to it.
            if (types == 1 || types == 3) {//如果是加载更多则不添加头
                isSkipClose = false
                newsItem.clear()
                itemHeaderMenuList.clear()
                item_header.clear()
                topAdverts.clear()
                slideList.clear()
                item_sub.clear()

                if (!data.isNull("headerList")) {// 头部
                    val headerList = data.getJSONArray("headerList")
                    val size = headerList.length()

                    JSONtoInfo.jsonToInfo(item_header, headerList, size)
                }

                if (!data.isNull("topAdverts")) {// 广告
                    // The local name shadows the field, which is why the target is written as
                    // this.topAdverts.
                    val topAdverts = data.getJSONArray("topAdverts")
                    JSONtoInfo.jsonToInfo(this.topAdverts, topAdverts, topAdverts.length())
                }

                if (!data.isNull("diamondAreaList")) {// 金刚区菜单
                    val diamondAreaList = data.getJSONArray("diamondAreaList")
                    val size = diamondAreaList.length()

                    JSONtoInfo.jsonToInfo(itemHeaderMenuList, diamondAreaList, size)
                }


                if (!data.isNull("activityList")) {// 悬浮广告
                    val buoys = data.getJSONArray("activityList")
                    // buoyItem is replaced only when the response carries a non-empty array; a
                    // missing or empty one keeps the previous entries. Each parsed entry also
                    // reports an ad exposure.
                    if (buoys.length() > 0) {
                        buoyItem.clear()
                        for (i in 0 until buoys.length()) {
                            val buoy = buoys[i].toString()
                            Gson().fromJson(buoy, BuoyInfo::class.java).let {
                                buoyItem.add(it)
                                DataBuriedUtil.Um_Event_ADExposure(context,
                                        it.id,
                                        "首页_悬浮广告",
                                        "悬浮广告")
                            }
                        }
                        if (buoyItem.isEmpty()) {
                            binding.skipSubmissionLayout.visibility = View.GONE
                        } else {
                            // Three or more activities rotate in the single banner, while fewer
                            // are shown in the list.
                            if (buoyItem.size >= 3) {
                                bannerInterval.start()
                                binding.buoyList.visibility = View.GONE
                                binding.buoyBanner.visibility = View.VISIBLE
                            } else {
                                binding.buoyBanner.visibility = View.GONE
                                binding.buoyList.visibility = View.VISIBLE
                            }
                            binding.skipSubmissionCloseBtn.setOnClickListener {
                                isSkipClose = true
                                binding.skipSubmissionLayout.visibility = View.GONE
                            }
                            binding.skipSubmissionCloseBtn.setImageResource(R.drawable.close)
                            buoyAdapter?.notifyDataSetChanged()
                        }
                        binding.viewBackgroundActivityList.visibility = View.GONE
                    }

                }



                if (!data.isNull("slideList")) {// 轮播图
                    val slideList = data.getJSONArray("slideList")
                    val size = slideList.length()
                    JSONtoInfo.jsonToInfo(this.slideList, slideList, size)
                }

                if (!data.isNull("subCategoryList")) {//二级菜单
                    val subCategoryList = data.getJSONArray("subCategoryList")
                    val subCategoryLength = subCategoryList.length()
                    for (j in 0 until subCategoryLength) {
                        val subCategory = subCategoryList[j] as JSONObject
                        val item = ColumnsInfo()
                        item.id =
                            subCategory.getString("id")

                        item.cart =
                            subCategory.getString("name")

                        item.logo =
                            subCategory.getString("logo")

                        if (!subCategory.isNull("type")) {
                            item.type =
                                subCategory.getString("type")
                        }
                        if (!subCategory.isNull("url")) {
                            item.url =
                                subCategory.getString("url")
                        }
                        if (!subCategory.isNull("androidLogo")) {
                            item.logo =
                                subCategory.getString("androidLogo")
                        }
                        item_sub.add(item)

                    }
                }

                // When any header source has data, newsItem gets the header rows retagged "-1",
                // then one "-2" row carrying slideList, then the top adverts as they are, then
                // a "-3" row carrying the menu and a "-4" row carrying the sub-menu, each if there
                // is one. The "-2" row is added even when slideList is empty.
                if (item_sub.size > 0 || this.slideList.size > 0 || item_header.size > 0 || topAdverts.size > 0 || itemHeaderMenuList.size > 0
                ) {
                    //添加轮播图
                    val item = NewsInfo()
                    val item_slide = NewsInfo()
                    if (item_header.size > 0) {
                        for (i in item_header) {
                            i.post_type = "-1"
                        }
                        newsItem.addAll(item_header)
                    }
                    item.post_type = "-2"
                    item.newsItem = this.slideList
                    newsItem.add(item)
                    newsItem.addAll(topAdverts)
                    if (itemHeaderMenuList.size > 0) {
                        val item_header_menu = NewsInfo()
                        item_header_menu.post_type = "-3"
                        item_header_menu.itemHeaderMenuList = itemHeaderMenuList
                        newsItem.add(item_header_menu)
                    }
                    if (item_sub.size > 0) {
                        item_slide.post_type = "-4"
                        item_slide.subItem = item_sub
                        newsItem.add(item_slide)
                    }
                }
            }

            if (!data.isNull("url")) {
                link = data.getString("url")
            }
            // The list key is required: if it is missing, getJSONArray throws JSONException and
            // the failure image is shown. Its rows are appended after any header rows.
            val list = data.getJSONArray("list")
            val size = list.length()
            JSONtoInfo.jsonToInfo(newsItem, list, size)
            // Every row in newsItem with post_type "11" reports an exposure for each of its child
            // items, including rows from earlier pages.
            for (newsInfo in newsItem) {
                if (newsInfo.post_type == "11") {
                    for (listItem in newsInfo.newsItem) {
                        DataBuriedUtil.Um_Event_ADExposure(context,
                                listItem.id,
                                "新闻_" + columnName,
                                "栏目广告")
                    }
                }
            }

            if (types == 1 || types == 3) {
                // On full loads, the floating panel reappears when activityList is present and is
                // not the literal "[]".
                if (!data.isNull("activityList") && data.getString("activityList") != "[]") {
                    binding.skipSubmissionLayout.setVisibility(View.VISIBLE)
                }
            }

            changeAdapter(size)


        } catch (e: JSONException) {
            isHide(View.GONE, View.VISIBLE)
        }

    }


    private fun changeAdapter(size: Int) {
        // On load-more, fewer than 10 rows ends paging: 9 rows sets no more data, while 10 leaves
        // it open.
        if (types == 2) {//当为加载更多时
            if (size < 10) {//小于10条，直接不能加载更多
                binding.refreshLayout.setNoMoreData(true)
            }
        }

        // When stored string 14 is longer than five characters, the confirm dialog appears on an
        // initial load (mode 1, not a refresh) only while boolean 5 is true, and 5 is then cleared
        // so the dialog shows once. A shorter string resets 5 to true.
        val deviceName = AssignShared.fetchStringShared(context, 14) as String
        if (deviceName.length > 5) {
            val isFirstLoad =
                AssignShared.fetchBooleanShared(context, 5) as Boolean
            if (types == 1 && isFirstLoad) {//首次加载时才会有
                AssignShared.saveBooleanShared(context, false, 5)
                DialogStyleUtil.showConfirmDialog(context)
            }
        } else {
            AssignShared.saveBooleanShared(context, true, 5)
        }
    }


    /**
     * 各视图状态
     * @param recycleVisibility 新闻列表状态
     * @param failedVisibility 加载失败图状态
     */
    private fun isHide(
        recycleVisibility: Int,
        failedVisibility: Int
    ) {
        // Sets the visibility of the list and the failure image, then fades bodyViewStub from 1 to
        // 0 over 1200 ms, hiding loadViewstub at the start and bodyViewStub at the end.
        // mainNewsJson can call this twice for one response, and the second call replaces the
        // first call's visibilities.
        binding.mainNewsList.visibility = recycleVisibility
        failed_bg_btn?.visibility = failedVisibility
        val anim = ObjectAnimator.ofFloat(binding.bodyViewStub,
                "alpha",
                1f,
                0f)
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.loadViewstub.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.bodyViewStub.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        anim.duration = 1200
        anim.start()

    }

    /**
     * 统一的跳转方法
     * @param context 调用的页面
     * @param url 跳转的地址
     * @param title 跳转到的页面的标题
     * @param type 传递的类型
     */
    private fun skipOtherActivity(context: Context?,
                                  url: String,
                                  title: String,
                                  type: String) {
        // Packs the target into a NewsInfo, with type in post_excerpt, url in post_link and title
        // in post_title, and hands it together with WebViewActivity to SkipActivityInfoUtil.
        val mNews = NewsInfo()
        mNews.post_excerpt = type
        mNews.post_link = url
        mNews.post_title = title
        mNews.item_small_pic = "https://activity.example/vue/assets/plus.png"
        SkipActivityInfoUtil(context,
                             WebViewActivity::class.java,
                             "WebViewActivity",
                             null,
                             null,
                             "1",
                             mNews)
    }


}
