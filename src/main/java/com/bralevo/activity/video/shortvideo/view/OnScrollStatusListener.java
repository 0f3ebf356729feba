package com.bralevo.activity.video.shortvideo.view;

import com.tencent.liteav.demo.vodcommon.entity.VideoModel;

/**
 * Told which video the pager settled on.
 */
public interface OnScrollStatusListener {
    void onScroll(int position, VideoModel videoModel);
}
