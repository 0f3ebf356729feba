/*
 * Callbacks a comment list reports to its owner, each carrying the response and a position; two
 * like events are optional.
 */
package com.bralevo.activity.video.player.feed.feeddetailview;

import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentListResponse;

/**
 * 用于监听评论列表的一些事件
 */
public interface CommentListClickListener {

    /**
     * 某条评论被点击
     */
    void onItemClickListener(ApiShortVideoCommentListResponse response, int position);

    /**
     * 点赞事件
     */
    void clickGiveUp(ApiShortVideoCommentListResponse response, int position);

    /**
     * Empty by default, so implementers that ignore this event need not override it.
     */
    default void clickNewsGiveUp(ApiShortVideoCommentListResponse response, int position) {

    }

    /**
     * Also empty by default; without an override this event is silently dropped.
     */
    default void clickNewsChildGiveUp(ApiShortVideoCommentListResponse response, int position) {

    }
}
