// Plain stand-in for the Tencent navigation map engine (pangu, not served): a camera bubble description.
package com.tencent.pangu.mapbiz.api.resource;

public class CameraDrawDescriptor extends BubbleDrawDescriptor {
}
