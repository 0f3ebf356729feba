package com.bralevo.activity.video.player.feed;

import com.tencent.liteav.demo.vodcommon.entity.VideoModel;
import com.bralevo.activity.video.player.feed.feedlistview.FeedListItemView;

/**
 * 播放器列表视图的一些回调方法
 */
public interface FeedViewCallBack {
    /**
     * 通知外部，需要刷新
     */
    void onRefresh();

    /**
     * 通知外部，需要加载更多
     */
    void onLoadMore();

    /**
     * 点赞事件
     *
     * @return true 消费掉，不继续往外传递事件
     */
    boolean clickGiveUp(FeedPlayerManager manager, FeedListItemView feedListItemView, VideoModel videoModel, int position);

    /**
     * 打开评论
     */
    void clickComment(FeedPlayerManager manager, FeedListItemView feedListItemView, VideoModel videoModel, int position);

    /**
     * 进入分享
     */
    void clickShare(FeedPlayerManager manager, FeedListItemView feedListItemView, VideoModel videoModel, int position);

    /**
     * 列表项被点击
     */
    void onListItemClick(FeedPlayerManager manager, FeedListItemView feedListItemView, VideoModel videoModel, int position);

    /**
     * 进入了全屏播放
     */
    void onStartFullScreenPlay();

    /**
     * 关闭全屏播放
     */
    void onStopFullScreenPlay();
}
