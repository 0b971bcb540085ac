/*
 * Shows the current student's sign image inside a section that collapses and expands. Dagger
 * injects the presenter in setupFragmentComponent. initData then gets the app-wide image loader,
 * wires the header's expand toggle and asks the presenter for the sign photo of the logged-in
 * student id. The presenter answers through getSignPhotoSuccess, which loads the returned URL into
 * mIvSign. The view is inflated once and handed back again whenever the fragment's view is
 * recreated.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonres.InfoTypeGroup;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerRollSignComponent;
import com.ixlavia.ouc.mvp.contract.RollSignContract;
import com.ixlavia.ouc.mvp.model.bean.SignPhotoBean;
import com.ixlavia.ouc.mvp.model.bean.SignPhotoSecondBean;
import com.ixlavia.ouc.mvp.presenter.RollSignPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class RollSignFragment extends BaseFragment<RollSignPresenter> implements RollSignContract.View {
    @BindView(R.id.iv_sign)
    ImageView mIvSign;
    private View mView;
    @BindView(R.id.sign)
    InfoTypeGroup mSign;
    @BindView(R.id.ll_sign)
    LinearLayout mLlSign;
    /**
     * True while mLlSign is shown; it starts true, so the first header click collapses the
     * section.
     */
    private boolean baseExpand = true;
    private ImageLoader mImageLoader;

    public static RollSignFragment newInstance() {
        return new RollSignFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRollSignComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A view can have only one parent, so the earlier inflated view is detached from its old
        // container before being returned. Without removeView, Android would throw
        // IllegalStateException when the view is added to the new container.
        if (mView != null) {
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.fragment_roll_sign, container, false);
        return mView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This must be set before the presenter request below, because getSignPhotoSuccess uses it
        // to load the image.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        mSign.setOnExpandClickListener(new InfoTypeGroup.OnExpandClickListener() {
            @Override
            public void onExpandClickListener(View v) {
                // Example: on the first click baseExpand is true, so the list is hidden, the top
                // icon is shown and the flag flips to false. The second click restores visibility
                // and the down icon.
                if (baseExpand) {
                    mLlSign.setVisibility(View.GONE);
                    mSign.getExpandIv().setImageResource(R.mipmap.top_icon);
                } else {
                    mLlSign.setVisibility(View.VISIBLE);
                    mSign.getExpandIv().setImageResource(R.mipmap.down_icon);
                }
                baseExpand = !baseExpand;
            }
        });
        // Without an injected presenter no request is made and the image stays empty.
        if (mPresenter != null) {
            mPresenter.getSignPhoto(User.Instance().getStudentId());
        }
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

    }


    @Override
    protected void loadData() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSignPhotoSuccess(SignPhotoBean signPhotoBean) {
        SignPhotoSecondBean data = signPhotoBean.getData();
        // A response with no data or with an empty sign URL leaves the image view as it was.
        if (null == data) return;
        if (!TextUtils.isEmpty(data.getSign())) {
            mImageLoader.loadImage(getActivity(), ImageConfigImpl
                    .builder()
                    .url(data.getSign())
                    .imageView(mIvSign)
                    .build());
        }
    }


}
