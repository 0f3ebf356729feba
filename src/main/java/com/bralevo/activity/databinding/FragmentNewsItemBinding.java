/*
 * Binds the fragment_news_item layout by finding each required child view by id once and keeping
 * it in a final field, with getRoot returning the root. Both inflate overloads end in bind, and
 * callers holding an already inflated root can call bind directly. bind looks the views up in a
 * fixed order and throws, naming the first id it cannot find, so any binding it returns has every
 * field filled. The root must be a RelativeLayout, and relativeHeadLayout is that same root
 * object, not a child.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralevo.activity.R;

/**
 * Only final references are kept and no lookup is repeated after construction, so a view later
 * swapped out of the hierarchy is not reflected in these fields.
 */
public final class FragmentNewsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bodyViewStub;

  @NonNull
  public final ImageView buoyBanner;

  @NonNull
  public final RecyclerView buoyList;

  @NonNull
  public final FrameLayout fullScreen;

  @NonNull
  public final FrameLayout livePlayFrame;

  @NonNull
  public final ViewStub loadViewstub;

  @NonNull
  public final Button mainButtomBtn1;

  @NonNull
  public final Button mainButtomBtn2;

  @NonNull
  public final RelativeLayout mainButtomLayout;

  @NonNull
  public final RecyclerView mainNewsList;

  @NonNull
  public final LinearLayout mianLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeHeadLayout;

  @NonNull
  public final ImageView skipSubmissionCloseBtn;

  @NonNull
  public final RelativeLayout skipSubmissionLayout;

  @NonNull
  public final View viewBackgroundActivityList;

  /**
   * Private, so instances come only from bind, which has already checked each child argument
   * against null before calling it.
   */
  private FragmentNewsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bodyViewStub, @NonNull ImageView buoyBanner,
      @NonNull RecyclerView buoyList, @NonNull FrameLayout fullScreen,
      @NonNull FrameLayout livePlayFrame, @NonNull ViewStub loadViewstub,
      @NonNull Button mainButtomBtn1, @NonNull Button mainButtomBtn2,
      @NonNull RelativeLayout mainButtomLayout, @NonNull RecyclerView mainNewsList,
      @NonNull LinearLayout mianLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relativeHeadLayout, @NonNull ImageView skipSubmissionCloseBtn,
      @NonNull RelativeLayout skipSubmissionLayout, @NonNull View viewBackgroundActivityList) {
    this.rootView = rootView;
    this.bodyViewStub = bodyViewStub;
    this.buoyBanner = buoyBanner;
    this.buoyList = buoyList;
    this.fullScreen = fullScreen;
    this.livePlayFrame = livePlayFrame;
    this.loadViewstub = loadViewstub;
    this.mainButtomBtn1 = mainButtomBtn1;
    this.mainButtomBtn2 = mainButtomBtn2;
    this.mainButtomLayout = mainButtomLayout;
    this.mainNewsList = mainNewsList;
    this.mianLayout = mianLayout;
    this.refreshLayout = refreshLayout;
    this.relativeHeadLayout = relativeHeadLayout;
    this.skipSubmissionCloseBtn = skipSubmissionCloseBtn;
    this.skipSubmissionLayout = skipSubmissionLayout;
    this.viewBackgroundActivityList = viewBackgroundActivityList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated for any container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attaching so that inflate returns the layout's own root rather
    // than the parent. The parent is still passed so the root's layout params are built for that
    // parent's type.
    View root = inflater.inflate(R.layout.fragment_news_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The attach happens before bind, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Found views live only inside this block, and the success path returns from within it. The
    // code after the block is reached only by a break, with id still holding the id that failed.
    // For example, if buoyList is absent, id equals R.id.buoyList at the break, and the twelve
    // lookups after it never run.
    missingId: {
      id = R.id.bodyViewStub;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing has the id. Its generic result is cast to the declared type, so a view of
      // another class under this id fails with ClassCastException instead of the missing-view
      // error.
      FrameLayout bodyViewStub = ViewBindings.findChildViewById(rootView, id);
      if (bodyViewStub == null) {
        break missingId;
      }

      id = R.id.buoyBanner;
      ImageView buoyBanner = ViewBindings.findChildViewById(rootView, id);
      if (buoyBanner == null) {
        break missingId;
      }

      id = R.id.buoyList;
      RecyclerView buoyList = ViewBindings.findChildViewById(rootView, id);
      if (buoyList == null) {
        break missingId;
      }

      id = R.id.full_screen;
      FrameLayout fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.live_play_frame;
      FrameLayout livePlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (livePlayFrame == null) {
        break missingId;
      }

      id = R.id.load_viewstub;
      ViewStub loadViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadViewstub == null) {
        break missingId;
      }

      id = R.id.main_buttom_btn1;
      Button mainButtomBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (mainButtomBtn1 == null) {
        break missingId;
      }

      id = R.id.main_buttom_btn2;
      Button mainButtomBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (mainButtomBtn2 == null) {
        break missingId;
      }

      id = R.id.main_buttom_layout;
      RelativeLayout mainButtomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainButtomLayout == null) {
        break missingId;
      }

      id = R.id.main_news_list;
      RecyclerView mainNewsList = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsList == null) {
        break missingId;
      }

      id = R.id.mian_layout;
      LinearLayout mianLayout = ViewBindings.findChildViewById(rootView, id);
      if (mianLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup is made here because the root itself serves as this field. id is left unchanged,
      // which is harmless because the next lookup sets it before any break. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativeHeadLayout = (RelativeLayout) rootView;

      id = R.id.skip_submission_close_btn;
      ImageView skipSubmissionCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipSubmissionCloseBtn == null) {
        break missingId;
      }

      id = R.id.skip_submission_layout;
      RelativeLayout skipSubmissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipSubmissionLayout == null) {
        break missingId;
      }

      id = R.id.viewBackgroundActivityList;
      View viewBackgroundActivityList = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundActivityList == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so rootView and relativeHeadLayout
      // refer to the same object.
      return new FragmentNewsItemBinding((RelativeLayout) rootView, bodyViewStub, buoyBanner,
          buoyList, fullScreen, livePlayFrame, loadViewstub, mainButtomBtn1, mainButtomBtn2,
          mainButtomLayout, mainNewsList, mianLayout, refreshLayout, relativeHeadLayout,
          skipSubmissionCloseBtn, skipSubmissionLayout, viewBackgroundActivityList);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this NullPointerException carrying the name, never as a null
    // field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
