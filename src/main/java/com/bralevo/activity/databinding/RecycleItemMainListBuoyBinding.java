/*
 * Gives typed access to the recycle_item_main_list_buoy layout, whose root is itself the only view
 * exposed. bind checks for a null argument, casts it to ImageView and stores that one object as
 * both the root and imgBuoy, so no child lookup and no missing-ID error can occur.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.activity.R;

public final class RecycleItemMainListBuoyBinding implements ViewBinding {

    @NonNull
    private final ImageView rootView;

    /**
     * Same object as rootView, so a change made through either field affects the one view.
     */
    @NonNull
    public final ImageView imgBuoy;

    private RecycleItemMainListBuoyBinding(
            @NonNull ImageView rootView,
            @NonNull ImageView imgBuoy) {
        this.rootView = rootView;
        this.imgBuoy = imgBuoy;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemMainListBuoyBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemMainListBuoyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycle_item_main_list_buoy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemMainListBuoyBinding bind(
            @NonNull View rootView) {
        // With no child lookups, this is the only check on the argument; a root that is not an
        // ImageView then fails at the cast with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView imgBuoy = (ImageView) rootView;

        return new RecycleItemMainListBuoyBinding((ImageView) rootView, imgBuoy);
    }
}
