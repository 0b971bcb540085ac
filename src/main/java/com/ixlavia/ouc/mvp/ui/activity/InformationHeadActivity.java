/*
 * Shows the current user's avatar full size in a zoomable PhotoView, loaded through the app image
 * loader from the URL stored on User. The information screen opens it when the avatar row is
 * tapped outside edit mode, and the title bar's back action closes it.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class InformationHeadActivity extends BaseActivity {


    @BindView(R.id.headTitleBar)
    CommonTitleBar headTitleBar;
    @BindView(R.id.photoView)
    PhotoView photoView;

    /**
     * Left empty: this screen injects no presenter or other dependency.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_information_head;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImageLoader mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        headTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2, the back button, is handled; other title bar actions do nothing.
                if (action == 2){
                    //返回按钮
                    finish();
                }
            }
        });
        String avatar=User.Instance().getAvatar();
        // With no avatar URL the view stays as the layout defines it.
        if (!TextUtils.isEmpty(avatar)){
            mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(avatar)
                    .imageView(photoView)
                    .build());
        }

    }



}
