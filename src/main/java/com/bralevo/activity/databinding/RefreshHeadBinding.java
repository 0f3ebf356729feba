/*
 * Gives typed access to the refresh_head layout: a LinearLayout root, two text views, a
 * RelativeLayout and a ViewStub. bind treats the root itself as headContentLayout, then looks up
 * the four children in order. It throws a NullPointerException naming the first ID not found.
 * inflate reaches bind only after building the layout, so both paths yield a fully populated
 * binding.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class RefreshHeadBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, assigned by casting the root in bind rather than found by ID.
     */
    @NonNull
    public final LinearLayout headContentLayout;

    @NonNull
    public final TextView headLastTime;

    @NonNull
    public final RelativeLayout headerContent;

    /**
     * Holds the ViewStub itself; once the stub is inflated it is replaced in the hierarchy, and
     * this field still refers to the detached stub, not the inflated view.
     */
    @NonNull
    public final ViewStub refreshingIcon;

    @NonNull
    public final TextView stateTv;

    private RefreshHeadBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout headContentLayout,
            @NonNull TextView headLastTime,
            @NonNull RelativeLayout headerContent,
            @NonNull ViewStub refreshingIcon,
            @NonNull TextView stateTv) {
        this.rootView = rootView;
        this.headContentLayout = headContentLayout;
        this.headLastTime = headLastTime;
        this.headerContent = headerContent;
        this.refreshingIcon = refreshingIcon;
        this.stateTv = stateTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshHeadBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, with parent used only for LayoutParams; a non-null parent is needed
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.refresh_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshHeadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException ahead of any missing-ID error.
            LinearLayout headContentLayout = (LinearLayout) rootView;

            id = R.id.head_last_time;
            TextView headLastTime = ViewBindings.findChildViewById(rootView, id);
            if (headLastTime == null) {
                break missingId;
            }

            id = R.id.header_content;
            RelativeLayout headerContent = ViewBindings.findChildViewById(rootView, id);
            if (headerContent == null) {
                break missingId;
            }

            id = R.id.refreshing_icon;
            ViewStub refreshingIcon = ViewBindings.findChildViewById(rootView, id);
            if (refreshingIcon == null) {
                break missingId;
            }

            id = R.id.state_tv;
            TextView stateTv = ViewBindings.findChildViewById(rootView, id);
            if (stateTv == null) {
                break missingId;
            }

            // All four children were found; headContentLayout and the first argument are the same
            // root view.
            return new RefreshHeadBinding((LinearLayout) rootView, headContentLayout, headLastTime,
                    headerContent, refreshingIcon, stateTv);
        }
        // For example, if state_tv is the only absent child, id equals R.id.state_tv here and the
        // message ends with its package:id/state_tv name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
