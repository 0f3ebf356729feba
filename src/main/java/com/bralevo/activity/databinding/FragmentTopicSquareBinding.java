/*
 * Gives typed references to the views of the fragment_topic_square layout, whose root must be a
 * LinearLayout. Either inflate method builds the tree without attaching it through the inflater,
 * adds it to the parent only when asked, and passes the root to bind. bind looks up nine
 * descendant views by ID in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first missing ID. The constructor is private, so every instance
 * comes from bind and every public field is non-null.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralevo.activity.R;
import com.bralevo.activity.view.ResizableImageView;
import com.bralevo.activity.view.TopBarView;

public final class FragmentTopicSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final QMUIConstraintLayout searchBody;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final ResizableImageView topImg;

  /**
   * Private, so bind is its only caller; it stores the references as given and checks nothing
   * itself.
   */
  private FragmentTopicSquareBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatEditText edit, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refresh, @NonNull QMUIConstraintLayout searchBody,
      @NonNull ImageView searchImage, @NonNull TopBarView topBar,
      @NonNull ResizableImageView topImg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.edit = edit;
    this.list = list;
    this.refresh = refresh;
    this.searchBody = searchBody;
    this.searchImage = searchImage;
    this.topBar = topBar;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree gets no parent-derived layout params and stays detached, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_topic_square, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicSquareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each lookup, so after a break it holds the ID of the first view
    // not found and later lookups are skipped.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's children and their descendants but never the root
      // itself, and returns null when the root is not a ViewGroup, so such a root fails here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topImg;
      ResizableImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, but only after all nine
      // lookups have succeeded.
      return new FragmentTopicSquareBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbarLayout, edit, list, refresh, searchBody, searchImage, topBar, topImg);
    }
    // Example: if only topImg is absent, the eight earlier lookups pass, id equals R.id.topImg,
    // and the message ends with its full resource name of the form package:id/topImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
