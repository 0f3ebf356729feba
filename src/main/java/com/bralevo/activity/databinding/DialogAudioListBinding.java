/*
 * Binds the dialog_audio_list layout, which has a RelativeLayout root holding a LinearLayout, two
 * TextViews and an XRecyclerView. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id in a fixed order. It then returns a binding whose final fields
 * point at those views, or it throws on the first id it cannot find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bralevo.activity.R;

public final class DialogAudioListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogLinear;

  @NonNull
  public final TextView dialogText1;

  @NonNull
  public final TextView dialogText2;

  @NonNull
  public final XRecyclerView mainNewsList;

  private DialogAudioListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dialogLinear,
      @NonNull TextView dialogText1, @NonNull TextView dialogText2,
      @NonNull XRecyclerView mainNewsList) {
    this.rootView = rootView;
    this.dialogLinear = dialogLinear;
    this.dialogText1 = dialogText1;
    this.dialogText2 = dialogText2;
    this.mainNewsList = mainNewsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it; attaching, when asked for, is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.dialog_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_linear;
      LinearLayout dialogLinear = ViewBindings.findChildViewById(rootView, id);
      if (dialogLinear == null) {
        break missingId;
      }

      id = R.id.dialog_text_1;
      TextView dialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText1 == null) {
        break missingId;
      }

      id = R.id.dialog_text_2;
      TextView dialogText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText2 == null) {
        break missingId;
      }

      id = R.id.main_news_list;
      XRecyclerView mainNewsList = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because ViewBindings.findChildViewById searches
      // only the root's descendants; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new DialogAudioListBinding((RelativeLayout) rootView, dialogLinear, dialogText1,
          dialogText2, mainNewsList);
    }
    // Reached only through a break, so id holds the first missing id; e.g. with dialog_linear
    // present and dialog_text_1 absent, the second check breaks and the message names
    // dialog_text_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
