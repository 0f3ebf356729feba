package com.bralevo.activity.video.shortvideo.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralevo.activity.video.databinding.PlayerFragmentNewsShortVideoPlayBinding;
import com.bralevo.activity.video.shortvideo.adapter.NewsShortVideoPlayAdapter;
import com.google.gson.Gson;
import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentListResponse;

import java.util.List;

/**
 * The news-video screen's content: the pager and its comment sheet (NewsSuperShortVideoView, in
 * ShortVideoPagerFragment), with the sent comment, the collect state and the playback service's
 * video handed on to it.
 */
public class NewsShortVideoPlayFragment extends ShortVideoPagerFragment<PlayerFragmentNewsShortVideoPlayBinding, NewsSuperShortVideoView> {

    /** The look the screen asks for (1: the news screen). */
    public int style = 0;

    private NewsShortVideoPlayAdapter.OnItemClickListener mOnPlayClickListener;

    public static NewsShortVideoPlayFragment newInstance(boolean isAutoExpandComment, String videoModelListJson, int time) {
        return withArguments(new NewsShortVideoPlayFragment(), isAutoExpandComment, videoModelListJson, time);
    }

    @Override
    PlayerFragmentNewsShortVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return PlayerFragmentNewsShortVideoPlayBinding.inflate(inflater, container, false);
    }

    @Override
    NewsSuperShortVideoView videoViewOf(PlayerFragmentNewsShortVideoPlayBinding binding) {
        return binding.superShortVideoViewPlayFragment;
    }

    @Override
    void onViewMade(NewsSuperShortVideoView videoView) {
        videoView.setOnPlayClickListener(mOnPlayClickListener);
    }

    public void setCommentData(List<ApiShortVideoCommentListResponse> comments, boolean append, boolean isEnd) {
        withView(() -> videoView().setCommentData(comments, append, isEnd));
    }

    /** The server took the comment; it comes as JSON and is shown back at the top. */
    public void sendSuccess(String parentId, String commentJson) {
        ApiShortVideoCommentListResponse comment = new Gson().fromJson(commentJson, ApiShortVideoCommentListResponse.class);
        withView(() -> videoView().sendSuccess(parentId, comment));
    }

    public void collectSuccess(boolean collect) {
        withView(() -> videoView().collectSuccess(collect));
    }

    /** The details popup closed: the video goes on. */
    public void detailDialogClose() {
        if (mBinding != null) videoView().resume();
    }

    public void pauseVideo() {
        if (mBinding != null) videoView().pause();
    }

    public void restoreManagedPlayback() {
        if (mBinding != null) videoView().restoreManagedPlayback();
    }

    /** Leaving the screen: the video stops (also in the playback service). */
    public void finishAndReleasePlayback() {
        if (mBinding != null) videoView().stop();
    }

    public void setOnPlayClickListener(NewsShortVideoPlayAdapter.OnItemClickListener listener) {
        mOnPlayClickListener = listener;
        if (mBinding != null) videoView().setOnPlayClickListener(listener);
    }
}
