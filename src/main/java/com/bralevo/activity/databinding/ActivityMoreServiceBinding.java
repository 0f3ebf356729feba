/*
 * Binds the activity_more_service layout. inflate builds the view tree and passes its root to
 * bind. bind finds fifteen required child views by id in a fixed order and returns them in one
 * binding with the ConstraintLayout root. The children include platform widgets, AndroidX
 * RecyclerView and ViewPager2, and views from the BRV, QMUI and Banner libraries. Each field
 * exposes exactly the type declared for its lookup. Lookup stops at the first view that is not
 * found and throws a NullPointerException naming its id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.PageRefreshLayout;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.youth.banner.Banner;
import com.bralevo.activity.R;

public final class ActivityMoreServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView autoScrollList;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final Banner banner;

  /**
   * Typed as plain View, like tailGradient1 and tailGradient2, so only View members are reachable
   * without a cast.
   */
  @NonNull
  public final View bgTopView;

  @NonNull
  public final PageRefreshLayout bodyRefreshLayout;

  @NonNull
  public final QMUIButton edit;

  @NonNull
  public final QMUIConstraintLayout editBody;

  @NonNull
  public final ImageView mainHeaderImg1;

  @NonNull
  public final QMUIRelativeLayout mainHeaderSearch;

  @NonNull
  public final AppCompatTextView mainHeaderText1;

  @NonNull
  public final View tailGradient1;

  @NonNull
  public final View tailGradient2;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView titleList;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private constructor. bind is the only caller, and it passes all fifteen children after each
   * was found non-null.
   */
  private ActivityMoreServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView autoScrollList, @NonNull LinearLayout back, @NonNull Banner banner,
      @NonNull View bgTopView, @NonNull PageRefreshLayout bodyRefreshLayout,
      @NonNull QMUIButton edit, @NonNull QMUIConstraintLayout editBody,
      @NonNull ImageView mainHeaderImg1, @NonNull QMUIRelativeLayout mainHeaderSearch,
      @NonNull AppCompatTextView mainHeaderText1, @NonNull View tailGradient1,
      @NonNull View tailGradient2, @NonNull TextView title, @NonNull RecyclerView titleList,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.autoScrollList = autoScrollList;
    this.back = back;
    this.banner = banner;
    this.bgTopView = bgTopView;
    this.bodyRefreshLayout = bodyRefreshLayout;
    this.edit = edit;
    this.editBody = editBody;
    this.mainHeaderImg1 = mainHeaderImg1;
    this.mainHeaderSearch = mainHeaderSearch;
    this.mainHeaderText1 = mainHeaderText1;
    this.tailGradient1 = tailGradient1;
    this.tailGradient2 = tailGradient2;
    this.title = title;
    this.titleList = titleList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_more_service, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a child is absent, the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMoreServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null result breaks out with id left at the failed lookup. For example, if autoScrollList
    // through edit are found but editBody is absent, id is R.id.editBody, and viewPager and the
    // other later views are never looked up.
    missingId: {
      id = R.id.autoScrollList;
      // findChildViewById is generic, so the declared local type is the cast target. A view of
      // another class under this id throws ClassCastException instead of breaking out.
      RecyclerView autoScrollList = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollList == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bgTopView;
      View bgTopView = ViewBindings.findChildViewById(rootView, id);
      if (bgTopView == null) {
        break missingId;
      }

      id = R.id.bodyRefreshLayout;
      PageRefreshLayout bodyRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyRefreshLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      QMUIButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editBody;
      QMUIConstraintLayout editBody = ViewBindings.findChildViewById(rootView, id);
      if (editBody == null) {
        break missingId;
      }

      // Resource names and field names differ in form, so R.id.main_header_img_1 is what fills
      // mainHeaderImg1.
      id = R.id.main_header_img_1;
      ImageView mainHeaderImg1 = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderImg1 == null) {
        break missingId;
      }

      id = R.id.main_header_search;
      QMUIRelativeLayout mainHeaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderSearch == null) {
        break missingId;
      }

      id = R.id.main_header_text1;
      AppCompatTextView mainHeaderText1 = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderText1 == null) {
        break missingId;
      }

      id = R.id.tailGradient1;
      View tailGradient1 = ViewBindings.findChildViewById(rootView, id);
      if (tailGradient1 == null) {
        break missingId;
      }

      id = R.id.tailGradient2;
      View tailGradient2 = ViewBindings.findChildViewById(rootView, id);
      if (tailGradient2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleList;
      RecyclerView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups succeed. The root is cast to
      // ConstraintLayout and throws ClassCastException if it has another type.
      return new ActivityMoreServiceBinding((ConstraintLayout) rootView, autoScrollList, back,
          banner, bgTopView, bodyRefreshLayout, edit, editBody, mainHeaderImg1, mainHeaderSearch,
          mainHeaderText1, tailGradient1, tailGradient2, title, titleList, viewPager);
    }
    // getResourceName converts the id that failed into its full package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
