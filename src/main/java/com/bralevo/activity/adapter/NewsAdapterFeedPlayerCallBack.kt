/*
 * Overrides five FeedPlayerView callbacks, each with an empty body, so the tap, return-button and
 * full-screen events it receives are ignored.
 */
package com.bralevo.activity.adapter

import com.bralevo.activity.video.player.feed.player.FeedPlayerView

private class NewsAdapterFeedPlayerCallBack: FeedPlayerView.FeedPlayerCallBack {
    override fun onSingleTapUp() {

    }

    override fun onStopFullScreenPlay() {

    }

    override fun onClickSmallReturnBtn() {

    }

    override fun onStartFullScreenPlay() {

    }

    override fun onStartFullScreenPlay2() {

    }

}
