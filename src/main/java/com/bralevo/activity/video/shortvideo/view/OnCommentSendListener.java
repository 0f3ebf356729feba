package com.bralevo.activity.video.shortvideo.view;

/**
 * A comment the user sends: its text, the video (or news) it is on, the comment it answers (null
 * for a top-level one) and the list position of the video.
 */
public interface OnCommentSendListener {
    void onSend(String content, String targetId, String parentId, int position);
}
