/*
 * Attaches the views of an inflated homework layout to a CourseHomeworkFragment's fields and sends
 * taps on the close icon to the fragment's onViewClicked. The constructor does all lookups and
 * listener wiring in one pass. unbind undoes both steps. A binding object can be unbound only
 * once: unbind clears its target reference first, and a second call throws.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

public class CourseHomeworkFragment_ViewBinding implements Unbinder {
  private CourseHomeworkFragment target;

  /**
   * Holds the close view so that unbind can remove its click listener later.
   */
  private View view2131296429;

  public CourseHomeworkFragment_ViewBinding(final CourseHomeworkFragment target, View source) {
    this.target = target;

    View view;
    target.mLayoutHomework = Utils.findRequiredViewAsType(source, R.id.layoutHomework, "field 'mLayoutHomework'", LinearLayout.class);
    target.mRecyclerViewHomework = Utils.findRequiredViewAsType(source, R.id.recyclerViewHomework, "field 'mRecyclerViewHomework'", RecyclerView.class);
    target.layoutTiShi = Utils.findRequiredViewAsType(source, R.id.layoutTiShi, "field 'layoutTiShi'", RelativeLayout.class);
    // A required lookup throws if source has no view with this id, so the layout must contain the
    // close icon.
    view = Utils.findRequiredView(source, R.id.ivTiShiClose, "method 'onViewClicked'");
    view2131296429 = view;
    // The debouncing listener ignores taps that arrive while a previous tap is still pending, so
    // rapid double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CourseHomeworkFragment target = this.target;
    // Guards against a second unbind, because the target reference is already gone after the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutHomework = null;
    target.mRecyclerViewHomework = null;
    target.layoutTiShi = null;

    // Removing the listener releases the anonymous class, which captures target through the final
    // constructor parameter.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
  }
}
