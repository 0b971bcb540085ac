/*
 * initView inflates the layout once and keeps it in mView, so a view that is created again shows
 * the same filled rows. initData wires the fold toggles, adds the signature child page if it is
 * not there yet, and asks the presenter for the record. The presenter answers through dataDone,
 * which fills the rows and then shows the content, or through showError, whose retry repeats the
 * same request.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.commonres.InfoTypeGroup;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerRollComponent;
import com.ixlavia.ouc.mvp.contract.RollContract;
import com.ixlavia.ouc.mvp.model.bean.RollInfoDataBean;
import com.ixlavia.ouc.mvp.presenter.RollPresenter;
import com.ixlavia.ouc.utils.StateInfoDictionary;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

/**
 * 学籍信息: the audited school-roll record, read only, in two groups that fold open and shut (基本信息,
 * 学籍信息), followed by the signature page (RollSignFragment).
 */
public class RollFragment extends BaseFragment<RollPresenter> implements RollContract.View {
    @BindView(R.id.loading)
    LoadingLayout mLoading;
    @BindView(R.id.base)
    InfoTypeGroup mBase;
    @BindView(R.id.ll_base)
    LinearLayout mLlBase;
    @BindView(R.id.roll)
    InfoTypeGroup mRoll;
    @BindView(R.id.ll_roll)
    LinearLayout mLlRoll;
    @BindView(R.id.tv_name)
    GroupTextView mTvName;
    @BindView(R.id.tv_sex)
    GroupTextView mTvSex;
    @BindView(R.id.tv_birthday)
    GroupTextView mTvBirthday;
    @BindView(R.id.tv_nation)
    GroupTextView mTvNation;
    @BindView(R.id.tv_politics)
    GroupTextView mTvPolitics;
    @BindView(R.id.tv_id_card)
    GroupTextView mTvIdCard;
    @BindView(R.id.tv_company)
    GroupTextView mTvCompany;
    @BindView(R.id.tv_student_no)
    GroupTextView mTvStudentNo;
    @BindView(R.id.tv_specialty)
    GroupTextView mTvSpecialty;
    @BindView(R.id.tv_learning_form)
    GroupTextView mTvLearningForm;
    @BindView(R.id.tv_enrol_date)
    GroupTextView mTvEnrolDate;

    /**
     * Caches the root view across view creations, so the rows keep their contents when the view is
     * created again.
     */
    private View mView;

    public static RollFragment newInstance() {
        return new RollFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRollComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view leaves its old parent before it is returned again.
        if (mView != null) {
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mView);
            }
            // On reuse nothing is inflated again, and the rows keep the values the last dataDone
            // set.
            return mView;
        }
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        mView = inflater.inflate(R.layout.fragment_roll, container, false);
        return mView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each header folds only its own content layout, so the two groups open and shut on their
        // own.
        mBase.setOnExpandClickListener(v -> toggle(mBase, mLlBase));
        mRoll.setOnExpandClickListener(v -> toggle(mRoll, mLlRoll));
        // After an error the retry button sends the same request again, for the current student
        // id.
        mLoading.setRetryListener(v -> getData());
        // 签名
        if (getChildFragmentManager().findFragmentById(R.id.signContainer) == null) {
            // The lookup keeps a repeated initData, or a restore where the manager has re-added
            // the child, from stacking a second signature page. commit runs later, not at once.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.signContainer, RollSignFragment.newInstance())
                    .commit();
        }
        getData();
    }

    private void getData() {
        // When no presenter was injected, nothing is requested and the loading layout stays in
        // whatever state it was in.
        if (mPresenter != null) {
            // The student id is read from User at call time, so a retry after the user changes
            // asks for the new student.
            mPresenter.getInfo(User.Instance().getStudentId());
        }
    }

    /**
     * 展开/收起一组: an open group folds shut and shows the top icon, a shut one opens again.
     */
    private void toggle(InfoTypeGroup group, LinearLayout content) {
        // The content's visibility is the only fold state. For example, a VISIBLE group becomes
        // GONE and shows the top icon, and the next tap makes it VISIBLE with the down icon.
        if (content.getVisibility() == View.VISIBLE) {
            content.setVisibility(View.GONE);
            group.getExpandIv().setImageResource(R.mipmap.top_icon);
        } else {
            content.setVisibility(View.VISIBLE);
            group.getExpandIv().setImageResource(R.mipmap.down_icon);
        }
    }

    @Override
    public void dataDone(RollInfoDataBean bean) {
        // Every value passes through text, so a null from the bean shows as an empty row and never
        // reaches setContent.
        mTvName.setContent(text(bean.getName()));
        mTvSex.setContent(text(bean.getSex()));
        mTvBirthday.setContent(text(bean.getBirthday()));
        // 民族 may come as its code ("01" is 汉族) or already as its name
        String nation = StateInfoDictionary.getNationValue(bean.getNation());
        // If the dictionary lookup is null or empty, for example for a value that is already a
        // name, the raw value is shown instead.
        mTvNation.setContent(TextUtils.isEmpty(nation) ? text(bean.getNation()) : nation);
        mTvPolitics.setContent(text(bean.getPoliticsStatus()));
        mTvIdCard.setContent(text(bean.getIdCard()));
        mTvCompany.setContent(text(bean.getCompany()));
        mTvStudentNo.setContent(text(bean.getStudentNo()));
        mTvSpecialty.setContent(text(bean.getSpecialtyName()));
        mTvLearningForm.setContent(text(bean.getLearningForm()));
        mTvEnrolDate.setContent(text(bean.getEnrolDate()));
        // The content replaces the loading state only after every row has been filled.
        mLoading.showContent();
    }

    /**
     * Turns null into "" and returns any other value unchanged, including an empty one.
     */
    private static String text(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    @Override
    public void showError() {
        mLoading.showError();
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
    public void showMessage(String message) {
        // Presenter messages go to the base fragment's general message display.
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
