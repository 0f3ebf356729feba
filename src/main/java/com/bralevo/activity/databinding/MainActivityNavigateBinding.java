/*
 * Binds the main_activity_navigate layout, whose RelativeLayout root holds three icons: the first
 * a SquareI_179_339 and the other two ImageViews. inflate creates the tree and hands its root to
 * bind, which resolves the icons in the order 1, 2, 3 and throws at the first one not found.
 * navigateRela is not looked up: it is the root itself, so it and getRoot() are the same object.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareI_179_339;

public final class MainActivityNavigateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SquareI_179_339 navigateIcon1;

    @NonNull
    public final ImageView navigateIcon2;

    @NonNull
    public final ImageView navigateIcon3;

    @NonNull
    public final RelativeLayout navigateRela;

    private MainActivityNavigateBinding(@NonNull RelativeLayout rootView,
            @NonNull SquareI_179_339 navigateIcon1, @NonNull ImageView navigateIcon2,
            @NonNull ImageView navigateIcon3, @NonNull RelativeLayout navigateRela) {
        this.rootView = rootView;
        this.navigateIcon1 = navigateIcon1;
        this.navigateIcon2 = navigateIcon2;
        this.navigateIcon3 = navigateIcon3;
        this.navigateRela = navigateRela;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityNavigateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityNavigateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent without attaching, so it receives the parent's
        // layout params and the returned view is the root rather than parent. It is then added to
        // parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.main_activity_navigate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityNavigateBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error below.
        int id;
        // Each lookup stores its id first, so a break leaves the failing id in place. For example,
        // if navigate_icon_2 is absent, id still holds R.id.navigate_icon_2 and the exception
        // names that resource, while navigate_icon_3 is never searched.
        missingId: {
            id = R.id.navigate_icon_1;
            SquareI_179_339 navigateIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (navigateIcon1 == null) {
                break missingId;
            }

            id = R.id.navigate_icon_2;
            ImageView navigateIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (navigateIcon2 == null) {
                break missingId;
            }

            id = R.id.navigate_icon_3;
            ImageView navigateIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (navigateIcon3 == null) {
                break missingId;
            }

            // This cast runs only after all three icons are found. A root of another type fails
            // here with ClassCastException rather than with the missing-view error.
            RelativeLayout navigateRela = (RelativeLayout) rootView;

            return new MainActivityNavigateBinding((RelativeLayout) rootView, navigateIcon1,
                    navigateIcon2, navigateIcon3, navigateRela);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
