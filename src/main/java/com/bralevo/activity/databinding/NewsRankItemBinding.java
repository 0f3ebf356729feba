/*
 * Binds news_rank_item: a LinearLayout root holding an image, a RecyclerView, a nested
 * LinearLayout, a text view and three plain Views. inflate builds the tree and passes the root to
 * bind. bind resolves the seven ids in field order and throws NullPointerException naming the
 * first one not found. The RecyclerView is only located here; this class sets neither its adapter
 * nor its layout manager.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class NewsRankItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView rankImage;

    /**
     * Found like any other child. The caller must give it a layout manager and an adapter before
     * it can show any items.
     */
    @NonNull
    public final RecyclerView rankItem;

    @NonNull
    public final LinearLayout rankLinear;

    @NonNull
    public final TextView rankMoreText;

    /**
     * rankView1 to rankView3 are typed View, so any widget with those ids matches, and only View
     * methods are available without a cast.
     */
    @NonNull
    public final View rankView1;

    @NonNull
    public final View rankView2;

    @NonNull
    public final View rankView3;

    private NewsRankItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView rankImage,
            @NonNull RecyclerView rankItem, @NonNull LinearLayout rankLinear,
            @NonNull TextView rankMoreText, @NonNull View rankView1, @NonNull View rankView2,
            @NonNull View rankView3) {
        this.rootView = rootView;
        this.rankImage = rankImage;
        this.rankItem = rankItem;
        this.rankLinear = rankLinear;
        this.rankMoreText = rankMoreText;
        this.rankView1 = rankView1;
        this.rankView2 = rankView2;
        this.rankView3 = rankView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false applies its layout params to the root and returns
        // the root itself for bind. The root is added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.news_rank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsRankItemBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error below.
        int id;
        // With a layout missing rank_more_text, the first three lookups succeed, id is then set to
        // R.id.rank_more_text, the break fires, and the message ends with that id's resource name.
        // rank_view1 to rank_view3 are never searched.
        missingId: {
            id = R.id.rank_image;
            ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
            if (rankImage == null) {
                break missingId;
            }

            id = R.id.rank_item;
            RecyclerView rankItem = ViewBindings.findChildViewById(rootView, id);
            if (rankItem == null) {
                break missingId;
            }

            id = R.id.rank_linear;
            LinearLayout rankLinear = ViewBindings.findChildViewById(rootView, id);
            if (rankLinear == null) {
                break missingId;
            }

            id = R.id.rank_more_text;
            TextView rankMoreText = ViewBindings.findChildViewById(rootView, id);
            if (rankMoreText == null) {
                break missingId;
            }

            id = R.id.rank_view1;
            View rankView1 = ViewBindings.findChildViewById(rootView, id);
            if (rankView1 == null) {
                break missingId;
            }

            id = R.id.rank_view2;
            View rankView2 = ViewBindings.findChildViewById(rootView, id);
            if (rankView2 == null) {
                break missingId;
            }

            id = R.id.rank_view3;
            View rankView3 = ViewBindings.findChildViewById(rootView, id);
            if (rankView3 == null) {
                break missingId;
            }

            return new NewsRankItemBinding((LinearLayout) rootView, rankImage, rankItem, rankLinear,
                    rankMoreText, rankView1, rankView2, rankView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
