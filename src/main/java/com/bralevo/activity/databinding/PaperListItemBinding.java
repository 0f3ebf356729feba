/*
 * Binds paper_list_item, a LinearLayout root with three required text views, paper_text_1 to
 * paper_text_3. Both inflate methods inflate the layout and call bind, which finds the three views
 * by id in order and builds the binding only when all are present.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class PaperListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paperText1;

  @NonNull
  public final TextView paperText2;

  @NonNull
  public final TextView paperText3;

  private PaperListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView paperText1,
      @NonNull TextView paperText2, @NonNull TextView paperText3) {
    this.rootView = rootView;
    this.paperText1 = paperText1;
    this.paperText2 = paperText2;
    this.paperText3 = paperText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root stays outside any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of the inflater so that root is the layout root; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.paper_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.paper_text_1;
      TextView paperText1 = ViewBindings.findChildViewById(rootView, id);
      if (paperText1 == null) {
        break missingId;
      }

      id = R.id.paper_text_2;
      // A root that has paper_text_1 but lacks paper_text_2 passes PaperCoverItemBinding.bind yet
      // stops here, and the message names paper_text_2.
      TextView paperText2 = ViewBindings.findChildViewById(rootView, id);
      if (paperText2 == null) {
        break missingId;
      }

      id = R.id.paper_text_3;
      TextView paperText3 = ViewBindings.findChildViewById(rootView, id);
      if (paperText3 == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all three text views are found.
      return new PaperListItemBinding((LinearLayout) rootView, paperText1, paperText2, paperText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
