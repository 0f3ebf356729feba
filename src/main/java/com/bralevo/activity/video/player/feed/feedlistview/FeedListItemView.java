package com.bralevo.activity.video.player.feed.feedlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bralevo.activity.video.databinding.FeedviewListItemLayoutBinding;
import com.bralevo.activity.video.player.feed.player.FeedPlayerView;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;

/**
 * One row of the video feed: title, summary, the in-place player and the like/comment/share bar.
 */
public class FeedListItemView extends FrameLayout {

    private final FeedviewListItemLayoutBinding mBinding;
    private VideoModel mVideoModel;

    public FeedListItemView(Context context) {
        this(context, null);
    }

    public FeedListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = FeedviewListItemLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Shows the video at this list position (its cover is prepared, nothing plays yet). */
    public void bind(VideoModel videoModel, int position) {
        mVideoModel = videoModel;
        mBinding.feedListHolderTitleTxt.setText(videoModel.title);
        mBinding.feedListHolderDescribeTxt.setText(videoModel.summary);
        mBinding.textGiveUp.setText(String.valueOf(videoModel.likeNum));
        mBinding.textComment.setText(String.valueOf(videoModel.commentNum));
        mBinding.imgGiveUp.setSelected(videoModel.isLike == 1);
        mBinding.feedListItemPlayer.preparePlayVideo(position, videoModel);
    }

    public FeedviewListItemLayoutBinding getBinding() {
        return mBinding;
    }

    public FeedPlayerView getPlayerView() {
        return mBinding.feedListItemPlayer;
    }

    public VideoModel getVideoModel() {
        return mVideoModel;
    }

    /** The played position of this row's video, in seconds. */
    public long getProgress() {
        return mBinding.feedListItemPlayer.getProgress();
    }
}
