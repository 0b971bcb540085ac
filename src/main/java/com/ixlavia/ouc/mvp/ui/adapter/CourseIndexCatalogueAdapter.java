/*
 * Renders a three-level catalogue (chapter, section, activity) in one list, picking a layout by
 * each item's view type and casting the item to the matching bean. Chapter rows show a label when
 * their id matches the chapter id kept in shared preferences. showLabel loads that id and then
 * redraws every row; convert compares against the field, so showLabel has to run before any
 * chapter row is bound. Each level registers one click target through addOnClickListener, and the
 * owner of the adapter handles those clicks and the expanding.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.CourseCatalogueFirstBean;
import com.ixlavia.ouc.mvp.model.bean.CourseCatalogueSecondBean;
import com.ixlavia.ouc.mvp.model.bean.CourseCatalogueThirdBean;
import com.ixlavia.ouc.widget.ProgressView;

public class CourseIndexCatalogueAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item type values the beans report; the constructor maps each one to a layout, and convert
     * casts the item by the same value.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    /**
     * Used only to resolve the text colours of activity rows.
     */
    private Context mContext;
    /**
     * Chapter id to mark, read from preferences by showLabel; it is null until that call.
     */
    private String chapterId;


    public CourseIndexCatalogueAdapter(Context context) {
        // Starts with no data; items are supplied later through the base adapter.
        super(null);
        mContext = context;
        addItemType(TYPE_LEVEL_0, R.layout.item_course_index_catalogue_first);
        addItemType(TYPE_LEVEL_1, R.layout.item_course_index_catalogue_second);
        addItemType(TYPE_LEVEL_2, R.layout.item_course_index_catalogue_third);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final CourseCatalogueFirstBean firstBean = (CourseCatalogueFirstBean) item;

                // The empty default read by showLabel matches no chapter whose id is non-empty, so
                // in that case no label shows.
                if (chapterId.equals(firstBean.getChapterId())) {
                    helper.setVisible(R.id.label,true);
                } else {
                    helper.setVisible(R.id.label,false);
                }

                helper.setText(R.id.txtName, !TextUtils.isEmpty(firstBean.getChapterName()) ? firstBean.getChapterName() : "");
                // The arrow follows the bean's expanded flag, so re-binding after a toggle flips
                // it.
                helper.setImageResource(R.id.imgArrow, firstBean.isExpanded() ? R.mipmap.catalogue_down : R.mipmap.catalogue_top);
                // A null completion flag sets neither the icon nor the progress bar, so they stay
                // as the recycled view left them.
                if (firstBean.getComplete()!=null){
                    if (firstBean.getComplete().equals("Y")){
                        helper.getView(R.id.stateIcon).setVisibility(View.VISIBLE);
                        ((ImageView) helper.getView(R.id.stateIcon)).setImageResource(R.mipmap.btn_wancheng);
                        helper.getView(R.id.stateBar).setVisibility(View.GONE);
                    }else{
                        helper.getView(R.id.stateBar).setVisibility(View.VISIBLE);
                        ProgressView progressView = (ProgressView) helper.getView(R.id.stateBar);
                        progressView.setPercent(0f);
                        progressView.invalidate();
                        helper.getView(R.id.stateIcon).setVisibility(View.GONE);
                    }
                }
                helper.addOnClickListener(R.id.fristLayout);
                break;
            case TYPE_LEVEL_1:
                CourseCatalogueSecondBean lv1SecondBean = (CourseCatalogueSecondBean) item;
                helper.setText(R.id.txtName, !TextUtils.isEmpty(lv1SecondBean.getSectionName()) ? lv1SecondBean.getSectionName() : "");
                helper.setImageResource(R.id.imgArrow, lv1SecondBean.isExpanded() ? R.mipmap.course_index_catalogue_down : R.mipmap.course_index_catalogue_up);
                // viewSecond is hidden while the section is expanded and shown while it is
                // collapsed.
                if (lv1SecondBean.isExpanded()) {
                    helper.setGone(R.id.viewSecond, false);
                } else {
                    helper.setGone(R.id.viewSecond, true);
                }
                helper.addOnClickListener(R.id.layoutSecond);
                break;
            case TYPE_LEVEL_2:
                CourseCatalogueThirdBean thirdBean = (CourseCatalogueThirdBean) item;
                helper.setText(R.id.txtName, !TextUtils.isEmpty(thirdBean.getActivityName()) ? thirdBean.getActivityName() : "");
                // Only an exact "Y" counts as complete and gets the grey name and read icon; null
                // or any other value gets the dark name and unread icon.
                if ("Y".equals(thirdBean.getComplete())){
                    helper.setTextColor(R.id.txtName, mContext.getResources().getColor(R.color.color_99));
                    helper.setImageResource(R.id.imgComplete, R.mipmap.course_index_catalogue_second_read_icon);
                }else{
                    helper.setTextColor(R.id.txtName, mContext.getResources().getColor(R.color.color_222222));
                    helper.setImageResource(R.id.imgComplete, R.mipmap.course_index_catalogue_second_unread_icon);
                }
                helper.addOnClickListener(R.id.layoutThird);
                break;
        }
    }

    /**
     * Has to be called again whenever the stored chapter id changes, because convert only reads
     * the cached field.
     */
    public void showLabel() {
        chapterId= SPUtils.getInstance().getString("ChapterId", "");
        notifyDataSetChanged();
    }
}
