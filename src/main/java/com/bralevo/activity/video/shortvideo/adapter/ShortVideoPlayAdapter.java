/*
 * Each page is one TXVideoBaseView. Binding gives it its video and position through setViewStatus,
 * together with a fresh click listener that forwards comment, like and share to the screen's
 * OnItemClickListener. A page that leaves the window stops its playback.
 */
package com.bralevo.activity.video.shortvideo.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bralevo.activity.video.R;
import com.bralevo.activity.video.shortvideo.view.TXVideoBaseView;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;

import java.util.List;

/**
 * The pages of the short-video pager, one TXVideoBaseView per video; the buttons of every page go
 * to the screen's OnItemClickListener.
 */
public class ShortVideoPlayAdapter extends AbsPlayerRecyclerViewAdapter<VideoModel, ShortVideoPlayAdapter.VideoViewHolder> {

    public interface OnItemClickListener {
        boolean clickComment(VideoModel videoModel, int position);

        boolean clickGiveUp(VideoModel videoModel, int position);

        void clickShare(VideoModel videoModel, int position);
    }

    private OnItemClickListener mOnPlayClickListener;

    public ShortVideoPlayAdapter(List<VideoModel> list) {
        super(list);
    }

    public void setOnPlayClickListener(OnItemClickListener onPlayClickListener) {
        mOnPlayClickListener = onPlayClickListener;
    }

    @Override
    public void onHolder(VideoViewHolder holder, VideoModel bean, int position) {
        holder.txVideoBaseView.setViewStatus(bean, position);
        // A new listener on every bind replaces the previous one, so clicks report the item now
        // bound. It reads mOnPlayClickListener at click time, so a screen listener set after
        // binding still receives them.
        holder.txVideoBaseView.setOnVideoClickListener(new TXVideoBaseView.OnVideoClickListener() {
            @Override
            public boolean clickComment(VideoModel videoModel, int p) {
                // With no screen listener, comment and like answer false; the view gets that
                // boolean back as the result of its click.
                return mOnPlayClickListener != null && mOnPlayClickListener.clickComment(videoModel, p);
            }

            @Override
            public boolean clickGiveUp(VideoModel videoModel, int p) {
                return mOnPlayClickListener != null && mOnPlayClickListener.clickGiveUp(videoModel, p);
            }

            @Override
            public void clickShare(VideoModel videoModel, int p) {
                if (mOnPlayClickListener != null) mOnPlayClickListener.clickShare(videoModel, p);
            }
        });
    }

    @Override
    public VideoViewHolder onCreateHolder(ViewGroup parent) {
        return new VideoViewHolder(getViewByRes(R.layout.player_item_short_video_play, parent));
    }

    @Override
    public void onViewDetachedFromWindow(VideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // A page scrolled out of the window stops, so videos off screen do not keep playing.
        holder.txVideoBaseView.stopForPlaying();
    }

    public static class VideoViewHolder extends AbsViewHolder {
        public TXVideoBaseView txVideoBaseView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            // The page layout must contain a TXVideoBaseView with id baseItemView, which onHolder
            // and onViewDetachedFromWindow use directly.
            txVideoBaseView = itemView.findViewById(R.id.baseItemView);
        }
    }
}
