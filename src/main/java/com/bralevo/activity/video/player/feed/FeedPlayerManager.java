package com.bralevo.activity.video.player.feed;

import com.bralevo.activity.video.player.feed.feedlistview.FeedListItemView;

/**
 * Keeps the one feed row whose video plays, so that only one plays at a time and the screen's
 * lifecycle can pause, resume and release it.
 */
public class FeedPlayerManager {

    private FeedListItemView mPlayingItemView;

    /** Plays the row's video, stopping the one that played before. */
    public void play(FeedListItemView itemView) {
        if (mPlayingItemView != null && mPlayingItemView != itemView) {
            mPlayingItemView.getPlayerView().stop();
        }
        mPlayingItemView = itemView;
        if (itemView.getPlayerView().isPause()) {
            itemView.getPlayerView().resume();
        } else if (!itemView.getPlayerView().isPlaying()) {
            itemView.getPlayerView().play(itemView.getVideoModel());
        }
    }

    public FeedListItemView getPlayingItemView() {
        return mPlayingItemView;
    }

    public void pause() {
        if (mPlayingItemView != null && mPlayingItemView.getPlayerView().isPlaying()) {
            mPlayingItemView.getPlayerView().pause();
        }
    }

    public void resume() {
        if (mPlayingItemView != null && mPlayingItemView.getPlayerView().isPause()) {
            mPlayingItemView.getPlayerView().resume();
        }
    }

    public void seek(int seconds) {
        if (mPlayingItemView != null) {
            mPlayingItemView.getPlayerView().seek(seconds);
        }
    }

    public void release() {
        if (mPlayingItemView != null) {
            mPlayingItemView.getPlayerView().stop();
            mPlayingItemView = null;
        }
    }
}
