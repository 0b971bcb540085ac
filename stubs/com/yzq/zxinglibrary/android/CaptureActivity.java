// Plain stand-in for the zxing scanner screen (com.yzq.zxinglibrary), which no registry here
// serves: there is no camera, so it answers with the code that the run sets for this device.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The QR-code scanner screen, started for result. With no camera it scans nothing: it finishes
 * at once with RESULT_OK and the text the run set with {@link #setDeviceScannedText(String)}
 * under the extra "codedContent", or with RESULT_CANCELED when nothing is set.
 */
public class CaptureActivity extends Activity {
    /** Extra of the result intent holding the scanned text. */
    private static final String CODED_CONTENT = "codedContent";

    private static volatile String sDeviceScannedText;

    /** For the run: the text the code in front of this device's camera holds; null = none. */
    public static void setDeviceScannedText(String text) {
        sDeviceScannedText = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = sDeviceScannedText;
        if (text != null) {
            Intent data = new Intent();
            data.putExtra(CODED_CONTENT, text);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
