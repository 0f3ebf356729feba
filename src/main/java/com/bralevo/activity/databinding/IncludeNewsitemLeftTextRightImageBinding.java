/*
 * Binds the views of the include_newsitem_left_text_right_image layout, whose root is a
 * LinearLayout, to typed fields. The one-argument inflate delegates to the three-argument form
 * with no parent. That form inflates the layout detached, adds it to parent only when asked, and
 * then hands the root to bind. bind requires five child ids, also exposes the root a second time
 * as newsItemLayout, and throws with the name of the first id it cannot find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeNewsitemLeftTextRightImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout audioRelative;

    @NonNull
    public final ConstraintLayout bottomBody;

    @NonNull
    public final ImageView newsItemImg;

    /**
     * Same object as the root: bind casts the root to this type instead of looking it up by id.
     */
    @NonNull
    public final LinearLayout newsItemLayout;

    @NonNull
    public final TextView newsItemTitle;

    @NonNull
    public final View newsLine2;

    private IncludeNewsitemLeftTextRightImageBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout audioRelative, @NonNull ConstraintLayout bottomBody,
            @NonNull ImageView newsItemImg, @NonNull LinearLayout newsItemLayout,
            @NonNull TextView newsItemTitle, @NonNull View newsLine2) {
        this.rootView = rootView;
        this.audioRelative = audioRelative;
        this.bottomBody = bottomBody;
        this.newsItemImg = newsItemImg;
        this.newsItemLayout = newsItemLayout;
        this.newsItemTitle = newsItemTitle;
        this.newsLine2 = newsLine2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeNewsitemLeftTextRightImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent type to build layout params from, so the
        // root's layout_* attributes in the XML have no params to go into.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNewsitemLeftTextRightImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets the inflater build layout params for
        // the parent's type, while the actual attaching is left to the addView below.
        View root = inflater.inflate(R.layout.include_newsitem_left_text_right_image, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeNewsitemLeftTextRightImageBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // id is set before each lookup, so a break leaves it holding the id that was not found.
        missingId: {
            id = R.id.audio_relative;
            RelativeLayout audioRelative = ViewBindings.findChildViewById(rootView, id);
            if (audioRelative == null) {
                break missingId;
            }

            id = R.id.bottomBody;
            ConstraintLayout bottomBody = ViewBindings.findChildViewById(rootView, id);
            if (bottomBody == null) {
                break missingId;
            }

            id = R.id.news_item_img;
            ImageView newsItemImg = ViewBindings.findChildViewById(rootView, id);
            if (newsItemImg == null) {
                break missingId;
            }

            // No lookup here: the root is cast directly, so a root that is not a LinearLayout
            // throws ClassCastException, and id keeps the previous step's value.
            LinearLayout newsItemLayout = (LinearLayout) rootView;

            id = R.id.news_item_title;
            TextView newsItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (newsItemTitle == null) {
                break missingId;
            }

            id = R.id.news_line_2;
            View newsLine2 = ViewBindings.findChildViewById(rootView, id);
            if (newsLine2 == null) {
                break missingId;
          }

          // The root is cast again for the root field, so rootView and newsItemLayout end up as
          // the same view.
          return new IncludeNewsitemLeftTextRightImageBinding((LinearLayout) rootView,
              audioRelative, bottomBody, newsItemImg, newsItemLayout, newsItemTitle, newsLine2);
        }
        // Converts the failed numeric id into a package:id/entry name for the error message; for
        // example, a missing divider would be reported with news_line_2 in its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
