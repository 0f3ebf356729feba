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

import com.bralevo.activity.video.databinding.PlayerFragmentShortVideoPlayBinding;
import com.bralevo.activity.video.player.feed.feeddetailview.CommentListClickListener;
import com.bralevo.activity.video.shortvideo.adapter.ShortVideoPlayAdapter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentListResponse;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The short-video screen's content: the pager and its comment sheet (SuperShortVideoView). The
 * screen's listeners may be set before the view exists; they are handed over when it is made.
 */
public class ShortVideoPlayFragment extends Fragment {

    private static final String KEY_IS_AUTO_EXPAND_COMMENT = "KEY_IS_AUTO_EXPAND_COMMENT";
    private static final String KEY_VIDEO_MODEL_LIST = "video_model_list";
    private static final String KEY_CURRENT_TIME = "current_time";

    private PlayerFragmentShortVideoPlayBinding mBinding;
    private final List<Runnable> mPendingCalls = new ArrayList<>();
    private OnLoadMoreListener mCommentOnLoadMoreListener;
    private CommentListClickListener mOnCommentListClickListener;
    private OnRefreshLoadMoreListener mOnRefreshLoadMoreListener;
    private OnScrollStatusListener mOnScrollStatusListener;
    private OnCommentSendListener mOnCommentSendListener;
    private ShortVideoPlayAdapter.OnItemClickListener mOnPlayClickListener;

    public static ShortVideoPlayFragment newInstance(boolean isAutoExpandComment, String videoModelListJson, int time) {
        ShortVideoPlayFragment fragment = new ShortVideoPlayFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_AUTO_EXPAND_COMMENT, isAutoExpandComment);
        args.putString(KEY_VIDEO_MODEL_LIST, videoModelListJson);
        args.putInt(KEY_CURRENT_TIME, time);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = PlayerFragmentShortVideoPlayBinding.inflate(inflater, container, false);
        SuperShortVideoView videoView = mBinding.superShortVideoViewPlayFragment;
        videoView.setAutoExpandComment(getArguments() != null && getArguments().getBoolean(KEY_IS_AUTO_EXPAND_COMMENT));
        videoView.setStartTime(getArguments() != null ? getArguments().getInt(KEY_CURRENT_TIME) : 0);
        videoView.setCommentOnLoadMoreListener(mCommentOnLoadMoreListener);
        videoView.setOnCommentListClickListener(mOnCommentListClickListener);
        videoView.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);
        videoView.setOnScrollStatusListener(mOnScrollStatusListener);
        videoView.setOnCommentSendListener(mOnCommentSendListener);
        videoView.setOnPlayClickListener(mOnPlayClickListener);
        mBinding.ibBackPlay.setOnClickListener(v -> finishResult());
        for (Runnable call : mPendingCalls) {
            call.run();
        }
        mPendingCalls.clear();
        return mBinding.getRoot();
    }

    /** Runs now when the view exists, else once it is made. */
    private void withView(Runnable call) {
        if (mBinding != null) {
            call.run();
        } else {
            mPendingCalls.add(call);
        }
    }

    public void onLoaded(List<VideoModel> videoModels, int page, boolean replaceFirstPage) {
        withView(() -> mBinding.superShortVideoViewPlayFragment.onLoaded(videoModels, page, replaceFirstPage));
    }

    public void setCommentData(List<ApiShortVideoCommentListResponse> comments, boolean isEnd) {
        withView(() -> mBinding.superShortVideoViewPlayFragment.setCommentData(comments, isEnd));
    }

    public void maskClick(boolean isSuccess) {
        withView(() -> mBinding.superShortVideoViewPlayFragment.maskClick(isSuccess));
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
        if (mBinding != null && mBinding.superShortVideoViewPlayFragment.isCommentShowing()) {
            mBinding.superShortVideoViewPlayFragment.hideComments();
            return;
        }
        Intent data = new Intent();
        if (mBinding != null) {
            SuperShortVideoView videoView = mBinding.superShortVideoViewPlayFragment;
            data.putExtra(Math.max(videoView.getCurrentPosition(), 0) + "_CURRENT_TIME", videoView.getCurrentTime());
            videoView.release();
        }
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    public void setCommentOnLoadMoreListener(OnLoadMoreListener listener) {
        mCommentOnLoadMoreListener = listener;
        if (mBinding != null) mBinding.superShortVideoViewPlayFragment.setCommentOnLoadMoreListener(listener);
    }

    public void setOnCommentListClickListener(CommentListClickListener listener) {
        mOnCommentListClickListener = listener;
        if (mBinding != null) mBinding.superShortVideoViewPlayFragment.setOnCommentListClickListener(listener);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mOnRefreshLoadMoreListener = listener;
        if (mBinding != null) mBinding.superShortVideoViewPlayFragment.setOnRefreshLoadMoreListener(listener);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        mOnScrollStatusListener = listener;
        if (mBinding != null) mBinding.superShortVideoViewPlayFragment.setOnScrollStatusListener(listener);
    }

    public void setOnCommentSendListener(OnCommentSendListener listener) {
        mOnCommentSendListener = listener;
        if (mBinding != null) mBinding.superShortVideoViewPlayFragment.setOnCommentSendListener(listener);
    }

    public void setOnPlayClickListener(ShortVideoPlayAdapter.OnItemClickListener listener) {
        mOnPlayClickListener = listener;
        if (mBinding != null) mBinding.superShortVideoViewPlayFragment.setOnPlayClickListener(listener);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBinding != null) mBinding.superShortVideoViewPlayFragment.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null) mBinding.superShortVideoViewPlayFragment.resume();
    }

    @Override
    public void onDestroyView() {
        if (mBinding != null) mBinding.superShortVideoViewPlayFragment.release();
        mBinding = null;
        super.onDestroyView();
    }
}
