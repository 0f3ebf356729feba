/*
 * Binds the fragment_ai layout, a ConstraintLayout root, to eleven typed child views, among them
 * two RecyclerViews, four ImageViews, QMUI containers, an EditText and a ScrollView. The inflate
 * overloads create the tree and hand its root to bind. bind finds the children in a fixed order
 * and throws on the first missing one, so a built instance holds only non-null views.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.bralevo.activity.R;

public final class FragmentAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView here, whereas FragmentAi2Binding binds the same id as a LinearLayout inside a
   * NestedScrollView.
   */
  @NonNull
  public final RecyclerView aiList;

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
   * Only bind calls this, so each argument has already passed its null check.
   */
  private FragmentAiBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView aiList,
      @NonNull QMUILinearLayout deepBody, @NonNull RecyclerView hotspotsList,
      @NonNull ImageView iconDeep, @NonNull ImageView imageDeepSeek,
      @NonNull ImageView imageGoToTop, @NonNull ImageView imageSend,
      @NonNull QMUIFrameLayout imageSendBody, @NonNull EditText questionContent,
      @NonNull ScrollView scroll, @NonNull TextView textDeep) {
    this.rootView = rootView;
    this.aiList = aiList;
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
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that the returned view is the layout root, not parent; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Lookup order decides which id is reported. With deepBody and scroll both missing, the break
    // happens at the second lookup and the message names deepBody.
    missingId: {
      id = R.id.aiList;
      RecyclerView aiList = ViewBindings.findChildViewById(rootView, id);
      if (aiList == null) {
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
      // The generic lookup casts to EditText at assignment, so a different view type under this id
      // throws ClassCastException rather than being reported as missing.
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

      // Casting the root requires bind's argument to be a ConstraintLayout.
      return new FragmentAiBinding((ConstraintLayout) rootView, aiList, deepBody, hotspotsList,
          iconDeep, imageDeepSeek, imageGoToTop, imageSend, imageSendBody, questionContent, scroll,
          textDeep);
    }
    // id still holds the id whose lookup failed, and getResourceName gives its readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
