/*
 * Gives typed access to the two text views of the popup_web_oauth_content_item layout. inflate
 * builds the view tree and hands its root to bind, which resolves tvTip1 then tvTip2 before
 * constructing the object. A returned binding therefore holds both views, and getRoot returns the
 * root that bind was given.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

public final class PopupWebOauthContentItemBinding implements ViewBinding {

    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    private PopupWebOauthContentItemBinding(
            @NonNull QMUIConstraintLayout rootView,
            @NonNull TextView tvTip1,
            @NonNull TextView tvTip2) {
        this.rootView = rootView;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWebOauthContentItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller has to add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWebOauthContentItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent is needed when attachToParent is true, since the root is added to it
        // by addView below.
        View root = inflater.inflate(R.layout.popup_web_oauth_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWebOauthContentItemBinding bind(
            @NonNull View rootView) {
        // Tracks which ID is being looked up, so the exception after a break names the child that
        // was missing.
        int id;
        missingId:
        {
            id = R.id.tvTip1;
            TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = R.id.tvTip2;
            TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip2 == null) {
                break missingId;
            }

            // Both text views were found; the cast requires the root to be a QMUIConstraintLayout.
            return new PopupWebOauthContentItemBinding((QMUIConstraintLayout) rootView, tvTip1,
                    tvTip2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
