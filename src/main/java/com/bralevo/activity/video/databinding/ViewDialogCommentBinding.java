/*
 * Holds typed references to the views of the comment dialog layout, found once by ID so that
 * callers need not look them up again. Both inflate overloads end in bind, which checks each
 * required child in a fixed order. It either returns a filled binding or throws an exception
 * naming the first ID it could not find. The layout's top view must be a RelativeLayout, because
 * bind casts it and stores it both as the root and as dialogCommentsParent.
 */
package com.bralevo.activity.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.video.R;

public final class ViewDialogCommentBinding implements ViewBinding {
    /**
     * Refers to the same object as dialogCommentsParent, because both come from the root passed to
     * bind; callers reach it through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout dialogCloseComment;

    @NonNull
    public final RelativeLayout dialogCommentNull;

    @NonNull
    public final RecyclerView dialogCommentRecycle;

    @NonNull
    public final TextView dialogCommentsEdit;

    @NonNull
    public final RelativeLayout dialogCommentsLayout;

    @NonNull
    public final TextView dialogCommentsNum;

    /**
     * This field is not found by ID like the others but is the root view itself, so changing it
     * changes the view that getRoot returns.
     */
    @NonNull
    public final RelativeLayout dialogCommentsParent;

    @NonNull
    public final RelativeLayout dialogSendComment;

    @NonNull
    public final TextView dialogSendCommentBtn;

    @NonNull
    public final RelativeLayout rlTitle;

    private ViewDialogCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout dialogCloseComment,
            @NonNull RelativeLayout dialogCommentNull, @NonNull RecyclerView dialogCommentRecycle,
            @NonNull TextView dialogCommentsEdit, @NonNull RelativeLayout dialogCommentsLayout,
            @NonNull TextView dialogCommentsNum, @NonNull RelativeLayout dialogCommentsParent,
            @NonNull RelativeLayout dialogSendComment, @NonNull TextView dialogSendCommentBtn,
            @NonNull RelativeLayout rlTitle) {
        this.rootView = rootView;
        this.dialogCloseComment = dialogCloseComment;
        this.dialogCommentNull = dialogCommentNull;
        this.dialogCommentRecycle = dialogCommentRecycle;
        this.dialogCommentsEdit = dialogCommentsEdit;
        this.dialogCommentsLayout = dialogCommentsLayout;
        this.dialogCommentsNum = dialogCommentsNum;
        this.dialogCommentsParent = dialogCommentsParent;
        this.dialogSendComment = dialogSendComment;
        this.dialogSendCommentBtn = dialogSendCommentBtn;
        this.rlTitle = rlTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true. The parent still supplies layout params,
        // and the inflater returns the layout root instead of the parent. The attach is then done
        // explicitly below.
        View root = inflater.inflate(R.layout.view_dialog_comment, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDialogCommentBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so a failed lookup that breaks out of the labeled
        // block leaves id holding the missing ID. For example, if dialog_comments_num is absent,
        // the first five lookups succeed, id stays at R.id.dialog_comments_num, and the exception
        // names it.
        int id;
        missingId: {
            id = R.id.dialog_close_comment;
            // findChildViewById searches the whole subtree under rootView, not only its direct
            // children.
            RelativeLayout dialogCloseComment = ViewBindings.findChildViewById(rootView, id);
            if (dialogCloseComment == null) {
                break missingId;
            }

            id = R.id.dialog_comment_null;
            RelativeLayout dialogCommentNull = ViewBindings.findChildViewById(rootView, id);
            if (dialogCommentNull == null) {
                break missingId;
            }

            id = R.id.dialog_comment_recycle;
            RecyclerView dialogCommentRecycle = ViewBindings.findChildViewById(rootView, id);
            if (dialogCommentRecycle == null) {
                break missingId;
            }

            id = R.id.dialog_comments_edit;
            TextView dialogCommentsEdit = ViewBindings.findChildViewById(rootView, id);
            if (dialogCommentsEdit == null) {
                break missingId;
            }

            id = R.id.dialog_comments_layout;
            RelativeLayout dialogCommentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogCommentsLayout == null) {
                break missingId;
            }

            id = R.id.dialog_comments_num;
            TextView dialogCommentsNum = ViewBindings.findChildViewById(rootView, id);
            if (dialogCommentsNum == null) {
                break missingId;
            }

            // The root view itself is the comments parent layout
            RelativeLayout dialogCommentsParent = (RelativeLayout) rootView;

            id = R.id.dialog_send_comment;
            RelativeLayout dialogSendComment = ViewBindings.findChildViewById(rootView, id);
            if (dialogSendComment == null) {
                break missingId;
            }

            id = R.id.dialog_send_comment_btn;
            TextView dialogSendCommentBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogSendCommentBtn == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            // All nine ID lookups succeeded. rootView was already cast to RelativeLayout for
            // dialogCommentsParent, so a layout with a different top view fails with
            // ClassCastException before it gets here.
            return new ViewDialogCommentBinding((RelativeLayout) rootView, dialogCloseComment,
                    dialogCommentNull, dialogCommentRecycle, dialogCommentsEdit,
                    dialogCommentsLayout, dialogCommentsNum, dialogCommentsParent,
                    dialogSendComment, dialogSendCommentBtn, rlTitle);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // package:type/entry name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
