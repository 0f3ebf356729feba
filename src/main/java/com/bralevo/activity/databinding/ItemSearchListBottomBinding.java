/*
 * Binds the footer of a search row: two ConstraintLayout groups, three AppCompat icons, a plain
 * listen icon and five text views. Unlike the other bindings here, its layout is inflated straight
 * into a caller-supplied parent, and that parent becomes the binding's root. bind resolves eleven
 * children by id in a fixed order and throws on the first one that is absent. Callers reach the
 * views only through the public fields once bind has returned.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;

public final class ItemSearchListBottomBinding implements ViewBinding {
  /**
   * This is typed as a plain View because it is whatever view bind received. After inflate, it is
   * the parent container, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references as one, so the comment
   * icon and count can be shown or hidden together through this field.
   */
  @NonNull
  public final Group commentGroup;

  @NonNull
  public final Group giveGroup;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgGiveUp;

  @NonNull
  public final ImageView imgListen;

  @NonNull
  public final AppCompatImageView imgLook;

  @NonNull
  public final AppCompatTextView textComment;

  @NonNull
  public final AppCompatTextView textGiveUp;

  @NonNull
  public final AppCompatTextView txtLook;

  @NonNull
  public final AppCompatTextView txtSource;

  @NonNull
  public final AppCompatTextView txtTime;

  private ItemSearchListBottomBinding(@NonNull View rootView, @NonNull Group commentGroup,
      @NonNull Group giveGroup, @NonNull AppCompatImageView imgComment,
      @NonNull AppCompatImageView imgGiveUp, @NonNull ImageView imgListen,
      @NonNull AppCompatImageView imgLook, @NonNull AppCompatTextView textComment,
      @NonNull AppCompatTextView textGiveUp, @NonNull AppCompatTextView txtLook,
      @NonNull AppCompatTextView txtSource, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.commentGroup = commentGroup;
    this.giveGroup = giveGroup;
    this.imgComment = imgComment;
    this.imgGiveUp = imgGiveUp;
    this.imgListen = imgListen;
    this.imgLook = imgLook;
    this.textComment = textComment;
    this.textGiveUp = textGiveUp;
    this.txtLook = txtLook;
    this.txtSource = txtSource;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-free overload, because the layout's views must be placed into an existing
   * container.
   */
  @NonNull
  public static ItemSearchListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an exception named "parent" before the inflater
    // is called, even though the parameter is marked NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why the parent
    // itself, and not a returned child, is handed to bind.
    inflater.inflate(R.layout.item_search_list_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSearchListBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in declaration order. The first one that returns null breaks out with id
    // naming that view, and the later ones are skipped.
    missingId: {
      id = R.id.commentGroup;
      Group commentGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentGroup == null) {
        break missingId;
      }

      id = R.id.giveGroup;
      Group giveGroup = ViewBindings.findChildViewById(rootView, id);
      if (giveGroup == null) {
        break missingId;
      }

      id = R.id.imgComment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgGiveUp;
      AppCompatImageView imgGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (imgGiveUp == null) {
        break missingId;
      }

      id = R.id.imgListen;
      // imgListen is the only plain ImageView among the icons. Its field type is ImageView, not
      // AppCompatImageView, so code that needs AppCompat features cannot rely on it.
      ImageView imgListen = ViewBindings.findChildViewById(rootView, id);
      if (imgListen == null) {
        break missingId;
      }

      id = R.id.imgLook;
      AppCompatImageView imgLook = ViewBindings.findChildViewById(rootView, id);
      if (imgLook == null) {
        break missingId;
      }

      id = R.id.textComment;
      AppCompatTextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textGiveUp;
      AppCompatTextView textGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (textGiveUp == null) {
        break missingId;
      }

      id = R.id.txtLook;
      AppCompatTextView txtLook = ViewBindings.findChildViewById(rootView, id);
      if (txtLook == null) {
        break missingId;
      }

      id = R.id.txtSource;
      AppCompatTextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns exactly what was passed in, for example the
      // parent container after inflate.
      return new ItemSearchListBottomBinding(rootView, commentGroup, giveGroup, imgComment,
          imgGiveUp, imgListen, imgLook, textComment, textGiveUp, txtLook, txtSource, txtTime);
    }
    // The id is resolved to its resource name so the message says which view was missing, not just
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
