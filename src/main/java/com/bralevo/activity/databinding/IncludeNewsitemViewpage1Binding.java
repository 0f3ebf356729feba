/*
 * Binds the include_newsitem_viewpage_1 layout to typed fields, with two image views, a
 * TextBannerView and a LinearLayout. inflate requires a parent, inflates the layout's views
 * straight into it and then binds the parent, so the parent itself is the binding's root. bind
 * looks up the four child ids in order and throws with the resource name of the first one it
 * cannot find.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.view.TextBannerView;

public final class IncludeNewsitemViewpage1Binding implements ViewBinding {
    /**
     * Typed as View because it can be any parent passed to inflate or bind; no cast to a layout
     * class is made.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView newsFlashImage1;

    @NonNull
    public final ImageView newsFlashImg2;

    @NonNull
    public final TextBannerView newsFlashViewpager1;

    @NonNull
    public final LinearLayout newsFlashViewpagerLayout;

    private IncludeNewsitemViewpage1Binding(@NonNull View rootView,
            @NonNull ImageView newsFlashImage1, @NonNull ImageView newsFlashImg2,
            @NonNull TextBannerView newsFlashViewpager1,
            @NonNull LinearLayout newsFlashViewpagerLayout) {
        this.rootView = rootView;
        this.newsFlashImage1 = newsFlashImage1;
        this.newsFlashImg2 = newsFlashImg2;
        this.newsFlashViewpager1 = newsFlashViewpager1;
        this.newsFlashViewpagerLayout = newsFlashViewpagerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeNewsitemViewpage1Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation does no runtime check, so this explicit test stops a null parent
        // before the inflater is called.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null root makes this overload attach the new views to parent, which is why the
        // next line binds parent rather than a returned view.
        inflater.inflate(R.layout.include_newsitem_viewpage_1, parent);
        // Since the search covers every view under parent, an earlier view there with a matching
        // id may be picked in place of the newly added one.
        return bind(parent);
    }

    @NonNull
    public static IncludeNewsitemViewpage1Binding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // Writing id before each lookup keeps the failing id available to the throw after the
        // block.
        missingId: {
            id = R.id.news_flash_image_1;
            ImageView newsFlashImage1 = ViewBindings.findChildViewById(rootView, id);
            if (newsFlashImage1 == null) {
                break missingId;
            }

            id = R.id.news_flash_img_2;
            ImageView newsFlashImg2 = ViewBindings.findChildViewById(rootView, id);
            if (newsFlashImg2 == null) {
                break missingId;
            }

            id = R.id.news_flash_viewpager1;
            // The found view is cast to the project's TextBannerView, so a different class under
            // this id throws ClassCastException rather than the missing-view error.
            TextBannerView newsFlashViewpager1 = ViewBindings.findChildViewById(rootView, id);
            if (newsFlashViewpager1 == null) {
                break missingId;
            }

            id = R.id.news_flash_viewpager_layout;
            LinearLayout newsFlashViewpagerLayout = ViewBindings.findChildViewById(rootView, id);
            if (newsFlashViewpagerLayout == null) {
                break missingId;
          }

          // Runs only when all four lookups have succeeded; rootView is passed on as given,
          // without a cast.
          return new IncludeNewsitemViewpage1Binding(rootView, newsFlashImage1, newsFlashImg2,
              newsFlashViewpager1, newsFlashViewpagerLayout);
        }
        // Converts the numeric id of the missing view into a package:id/entry name, for example
        // one ending in news_flash_viewpager_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
