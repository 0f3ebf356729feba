/*
 * Feed player callback whose five overrides all have empty bodies, so return, full-screen and
 * single-tap events do nothing.
 */
package com.bralevo.activity.ui.video

import com.bralevo.activity.video.player.feed.player.FeedPlayerView

class VideoPlayerCallback : FeedPlayerView.FeedPlayerCallBack {
    override fun onClickSmallReturnBtn() {
    }

    override fun onStartFullScreenPlay2() {
    }

    override fun onStartFullScreenPlay() {
    }

    override fun onStopFullScreenPlay() {
    }

    override fun onSingleTapUp() {
    }
}
