/*
 * Binds the fragment_ai2 layout, a ConstraintLayout root, to twelve typed child views: a
 * LinearLayout list inside a NestedScrollView, a RecyclerView, several ImageViews, QMUI
 * containers, an EditText and a ScrollView. The inflate overloads build the tree and pass its root
 * to bind. bind resolves each child in a fixed order and stops at the first missing one, so a
 * constructed instance always has every field set.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.bralevo.activity.R;

public final class FragmentAi2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here aiList is a LinearLayout, unlike the RecyclerView of the same name in FragmentAiBinding,
   * so code that uses one binding cannot treat the other's list the same way.
   */
  @NonNull
  public final LinearLayout aiList;

  /**
   * A separate scroll container from scroll below; the two have different types and ids.
   */
  @NonNull
  public final NestedScrollView aiListScroll;

  @NonNull
  public final QMUILinearLayout deepBody;

  @NonNull
  public final RecyclerView hotspotsList;

  @NonNull
  public final ImageView iconDeep;

  @NonNull
  public final ImageView imageDeepSeek;

  @NonNull
  public final ImageView imageGoToTop;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final QMUIFrameLayout imageSendBody;

  @NonNull
  public final EditText questionContent;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textDeep;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentAi2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aiList,
      @NonNull NestedScrollView aiListScroll, @NonNull QMUILinearLayout deepBody,
      @NonNull RecyclerView hotspotsList, @NonNull ImageView iconDeep,
      @NonNull ImageView imageDeepSeek, @NonNull ImageView imageGoToTop,
      @NonNull ImageView imageSend, @NonNull QMUIFrameLayout imageSendBody,
      @NonNull EditText questionContent, @NonNull ScrollView scroll, @NonNull TextView textDeep) {
    this.rootView = rootView;
    this.aiList = aiList;
    this.aiListScroll = aiListScroll;
    this.deepBody = deepBody;
    this.hotspotsList = hotspotsList;
    this.iconDeep = iconDeep;
    this.imageDeepSeek = imageDeepSeek;
    this.imageGoToTop = imageGoToTop;
    this.imageSend = imageSend;
    this.imageSendBody = imageSendBody;
    this.questionContent = questionContent;
    this.scroll = scroll;
    this.textDeep = textDeep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAi2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind can cast it; it is attached to parent only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAi2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Lookups run in field order and the first miss wins. If both iconDeep and textDeep are
    // absent, the loop stops at the fifth lookup and the message names iconDeep, not textDeep.
    missingId: {
      id = R.id.aiList;
      LinearLayout aiList = ViewBindings.findChildViewById(rootView, id);
      if (aiList == null) {
        break missingId;
      }

      id = R.id.aiListScroll;
      NestedScrollView aiListScroll = ViewBindings.findChildViewById(rootView, id);
      if (aiListScroll == null) {
        break missingId;
      }

      id = R.id.deepBody;
      QMUILinearLayout deepBody = ViewBindings.findChildViewById(rootView, id);
      if (deepBody == null) {
        break missingId;
      }

      id = R.id.hotspotsList;
      RecyclerView hotspotsList = ViewBindings.findChildViewById(rootView, id);
      if (hotspotsList == null) {
        break missingId;
      }

      id = R.id.iconDeep;
      ImageView iconDeep = ViewBindings.findChildViewById(rootView, id);
      if (iconDeep == null) {
        break missingId;
      }

      id = R.id.imageDeepSeek;
      ImageView imageDeepSeek = ViewBindings.findChildViewById(rootView, id);
      if (imageDeepSeek == null) {
        break missingId;
      }

      id = R.id.imageGoToTop;
      ImageView imageGoToTop = ViewBindings.findChildViewById(rootView, id);
      if (imageGoToTop == null) {
        break missingId;
      }

      id = R.id.imageSend;
      ImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.imageSendBody;
      QMUIFrameLayout imageSendBody = ViewBindings.findChildViewById(rootView, id);
      if (imageSendBody == null) {
        break missingId;
      }

      id = R.id.questionContent;
      // findChildViewById is generic, so if the view with this id is not an EditText, the
      // assignment throws ClassCastException instead of returning null.
      EditText questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textDeep;
      TextView textDeep = ViewBindings.findChildViewById(rootView, id);
      if (textDeep == null) {
        break missingId;
      }

      // The root cast requires the view given to bind to be a ConstraintLayout.
      return new FragmentAi2Binding((ConstraintLayout) rootView, aiList, aiListScroll, deepBody,
          hotspotsList, iconDeep, imageDeepSeek, imageGoToTop, imageSend, imageSendBody,
          questionContent, scroll, textDeep);
    }
    // Reached only by a break; id then holds the missing view's id, and getResourceName turns it
    // into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
