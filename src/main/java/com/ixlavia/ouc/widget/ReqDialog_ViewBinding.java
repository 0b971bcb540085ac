/*
 * The ButterKnife binding for ReqDialog. The two-argument constructor finds the three views under
 * a given root, assigns them to the dialog's package-visible fields, and routes taps on txtGo to
 * onViewClicked. unbind clears all of it again.
 */
package com.ixlavia.ouc.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

public class ReqDialog_ViewBinding implements Unbinder {
    private ReqDialog target;

    private View txtGoView;

    public ReqDialog_ViewBinding(ReqDialog target) {
        // When no root is passed, the dialog window's decor view is used as the root.
        this(target, target.getWindow().getDecorView());
    }

    public ReqDialog_ViewBinding(final ReqDialog target, View source) {
        this.target = target;

        View view;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTxtTitle'", TextView.class);
        target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'mTxtContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtGo, "field 'mTxtGo' and method 'onViewClicked'");
        target.mTxtGo = Utils.castView(view, R.id.txtGo, "field 'mTxtGo'", TextView.class);
        txtGoView = view;
        // The debouncing listener drops a repeat tap that arrives before the first has been
        // handled, so onViewClicked runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReqDialog target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtTitle = null;
        target.mTxtContent = null;
        target.mTxtGo = null;

        txtGoView.setOnClickListener(null);
        txtGoView = null;
    }
}
