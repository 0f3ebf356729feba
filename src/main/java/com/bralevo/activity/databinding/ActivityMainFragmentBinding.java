/*
 * Binds the activity_main_fragment layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind looks up eleven child views by id and uses the root itself as a twelfth view,
 * then returns one binding that holds them all. Instances come only from bind and every field is
 * final, so an existing binding has every field set. The first child that cannot be found stops
 * binding with a NullPointerException that names its id.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bralevo.activity.R;

public final class ActivityMainFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final XRecyclerView mainNewsList;

  @NonNull
  public final LinearLayout mianLayout;

  /**
   * This is not a separate child: bind assigns it by casting the root, not by an id lookup, so it
   * always equals rootView.
   */
  @NonNull
  public final RelativeLayout relativeHeadLayout;

  @NonNull
  public final ImageView skipSubmissionCloseBtn;

  @NonNull
  public final RelativeLayout skipSubmissionLayout;

  /**
   * The constructor is private, so a binding can only be obtained through bind, either directly or
   * through inflate. bind passes a non-null view for every parameter.
   */
  private ActivityMainFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView buoyList, @NonNull FrameLayout fullScreen,
      @NonNull FrameLayout livePlayFrame, @NonNull ViewStub loadViewstub,
      @NonNull Button mainButtomBtn1, @NonNull Button mainButtomBtn2,
      @NonNull RelativeLayout mainButtomLayout, @NonNull XRecyclerView mainNewsList,
      @NonNull LinearLayout mianLayout, @NonNull RelativeLayout relativeHeadLayout,
      @NonNull ImageView skipSubmissionCloseBtn, @NonNull RelativeLayout skipSubmissionLayout) {
    this.rootView = rootView;
    this.buoyList = buoyList;
    this.fullScreen = fullScreen;
    this.livePlayFrame = livePlayFrame;
    this.loadViewstub = loadViewstub;
    this.mainButtomBtn1 = mainButtomBtn1;
    this.mainButtomBtn2 = mainButtomBtn2;
    this.mainButtomLayout = mainButtomLayout;
    this.mainNewsList = mainNewsList;
    this.mianLayout = mianLayout;
    this.relativeHeadLayout = relativeHeadLayout;
    this.skipSubmissionCloseBtn = skipSubmissionCloseBtn;
    this.skipSubmissionLayout = skipSubmissionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container. The caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A non-null parent here only supplies layout params for
    // the root, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_main_fragment, parent, false);
    // attachToParent true needs a non-null parent. With a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a child is absent, the root stays added to parent when the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labeled block while id still holds the id that failed,
    // and the later lookups are skipped. For example, if buoyList and full_screen are found but
    // live_play_frame is absent, id is R.id.live_play_frame at the break, and only that id is
    // reported.
    missingId: {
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
      XRecyclerView mainNewsList = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsList == null) {
        break missingId;
      }

      id = R.id.mian_layout;
      LinearLayout mianLayout = ViewBindings.findChildViewById(rootView, id);
      if (mianLayout == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself serves as relativeHeadLayout. This step
      // cannot break out, and id keeps the mian_layout value. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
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

      // This is reached only when all eleven lookups returned non-null. The root is cast again to
      // fill the rootView field.
      return new ActivityMainFragmentBinding((RelativeLayout) rootView, buoyList, fullScreen,
          livePlayFrame, loadViewstub, mainButtomBtn1, mainButtomBtn2, mainButtomLayout,
          mainNewsList, mianLayout, relativeHeadLayout, skipSubmissionCloseBtn,
          skipSubmissionLayout);
    }
    // getResourceName turns the integer id into its full resource name, in the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
