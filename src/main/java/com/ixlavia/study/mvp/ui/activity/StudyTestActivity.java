/*
 * Entry screen for the study module. initData asks for phone-state and storage permissions and
 * writes fixed values into the StudyConstants fields that the study screens read. The button then
 * opens StudyMainActivity. The permission requests and the constant setup do not wait for each
 * other; only a storage grant creates the app directories.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.app.StudyConstants;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class StudyTestActivity extends BaseActivity {

    @BindView(R2.id.btnGoIn)
    Button btnGoIn;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_test;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getPermission();

        // These globals have to be set before the button is pressed, because screens such as
        // StudySlideMenuActivity read StudyConstants.userId and courseId when they load data.
        StudyConstants.classId = "c97c51720a50822e1424367ab4d37fe5";
        StudyConstants.termCourseId = "c97c1d690a50822e1424367a43e517aa";
        StudyConstants.courseId = "2198ed7dee324700969d56206122f4fe";
        StudyConstants.userId = "a2be8210d37c41708eeacf42e1f3e976";
        StudyConstants.userName = "队长";
        StudyConstants.courseName = "马克思主义基本原理概论";
        StudyConstants.chooseId = "c9801b227f000001d6adb42b712c039c";
        StudyConstants.typeId = "APP038";
        StudyConstants.appId = "YOUR_APP_ID";
    }

    @OnClick(R2.id.btnGoIn)
    public void onViewClicked() {

        // Opens the main study screen, which relies on the StudyConstants values set in initData.
        ArmsUtils.startActivity(StudyMainActivity.class);
    }

    private void getPermission() {
        //电话状态权限请求
        RxPermissions rxPermissions = new RxPermissions(this);
        // Only the request matters here: none of the phone-state outcome callbacks do anything.
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
                                          @Override
                                          public void onRequestPermissionSuccess() {
                                              //电话权限成功
                                          }

                                          @Override
                                          public void onRequestPermissionFailure(List<String> permissions) {

                                          }

                                          @Override
                                          public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                                          }
                                      }, rxPermissions
                , RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                    }
                }).build());

        //存储权限请求
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //请求外部存储权限成功之后再初始化工作空间目录
                FileUtils.createOrExistsDir(Constants.AppRootPath);
                // createOrExistsDir leaves an existing directory in place, so running this on
                // every launch is harmless.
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
        }).build());
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
