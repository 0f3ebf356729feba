package com.bralevo.activity.video.player.feed.feeddetailview;

import com.tencent.liteav.demo.vodcommon.entity.VideoModel;

/**
 * 用于监听视频详情列表的一些事件
 */
public interface FeedDetailListClickListener {

    /**
     * 某个视频被点击
     */
    void onItemClickListener(VideoModel videoModel, int position);

    /**
     * 点赞事件
     */
    void clickGiveUp(VideoModel videoModel, int position);
}
