/*
 * Binds mysubscribe_fragment: a LinearLayout root containing a ViewStub, an add button and a
 * LinearLayout held as mysubscribeDefualtLayout. inflate builds the tree and passes the root to
 * bind. bind looks up the three children in that order and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class MysubscribeFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ViewStub.inflate replaces the stub in its parent with the inflated layout. After that, this
     * field still refers to the detached stub, and views from the stub's layout are not reachable
     * through this binding.
     */
    @NonNull
    public final ViewStub loadViewstub;

    @NonNull
    public final Button mysubscribeAddBtn;

    @NonNull
    public final LinearLayout mysubscribeDefualtLayout;

    private MysubscribeFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ViewStub loadViewstub, @NonNull Button mysubscribeAddBtn,
            @NonNull LinearLayout mysubscribeDefualtLayout) {
        this.rootView = rootView;
        this.loadViewstub = loadViewstub;
        this.mysubscribeAddBtn = mysubscribeAddBtn;
        this.mysubscribeDefualtLayout = mysubscribeDefualtLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MysubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MysubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent for its layout params but not attached, so bind gets
        // the root. parent is touched only when attachToParent is true.
        View root = inflater.inflate(R.layout.mysubscribe_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MysubscribeFragmentBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error below.
        int id;
        // If mysubscribe_add_btn is absent, the stub lookup has already succeeded, id then holds
        // R.id.mysubscribe_add_btn, and the default layout is never searched.
        missingId: {
            id = R.id.load_viewstub;
            ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
            if (loadViewstub == null) {
                break missingId;
            }

            id = R.id.mysubscribe_add_btn;
            Button mysubscribeAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (mysubscribeAddBtn == null) {
                break missingId;
            }

            id = R.id.mysubscribe_defualt_layout;
            LinearLayout mysubscribeDefualtLayout = ViewBindings.findChildViewById(rootView, id);
            if (mysubscribeDefualtLayout == null) {
                break missingId;
            }

            return new MysubscribeFragmentBinding((LinearLayout) rootView, loadViewstub,
                    mysubscribeAddBtn, mysubscribeDefualtLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
