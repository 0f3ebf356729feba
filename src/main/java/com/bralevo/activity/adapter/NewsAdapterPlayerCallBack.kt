/*
 * Feed player callback that ignores the full-screen, single-tap and small-return events and takes
 * no action on any of them.
 */
package com.bralevo.activity.adapter

import com.bralevo.activity.video.player.feed.player.FeedPlayerView

class NewsAdapterPlayerCallBack : FeedPlayerView.FeedPlayerCallBack {

    override fun onStartFullScreenPlay() {

    }
    override fun onStartFullScreenPlay2() {

    }

    override fun onStopFullScreenPlay() {

    }

    override fun onSingleTapUp() {

    }

    override fun onClickSmallReturnBtn() {

    }

}
