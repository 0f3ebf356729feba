/*
 * Binds a list of video comments to RecyclerView rows. Each row gets a rounded avatar loaded
 * through Glide, the nickname, content, creation time, like count, and a like icon that pops with
 * a scale animation for a newly liked comment. Replies are built as VideoSubCommentView children
 * inside a LinearLayout: all of them when the comment is marked open, otherwise the first one plus
 * an expand label that appends the rest and marks the comment open. Clicks on the row, the like
 * icon and each reply go to the optional CommentListClickListener with the row position. The list
 * can be replaced, cleared or appended, and each change calls notifyDataSetChanged so every row is
 * rebound.
 */
package com.bralevo.activity.video.player.feed.feeddetailview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentListResponse;
import com.bralevo.activity.video.R;
import com.bralevo.activity.video.player.feed.VideoSubCommentView;
import com.bralevo.activity.video.player.feed.VideoUiUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.xutils.common.util.DensityUtil;

public class NewsVideoCommentAdapter extends RecyclerView.Adapter<NewsVideoCommentAdapter.FeedDetailItemHolder> {

    /**
     * Holds the caller's list itself, since setFeedEntityList only assigns the reference, so later
     * clear and addAll calls change that same list object.
     */
    private List<ApiShortVideoCommentListResponse> commentList = null;
    private CommentListClickListener clickListener = null;

    /**
     * One shared Glide transform for every avatar, with corners rounded by 20dp converted to
     * pixels for the current screen density.
     */
    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(20)));

    public NewsVideoCommentAdapter(CommentListClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Returns the live list, which is null until a list has been set, cleared or appended.
     */
    public List<ApiShortVideoCommentListResponse> getCommentList() {
        return commentList;
    }

    /**
     * A null list is accepted; getItemCount then reports zero rows.
     */
    public void setFeedEntityList(List<ApiShortVideoCommentListResponse> list) {
        commentList = list;
        notifyDataSetChanged();
    }

    /**
     * Creates an empty list first when none exists, so clear never runs on null and the list is
     * non-null afterwards.
     */
    public void cleanFeedEntityList() {
        if (commentList == null) {
            commentList = new ArrayList<>();
        }
        commentList.clear();
        notifyDataSetChanged();
    }

    /**
     * Null or empty input returns without a redraw; otherwise the items go on the end and all rows
     * are rebound.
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
        return new FeedDetailItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feedview_news_comment_detailview_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final FeedDetailItemHolder holder, int position) {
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
            // Only an is_me that is explicitly false forwards the click, because
            // Boolean.FALSE.equals gives false for both true and null.
            if (Boolean.FALSE.equals(item.is_me())) {
                if (clickListener != null) {
                    clickListener.onItemClickListener(item, position);
                }
            }
        });

        holder.timeText.setText(item.getCreatedAt());
        holder.numberText.setText(VideoUiUtil.INSTANCE.numberRule(item.getLikeNum()));
        // Hides the reply area for the user's own comments; a null is_me counts as not own and
        // shows it.
        holder.replyBody.setVisibility(Boolean.TRUE.equals(item.is_me()) ? View.GONE : View.VISIBLE);
        if (Boolean.TRUE.equals(item.is_like())) {
            holder.imgGiveUp.setImageResource(R.mipmap.icon_news_video_comment_give_up_select);
            // For a like just made, scales the icon on both axes through 1.2, 1.5 and back to 1.0
            // over 500 ms.
            if (Boolean.TRUE.equals(item.isGiveUpNew())) {
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(holder.imgGiveUp, "scaleX", 1.2f, 1.5f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(holder.imgGiveUp, "scaleY", 1.2f, 1.5f, 1.0f);
                set.setDuration(500);
                set.play(scaleX).with(scaleY);
                set.start();
            }
        } else {

            holder.imgGiveUp.setImageResource(R.mipmap.icon_news_video_comment_give_up_unselect);
        }
        // 点击点赞
        holder.imgGiveUp.setOnClickListener(view -> {
            if (clickListener != null) {
                // Looks the comment up again by the captured position when the click happens, not
                // when the row was bound.
                clickListener.clickNewsGiveUp(commentList.get(position), position);
            }
        });

        // 下面是添加子评论列表
        List<ApiShortVideoCommentListResponse> subCommentList = item.getSub_comments();
        // The open flag lives on the comment object rather than the holder, so the expanded state
        // survives recycling and rebinding.
        boolean open = item.isOpen();
        Context context = holder.subCommentList.getContext();

        if (open && subCommentList != null && !subCommentList.isEmpty()) {
            holder.subCommentList.setVisibility(View.VISIBLE);
            // Clears children first because a recycled holder may still carry reply views from a
            // different comment.
            holder.subCommentList.removeAllViews();
            for (int i = 0; i < subCommentList.size(); i++) {
                VideoSubCommentView videoSubCommentView = getVideoSubCommentView(position, context, subCommentList.get(i));
                holder.subCommentList.addView(videoSubCommentView);
            }
        } else if (subCommentList != null && !subCommentList.isEmpty()) {
            holder.subCommentList.setVisibility(View.VISIBLE);
            holder.subCommentList.removeAllViews();

            // 第一个
            VideoSubCommentView videoSubCommentView = getVideoSubCommentView(position, context, subCommentList.get(0));
            holder.subCommentList.addView(videoSubCommentView);

            if (subCommentList.size() > 1) {
                // 添加一个textview
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Indents the label by 46dp so it lines up with the reply views instead of the
                // row's left edge.
                params.setMarginStart(DensityUtil.dip2px(46f));
                textView.setLayoutParams(params);
                textView.setText("展开" + (subCommentList.size() - 1) + "条回复");
                textView.setTextColor(Color.parseColor("#1D89FF"));
                textView.setCompoundDrawablePadding(DensityUtil.dip2px(3f));
                float dimension = context.getResources().getDimension(R.dimen.sp_12);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
                // The click hides the label and appends replies 1 to size minus 1 after it, so the
                // hidden label stays as a child ahead of them; setOpen(true) makes later binds
                // take the expanded branch.
                textView.setOnClickListener(view -> {
                    textView.setVisibility(View.GONE);
                    item.setOpen(true);
                    for (int i = 1; i < subCommentList.size(); i++) {
                        VideoSubCommentView subCommentView = getVideoSubCommentView(position, context, subCommentList.get(i));
                        holder.subCommentList.addView(subCommentView);
                    }
                });
                Drawable dw = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.more, null);
                if (dw != null) {
                    // Scales the more icon to a 12dp square so it fits beside the 12sp text; the
                    // cast expects the drawable to be a BitmapDrawable.
                    Bitmap originalBitmap = ((BitmapDrawable) dw).getBitmap();
                    int width = DensityUtil.dip2px(12f);
                    int height = DensityUtil.dip2px(12f);
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, true);
                    Drawable scaledDrawable = new BitmapDrawable(context.getResources(), scaledBitmap);
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, scaledDrawable, null);
                }
                holder.subCommentList.addView(textView);
            }
        } else {
            // With no replies the container is hidden; children added by earlier binds stay inside
            // it but are not shown.
            holder.subCommentList.setVisibility(View.GONE);
        }
    }

    @NonNull
    private VideoSubCommentView getVideoSubCommentView(int position, Context context, ApiShortVideoCommentListResponse subComment) {
        VideoSubCommentView videoSubCommentView = new VideoSubCommentView(context);
        videoSubCommentView.setData(subComment, false, () -> {
            if (clickListener != null) {
                clickListener.onItemClickListener(subComment, position);
            }
            return Unit.INSTANCE;
        }, () -> {
            if (clickListener != null) {
                clickListener.clickNewsChildGiveUp(subComment, position);
            }
            return Unit.INSTANCE;
        });
        return videoSubCommentView;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never starts before a list exists.
        if (commentList != null) {
            return commentList.size();
        }
        return 0;
    }

    /**
     * Finds each child view once per inflated row so that binding does not repeat the findViewById
     * lookups.
     */
    static class FeedDetailItemHolder extends RecyclerView.ViewHolder {

        private ImageView headImg = null;
        private TextView titleTxt = null;
        private View replyBody = null;
        private TextView describeTxt = null;
        private TextView timeText = null;
        private TextView numberText = null;
        private AppCompatImageView imgGiveUp = null;
        private LinearLayout subCommentList = null;

        public FeedDetailItemHolder(View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.feed_detail_holder_img);
            titleTxt = itemView.findViewById(R.id.feed_detail_holder_title_txt);
            replyBody = itemView.findViewById(R.id.replyBody);
            describeTxt = itemView.findViewById(R.id.feed_detail_holder_describe_txt);
            timeText = itemView.findViewById(R.id.feed_detail_holder_time_txt);
            numberText = itemView.findViewById(R.id.feed_detail_holder_number_txt);
            imgGiveUp = itemView.findViewById(R.id.imgGiveUp);
            subCommentList = itemView.findViewById(R.id.subCommentList);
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
