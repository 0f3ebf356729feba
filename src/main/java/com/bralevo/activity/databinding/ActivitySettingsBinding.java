/*
 * Binds the activity_settings layout: a ConstraintLayout root with a back image, eight
 * LinearLayout rows, a cache-number TextView and a title. The inflate overloads build the view
 * tree and hand its root to bind. bind resolves all eleven children by id in declaration order and
 * either returns a holder with every field set or throws on the first id it cannot find. No lookup
 * is repeated after construction; callers read the public final fields directly.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout bodyAbout;

  @NonNull
  public final LinearLayout bodyClearCache;

  @NonNull
  public final LinearLayout bodyDefMain;

  @NonNull
  public final LinearLayout bodyIntegerDetail;

  @NonNull
  public final LinearLayout bodyIntegerSub;

  @NonNull
  public final LinearLayout bodyMyCollection;

  @NonNull
  public final LinearLayout bodyMyComment;

  @NonNull
  public final LinearLayout bodyUserCallback;

  @NonNull
  public final TextView tvCacheNumber;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Reached only from bind, after every argument has passed its null check, so each field is
   * guaranteed non-null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull LinearLayout bodyAbout,
      @NonNull LinearLayout bodyClearCache, @NonNull LinearLayout bodyDefMain,
      @NonNull LinearLayout bodyIntegerDetail, @NonNull LinearLayout bodyIntegerSub,
      @NonNull LinearLayout bodyMyCollection, @NonNull LinearLayout bodyMyComment,
      @NonNull LinearLayout bodyUserCallback, @NonNull TextView tvCacheNumber,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.bodyAbout = bodyAbout;
    this.bodyClearCache = bodyClearCache;
    this.bodyDefMain = bodyDefMain;
    this.bodyIntegerDetail = bodyIntegerDetail;
    this.bodyIntegerSub = bodyIntegerSub;
    this.bodyMyCollection = bodyMyCollection;
    this.bodyMyComment = bodyMyComment;
    this.bodyUserCallback = bodyUserCallback;
    this.tvCacheNumber = tvCacheNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view to hand to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, so no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through to the inflater. The view is always inflated detached,
    // and then added explicitly only when asked. Passing true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each of the eight LinearLayout rows and the two text views must exist. A layout variant that
    // drops any one of them, for example bodyClearCache, makes bind throw instead of returning a
    // partly filled holder.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bodyAbout;
      LinearLayout bodyAbout = ViewBindings.findChildViewById(rootView, id);
      if (bodyAbout == null) {
        break missingId;
      }

      id = R.id.bodyClearCache;
      LinearLayout bodyClearCache = ViewBindings.findChildViewById(rootView, id);
      if (bodyClearCache == null) {
        break missingId;
      }

      id = R.id.bodyDefMain;
      LinearLayout bodyDefMain = ViewBindings.findChildViewById(rootView, id);
      if (bodyDefMain == null) {
        break missingId;
      }

      id = R.id.bodyIntegerDetail;
      LinearLayout bodyIntegerDetail = ViewBindings.findChildViewById(rootView, id);
      if (bodyIntegerDetail == null) {
        break missingId;
      }

      id = R.id.bodyIntegerSub;
      LinearLayout bodyIntegerSub = ViewBindings.findChildViewById(rootView, id);
      if (bodyIntegerSub == null) {
        break missingId;
      }

      id = R.id.bodyMyCollection;
      LinearLayout bodyMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (bodyMyCollection == null) {
        break missingId;
      }

      id = R.id.bodyMyComment;
      LinearLayout bodyMyComment = ViewBindings.findChildViewById(rootView, id);
      if (bodyMyComment == null) {
        break missingId;
      }

      id = R.id.bodyUserCallback;
      LinearLayout bodyUserCallback = ViewBindings.findChildViewById(rootView, id);
      if (bodyUserCallback == null) {
        break missingId;
      }

      id = R.id.tvCacheNumber;
      TextView tvCacheNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheNumber == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout. Binding any other view type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, back, bodyAbout,
          bodyClearCache, bodyDefMain, bodyIntegerDetail, bodyIntegerSub, bodyMyCollection,
          bodyMyComment, bodyUserCallback, tvCacheNumber, txtTitle);
    }
    // Reached only through a break, so id still holds the id that failed, for example
    // R.id.tvCacheNumber if every row was found but that text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
