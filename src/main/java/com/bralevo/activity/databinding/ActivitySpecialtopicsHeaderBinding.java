/*
 * Binds the activity_specialtopics_header layout, a LinearLayout root with a SquareR child, three
 * ImageViews and two TextViews. The inflate overloads produce the root and pass it to bind. bind
 * resolves the six children by id in field order and returns the filled holder only if all of them
 * are found; otherwise it throws a NullPointerException naming the first absent id. The fields are
 * final and public, and they stay bound to the tree they were found in.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareR;

public final class ActivitySpecialtopicsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareR specialRela;

  @NonNull
  public final ImageView specialtopicsBackBtn;

  @NonNull
  public final ImageView specialtopicsBackRightBtn;

  @NonNull
  public final ImageView specialtopicsBg;

  @NonNull
  public final TextView specialtopicsDesc;

  @NonNull
  public final TextView specialtopicsTitle;

  /**
   * Private and reached only from bind, which checks each argument for null before this point.
   */
  private ActivitySpecialtopicsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SquareR specialRela, @NonNull ImageView specialtopicsBackBtn,
      @NonNull ImageView specialtopicsBackRightBtn, @NonNull ImageView specialtopicsBg,
      @NonNull TextView specialtopicsDesc, @NonNull TextView specialtopicsTitle) {
    this.rootView = rootView;
    this.specialRela = specialRela;
    this.specialtopicsBackBtn = specialtopicsBackBtn;
    this.specialtopicsBackRightBtn = specialtopicsBackRightBtn;
    this.specialtopicsBg = specialtopicsBg;
    this.specialtopicsDesc = specialtopicsDesc;
    this.specialtopicsTitle = specialtopicsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the holder was bound from; adding it to a parent is left to the
    // caller unless inflate attached it.
    return rootView;
  }

  @NonNull
  public static ActivitySpecialtopicsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialtopicsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, using parent only for layout params. Attaching
    // happens separately so that bind always receives the header root itself, never the parent.
    View root = inflater.inflate(R.layout.activity_specialtopics_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialtopicsHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // special_rela is checked first, so a layout missing both it and specialtopics_title reports
    // special_rela.
    missingId: {
      id = R.id.special_rela;
      SquareR specialRela = ViewBindings.findChildViewById(rootView, id);
      if (specialRela == null) {
        break missingId;
      }

      id = R.id.specialtopics_back_btn;
      ImageView specialtopicsBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (specialtopicsBackBtn == null) {
        break missingId;
      }

      id = R.id.specialtopics_back_right_btn;
      ImageView specialtopicsBackRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (specialtopicsBackRightBtn == null) {
        break missingId;
      }

      // The back, back-right and background images are three separate required ids. Renaming any
      // of them in the layout makes bind throw at that step.
      id = R.id.specialtopics_bg;
      ImageView specialtopicsBg = ViewBindings.findChildViewById(rootView, id);
      if (specialtopicsBg == null) {
        break missingId;
      }

      id = R.id.specialtopics_desc;
      TextView specialtopicsDesc = ViewBindings.findChildViewById(rootView, id);
      if (specialtopicsDesc == null) {
        break missingId;
      }

      id = R.id.specialtopics_title;
      TextView specialtopicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialtopicsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even when all
      // six children were found.
      return new ActivitySpecialtopicsHeaderBinding((LinearLayout) rootView, specialRela,
          specialtopicsBackBtn, specialtopicsBackRightBtn, specialtopicsBg, specialtopicsDesc,
          specialtopicsTitle);
    }
    // Turns the failing int id into its full resource name, so a missing specialtopics_desc is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
