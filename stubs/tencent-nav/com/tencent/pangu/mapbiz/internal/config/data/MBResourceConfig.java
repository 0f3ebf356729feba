// Plain stand-in for the Tencent navigation map engine (pangu, not served): the resource pack config file.
package com.tencent.pangu.mapbiz.internal.config.data;

public class MBResourceConfig extends MBBaseConfig {
    public MBResourceConfig() {
        this("map_biz_resource.pat");
    }

    public MBResourceConfig(String fileName) {
        mFileName = fileName;
    }
}
