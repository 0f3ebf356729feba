// Plain stand-in for the Tencent navigation map engine (pangu, not served): the base of classes backed by a native object.
package com.tencent.pangu.mapbase;

public abstract class NativeClassBase {
    public abstract void nativeNew();

    public abstract void nativeDelete();
}
