/*
 * Connects an ActiveBoxDialog to its inflated layout by finding the enter image and the cancel
 * view, storing the image in the dialog's field and sending clicks on both to the dialog's
 * onClick. unbind undoes each of these steps and may be called only once.
 */
package com.ixlavia.ouc.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

public class ActiveBoxDialog_ViewBinding implements Unbinder {
    private ActiveBoxDialog target;

    private View view1981;
    private View view1497;

    public ActiveBoxDialog_ViewBinding(ActiveBoxDialog target) {
        // With no view given, the search runs over the dialog window's decor view, so this form
        // needs the window to exist already.
        this(target, target.getWindow().getDecorView());
    }

    public ActiveBoxDialog_ViewBinding(final ActiveBoxDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is not in the layout,
        // rather than returning null.
        view = Utils.findRequiredView(source, R.id.enterStudy, "field 'mEnterStudy' and method 'onClick'");
        target.mEnterStudy = Utils.castView(view, R.id.enterStudy, "field 'mEnterStudy'", ImageView.class);
        // The views are kept so that unbind can later detach their listeners.
        view1981 = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a fast double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        view1497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActiveBoxDialog target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEnterStudy = null;

        view1981.setOnClickListener(null);
        view1981 = null;
        view1497.setOnClickListener(null);
        view1497 = null;
    }
}
