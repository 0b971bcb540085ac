/*
 * Binds FindFragment's view fields and click handlers to an inflated layout, then undoes both. The
 * constructor resolves each id in source, failing if a required view is missing or of the wrong
 * type, and assigns twelve fields on the target. Six views (two city layouts, two guokai images
 * and two QR-code images) get debounced click listeners that all forward the tapped view to the
 * same target.onClick, so any branching happens on that view. The clickable views are also kept in
 * this object so that unbind can detach their listeners after clearing the fields.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

import ezy.ui.layout.LoadingLayout;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * These six fields exist only so that unbind can remove the click listeners; they are not fields
   * of the fragment.
   */
  private View viewLayoutCity;

  private View viewLayoutCityTransparent;

  private View viewImgGuokai;

  private View viewImgGuokaiTransparent;

  private View viewImgQrcode;

  private View viewImgQrcodeTransparent;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    // A scratch variable, reassigned for each clickable view before it is stored and given a
    // listener.
    View view;
    target.secondFloor = Utils.findRequiredViewAsType(source, R.id.secondFloor, "field 'secondFloor'", ImageView.class);
    target.secondFloorContent = Utils.findRequiredViewAsType(source, R.id.secondFloorContent, "field 'secondFloorContent'", FrameLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TwoLevelHeader.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.cityTransparent = Utils.findRequiredViewAsType(source, R.id.cityTransparent, "field 'cityTransparent'", TextView.class);
    target.tabHeader = Utils.findRequiredViewAsType(source, R.id.tabHeader, "field 'tabHeader'", RelativeLayout.class);
    // layoutCity is the one view that is both assigned to a fragment field and given a click
    // listener, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.layoutCity, "field 'mLayoutCity' and method 'onClick'");
    target.mLayoutCity = Utils.castView(view, R.id.layoutCity, "field 'mLayoutCity'", LinearLayout.class);
    viewLayoutCity = view;
    // The debouncing wrapper filters rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
    target.mTabHeaderTransparent = Utils.findRequiredViewAsType(source, R.id.tabHeaderTransparent, "field 'mTabHeaderTransparent'", RelativeLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
    // The transparent city layout, like the four images below, only gets a click listener and is
    // not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.layoutCityTransparent, "method 'onClick'");
    viewLayoutCityTransparent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgGuokai, "method 'onClick'");
    viewImgGuokai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgGuokaiTransparent, "method 'onClick'");
    viewImgGuokaiTransparent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgQrcode, "method 'onClick'");
    viewImgQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgQrcodeTransparent, "method 'onClick'");
    viewImgQrcodeTransparent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running twice.
    this.target = null;

    target.secondFloor = null;
    target.secondFloorContent = null;
    target.header = null;
    target.refreshLayout = null;
    target.tvName = null;
    target.city = null;
    target.cityTransparent = null;
    target.tabHeader = null;
    target.mLayoutCity = null;
    target.webLayout = null;
    target.mTabHeaderTransparent = null;
    target.mLoadingLayout = null;

    // Removing each listener drops its reference to the fragment, and nulling the field releases
    // the view itself.
    viewLayoutCity.setOnClickListener(null);
    viewLayoutCity = null;
    viewLayoutCityTransparent.setOnClickListener(null);
    viewLayoutCityTransparent = null;
    viewImgGuokai.setOnClickListener(null);
    viewImgGuokai = null;
    viewImgGuokaiTransparent.setOnClickListener(null);
    viewImgGuokaiTransparent = null;
    viewImgQrcode.setOnClickListener(null);
    viewImgQrcode = null;
    viewImgQrcodeTransparent.setOnClickListener(null);
    viewImgQrcodeTransparent = null;
  }
}
