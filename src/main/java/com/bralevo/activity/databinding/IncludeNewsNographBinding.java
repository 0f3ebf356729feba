/*
 * Binds the include_news_nograph layout by inflating it straight into a caller-supplied parent and
 * then treating that parent as the root. The binding exposes a RelativeLayout and its title
 * TextView, both searched for under the parent.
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

public final class IncludeNewsNographBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout newsItemNograph;

  @NonNull
  public final TextView nographTitle;

  private IncludeNewsNographBinding(@NonNull View rootView, @NonNull RelativeLayout newsItemNograph,
      @NonNull TextView nographTitle) {
    this.rootView = rootView;
    this.newsItemNograph = newsItemNograph;
    this.nographTitle = nographTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required: the layout's views are added into it, and it becomes the binding's root.
   */
  @NonNull
  public static IncludeNewsNographBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so that a null parent fails with the message "parent" before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are searched for
    // under parent next.
    inflater.inflate(R.layout.include_news_nograph, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeNewsNographBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Finds both children in order. On failure, id names the one not found, and the throw below
    // reports it.
    missingId: {
      id = R.id.news_item_nograph;
      RelativeLayout newsItemNograph = ViewBindings.findChildViewById(rootView, id);
      if (newsItemNograph == null) {
        break missingId;
      }

      id = R.id.nograph_title;
      TextView nographTitle = ViewBindings.findChildViewById(rootView, id);
      if (nographTitle == null) {
        break missingId;
      }

      return new IncludeNewsNographBinding(rootView, newsItemNograph, nographTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
