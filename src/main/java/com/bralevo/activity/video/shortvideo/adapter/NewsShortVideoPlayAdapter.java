/*
 * Binds a list of VideoModel items to full-item video pages, each holding a NewsTXVideoBaseView
 * player plus cover, description, like, comment and share controls. onHolder fills a
 * VideoViewHolder and wires its clicks. Every item interaction records that holder's player in
 * currentVideoBaseView, and many of them forward the item and position to the OnItemClickListener
 * set by the host. The host later steers that remembered player through setCurrentVideoCollect,
 * onStateChanged and startAnimator. When an item leaves the window its player is stopped once,
 * with pausedHolders blocking repeat stops until the holder is attached again, and the
 * RecyclerView captured on attach is used to skip stops for positions still shown by another view.
 */
package com.bralevo.activity.video.shortvideo.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.bralevo.activity.video.R;
import com.bralevo.activity.video.shortvideo.view.NewsTXVideoBaseView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Video Player Adapter for RecyclerView
 * 专用于视频播放的 Adapter
 */
public class NewsShortVideoPlayAdapter extends AbsPlayerRecyclerViewAdapter<VideoModel, NewsShortVideoPlayAdapter.VideoViewHolder> {

	private static final String TAG = "ShortVideoDemo:ShortVideoPlayAdapter";

	/**
	 * Player of the item the user last interacted with; it is null until the first click or play
	 * end, and it is not cleared when its holder is recycled.
	 */
	public NewsTXVideoBaseView currentVideoBaseView;

    /**
     * When true, the item at position 0 opens its comment view automatically half a second after
     * binding.
     */
    private boolean autoExpanded;

    public void setAutoExpanded(boolean isAuto) {
        autoExpanded = isAuto;
    }

    /**
     * Callbacks from item controls; only the boolean result of clickGiveUp is read here, and it
     * decides whether the like is applied locally. openMore and playEnd have empty defaults so
     * hosts need not implement them.
     */
    public interface OnItemClickListener {
        boolean clickCollect(VideoModel data,int position);
        boolean clickBottomCommentBody(VideoModel data,int position);
        boolean clickComment(VideoModel data,int position);
        boolean clickMore(VideoModel data,int position);
        boolean clickGiveUp(VideoModel data,int position);

        void clickShare(VideoModel data,int position);

        default void openMore(VideoModel data,int position){}

    default void playEnd(VideoModel data,int position){}


    }

public   int   style=0;
    private OnItemClickListener onPlayClickListener;
    public void setOnPlayClickListener(OnItemClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }


    private Context mContext;

    /**
     * autoExpanded can be changed later by setAutoExpanded and takes effect on the next bind of
     * position 0.
     */
    public NewsShortVideoPlayAdapter(Context context, List<VideoModel> data, boolean autoExpanded) {
        super(data);
        this.mContext = context;
        this.autoExpanded = autoExpanded;
    }

    /**
     * Forwards to the remembered player, so a click on some item must have set
     * currentVideoBaseView first.
     */
    public void setCurrentVideoCollect(Boolean isCollect){
        currentVideoBaseView.setCurrentVideoCollect(isCollect);
    }

    /**
     * Ignored until an item has been interacted with.
     */
    public void onStateChanged(int state)
    {

        if(currentVideoBaseView==null){
            return;
        }

currentVideoBaseView.onStateChanged(state);
    }
    /**
     * Set on attach and cleared on detach; used only to reach the layout manager when a holder
     * leaves the window.
     */
    private RecyclerView mRecyclerView;

    public void startAnimator(View view)
    {

        if(currentVideoBaseView==null){
            return;
        }

          currentVideoBaseView.startAnimator(view);

    }

    /**
     * Runs on every bind, so listeners are replaced each time and capture this bind's item,
     * position and holder. Nothing is bound when the item is null.
     */
    @Override
    public void onHolder(VideoViewHolder holder, final VideoModel baseBean, final int position) {
        if (baseBean != null) {
            // The cover skips the memory cache but is kept in the disk cache through
            // DiskCacheStrategy.ALL.
            if (baseBean.detailImg != null) {
                Glide.with(mContext).load(baseBean.detailImg).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mImageViewCover);
            }

        int textColor = Color.parseColor("#B3525151");

        holder.txtPublisher.setVisibility(View.GONE);


        holder.bodyMoreOrDetail.setOnClickListener(v -> {
            currentVideoBaseView=holder.txVideoBaseView;
if(onPlayClickListener!=null){
    onPlayClickListener.openMore(baseBean,position);
}
        });

        holder.txtDesc.setText(baseBean.title);

        holder.imgShare.setOnClickListener(v -> {
            currentVideoBaseView=holder.txVideoBaseView;
            if(onPlayClickListener!=null){
                onPlayClickListener.clickShare(baseBean,position);
            }
        });

        holder.imgComment.setOnClickListener(v -> {
            currentVideoBaseView=holder.txVideoBaseView;
            // Comments open only when is_comment equals "1"; TextUtils.equals treats a null flag
            // as not equal.
            if (TextUtils.equals(baseBean.is_comment, "1")) {
                if(onPlayClickListener!=null){
                    onPlayClickListener.clickComment(baseBean,position);
                }
            }

        });

        // This inner listener answers the player's own controls. Collect, bottom comment body and
        // more forward to the host, while comment, give-up and share only record the current
        // player.
        holder.txVideoBaseView.setViewStatus(baseBean,position);
        holder.txVideoBaseView.setOnPlayClickListener(new NewsTXVideoBaseView.OnVideoClickListener() {
            @Override
            public boolean clickCollect(VideoModel data,int p) {
                currentVideoBaseView=holder.txVideoBaseView;

                if (onPlayClickListener !=null){
                    // Passes the bound item rather than the player's data argument, but uses the
                    // player's position p.
                    onPlayClickListener.clickCollect(baseBean,p);
                }
                return false;
            }

            @Override
            public boolean clickComment(VideoModel data,int p) {
                currentVideoBaseView=holder.txVideoBaseView;
                return false;
            }

            @Override
            public boolean clickBottomCommentBody(VideoModel data, int p) {
                currentVideoBaseView=holder.txVideoBaseView;
                if(onPlayClickListener!=null){
                    onPlayClickListener.clickBottomCommentBody(baseBean,p);
                }
                return false;
            }

            @Override
            public boolean clickMore(VideoModel data,int p) {
                currentVideoBaseView=holder.txVideoBaseView;
if (onPlayClickListener !=null){
    onPlayClickListener.clickMore(baseBean,p);
}
                return false;
            }

            @Override
            public boolean clickGiveUp(VideoModel data,int p) {
                currentVideoBaseView=holder.txVideoBaseView;
                return false;
            }

            @Override
            public void clickShare(VideoModel data,int p) {
                currentVideoBaseView=holder.txVideoBaseView;
            }

            @Override
            public void playEnd() {
                currentVideoBaseView=holder.txVideoBaseView;
                if(onPlayClickListener!=null){
                    // Uses the captured bind position. With 5 items, an end at positions 0 to 3
                    // asks the host to advance, while position 4 only shows a short toast. Nothing
                    // happens without a listener.
                    if (position < getItemCount() - 1) {
                        onPlayClickListener.playEnd(baseBean,position);
                    } else if(position==getItemCount() - 1){
                        ToastUtils.showShort("播放完毕");
                    }
                }
            }
        });

        // isLike 1 means liked; any other value shows the unselected icon.
        if(baseBean.isLike==1){
            holder.imgGiveUp.setImageResource(R.mipmap.icon_news_video_give_up_select);
        }else {
            holder.imgGiveUp.setImageResource(R.mipmap.icon_news_video_give_up_unselect);
        }

        holder.txtGiveUp.setText(String.valueOf( baseBean.likeNum));

        holder.imgGiveUp.setOnClickListener(v -> {
           // Taps on an already liked item are ignored, so the count cannot be raised twice from
           // here.
           if(baseBean.isLike!=1){
               if(onPlayClickListener!=null){
                  boolean result= onPlayClickListener.clickGiveUp(baseBean,position);
                   // The item is updated locally only when the host returns true, with no rebind:
                   // for example, likeNum 7 becomes 8 and the icon switches to selected.
                   if(result){
                       baseBean.isLike=1;
                       baseBean.likeNum+=1;
                       holder.txtGiveUp.setText(String.valueOf( baseBean.likeNum));

                       holder.imgGiveUp.setImageResource(R.mipmap.icon_news_video_give_up_select);

                       // Both axes scale from 1 to 1.5 and back to 1 together over 500 ms, giving
                       // a single pulse.
                       AnimatorSet animatorSet=new AnimatorSet();
                       ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.imgGiveUp, "scaleX",1,1.5f,1);
                       ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(holder.imgGiveUp, "scaleY",1,1.5f,1);
                       animatorSet.setDuration(500);
                       animatorSet.play(objectAnimator).with(objectAnimator2);
                       animatorSet.start();
                   }
               }
           }
        });



        // The simulated click goes through the comment listener, so the is_comment check still
        // applies. Each rebind of position 0 while autoExpanded is true schedules another click.
        if (position == 0 && autoExpanded) {
            new Handler().postDelayed(() -> holder.imgComment.performClick(),500);
        }
        }
    }

    @Override
    public void onViewRecycled(VideoViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels any pending cover load so it cannot land in the view once the holder is reused.
        Glide.with(mContext).clear(holder.mImageViewCover);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        // Tags the item view with its adapter position before the base binding runs.
        holder.itemView.setTag(position);
        super.onBindViewHolder(holder, position);
    }
@Override
public VideoViewHolder onCreateHolder(ViewGroup parent) {
    return new VideoViewHolder(getViewByRes(R.layout.player_item_news_short_video_play, parent));
}

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @Override
    public void onViewDetachedFromWindow(VideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.i(TAG, "onViewDetachedFromWindow");
        // Check if holder is still visible on screen
        RecyclerView rv = mRecyclerView;
        // Skip stopping if the layout manager has another attached view at this holder's
        // position.
        if (rv != null) {
            RecyclerView.LayoutManager lm = rv.getLayoutManager();
            if (lm != null) {
                // A different attached view at the same layout position means the item is still on
                // screen, so its player keeps running.
                int pos = holder.getLayoutPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    View itemView = lm.findViewByPosition(pos);
                    if (itemView != null && itemView != holder.itemView && itemView.isAttachedToWindow()) {
                        // Holder still visible, skip stopping
                        Log.i(TAG, "ViewHolder still visible, skip stopForPlaying");
                        return;
                    }
                }
            }
        }
        // Avoid redundant calls for the same detach
        synchronized (pausedHolders) {
            if (pausedHolders.contains(holder)) {
                return;
            }
            pausedHolders.add(holder);
        }
        // Looks up the same baseItemView as txVideoBaseView.
        NewsTXVideoBaseView baseView = holder.mRootView.findViewById(R.id.baseItemView);
        baseView.stopForPlaying();
    }

    /**
     * Holders whose player was stopped on detach; both detach and attach access it under its own
     * lock.
     */
    private final Set<VideoViewHolder> pausedHolders = new HashSet<>();

    @Override
    public void onViewAttachedToWindow(VideoViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        synchronized (pausedHolders) {
            pausedHolders.remove(holder);
        }
    }

    /**
     * Looks up every child view once at creation so that onHolder can bind without further
     * findViewById calls.
     */
    public class VideoViewHolder extends AbsViewHolder {
        public View mRootView;
        public ImageView mImageViewCover;
        public NewsTXVideoBaseView txVideoBaseView;
        public TXCloudVideoView mVideoView;

        public AppCompatImageView imgGiveUp;

        public AppCompatTextView  txtGiveUp;

        public AppCompatTextView  txtDesc;

        public AppCompatTextView  txtComment;
        public AppCompatImageView imgComment;

        public AppCompatTextView txtPublisher;

        public View bodyMoreOrDetail;

        public AppCompatTextView txtDesc2;

        public AppCompatImageView imgShare;

        public VideoViewHolder(View itemView) {
            super(itemView);
            mRootView = itemView;
            mImageViewCover = mRootView.findViewById(R.id.iv_cover);
            txVideoBaseView = mRootView.findViewById(R.id.baseItemView);
            mVideoView = mRootView.findViewById(R.id.tcv_video_view);
            imgGiveUp=mRootView.findViewById(R.id.imgGiveUp);
            txtGiveUp=mRootView.findViewById(R.id.txtGiveUp);
            txtDesc = mRootView.findViewById(R.id.txtDesc);
            txtComment=mRootView.findViewById(R.id.txtComment);
            imgComment=mRootView.findViewById(R.id.imgComment);
            txtPublisher=mRootView.findViewById(R.id.txtPublisher);
            bodyMoreOrDetail=mRootView.findViewById(R.id.bodyMoreOrDetail);
            txtDesc2=mRootView.findViewById(R.id.txtDesc2);
            imgShare=mRootView.findViewById(R.id.imgShare);

        }

    }
}
