/*
 * Binds news_horizontal_item2, whose LinearLayout root contains six views found by id: two images,
 * a nested LinearLayout, a RelativeLayout, a text view and a plain View. inflate builds the tree
 * and hands its root to bind. bind searches the ids in the order image2_1, image2_2, linear2_1,
 * rela2_2, text2_1, view2_1 and throws at the first one absent. No field here refers to the root;
 * it is reached only through getRoot().
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class NewsHorizontalItem2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView horizontalItemImage21;

    @NonNull
    public final ImageView horizontalItemImage22;

    @NonNull
    public final LinearLayout horizontalItemLinear21;

    @NonNull
    public final RelativeLayout horizontalItemRela22;

    @NonNull
    public final TextView horizontalItemText21;

    /**
     * Typed as View, so the lookup accepts any widget with this id, and callers get only View
     * methods without a cast.
     */
    @NonNull
    public final View horizontalItemView21;

    private NewsHorizontalItem2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView horizontalItemImage21, @NonNull ImageView horizontalItemImage22,
            @NonNull LinearLayout horizontalItemLinear21,
            @NonNull RelativeLayout horizontalItemRela22, @NonNull TextView horizontalItemText21,
            @NonNull View horizontalItemView21) {
        this.rootView = rootView;
        this.horizontalItemImage21 = horizontalItemImage21;
        this.horizontalItemImage22 = horizontalItemImage22;
        this.horizontalItemLinear21 = horizontalItemLinear21;
        this.horizontalItemRela22 = horizontalItemRela22;
        this.horizontalItemText21 = horizontalItemText21;
        this.horizontalItemView21 = horizontalItemView21;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsHorizontalItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsHorizontalItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent so it gets the parent's layout params, but is returned
        // unattached so bind receives the root. It is added to parent only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.news_horizontal_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsHorizontalItem2Binding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error below.
        int id;
        // The order of lookups only affects the error. If both linear2_1 and text2_1 are missing,
        // the break comes at linear2_1 with id = R.id.horizontal_item_linear2_1, so only that name
        // appears in the message, and text2_1 is reported only once linear2_1 is present.
        missingId: {
            id = R.id.horizontal_item_image2_1;
            ImageView horizontalItemImage21 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalItemImage21 == null) {
                break missingId;
            }

            id = R.id.horizontal_item_image2_2;
            ImageView horizontalItemImage22 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalItemImage22 == null) {
                break missingId;
            }

            id = R.id.horizontal_item_linear2_1;
            LinearLayout horizontalItemLinear21 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalItemLinear21 == null) {
                break missingId;
            }

            id = R.id.horizontal_item_rela2_2;
            RelativeLayout horizontalItemRela22 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalItemRela22 == null) {
                break missingId;
            }

            id = R.id.horizontal_item_text2_1;
            TextView horizontalItemText21 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalItemText21 == null) {
                break missingId;
            }

            id = R.id.horizontal_item_view2_1;
            View horizontalItemView21 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalItemView21 == null) {
                break missingId;
            }

            return new NewsHorizontalItem2Binding((LinearLayout) rootView, horizontalItemImage21,
                    horizontalItemImage22, horizontalItemLinear21, horizontalItemRela22,
                    horizontalItemText21, horizontalItemView21);
        }
        // getResourceName returns the full "package:type/entry" form of the id, which concat
        // appends to the message. It throws Resources.NotFoundException if the root's resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
