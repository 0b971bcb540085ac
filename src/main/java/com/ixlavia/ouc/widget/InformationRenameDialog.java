/*
 * Lets the user edit their name, starting from the current one passed in. On confirm it checks the
 * text and, when it is non-empty and different, posts an UpdateNameEvent on the simple EventBus
 * under the tag "app/update_name". The subscribers to that tag carry out the update; the dialog
 * never changes the name itself.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ixlavia.commonservice.event.UpdateNameEvent;
import com.ixlavia.ouc.R;
import com.flyco.dialog.widget.base.BaseDialog;

import org.simple.eventbus.EventBus;

public class InformationRenameDialog extends BaseDialog<InformationRenameDialog> {

    private Context context;
    private String formerName;
    private EditText etValue;
    private Button btnCancel,btnSure;

    public InformationRenameDialog(Context context,String formerName) {
        super(context);
        this.context = context;
        this.formerName = formerName;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_information_rename, null);
        etValue = (EditText) inflate.findViewById(R.id.etValue);
        btnCancel = (Button) inflate.findViewById(R.id.btnCancel);
        btnSure = (Button) inflate.findViewById(R.id.btnSure);
        // The old name is put into the field while the layout is built, so the user edits it
        // rather than typing from a blank field.
        etValue.setText(formerName);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = etValue.getText().toString();
                // Empty input shows a toast and keeps the dialog open so it can be corrected.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(context, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // An unchanged name closes the dialog without posting, so subscribers only
                    // hear of real changes; the comparison is exact, so a name that differs only
                    // by a trailing space still counts as a change.
                    if (name.equals(formerName)) {
                        dismiss();
                        return;
                    }
                    EventBus.getDefault().post(new UpdateNameEvent(name), "app/update_name");
                    dismiss();
                }
            }
        });
    }
}
