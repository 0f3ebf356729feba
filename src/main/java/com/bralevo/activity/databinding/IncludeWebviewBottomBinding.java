/*
 * Binds the include_webview_bottom layout, exposing nine views: the comment area, like count, text
 * field and the comment, collect, like and share image buttons. inflate adds the layout's contents
 * into the caller's parent and then binds that parent. bind searches it for each ID in a fixed
 * order and builds the object only if all nine are found. Otherwise it throws, naming the first ID
 * that was missing. getRoot returns whichever view was bound, which after inflate is the caller's
 * parent.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.bralevo.activity.R;

public final class IncludeWebviewBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout commentBody;

  /**
   * commentText and textLikeCount are QMUIAlphaTextView from the QMUI library. The generic lookup
   * casts to that class, so the layout must declare them with it.
   */
  @NonNull
  public final QMUIAlphaTextView commentText;

  @NonNull
  public final RelativeLayout layoutBottomLayout;

  @NonNull
  public final QMUIAlphaTextView textLikeCount;

  @NonNull
  public final ImageView webViewComment;

  @NonNull
  public final ImageView webviewCollectBtn;

  /**
   * Declared as a plain TextView even though the ID names an edit text. Any TextView subclass with
   * this ID satisfies the lookup.
   */
  @NonNull
  public final TextView webviewEdittext;

  @NonNull
  public final ImageView webviewLikeBtn;

  @NonNull
  public final ImageView webviewShareBtn;

  private IncludeWebviewBottomBinding(@NonNull View thePiece, @NonNull FrameLayout commentBody,
      @NonNull QMUIAlphaTextView commentText, @NonNull RelativeLayout layoutBottomLayout,
      @NonNull QMUIAlphaTextView textLikeCount, @NonNull ImageView webViewComment,
      @NonNull ImageView webviewCollectBtn, @NonNull TextView webviewEdittext,
      @NonNull ImageView webviewLikeBtn, @NonNull ImageView webviewShareBtn) {
    // Only bind reaches this constructor, after all nine lookups succeed, so no field is null.
    this.rootView = thePiece;
    this.commentBody = commentBody;
    this.commentText = commentText;
    this.layoutBottomLayout = layoutBottomLayout;
    this.textLikeCount = textLikeCount;
    this.webViewComment = webViewComment;
    this.webviewCollectBtn = webviewCollectBtn;
    this.webviewEdittext = webviewEdittext;
    this.webviewLikeBtn = webviewLikeBtn;
    this.webviewShareBtn = webviewShareBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWebviewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. bind then searches the whole parent, so views
    // already in it that share these IDs may be matched.
    inflater.inflate(R.layout.include_webview_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeWebviewBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order of lookups decides which ID is reported. If commentText and webview_share_btn are
    // both absent, the block exits at commentText because it is checked second.
    missingId: {
      id = R.id.commentBody;
      FrameLayout commentBody = ViewBindings.findChildViewById(rootView, id);
      if (commentBody == null) {
        break missingId;
      }

      id = R.id.commentText;
      QMUIAlphaTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.layout_bottom_layout;
      RelativeLayout layoutBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLayout == null) {
        break missingId;
      }

      id = R.id.textLikeCount;
      QMUIAlphaTextView textLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (textLikeCount == null) {
        break missingId;
      }

      // webViewComment and webview_collect_btn follow different naming styles in the layout. Each
      // constant must match its XML ID exactly, or the lookup returns null and bind throws.
      id = R.id.webViewComment;
      ImageView webViewComment = ViewBindings.findChildViewById(rootView, id);
      if (webViewComment == null) {
        break missingId;
      }

      id = R.id.webview_collect_btn;
      ImageView webviewCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (webviewCollectBtn == null) {
        break missingId;
      }

      id = R.id.webview_edittext;
      TextView webviewEdittext = ViewBindings.findChildViewById(rootView, id);
      if (webviewEdittext == null) {
        break missingId;
      }

      id = R.id.webview_like_btn;
      ImageView webviewLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (webviewLikeBtn == null) {
        break missingId;
      }

      id = R.id.webview_share_btn;
      ImageView webviewShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (webviewShareBtn == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so a parent of any ViewGroup type works.
      return new IncludeWebviewBottomBinding(rootView, commentBody, commentText, layoutBottomLayout,
          textLikeCount, webViewComment, webviewCollectBtn, webviewEdittext, webviewLikeBtn,
          webviewShareBtn);
    }
    // The resource name is looked up only on failure. It yields the package:type/entry form for
    // the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
