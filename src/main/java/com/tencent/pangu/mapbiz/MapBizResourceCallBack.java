/*
 * Turns bubble draw requests into pixel content, trying registered handlers before the built-in
 * drawing tasks. Two listener collections hold draw-bubble callbacks and image-load callbacks. The
 * add and remove methods edit these collections, and onLoadBubbleResource reads them. A request
 * goes to each draw-bubble callback in order, and the first non-null result wins. Otherwise the
 * bubble type picks a built-in task, or, for types 4 and 5, an image-load callback supplies a
 * bitmap that is repacked into a byte buffer.
 */
package com.tencent.pangu.mapbiz;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.pangu.mapbase.NativeClassBase;
import com.tencent.pangu.mapbiz.api.listener.IDrawBubbleCallback;
import com.tencent.pangu.mapbiz.api.listener.ILoadImageCallback;
import com.tencent.pangu.mapbiz.api.resource.BubbleDrawDescriptor;
import com.tencent.pangu.mapbiz.api.resource.CameraDrawDescriptor;
import com.tencent.pangu.mapbiz.api.resource.MapResourceContentDescriptor;
import com.tencent.pangu.mapbiz.internal.drawable.DrawBubbleHelper;
import com.tencent.pangu.mapbiz.internal.drawable.DrawBubbleTask;
import com.tencent.pangu.mapbiz.internal.drawable.DrawCameraTask;
import com.tencent.pangu.mapbiz.internal.drawable.DrawExplainBubbleTask;
import com.tencent.pangu.mapbiz.internal.drawable.DrawRouteTrafficBubbleTask;
import com.tencent.pangu.mapbiz.internal.drawable.LoadImageTask;
import com.tencent.pangu.mapbiz.internal.framework.MBBaseListeners;
import com.tencent.pangu.mapbiz.internal.util.MBBitmapUtil;
import com.tencent.pangu.mapbiz.internal.util.MBLogUtil;

public class MapBizResourceCallBack extends NativeClassBase{

    private static final String TAG = "[MapBizResourceCallBack]";
    /**
     * Draw-bubble callbacks, consulted in insertion order before any built-in drawing.
     */
    private MBBaseListeners<IDrawBubbleCallback> mDrawBubbleTasks = new MBBaseListeners<>();
    /**
     * Image-load callbacks, used only for bubble types 4 and 5; with a context, the built-in
     * loader is the first entry.
     */
    private MBBaseListeners<ILoadImageCallback> mLoadImageTasks = new MBBaseListeners<>();
    //内置的图片加载回调
    private static LoadImageTask loadImageTask = new LoadImageTask();

    /**
     * Creates the native peer without a context, so no drawing task is initialized and no built-in
     * image loader is registered.
     */
    public MapBizResourceCallBack() {
        this(null);
    }

    /**
     * Creates the native peer first; only with a non-null context are the built-in drawing tasks
     * initialized from it.
     */
    public MapBizResourceCallBack(Context context) {
        nativeNew();
        if (context != null) {
            DrawBubbleHelper.init(context);
            DrawBubbleHelper.init(context.getResources());
            DrawBubbleTask.init(context);
            DrawCameraTask.init(context);
            DrawExplainBubbleTask.init(context);
            DrawRouteTrafficBubbleTask.init(context);
            LoadImageTask.init(context);

            // The loader is static, so every instance built with a context registers the same
            // shared object in its own list.
            addLoadImageCallBack(loadImageTask);
        }
    }

    @Override
    public native void nativeNew();

    @Override
    public native void nativeDelete();

    /**
     * A null callback is ignored; the list is recreated if missing, so a non-null callback is
     * always stored.
     */
    public void addDrawBubbleCallBack(IDrawBubbleCallback mDrawBubbleCallBack){
        if (mDrawBubbleCallBack == null) {
            return;
        }
        if (mDrawBubbleTasks == null) {
            mDrawBubbleTasks = new MBBaseListeners<>();
        }
        mDrawBubbleTasks.add(mDrawBubbleCallBack);
    }

    public void addLoadImageCallBack(ILoadImageCallback mLoadImageCallBack){
        if (mLoadImageCallBack == null) {
            return;
        }
        if (mLoadImageTasks == null) {
            mLoadImageTasks = new MBBaseListeners<>();
        }
        mLoadImageTasks.add(mLoadImageCallBack);
    }

    /**
     * Returns null for a null descriptor, for a type with no branch, or when every handler for the
     * type yields null.
     */
    public MapResourceContentDescriptor onLoadBubbleResource(BubbleDrawDescriptor drawDescriptor) {

        if (drawDescriptor == null) {
            return null;
        }

        MBLogUtil.d(TAG + "onLoadBubbleResource" + drawDescriptor.toString());

        //优先回调外部实现获取资源
        for (int i = 0; i < mDrawBubbleTasks.size(); i++) {
            //优先于内置DrawTask实现体，交给外部绘制
            IDrawBubbleCallback iDrawBubbleCallback = mDrawBubbleTasks.get(i);
            // Null entries are skipped, and a null result passes the request to the next callback;
            // built-in tasks run only when all of them decline.
            if (iDrawBubbleCallback != null) {
                MapResourceContentDescriptor descriptor = iDrawBubbleCallback.drawBubble(drawDescriptor);
                if (descriptor != null) {
                    return descriptor;
                }
            }
        }

        // Built-in dispatch checks type 10, then the group 2, 7, 0, 6, 11, 12, then 1, 3, 4, 8 and
        // 5.
        if (drawDescriptor.getBubbleType() == 10) {
            return DrawBubbleTask.drawBubble(drawDescriptor);
        }
        if (drawDescriptor.getBubbleType() == 2
                || drawDescriptor.getBubbleType() == 7
                || drawDescriptor.getBubbleType() == 0
                || drawDescriptor.getBubbleType() == 6
                || drawDescriptor.getBubbleType() == 11
                || drawDescriptor.getBubbleType() == 12) {
            return DrawBubbleHelper.drawBubble(drawDescriptor);
        }

        //draw route traffic bubble
        if (drawDescriptor.getBubbleType() == 1) {
            return DrawRouteTrafficBubbleTask.drawBubble(drawDescriptor);
        }
        //draw camera
        if (drawDescriptor.getBubbleType() == 3) {
            // Type 3 requires a CameraDrawDescriptor; a descriptor of any other class with this
            // type throws ClassCastException here.
            return DrawCameraTask.drawCamera((CameraDrawDescriptor) drawDescriptor);
        }
        // Types 4 and 5 run the same code: each image loader is asked with the text content and
        // the day-mode flag, and the first non-null bitmap is converted.
        if (drawDescriptor.getBubbleType() == 4) {
            // 先调用外部的监听
            for (int i = 0; i < mLoadImageTasks.size(); i++) {
                ILoadImageCallback iLoadImageCallback = mLoadImageTasks.get(i);
                if (iLoadImageCallback != null) {
                    Bitmap bitmap = iLoadImageCallback.loadImage(drawDescriptor.getTextContent(), drawDescriptor.isDayMode());
                    if (bitmap != null) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();

                        // The array holds one int per pixel, row by row, because the stride equals
                        // the width: for a 3x2 bitmap it has 6 entries, and pixel (x, y) sits at
                        // index y*3+x.
                        int[] data = new int[width * height];
                        bitmap.getPixels(data, 0, width, 0, 0, width, height);
                        //转换为ABGR格式（bytes的数据）
                        MBBitmapUtil.convertArgbToABGR(data);

                        MapResourceContentDescriptor contentDescriptor = new MapResourceContentDescriptor();
                        // Width and height are narrowed to short, so they keep their value only up
                        // to 32767.
                        contentDescriptor.setWidth((short) width);
                        contentDescriptor.setHeight((short) height);
                        contentDescriptor.setBuffer(MBBitmapUtil.convertToByteArray(data));
                        contentDescriptor.setScale(2);
                        return contentDescriptor;
                    }
                }
            }
        } else if (drawDescriptor.getBubbleType() == 8) {
            //draw explain bubble
            return DrawExplainBubbleTask.drawBubble(drawDescriptor);
        } else if (drawDescriptor.getBubbleType() == 5) {
            // 先调用外部的监听
            for (int i = 0; i < mLoadImageTasks.size(); i++) {
                // There is no built-in fallback for type 5 or type 4; if no loader returns a
                // bitmap, the request ends in null.
                ILoadImageCallback iLoadImageCallback = mLoadImageTasks.get(i);
                if (iLoadImageCallback != null) {
                    Bitmap bitmap = iLoadImageCallback.loadImage(drawDescriptor.getTextContent(), drawDescriptor.isDayMode());
                    if (bitmap != null) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();

                        int[] data = new int[width * height];
                        bitmap.getPixels(data, 0, width, 0, 0, width, height);
                        //转换为ABGR格式（bytes的数据）
                        MBBitmapUtil.convertArgbToABGR(data);

                        MapResourceContentDescriptor contentDescriptor = new MapResourceContentDescriptor();
                        contentDescriptor.setWidth((short) width);
                        contentDescriptor.setHeight((short) height);
                        contentDescriptor.setBuffer(MBBitmapUtil.convertToByteArray(data));
                        contentDescriptor.setScale(2);
                        return contentDescriptor;
                    }
                }
            }
        }
        // Reached for unmatched types and for types 4 and 5 when no loader returns a bitmap.
        return null;
    }

    public void removeDrawBubbleCallBack(IDrawBubbleCallback mDrawBubbleCallBack){
        if (mDrawBubbleCallBack != null && mDrawBubbleTasks != null) {
            mDrawBubbleTasks.remove(mDrawBubbleCallBack);
        }
    }

    /**
     * Null is ignored; removing the shared built-in loader stops this instance from using it for
     * types 4 and 5.
     */
    public void removeLoadImageCallBack(ILoadImageCallback mLoadImageCallBack){
        if (mLoadImageCallBack != null && mLoadImageTasks != null) {
            mLoadImageTasks.remove(mLoadImageCallBack);
        }
    }
    public native void mockAllMethods();
}
