/*
 * Gives typed access to the views of the popup_web_oauth layout: two QMUI buttons, a radius image,
 * a RecyclerView and four text views. Either inflate overload builds the layout and passes its
 * root to bind, or a caller passes bind a view already inflated from that layout. bind looks up
 * each child in a fixed order and only then runs the private constructor, so a returned binding
 * holds no null field. The first child not found ends in a NullPointerException naming its
 * resource.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.bralevo.activity.R;

public final class PopupWebOauthBinding implements ViewBinding {

    /**
     * Kept private and reached through getRoot, which returns it typed as QMUIConstraintLayout
     * rather than plain View.
     */
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final QMUIButton btReject;

    @NonNull
    public final QMUIButton btResolve;

    @NonNull
    public final QMUIRadiusImageView imgIcon;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private PopupWebOauthBinding(
            @NonNull QMUIConstraintLayout rootView,
            @NonNull QMUIButton btReject,
            @NonNull QMUIButton btResolve,
            @NonNull QMUIRadiusImageView imgIcon,
            @NonNull RecyclerView rvContent,
            @NonNull TextView tvName,
            @NonNull TextView tvTip1,
            @NonNull TextView tvTip2,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.btReject = btReject;
        this.btResolve = btResolve;
        this.imgIcon = imgIcon;
        this.rvContent = rvContent;
        this.tvName = tvName;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWebOauthBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root's layout_ attributes into
        // LayoutParams, so they are dropped until some container sets its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWebOauthBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for the root; attaching
        // is left to addView below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.popup_web_oauth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWebOauthBinding bind(
            @NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that after a break the error path knows which
        // child was missing.
        int id;
        missingId:
        {
            id = R.id.btReject;
            // findChildViewById searches below rootView and casts the match to the declared type;
            // a view of the wrong class ends in a ClassCastException here rather than the
            // missing-ID error.
            QMUIButton btReject = ViewBindings.findChildViewById(rootView, id);
            if (btReject == null) {
                break missingId;
            }

            id = R.id.btResolve;
            QMUIButton btResolve = ViewBindings.findChildViewById(rootView, id);
            if (btResolve == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            QMUIRadiusImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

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

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast requires the layout root to
            // be a QMUIConstraintLayout.
            return new PopupWebOauthBinding((QMUIConstraintLayout) rootView, btReject, btResolve,
                    imgIcon, rvContent, tvName, tvTip1, tvTip2, tvType);
        }
        // For example, if only tvTip2 is absent, id still equals R.id.tvTip2 at the break, so the
        // message ends with that resource's package:id/tvTip2 name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
