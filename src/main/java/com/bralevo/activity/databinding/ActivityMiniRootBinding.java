/*
 * Wraps the root of the activity_mini_root layout, which binds no child views by id. Binding
 * therefore performs no lookups, and it can fail only on a null root or a root that is not a
 * ConstraintLayout.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralevo.activity.R;

public final class ActivityMiniRootBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityMiniRootBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMiniRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMiniRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, when given, only supplies layout params. addView does the attaching and needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mini_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMiniRootBinding bind(@NonNull View rootView) {
        // With no lookups that could fail, this check is the only null report. It names the
        // parameter instead of a resource id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMiniRootBinding((ConstraintLayout) rootView);
    }
}
