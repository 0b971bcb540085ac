/*
 * Shows a caller-chosen image in a dialog and, when the flag is set, a row with download and email
 * actions. onCreateView inflates the layout and keeps references to its views. setUiBeforShow then
 * applies the image and flag and wires the clicks, so setImgResource and setFlag only take effect
 * if called before it runs. Download and email each post a StateSchoolRollEvent to the default
 * EventBus under the tag "StateSchoolRoll", with code 0 or 1, and then dismiss. Tapping the image
 * only dismisses.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.event.StateSchoolRollEvent;
import com.flyco.dialog.widget.base.BaseDialog;

import org.simple.eventbus.EventBus;

public class StateSchoolRollDialog extends BaseDialog<StateSchoolRollDialog> {

    private ImageView imageView;
    private TextView tv_download;
    private TextView tv_email;
    private LinearLayout ll_xueli;

    /**
     * Drawable resource id shown in the image view; it stays 0 unless setImgResource is called
     * first.
     */
    private int imgResource;
    /**
     * When true, the download/email row is shown; the default false hides it with GONE, so it
     * takes no space.
     */
    private boolean flag;

    public void setImgResource(int res) {
        imgResource = res;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public StateSchoolRollDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_school_roll_one, null);
        imageView = view.findViewById(R.id.iv_school_roll);
        tv_download = view.findViewById(R.id.tv_xueli_download);
        tv_email = view.findViewById(R.id.tv_xueli_email);
        ll_xueli = view.findViewById(R.id.ll_xueli_promise);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        if (imageView != null) {
            imageView.setImageResource(imgResource);
        }
        if (flag) {
            ll_xueli.setVisibility(View.VISIBLE);
        } else {
            ll_xueli.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 0 marks the download choice; subscribers must listen on the
                // "StateSchoolRoll" tag to receive it.
                EventBus.getDefault().post(new StateSchoolRollEvent(0), "StateSchoolRoll");
                dismiss();
            }
        });
        tv_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 marks the email choice, sent on the same tag as download.
                EventBus.getDefault().post(new StateSchoolRollEvent(1), "StateSchoolRoll");
                dismiss();
            }
        });
    }
}
