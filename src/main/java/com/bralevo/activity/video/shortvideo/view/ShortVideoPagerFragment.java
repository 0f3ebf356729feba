/*
 * onCreateView inflates the layout B and hands the pager V its arguments (auto-opened comments,
 * start time) and every listener stored so far. It then runs, in arrival order, the calls that
 * withView queued while no view existed. A non-null mBinding marks the view as existing: it is set
 * in onCreateView and cleared in onDestroyView. Each public setter stores its listener and also
 * passes it on at once when the view exists, so a listener set before or after the view is made
 * reaches the pager. finishResult either closes the comment sheet or finishes the activity with
 * the played time.
 */
package com.bralevo.activity.video.shortvideo.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.bralevo.activity.video.player.feed.feeddetailview.CommentListClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentListResponse;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * What the two video screens' contents (ShortVideoPlayFragment, NewsShortVideoPlayFragment) share:
 * the pager V inside the layout B. The screen's listeners may be set before the view exists; they
 * are handed over when it is made.
 */
abstract class ShortVideoPagerFragment<B extends ViewBinding, V extends ShortVideoPagerView<?>> extends Fragment {

    private static final String KEY_IS_AUTO_EXPAND_COMMENT = "KEY_IS_AUTO_EXPAND_COMMENT";
    private static final String KEY_VIDEO_MODEL_LIST = "video_model_list";
    private static final String KEY_CURRENT_TIME = "current_time";

    /**
     * Non-null only between onCreateView and onDestroyView; every mBinding check in this class
     * asks whether the pager exists.
     */
    B mBinding;
    /**
     * Calls made before the view existed; they run once, in the order they came, then are dropped.
     */
    private final List<Runnable> mPendingCalls = new ArrayList<>();
    private OnLoadMoreListener mCommentOnLoadMoreListener;
    private CommentListClickListener mOnCommentListClickListener;
    private OnRefreshLoadMoreListener mOnRefreshLoadMoreListener;
    private OnScrollStatusListener mOnScrollStatusListener;
    private OnCommentSendListener mOnCommentSendListener;

    /**
     * Stores the three values as fragment arguments; onCreateView reads the comment flag and the
     * time back from them.
     */
    static <F extends Fragment> F withArguments(F fragment, boolean isAutoExpandComment, String videoModelListJson, int time) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_AUTO_EXPAND_COMMENT, isAutoExpandComment);
        args.putString(KEY_VIDEO_MODEL_LIST, videoModelListJson);
        args.putInt(KEY_CURRENT_TIME, time);
        fragment.setArguments(args);
        return fragment;
    }

    abstract B inflate(LayoutInflater inflater, ViewGroup container);

    abstract V videoViewOf(B binding);

    /** The view was just made: what only the subclass knows is handed to it. */
    abstract void onViewMade(V videoView);

    /** The screen closes: the pager's last chance to let go of its player. */
    void onClosing(V videoView) {
    }

    V videoView() {
        return videoViewOf(mBinding);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = inflate(inflater, container);
        V videoView = videoView();
        // Without arguments, the comments don't open on their own and the start time is 0.
        videoView.setAutoExpandComment(getArguments() != null && getArguments().getBoolean(KEY_IS_AUTO_EXPAND_COMMENT));
        videoView.setStartTime(getArguments() != null ? getArguments().getInt(KEY_CURRENT_TIME) : 0);
        // Listeners not set yet go through as null; their setters pass them on later.
        videoView.setCommentOnLoadMoreListener(mCommentOnLoadMoreListener);
        videoView.setOnCommentListClickListener(mOnCommentListClickListener);
        videoView.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);
        videoView.setOnScrollStatusListener(mOnScrollStatusListener);
        videoView.setOnCommentSendListener(mOnCommentSendListener);
        // The subclass hook runs before the queued calls, so what it sets (the news pager's button
        // listener and its comment click) is in place before a queued onLoaded selects page 0.
        onViewMade(videoView);
        for (Runnable call : mPendingCalls) {
            call.run();
        }
        // Cleared so that a later onCreateView does not replay them.
        mPendingCalls.clear();
        return mBinding.getRoot();
    }

    /** Runs now when the view exists, else once it is made. */
    void withView(Runnable call) {
        // After onDestroyView this queues again, and the calls run at the next onCreateView.
        if (mBinding != null) {
            call.run();
        } else {
            mPendingCalls.add(call);
        }
    }

    public void onLoaded(List<VideoModel> videoModels, int page, boolean replaceFirstPage) {
        withView(() -> videoView().onLoaded(videoModels, page, replaceFirstPage));
    }

    public void setCommentData(List<ApiShortVideoCommentListResponse> comments, boolean isEnd) {
        withView(() -> videoView().setCommentData(comments, isEnd));
    }

    public void maskClick(boolean isSuccess) {
        withView(() -> videoView().maskClick(isSuccess));
    }

    /**
     * Back: an open comment sheet closes first; otherwise the screen closes, returning the played
     * time of the current video under "<position>_CURRENT_TIME".
     */
    public void finishResult() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // An open comment sheet only closes; the activity stays.
        if (mBinding != null && videoView().isCommentShowing()) {
            videoView().hideComments();
            return;
        }
        Intent data = new Intent();
        if (mBinding != null) {
            V videoView = videoView();
            // The key uses the current page, with no selection (-1) counted as 0. For example,
            // page 3 played to 42 s puts 42 under "3_CURRENT_TIME".
            data.putExtra(Math.max(videoView.getCurrentPosition(), 0) + "_CURRENT_TIME", videoView.getCurrentTime());
            // Runs before finish, while the pager is still there.
            onClosing(videoView);
        }
        // Without a view, the result still goes back as OK, but the intent carries no time.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    public void setCommentOnLoadMoreListener(OnLoadMoreListener listener) {
        mCommentOnLoadMoreListener = listener;
        if (mBinding != null) videoView().setCommentOnLoadMoreListener(listener);
    }

    public void setOnCommentListClickListener(CommentListClickListener listener) {
        mOnCommentListClickListener = listener;
        if (mBinding != null) videoView().setOnCommentListClickListener(listener);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mOnRefreshLoadMoreListener = listener;
        if (mBinding != null) videoView().setOnRefreshLoadMoreListener(listener);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        mOnScrollStatusListener = listener;
        if (mBinding != null) videoView().setOnScrollStatusListener(listener);
    }

    public void setOnCommentSendListener(OnCommentSendListener listener) {
        mOnCommentSendListener = listener;
        if (mBinding != null) videoView().setOnCommentSendListener(listener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The current page's video pauses whenever the fragment pauses.
        if (mBinding != null) videoView().pause();
    }

    @Override
    public void onDestroyView() {
        // Nulled first, so calls arriving after this go to the queue instead of reaching a view
        // that is going away.
        mBinding = null;
        super.onDestroyView();
    }
}
