// Plain stand-in for the Huawei HMS Scan Kit (not served): startScan opens the scanner screen (there is no camera, so
// it hands back nothing: RESULT_CANCELED); decode really reads QR / Data Matrix codes in a bitmap with ZXing.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanFrame;
import com.huawei.hms.ml.scan.HmsScanFrameOptions;
import com.huawei.hms.ml.scan.HmsScanResult;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class ScanUtil {
    public static final int SUCCESS = 0;
    public static final int ERROR_ABNORMAL_RESTRICTED = 1;

    private ScanUtil() {
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        if (activity == null) {
            return ERROR_ABNORMAL_RESTRICTED;
        }
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
        return SUCCESS;
    }

    /**
     * Finds at most one code, and only QR or Data Matrix, through ZXing. multiMode, parseResult
     * and photoMode are stored in the options but never read here, whereas Scan Kit can return
     * several codes and many more code formats.
     */
    public static HmsScanResult decode(Context context, HmsScanFrame frame, HmsScanFrameOptions options) {
        Bitmap bitmap = frame == null ? null : frame.getBitmap();
        if (bitmap == null) {
            return new HmsScanResult(new HmsScan[0]);
        }
        int types = options == null ? HmsScan.QRCODE_SCAN_TYPE : options.scanTypes;
        List<BarcodeFormat> formats = new ArrayList<>();
        if ((types & (HmsScan.QRCODE_SCAN_TYPE | HmsScan.MULTI_FUNCTIONAL_SCAN_TYPE)) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        if ((types & (HmsScan.DATAMATRIX_SCAN_TYPE | HmsScan.MULTI_FUNCTIONAL_SCAN_TYPE)) != 0) {
            formats.add(BarcodeFormat.DATA_MATRIX);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            Result result = new MultiFormatReader().decode(binary, hints);
            int type = result.getBarcodeFormat() == BarcodeFormat.DATA_MATRIX
                    ? HmsScan.DATAMATRIX_SCAN_TYPE : HmsScan.QRCODE_SCAN_TYPE;
            return new HmsScanResult(new HmsScan[]{new HmsScan(result.getText(), type)});
        } catch (ReaderException e) {
            return new HmsScanResult(new HmsScan[0]);
        }
    }
}
