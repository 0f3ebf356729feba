/*
 * Gives typed access to the select_zs_town layout: a plain View, a LinearLayout and the app's
 * NoScrollGridView. inflate builds the layout and forwards its root to bind, which resolves
 * layout_view, linear and town_gridview in that order. It builds the binding only when all three
 * are found; the first missing one produces a NullPointerException naming its ID.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.NoScrollGridView;

public final class SelectZsTownBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so any view class with ID layout_view satisfies the lookup.
     */
    @NonNull
    public final View layoutView;

    @NonNull
    public final LinearLayout linear;

    /**
     * Typed as the app's NoScrollGridView; a view with this ID of another class fails with a
     * ClassCastException in bind.
     */
    @NonNull
    public final NoScrollGridView townGridview;

    private SelectZsTownBinding(
            @NonNull LinearLayout rootView,
            @NonNull View layoutView,
            @NonNull LinearLayout linear,
            @NonNull NoScrollGridView townGridview) {
        this.rootView = rootView;
        this.layoutView = layoutView;
        this.linear = linear;
        this.townGridview = townGridview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectZsTownBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectZsTownBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent is needed when attachToParent is true, as addView is called on it.
        View root = inflater.inflate(R.layout.select_zs_town, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectZsTownBinding bind(
            @NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.layout_view;
            View layoutView = ViewBindings.findChildViewById(rootView, id);
            if (layoutView == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.town_gridview;
            // Last lookup; if layout_view and this view were both missing, only layout_view would
            // be reported, since the first break ends the block.
            NoScrollGridView townGridview = ViewBindings.findChildViewById(rootView, id);
            if (townGridview == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new SelectZsTownBinding((LinearLayout) rootView, layoutView, linear,
                    townGridview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
