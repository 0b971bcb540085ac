/*
 * Settings screen for version checks, cache clearing, agreements, password change, account
 * cancellation and logout. setupActivityComponent injects the SettingPresenter. initData fills in
 * the version and cache size, and onStart hides account-only rows for a user who is not logged in.
 * All row clicks go through onViewClicked, which switches on the view id. Clearing the cache and
 * logging out each go through a two-button NormalDialog first. The presenter reports update
 * information back through checkUpdateSuccess.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerSettingComponent;
import com.ixlavia.ouc.di.module.SettingModule;
import com.ixlavia.ouc.mvp.contract.SettingContract;
import com.ixlavia.ouc.mvp.presenter.SettingPresenter;
import com.ixlavia.ouc.utils.DataCleanManager;
import com.ixlavia.ouc.utils.ImUtils;
import com.ixlavia.ouc.utils.UpdateAppHttpUtil;
import com.ixlavia.ouc.utils.box.BoxManager;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * @desc 设置页面Activity
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.settingTitleBar)
    CommonTitleBar settingTitleBar;
    @BindView(R.id.stvUse)
    SuperTextView stvUse;
    @BindView(R.id.stvPrivacy)
    SuperTextView stvPrivacy;
    @BindView(R.id.stvDisclaimer)
    SuperTextView stvDisclaimer;
    @BindView(R.id.superCheck)
    SuperTextView superCheck;
    @BindView(R.id.superAbout)
    SuperTextView superAbout;
    @BindView(R.id.superCache)
    SuperTextView superCache;
    @BindView(R.id.superPassword)
    SuperTextView superPassword;
    @BindView(R.id.btnLogOut)
    SuperButton btnLogOut;
    @BindView(R.id.tvCancellation)
    TextView tvCancellation;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with SettingModule holding this view, and injects
        // mPresenter; the version-check click guards against mPresenter still being null.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // BaseActivity inflates this layout and the @BindView fields are resolved from it.
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        settingTitleBar.setListener((view, action, extra) -> {
            // 2: left button (back)
            if (action == 2) {
                finish();
            }
        });
        // The version row shows the installed app's version name, the same value sent to the
        // presenter in the version check.
        superCheck.setRightString(AppUtils.getAppVersionName());
        // The cache row is filled once here and refreshed again only after clearing in
        // clearCacheDialog.
        superCache.setRightString(DataCleanManager.getTotalCacheSize(this));

    }

    @Override
    protected void onStart() {
        super.onStart();

        //如果是游客
        if (User.Instance().isUnLogin()) {
            tvCancellation.setVisibility(View.GONE);
            btnLogOut.setVisibility(View.GONE);
            superPassword.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void showMessage(String message) {
        disPlayGeneralMsg(message);
    }

    /**
     * Left empty: navigation from this screen is started directly in the click handlers rather
     * than through the view contract.
     */
    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    //检测更新
    @Override
    public void checkUpdateSuccess(UpdateAppBean updateAppBean) {
        // The update bean is serialized to JSON and passed to setUpdateUrl; UpdateAppHttpUtil is
        // the HTTP implementation UpdateAppManager uses for its requests.
        String json = new Gson().toJson(updateAppBean);
        new UpdateAppManager.Builder()
                //当前Activity
                .setActivity(this)
                //更新地址
                .setUpdateUrl(json)
                //实现httpManager接口的对象
                .setHttpManager(new UpdateAppHttpUtil())
                .build()
                .update();

    }

    @OnClick({R.id.stvDisclaimer, R.id.superCheck, R.id.superPassword, R.id.tvCancellation, R.id.btnLogOut,
            R.id.superAbout, R.id.superCache, R.id.stvUse, R.id.stvPrivacy})
    public void onViewClicked(View view) {
        // The ids here match the nine ids in @OnClick. The three agreement rows open
        // CustomWebActivity with different AppConstants pages.
        switch (view.getId()) {
            case R.id.superAbout:
                ArmsUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.btnLogOut:
                logoutDialog();
                break;
            case R.id.superPassword:  //修改密码
                ArmsUtils.startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tvCancellation:  //注销账号
                ArmsUtils.startActivity(CancelAccountActivity.class);
                break;
            case R.id.superCheck:
                // The version check is recorded in both statistics helpers before the request goes
                // out.
                DataStatisticsHelper.getInstance().recordLogs("app_user_version");
                StudentBehaviorLogHelper.getInstance().recordLogs("app_user_version");
                if (mPresenter != null) {
                    // AppConstants.APP_CODE and the installed version name are the two arguments
                    // to the update check; a response arrives in checkUpdateSuccess.
                    mPresenter.checkUpdate(AppConstants.APP_CODE, AppUtils.getAppVersionName());
                }
                break;
            case R.id.superCache:
                clearCacheDialog();
                break;
            case R.id.stvUse:
                CustomWebActivity.startActivity(this, AppConstants.UseAgreement);
                break;
            case R.id.stvPrivacy:
                CustomWebActivity.startActivity(this, AppConstants.PrivacyAgreement);
                break;
            case R.id.stvDisclaimer:
                CustomWebActivity.startActivity(this, AppConstants.DiscAgreement);
                break;
        }
    }

    public void clearCacheDialog() {
        // The dialog is final so that the anonymous button listeners can dismiss it.
        final NormalDialog dialog = new NormalDialog(this);
        dialog.title("清除缓存")
                .content("清除缓存会导致下载的内容删除，是否清除？")
                .style(NormalDialog.STYLE_TWO)
                .titleTextSize(23)
                .show();
        // In STYLE_TWO the first listener belongs to the cancel-style button and only dismisses
        // the dialog; the second one also clears the cache.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        //清除缓存
                        DataCleanManager.clearAllCache(SettingActivity.this);
                        // The size is recomputed after clearing so the row reflects what is left
                        // rather than showing zero.
                        superCache.setRightString(DataCleanManager.getTotalCacheSize(SettingActivity.this));
                    }
                });
    }

    public void logoutDialog() {
        final NormalDialog dialog = new NormalDialog(this);
        // Unlike the cache dialog, no title is set, so titleTextSize affects only the default
        // title.
        dialog.content("确定要退出当前账号吗？")
                .style(NormalDialog.STYLE_TWO)
                .titleTextSize(23)
                .show();
        // The first listener only closes the dialog; the second closes it and then runs logout.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        logout();
                    }
                });
    }

    public void logout() {
        // Resets the push alias to a value built from the app sign and the device's Android ID, so
        // the alias no longer depends on the account.
        JPushInterface.setAlias(this, 1, AppConstants.APP_GSIGN + DeviceUtils.getAndroidID());
        BoxManager.getInstance().unBind();
        // Services are shut down first (box binding, community module through ARouter, IM), then
        // the local user state is cleared.
        ARouter.getInstance().navigation(CommunityInfoService.class).logout();
        ImUtils.ImLogout();
        User.Instance().logout(this);
        // The phone login screen is opened before finishing, so back navigation does not return to
        // settings.
        ArmsUtils.startActivity(PhoneLoginActivity.class);
        finish();
    }
}
