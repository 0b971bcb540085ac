/*
 * ButterKnife binding that fills the activity's title bar and recycler view fields from the view
 * tree and nulls them again on unbind.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MessageNoticeActivity_ViewBinding implements Unbinder {
    private MessageNoticeActivity target;

    public MessageNoticeActivity_ViewBinding(MessageNoticeActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public MessageNoticeActivity_ViewBinding(MessageNoticeActivity target, View source) {
        this.target = target;

        // Throws if the id is not found or the view has the wrong type, and uses the quoted text
        // to name the field in that error.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MessageNoticeActivity target = this.target;
        // A second unbind fails here because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
    }
}
