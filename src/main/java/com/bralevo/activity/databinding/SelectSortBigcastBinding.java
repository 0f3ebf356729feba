/*
 * Gives typed access to the select_sort_bigcast layout: a RelativeLayout, a nested LinearLayout
 * and three buttons. inflate builds the layout and passes its root to bind, which looks up the
 * five children in a fixed order. It constructs the binding only when each one is present. The
 * first child not found makes bind throw a NullPointerException carrying that child's resource
 * name.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class SelectSortBigcastBinding implements ViewBinding {

    /**
     * Root LinearLayout, separate from the child linear found by R.id.linear; getRoot returns this
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout layoutRelative;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final Button sortBtn1;

    @NonNull
    public final Button sortBtn2;

    @NonNull
    public final Button sortBtn3;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private SelectSortBigcastBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout layoutRelative,
            @NonNull LinearLayout linear,
            @NonNull Button sortBtn1,
            @NonNull Button sortBtn2,
            @NonNull Button sortBtn3) {
        this.rootView = rootView;
        this.layoutRelative = layoutRelative;
        this.linear = linear;
        this.sortBtn1 = sortBtn1;
        this.sortBtn2 = sortBtn2;
        this.sortBtn3 = sortBtn3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectSortBigcastBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are not applied, and the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectSortBigcastBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies LayoutParams here; attaching happens through addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.select_sort_bigcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectSortBigcastBinding bind(
            @NonNull View rootView) {
        // id names the lookup in progress, so the throw after the block reports the right child.
        int id;
        missingId:
        {
            id = R.id.layout_relative;
            RelativeLayout layoutRelative = ViewBindings.findChildViewById(rootView, id);
            if (layoutRelative == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            // The three buttons are resolved in order 1, 2, 3; if two are missing, only the
            // earlier one is reported.
            id = R.id.sort_btn_1;
            Button sortBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (sortBtn1 == null) {
                break missingId;
            }

            id = R.id.sort_btn_2;
            Button sortBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (sortBtn2 == null) {
                break missingId;
            }

            id = R.id.sort_btn_3;
            Button sortBtn3 = ViewBindings.findChildViewById(rootView, id);
            if (sortBtn3 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root must be a LinearLayout for
            // this cast.
            return new SelectSortBigcastBinding((LinearLayout) rootView, layoutRelative, linear,
                    sortBtn1, sortBtn2, sortBtn3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
