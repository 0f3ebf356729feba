/*
 * Gives typed access to the fourteen views of a sub-comment row, each found by ID under a root
 * view. inflate attaches the inflated layout to the caller's parent and then binds that parent, so
 * getRoot returns the container the caller passed in, not a view of the layout. bind walks the IDs
 * in a fixed order and either returns a populated binding or throws an exception naming the first
 * ID it could not find. The root is never cast, so any View whose subtree holds these IDs can be
 * bound.
 */
package com.bralevo.activity.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.video.R;

public final class ViewVideoSubCommentBinding implements ViewBinding {
    /**
     * Typed as View because bind stores whatever it was given. After inflate this is the caller's
     * parent ViewGroup.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout commentItemBottom;

    @NonNull
    public final TextView commentItemContent;

    @NonNull
    public final TextView commentItemLike;

    @NonNull
    public final ImageView commentItemLikeImg;

    @NonNull
    public final TextView commentItemReply;

    @NonNull
    public final TextView commentItemTime;

    @NonNull
    public final ImageView commentUserIcon;

    @NonNull
    public final RelativeLayout layoutRela2;

    @NonNull
    public final RelativeLayout layoutRela3;

    @NonNull
    public final QMUIFrameLayout replyBody;

    @NonNull
    public final TextView replyUsername;

    @NonNull
    public final TextView replyUsernameEnd;

    @NonNull
    public final TextView username;

    @NonNull
    public final ConstraintLayout usernameBody;

    /**
     * Private, so bind is the only way to create an instance; every field has therefore passed a
     * null check there.
     */
    private ViewVideoSubCommentBinding(@NonNull View rootView,
            @NonNull RelativeLayout commentItemBottom, @NonNull TextView commentItemContent,
            @NonNull TextView commentItemLike, @NonNull ImageView commentItemLikeImg,
            @NonNull TextView commentItemReply, @NonNull TextView commentItemTime,
            @NonNull ImageView commentUserIcon, @NonNull RelativeLayout layoutRela2,
            @NonNull RelativeLayout layoutRela3, @NonNull QMUIFrameLayout replyBody,
            @NonNull TextView replyUsername, @NonNull TextView replyUsernameEnd,
            @NonNull TextView username, @NonNull ConstraintLayout usernameBody) {
        this.rootView = rootView;
        this.commentItemBottom = commentItemBottom;
        this.commentItemContent = commentItemContent;
        this.commentItemLike = commentItemLike;
        this.commentItemLikeImg = commentItemLikeImg;
        this.commentItemReply = commentItemReply;
        this.commentItemTime = commentItemTime;
        this.commentUserIcon = commentUserIcon;
        this.layoutRela2 = layoutRela2;
        this.layoutRela3 = layoutRela3;
        this.replyBody = replyBody;
        this.replyUsername = replyUsername;
        this.replyUsernameEnd = replyUsernameEnd;
        this.username = username;
        this.usernameBody = usernameBody;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoSubCommentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation and is not checked at runtime. This check makes a null
        // parent fail here with the message "parent" instead of somewhere inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null root. There is no detached overload, so
        // this binding cannot be built from inflate without a container.
        inflater.inflate(R.layout.view_video_sub_comment, parent);
        // Binds the parent, not the inflate result, so every lookup searches the parent's whole
        // subtree. Each of these IDs must therefore identify the intended view within that parent.
        return bind(parent);
    }

    @NonNull
    public static ViewVideoSubCommentBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break, it names the view that was
        // missing. For example, if replyBody is absent, the nine lookups before it succeed, the
        // break leaves id at R.id.replyBody, and the thrown message names that ID.
        int id;
        missingId: {
            id = R.id.commentItemBottom;
            // The order of lookups decides which missing ID is reported when several are absent:
            // the first one in this sequence wins.
            RelativeLayout commentItemBottom = ViewBindings.findChildViewById(rootView, id);
            if (commentItemBottom == null) {
                break missingId;
            }

            id = R.id.comment_item_content;
            TextView commentItemContent = ViewBindings.findChildViewById(rootView, id);
            if (commentItemContent == null) {
                break missingId;
            }

            id = R.id.comment_item_like;
            TextView commentItemLike = ViewBindings.findChildViewById(rootView, id);
            if (commentItemLike == null) {
                break missingId;
            }

            id = R.id.comment_item_like_img;
            ImageView commentItemLikeImg = ViewBindings.findChildViewById(rootView, id);
            if (commentItemLikeImg == null) {
                break missingId;
            }

            id = R.id.comment_item_reply;
            TextView commentItemReply = ViewBindings.findChildViewById(rootView, id);
            if (commentItemReply == null) {
                break missingId;
            }

            id = R.id.comment_item_time;
            TextView commentItemTime = ViewBindings.findChildViewById(rootView, id);
            if (commentItemTime == null) {
                break missingId;
            }

            id = R.id.commentUserIcon;
            ImageView commentUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (commentUserIcon == null) {
                break missingId;
            }

            id = R.id.layout_rela_2;
            RelativeLayout layoutRela2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutRela2 == null) {
                break missingId;
            }

            id = R.id.layout_rela_3;
            RelativeLayout layoutRela3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutRela3 == null) {
                break missingId;
            }

            id = R.id.replyBody;
            // The declared type must match the view's class in the layout, or assigning the lookup
            // result here fails with ClassCastException.
            QMUIFrameLayout replyBody = ViewBindings.findChildViewById(rootView, id);
            if (replyBody == null) {
                break missingId;
            }

            id = R.id.replyUsername;
            TextView replyUsername = ViewBindings.findChildViewById(rootView, id);
            if (replyUsername == null) {
                break missingId;
            }

            id = R.id.replyUsernameEnd;
            TextView replyUsernameEnd = ViewBindings.findChildViewById(rootView, id);
            if (replyUsernameEnd == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.usernameBody;
            ConstraintLayout usernameBody = ViewBindings.findChildViewById(rootView, id);
            if (usernameBody == null) {
                break missingId;
            }

            // All fourteen lookups succeeded. rootView is passed on uncast, matching the
            // View-typed field.
            return new ViewVideoSubCommentBinding(rootView, commentItemBottom, commentItemContent,
                    commentItemLike, commentItemLikeImg, commentItemReply, commentItemTime,
                    commentUserIcon, layoutRela2, layoutRela3, replyBody, replyUsername,
                    replyUsernameEnd, username, usernameBody);
        }
        // Reached only through a break. getResourceName converts the numeric ID into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
