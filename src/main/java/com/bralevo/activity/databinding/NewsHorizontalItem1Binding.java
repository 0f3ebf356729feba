/*
 * Binds news_horizontal_item1: a RelativeLayout root holding an image and a text view. bind looks
 * up the image, then the text, and throws NullPointerException with the resource name of the first
 * missing id. horizontalItemRela1 is the root itself rather than a lookup, so it is the same
 * object getRoot() returns.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class NewsHorizontalItem1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView horizontalItemImage1;

    @NonNull
    public final RelativeLayout horizontalItemRela1;

    @NonNull
    public final TextView horizontalItemText1;

    private NewsHorizontalItem1Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView horizontalItemImage1, @NonNull RelativeLayout horizontalItemRela1,
            @NonNull TextView horizontalItemText1) {
        this.rootView = rootView;
        this.horizontalItemImage1 = horizontalItemImage1;
        this.horizontalItemRela1 = horizontalItemRela1;
        this.horizontalItemText1 = horizontalItemText1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsHorizontalItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsHorizontalItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params and
        // returns the root for bind. Attaching happens by hand, and only when asked.
        View root = inflater.inflate(R.layout.news_horizontal_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsHorizontalItem1Binding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error below.
        int id;
        missingId: {
            id = R.id.horizontal_item_image1;
            ImageView horizontalItemImage1 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalItemImage1 == null) {
                break missingId;
            }

            // This cast sits between the two lookups. A root that is not a RelativeLayout
            // therefore throws ClassCastException after the image is found but before the text
            // view is searched.
            RelativeLayout horizontalItemRela1 = (RelativeLayout) rootView;

            id = R.id.horizontal_item_text1;
            TextView horizontalItemText1 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalItemText1 == null) {
                break missingId;
            }

            return new NewsHorizontalItem1Binding((RelativeLayout) rootView, horizontalItemImage1,
                    horizontalItemRela1, horizontalItemText1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
