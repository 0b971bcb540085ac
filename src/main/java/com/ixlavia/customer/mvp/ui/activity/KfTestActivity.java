/*
 * Test screen for the customer module. On load it requests phone-state and external-storage
 * permissions, and creates the app root and Luban directories once storage is granted. Its single
 * button opens KfFAQActivity with the default FAQ page.
 */
package com.ixlavia.customer.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.customer.R;
import com.ixlavia.customer.R2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class KfTestActivity extends BaseActivity {

    @BindView(R2.id.goBtn)
    Button goBtn;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {



    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.kf_activity_test;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        getPermission();
    }


    @OnClick(R2.id.goBtn)
    public void onViewClicked() {
        // No extras are passed, so KfFAQActivity loads its default URL.
        ArmsUtils.startActivity(KfFAQActivity.class);
    }

    /**
     * Both requests share one RxPermissions bound to this activity. The phone-state result is
     * ignored, and only a storage grant has an effect.
     */
    private void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
              @Override
              public void onRequestPermissionSuccess() {

              }

              @Override
              public void onRequestPermissionFailure(List<String> permissions) {

              }

              @Override
              public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

              }
          }, rxPermissions, RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
                      @Override
                      public void handleResponseError(Context context, Throwable t) {

                      }
                  }).build()
        );

        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                              @Override
                              public void onRequestPermissionSuccess() {
                                  // createOrExistsDir does nothing when the directory already
                                  // exists, so these calls can repeat on every start.
                                  FileUtils.createOrExistsDir(Constants.AppRootPath);
                                  FileUtils.createOrExistsDir(Constants.LubanPath);
                              }

                              @Override
                              public void onRequestPermissionFailure(List<String> permissions) {

                              }

                              @Override
                              public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                              }
                          }, rxPermissions, RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
                      @Override
                      public void handleResponseError(Context context, Throwable t) {
                      }
                  }).build()
        );

    }



}
