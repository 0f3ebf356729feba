// Plain stand-in for the Huawei HMS Scan Kit (not served): the scanner screen; there is no camera to read a code
// from, so it finishes at once with RESULT_CANCELED and no SCAN_RESULT.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.os.Bundle;

public class ScanKitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
