/*
 * Shows a fixed course-registration prompt with a close icon and a confirm button, built from
 * dialog_course_register. onCreateView finds the two controls and setUiBeforShow wires them: close
 * dismisses the dialog, while confirm calls the listener set through setDialogClickLister and does
 * not dismiss by itself.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.ixlavia.ouc.R;
import com.flyco.dialog.widget.base.BaseDialog;

public class CourseRegisterDialog extends BaseDialog<CourseRegisterDialog> {
    private Context context;
    private Button mConfirm;
    private ImageView mClose;

    private DialogClickLister dialogClickLister;

    /**
     * The click handler reads this field when the tap happens, so the listener can be set or
     * replaced any time before confirm is tapped.
     */
    public void setDialogClickLister(DialogClickLister dialogClickLister) {
        this.dialogClickLister = dialogClickLister;
    }

    public CourseRegisterDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(context, R.layout.dialog_course_register, null);
        mConfirm = (Button) inflate.findViewById(R.id.confirm);
        mClose = (ImageView) inflate.findViewById(R.id.close);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, confirm does nothing and the dialog stays open until it is
                // closed.
                if (dialogClickLister != null) {
                    dialogClickLister.onClickLister();
                }
            }
        });
    }

    public interface DialogClickLister {
        void onClickLister();
    }
}
