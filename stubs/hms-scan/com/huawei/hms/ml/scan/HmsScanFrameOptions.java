// Plain stand-in for the Huawei HMS Scan Kit (not served): the image decoder's settings.
package com.huawei.hms.ml.scan;

/**
 * Only scanTypes is read, by ScanUtil.decode. multiMode, parseResult and photoMode are kept but
 * have no effect in this stub, unlike Scan Kit.
 */
public class HmsScanFrameOptions {
    public final int scanTypes;
    private final boolean multiMode;
    private final boolean parseResult;
    private final boolean photoMode;

    private HmsScanFrameOptions(Creator creator) {
        scanTypes = creator.scanTypes;
        multiMode = creator.multiMode;
        parseResult = creator.parseResult;
        photoMode = creator.photoMode;
    }

    public static class Creator {
        private int scanTypes = HmsScan.QRCODE_SCAN_TYPE;
        private boolean multiMode;
        private boolean parseResult;
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = type;
            for (int t : moreTypes) {
                scanTypes |= t;
            }
            return this;
        }

        public Creator setMultiMode(boolean multiMode) {
            this.multiMode = multiMode;
            return this;
        }

        public Creator setParseResult(boolean parseResult) {
            this.parseResult = parseResult;
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanFrameOptions create() {
            return new HmsScanFrameOptions(this);
        }
    }
}
