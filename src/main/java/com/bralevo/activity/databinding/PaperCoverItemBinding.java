/*
 * Binds paper_cover_item, a LinearLayout root with one required TextView, paper_text_1; bind finds
 * that view or throws with its name, and both inflate methods end in bind.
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

public final class PaperCoverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paperText1;

  /**
   * Only bind creates instances, so paperText1 is always the view found under paper_text_1.
   */
  private PaperCoverItemBinding(@NonNull LinearLayout rootView, @NonNull TextView paperText1) {
    this.rootView = rootView;
    this.paperText1 = paperText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout root; attaching to parent, which
    // must then be non-null, happens afterwards.
    View root = inflater.inflate(R.layout.paper_cover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperCoverItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.paper_text_1;
      TextView paperText1 = ViewBindings.findChildViewById(rootView, id);
      if (paperText1 == null) {
        break missingId;
      }

      // Any view accepted by PaperListItemBinding.bind also passes here, since that method checks
      // the same id and type and casts to the same root class.
      return new PaperCoverItemBinding((LinearLayout) rootView, paperText1);
    }
    // Resolves to a name such as "com.bralevo.activity:id/paper_text_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
