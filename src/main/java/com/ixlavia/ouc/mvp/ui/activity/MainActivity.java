/*
 * Hosts the two home pages and runs the startup checks once the privacy policy is accepted.
 * initData calls initMain straight away when the "Policy" preference is set, and otherwise shows
 * the policy dialog. A PolicyAgreeEvent then runs initMain at once (flag 1) or on the next
 * onResume (flag 2). initMain requests permissions, prompts for notifications and starts
 * statistics and presenter calls, whose replies return through checkUpdateSuccess,
 * noUpdateSuccess, getLabelDone and checkGiftDone. Event bus subscribers switch the home pages and
 * react to login.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerMainComponent;
import com.ixlavia.ouc.mvp.contract.MainContract;
import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.LabelBean;
import com.ixlavia.ouc.mvp.presenter.MainPresenter;
import com.ixlavia.ouc.mvp.ui.event.AnimEvent;
import com.ixlavia.ouc.mvp.ui.event.PolicyAgreeEvent;
import com.ixlavia.ouc.mvp.ui.fragment.FlipMainFragment;
import com.ixlavia.ouc.mvp.ui.fragment.WalkintoGuokaiFragment;
import com.ixlavia.ouc.utils.UpdateAppHttpUtil;
import com.ixlavia.ouc.widget.PolicyDialog;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * Added to layoutWrapper in initData, and switched against mWalkintoGuokaiFragment by hiding
     * one page and showing the other.
     */
    private FlipMainFragment mFlipMainFragment;
    /**
     * Created in initData, but only added to the container on the first switch to it.
     */
    private WalkintoGuokaiFragment mWalkintoGuokaiFragment;

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;
    /**
     * Set only by a PolicyAgreeEvent with flag 2; the next onResume clears it and runs initMain.
     */
    private boolean mPolicyAgree = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        /*隐私协议弹框*/
        initPolicy();
        /*设置初始页面内容*/
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A recreated screen gets its pages anew, so the restored ones are taken out first.
        if (savedInstanceState != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                mFragmentTransaction.remove(fragment);
            }
        }
        // updateWithTag(AnimEvent) writes a "direction" into these pages' argument bundles before
        // switching, and skips the switch if either bundle is null.
        mFlipMainFragment = FlipMainFragment.newInstance(3);
        mWalkintoGuokaiFragment = WalkintoGuokaiFragment.newInstance(4, "http://video.app.example/app/hp", "走进校园");
        mFragmentTransaction.add(R.id.layoutWrapper, mFlipMainFragment);
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost of losing it if the activity is restored.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean useSwipeBack() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once set, this runs the permission request, notification prompt, update check and
        // statistics init on the next resume only.
        if (mPolicyAgree) {
            mPolicyAgree = false;
            initMain();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 2000 ms leave. For example, presses at t=10000 and t=11500 differ
            // by 1500, so the second press goes to the home screen; with the second press at
            // t=12500 the gap is 2500, so the hint shows again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                // Leaving brings the home screen to the front without finishing, so this activity
                // stays in the background.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startActivity(startMain);
            }
            // Back is consumed here in both branches, so the default handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void checkUpdateSuccess(UpdateAppBean updateAppBean) {
        // The bean is serialized to JSON and handed to the update manager through setUpdateUrl,
        // with UpdateAppHttpUtil as its HTTP manager.
        String string = new Gson().toJson(updateAppBean);
        new UpdateAppManager
                .Builder()
                .setActivity(MainActivity.this)
                .setUpdateUrl(string)
                .setHttpManager(new UpdateAppHttpUtil())
                .build()
                .update();
    }

    @Override
    public void noUpdateSuccess() {
        //延迟三秒主页加载完显示标签页面
        WeakHandlerTool.Instance().getWeakHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                needLabel();
            }
        }, 3000);
    }

    @Override
    public void getLabelDone(LabelBean labelBean) {
        // SettledLabelActivity opens only when is_show is 1 and is_tags is 2; a null bean or any
        // other pair does nothing.
        if (labelBean != null && labelBean.getIs_show() == 1 && labelBean.getIs_tags() == 2) {
            ArmsUtils.startActivity(SettledLabelActivity.class);
        }
    }

    @Override
    public void checkGiftDone(CheckGiftBean bean) {
        // Stores the gift result on the shared User and copies its is_reg into
        // AppConstants.is_reg.
        User.Instance().setGiftBean(bean);
        AppConstants.is_reg = bean.getIs_reg();
    }

    /**
     * Reached from initPolicy when the policy was already accepted, from a flag-1
     * PolicyAgreeEvent, or from onResume after a flag-2 event.
     */
    private void initMain() {
        /*获取权限*/
        getPermission();
        /*提醒没有打开通知*/
        isOpenNotification();
        /*初始化网络请求其他*/
        initNet();
    }

    private void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //获取到了授权
                FileUtils.createOrExistsDir(Constants.AppRootPath);
                FileUtils.createOrExistsDir(Constants.LubanPath);
                FileUtils.createOrExistsDir(Constants.DownLoadPath);
                FileUtils.createOrExistsDir(Constants.SHARE_FILE_SAVE_DIR);
                FileUtils.createOrExistsDir(Constants.OFF_LINE_VIDEO_SAVE_DIR);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // After a plain refusal the second button calls getPermission again, which asks
                // for the same three permissions afresh; the first button only closes the dialog.
                final NormalDialog dialog = new NormalDialog(MainActivity.this);
                dialog.title("授权提醒").content("请给予APP相应权限，给您带来更好的使用体验")
                        .btnNum(2)
                        .btnText("继续使用", "去授权")
                        .show();

                dialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        getPermission();
                    }
                });
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // When the user has chosen never to be asked again, a new request would not show
                // the system prompt. So this dialog only points to the settings screen and offers
                // no retry.
                final NormalDialog dialog = new NormalDialog(MainActivity.this);
                dialog.title("权限提醒").content("由于您关闭了APP权限，为了给您带来更好的使用体验。请到设置-应用管理-权限管理，打开APP所需的所有权限。")
                        .btnNum(1)
                        .btnText("知道了")
                        .show();
                dialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                });

            }
        }, rxPermissions, RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {

            }
        }).build(), Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);

    }

    /*是否需要强制性标签*/
    private void needLabel() {
        //未登录没展示过标签则展示
        if (User.Instance().isUnLogin()) {
            // A logged-out user is shown IntentionLabelActivity until its submit sets
            // "GuideLabel". A logged-in non-student has labels fetched from the server instead,
            // and students get neither.
            if (!SPUtils.getInstance().getBoolean("GuideLabel")) {
                ArmsUtils.startActivity(IntentionLabelActivity.class);
            }
        } else {
            if (!User.Instance().isStudent()) {
                if (mPresenter != null) {
                    mPresenter.getLabel(AppConstants.Label_CODE);
                }
            }
        }
    }

    /*初始化网络请求*/
    private void initNet() {
        // Both statistics helpers are set up with the current user's ids before any presenter
        // call.
        DataStatisticsHelper.getInstance().init(getApplication(), AppConstants.PUBLICKEY, AppConstants.LOGIN_APPSECRETKEY, AppConstants.LOGIN_APPID, User.Instance().getUid());
        StudentBehaviorLogHelper.getInstance().init(getApplication(), User.Instance().getStudentId());

        if (mPresenter != null) {
            // The update check runs whenever the presenter is present; its reply decides whether
            // needLabel follows, via noUpdateSuccess.
            mPresenter.checkUpdate(AppConstants.APP_CODE, AppUtils.getAppVersionName());
        }

        // Logged-in students have a class teacher binding checked by student id. Other logged-in
        // users have gifts checked under their name, or under their phone number if the name is
        // empty.
        if (!User.Instance().isUnLogin() && mPresenter != null) {
            //登录即检查可否绑定班主任
            if (User.Instance().isStudent()) {
                mPresenter.bindTeacher(User.Instance().getStudentId());
            } else {
                String showName;
                if (!TextUtils.isEmpty(User.Instance().getName())) {
                    showName = User.Instance().getName();
                } else {
                    showName = User.Instance().getPhone();
                }
                //检查礼物
                mPresenter.checkGift(User.Instance().getUserInfoBean().getUid(), User.Instance().getUserInfoBean().getPhone(), showName);
            }
        }
    }

    /*显示隐私协议*/
    private void initPolicy() {
        // With "Policy" already stored, startup goes on at once. Otherwise the dialog is shown,
        // cannot be closed by touching outside it, and startup waits for a PolicyAgreeEvent.
        if (SPUtils.getInstance().getBoolean("Policy")) {
            initMain();
        } else {
            PolicyDialog policyDialog = new PolicyDialog(this);
            policyDialog.setCanceledOnTouchOutside(false);
            policyDialog.show();
        }
    }

    /*提醒没有打开通知*/
    private void isOpenNotification() {
        // Nothing is shown when notifications are on; otherwise the second button opens the
        // notification settings.
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isOpened) {
            final NormalDialog dialog = new NormalDialog(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("是否前往开启系统通知？")
                    .btnNum(2)
                    .btnText("取消", "立即前往")
                    .show();
            dialog.setOnBtnClickL(new OnBtnClickL() {
                                      @Override
                                      public void onBtnClick() {
                                          dialog.dismiss();
                                      }
                                  },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            goToSetting();
                        }
                    });
        }
    }

    /*前往开启通知权限*/
    private void goToSetting() {
        // From 8.0 the public EXTRA_APP_PACKAGE extra is used. From 5.0 to 7.x the same action
        // gets the package and uid under the "app_package" and "app_uid" keys. Below 5.0 nothing
        // opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0及以上
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        }
    }

    //fragment切换(隐藏显示方式)
    private void addFragment(Fragment from, Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Pages are hidden and shown rather than replaced, so each keeps its view and state. A
        // page not yet added is added to layoutWrapper in the same transaction.
        if (to.isAdded()) {
            transaction.hide(from).show(to);
            transaction.commitAllowingStateLoss();
        } else {
            //没有加载才加载(重新加载)
            transaction.add(R.id.layoutWrapper, to).hide(from).commitAllowingStateLoss();
        }
    }

    /*首页切换*/
    @Subscriber(tag = "WALK_INTO")
    private void updateWithTag(AnimEvent event) {
        // Type 1 switches from mFlipMainFragment to mWalkintoGuokaiFragment with direction 3, and
        // type 2 switches back with direction 4; other types do nothing.
        if (event.getType() == 1) {
            if (mWalkintoGuokaiFragment.getArguments() != null && mFlipMainFragment.getArguments() != null) {
                mWalkintoGuokaiFragment.getArguments().putInt("direction", 3);
                mFlipMainFragment.getArguments().putInt("direction", 3);
                addFragment(mFlipMainFragment, mWalkintoGuokaiFragment);
            }
        } else if (event.getType() == 2) {
            if (mWalkintoGuokaiFragment.getArguments() != null && mFlipMainFragment.getArguments() != null) {
                mFlipMainFragment.getArguments().putInt("direction", 4);
                mWalkintoGuokaiFragment.getArguments().putInt("direction", 4);
                addFragment(mWalkintoGuokaiFragment, mFlipMainFragment);
            }
        }
    }

    /*登录*/
    @Subscriber(tag = "app/login")
    private void updateWithTag(LoginEvent loginEvent) {
        // Students have the teacher binding checked. Others have labels fetched, which may open
        // SettledLabelActivity through getLabelDone. Any logged-in user with an empty name is then
        // sent to PerfectInfoActivity.
        if (!User.Instance().isUnLogin()) {
             /*登录即检查可否绑定班主任*/
            if (User.Instance().isStudent()) {
                if (mPresenter != null) {
                    mPresenter.bindTeacher(User.Instance().getStudentId());
                }
            } else {
                if (mPresenter != null) {
                    mPresenter.getLabel(AppConstants.Label_CODE);
                }
            }
            /*登录后没有名字去编辑名字*/
            if (TextUtils.isEmpty(User.Instance().getName())) {
                ArmsUtils.startActivity(PerfectInfoActivity.class);
            }
        }
    }

    /*是否同意隐私协议*/
    @Subscriber(tag = "PolicyAgree")
    private void updateWithTag(PolicyAgreeEvent event) {
        // Flag 1 starts initMain now, flag 2 defers it to the next onResume, and other flags are
        // ignored.
        if (event.getFlag() == 1) {
            initMain();
        } else if (event.getFlag() == 2) {
            mPolicyAgree = true;
        }
    }
}
