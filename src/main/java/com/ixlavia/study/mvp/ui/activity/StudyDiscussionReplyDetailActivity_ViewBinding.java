/*
 * Binds the reply-detail activity's view fields to views found by id and clears them again. The
 * constructor looks each id up under a root view and casts it to the field's type, and unbind
 * nulls the same fields in the same order. unbind may be called only once per binding.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudyDiscussionReplyDetailActivity_ViewBinding implements Unbinder {
    private StudyDiscussionReplyDetailActivity target;

    /**
     * With no explicit root, the views are looked up under the activity window's decor view, so
     * the content view must already be set.
     */
    public StudyDiscussionReplyDetailActivity_ViewBinding(StudyDiscussionReplyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StudyDiscussionReplyDetailActivity_ViewBinding(StudyDiscussionReplyDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the layout or the view there is not of the
        // given type; the quoted name identifies the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.detailIcon = Utils.findRequiredViewAsType(source, R.id.detailIcon, "field 'detailIcon'", CircleImageView.class);
        target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detailTitle, "field 'detailTitle'", TextView.class);
        target.detailContent = Utils.findRequiredViewAsType(source, R.id.detailContent, "field 'detailContent'", TextView.class);
        target.detailName = Utils.findRequiredViewAsType(source, R.id.detailName, "field 'detailName'", TextView.class);
        target.detailTime = Utils.findRequiredViewAsType(source, R.id.detailTime, "field 'detailTime'", TextView.class);
        target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detailLayout, "field 'detailLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.detailCommentLayout = Utils.findRequiredViewAsType(source, R.id.detailCommentLayout, "field 'detailCommentLayout'", LinearLayout.class);
        target.addEdit = Utils.findRequiredViewAsType(source, R.id.addEdit, "field 'addEdit'", EditText.class);
        target.addComment = Utils.findRequiredViewAsType(source, R.id.addComment, "field 'addComment'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StudyDiscussionReplyDetailActivity target = this.target;
        // A second call finds target already cleared and throws, so unbind must run exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is dropped first, then each view field on the activity, so
        // neither side keeps the views alive.
        this.target = null;

        target.titleBar = null;
        target.detailIcon = null;
        target.detailTitle = null;
        target.detailContent = null;
        target.detailName = null;
        target.detailTime = null;
        target.detailLayout = null;
        target.recyclerView = null;
        target.detailCommentLayout = null;
        target.addEdit = null;
        target.addComment = null;
    }
}
