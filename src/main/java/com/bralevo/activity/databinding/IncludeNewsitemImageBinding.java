/*
 * Binds the views of the include_newsitem_image layout to typed fields so callers need not look
 * them up by id. inflate adds the layout's views straight into a given parent and then calls bind
 * on that parent, so the parent itself becomes the binding's root and is what getRoot returns.
 * bind can also be used alone on any view that already contains the children. It resolves nine
 * required ids in a fixed order and builds the binding only when every one is found; otherwise it
 * fails with the resource name of the first id it could not find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.SquareI_xitubg;

public final class IncludeNewsitemImageBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; when the binding comes from inflate, this is the caller's
     * parent and not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SquareI_xitubg newsBigPicLayout;

    @NonNull
    public final ImageView newsItemSmallImg1;

    @NonNull
    public final ImageView newsItemSmallImg2;

    @NonNull
    public final ImageView newsItemSmallImg3;

    @NonNull
    public final ImageView newsPicItemBigImg;

    @NonNull
    public final RelativeLayout newsPicItemLayout;

    @NonNull
    public final LinearLayout newsPicItemThreeLayout;

    @NonNull
    public final TextView newsPicItemTitle;

    @NonNull
    public final TextView xituNewsTitle;

    /**
     * Private, so instances come only from bind, which passes non-null views found under rootView
     * for every argument.
     */
    private IncludeNewsitemImageBinding(@NonNull View rootView, @NonNull SquareI_xitubg newsBigPicLayout,
            @NonNull ImageView newsItemSmallImg1, @NonNull ImageView newsItemSmallImg2,
            @NonNull ImageView newsItemSmallImg3, @NonNull ImageView newsPicItemBigImg,
            @NonNull RelativeLayout newsPicItemLayout, @NonNull LinearLayout newsPicItemThreeLayout,
            @NonNull TextView newsPicItemTitle, @NonNull TextView xituNewsTitle) {
        this.rootView = rootView;
        this.newsBigPicLayout = newsBigPicLayout;
        this.newsItemSmallImg1 = newsItemSmallImg1;
        this.newsItemSmallImg2 = newsItemSmallImg2;
        this.newsItemSmallImg3 = newsItemSmallImg3;
        this.newsPicItemBigImg = newsPicItemBigImg;
        this.newsPicItemLayout = newsPicItemLayout;
        this.newsPicItemThreeLayout = newsPicItemThreeLayout;
        this.newsPicItemTitle = newsPicItemTitle;
        this.xituNewsTitle = xituNewsTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeNewsitemImageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here
        // rather than failing later inside the inflater or in bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, the two-argument inflate attaches the new views to it; the
        // returned view is ignored because bind searches parent instead.
        inflater.inflate(R.layout.include_newsitem_image, parent);
        // Lookups run over all of parent's descendants, so a view already in parent with one of
        // these ids may be bound instead of the newly inflated one.
        return bind(parent);
    }

    @NonNull
    public static IncludeNewsitemImageBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // Each step stores its id in id before the lookup, so after a break the code below the
        // block still knows which id failed.
        missingId: {
            id = R.id.news_big_pic_layout;
            // The generic lookup casts to the field's type, so a layout view with this id but
            // another class causes a ClassCastException, not the missing-view error.
            SquareI_xitubg newsBigPicLayout = ViewBindings.findChildViewById(rootView, id);
            if (newsBigPicLayout == null) {
                break missingId;
            }

            id = R.id.news_item_small_img1;
            ImageView newsItemSmallImg1 = ViewBindings.findChildViewById(rootView, id);
            if (newsItemSmallImg1 == null) {
                break missingId;
            }

            id = R.id.news_item_small_img2;
            ImageView newsItemSmallImg2 = ViewBindings.findChildViewById(rootView, id);
            if (newsItemSmallImg2 == null) {
                break missingId;
            }

            id = R.id.news_item_small_img3;
            ImageView newsItemSmallImg3 = ViewBindings.findChildViewById(rootView, id);
            if (newsItemSmallImg3 == null) {
                break missingId;
            }

            id = R.id.news_pic_item_big_img;
            ImageView newsPicItemBigImg = ViewBindings.findChildViewById(rootView, id);
            if (newsPicItemBigImg == null) {
                break missingId;
            }

            id = R.id.news_pic_item_layout;
            RelativeLayout newsPicItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (newsPicItemLayout == null) {
                break missingId;
            }

            id = R.id.news_pic_item_three_layout;
            LinearLayout newsPicItemThreeLayout = ViewBindings.findChildViewById(rootView, id);
            if (newsPicItemThreeLayout == null) {
                break missingId;
            }

            id = R.id.news_pic_item_title;
            TextView newsPicItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (newsPicItemTitle == null) {
                break missingId;
            }

            id = R.id.xitu_news_title;
            TextView xituNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (xituNewsTitle == null) {
                break missingId;
          }

          // Reached only when all nine lookups succeeded; any break skips this return and goes on
          // to the throw below.
          return new IncludeNewsitemImageBinding(rootView, newsBigPicLayout, newsItemSmallImg1,
              newsItemSmallImg2, newsItemSmallImg3, newsPicItemBigImg, newsPicItemLayout,
              newsPicItemThreeLayout, newsPicItemTitle, xituNewsTitle);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // for example ending in id/xitu_news_title when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding fails as a whole, so a partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
