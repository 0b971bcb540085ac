/*
 * ButterKnife binding for the payment-status screen. It fills the title bar and both button fields
 * and routes clicks on both buttons to onViewClicked. It keeps the raw button views so unbind can
 * detach their listeners.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class NotPayStatusActivity_ViewBinding implements Unbinder {
    private NotPayStatusActivity target;

    public NotPayStatusActivity_ViewBinding(NotPayStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NotPayStatusActivity_ViewBinding(final NotPayStatusActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        View view;
        // The description names both the field and the click method, so a missing view produces an
        // error that points at both.
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        // Keeps the raw view so that unbind can clear its listener after the target's fields are
        // nulled.
        btnPayView = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself, so
        // a fast double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_service, "field 'btnService' and method 'onViewClicked'");
        target.btnService = Utils.castView(view, R.id.btn_service, "field 'btnService'", Button.class);
        btnServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        NotPayStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.btnPay = null;
        target.btnService = null;

        // The anonymous listeners capture the final target, so clearing them releases the activity
        // reference from the buttons.
        btnPayView.setOnClickListener(null);
        btnPayView = null;
        btnServiceView.setOnClickListener(null);
        btnServiceView = null;
    }

    /**
     * These fields are set only in the two-argument constructor, and unbind relies on them being
     * non-null.
     */
    private View btnPayView;
    private View btnServiceView;
}
