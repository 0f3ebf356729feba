/*
 * Binds the include_newsitem_single_banner layout, a RelativeLayout root with one required child
 * of type SquareI_bigcast, to typed fields. inflate builds the layout detached, attaches it to
 * parent only when asked, and passes the root to bind. bind fails with the id's resource name if
 * the image is missing.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareI_bigcast;

public final class IncludeNewsitemSingleBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SquareI_bigcast image;

    /**
     * Same view as the root; bind casts the root into this field instead of finding a child.
     */
    @NonNull
    public final RelativeLayout itemView;

    private IncludeNewsitemSingleBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull SquareI_bigcast image, @NonNull RelativeLayout itemView) {
        this.rootView = rootView;
        this.image = image;
        this.itemView = itemView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeNewsitemSingleBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNewsitemSingleBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root, which bind needs
        // because it casts that view to RelativeLayout.
        View root = inflater.inflate(R.layout.include_newsitem_single_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeNewsitemSingleBannerBinding bind(@NonNull View rootView) {
        int id;
        // Only the image lookup can break out, so the message below always names R.id.image when
        // this fails.
        missingId: {
            id = R.id.image;
            SquareI_bigcast image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
          }

          // A root that is not a RelativeLayout throws ClassCastException here, not the
          // missing-view NullPointerException.
          RelativeLayout itemView = (RelativeLayout) rootView;

          return new IncludeNewsitemSingleBannerBinding((RelativeLayout) rootView, image,
              itemView);
        }
        // Turns R.id.image into its package:id/image resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
