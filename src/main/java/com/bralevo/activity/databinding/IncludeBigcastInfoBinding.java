package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SpringBackScrollView;

public final class IncludeBigcastInfoBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind, not a view created by this layout, so getRoot
   * returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bigcastBackBtn;

  @NonNull
  public final ImageView bigcastInfoBg;

  @NonNull
  public final ImageView bigcastInfoBtn;

  @NonNull
  public final TextView bigcastInfoCount;

  @NonNull
  public final ImageView bigcastInfoImg;

  @NonNull
  public final TextView bigcastInfoName;

  @NonNull
  public final TextView bigcastInfoText1;

  @NonNull
  public final TextView bigcastInfoText2;

  @NonNull
  public final TextView bigcastInfoTitle;

  @NonNull
  public final View bigcastInfoView;

  @NonNull
  public final SpringBackScrollView bigcastRela;

  @NonNull
  public final TextView bigcastUserInfo;

  @NonNull
  public final LinearLayout layoutRela;

  private IncludeBigcastInfoBinding(@NonNull View rootView, @NonNull ImageView bigcastBackBtn,
      @NonNull ImageView bigcastInfoBg, @NonNull ImageView bigcastInfoBtn,
      @NonNull TextView bigcastInfoCount, @NonNull ImageView bigcastInfoImg,
      @NonNull TextView bigcastInfoName, @NonNull TextView bigcastInfoText1,
      @NonNull TextView bigcastInfoText2, @NonNull TextView bigcastInfoTitle,
      @NonNull View bigcastInfoView, @NonNull SpringBackScrollView bigcastRela,
      @NonNull TextView bigcastUserInfo, @NonNull LinearLayout layoutRela) {
    this.rootView = rootView;
    this.bigcastBackBtn = bigcastBackBtn;
    this.bigcastInfoBg = bigcastInfoBg;
    this.bigcastInfoBtn = bigcastInfoBtn;
    this.bigcastInfoCount = bigcastInfoCount;
    this.bigcastInfoImg = bigcastInfoImg;
    this.bigcastInfoName = bigcastInfoName;
    this.bigcastInfoText1 = bigcastInfoText1;
    this.bigcastInfoText2 = bigcastInfoText2;
    this.bigcastInfoTitle = bigcastInfoTitle;
    this.bigcastInfoView = bigcastInfoView;
    this.bigcastRela = bigcastRela;
    this.bigcastUserInfo = bigcastUserInfo;
    this.layoutRela = layoutRela;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBigcastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this test rejects null before inflating, with
    // "parent" as the exception message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent directly;
    // there is no separate root to add later.
    inflater.inflate(R.layout.include_bigcast_info, parent);
    // The inflated views now live inside parent, so parent is the view searched for the children.
    return bind(parent);
  }

  @NonNull
  public static IncludeBigcastInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and the first missing one ends the search: if bigcast_info_count
    // is absent, id is R.id.bigcast_info_count at the break, the nine lookups after it never run,
    // and the message names id/bigcast_info_count.
    missingId: {
      id = R.id.bigcast_back_btn;
      ImageView bigcastBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (bigcastBackBtn == null) {
        break missingId;
      }

      id = R.id.bigcast_info_bg;
      ImageView bigcastInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (bigcastInfoBg == null) {
        break missingId;
      }

      id = R.id.bigcast_info_btn;
      ImageView bigcastInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (bigcastInfoBtn == null) {
        break missingId;
      }

      id = R.id.bigcast_info_count;
      TextView bigcastInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (bigcastInfoCount == null) {
        break missingId;
      }

      id = R.id.bigcast_info_img;
      ImageView bigcastInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (bigcastInfoImg == null) {
        break missingId;
      }

      id = R.id.bigcast_info_name;
      TextView bigcastInfoName = ViewBindings.findChildViewById(rootView, id);
      if (bigcastInfoName == null) {
        break missingId;
      }

      id = R.id.bigcast_info_text1;
      TextView bigcastInfoText1 = ViewBindings.findChildViewById(rootView, id);
      if (bigcastInfoText1 == null) {
        break missingId;
      }

      id = R.id.bigcast_info_text2;
      TextView bigcastInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (bigcastInfoText2 == null) {
        break missingId;
      }

      id = R.id.bigcast_info_title;
      TextView bigcastInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigcastInfoTitle == null) {
        break missingId;
      }

      id = R.id.bigcast_info_view;
      View bigcastInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bigcastInfoView == null) {
        break missingId;
      }

      id = R.id.bigcast_rela;
      // findChildViewById returns whatever view has the id; if that view is not a
      // SpringBackScrollView the assignment throws ClassCastException rather than reaching the
      // missing-id path.
      SpringBackScrollView bigcastRela = ViewBindings.findChildViewById(rootView, id);
      if (bigcastRela == null) {
        break missingId;
      }

      id = R.id.bigcast_user_info;
      TextView bigcastUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (bigcastUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_rela;
      LinearLayout layoutRela = ViewBindings.findChildViewById(rootView, id);
      if (layoutRela == null) {
        break missingId;
      }

      // rootView is passed uncast because this binding's root type is plain View, so any container
      // type is accepted.
      return new IncludeBigcastInfoBinding(rootView, bigcastBackBtn, bigcastInfoBg, bigcastInfoBtn,
          bigcastInfoCount, bigcastInfoImg, bigcastInfoName, bigcastInfoText1, bigcastInfoText2,
          bigcastInfoTitle, bigcastInfoView, bigcastRela, bigcastUserInfo, layoutRela);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
