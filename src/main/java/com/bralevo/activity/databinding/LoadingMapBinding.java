/*
 * Holds direct references to the views of the loading_map layout, so callers read fields instead
 * of searching the tree. The root is a FrameLayout holding a Lottie animation view and a text
 * view. Either inflate overload builds the tree and passes its root to bind. bind looks up each
 * child by id once and stops at the first one it cannot find. bind can also be called on its own
 * with a view already inflated from the same layout.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bralevo.activity.R;

public final class LoadingMapBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView loadingText;

    private LoadingMapBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView animationView,
            @NonNull TextView loadingText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater apply the parent's layout
        // params to the root while still returning the root itself, which bind needs. Attaching is
        // then done by hand, so parent is only used here when attachToParent is true.
        View root = inflater.inflate(R.layout.loading_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingMapBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error below.
        int id;
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.loadingText;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            return new LoadingMapBinding((FrameLayout) rootView, animationView, loadingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
