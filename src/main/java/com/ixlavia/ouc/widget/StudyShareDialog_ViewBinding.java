/*
 * Connects StudyShareDialog's annotated fields to views found under a source view. It also routes
 * clicks on the close, WeChat and Moments views to the dialog's onViewClicked.
 * ButterKnife.bind(this, inflate) in the dialog reaches the two-argument constructor, with the
 * inflated layout as the source. unbind reverses everything once: it nulls the fields and removes
 * the three click listeners.
 */
package com.ixlavia.ouc.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudyShareDialog_ViewBinding implements Unbinder {
    private StudyShareDialog target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners after the
     * target's fields are cleared.
     */
    private View imgCloseView;
    private View imgWechatView;
    private View imgWechatMomentsView;

    public StudyShareDialog_ViewBinding(StudyShareDialog target) {
        // Uses the dialog window's decor view as the search root for every id.
        this(target, target.getWindow().getDecorView());
    }

    public StudyShareDialog_ViewBinding(final StudyShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the message names the field and method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'mImgClose' and method 'onViewClicked'");
        target.mImgClose = Utils.castView(view, R.id.imgClose, "field 'mImgClose'", ImageView.class);
        imgCloseView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding to
        // onViewClicked, so a double tap does not start two shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType both finds the view and checks its class, failing with the field
        // name on a mismatch.
        target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'mTxtTime'", TextView.class);
        target.mTxtAppName = Utils.findRequiredViewAsType(source, R.id.txtAppName, "field 'mTxtAppName'", TextView.class);
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'mImgHead'", CircleImageView.class);
        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mTxtName'", TextView.class);
        target.mTxtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'mTxtHint'", TextView.class);
        target.mImgQrcode = Utils.findRequiredViewAsType(source, R.id.imgQrcode, "field 'mImgQrcode'", ImageView.class);
        target.mLayoutShareView = Utils.findRequiredViewAsType(source, R.id.layoutShareView, "field 'mLayoutShareView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.imgWechat, "field 'mImgWechat' and method 'onViewClicked'");
        target.mImgWechat = Utils.castView(view, R.id.imgWechat, "field 'mImgWechat'", ImageView.class);
        imgWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgWechatMoments, "field 'mImgWechatMoments' and method 'onViewClicked'");
        target.mImgWechatMoments = Utils.castView(view, R.id.imgWechatMoments, "field 'mImgWechatMoments'", ImageView.class);
        imgWechatMomentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTxtTodayCumulativeLearning = Utils.findRequiredViewAsType(source, R.id.txtTodayCumulativeLearning, "field 'mTxtTodayCumulativeLearning'", TextView.class);
        target.mTxtAdhere = Utils.findRequiredViewAsType(source, R.id.txtAdhere, "field 'mTxtAdhere'", TextView.class);
    }

    @Override
    public void unbind() {
        StudyShareDialog target = this.target;
        // A second unbind call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the check above.
        this.target = null;

        target.mImgClose = null;
        target.mTxtTime = null;
        target.mTxtAppName = null;
        target.mImgHead = null;
        target.mTxtName = null;
        target.mTxtHint = null;
        target.mImgQrcode = null;
        target.mLayoutShareView = null;
        target.mImgWechat = null;
        target.mImgWechatMoments = null;
        target.mTxtTodayCumulativeLearning = null;
        target.mTxtAdhere = null;

        // Removing the listeners stops these views from holding the dialog through the click
        // closures.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        imgWechatView.setOnClickListener(null);
        imgWechatView = null;
        imgWechatMomentsView.setOnClickListener(null);
        imgWechatMomentsView = null;
    }
}
