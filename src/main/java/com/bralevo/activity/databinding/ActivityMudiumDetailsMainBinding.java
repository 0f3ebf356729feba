/*
 * Binds the activity_mudium_details_main layout. inflate builds the view tree and passes its
 * LinearLayout root to bind. bind finds five required children by id, which are a FrameLayout, a
 * RelativeLayout, two ImageViews and a TextView. It returns them together with the root in one
 * binding. The first child that is not found stops binding with a NullPointerException naming its
 * id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivityMudiumDetailsMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final ImageView headerBackBtn;

    @NonNull
    public final ImageView headerRightBtn;

    @NonNull
    public final TextView headerTitleText;

    /**
     * Private, so bind, which checks every argument for null first, is the only caller.
     */
    private ActivityMudiumDetailsMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull RelativeLayout headLayout, @NonNull ImageView headerBackBtn, @NonNull ImageView headerRightBtn, @NonNull TextView headerTitleText) {
        this.rootView = rootView;
        this.container = container;
        this.headLayout = headLayout;
        this.headerBackBtn = headerBackBtn;
        this.headerRightBtn = headerRightBtn;
        this.headerTitleText = headerTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMudiumDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is left unattached for the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMudiumDetailsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A parent here only provides layout params for the root.
        View root = inflater.inflate(R.layout.activity_mudium_details_main, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind comes after the attach, so the root stays in parent even if a child lookup then
        // fails.
        return bind(root);
    }

    @NonNull
    public static ActivityMudiumDetailsMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks here with id still set. For example, if container and
        // head_layout are found but header_back_btn is absent, id is R.id.header_back_btn, and the
        // two remaining lookups are skipped.
        missingId:
        {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.head_layout;
            RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.header_back_btn;
            ImageView headerBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (headerBackBtn == null) {
                break missingId;
            }

            id = R.id.header_right_btn;
            ImageView headerRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (headerRightBtn == null) {
                break missingId;
            }

            id = R.id.header_title_text;
            TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
            if (headerTitleText == null) {
                break missingId;
            }

            // Reached only when all five children were found. The root cast throws
            // ClassCastException unless the root is a LinearLayout.
            return new ActivityMudiumDetailsMainBinding((LinearLayout) rootView, container, headLayout, headerBackBtn, headerRightBtn, headerTitleText);
        }
        // getResourceName turns the failed id into its full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
