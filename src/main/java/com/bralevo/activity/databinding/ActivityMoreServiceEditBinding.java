/*
 * Binds the activity_more_service_edit layout. inflate builds the tree and hands its root to bind.
 * bind finds eight required child views by id and returns them with the ConstraintLayout root. The
 * lookups run in a fixed order and stop at the first view that is absent, which is reported
 * through a NullPointerException naming its id.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.bralevo.activity.R;

public final class ActivityMoreServiceEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final QMUIButton edit;

  @NonNull
  public final QMUILinearLayout homeServiceBody;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final RecyclerView list;

  /**
   * This is a ConstraintLayout, while the main_header_search field in ActivityMoreServiceBinding
   * is a QMUIRelativeLayout. Each binding takes its types from its own layout.
   */
  @NonNull
  public final ConstraintLayout mainHeaderSearch;

  @NonNull
  public final AppCompatTextView mainHeaderText1;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ActivityMoreServiceEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout back, @NonNull QMUIButton edit,
      @NonNull QMUILinearLayout homeServiceBody, @NonNull RecyclerView iconList,
      @NonNull RecyclerView list, @NonNull ConstraintLayout mainHeaderSearch,
      @NonNull AppCompatTextView mainHeaderText1, @NonNull TextView text) {
    this.rootView = rootView;
    this.back = back;
    this.edit = edit;
    this.homeServiceBody = homeServiceBody;
    this.iconList = iconList;
    this.list = list;
    this.mainHeaderSearch = mainHeaderSearch;
    this.mainHeaderText1 = mainHeaderText1;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreServiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreServiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_more_service_edit, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was attached stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMoreServiceEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // For example, with back and edit found but homeServiceBody absent, the break leaves id at
    // R.id.homeServiceBody, and the lookups for iconList through text never run.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      QMUIButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.homeServiceBody;
      QMUILinearLayout homeServiceBody = ViewBindings.findChildViewById(rootView, id);
      if (homeServiceBody == null) {
        break missingId;
      }

      id = R.id.iconList;
      RecyclerView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.main_header_search;
      ConstraintLayout mainHeaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderSearch == null) {
        break missingId;
      }

      id = R.id.main_header_text1;
      AppCompatTextView mainHeaderText1 = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderText1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ActivityMoreServiceEditBinding((ConstraintLayout) rootView, back, edit,
          homeServiceBody, iconList, list, mainHeaderSearch, mainHeaderText1, text);
    }
    // getResourceName gives the full package:id/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
