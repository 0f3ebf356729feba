/*
 * Inflates feedview_detailview_layout into this frame. It keeps no reference to the binding, so
 * the view adds no behavior of its own.
 */
package com.bralevo.activity.video.player.feed.feeddetailview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bralevo.activity.video.databinding.FeedviewDetailviewLayoutBinding;

/**
 * The video detail view of feed_activity_detail: it shows its own layout, feedview_detailview_layout.
 */
public class FeedDetailView extends FrameLayout {

    public FeedDetailView(Context context) {
        this(context, null);
    }

    public FeedDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout as this frame's child; the returned binding is
        // not kept.
        FeedviewDetailviewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
