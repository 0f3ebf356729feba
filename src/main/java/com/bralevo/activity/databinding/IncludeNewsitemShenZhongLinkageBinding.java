/*
 * Binds the views of the include_newsitem_shen_zhong_linkage layout, whose root is a
 * ConstraintLayout, to typed fields covering image views, a RecyclerView, a text view, two plain
 * views and a QMUIFrameLayout. Callers use inflate, which builds the layout detached, adds it to a
 * parent only when asked, and then calls bind. bind can also wrap a root that was inflated some
 * other way. It resolves eight required child ids in order, reuses the root as body, and throws
 * with the resource name of the first id that is missing.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

public final class IncludeNewsitemShenZhongLinkageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bgImg;

    /**
     * Not a child: bind assigns the root view itself here, so body and getRoot return the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout body;

    @NonNull
    public final AppCompatImageView imgFineSelectMore;

    @NonNull
    public final AppCompatImageView itemNewsChoiceShellIcon;

    @NonNull
    public final RecyclerView itemNewsChoiceShellList;

    @NonNull
    public final TextView itemNewsChoiceShellMore;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final QMUIFrameLayout listBody;

    private IncludeNewsitemShenZhongLinkageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bgImg, @NonNull ConstraintLayout body,
            @NonNull AppCompatImageView imgFineSelectMore,
            @NonNull AppCompatImageView itemNewsChoiceShellIcon,
            @NonNull RecyclerView itemNewsChoiceShellList, @NonNull TextView itemNewsChoiceShellMore,
            @NonNull View line1, @NonNull View line2, @NonNull QMUIFrameLayout listBody) {
        this.rootView = rootView;
        this.bgImg = bgImg;
        this.body = body;
        this.imgFineSelectMore = imgFineSelectMore;
        this.itemNewsChoiceShellIcon = itemNewsChoiceShellIcon;
        this.itemNewsChoiceShellList = itemNewsChoiceShellList;
        this.itemNewsChoiceShellMore = itemNewsChoiceShellMore;
        this.line1 = line1;
        this.line2 = line2;
        this.listBody = listBody;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeNewsitemShenZhongLinkageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params come from a container, so the root's layout_* XML
        // attributes have no params to go into until a caller adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNewsitemShenZhongLinkageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed on to the inflater; attaching is done by the explicit
        // addView below, so the inflater always returns the layout's own root.
        View root = inflater.inflate(R.layout.include_newsitem_shen_zhong_linkage, parent, false);
        // parent is @Nullable, but this branch calls addView on it, so a true flag needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeNewsitemShenZhongLinkageBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // Each step writes its id before the lookup, which lets the throw after the block name
        // exactly the child that broke out.
        missingId: {
            id = R.id.bgImg;
            AppCompatImageView bgImg = ViewBindings.findChildViewById(rootView, id);
            if (bgImg == null) {
                break missingId;
            }

            // Cast rather than looked up; a root of another type throws ClassCastException here,
            // and id still holds R.id.bgImg.
            ConstraintLayout body = (ConstraintLayout) rootView;

            id = R.id.imgFineSelectMore;
            AppCompatImageView imgFineSelectMore = ViewBindings.findChildViewById(rootView, id);
            if (imgFineSelectMore == null) {
                break missingId;
            }

            id = R.id.item_news_choice_shell_icon;
            AppCompatImageView itemNewsChoiceShellIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsChoiceShellIcon == null) {
                break missingId;
            }

            id = R.id.item_news_choice_shell_list;
            RecyclerView itemNewsChoiceShellList = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsChoiceShellList == null) {
                break missingId;
            }

            id = R.id.item_news_choice_shell_more;
            TextView itemNewsChoiceShellMore = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsChoiceShellMore == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.listBody;
            // The result is cast to the QMUI library's QMUIFrameLayout, so the layout must declare
            // that class or a subclass under this id, or a ClassCastException is thrown instead of
            // the missing-view error.
            QMUIFrameLayout listBody = ViewBindings.findChildViewById(rootView, id);
            if (listBody == null) {
                break missingId;
          }

          // Runs only after all eight lookups return non-null views; any break jumps past it to
          // the error below.
          return new IncludeNewsitemShenZhongLinkageBinding((ConstraintLayout) rootView,
              bgImg, body, imgFineSelectMore, itemNewsChoiceShellIcon,
              itemNewsChoiceShellList, itemNewsChoiceShellMore, line1, line2, listBody);
        }
        // getResourceName gives a name such as package:id/listBody when the last lookup fails,
        // which is clearer than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
