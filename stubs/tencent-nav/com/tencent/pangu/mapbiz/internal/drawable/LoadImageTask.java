// Plain stand-in for the Tencent navigation map engine (pangu, not served): the map image loader; the engine's image pack is not
// there, so no image is found (null).
package com.tencent.pangu.mapbiz.internal.drawable;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.pangu.mapbiz.api.listener.ILoadImageCallback;

public class LoadImageTask implements ILoadImageCallback {
    public static void init(Context context) {
    }

    @Override
    public Bitmap loadImage(String name, boolean dayMode) {
        return null;
    }
}
