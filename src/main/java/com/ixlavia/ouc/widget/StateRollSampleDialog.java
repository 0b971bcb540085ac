/*
 * A wide dialog showing a swipeable set of sample images picked by type, with a confirm button
 * that closes it. onCreateView finds the banner and button. setUiBeforShow builds the image list
 * and passes it to the banner with a holder factory, a dot indicator (unselected drawable first,
 * then focused) aligned to the right, and then wires the button.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.StateRollSampleBean;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class StateRollSampleDialog extends BaseDialog<StateRollSampleDialog> {

    private Context context;
    private ConvenientBanner convenientBanner;
    private Button sampleSure;
    //示例类型，决定展示哪些示例图片
    private int type;


    public StateRollSampleDialog(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public View onCreateView() {
        widthScale(0.95f);
        View inflate = View.inflate(context, R.layout.dialog_state_sample, null);
        convenientBanner = inflate.findViewById(R.id.converientBanner);
        sampleSure = inflate.findViewById(R.id.sampleSure);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // type picks the pages: 0 gives two example images, 1 gives one, and 2 gives two; any
        // other value leaves the list empty and the banner without pages.
        List<StateRollSampleBean> dataList = new ArrayList<>();

        if (type == 0) {
            dataList.add(new StateRollSampleBean(R.mipmap.example1));
            dataList.add(new StateRollSampleBean(R.mipmap.example2));
        } else if (type == 1) {
            dataList.add(new StateRollSampleBean(R.mipmap.promise));
        } else if (type == 2) {
            dataList.add(new StateRollSampleBean(R.mipmap.roster));
            dataList.add(new StateRollSampleBean(R.mipmap.promise));
        }

        //设置Item View
        convenientBanner.setPages(new CBViewHolderCreator() {
            // Each page is inflated from item_state_examples and bound by LocalImageHolderView to
            // its StateRollSampleBean.
            @Override
            public LocalImageHolderView createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_state_examples;
            }
        }, dataList) //设置点指示器
                .setPointViewVisible(true)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);


//        确定
        sampleSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
