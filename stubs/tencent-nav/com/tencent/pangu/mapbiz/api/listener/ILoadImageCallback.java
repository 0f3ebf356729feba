// Plain stand-in for the Tencent navigation map engine (pangu, not served): loads a map image.
package com.tencent.pangu.mapbiz.api.listener;

import android.graphics.Bitmap;

public interface ILoadImageCallback {
    Bitmap loadImage(String name, boolean dayMode);
}
