// Stand-in for the ImagePreview library (cc.shinichi, not served): only the members this app calls.
package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.tool.image.DownloadPictureUtil;
import cc.shinichi.library.view.HackyViewPager;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnCustomLayoutCallback;

/**
 * Full-screen, swipeable preview of a list of pictures, shown in a full-screen dialog over the
 * given activity. A custom layout (setPreviewLayoutResId) must hold a HackyViewPager; the views
 * with ids tv_indicator, imgCloseButton, img_download and btn_show_origin are used when present.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private int index;
    private int previewLayoutResId;
    private OnCustomLayoutCallback customLayoutCallback;
    private int downIconResId;
    private boolean showDownButton = true;
    private OnBigImageLongClickListener bigImageLongClickListener;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public ImagePreview setPreviewLayoutResId(int layoutResId, OnCustomLayoutCallback callback) {
        previewLayoutResId = layoutResId;
        customLayoutCallback = callback;
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        this.downIconResId = downIconResId;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setBigImageLongClickListener(OnBigImageLongClickListener listener) {
        bigImageLongClickListener = listener;
        return this;
    }

    public ImagePreview setImage(String url) {
        List<String> one = new ArrayList<>();
        one.add(url);
        return setImageList(one);
    }

    public ImagePreview setImageList(List<String> urls) {
        List<ImageInfo> infos = new ArrayList<>();
        for (String url : urls) {
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(url);
            info.setThumbnailUrl(url);
            infos.add(info);
        }
        return setImageInfoList(infos);
    }

    public ImagePreview setImageInfoList(List<ImageInfo> infos) {
        imageInfoList = new ArrayList<>(infos);
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    /**
     * Shows the pictures in a full-screen Dialog over the given context, whereas ImagePreview
     * starts its own preview activity.
     */
    public void start() {
        Context ctx = context;
        Activity activity = activityOf(ctx);
        Dialog dialog = new Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View root;
        ViewPager pager;
        if (previewLayoutResId != 0) {
            root = LayoutInflater.from(ctx).inflate(previewLayoutResId, null);
            pager = findPager(root);
            if (pager == null) throw new IllegalArgumentException("the preview layout has no HackyViewPager");
        } else {
            pager = new HackyViewPager(ctx);
            root = new FrameLayout(ctx);
            ((FrameLayout) root).addView(pager);
        }
        TextView indicator = find(root, "tv_indicator");
        View close = find(root, "imgCloseButton");
        ImageView download = find(root, "img_download");
        View showOrigin = find(root, "btn_show_origin");
        // The show-original button is always hidden in this stub. The library can show it to load
        // the full image when that differs from the thumbnail.
        if (showOrigin != null) showOrigin.setVisibility(View.GONE);
        if (close != null) close.setOnClickListener(v -> dialog.dismiss());
        if (download != null) {
            download.setVisibility(showDownButton ? View.VISIBLE : View.GONE);
            if (downIconResId != 0) download.setImageResource(downIconResId);
            download.setOnClickListener(v -> DownloadPictureUtil.downloadPicture(ctx, index, urlOf(imageInfoList.get(index))));
        }
        List<ImageInfo> infos = imageInfoList;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return infos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a plain ImageView filled by Glide, so there is no pinch zoom,
                // unlike the library's zoomable large-image views.
                ImageView image = new ImageView(ctx);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                image.setOnLongClickListener(v -> bigImageLongClickListener != null
                        && bigImageLongClickListener.onLongClick(activity, v, position));
                Glide.with(ctx).load(urlOf(infos.get(position))).into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        index = Math.max(0, Math.min(index, infos.size() - 1));
        pager.setCurrentItem(index, false);
        showIndicator(indicator, infos.size());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index = position;
                showIndicator(indicator, infos.size());
            }
        });
        if (customLayoutCallback != null) customLayoutCallback.onLayout(root);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> context = null);
        dialog.show();
    }

    private void showIndicator(TextView indicator, int count) {
        if (indicator == null) return;
        indicator.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        indicator.setText((index + 1) + " / " + count);
    }

    private static String urlOf(ImageInfo info) {
        return TextUtils.isEmpty(info.getOriginUrl()) ? info.getThumbnailUrl() : info.getOriginUrl();
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return id == 0 ? null : (V) root.findViewById(id);
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity activityOf(Context ctx) {
        while (ctx instanceof ContextWrapper && !(ctx instanceof Activity)) ctx = ((ContextWrapper) ctx).getBaseContext();
        return ctx instanceof Activity ? (Activity) ctx : null;
    }
}
