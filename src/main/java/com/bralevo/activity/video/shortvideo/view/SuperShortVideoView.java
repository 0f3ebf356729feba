/*
 * Supplies the parts of a ShortVideoPagerView that depend on TXVideoBaseView pages. bind hands the
 * base the recycler, its adapter, both refresh layouts, the comment sheet, mask, send button and
 * text box. This class fills in the per-page steps: finding the page view in a holder, then start,
 * pause, stop and play, where play picks a URL and reuses or replaces the page's player. Comment
 * pages arrive through setCommentData into an adapter created by setOnCommentListClickListener.
 * The inherited mVideoList, mStartTime and mCommentClick are the state shared with the base.
 */
package com.bralevo.activity.video.shortvideo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevo.activity.video.databinding.SuperShortVideoViewBinding;
import com.bralevo.activity.video.player.feed.feeddetailview.CommentListClickListener;
import com.bralevo.activity.video.player.feed.feeddetailview.VideoCommentAdapter;
import com.bralevo.activity.video.shortvideo.adapter.ShortVideoPlayAdapter;
import com.bralevo.activity.video.shortvideo.core.TXVodPlayerWrapper;
import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentListResponse;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;

import java.util.List;

/**
 * The short-video pager (one video per page, the settled page plays) with its comment sheet: the
 * comments of the opened video, paged, and the box to send one (ShortVideoPagerView).
 */
public class SuperShortVideoView extends ShortVideoPagerView<TXVideoBaseView> {

    private final SuperShortVideoViewBinding mBinding;
    /**
     * Field initializers run after the base constructor, so the adapter wraps the base's own
     * mVideoList, and bind in the constructor body already receives a non-null adapter.
     */
    private final ShortVideoPlayAdapter mAdapter = new ShortVideoPlayAdapter(mVideoList);
    /**
     * Stays null until setOnCommentListClickListener runs, and setCommentData and clearComments
     * skip it while it is null.
     */
    private VideoCommentAdapter mCommentAdapter;

    public SuperShortVideoView(Context context) {
        this(context, null);
    }

    public SuperShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = SuperShortVideoViewBinding.inflate(LayoutInflater.from(context), this, true);
        bind(mBinding.rvSuperShortVideo, mAdapter, mBinding.refreshLayout, mBinding.commentRefreshLayout,
                mBinding.llCommentBody, mBinding.maskView, mBinding.btnSend, mBinding.editCommon);
    }

    @Override
    public void setOnCommentListClickListener(CommentListClickListener listener) {
        // Each call builds a new adapter, so comments shown before are dropped.
        mCommentAdapter = new VideoCommentAdapter(listener);
        mBinding.feedDetailLayoutRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.feedDetailLayoutRv.setAdapter(mCommentAdapter);
    }

    /** The buttons of every page; an accepted comment tap opens the video's comments. */
    public void setOnPlayClickListener(ShortVideoPlayAdapter.OnItemClickListener listener) {
        ShortVideoPlayAdapter.OnItemClickListener itemClickListener = new ShortVideoPlayAdapter.OnItemClickListener() {
            @Override
            public boolean clickComment(VideoModel videoModel, int position) {
                // A null outer listener counts as a refusal, so showCommentsIf is given false.
                return showCommentsIf(listener != null && listener.clickComment(videoModel, position), videoModel, position);
            }

            @Override
            public boolean clickGiveUp(VideoModel videoModel, int position) {
                return listener != null && listener.clickGiveUp(videoModel, position);
            }

            @Override
            public void clickShare(VideoModel videoModel, int position) {
                if (listener != null) listener.clickShare(videoModel, position);
            }
        };
        // Gives the base the same comment path, including the acceptance check, that the page
        // buttons use.
        mCommentClick = itemClickListener::clickComment;
        mAdapter.setOnPlayClickListener(itemClickListener);
    }

    @Override
    public int getCurrentTime() {
        TXVideoBaseView view = currentView();
        // Gives 0 when no page is current.
        return view == null ? 0 : view.getCurrentTime();
    }

    @Override
    public void setCommentData(List<ApiShortVideoCommentListResponse> comments, boolean isEnd) {
        if (mCommentAdapter != null) {
            // Pages are appended. After clearComments, an empty first page leaves the count at 0,
            // so the empty layout shows.
            mCommentAdapter.addFeedEntityList(comments);
            boolean empty = mCommentAdapter.getItemCount() == 0;
            mBinding.feedDetailLayoutNullLayout.setVisibility(empty ? VISIBLE : GONE);
        }
        // This runs even without an adapter, so the load-more footer stops in every case. isEnd
        // marks whether more pages remain.
        mBinding.commentRefreshLayout.finishLoadMore(0, true, isEnd);
    }

    public void release() {
        // Only the current page is stopped.
        stopCurrent();
    }

    @Override
    void clearComments() {
        if (mCommentAdapter != null) mCommentAdapter.cleanFeedEntityList();
    }

    @Override
    TXVideoBaseView videoViewOf(RecyclerView.ViewHolder holder) {
        // Holders of any other type give null.
        return holder instanceof ShortVideoPlayAdapter.VideoViewHolder
                ? ((ShortVideoPlayAdapter.VideoViewHolder) holder).txVideoBaseView : null;
    }

    @Override
    void startPlayer(TXVideoBaseView view) {
        // Resumes the player the page already holds. Unlike play, it picks no URL.
        view.startPlay();
    }

    @Override
    void pausePlayer(TXVideoBaseView view) {
        view.pausePlayer();
    }

    @Override
    void stopPlayer(TXVideoBaseView view) {
        view.stopPlayer();
    }

    /** Plays playUrl, else listMediaUrl; the first video starts at the time it was left at. */
    @Override
    void play(TXVideoBaseView view, VideoModel videoModel, int position) {
        // playUrl wins when it is non-empty. For example, an empty playUrl with a listMediaUrl of
        // "b" plays "b".
        String url = !TextUtils.isEmpty(videoModel.playUrl) ? videoModel.playUrl : videoModel.listMediaUrl;
        // With neither URL set, nothing is started.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A player already on the same URL is kept and resumed. Any other URL gets a new wrapper.
        if (view.getCurrentPlayer() == null || !TextUtils.equals(view.getCurrentPlayer().getUrl(), url)) {
            view.setTXVodPlayer(new TXVodPlayerWrapper(getContext(), url));
        }
        // mStartTime is cleared after one use. For example, 42 starts the first visit of page 0 at
        // 42, and later visits do not jump there again.
        if (position == 0 && mStartTime > 0) {
            view.getCurrentPlayer().setStartTime(mStartTime);
            mStartTime = 0;
        }
        view.startPlay();
    }
}
