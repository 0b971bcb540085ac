// Stand-in for MNProgressHUD (com.maning.mndialoglibrary), which no registry here serves:
// one app-wide "loading" dialog shown and dismissed by static calls.
package com.maning.mndialoglibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * showProgress replaces any dialog still showing. The calls may come from any thread; the dialog
 * work is done on the main thread. A context that cannot hold a dialog (not an activity, or a
 * finishing one) shows nothing.
 */
public class MProgressDialog {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Dialog sDialog;

    public static void showProgress(Context context) {
        runOnMain(() -> {
            dismissNow();
            if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
                return;
            }
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);

            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC000000);
            background.setCornerRadius(pad / 2f);
            box.setBackground(background);
            box.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setText("加载中");
            text.setTextColor(Color.WHITE);
            box.addView(text);
            dialog.setContentView(box);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setOnDismissListener(d -> {
                if (sDialog == d) {
                    sDialog = null;
                }
            });
            sDialog = dialog;
            dialog.show();
        });
    }

    public static void dismissProgress() {
        runOnMain(MProgressDialog::dismissNow);
    }

    public static boolean isShowing() {
        Dialog dialog = sDialog;
        return dialog != null && dialog.isShowing();
    }

    private static void dismissNow() {
        Dialog dialog = sDialog;
        sDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // The activity's window is already gone.
            }
        }
    }

    private static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
