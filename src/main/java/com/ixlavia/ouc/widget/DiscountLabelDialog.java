/*
 * Lists discount labels in a vertical RecyclerView and sends the user on when one is tapped. The
 * label list comes in through a constructor, together with an optional flag that swaps the list
 * background, and the image loader is taken from the application component reached through the
 * given context. setUiBeforShow builds a new adapter each time it runs, fills it when the list has
 * items, and on each tap decides whether to open the label's web page, the login screen or the
 * teacher-choice screen.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.model.bean.DiscountLabelBean;
import com.ixlavia.ouc.mvp.ui.activity.ChoiceTeacherActivity;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.adapter.DiscountLabelAdapter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 优惠标签测弹窗
 */
public class DiscountLabelDialog extends BaseDialog<DiscountLabelDialog> {
    private Context context;
    private ImageLoader mImageLoader;
    private RecyclerView recyclerView;
    private ImageView iconColse;
    private LinearLayout layoutList;
    private List<DiscountLabelBean> data;

    /**
     * Defaults to false, so the two-argument constructor keeps the layout's own background.
     */
    private boolean isShowNoSignUpBg;

    public DiscountLabelDialog(Context context, List<DiscountLabelBean> data) {
        super(context);
        this.context = context;
        this.data = data;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    public DiscountLabelDialog(Context context, List<DiscountLabelBean> data, boolean isShowNoSignUpBg) {
        super(context);
        this.context = context;
        this.data = data;
        this.isShowNoSignUpBg = isShowNoSignUpBg;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_discount_label, null);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        iconColse = (ImageView) inflate.findViewById(R.id.cancel);
        layoutList = (LinearLayout) inflate.findViewById(R.id.layoutList);
        return inflate;

    }

    @Override
    public void setUiBeforShow() {
        if (isShowNoSignUpBg) {
            layoutList.setBackgroundResource(R.mipmap.bg_no_sign_up);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        final DiscountLabelAdapter labelAdapter = new DiscountLabelAdapter(context, mImageLoader);
        recyclerView.setAdapter(labelAdapter);
        // A null or empty list leaves the adapter with no items, and taps cannot happen.
        if (data != null && data.size() != 0) {
            labelAdapter.setNewData(data);
        }
        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A label with a URL opens it in CustomWebActivity and nothing else is checked;
                // only labels with no URL go through the login and gift checks.
                if (!TextUtils.isEmpty(labelAdapter.getItem(position).getUrl())) {
                    CustomWebActivity.startActivity(context, labelAdapter.getItem(position).getUrl());
                } else {
                    // A logged-out user is sent to PhoneLoginActivity, and the handler returns
                    // before dismiss, so the dialog stays open behind the login screen.
                    if (User.Instance().isUnLogin()) {
                        ArmsUtils.startActivity(PhoneLoginActivity.class);
                        return;
                    } else {
                        // The teacher-choice screen opens only when the gift info exists and both
                        // is_teacher and is_customer equal 2; in any other logged-in case nothing
                        // opens, but the dialog still closes.
                        if (User.Instance().getGiftBean() != null &&
                                User.Instance().getGiftBean().getIs_teacher() == 2 && User.Instance().getGiftBean().getIs_customer() == 2) {
                            ArmsUtils.startActivity(ChoiceTeacherActivity.class);
                        }
                    }
                }
                dismiss();
            }
        });
        iconColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
