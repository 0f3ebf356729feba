package com.bralevo.activity.video.shortvideo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevo.activity.video.databinding.SuperShortVideoViewBinding;
import com.bralevo.activity.video.player.feed.feeddetailview.CommentListClickListener;
import com.bralevo.activity.video.player.feed.feeddetailview.VideoCommentAdapter;
import com.bralevo.activity.video.shortvideo.adapter.ShortVideoPlayAdapter;
import com.bralevo.activity.video.shortvideo.core.TXVodPlayerWrapper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentListResponse;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The short-video pager (one video per page, the settled page plays) with its comment sheet: the
 * comments of the opened video, paged, and the box to send one.
 */
public class SuperShortVideoView extends FrameLayout {

    private final SuperShortVideoViewBinding mBinding;
    private final List<VideoModel> mVideoList = new ArrayList<>();
    private final ShortVideoPlayAdapter mAdapter = new ShortVideoPlayAdapter(mVideoList);
    private final LinearLayoutManager mLayoutManager;
    private VideoCommentAdapter mCommentAdapter;
    private int mCurrentPosition = -1;
    private int mStartTime;
    private VideoModel mCommentVideo;
    private int mCommentPosition;
    private OnScrollStatusListener mOnScrollStatusListener;
    private OnCommentSendListener mOnCommentSendListener;
    private ShortVideoPlayAdapter.OnItemClickListener mItemClickListener;
    private boolean mAutoExpandComment;

    public SuperShortVideoView(Context context) {
        this(context, null);
    }

    public SuperShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = SuperShortVideoViewBinding.inflate(LayoutInflater.from(context), this, true);
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        mBinding.rvSuperShortVideo.setLayoutManager(mLayoutManager);
        mBinding.rvSuperShortVideo.setAdapter(mAdapter);
        new PagerSnapHelper().attachToRecyclerView(mBinding.rvSuperShortVideo);
        mBinding.rvSuperShortVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onPageSelected(mLayoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        mBinding.llCommentBody.setVisibility(GONE);
        mBinding.maskView.setOnClickListener(v -> hideComments());
        mBinding.btnSend.setOnClickListener(v -> {
            String content = mBinding.editCommon.getText() == null ? "" : mBinding.editCommon.getText().toString().trim();
            if (TextUtils.isEmpty(content) || mCommentVideo == null || mOnCommentSendListener == null) {
                return;
            }
            mOnCommentSendListener.onSend(content, mCommentVideo.id, null, mCommentPosition);
        });
    }

    /** The first video opens with its comments shown. */
    public void setAutoExpandComment(boolean autoExpandComment) {
        mAutoExpandComment = autoExpandComment;
    }

    public void setStartTime(int startTime) {
        mStartTime = startTime;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(listener);
    }

    public void setCommentOnLoadMoreListener(OnLoadMoreListener listener) {
        mBinding.commentRefreshLayout.setOnLoadMoreListener(listener);
    }

    public void setOnCommentListClickListener(CommentListClickListener listener) {
        mCommentAdapter = new VideoCommentAdapter(listener);
        mBinding.feedDetailLayoutRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.feedDetailLayoutRv.setAdapter(mCommentAdapter);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        mOnScrollStatusListener = listener;
    }

    public void setOnCommentSendListener(OnCommentSendListener listener) {
        mOnCommentSendListener = listener;
    }

    /**
     * The buttons of every page. A comment tap the screen accepted opens this video's comments
     * (emptied first when they were another video's).
     */
    public void setOnPlayClickListener(ShortVideoPlayAdapter.OnItemClickListener listener) {
        mItemClickListener = new ShortVideoPlayAdapter.OnItemClickListener() {
            @Override
            public boolean clickComment(VideoModel videoModel, int position) {
                boolean accepted = listener != null && listener.clickComment(videoModel, position);
                if (accepted) {
                    showComments(videoModel, position);
                }
                return accepted;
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
        mAdapter.setOnPlayClickListener(mItemClickListener);
    }

    /** A first page (when asked to) replaces the videos; any other page is appended. */
    public void onLoaded(List<VideoModel> videoModels, int page, boolean replaceFirstPage) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (page <= 1 && replaceFirstPage) {
            stopCurrent();
            mVideoList.clear();
            mCurrentPosition = -1;
        }
        if (videoModels != null) {
            mVideoList.addAll(videoModels);
        }
        mAdapter.notifyDataSetChanged();
        if (mCurrentPosition < 0 && !mVideoList.isEmpty()) {
            post(() -> onPageSelected(0));
        }
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /** The played position of the current video, in seconds. */
    public int getCurrentTime() {
        TXVideoBaseView view = currentView();
        return view == null ? 0 : view.getCurrentTime();
    }

    /** More comments of the opened video; isEnd closes their paging. */
    public void setCommentData(List<ApiShortVideoCommentListResponse> comments, boolean isEnd) {
        if (mCommentAdapter != null) {
            mCommentAdapter.addFeedEntityList(comments);
            boolean empty = mCommentAdapter.getItemCount() == 0;
            mBinding.feedDetailLayoutNullLayout.setVisibility(empty ? VISIBLE : GONE);
        }
        mBinding.commentRefreshLayout.finishLoadMore(0, true, isEnd);
    }

    /** The answer to a sent comment: when it was taken, the box is emptied. */
    public void maskClick(boolean isSuccess) {
        if (isSuccess) {
            mBinding.editCommon.setText("");
        }
    }

    public boolean isCommentShowing() {
        return mBinding.llCommentBody.getVisibility() == VISIBLE;
    }

    public void hideComments() {
        mBinding.llCommentBody.setVisibility(GONE);
    }

    private void showComments(VideoModel videoModel, int position) {
        if (mCommentVideo == null || !TextUtils.equals(mCommentVideo.id, videoModel.id)) {
            if (mCommentAdapter != null) mCommentAdapter.cleanFeedEntityList();
            mBinding.commentRefreshLayout.setNoMoreData(false);
        }
        mCommentVideo = videoModel;
        mCommentPosition = position;
        mBinding.llCommentBody.setVisibility(VISIBLE);
    }

    public void pause() {
        TXVideoBaseView view = currentView();
        if (view != null) view.pausePlayer();
    }

    public void resume() {
        TXVideoBaseView view = currentView();
        if (view != null) view.startPlay();
    }

    public void release() {
        stopCurrent();
    }

    private void stopCurrent() {
        TXVideoBaseView view = currentView();
        if (view != null) view.stopPlayer();
    }

    private TXVideoBaseView currentView() {
        RecyclerView.ViewHolder holder = mCurrentPosition < 0 ? null
                : mBinding.rvSuperShortVideo.findViewHolderForAdapterPosition(mCurrentPosition);
        return holder instanceof ShortVideoPlayAdapter.VideoViewHolder
                ? ((ShortVideoPlayAdapter.VideoViewHolder) holder).txVideoBaseView : null;
    }

    /** The page that settled plays (the previous one stops) and the screen hears which it is. */
    private void onPageSelected(int position) {
        if (position < 0 || position >= mVideoList.size() || position == mCurrentPosition) {
            return;
        }
        stopCurrent();
        mCurrentPosition = position;
        VideoModel videoModel = mVideoList.get(position);
        if (mOnScrollStatusListener != null) {
            mOnScrollStatusListener.onScroll(position, videoModel);
        }
        if (position == 0 && mAutoExpandComment && mItemClickListener != null) {
            mAutoExpandComment = false;
            mItemClickListener.clickComment(videoModel, position);
        }
        TXVideoBaseView view = currentView();
        String url = !TextUtils.isEmpty(videoModel.playUrl) ? videoModel.playUrl : videoModel.listMediaUrl;
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (view.getCurrentPlayer() == null || !TextUtils.equals(view.getCurrentPlayer().getUrl(), url)) {
            view.setTXVodPlayer(new TXVodPlayerWrapper(getContext(), url));
        }
        if (position == 0 && mStartTime > 0) {
            view.getCurrentPlayer().setStartTime(mStartTime);
        }
        view.startPlay();
    }
}
