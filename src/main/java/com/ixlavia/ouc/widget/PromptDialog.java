/*
 * A modal prompt built on a plain Dialog: the constructor styles the window and blocks cancelling,
 * and onCreate inflates the layout and wires three buttons. Close reports onGiveUpLister and then
 * dismisses, sign-up only dismisses, and service reports service() while the dialog stays open.
 */
package com.ixlavia.ouc.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixlavia.ouc.R;

public class PromptDialog extends Dialog {
    /**
     * This listener is optional; while it is null, close only dismisses and service does nothing.
     */
    private GiveUpClickLister dialogClickLister;

    public void setDialogClickLister(GiveUpClickLister dialogClickLister) {
        this.dialogClickLister = dialogClickLister;
    }


    public PromptDialog(Context context) {
        super(context);
        initDialog();
    }

    private void initDialog() {
        // This runs from the constructor, before onCreate sets the content view, which Android
        // requires for requestWindowFeature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //This will dim the area behind the dialog.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Neither an outside touch nor the back key closes it, so only the close and sign-up
        // buttons dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);

        findViewById(R.id.txtClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogClickLister != null) {
                    dialogClickLister.onGiveUpLister();
                }
                dismiss();
            }
        });
        findViewById(R.id.tvSignUp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.txtService).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogClickLister != null) {
                    dialogClickLister.service();
                }
            }
        });

    }

    public interface GiveUpClickLister {
        void onGiveUpLister();

        void service();
    }
}
