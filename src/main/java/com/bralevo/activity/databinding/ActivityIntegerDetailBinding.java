/*
 * Collects the sixteen required child views of the activity_integer_detail layout, plus its
 * ConstraintLayout root, into final fields. The children mix platform, AppCompat, RecyclerView,
 * QMUIButton and PageRefreshLayout types. inflate creates the layout and hands the root to bind.
 * bind looks up each child in field order and builds the binding only if all are present;
 * otherwise it throws a NullPointerException that names the first missing ID. The binding only
 * holds references; no adapter, listener or text is set here.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.bralevo.activity.R;

public final class ActivityIntegerDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's root must be of that type
   * or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final QMUIButton btnCheckDate;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final FrameLayout datePickerBody;

  @NonNull
  public final ImageView exchangeInteger;

  @NonNull
  public final AppCompatImageView imgHead;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView topImg;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtInteger;

  @NonNull
  public final AppCompatTextView txtIntegerTip;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtRule;

  @NonNull
  public final AppCompatTextView txtTodayInteger;

  @NonNull
  public final AppCompatTextView txtTodayIntegerTitle;

  /**
   * Private, so the only route to an instance is bind, after all sixteen lookups succeed.
   */
  private ActivityIntegerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull QMUIButton btnCheckDate,
      @NonNull DatePicker datePicker, @NonNull FrameLayout datePickerBody,
      @NonNull ImageView exchangeInteger, @NonNull AppCompatImageView imgHead,
      @NonNull RecyclerView list, @NonNull PageRefreshLayout refreshLayout,
      @NonNull AppCompatImageView topImg, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtInteger, @NonNull AppCompatTextView txtIntegerTip,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtRule,
      @NonNull AppCompatTextView txtTodayInteger, @NonNull AppCompatTextView txtTodayIntegerTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnCheckDate = btnCheckDate;
    this.datePicker = datePicker;
    this.datePickerBody = datePickerBody;
    this.exchangeInteger = exchangeInteger;
    this.imgHead = imgHead;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.topImg = topImg;
    this.txtDate = txtDate;
    this.txtInteger = txtInteger;
    this.txtIntegerTip = txtIntegerTip;
    this.txtName = txtName;
    this.txtRule = txtRule;
    this.txtTodayInteger = txtTodayInteger;
    this.txtTodayIntegerTitle = txtTodayIntegerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes get no parent
    // to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it while still
    // returning the layout root that bind expects; with true the parent itself would be returned.
    View root = inflater.inflate(R.layout.activity_integer_detail, parent, false);
    // attachToParent true requires a non-null parent, and the root is added before bind checks any
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegerDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if both datePicker and txtRule were missing, the check for back and btnCheckDate
    // would pass, id would be R.id.datePicker at the break, and only datePicker would be named in
    // the message.
    missingId: {
      id = R.id.back;
      // The generic lookup result is assigned to a typed local, so a view under this ID whose
      // class does not match throws ClassCastException here instead of taking the missing-ID path.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCheckDate;
      QMUIButton btnCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckDate == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.datePickerBody;
      FrameLayout datePickerBody = ViewBindings.findChildViewById(rootView, id);
      if (datePickerBody == null) {
        break missingId;
      }

      id = R.id.exchangeInteger;
      ImageView exchangeInteger = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInteger == null) {
        break missingId;
      }

      id = R.id.imgHead;
      AppCompatImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topImg;
      AppCompatImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInteger;
      AppCompatTextView txtInteger = ViewBindings.findChildViewById(rootView, id);
      if (txtInteger == null) {
        break missingId;
      }

      id = R.id.txtIntegerTip;
      AppCompatTextView txtIntegerTip = ViewBindings.findChildViewById(rootView, id);
      if (txtIntegerTip == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRule;
      AppCompatTextView txtRule = ViewBindings.findChildViewById(rootView, id);
      if (txtRule == null) {
        break missingId;
      }

      id = R.id.txtTodayInteger;
      AppCompatTextView txtTodayInteger = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayInteger == null) {
        break missingId;
      }

      id = R.id.txtTodayIntegerTitle;
      AppCompatTextView txtTodayIntegerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayIntegerTitle == null) {
        break missingId;
      }

      // Reached only when every one of the sixteen lookups returned a view.
      return new ActivityIntegerDetailBinding((ConstraintLayout) rootView, back, btnCheckDate,
          datePicker, datePickerBody, exchangeInteger, imgHead, list, refreshLayout, topImg,
          txtDate, txtInteger, txtIntegerTip, txtName, txtRule, txtTodayInteger,
          txtTodayIntegerTitle);
    }
    // Converts the numeric id left by the break into its resource name so the message shows which
    // ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
