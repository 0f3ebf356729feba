package com.bralevo.activity.video.shortvideo.core;

import android.content.Context;

import com.tencent.liteav.demo.vodcommon.entity.VideoModel;

import java.util.List;

/**
 * The short-video screens' shared model: one per process, it holds the screen that wants to hear
 * about loaded video lists until that screen clears it.
 */
public class ShortVideoModel {

    private static volatile ShortVideoModel sInstance;

    private final Context mContext;
    private IOnDataLoadFullListener mOnDataLoadFullListener;

    private ShortVideoModel(Context context) {
        mContext = context.getApplicationContext();
    }

    public static ShortVideoModel getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ShortVideoModel.class) {
                if (sInstance == null) {
                    sInstance = new ShortVideoModel(context);
                }
            }
        }
        return sInstance;
    }

    public void setOnDataLoadFullListener(IOnDataLoadFullListener listener) {
        mOnDataLoadFullListener = listener;
    }

    public void release() {
        mOnDataLoadFullListener = null;
    }

    public interface IOnDataLoadFullListener {
        void onLoadedSuccess(List<VideoModel> videoModels);

        void onLoadedFailed(int errCode);
    }
}
