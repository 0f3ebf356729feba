/*
 * Binds a flat list of video comments to RecyclerView rows without replies: rounded avatar,
 * nickname, content, a relative creation time from AppTimeUtil and a formatted like count. Like
 * state comes from a numeric isLike field, and a newly liked comment's icon plays a short scale
 * pop. Like icon clicks go to the optional listener's clickGiveUp with the row position. The list
 * is replaced, cleared or appended through methods that each call notifyDataSetChanged.
 */
package com.bralevo.activity.video.player.feed.feeddetailview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentListResponse;
import com.bralevo.activity.util.AppTimeUtil;
import com.bralevo.activity.video.R;
import com.bralevo.activity.video.player.feed.VideoUiUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class VideoCommentAdapter extends RecyclerView.Adapter<VideoCommentAdapter.FeedDetailItemHolder> {

    /**
     * Assigned by reference in setFeedEntityList, so clear and addAll act on the caller's list
     * object.
     */
    private List<ApiShortVideoCommentListResponse> commentList = null;
    private CommentListClickListener clickListener = null;

    /**
     * Shared avatar transform with corners rounded by 20dp converted to pixels.
     */
    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(20)));

    public VideoCommentAdapter(CommentListClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null list is accepted and shows zero rows.
     */
    public void setFeedEntityList(List<ApiShortVideoCommentListResponse> list) {
        commentList = list;
        notifyDataSetChanged();
    }

    /**
     * Creates an empty list when none exists so clear never runs on null.
     */
    public void cleanFeedEntityList() {
        if (commentList == null) {
            commentList = new ArrayList<>();
        }
        commentList.clear();
        notifyDataSetChanged();
    }

    /**
     * Null or empty input returns without a redraw; otherwise the items are appended and all rows
     * rebound.
     */
    public void addFeedEntityList(List<ApiShortVideoCommentListResponse> list) {
        if (list == null || list.size() == 0)
            return;
        if (commentList == null) {
            commentList = new ArrayList<>();
        }
        commentList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FeedDetailItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedDetailItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feedview_detailview_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final FeedDetailItemHolder holder, final int position) {
        final ApiShortVideoCommentListResponse item = commentList.get(position);
        // A null entry returns before any of this row's views are set.
        if (item == null) {
            return;
        }

        Glide.with(holder.itemView.getContext()).load(item.getHead()).apply(options).into(holder.headImg);
        holder.titleTxt.setText(item.getNickName());
        holder.describeTxt.setText(item.getContent());

        // 点击事件
        holder.itemView.setOnClickListener(view -> {
        });

        AppTimeUtil timeUtil = new AppTimeUtil();
        // A null creation time becomes an empty string before it reaches timeDifference, whose
        // result is shown as the row's time text.
        String timeStamp = item.getCreatedAt() == null ? "" : item.getCreatedAt();
        holder.timeText.setText(timeUtil.timeDifference("", timeStamp));
        holder.numberText.setText(VideoUiUtil.INSTANCE.numberRule(item.getLikeNum()));

        // Only a value equal to the boxed integer 1 counts as liked; null or any other value shows
        // the unselected icon.
        if (item.isLike() != null && item.isLike().equals (1)) {
            holder.imgGiveUp.setImageResource(R.mipmap.icon_give_up_select_2);
            // Pops a newly liked icon through scale 1.2, 1.5 and back to 1.0 on both axes over 500
            // ms.
            if (Boolean.TRUE.equals(item.isGiveUpNew())) {
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(holder.imgGiveUp, "scaleX", 1.2f, 1.5f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(holder.imgGiveUp, "scaleY", 1.2f, 1.5f, 1.0f);
                set.setDuration(500);
                set.play(scaleX).with(scaleY);
                set.start();
            }
        } else {
            holder.imgGiveUp.setImageResource(R.mipmap.icon_give_up_2);
        }

        // 点击点赞
        holder.imgGiveUp.setOnClickListener(view -> {
            if (clickListener != null) {
                // Fetches the comment by the captured position at click time and passes that same
                // position on.
                clickListener.clickGiveUp(commentList.get(position), position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind happens before a list is set.
        if (commentList != null) {
            return commentList.size();
        }
        return 0;
    }

    /**
     * Looks up the row's child views once when the row is inflated so each bind reuses them.
     */
    static class FeedDetailItemHolder extends RecyclerView.ViewHolder {

        private ImageView headImg = null;
        private TextView titleTxt = null;
        private TextView describeTxt = null;
        private TextView timeText = null;
        private TextView numberText = null;
        private AppCompatImageView imgGiveUp = null;

        public FeedDetailItemHolder(View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.feed_detail_holder_img);
            titleTxt = itemView.findViewById(R.id.feed_detail_holder_title_txt);
            describeTxt = itemView.findViewById(R.id.feed_detail_holder_describe_txt);
            timeText = itemView.findViewById(R.id.feed_detail_holder_time_txt);
            numberText = itemView.findViewById(R.id.feed_detail_holder_number_txt);
            imgGiveUp = itemView.findViewById(R.id.imgGiveUp);
        }

    }

    private String formattedTime(long second) {
        long hours = second / 3600;
        second %= 3600;
        long minutes = second / 60;
        second %= 60;

        if (hours == 0) {
            return String.format("%02d:%02d", minutes, second);
        } else {
            return String.format("%02d:%02d:%02d", hours, minutes, second);
        }
    }

}
