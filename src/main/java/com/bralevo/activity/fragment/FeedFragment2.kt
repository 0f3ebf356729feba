/*
 * Hosts a paged short-video feed with a search header, a scan button and back controls.
 * onCreateView wires the header and registers a FeedViewCallBack on the feed view, and that
 * callback drives loading through FeedViewModel.requestListData. Responses come back through the
 * listData observer, which either replaces or appends items and closes the refresh and load-more
 * indicators. Opening a video passes ShortVideoActivity the list of loaded items starting at the
 * tapped video, and the result's playback time goes into currentTime. The lifecycle callbacks
 * forward pause, resume and destroy to the feed view and toggle keep-screen-on.
 */
package com.bralevo.activity.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nf.datacollectlibrary.ZMYDataCollection
import com.tencent.liteav.demo.vodcommon.entity.VideoModel
import com.umeng.socialize.bean.SHARE_MEDIA
import com.ixroren.http.bean.Page
import com.ixroren.http.viewmodel.TestViewModel
import com.bralevo.activity.R
import com.bralevo.activity.ShortVideoActivity
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.response.BaseResponse
import com.bralevo.activity.databinding.FragmentFeedBinding
import com.bralevo.activity.interfaces.ShareCallBackListener
import com.bralevo.activity.popupwindow.SharePopup
import com.bralevo.activity.ui.login.RegisterActivity
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.Copy
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.GlideLocImageUtil
import com.bralevo.activity.util.KeyboardUtils
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.scan.ScanUtils
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.video.player.feed.FeedPlayerManager
import com.bralevo.activity.video.player.feed.FeedViewCallBack
import com.bralevo.activity.video.player.feed.feedlistview.FeedListItemView
import com.bralevo.activity.viewmodel.FeedViewModel
import com.bralevo.activity.viewmodel.MainViewModel

class FeedFragment2 : Fragment() {
    private lateinit var binding: FragmentFeedBinding
    internal lateinit var feedViewModel: FeedViewModel
    /**
     * Mirrors the feed view's full-screen callbacks so that onResume can reapply the immersive
     * system UI flags.
     */
    private var isFullScreen = false
    private var mainViewModel: MainViewModel? = null
    private lateinit var testViewModel: TestViewModel

    /**
     * Playback position taken from the item view's progress or from the returned activity result;
     * onResume seeks to it only while it is positive.
     */
    private var currentTime: Long = 0L

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, which
     * registerForActivityResult requires.
     */
    private val startActivity = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            it.data?.extras?.let { bundle ->
                currentTime = bundle.getInt("0_CURRENT_TIME").toLong()
            }
        }
    }

    companion object {
        const val KEY_VIDEO_MODEL_LIST = "video_model_list"
        const val KEY_VIDEO_MODEL = "video_model"
        const val KEY_VIDEO_MODEL_ID = "video_model_id"
        const val KEY_CURRENT_PAGE = "current_page"
        const val KEY_CURRENT_SEARCH = "current_search"
        const val KEY_CURRENT_TIME = "current_time"
        fun newInstance() = FeedFragment2()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFeedBinding.inflate(inflater, container, false)
        BarUtils.setStateBarHeight(binding.statusBar)

        GlideLocImageUtil(
            context,
            binding.mainHaaderImgLeft,
            R.mipmap.back,
            R.drawable.loadicon_1_1,
            0,
            0,
            0,
            1
        )
        // Both back controls finish the hosting activity, and only when the context is an
        // Activity.
        binding.mainHaaderImgLeft.setOnClickListener(View.OnClickListener {
            if (context is Activity) (context as Activity).finish()
        })

        binding.headerBackBtnText.setOnClickListener {
            if (context is Activity) (context as Activity).finish()
        }


        binding.mainHeaderText1.setOnClickListener {
            KeyboardUtils.showSoftInput(binding.mainHeaderText1)
        }
        // Every editor action returns true and is consumed, but only the search action changes the
        // query.
        binding.mainHeaderText1.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                feedViewModel.search = binding.mainHeaderText1.text.toString()
                // Resetting page to 1 makes the response current equal to 1, so the observer
                // replaces the list instead of appending to it.
                feedViewModel.page = 1
                feedViewModel.requestListData(feedViewModel.page)
                KeyboardUtils.hideSoftInput(binding.mainHeaderText1)
            }
            true
        }

        //扫码
        binding.mainHeaderRight.setOnClickListener {
            // The status is set before the permission check, and the scanner starts only when
            // isChectPermission returns false.
            AlberiaApplication.setStatus(2)
            val permiss = PermissionUtil.isChectPermission(
                context,
                2
            )
            if (!permiss) {
                ScanUtils.startScan(context as Activity)
            }
        }

        // Scoped to the activity so the host shares the full-screen LiveData; feedViewModel and
        // testViewModel are scoped to this fragment.
        mainViewModel = activity?.let { ViewModelProvider(it).get(MainViewModel::class.java) }
        feedViewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        testViewModel = ViewModelProvider(this@FeedFragment2).get(TestViewModel::class.java)
        testViewModel.request(1, "")
        binding.feedAcFeedView.setFeedViewCallBack(object : FeedViewCallBack {

            override fun onRefresh() {
                // A pull-to-refresh always restarts at page 1 and keeps the current search text.
                feedViewModel.page = 1
                feedViewModel.requestListData(1)
            }

            override fun onLoadMore() {
                // page is not advanced here; the observer sets it from the response's current, so
                // after a failed load the next load-more asks for the same page again.
                feedViewModel.requestListData(feedViewModel.page + 1)
            }

            override fun onStartFullScreenPlay() {
                isFullScreen = true
                mainViewModel!!.isFullScreen.value = true
            }

            override fun onStopFullScreenPlay() {
                isFullScreen = false
                mainViewModel!!.isFullScreen.value = false
            }

            override fun clickComment(
                manager: FeedPlayerManager,
                itemView: FeedListItemView,
                model: VideoModel,
                position: Int
            ) {
                // Opens the detail screen only for logged-in users. It saves the item's progress
                // as the start time, and passes true where a list tap passes false.
                val login = Login.isLogin(context)
                if (login) {
                    model.startTime = itemView.progress
                    currentTime = itemView.progress.toLong()
                    ShortVideoActivity.startForResult(
                        activity,
                        startActivity,
                        model,
                        true,
                        Gson().toJson(getData(model.id)),
                        feedViewModel.page,
                        feedViewModel.search,
                        null
                    )
                }
            }

            override fun clickGiveUp(
                manager: FeedPlayerManager,
                itemView: FeedListItemView,
                model: VideoModel,
                position: Int
            ): Boolean {
                val login = Login.isLogin(context)
                // The like analytics event is sent whether or not the user is logged in, while the
                // collection call and the like request need a login.
                DataBuriedUtil.Um_Event_ContentLike(context, model.id, "视频")
                if (login) {
                    ZMYDataCollection.likeArticle(
                        model.id,
                        Login.getUserOpenId(context)
                    )
                    feedViewModel.requestLike(model.id)
                }
                // The login state is returned to the feed view as the click result.
                return login
            }

            override fun clickShare(
                manager: FeedPlayerManager,
                itemView: FeedListItemView,
                model: VideoModel,
                position: Int
            ) {
                val login = Login.isLogin(context)
                // Sharing is offered only to logged-in users.
                if (login) {
                    val share = ShareUtil(context as Activity)
                    share.setShareCallBackListener(object : ShareCallBackListener {
                        override fun shareClickItem(channel: SharePopup.ShareEnum) {
                            //大数据统计
                            ZMYDataCollection.shareArticle(
                                model.id,
                                Login.getUserOpenId(context),
                                ShareUtil.getChannel2(channel)
                            )
                            //内容分享统计
                            DataBuriedUtil.Um_Event_ContentShare(
                                context,
                                model.id,
                                "视频",
                                ShareUtil.getBuriedChannel(ShareUtil.getChannelChange(channel))
                            )
                            super.shareClickItem(channel)
                        }

                        override fun shareCallBack(type: SHARE_MEDIA) {
                            // A completed share commits a "ShareVideo" entry for the video and
                            // ignores the callback result.
                            feedViewModel.integerCommit(
                                model.id,
                                "ShareVideo"
                            ) { }
                        }
                    })
                    share.openShareNotCard(model.title, "", "", model.shareUrl)
                }
            }

            override fun onListItemClick(
                feedPlayerManager: FeedPlayerManager,
                itemView: FeedListItemView,
                model: VideoModel,
                position: Int
            ) {
                // Unlike the comment click, this path has no login check.
                model.startTime = itemView.progress
                currentTime = itemView.progress.toLong()
                ShortVideoActivity.startForResult(
                    activity,
                    startActivity,
                    model,
                    false,
                    Gson().toJson(getData(model.id)),
                    feedViewModel.page,
                    feedViewModel.search,
                    null
                )
            }
        })
        // The first page is requested once each time the view is created.
        feedViewModel.requestListData(1)
        val observer3: Observer<Boolean> = Observer<Boolean> {
            // A true emission opens RegisterActivity.
            if (it) {
                SkipActivityInfoUtil(
                    context,
                    null,
                    RegisterActivity::class.java,
                    "RegisterActivity",
                    "3"
                )
            }
        }
        feedViewModel.startSpeciesDialog.observe(viewLifecycleOwner, observer3)
        val observer1: Observer<BaseResponse<Page<ArrayList<VideoModel>>>> =
            Observer<BaseResponse<Page<ArrayList<VideoModel>>>> {
                if (!isDetached) {
                    // Responses that are null or whose code is not 1 are ignored, which leaves the
                    // refresh and load-more indicators as they are.
                    if (it != null && it.code == 1) {
                        if (it.data?.items?.size!! > 0) {
                            //设置播放地址
                            it.data?.items?.forEach { model ->
                                model.playUrl = model.listMediaUrl
                            }
                            // page tracks the server's current page and falls back to 1 when
                            // current is null.
                            if (it.data != null) feedViewModel.page = it.data?.current ?: 1
                            if (it.data?.current != null && it.data?.current == 1) {
                                //下拉刷新
                                binding.feedAcFeedView.finishRefresh()
                                // Page 1 replaces the list. Fewer than 15 items marks the end, so
                                // with 9 items load-more is closed as having no more data.
                                binding.feedAcFeedView.addData(it.data!!.items!!, true)

                                if (it.data?.items?.size!! < 15) {
                                    //都小于15就不需要加载更多
                                    binding.feedAcFeedView.finishLoadMore(true, true)
                                }
                            } else {
                                // Later pages are appended, and the end is reached when current
                                // equals totalPages; with current 3 and totalPages 3, load-more
                                // reports no more data.
                                binding.feedAcFeedView.addData(it.data!!.items!!, false)
                                binding.feedAcFeedView.finishLoadMore(
                                    true,
                                    it.data?.current == it.data?.totalPages
                                )
                            }
                        } else {
                            // An empty page also closes load-more as having no more data.
                            binding.feedAcFeedView.finishLoadMore(true, true)
                        }
                    }
                }
            }
        feedViewModel.listData.observe(viewLifecycleOwner, observer1)
        return binding.root
    }

    /**
     * 只保留从指定 id 的视频开始的列表数据
     *
     * @param id 起始视频的 id
     * @return 截取后的列表数据
     */
    private fun getData(id: String): BaseResponse<Page<ArrayList<VideoModel>>> {
        // Works on the object built by the listData getter, so clearing and reassigning its items
        // here does not touch the LiveData value. For items [a, b, c, d] and the id of c, the
        // result holds [c, d].
        val data = listData
        val newData = ArrayList<VideoModel>()
        var isAdd = false
        if (data.data != null && data.data?.items != null) {
            for (index in data.data?.items?.indices!!) {
                val model =
                    data.data?.items?.get(index)
                if (isAdd) {
                    if (model != null) newData.add(model)
                    continue
                }
                // Collection starts at the first item whose id matches and takes every item after
                // it. If no id matches, items becomes an empty list.
                if (TextUtils.equals(model?.id, id)) {
                    isAdd = true
                    if (model != null) newData.add(model)
                    continue
                }
            }
            // When no response has arrived yet, data is null and the empty BaseResponse is
            // returned unchanged.
            data.data?.items?.clear()
            data.data?.items = newData
        }
        return data
    }

    private val listData: BaseResponse<Page<ArrayList<VideoModel>>>
        get() {
            // Builds on the latest response but takes its items from the feed view, so the result
            // covers every loaded page and not just the last response.
            val listData = feedViewModel.listData.value
            if (listData != null) {
                val type =
                    object : TypeToken<BaseResponse<Page<ArrayList<VideoModel>>>>() {}.type
                val copy =
                    Copy.copy(
                        listData,
                        type
                    ) as BaseResponse<Page<ArrayList<VideoModel>>>
                // Items are cleared and refilled in place, so a response with a null item list
                // stays null.
                copy.data?.items?.clear()
                copy.data?.items?.addAll(binding.feedAcFeedView.data)
                return copy
            }
            // Returned before any list response has been posted.
            return BaseResponse()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission result is forwarded with its request code and grant results so the feed
        // view can finish its own request.
        binding.feedAcFeedView.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only while the fragment is visible; a hidden fragment is resumed
        // through onHiddenChanged instead.
        if (!this@FeedFragment2.isHidden) {
            if (currentTime > 0) {
                // Seeks to the position saved before ShortVideoActivity opened, or to the one it
                // returned.
                binding.feedAcFeedView.seek(currentTime.toInt())
            }
            binding.feedAcFeedView.onResume()
        }
        // Keeps the screen on while this fragment is resumed; onPause clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (isFullScreen) {
            // Navigation and status bars are hidden again on each resume while full-screen
            // playback is active.
            activity?.window?.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide switches between fragments call this without onPause, so the feed view is
        // paused and resumed here.
        if (hidden) {
            binding.feedAcFeedView.onPause()
        } else {
            binding.feedAcFeedView.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the feed view whenever the fragment leaves the foreground, hidden or not.
        binding.feedAcFeedView.onPause()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards destruction so the feed view can release its playback resources.
        binding.feedAcFeedView.onDestroy()
    }


}
