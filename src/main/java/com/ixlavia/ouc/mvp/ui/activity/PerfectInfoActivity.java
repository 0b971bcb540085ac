/*
 * Lets a user complete their profile by uploading an avatar and entering a name. Tapping the
 * avatar asks for camera permission, then opens a single-image picker with a 400x400 crop. The
 * picked path comes back in onActivityResult and goes to the presenter's uploadHead, which reports
 * through upHeadSuccess or upHeadFailed. Saving is refused until an upload has succeeded and the
 * name is non-empty. A successful save posts an UpdateInfoEvent under the tag "app/update_info"
 * and closes the screen. infoBean, read from User in initData, supplies the uid for both the
 * upload and the save.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonservice.event.UpdateInfoEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerPerfectInfoComponent;
import com.ixlavia.ouc.di.module.PerfectInfoModule;
import com.ixlavia.ouc.mvp.contract.PerfectInfoContract;
import com.ixlavia.ouc.mvp.model.bean.user.UserInfoBean;
import com.ixlavia.ouc.mvp.presenter.PerfectInfoPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.EventBus;

/**
 * @Description:完善信息
 */
public class PerfectInfoActivity extends BaseActivity<PerfectInfoPresenter> implements PerfectInfoContract.View {

    @BindView(R.id.perfectTitleBar)
    CommonTitleBar perfectTitleBar;
    @BindView(R.id.woIcon)
    CircleImageView woIcon;
    @BindView(R.id.etName)
    XEditText etName;
    @BindView(R.id.btnPerfect)
    SuperButton btnPerfect;

    /**
     * Request code for the picker; onActivityResult acts only on results carrying it.
     */
    private static final int REQUEST_CODE = 1024;

    /**
     * Taken from User in initData; getUid is called on it directly when the picker returns and
     * when saving, so it must be non-null by then.
     */
    private UserInfoBean infoBean;

    private ImageLoader mImageLoader;

    /**
     * Set only by upHeadSuccess and checked before saving; it starts false for each new instance.
     */
    private boolean headUploaded = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_perfect_info;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPerfectInfoComponent
                .builder()
                .appComponent(appComponent)
                .perfectInfoModule(new PerfectInfoModule(PerfectInfoActivity.this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        infoBean = User.Instance().getUserInfoBean();

        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        perfectTitleBar.setListener((v, action, extra) -> {
            // 2: left button of the title bar
            if (action == 2)
                finish();
        });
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

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {

            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // A missing or empty result list is a no-op, and only the first item is used because
            // the picker runs in single-image mode.
            if (medias == null || medias.size() == 0)
                return;

            if (mPresenter != null) {
                mPresenter.uploadHead(medias.get(0).getPath(), infoBean.getUid());
            }
        }
    }

    /**
     * 上传头像成功
     * @param url
     */
    @Override
    public void upHeadSuccess(String url) {
        // Marks the avatar requirement as met for the save check in onViewClicked.
        headUploaded = true;
        disPlaySuccessMsg(getString(R.string.information_upload_success));
        mImageLoader.loadImage(PerfectInfoActivity.this, ImageConfigImpl.builder().url(url).imageView(woIcon).build());
        // The stored user info gets the new avatar URL and is saved only when someone is logged
        // in; otherwise only the on-screen image changes.
        if (!User.Instance().isUnLogin()) {
            User.Instance().getUserInfoBean().setAvatar(url);
            User.Instance().saveUserInfoBean(User.Instance().getUserInfoBean());
        }
    }

    @Override
    public void upHeadFailed(String message) {
        disPlayFailMsg(message);
    }

    @Override
    public void saveSuccess() {
        disPlaySuccessMsg(getString(R.string.information_submit_success));
        // Posted with the tag "app/update_info", so only subscribers to that tag receive it.
        EventBus.getDefault().post(new UpdateInfoEvent(), "app/update_info");
        finish();
    }

    @Override
    public void saveFailed(String message) {
        disPlayFailMsg(message);
    }

    @OnClick({R.id.btnPerfect, R.id.woIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPerfect:
                // The avatar is checked before the name, so a user missing both sees the avatar
                // prompt first.
                if (!headUploaded) {
                    disPlayGeneralMsg("请上传头像");
                    return;
                }
                // Only an empty string is rejected; a name made only of spaces passes because it
                // is not trimmed.
                String name = etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    disPlayGeneralMsg(getString(R.string.perfect_name_empty));
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.saveUserInfo(infoBean.getUid(), name);
                }
                break;
            case R.id.woIcon:
                getPermission();
                break;
        }
    }

    /**
     * Requests camera permission through PermissionUtil. Only a grant goes on to takePhoto; the
     * denial and error callbacks take no action.
     */
    private void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);

        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                takePhoto();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                })
                .build());
    }

    private void takePhoto() {
        // The picker's cache directory. An empty result means storage is unavailable, so the user
        // is told and the picker does not open.
        final String path = BoxingFileHelper.getCacheDir(this);

        if (TextUtils.isEmpty(path)) {
            Toast.makeText(PerfectInfoActivity.this, getResources().getString(R.string.boxing_storage_deny), Toast.LENGTH_SHORT).show();
            return;
        }

        Uri destUrl = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.CHINESE, "%s.jpg", System.currentTimeMillis()))
                .build();
        // The cropped result is capped at 400 by 400 pixels.
        BoxingCropOption cropOption = new BoxingCropOption(destUrl).withMaxResultSize(400, 400);
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .withCropOption(cropOption)
                .needCamera(R.mipmap.ic_boxing_camera_white)
                .withMediaPlaceHolderRes(R.mipmap.ic_boxing_default_image);
        // The picker's result returns to onActivityResult with REQUEST_CODE.
        Boxing.of(singleImgConfig).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
    }
}
