/*
 * Binds the views of the activity_search layout to typed, final fields so callers reach them
 * without repeated lookups. Callers use an inflate overload, which inflates the layout and hands
 * the root to bind. They can instead call bind directly on a view that is already inflated. bind
 * looks up each required child by resource id in a fixed order and builds the object only after
 * every lookup succeeds. The first view that is absent aborts the whole bind with a
 * NullPointerException naming its id. The root is exposed twice, through getRoot and the body
 * field.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.bralevo.activity.R;

/**
 * 搜索
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is kept private and exposed only through getRoot, and it is
   * the same object that body refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and is set once by the constructor from views that bind has
   * already found, so none of them is null after construction.
   */
  @NonNull
  public final ConstraintLayout activityBody;

  @NonNull
  public final RecyclerView activityList;

  @NonNull
  public final ImageView activityMore;

  @NonNull
  public final TextView activityTitle;

  /**
   * Not looked up as a child: bind assigns the root view itself here, so body and getRoot() always
   * return the same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final QMUIButton btn2;

  @NonNull
  public final QMUIButton btn3;

  @NonNull
  public final NestedScrollView firstBody;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout historyBody;

  @NonNull
  public final ImageView historyDelete;

  @NonNull
  public final ImageView historyMore;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final QMUIRelativeLayout mainSearchBtn;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView searchHistoryList;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchTextBtn;

  @NonNull
  public final ConstraintLayout specialSubjectBody;

  @NonNull
  public final RecyclerView specialSubjectList;

  @NonNull
  public final ImageView specialSubjectMore;

  @NonNull
  public final TextView specialSubjectTitle;

  @NonNull
  public final ConstraintLayout topicBody;

  @NonNull
  public final RecyclerView topicList;

  @NonNull
  public final ImageView topicMore;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final View viewBottomLine;

  /**
   * Private, so instances only come from bind, which passes its arguments in the same order as
   * these parameters. Adding or reordering a view means changing the parameter list, the
   * assignments and the call in bind together.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityBody, @NonNull RecyclerView activityList,
      @NonNull ImageView activityMore, @NonNull TextView activityTitle,
      @NonNull ConstraintLayout body, @NonNull QMUIButton btn2, @NonNull QMUIButton btn3,
      @NonNull NestedScrollView firstBody, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ConstraintLayout historyBody, @NonNull ImageView historyDelete,
      @NonNull ImageView historyMore, @NonNull TextView historyTitle, @NonNull ImageView imgClean,
      @NonNull ImageView mainImage, @NonNull QMUIRelativeLayout mainSearchBtn,
      @NonNull EditText searchEditText, @NonNull RecyclerView searchHistoryList,
      @NonNull LinearLayout searchLayout, @NonNull TextView searchTextBtn,
      @NonNull ConstraintLayout specialSubjectBody, @NonNull RecyclerView specialSubjectList,
      @NonNull ImageView specialSubjectMore, @NonNull TextView specialSubjectTitle,
      @NonNull ConstraintLayout topicBody, @NonNull RecyclerView topicList,
      @NonNull ImageView topicMore, @NonNull TextView topicTitle, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.activityBody = activityBody;
    this.activityList = activityList;
    this.activityMore = activityMore;
    this.activityTitle = activityTitle;
    this.body = body;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.firstBody = firstBody;
    this.fragmentContainer = fragmentContainer;
    this.historyBody = historyBody;
    this.historyDelete = historyDelete;
    this.historyMore = historyMore;
    this.historyTitle = historyTitle;
    this.imgClean = imgClean;
    this.mainImage = mainImage;
    this.mainSearchBtn = mainSearchBtn;
    this.searchEditText = searchEditText;
    this.searchHistoryList = searchHistoryList;
    this.searchLayout = searchLayout;
    this.searchTextBtn = searchTextBtn;
    this.specialSubjectBody = specialSubjectBody;
    this.specialSubjectList = specialSubjectList;
    this.specialSubjectMore = specialSubjectMore;
    this.specialSubjectTitle = specialSubjectTitle;
    this.topicBody = topicBody;
    this.topicList = topicList;
    this.topicMore = topicMore;
    this.topicTitle = topicTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, which is the top of the activity_search hierarchy when
    // the object was created through inflate.
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the explicit addView below
    // adds the view instead. Passing parent still lets the inflater build layout parameters from
    // it.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path runs whether the view was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block it names
    // the view that was not found.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out to the error path below.
    // The return inside the block runs only when every view is found.
    missingId: {
      id = R.id.activityBody;
      // findChildViewById returns null when no view under rootView carries the id. The result is
      // assigned to the field's type without a check, so a view of a different class under the
      // same id fails with ClassCastException.
      ConstraintLayout activityBody = ViewBindings.findChildViewById(rootView, id);
      if (activityBody == null) {
        break missingId;
      }

      id = R.id.activityList;
      RecyclerView activityList = ViewBindings.findChildViewById(rootView, id);
      if (activityList == null) {
        break missingId;
      }

      id = R.id.activityMore;
      ImageView activityMore = ViewBindings.findChildViewById(rootView, id);
      if (activityMore == null) {
        break missingId;
      }

      id = R.id.activityTitle;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      // No id is set for this step, so it can never lead to the missing-id error.
      ConstraintLayout body = (ConstraintLayout) rootView;

      id = R.id.btn2;
      QMUIButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      QMUIButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.firstBody;
      NestedScrollView firstBody = ViewBindings.findChildViewById(rootView, id);
      if (firstBody == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.historyBody;
      ConstraintLayout historyBody = ViewBindings.findChildViewById(rootView, id);
      if (historyBody == null) {
        break missingId;
      }

      id = R.id.historyDelete;
      ImageView historyDelete = ViewBindings.findChildViewById(rootView, id);
      if (historyDelete == null) {
        break missingId;
      }

      id = R.id.historyMore;
      ImageView historyMore = ViewBindings.findChildViewById(rootView, id);
      if (historyMore == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.imgClean;
      ImageView imgClean = ViewBindings.findChildViewById(rootView, id);
      if (imgClean == null) {
        break missingId;
      }

      // Here the resource id is snake_case while the field stays camelCase: R.id.main_image is
      // stored in mainImage.
      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_search_btn;
      QMUIRelativeLayout mainSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchBtn == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchHistoryList;
      RecyclerView searchHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryList == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchTextBtn;
      TextView searchTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchTextBtn == null) {
        break missingId;
      }

      id = R.id.specialSubjectBody;
      ConstraintLayout specialSubjectBody = ViewBindings.findChildViewById(rootView, id);
      if (specialSubjectBody == null) {
        break missingId;
      }

      id = R.id.specialSubjectList;
      RecyclerView specialSubjectList = ViewBindings.findChildViewById(rootView, id);
      if (specialSubjectList == null) {
        break missingId;
      }

      id = R.id.specialSubjectMore;
      ImageView specialSubjectMore = ViewBindings.findChildViewById(rootView, id);
      if (specialSubjectMore == null) {
        break missingId;
      }

      id = R.id.specialSubjectTitle;
      TextView specialSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialSubjectTitle == null) {
        break missingId;
      }

      id = R.id.topicBody;
      ConstraintLayout topicBody = ViewBindings.findChildViewById(rootView, id);
      if (topicBody == null) {
        break missingId;
      }

      id = R.id.topicList;
      RecyclerView topicList = ViewBindings.findChildViewById(rootView, id);
      if (topicList == null) {
        break missingId;
      }

      id = R.id.topicMore;
      ImageView topicMore = ViewBindings.findChildViewById(rootView, id);
      if (topicMore == null) {
        break missingId;
      }

      id = R.id.topicTitle;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      // Declared as plain View, so any view type under this id is accepted.
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; rootView is cast again for the private root
      // field.
      return new ActivitySearchBinding((ConstraintLayout) rootView, activityBody, activityList,
          activityMore, activityTitle, body, btn2, btn3, firstBody, fragmentContainer, historyBody,
          historyDelete, historyMore, historyTitle, imgClean, mainImage, mainSearchBtn,
          searchEditText, searchHistoryList, searchLayout, searchTextBtn, specialSubjectBody,
          specialSubjectList, specialSubjectMore, specialSubjectTitle, topicBody, topicList,
          topicMore, topicTitle, viewBottomLine);
    }
    // Worked example: if search_edit_text is absent, the lookups up to main_search_btn succeed and
    // id is left as R.id.search_edit_text. getResourceName then turns it into the full
    // package:id/search_edit_text name used in the message. An earlier missing view would be
    // reported instead, since the first failure stops the scan.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
