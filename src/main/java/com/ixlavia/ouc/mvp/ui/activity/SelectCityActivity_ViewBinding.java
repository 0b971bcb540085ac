/*
 * Finds the city picker's eight views from a root view and assigns them to the matching
 * SelectCityActivity fields, then nulls them all in unbind. Each lookup fails at once if the id is
 * absent or the view has a different class, so the layout must contain every one of them. No
 * listeners are set here because the activity wires its own in initData, so unbind only has to
 * clear the field references.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.SideBar;
import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // Defaults the root to the window's decor view, which is only valid after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    target.selectTitleBar = Utils.findRequiredViewAsType(source, R.id.selectTitleBar, "field 'selectTitleBar'", CommonTitleBar.class);
    target.titleCatalog = Utils.findRequiredViewAsType(source, R.id.titleCatalog, "field 'titleCatalog'", TextView.class);
    target.titleLocal = Utils.findRequiredViewAsType(source, R.id.titleLocal, "field 'titleLocal'", TextView.class);
    target.cityList = Utils.findRequiredViewAsType(source, R.id.cityList, "field 'cityList'", RecyclerView.class);
    target.titleLayoutArea = Utils.findRequiredViewAsType(source, R.id.titleLayoutArea, "field 'titleLayoutArea'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTitleBar = null;
    target.titleCatalog = null;
    target.titleLocal = null;
    target.cityList = null;
    target.titleLayoutArea = null;
    target.titleLayout = null;
    target.dialog = null;
    target.sidrbar = null;
  }
}
