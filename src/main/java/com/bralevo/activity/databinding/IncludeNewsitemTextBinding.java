/*
 * Binds the include_newsitem_text layout, a ConstraintLayout root holding a bottom container, a
 * divider view and a title TextView, to typed fields. inflate creates the layout detached,
 * attaches it to parent only on request, and then calls bind. bind looks up three child ids in
 * order, exposes the root a second time as itemView, and throws with the resource name of the
 * first missing id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeNewsitemTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomBody;

    /**
     * The root itself, assigned by cast in bind, so it always equals getRoot.
     */
    @NonNull
    public final ConstraintLayout itemView;

    @NonNull
    public final View newsLine1;

    @NonNull
    public final TextView title;

    private IncludeNewsitemTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomBody, @NonNull ConstraintLayout itemView,
            @NonNull View newsLine1, @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomBody = bottomBody;
        this.itemView = itemView;
        this.newsLine1 = newsLine1;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeNewsitemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNewsitemTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the inflater returns the layout root rather than
        // parent; bind casts that view to ConstraintLayout.
        View root = inflater.inflate(R.layout.include_newsitem_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeNewsitemTextBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // id is set before every lookup, so after a break it names the child that was absent.
        missingId: {
            id = R.id.bottomBody;
            ConstraintLayout bottomBody = ViewBindings.findChildViewById(rootView, id);
            if (bottomBody == null) {
                break missingId;
            }

            // No id lookup: a root of another type throws ClassCastException, and id still refers
            // to bottomBody.
            ConstraintLayout itemView = (ConstraintLayout) rootView;

            id = R.id.news_line_1;
            View newsLine1 = ViewBindings.findChildViewById(rootView, id);
            if (newsLine1 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
          }

          // Reached only if bottomBody, newsLine1 and title were all found.
          return new IncludeNewsitemTextBinding((ConstraintLayout) rootView, bottomBody, itemView,
              newsLine1, title);
        }
        // For example, a missing title is reported with a name ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
