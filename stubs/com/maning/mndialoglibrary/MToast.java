// Stand-in for MNProgressHUD (com.maning.mndialoglibrary), which no registry here serves:
// a short toast.
package com.maning.mndialoglibrary;

import android.content.Context;
import android.widget.Toast;

public class MToast {

    public static void makeTextShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
