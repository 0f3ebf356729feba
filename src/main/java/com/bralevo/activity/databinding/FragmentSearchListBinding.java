/*
 * Binds the fragment_search_list layout: it finds nineteen required child views by id, stores them
 * in final fields and exposes the root through getRoot. Either inflate overload inflates the
 * layout and passes the root to bind, and bind can also be used alone on a root that is already
 * inflated. The lookups run in a fixed order, and the first id that is absent aborts the whole
 * bind with an exception naming it. The LinearLayout cast on the root happens only after every
 * lookup succeeds.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bralevo.activity.R;

/**
 * Each field is set once in the constructor and holds the view found at bind time for the whole
 * life of the binding.
 */
public final class FragmentSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bySelect;

  @NonNull
  public final QMUIFrameLayout confirm;

  @NonNull
  public final LinearLayout emptyBody;

  @NonNull
  public final View emptyBottomView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final QMUIFrameLayout reset;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final PageRefreshLayout searchRefresh;

  @NonNull
  public final LinearLayout searchSelect;

  @NonNull
  public final FrameLayout selectBody;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final FrameLayout serviceBody;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final LinearLayout serviceListBody;

  @NonNull
  public final View serviceListBottomView;

  @NonNull
  public final RecyclerView sortList;

  @NonNull
  public final View view;

  /**
   * Private, so the only way to obtain an instance is through bind, after all nineteen lookups
   * have returned non-null views.
   */
  private FragmentSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bySelect, @NonNull QMUIFrameLayout confirm,
      @NonNull LinearLayout emptyBody, @NonNull View emptyBottomView, @NonNull ImageView emptyImg,
      @NonNull QMUIFrameLayout reset, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView searchList, @NonNull PageRefreshLayout searchRefresh,
      @NonNull LinearLayout searchSelect, @NonNull FrameLayout selectBody,
      @NonNull RecyclerView selectList, @NonNull FrameLayout serviceBody,
      @NonNull RecyclerView serviceList, @NonNull LinearLayout serviceListBody,
      @NonNull View serviceListBottomView, @NonNull RecyclerView sortList, @NonNull View view) {
    this.rootView = rootView;
    this.bySelect = bySelect;
    this.confirm = confirm;
    this.emptyBody = emptyBody;
    this.emptyBottomView = emptyBottomView;
    this.emptyImg = emptyImg;
    this.reset = reset;
    this.scrollView = scrollView;
    this.searchList = searchList;
    this.searchRefresh = searchRefresh;
    this.searchSelect = searchSelect;
    this.selectBody = selectBody;
    this.selectList = selectList;
    this.serviceBody = serviceBody;
    this.serviceList = serviceList;
    this.serviceListBody = serviceListBody;
    this.serviceListBottomView = serviceListBottomView;
    this.sortList = sortList;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout params are not built for any parent and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so inflate returns the layout's own root, while
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_search_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // The root is attached before bind, so a bind failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only a break leaves this block without returning, and id then names the lookup that failed.
    // For example, if emptyImg is absent, the four views found before it are dropped, id equals
    // R.id.emptyImg, and the fourteen later lookups are skipped.
    missingId: {
      id = R.id.by_select;
      // findChildViewById returns null if the root is not a ViewGroup or if no descendant has the
      // id, so a non-container root is reported as a missing by_select view.
      LinearLayout bySelect = ViewBindings.findChildViewById(rootView, id);
      if (bySelect == null) {
        break missingId;
      }

      id = R.id.confirm;
      QMUIFrameLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.emptyBody;
      LinearLayout emptyBody = ViewBindings.findChildViewById(rootView, id);
      if (emptyBody == null) {
        break missingId;
      }

      id = R.id.emptyBottomView;
      View emptyBottomView = ViewBindings.findChildViewById(rootView, id);
      if (emptyBottomView == null) {
        break missingId;
      }

      id = R.id.emptyImg;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.reset;
      QMUIFrameLayout reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.searchRefresh;
      // The generic result is cast to PageRefreshLayout on assignment, so a different view class
      // under this id throws ClassCastException rather than breaking out.
      PageRefreshLayout searchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (searchRefresh == null) {
        break missingId;
      }

      id = R.id.search_select;
      LinearLayout searchSelect = ViewBindings.findChildViewById(rootView, id);
      if (searchSelect == null) {
        break missingId;
      }

      id = R.id.select_body;
      FrameLayout selectBody = ViewBindings.findChildViewById(rootView, id);
      if (selectBody == null) {
        break missingId;
      }

      id = R.id.select_list;
      RecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.serviceBody;
      FrameLayout serviceBody = ViewBindings.findChildViewById(rootView, id);
      if (serviceBody == null) {
        break missingId;
      }

      id = R.id.serviceList;
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.serviceListBody;
      LinearLayout serviceListBody = ViewBindings.findChildViewById(rootView, id);
      if (serviceListBody == null) {
        break missingId;
      }

      id = R.id.serviceListBottomView;
      View serviceListBottomView = ViewBindings.findChildViewById(rootView, id);
      if (serviceListBottomView == null) {
        break missingId;
      }

      id = R.id.sort_list;
      RecyclerView sortList = ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // LinearLayout throws ClassCastException here, while a missing child is reported first.
      return new FragmentSearchListBinding((LinearLayout) rootView, bySelect, confirm, emptyBody,
          emptyBottomView, emptyImg, reset, scrollView, searchList, searchRefresh, searchSelect,
          selectBody, selectList, serviceBody, serviceList, serviceListBody, serviceListBottomView,
          sortList, view);
    }
    // id holds the failed lookup and is resolved to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so callers see the missing view's name
    // instead of receiving a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
