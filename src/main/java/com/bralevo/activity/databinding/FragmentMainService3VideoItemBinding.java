/*
 * Binds fragment_main_service3_video_item, holding its ConstraintLayout root and the single
 * ImageView stored in image. A binding is obtained through inflate, which inflates and then calls
 * bind, or through bind on an existing root. bind fails fast with NullPointerException when the
 * layout lacks the image view.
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
 * 视频Item
 */
public final class FragmentMainService3VideoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    private FragmentMainService3VideoItemBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentMainService3VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainService3VideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never handed to the inflater. When attachToParent is true the root is
        // added with parent.addView, so a null parent in that case throws.
        View root = inflater.inflate(R.layout.fragment_main_service3_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainService3VideoItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets every failed lookup share one error path: break skips the return
        // and lands on the message below with id unchanged.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Only reached when the lookup succeeded. The cast throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new FragmentMainService3VideoItemBinding((ConstraintLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
