package com.bralevo.activity.video.shortvideo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevo.activity.video.player.feed.feeddetailview.CommentListClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentListResponse;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * What the two video pagers (SuperShortVideoView, NewsSuperShortVideoView) share: one video per
 * page, the settled page plays (V is the page's player view), and the comment sheet of the opened
 * video with its send box. The subclass inflates its layout and hands its views to bind().
 */
abstract class ShortVideoPagerView<V extends View> extends FrameLayout {

    /** The comment button of the pages, as the screen's listener answers it. */
    interface CommentClick {
        boolean clickComment(VideoModel videoModel, int position);
    }

    protected final List<VideoModel> mVideoList = new ArrayList<>();
    private RecyclerView mPager;
    private RecyclerView.Adapter<?> mAdapter;
    private LinearLayoutManager mLayoutManager;
    private SmartRefreshLayout mRefreshLayout;
    private SmartRefreshLayout mCommentRefreshLayout;
    private View mCommentBody;
    private EditText mEditComment;
    private int mCurrentPosition = -1;
    protected int mStartTime;
    private VideoModel mCommentVideo;
    private int mCommentPosition;
    private boolean mAutoExpandComment;
    private OnScrollStatusListener mOnScrollStatusListener;
    private OnCommentSendListener mOnCommentSendListener;
    protected CommentClick mCommentClick;

    ShortVideoPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void bind(RecyclerView pager, RecyclerView.Adapter<?> adapter, SmartRefreshLayout refreshLayout,
              SmartRefreshLayout commentRefreshLayout, View commentBody, View mask, View send, EditText editComment) {
        mPager = pager;
        mAdapter = adapter;
        mRefreshLayout = refreshLayout;
        mCommentRefreshLayout = commentRefreshLayout;
        mCommentBody = commentBody;
        mEditComment = editComment;
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        pager.setLayoutManager(mLayoutManager);
        pager.setAdapter(adapter);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onPageSelected(mLayoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        commentBody.setVisibility(GONE);
        mask.setOnClickListener(v -> hideComments());
        send.setOnClickListener(v -> {
            String content = editComment.getText() == null ? "" : editComment.getText().toString().trim();
            if (TextUtils.isEmpty(content) || mCommentVideo == null || mOnCommentSendListener == null) {
                return;
            }
            mOnCommentSendListener.onSend(content, mCommentVideo.id, null, mCommentPosition);
        });
    }

    /** The played position of the current video, in seconds. */
    public abstract int getCurrentTime();

    public abstract void setOnCommentListClickListener(CommentListClickListener listener);

    /** More comments of the opened video; isEnd closes their paging. */
    public abstract void setCommentData(List<ApiShortVideoCommentListResponse> comments, boolean isEnd);

    /** The player view of a page's holder, or null. */
    abstract V videoViewOf(RecyclerView.ViewHolder holder);

    /** The settled page's video starts (its player made when it has none for this video yet). */
    abstract void play(V view, VideoModel videoModel, int position);

    abstract void startPlayer(V view);

    abstract void pausePlayer(V view);

    abstract void stopPlayer(V view);

    /** The comments shown are dropped (another video's comments open). */
    abstract void clearComments();

    /** The first video opens with its comments shown. */
    public void setAutoExpandComment(boolean autoExpandComment) {
        mAutoExpandComment = autoExpandComment;
    }

    public void setStartTime(int startTime) {
        mStartTime = startTime;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshLayout.setOnRefreshLoadMoreListener(listener);
    }

    public void setCommentOnLoadMoreListener(OnLoadMoreListener listener) {
        mCommentRefreshLayout.setOnLoadMoreListener(listener);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        mOnScrollStatusListener = listener;
    }

    public void setOnCommentSendListener(OnCommentSendListener listener) {
        mOnCommentSendListener = listener;
    }

    /** A first page (when asked to) replaces the videos; any other page is appended. */
    public void onLoaded(List<VideoModel> videoModels, int page, boolean replaceFirstPage) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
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

    /** The answer to a sent comment: when it was taken, the box is emptied. */
    public void maskClick(boolean isSuccess) {
        if (isSuccess) {
            mEditComment.setText("");
        }
    }

    public boolean isCommentShowing() {
        return mCommentBody.getVisibility() == VISIBLE;
    }

    public void hideComments() {
        mCommentBody.setVisibility(GONE);
    }

    /** A comment tap the screen accepted opens this video's comments (emptied first when they were another video's). */
    boolean showCommentsIf(boolean accepted, VideoModel videoModel, int position) {
        if (!accepted) {
            return false;
        }
        if (mCommentVideo == null || !TextUtils.equals(mCommentVideo.id, videoModel.id)) {
            clearComments();
            mCommentRefreshLayout.setNoMoreData(false);
        }
        mCommentVideo = videoModel;
        mCommentPosition = position;
        mCommentBody.setVisibility(VISIBLE);
        return true;
    }

    public void pause() {
        V view = currentView();
        if (view != null) pausePlayer(view);
    }

    public void resume() {
        V view = currentView();
        if (view != null) startPlayer(view);
    }

    void stopCurrent() {
        V view = currentView();
        if (view != null) stopPlayer(view);
    }

    V currentView() {
        RecyclerView.ViewHolder holder = mCurrentPosition < 0 ? null : mPager.findViewHolderForAdapterPosition(mCurrentPosition);
        return holder == null ? null : videoViewOf(holder);
    }

    /** The page that settled plays (the previous one stops) and the screen hears which it is. */
    private void onPageSelected(int position) {
        if (position < 0 || position >= mVideoList.size() || position == mCurrentPosition) {
            return;
        }
        // No view for the page while the list changed since the last layout: it is not made current
        // without playing, onLoaded's post (queued behind that layout) selects it.
        if (mPager.findViewHolderForAdapterPosition(position) == null) {
            return;
        }
        stopCurrent();
        mCurrentPosition = position;
        VideoModel videoModel = mVideoList.get(position);
        if (mOnScrollStatusListener != null) {
            mOnScrollStatusListener.onScroll(position, videoModel);
        }
        if (position == 0 && mAutoExpandComment && mCommentClick != null) {
            mAutoExpandComment = false;
            mCommentClick.clickComment(videoModel, position);
        }
        V view = currentView();
        if (view != null) {
            play(view, videoModel, position);
        }
    }
}
