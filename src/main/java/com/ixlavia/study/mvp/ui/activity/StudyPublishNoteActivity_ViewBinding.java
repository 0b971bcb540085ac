/*
 * Attaches StudyPublishNoteActivity's title bar, two text inputs and two visibility tabs to their
 * views, sends clicks on both tabs to onViewClicked, and clears everything again in unbind. The
 * tab views are also kept in this class's own fields so their listeners can be removed after the
 * activity's fields are nulled. A second call to unbind throws.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyPublishNoteActivity_ViewBinding implements Unbinder {
  private StudyPublishNoteActivity target;

  private View view2131428046;

  private View view2131427555;

  public StudyPublishNoteActivity_ViewBinding(StudyPublishNoteActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public StudyPublishNoteActivity_ViewBinding(final StudyPublishNoteActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.notetitle = Utils.findRequiredViewAsType(source, R.id.notetitle, "field 'notetitle'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.secret, "field 'secret' and method 'onViewClicked'");
    target.secret = Utils.castView(view, R.id.secret, "field 'secret'", TextView.class);
    view2131428046 = view;
    // Both tabs share this handler, and onViewClicked uses the view id to choose private or
    // public.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.communion, "field 'communion' and method 'onViewClicked'");
    target.communion = Utils.castView(view, R.id.communion, "field 'communion'", TextView.class);
    view2131427555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudyPublishNoteActivity target = this.target;
    // Nulling target first makes any later unbind call throw instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.notetitle = null;
    target.content = null;
    target.secret = null;
    target.communion = null;

    // Detaching the listeners drops their captured reference to the activity.
    view2131428046.setOnClickListener(null);
    view2131428046 = null;
    view2131427555.setOnClickListener(null);
    view2131427555 = null;
  }
}
