/*
 * Binds the view_audio_accumulated_duration layout to typed fields. The fields cover a
 * ConstraintLayout root holding a title TextView, a tip ImageView, a claim TextView, track
 * background and progress views, and five numbered sets each made of a dot, a reward text and a
 * time text. inflate inflates the layout and passes its root to bind, which looks up all twenty
 * children by id in declaration order and builds an instance through the private constructor. Any
 * missing id ends the lookup with a NullPointerException naming that id, so an instance never
 * exists with a view absent.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

/**
 * Implements ViewBinding with getRoot narrowed to ConstraintLayout, the type that bind casts the
 * root to.
 */
public final class ViewAudioAccumulatedDurationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All fields are final and set once by the constructor. None can be null, because bind checks
     * each one before construction.
     */
    @NonNull
    public final TextView audioDurationClaim;

    /**
     * The dot, track background and track progress fields are typed as plain View, so the layout
     * may use any widget class for these ids without breaking the lookup.
     */
    @NonNull
    public final View audioDurationDot1;

    @NonNull
    public final View audioDurationDot2;

    @NonNull
    public final View audioDurationDot3;

    @NonNull
    public final View audioDurationDot4;

    @NonNull
    public final View audioDurationDot5;

    /**
     * The numbered fields form three parallel series (dot, reward and time) whose suffixes 1 to 5
     * mirror the _1 to _5 suffixes of their ids. Only the names link the members of a series; the
     * binding itself does not.
     */
    @NonNull
    public final TextView audioDurationReward1;

    @NonNull
    public final TextView audioDurationReward2;

    @NonNull
    public final TextView audioDurationReward3;

    @NonNull
    public final TextView audioDurationReward4;

    @NonNull
    public final TextView audioDurationReward5;

    @NonNull
    public final TextView audioDurationTime1;

    @NonNull
    public final TextView audioDurationTime2;

    @NonNull
    public final TextView audioDurationTime3;

    @NonNull
    public final TextView audioDurationTime4;

    @NonNull
    public final TextView audioDurationTime5;

    @NonNull
    public final ImageView audioDurationTip;

    @NonNull
    public final TextView audioDurationTitle;

    @NonNull
    public final View audioDurationTrackBg;

    @NonNull
    public final View audioDurationTrackProgress;

    /**
     * Private, so instances come only from bind. Parameter order matches the field order and the
     * lookup order, and all three must change together.
     */
    private ViewAudioAccumulatedDurationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView audioDurationClaim, @NonNull View audioDurationDot1,
            @NonNull View audioDurationDot2, @NonNull View audioDurationDot3,
            @NonNull View audioDurationDot4, @NonNull View audioDurationDot5,
            @NonNull TextView audioDurationReward1, @NonNull TextView audioDurationReward2,
            @NonNull TextView audioDurationReward3, @NonNull TextView audioDurationReward4,
            @NonNull TextView audioDurationReward5, @NonNull TextView audioDurationTime1,
            @NonNull TextView audioDurationTime2, @NonNull TextView audioDurationTime3,
            @NonNull TextView audioDurationTime4, @NonNull TextView audioDurationTime5,
            @NonNull ImageView audioDurationTip, @NonNull TextView audioDurationTitle,
            @NonNull View audioDurationTrackBg, @NonNull View audioDurationTrackProgress) {
        this.rootView = rootView;
        this.audioDurationClaim = audioDurationClaim;
        this.audioDurationDot1 = audioDurationDot1;
        this.audioDurationDot2 = audioDurationDot2;
        this.audioDurationDot3 = audioDurationDot3;
        this.audioDurationDot4 = audioDurationDot4;
        this.audioDurationDot5 = audioDurationDot5;
        this.audioDurationReward1 = audioDurationReward1;
        this.audioDurationReward2 = audioDurationReward2;
        this.audioDurationReward3 = audioDurationReward3;
        this.audioDurationReward4 = audioDurationReward4;
        this.audioDurationReward5 = audioDurationReward5;
        this.audioDurationTime1 = audioDurationTime1;
        this.audioDurationTime2 = audioDurationTime2;
        this.audioDurationTime3 = audioDurationTime3;
        this.audioDurationTime4 = audioDurationTime4;
        this.audioDurationTime5 = audioDurationTime5;
        this.audioDurationTip = audioDurationTip;
        this.audioDurationTitle = audioDurationTitle;
        this.audioDurationTrackBg = audioDurationTrackBg;
        this.audioDurationTrackProgress = audioDurationTrackProgress;
    }

    /**
     * Returns the root object that bind received, not a copy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_ attributes on the root element are ignored, and the caller must
     * attach getRoot() itself.
     */
    @NonNull
    public static ViewAudioAccumulatedDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is invoked on it.
     */
    @NonNull
    public static ViewAudioAccumulatedDurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the new root instead of parent. parent
        // is still passed so the root's layout params fit that container.
        View root = inflater.inflate(R.layout.view_audio_accumulated_duration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root is handed to bind unchanged. bind does all the lookups and the
        // ConstraintLayout cast.
        return bind(root);
    }

    /**
     * rootView may come from anywhere, but its subtree must hold all twenty ids, and rootView
     * itself must be a ConstraintLayout, or the final cast throws ClassCastException.
     */
    @NonNull
    public static ViewAudioAccumulatedDurationBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Labeled block: a failed lookup breaks out with id still set to the failing id. For
        // example, if audio_duration_reward_3 is missing, the dots and rewards 1 and 2 are found,
        // id becomes R.id.audio_duration_reward_3, the break skips the return, and the later ids
        // are never checked.
        missingId: {
            id = R.id.audio_duration_claim;
            // findChildViewById searches only the root's descendants and returns null when no view
            // has the id. Its result is cast to the variable's declared type.
            TextView audioDurationClaim = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationClaim == null) {
                break missingId;
            }

            id = R.id.audio_duration_dot_1;
            View audioDurationDot1 = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationDot1 == null) {
                break missingId;
            }

            id = R.id.audio_duration_dot_2;
            View audioDurationDot2 = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationDot2 == null) {
                break missingId;
            }

            id = R.id.audio_duration_dot_3;
            View audioDurationDot3 = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationDot3 == null) {
                break missingId;
            }

            id = R.id.audio_duration_dot_4;
            View audioDurationDot4 = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationDot4 == null) {
                break missingId;
            }

            id = R.id.audio_duration_dot_5;
            View audioDurationDot5 = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationDot5 == null) {
                break missingId;
            }

            id = R.id.audio_duration_reward_1;
            TextView audioDurationReward1 = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationReward1 == null) {
                break missingId;
            }

            id = R.id.audio_duration_reward_2;
            TextView audioDurationReward2 = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationReward2 == null) {
                break missingId;
            }

            id = R.id.audio_duration_reward_3;
            TextView audioDurationReward3 = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationReward3 == null) {
                break missingId;
            }

            id = R.id.audio_duration_reward_4;
            TextView audioDurationReward4 = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationReward4 == null) {
                break missingId;
            }

            id = R.id.audio_duration_reward_5;
            TextView audioDurationReward5 = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationReward5 == null) {
                break missingId;
            }

            id = R.id.audio_duration_time_1;
            TextView audioDurationTime1 = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationTime1 == null) {
                break missingId;
            }

            id = R.id.audio_duration_time_2;
            TextView audioDurationTime2 = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationTime2 == null) {
                break missingId;
            }

            id = R.id.audio_duration_time_3;
            TextView audioDurationTime3 = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationTime3 == null) {
                break missingId;
            }

            id = R.id.audio_duration_time_4;
            TextView audioDurationTime4 = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationTime4 == null) {
                break missingId;
            }

            id = R.id.audio_duration_time_5;
            TextView audioDurationTime5 = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationTime5 == null) {
                break missingId;
            }

            id = R.id.audio_duration_tip;
            ImageView audioDurationTip = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationTip == null) {
                break missingId;
            }

            id = R.id.audio_duration_title;
            TextView audioDurationTitle = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationTitle == null) {
                break missingId;
            }

            id = R.id.audio_duration_track_bg;
            View audioDurationTrackBg = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationTrackBg == null) {
                break missingId;
            }

            id = R.id.audio_duration_track_progress;
            View audioDurationTrackProgress = ViewBindings.findChildViewById(rootView, id);
            if (audioDurationTrackProgress == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeed. The cast to ConstraintLayout is done
            // last, after every child was found.
            return new ViewAudioAccumulatedDurationBinding((ConstraintLayout) rootView,
                    audioDurationClaim, audioDurationDot1, audioDurationDot2, audioDurationDot3,
                    audioDurationDot4, audioDurationDot5, audioDurationReward1, audioDurationReward2,
                    audioDurationReward3, audioDurationReward4, audioDurationReward5,
                    audioDurationTime1, audioDurationTime2, audioDurationTime3, audioDurationTime4,
                    audioDurationTime5, audioDurationTip, audioDurationTitle, audioDurationTrackBg,
                    audioDurationTrackProgress);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id is not known to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so a caller never holds a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
