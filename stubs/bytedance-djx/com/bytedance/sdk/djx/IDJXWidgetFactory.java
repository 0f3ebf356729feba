// Plain stand-in for the ByteDance short-drama SDK (not served): builds empty widgets from the given params.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

public class IDJXWidgetFactory {
    public IDJXWidget createDraw(DJXWidgetDrawParams params) {
        return new IDJXWidget();
    }

    public IDJXWidget createDramaHome(DJXWidgetDramaHomeParams params) {
        return new IDJXWidget();
    }

    public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
        return new IDJXWidget();
    }
}
