// Plain stand-in for the Huawei HMS Scan Kit (not served): the camera scanner's settings, kept as given.
package com.huawei.hms.ml.scan;

/**
 * None of these settings is read anywhere in this stub, and startScan ignores its options
 * argument, unlike Scan Kit, where they configure the scanner.
 */
public class HmsScanAnalyzerOptions {
    private final int scanTypes;
    private final int viewType;
    private final boolean errorCheck;
    private final boolean photoMode;

    private HmsScanAnalyzerOptions(Creator creator) {
        scanTypes = creator.scanTypes;
        viewType = creator.viewType;
        errorCheck = creator.errorCheck;
        photoMode = creator.photoMode;
    }

    public static class Creator {
        private int scanTypes = HmsScan.QRCODE_SCAN_TYPE;
        private int viewType;
        private boolean errorCheck;
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = type;
            for (int t : moreTypes) {
                scanTypes |= t;
            }
            return this;
        }

        public Creator setViewType(int viewType) {
            this.viewType = viewType;
            return this;
        }

        public Creator setErrorCheck(boolean errorCheck) {
            this.errorCheck = errorCheck;
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(this);
        }
    }
}
