/*
 * Turns the activity_item_fragment layout into a holder for its LinearLayout root and five child
 * views: an EditText, a ViewStub, an XRecyclerView, a QMUIConstraintLayout and an ImageView.
 * Inflate builds the views and hands the root to bind. bind looks the children up in that order
 * and throws a NullPointerException naming the first absent id, so a built holder has no null
 * field.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bralevo.activity.R;

public final class ActivityItemFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  /**
   * Holds the ViewStub itself; once a caller inflates the stub it leaves the hierarchy, and this
   * field still points at the stub, not at the inflated view.
   */
  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final XRecyclerView mainNewsList;

  @NonNull
  public final QMUIConstraintLayout searchBody;

  @NonNull
  public final ImageView searchImage;

  private ActivityItemFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull ViewStub loadViewstub, @NonNull XRecyclerView mainNewsList,
      @NonNull QMUIConstraintLayout searchBody, @NonNull ImageView searchImage) {
    this.rootView = rootView;
    this.edit = edit;
    this.loadViewstub = loadViewstub;
    this.mainNewsList = mainNewsList;
    this.searchBody = searchBody;
    this.searchImage = searchImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.activity_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // If the stub was already inflated it is no longer in the tree, so this lookup cannot return
      // it.
      id = R.id.load_viewstub;
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub == null) {
        break missingId;
      }

      id = R.id.main_news_list;
      XRecyclerView mainNewsList = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsList == null) {
        break missingId;
      }

      id = R.id.searchBody;
      QMUIConstraintLayout searchBody = ViewBindings.findChildViewById(rootView, id);
      if (searchBody == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      // Built only after all five lookups return non-null; a root that is not a LinearLayout
      // throws ClassCastException at the cast.
      return new ActivityItemFragmentBinding((LinearLayout) rootView, edit, loadViewstub,
          mainNewsList, searchBody, searchImage);
    }
    // id is the lookup that broke out; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
