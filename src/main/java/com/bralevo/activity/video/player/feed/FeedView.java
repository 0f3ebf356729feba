/*
 * Shows the video feed as a pull-to-refresh, load-more list built in code, without a layout file.
 * Refresh and load-more gestures go to the FeedViewCallBack; the host answers by calling addData
 * and then finishRefresh or finishLoadMore. When a scroll comes to rest, the first fully visible
 * row is handed to the FeedPlayerManager, which stops whatever played before it. The screen's
 * lifecycle calls reach the same manager. Taps on a row's content, comment, share and like buttons
 * go to the callback together with the manager, the row view, its VideoModel and its position.
 */
package com.bralevo.activity.video.player.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevo.activity.video.player.feed.feedlistview.FeedListItemView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The video feed: a pull-to-refresh, load-more list of FeedListItemView rows. Paging is asked of
 * the FeedViewCallBack; the row that settles first on screen plays through the FeedPlayerManager.
 */
public class FeedView extends FrameLayout {

    private final SmartRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    /**
     * Owned by this view and handed to every row callback, so the screen can pause, seek or stop
     * the row that is playing.
     */
    private final FeedPlayerManager mFeedPlayerManager = new FeedPlayerManager();
    /**
     * Backs the adapter; getData returns this same list, not a copy.
     */
    private final List<VideoModel> mData = new ArrayList<>();
    private final FeedAdapter mAdapter = new FeedAdapter();
    /**
     * May be null; every use checks it first, so gestures and taps before it is set do nothing.
     */
    private FeedViewCallBack mFeedViewCallBack;

    public FeedView(Context context) {
        this(context, null);
    }

    public FeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshLayout = new SmartRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mRefreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // These listeners only pass the gesture on; the refresh header and load-more footer keep
        // spinning until the host calls finishRefresh or finishLoadMore.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mFeedViewCallBack != null) mFeedViewCallBack.onRefresh();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mFeedViewCallBack != null) mFeedViewCallBack.onLoadMore();
        });
        // Playback is chosen only when scrolling settles, so a row starts only after a scroll has
        // come to rest.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playFirstVisible();
                }
            }
        });
    }

    public void setFeedViewCallBack(FeedViewCallBack feedViewCallBack) {
        mFeedViewCallBack = feedViewCallBack;
    }

    /** A refresh replaces the list; otherwise the page is appended. */
    public void addData(List<VideoModel> videoModels, boolean isRefresh) {
        if (isRefresh) {
            // The playing row is stopped and forgotten before its data is cleared, so no old video
            // keeps playing over the new list.
            mFeedPlayerManager.release();
            mData.clear();
        }
        mData.addAll(videoModels);
        // Every visible row is rebound. Rebinding with the same VideoModel object keeps its video
        // playing, because FeedPlayerView.preparePlayVideo stops playback only when the model
        // object changes.
        mAdapter.notifyDataSetChanged();
    }

    public List<VideoModel> getData() {
        return mData;
    }

    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    public void finishLoadMore(boolean success, boolean noMoreData) {
        // A delay of 0 closes the footer at once; noMoreData true marks the end of the list so no
        // further load-more fires.
        mRefreshLayout.finishLoadMore(0, success, noMoreData);
    }

    public void seek(int seconds) {
        mFeedPlayerManager.seek(seconds);
    }

    public void onResume() {
        mFeedPlayerManager.resume();
    }

    public void onPause() {
        mFeedPlayerManager.pause();
    }

    public void onDestroy() {
        mFeedPlayerManager.release();
    }

    /** The feed asks for no permission of its own; nothing is pending. */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
    }

    private void playFirstVisible() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // A row taller than the screen is never completely visible; this then gives NO_POSITION
        // and the playing row stays as it was.
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The holder is null when that position has not been laid out yet, and nothing is played
        // then.
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            mFeedPlayerManager.play((FeedListItemView) holder.itemView);
        }
    }

    private class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FeedListItemView itemView = new FeedListItemView(parent.getContext());
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FeedListItemView itemView = (FeedListItemView) holder.itemView;
            // The listeners below capture this model and position, and the next bind of this
            // holder replaces them.
            VideoModel videoModel = mData.get(position);
            itemView.bind(videoModel, position);
            // Because this content listener is set, FeedPlayerView sends taps here and no longer
            // calls its own callback's onSingleTapUp.
            itemView.getPlayerView().setOnFeedContentClickListener(() -> {
                if (mFeedViewCallBack != null) {
                    mFeedViewCallBack.onListItemClick(mFeedPlayerManager, itemView, videoModel, position);
                }
            });
            itemView.getBinding().imgComment.setOnClickListener(v -> {
                if (mFeedViewCallBack != null) {
                    mFeedViewCallBack.clickComment(mFeedPlayerManager, itemView, videoModel, position);
                }
            });
            itemView.getBinding().imgShare.setOnClickListener(v -> {
                if (mFeedViewCallBack != null) {
                    mFeedViewCallBack.clickShare(mFeedPlayerManager, itemView, videoModel, position);
                }
            });
            itemView.getBinding().imgGiveUp.setOnClickListener(v -> {
                // A like counts once, and only when the screen accepted it (the user is logged in).
                if (videoModel.isLike != 1 && mFeedViewCallBack != null
                        && mFeedViewCallBack.clickGiveUp(mFeedPlayerManager, itemView, videoModel, position)) {
                    // The model is changed in place and the row is rebound to show it: for example
                    // likeNum 12 becomes 13 and the like icon is selected, while the video keeps
                    // playing because the model object is the same.
                    videoModel.isLike = 1;
                    videoModel.likeNum += 1;
                    itemView.bind(videoModel, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }
}
