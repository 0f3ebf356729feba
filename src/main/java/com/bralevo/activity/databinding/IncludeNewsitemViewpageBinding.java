/*
 * Binds the include_newsitem_viewpage layout, an IniViewPager and a LinearLayout, to typed fields.
 * inflate requires a parent, adds the layout's views directly into it and then calls bind on that
 * parent, so getRoot returns the caller's own container. bind finds both required ids in order and
 * throws with the resource name of the first one that is missing.
 */
package com.bralevo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.activity.R;
import com.bralevo.activity.util.viewpageUtil.IniViewPager;

public final class IncludeNewsitemViewpageBinding implements ViewBinding {
    /**
     * Holds whatever view bind received; after inflate this is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final IniViewPager newsViewpager;

    @NonNull
    public final LinearLayout newsViewpagerLayout;

    private IncludeNewsitemViewpageBinding(@NonNull View rootView,
            @NonNull IniViewPager newsViewpager, @NonNull LinearLayout newsViewpagerLayout) {
        this.rootView = rootView;
        this.newsViewpager = newsViewpager;
        this.newsViewpagerLayout = newsViewpagerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeNewsitemViewpageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so a null parent is rejected here before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root the inflater attaches the views to parent, and its return value is
        // not used.
        inflater.inflate(R.layout.include_newsitem_viewpage, parent);
        return bind(parent);
    }

    @NonNull
    public static IncludeNewsitemViewpageBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // id holds the current lookup's id, so a break lets the code after the block report which
        // one failed.
        missingId: {
            id = R.id.news_viewpager;
            // The result is cast to IniViewPager, so another view class under this id throws
            // ClassCastException instead of the missing-view error.
            IniViewPager newsViewpager = ViewBindings.findChildViewById(rootView, id);
            if (newsViewpager == null) {
                break missingId;
            }

            id = R.id.news_viewpager_layout;
            LinearLayout newsViewpagerLayout = ViewBindings.findChildViewById(rootView, id);
            if (newsViewpagerLayout == null) {
                break missingId;
          }

          return new IncludeNewsitemViewpageBinding(rootView, newsViewpager, newsViewpagerLayout);
        }
        // For example, if the second lookup fails, the message names news_viewpager_layout with
        // its package and id type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
