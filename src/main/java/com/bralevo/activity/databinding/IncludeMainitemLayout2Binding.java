/*
 * Exposes the views of the include_mainitem_layout_2 layout as typed fields. inflate adds the
 * layout's views straight into a caller-given parent and hands that parent to bind. bind looks up
 * six child ids in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The parent itself, not a separate layout root, becomes the binding's root.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class IncludeMainitemLayout2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemComment2;

  @NonNull
  public final TextView itemLabel2;

  @NonNull
  public final RelativeLayout itemLabelRela2;

  @NonNull
  public final TextView itemTime2;

  @NonNull
  public final View newsLine1;

  @NonNull
  public final View newsMargin1;

  private IncludeMainitemLayout2Binding(@NonNull View rootView, @NonNull TextView itemComment2,
      @NonNull TextView itemLabel2, @NonNull RelativeLayout itemLabelRela2,
      @NonNull TextView itemTime2, @NonNull View newsLine1, @NonNull View newsMargin1) {
    this.rootView = rootView;
    this.itemComment2 = itemComment2;
    this.itemLabel2 = itemLabel2;
    this.itemLabelRela2 = itemLabelRela2;
    this.itemTime2 = itemTime2;
    this.newsLine1 = newsLine1;
    this.newsMargin1 = newsMargin1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainitemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null argument at run time, so this check rejects it. Without a
    // parent there is nothing to attach the views to and nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and drops the returned view.
    // bind must therefore search parent.
    inflater.inflate(R.layout.include_mainitem_layout_2, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeMainitemLayout2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the variable id still names the
    // view that was not found. Example: if item_comment_2 is present but item_label_2 is not, the
    // second lookup breaks and the error names item_label_2.
    missingId: {
      id = R.id.item_comment_2;
      TextView itemComment2 = ViewBindings.findChildViewById(rootView, id);
      if (itemComment2 == null) {
        break missingId;
      }

      id = R.id.item_label_2;
      TextView itemLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel2 == null) {
        break missingId;
      }

      id = R.id.item_label_rela_2;
      RelativeLayout itemLabelRela2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelRela2 == null) {
        break missingId;
      }

      id = R.id.item_time_2;
      TextView itemTime2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTime2 == null) {
        break missingId;
      }

      id = R.id.news_line_1;
      View newsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (newsLine1 == null) {
        break missingId;
      }

      id = R.id.news_margin_1;
      View newsMargin1 = ViewBindings.findChildViewById(rootView, id);
      if (newsMargin1 == null) {
        break missingId;
      }

      return new IncludeMainitemLayout2Binding(rootView, itemComment2, itemLabel2, itemLabelRela2,
          itemTime2, newsLine1, newsMargin1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
