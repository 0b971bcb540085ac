/*
 * Attaches StudyWebViewActivity's title bar and web container fields to their views by id. It
 * searches the window decor view unless a root view is given, and unbind nulls both fields. A
 * missing or wrongly typed view makes the lookup fail with a message naming the field.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyWebViewActivity_ViewBinding implements Unbinder {
  private StudyWebViewActivity target;

  public StudyWebViewActivity_ViewBinding(StudyWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyWebViewActivity_ViewBinding(StudyWebViewActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StudyWebViewActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webLayout = null;
  }
}
