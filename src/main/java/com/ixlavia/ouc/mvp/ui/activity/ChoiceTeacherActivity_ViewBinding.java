/*
 * Connects ChoiceTeacherActivity's view fields to views in its window and sends taps on the bind
 * and play buttons to the same onViewClicked, which tells them apart by view id. Every lookup is
 * required, so a missing id or a wrong view type makes construction fail. unbind nulls each field,
 * detaches both listeners and throws if it has already been called.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.AutoPollRecyclerView;
import com.ixlavia.ouc.R;

import recycler.coverflow.RecyclerCoverFlow;

public class ChoiceTeacherActivity_ViewBinding implements Unbinder {
  private ChoiceTeacherActivity target;

  /**
   * This field and view7f0904cb keep the two clickable views so unbind can clear their listeners
   * after the activity's fields are nulled.
   */
  private View view7f0900c9;

  private View view7f0904cb;

  public ChoiceTeacherActivity_ViewBinding(ChoiceTeacherActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceTeacherActivity_ViewBinding(final ChoiceTeacherActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.rv_page = Utils.findRequiredViewAsType(source, R.id.rv_page, "field 'rv_page'", RecyclerView.class);
    target.coverFlow = Utils.findRequiredViewAsType(source, R.id.coverFlow, "field 'coverFlow'", RecyclerCoverFlow.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.giveNum = Utils.findRequiredViewAsType(source, R.id.giveNum, "field 'giveNum'", TextView.class);
    target.llGive = Utils.findRequiredViewAsType(source, R.id.llGive, "field 'llGive'", LinearLayout.class);
    // Fetched as a plain View so one reference serves both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view along, so the activity's switch on getId picks the right branch.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.playBtn, "field 'playBtn' and method 'onViewClicked'");
    target.playBtn = Utils.castView(view, R.id.playBtn, "field 'playBtn'", ImageView.class);
    view7f0904cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last. The order does not matter because each lookup is independent.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", AutoPollRecyclerView.class);
  }

  @Override
  public void unbind() {
    ChoiceTeacherActivity target = this.target;
    // A second call throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv_page = null;
    target.coverFlow = null;
    target.teacherName = null;
    target.giveNum = null;
    target.llGive = null;
    target.btnBind = null;
    target.playBtn = null;
    target.recyclerView = null;

    // Listeners are removed through the kept references, because the activity's button fields were
    // nulled above.
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0904cb.setOnClickListener(null);
    view7f0904cb = null;
  }
}
