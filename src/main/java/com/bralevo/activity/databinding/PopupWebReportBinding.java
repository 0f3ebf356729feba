/*
 * Gives typed access to the popup_web_report layout: a RecyclerView, an AppCompatTextView title
 * and the app's TopBarView. inflate builds the layout and forwards its root to bind, which
 * resolves list, title and topBar in that order. It constructs the binding only if all three
 * exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.TopBarView;

public final class PopupWebReportBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final TopBarView topBar;

    private PopupWebReportBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView list,
            @NonNull AppCompatTextView title,
            @NonNull TopBarView topBar) {
        this.rootView = rootView;
        this.list = list;
        this.title = title;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWebReportBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes are not turned into LayoutParams, so
        // sizing falls to whatever container the root is added to later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWebReportBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true requires a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.popup_web_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWebReportBinding bind(
            @NonNull View rootView) {
        int id;
        // A break from this labeled block skips the return and lands on the throw, with id set to
        // the lookup that failed.
        missingId:
        {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topBar;
            TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new PopupWebReportBinding((ConstraintLayout) rootView, list, title, topBar);
        }
        // getResourceName gives the package-qualified name, such as package:id/topBar when only
        // the top bar is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
