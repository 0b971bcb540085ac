/*
 * Renders a three-level course catalogue of chapters, sections and activities as one flat list
 * whose group rows expand and collapse in place. The constructor maps each level's view type to
 * its layout. convert then casts each item to the bean for its type and binds it. The activity id
 * given to setActionId marks one activity row as current when rows are bound, and
 * getCurrentActiongPosition finds that row's index in the flat list.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyCourseCatalogueFirstBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseCatalogueSecondBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseCatalogueThirdBean;

public class StudyCourseIndexCatalogueAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
  /**
   * Each item's type must be one of these codes, because the constructor registers a layout for
   * each one and convert's switch picks the binding by the same values.
   */
  public static final int TYPE_LEVEL_0 = 0;
  public static final int TYPE_LEVEL_1 = 1;
  public static final int TYPE_LEVEL_2 = 2;

  /**
   * Id of the activity to show as current; while it is null or empty no row is highlighted and
   * getCurrentActiongPosition returns 0.
   */
  private String actionId;
  private Context mContext;

  public StudyCourseIndexCatalogueAdapter(Context context) {
    super(null);
    mContext = context;
    addItemType(TYPE_LEVEL_0, R.layout.study_item_course_index_catalogue_first);
    addItemType(TYPE_LEVEL_1, R.layout.study_item_course_index_catalogue_second);
    addItemType(TYPE_LEVEL_2, R.layout.study_item_course_index_catalogue_third);
  }

  @Override
  protected void convert(BaseViewHolder helper, MultiItemEntity item) {
    // The casts below rely on each item of a given view type being the matching bean class; any
    // other type binds nothing.
    switch (helper.getItemViewType()) {
      case StudyCourseIndexCatalogueAdapter.TYPE_LEVEL_0:
        final StudyCourseCatalogueFirstBean firstBean = (StudyCourseCatalogueFirstBean) item;
        helper.setText(R.id.txtName, TextUtils.isEmpty(firstBean.getChapterName()) ? "" : firstBean.getChapterName());
        // Expanded chapters show the down arrow and collapsed ones the top arrow.
        helper.setImageResource(R.id.imgArrow, firstBean.isExpanded() ? R.mipmap.study_catalogue_down : R.mipmap.study_catalogue_top);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The position is read at click time, not captured during binding, because expanding
            // or collapsing other groups shifts rows and an index captured earlier could point at
            // the wrong item.
            int pos = helper.getAdapterPosition();
            if (firstBean.isExpanded()) {
              collapse(pos);
            } else {
              expand(pos);
            }
          }
        });
        break;
      case StudyCourseIndexCatalogueAdapter.TYPE_LEVEL_1:
        final StudyCourseCatalogueSecondBean secondBean = (StudyCourseCatalogueSecondBean) item;
        helper.setText(R.id.txtName, TextUtils.isEmpty(secondBean.getSectionName()) ? "" : secondBean.getSectionName());
        helper.setImageResource(R.id.imgArrow, secondBean.isExpanded() ? R.mipmap.study_course_index_catalogue_down : R.mipmap.study_course_index_catalogue_up);
        // viewSecond is visible only while the section is expanded.
        if (secondBean.isExpanded()) {
          helper.setGone(R.id.viewSecond, false);
        } else {
          helper.setGone(R.id.viewSecond, true);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            int pos = helper.getAdapterPosition();
            if (secondBean.isExpanded()) {
              collapse(pos);
            } else {
              expand(pos);
            }
          }
        });
        break;
      case StudyCourseIndexCatalogueAdapter.TYPE_LEVEL_2:
        StudyCourseCatalogueThirdBean thirdBean = (StudyCourseCatalogueThirdBean) item;
        helper.setText(R.id.txtName, TextUtils.isEmpty(thirdBean.getActivityName()) ? "" : thirdBean.getActivityName());
        // Only a complete flag of exactly "Y" gets grey text and the read icon; any other value,
        // including null, gets dark text and the unread icon.
        helper.setTextColor(R.id.txtName, mContext.getResources().getColor("Y".equals(thirdBean.getComplete()) ? R.color.color_99 : R.color.color_222222));
        helper.setImageResource(R.id.imgComplete, "Y".equals(thirdBean.getComplete()) ? R.mipmap.study_course_index_catalogue_second_read_icon : R.mipmap.study_course_index_catalogue_second_unread_icon);
        // The current activity overrides the completion colour and icon set just above, so these
        // steps must keep this order or the highlight would be painted over.
        if (!TextUtils.isEmpty(actionId) && thirdBean.getActivityId().equals(actionId)) {//选中的目录
          helper.setTextColor(R.id.txtName, mContext.getResources().getColor(R.color.color_027ffe));
          helper.setImageResource(R.id.imgComplete, R.mipmap.study_position);
        }
        // Clicks on layoutThird are not handled here; they go to the adapter's item-child click
        // listener, so the adapter's owner decides what selecting an activity does.
        helper.addOnClickListener(R.id.layoutThird);
        break;
      default:
        break;
    }
  }

  public void setActionId(String actionId) {
    this.actionId = actionId;
  }

  /**
   * Returns the index of the first activity whose id equals actionId. For rows [chapter, section,
   * activity a, activity b] with actionId equal to b's id, it returns 3. Activities under
   * collapsed groups are not in the flat list. Those activities, an empty list and an unset
   * actionId all yield 0, the same result as a match on the first row.
   */
  public int getCurrentActiongPosition() {
    if (getData().size() == 0 || TextUtils.isEmpty(actionId))
      return 0;
    for (int i = 0; i < getData().size(); i++) {
      if (getData().get(i) instanceof StudyCourseCatalogueThirdBean) {
        StudyCourseCatalogueThirdBean thirdBean = (StudyCourseCatalogueThirdBean) getData().get(i);
        if (!TextUtils.isEmpty(actionId) && thirdBean.getActivityId().equals(actionId)) {//选中的目录
          return i;
        }
      }
    }
    return 0;
  }
}
