/*
 * Wraps one inflated town_grid_item layout, a LinearLayout root holding a RelativeLayout and a
 * TextView, and hands those views to callers as final fields. Both inflate overloads end in bind,
 * which looks up every child by id once, so callers read fields instead of repeating lookups.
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

import com.bralevo.activity.R;

public final class TownGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout townGridRela;

  @NonNull
  public final TextView townGridText;

  private TownGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout townGridRela, @NonNull TextView townGridText) {
    this.rootView = rootView;
    this.townGridRela = townGridRela;
    this.townGridText = townGridText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TownGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TownGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // attributes. Attaching is left to the next step, so attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.town_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TownGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup being tried, so after a break it names the first missing view.
    // Views later in the order are not checked.
    missingId: {
      id = R.id.town_grid_rela;
      RelativeLayout townGridRela = ViewBindings.findChildViewById(rootView, id);
      if (townGridRela == null) {
        break missingId;
      }

      id = R.id.town_grid_text;
      TextView townGridText = ViewBindings.findChildViewById(rootView, id);
      if (townGridText == null) {
        break missingId;
      }

      return new TownGridItemBinding((LinearLayout) rootView, townGridRela, townGridText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
