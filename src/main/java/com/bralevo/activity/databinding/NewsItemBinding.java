/*
 * Wraps the news_item layout, a LinearLayout root with no named children, so the binding's only
 * content is the root returned by getRoot().
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.activity.R;

public final class NewsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private NewsItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemBinding bind(@NonNull View rootView) {
        // No child is looked up, so bind has no missing-id path. This check gives a null root a
        // NullPointerException with the message "rootView", while a root of another type fails the
        // LinearLayout cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new NewsItemBinding((LinearLayout) rootView);
    }
}
