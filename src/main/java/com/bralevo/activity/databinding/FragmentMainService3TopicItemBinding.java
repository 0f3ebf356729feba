/*
 * Binds the fragment_main_service3_topic_item layout: a ConstraintLayout root with one required
 * ImageView under R.id.image. Both inflate overloads funnel into bind. bind finds that view once
 * and either returns a binding holding it or throws with the name of the missing id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * 专题item
 */
public final class FragmentMainService3TopicItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    private FragmentMainService3TopicItemBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainService3TopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to create layout params for the root
        // from the layout's layout_ attributes, and the view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainService3TopicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_service3_topic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainService3TopicItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.image;
            // findChildViewById searches the root's descendants and returns null if no view has
            // the id. Its generic return type means that a view of another class under this id
            // fails with ClassCastException at this assignment.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new FragmentMainService3TopicItemBinding((ConstraintLayout) rootView, image);
        }
        // Reached only through break, so id still holds the id that failed; here that is always
        // R.id.image, because it is the only one checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
