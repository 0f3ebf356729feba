/*
 * Binds the topic card layout R.layout.view_topic_card by inflating it into the caller's container
 * and then resolving four required children from that container: a tip button, the card frame, a
 * header image and a name text. The container is the binding root, and any missing id aborts
 * binding with a NullPointerException that names it.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

public final class ViewTopicCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIButton btnTip;

  @NonNull
  public final QMUIFrameLayout cardBody;

  @NonNull
  public final ImageFilterView imgCardHead;

  @NonNull
  public final AppCompatTextView txtCardName;

  private ViewTopicCardBinding(@NonNull View rootView, @NonNull QMUIButton btnTip,
      @NonNull QMUIFrameLayout cardBody, @NonNull ImageFilterView imgCardHead,
      @NonNull AppCompatTextView txtCardName) {
    this.rootView = rootView;
    this.btnTip = btnTip;
    this.cardBody = cardBody;
    this.imgCardHead = imgCardHead;
    this.txtCardName = txtCardName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime null check on the parent; the annotation alone does not prevent null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the card's views under parent, so lookups must search inside parent.
    inflater.inflate(R.layout.view_topic_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTopicCardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the error path; for example, if txtCardName is absent, three
    // lookups pass and the message names txtCardName.
    missingId: {
      id = R.id.btnTip;
      QMUIButton btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.cardBody;
      QMUIFrameLayout cardBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.imgCardHead;
      ImageFilterView imgCardHead = ViewBindings.findChildViewById(rootView, id);
      if (imgCardHead == null) {
        break missingId;
      }

      id = R.id.txtCardName;
      AppCompatTextView txtCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardName == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ViewTopicCardBinding(rootView, btnTip, cardBody, imgCardHead, txtCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
