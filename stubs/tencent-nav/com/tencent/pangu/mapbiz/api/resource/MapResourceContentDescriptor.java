// Plain stand-in for the Tencent navigation map engine (pangu, not served): a drawn image handed to the map: size, pixels, scale.
package com.tencent.pangu.mapbiz.api.resource;

public class MapResourceContentDescriptor {
    private short width;
    private short height;
    private byte[] buffer;
    private float scale;

    public void setWidth(short width) {
        this.width = width;
    }

    public void setHeight(short height) {
        this.height = height;
    }

    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
