/*
 * Binds the nine required views of the activity_affairs layout, including a ViewStub and a pager,
 * to typed fields. Both inflate overloads create the layout and pass its root to bind. bind looks
 * up each child by id and stops at the first one absent, then throws a NullPointerException naming
 * that resource; only a full set of views yields a binding.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bralevo.activity.R;
import com.bralevo.activity.view.NoScrollGridView;
import com.bralevo.activity.view.SquareR4;

public final class ActivityAffairsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and non-null, because bind refuses to construct the binding unless
   * each lookup succeeds.
   */
  @NonNull
  public final NoScrollGridView affairGridview;

  @NonNull
  public final SquareR4 affairLayout1;

  @NonNull
  public final LinearLayout affairLayout2;

  @NonNull
  public final ViewPager affairsViewpager;

  /**
   * Holds the ViewStub object itself; once the stub is inflated it removes itself from the
   * hierarchy, and this field still points at the detached stub, not at the view that replaced it.
   */
  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final TextView rootIndex2;

  @NonNull
  public final TextView rootIndex3;

  @NonNull
  public final RelativeLayout rootLayout2;

  @NonNull
  public final RelativeLayout rootLayout3;

  private ActivityAffairsBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView affairGridview, @NonNull SquareR4 affairLayout1,
      @NonNull LinearLayout affairLayout2, @NonNull ViewPager affairsViewpager,
      @NonNull ViewStub loadViewstub, @NonNull TextView rootIndex2, @NonNull TextView rootIndex3,
      @NonNull RelativeLayout rootLayout2, @NonNull RelativeLayout rootLayout3) {
    this.rootView = rootView;
    this.affairGridview = affairGridview;
    this.affairLayout1 = affairLayout1;
    this.affairLayout2 = affairLayout2;
    this.affairsViewpager = affairsViewpager;
    this.loadViewstub = loadViewstub;
    this.rootIndex2 = rootIndex2;
    this.rootIndex3 = rootIndex3;
    this.rootLayout2 = rootLayout2;
    this.rootLayout3 = rootLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the binding decides attachment itself; attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_affairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffairsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.affair_gridview;
      // The found view is cast to the declared local type on assignment, so a view of another
      // class under this id throws ClassCastException.
      NoScrollGridView affairGridview = ViewBindings.findChildViewById(rootView, id);
      if (affairGridview == null) {
        break missingId;
      }

      id = R.id.affair_layout_1;
      SquareR4 affairLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (affairLayout1 == null) {
        break missingId;
      }

      id = R.id.affair_layout_2;
      LinearLayout affairLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (affairLayout2 == null) {
        break missingId;
      }

      id = R.id.affairs_viewpager;
      ViewPager affairsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (affairsViewpager == null) {
        break missingId;
      }

      id = R.id.load_viewstub;
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub == null) {
        break missingId;
      }

      id = R.id.root_index_2;
      TextView rootIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (rootIndex2 == null) {
        break missingId;
      }

      id = R.id.root_index_3;
      TextView rootIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (rootIndex3 == null) {
        break missingId;
      }

      id = R.id.root_layout_2;
      RelativeLayout rootLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout2 == null) {
        break missingId;
      }

      id = R.id.root_layout_3;
      RelativeLayout rootLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout3 == null) {
        break missingId;
      }

      // Reached only after all nine lookups found their views; the root must be a LinearLayout or
      // this cast throws.
      return new ActivityAffairsBinding((LinearLayout) rootView, affairGridview, affairLayout1,
          affairLayout2, affairsViewpager, loadViewstub, rootIndex2, rootIndex3, rootLayout2,
          rootLayout3);
    }
    // For example, a layout missing root_index_3 leaves id at that value and skips the
    // root_layout_2 and root_layout_3 checks, so the message ends in root_index_3's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
