/*
 * Builds the news pager from its own layout and hands the pager, refresh layouts, comment sheet,
 * mask, send button and edit box to ShortVideoPagerView.bind, which pages and selects the settled
 * page. It fills in the player hooks for NewsTXVideoBaseView pages: play gives a page a new
 * TXVodPlayerWrapper when it has none for the video's playUrl, and pause, resume and stop go to
 * that page view. The comment list exists only after setOnCommentListClickListener. Until then,
 * setCommentData only finishes the load-more, and sendSuccess only empties the box.
 */
package com.bralevo.activity.video.shortvideo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevo.activity.video.databinding.NewsSuperShortVideoViewBinding;
import com.bralevo.activity.video.player.feed.feeddetailview.CommentListClickListener;
import com.bralevo.activity.video.player.feed.feeddetailview.NewsVideoCommentAdapter;
import com.bralevo.activity.video.shortvideo.adapter.NewsShortVideoPlayAdapter;
import com.bralevo.activity.video.shortvideo.core.TXVodPlayerWrapper;
import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentListResponse;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The news-video pager (one video per page, the settled page plays through the playback service)
 * with its comment sheet (ShortVideoPagerView): the comments of the opened video, paged, the box
 * to send one, and the sent comment shown back at the top.
 */
public class NewsSuperShortVideoView extends ShortVideoPagerView<NewsTXVideoBaseView> {

    private final NewsSuperShortVideoViewBinding mBinding;
    private final NewsShortVideoPlayAdapter mAdapter;
    private NewsVideoCommentAdapter mCommentAdapter;

    public NewsSuperShortVideoView(Context context) {
        this(context, null);
    }

    public NewsSuperShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = NewsSuperShortVideoViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The adapter is given the base class's mVideoList, so the lists that onLoaded adds or
        // clears show up after its notifyDataSetChanged.
        mAdapter = new NewsShortVideoPlayAdapter(context, mVideoList, false);
        bind(mBinding.rvSuperShortVideo, mAdapter, mBinding.refreshLayout, mBinding.commentRefreshLayout,
                mBinding.llCommentBody, mBinding.maskView, mBinding.btnSend, mBinding.editCommon);
    }

    @Override
    public void setOnCommentListClickListener(CommentListClickListener listener) {
        // Each call makes a new adapter with an empty list, so comments shown before are dropped.
        mCommentAdapter = new NewsVideoCommentAdapter(listener);
        mCommentAdapter.setFeedEntityList(new ArrayList<>());
        mBinding.feedDetailLayoutRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.feedDetailLayoutRv.setAdapter(mCommentAdapter);
    }

    /**
     * The buttons of every page; an accepted comment tap opens the video's comments, opening the
     * details pauses the video and a video that ends scrolls on to the next.
     */
    public void setOnPlayClickListener(NewsShortVideoPlayAdapter.OnItemClickListener listener) {
        NewsShortVideoPlayAdapter.OnItemClickListener itemClickListener = new NewsShortVideoPlayAdapter.OnItemClickListener() {
            @Override
            public boolean clickCollect(VideoModel data, int position) {
                // With no screen listener, each boolean hook answers false to the page adapter.
                return listener != null && listener.clickCollect(data, position);
            }

            @Override
            public boolean clickBottomCommentBody(VideoModel data, int position) {
                return listener != null && listener.clickBottomCommentBody(data, position);
            }

            @Override
            public boolean clickComment(VideoModel data, int position) {
                // The comments open only when the screen's listener returns true; showCommentsIf
                // then answers true, otherwise false.
                return showCommentsIf(listener != null && listener.clickComment(data, position), data, position);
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
                // The pause comes first, so the video stops even when no screen listener is set.
                pause();
                if (listener != null) listener.openMore(data, position);
            }

            @Override
            public void playEnd(VideoModel data, int position) {
                // The pager scrolls to the next page; when it goes idle, the base class selects
                // that page and plays it.
                mBinding.rvSuperShortVideo.smoothScrollToPosition(position + 1);
            }
        };
        // onPageSelected uses this for the auto-opened comments of the first video, so they go
        // through the same acceptance check. While it is unset, nothing opens automatically.
        mCommentClick = itemClickListener::clickComment;
        mAdapter.setOnPlayClickListener(itemClickListener);
    }

    @Override
    public int getCurrentTime() {
        NewsTXVideoBaseView view = currentView();
        // Milliseconds become whole seconds: 12,345 ms gives 12. With no page view or no player
        // yet, the answer is 0.
        return view == null || view.getCurrentPlayer() == null ? 0 : (int) (view.getCurrentPlayer().getCurrentPositionMs() / 1000);
    }

    /** The first page of the opened video's comments. */
    @Override
    public void setCommentData(List<ApiShortVideoCommentListResponse> comments, boolean isEnd) {
        // A first page replaces whatever is shown.
        setCommentData(comments, false, isEnd);
    }

    /** A page of comments: the next one (append) or the first one; isEnd closes their paging. */
    public void setCommentData(List<ApiShortVideoCommentListResponse> comments, boolean append, boolean isEnd) {
        if (mCommentAdapter != null) {
            if (!append) {
                // A first page empties the list; a next page is added after what is there.
                mCommentAdapter.cleanFeedEntityList();
            }
            mCommentAdapter.addFeedEntityList(comments);
            // The empty view shows only when no comment is left after adding; for example, an
            // empty first page shows it.
            mBinding.feedDetailLayoutNullLayout.setVisibility(mCommentAdapter.getItemCount() == 0 ? VISIBLE : GONE);
        }
        // This runs even without a comment adapter, so the footer always stops loading; the
        // arguments are no delay, success, and isEnd as "no more data".
        mBinding.commentRefreshLayout.finishLoadMore(0, true, isEnd);
    }

    /** A sent comment the server took: shown first (under the comment it answers, if any). */
    public void sendSuccess(String parentId, ApiShortVideoCommentListResponse comment) {
        // The box is emptied even when the comment can't be shown.
        mBinding.editCommon.setText("");
        if (mCommentAdapter == null || comment == null) {
            return;
        }
        List<ApiShortVideoCommentListResponse> comments = mCommentAdapter.getCommentList();
        // A reply goes first under its parent only when the parent is in the list and has a
        // sub-comment list. Otherwise, and for an empty parentId, it goes first at the top level.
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
        // The list now holds at least this comment, so the empty view goes.
        mBinding.feedDetailLayoutNullLayout.setVisibility(GONE);
    }

    public void collectSuccess(boolean collect) {
        // With no current page view, the collect state is not shown.
        if (mAdapter.currentVideoBaseView != null) {
            mAdapter.setCurrentVideoCollect(collect);
        }
    }

    /** Back from the background: the page of the service's video shows it again. */
    public void restoreManagedPlayback() {
        NewsTXVideoBaseView view = currentView();
        // With no current page, for example before the first selection, nothing is attached.
        if (view != null) view.tryAttachManagedPlayback();
    }

    public void stop() {
        stopCurrent();
    }

    @Override
    void clearComments() {
        if (mCommentAdapter != null) mCommentAdapter.cleanFeedEntityList();
    }

    @Override
    NewsTXVideoBaseView videoViewOf(RecyclerView.ViewHolder holder) {
        // Holders of any other type give null, so currentView finds no player for them.
        return holder instanceof NewsShortVideoPlayAdapter.VideoViewHolder
                ? ((NewsShortVideoPlayAdapter.VideoViewHolder) holder).txVideoBaseView : null;
    }

    @Override
    void startPlayer(NewsTXVideoBaseView view) {
        view.startPlay();
    }

    @Override
    void pausePlayer(NewsTXVideoBaseView view) {
        view.pausePlayer();
    }

    @Override
    void stopPlayer(NewsTXVideoBaseView view) {
        view.stopPlayer();
    }

    /** Plays playUrl only; the first video's new player starts at the time it was left at. */
    @Override
    void play(NewsTXVideoBaseView view, VideoModel videoModel, int position) {
        // A video without playUrl is left without playback on its page.
        if (TextUtils.isEmpty(videoModel.playUrl)) {
            return;
        }
        // The same url keeps the page's wrapper, so startPlay continues it where it was paused
        // instead of loading it again.
        if (view.getCurrentPlayer() == null || !TextUtils.equals(view.getCurrentPlayer().getUrl(), videoModel.playUrl)) {
            TXVodPlayerWrapper player = new TXVodPlayerWrapper(getContext(), videoModel.playUrl);
            // mStartTime comes from the screen's arguments and is zeroed here, so it applies once.
            // Opened at 30, the first new player for page 0 starts at 30 s; a later new one starts
            // at 0.
            if (position == 0 && mStartTime > 0) {
                player.setStartTime(mStartTime);
                mStartTime = 0;
            }
            view.setTXVodPlayer(player);
        }
        // Runs for both a new and a kept player.
        view.startPlay();
    }
}
