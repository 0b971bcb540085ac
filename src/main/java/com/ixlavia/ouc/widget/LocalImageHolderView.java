/*
 * Renders one banner page for a ConvenientBanner carousel: initView finds the examplesView image,
 * and updateUI sets it from the bean's drawable resource.
 */
package com.ixlavia.ouc.widget;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.StateRollSampleBean;

/**
 * 轮播使用
 */
public class LocalImageHolderView extends Holder<StateRollSampleBean> {
    private ImageView imageView;

    public LocalImageHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.examplesView);
    }

    @Override
    public void updateUI(StateRollSampleBean data) {
        // getImgPath is passed as an int resource id, not a file path, so it must hold a valid
        // drawable id.
        imageView.setImageResource(data.getImgPath());
    }
}
