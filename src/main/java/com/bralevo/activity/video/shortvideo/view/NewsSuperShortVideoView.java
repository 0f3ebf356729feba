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

import com.bralevo.activity.video.databinding.NewsSuperShortVideoViewBinding;
import com.bralevo.activity.video.player.feed.feeddetailview.CommentListClickListener;
import com.bralevo.activity.video.player.feed.feeddetailview.NewsVideoCommentAdapter;
import com.bralevo.activity.video.shortvideo.adapter.NewsShortVideoPlayAdapter;
import com.bralevo.activity.video.shortvideo.core.TXVodPlayerWrapper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentListResponse;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The news-video pager (one video per page, the settled page plays through the playback service)
 * with its comment sheet: the comments of the opened video, paged, the box to send one, and the
 * sent comment shown back at the top.
 */
public class NewsSuperShortVideoView extends FrameLayout {

    private final NewsSuperShortVideoViewBinding mBinding;
    private final List<VideoModel> mVideoList = new ArrayList<>();
    private final NewsShortVideoPlayAdapter mAdapter;
    private final LinearLayoutManager mLayoutManager;
    private NewsVideoCommentAdapter mCommentAdapter;
    private int mCurrentPosition = -1;
    private int mStartTime;
    private boolean mAutoExpandComment;
    private VideoModel mCommentVideo;
    private int mCommentPosition;
    private NewsShortVideoPlayAdapter.OnItemClickListener mItemClickListener;
    private OnScrollStatusListener mOnScrollStatusListener;
    private OnCommentSendListener mOnCommentSendListener;

    public NewsSuperShortVideoView(Context context) {
        this(context, null);
    }

    public NewsSuperShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = NewsSuperShortVideoViewBinding.inflate(LayoutInflater.from(context), this, true);
        mAdapter = new NewsShortVideoPlayAdapter(context, mVideoList, false);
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
        mCommentAdapter = new NewsVideoCommentAdapter(listener);
        mCommentAdapter.setFeedEntityList(new ArrayList<>());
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
     * (emptied first when they were another video's); opening the details pauses the video.
     */
    public void setOnPlayClickListener(NewsShortVideoPlayAdapter.OnItemClickListener listener) {
        mItemClickListener = new NewsShortVideoPlayAdapter.OnItemClickListener() {
            @Override
            public boolean clickCollect(VideoModel data, int position) {
                return listener != null && listener.clickCollect(data, position);
            }

            @Override
            public boolean clickBottomCommentBody(VideoModel data, int position) {
                return listener != null && listener.clickBottomCommentBody(data, position);
            }

            @Override
            public boolean clickComment(VideoModel data, int position) {
                boolean accepted = listener != null && listener.clickComment(data, position);
                if (accepted) {
                    showComments(data, position);
                }
                return accepted;
            }

            @Override
            public boolean clickMore(VideoModel data, int position) {
                return listener != null && listener.clickMore(data, position);
            }

            @Override
            public boolean clickGiveUp(VideoModel data, int position) {
                return listener != null && listener.clickGiveUp(data, position);
            }

            @Override
            public void clickShare(VideoModel data, int position) {
                if (listener != null) listener.clickShare(data, position);
            }

            @Override
            public void openMore(VideoModel data, int position) {
                pause();
                if (listener != null) listener.openMore(data, position);
            }

            @Override
            public void playEnd(VideoModel data, int position) {
                mBinding.rvSuperShortVideo.smoothScrollToPosition(position + 1);
            }
        };
        mAdapter.setOnPlayClickListener(mItemClickListener);
    }

    /** A first page (when asked to) replaces the videos; any other page is appended. */
    public void onLoaded(List<VideoModel> videoModels, int page, boolean replaceFirstPage) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (page <= 1 && replaceFirstPage) {
            stop();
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
        NewsTXVideoBaseView view = currentView();
        return view == null || view.getCurrentPlayer() == null ? 0 : (int) (view.getCurrentPlayer().getCurrentPositionMs() / 1000);
    }

    /** The first page of the opened video's comments. */
    public void setCommentData(List<ApiShortVideoCommentListResponse> comments, boolean isEnd) {
        setCommentData(comments, false, isEnd);
    }

    /** A page of comments: the next one (append) or the first one; isEnd closes their paging. */
    public void setCommentData(List<ApiShortVideoCommentListResponse> comments, boolean append, boolean isEnd) {
        if (mCommentAdapter != null) {
            if (!append) {
                mCommentAdapter.cleanFeedEntityList();
            }
            mCommentAdapter.addFeedEntityList(comments);
            mBinding.feedDetailLayoutNullLayout.setVisibility(mCommentAdapter.getItemCount() == 0 ? VISIBLE : GONE);
        }
        mBinding.commentRefreshLayout.finishLoadMore(0, true, isEnd);
    }

    /** A sent comment the server took: shown first (under the comment it answers, if any). */
    public void sendSuccess(String parentId, ApiShortVideoCommentListResponse comment) {
        mBinding.editCommon.setText("");
        if (mCommentAdapter == null || comment == null) {
            return;
        }
        List<ApiShortVideoCommentListResponse> comments = mCommentAdapter.getCommentList();
        if (!TextUtils.isEmpty(parentId)) {
            for (ApiShortVideoCommentListResponse parent : comments) {
                if (TextUtils.equals(parent.getId(), parentId) && parent.getSub_comments() != null) {
                    parent.getSub_comments().add(0, comment);
                    mCommentAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        comments.add(0, comment);
        mCommentAdapter.notifyDataSetChanged();
        mBinding.feedDetailLayoutNullLayout.setVisibility(GONE);
    }

    public void maskClick(boolean isSuccess) {
        if (isSuccess) {
            mBinding.editCommon.setText("");
        }
    }

    public void collectSuccess(boolean collect) {
        if (mAdapter.currentVideoBaseView != null) {
            mAdapter.setCurrentVideoCollect(collect);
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
        NewsTXVideoBaseView view = currentView();
        if (view != null) view.pausePlayer();
    }

    public void resume() {
        NewsTXVideoBaseView view = currentView();
        if (view != null) view.startPlay();
    }

    /** Back from the background: the page of the service's video shows it again. */
    public void restoreManagedPlayback() {
        NewsTXVideoBaseView view = currentView();
        if (view != null) view.tryAttachManagedPlayback();
    }

    public void stop() {
        NewsTXVideoBaseView view = currentView();
        if (view != null) view.stopPlayer();
    }

    private NewsTXVideoBaseView currentView() {
        RecyclerView.ViewHolder holder = mCurrentPosition < 0 ? null
                : mBinding.rvSuperShortVideo.findViewHolderForAdapterPosition(mCurrentPosition);
        return holder instanceof NewsShortVideoPlayAdapter.VideoViewHolder
                ? ((NewsShortVideoPlayAdapter.VideoViewHolder) holder).txVideoBaseView : null;
    }

    /** The page that settled plays (the previous one stops) and the screen hears which it is. */
    private void onPageSelected(int position) {
        if (position < 0 || position >= mVideoList.size() || position == mCurrentPosition) {
            return;
        }
        stop();
        mCurrentPosition = position;
        VideoModel videoModel = mVideoList.get(position);
        if (mOnScrollStatusListener != null) {
            mOnScrollStatusListener.onScroll(position, videoModel);
        }
        if (position == 0 && mAutoExpandComment && mItemClickListener != null) {
            mAutoExpandComment = false;
            mItemClickListener.clickComment(videoModel, position);
        }
        NewsTXVideoBaseView view = currentView();
        if (view == null || TextUtils.isEmpty(videoModel.playUrl)) {
            return;
        }
        if (view.getCurrentPlayer() == null || !TextUtils.equals(view.getCurrentPlayer().getUrl(), videoModel.playUrl)) {
            TXVodPlayerWrapper player = new TXVodPlayerWrapper(getContext(), videoModel.playUrl);
            if (position == 0 && mStartTime > 0) {
                player.setStartTime(mStartTime);
            }
            view.setTXVodPlayer(player);
        }
        view.startPlay();
    }
}
