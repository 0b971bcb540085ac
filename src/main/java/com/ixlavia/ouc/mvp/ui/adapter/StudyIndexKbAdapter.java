/*
 * Binds a schedule list of two row kinds to separate layouts: type 0 is an ordinary course and
 * type 1 a live session. Every row loads the tutor avatar or a default image. A date header
 * appears only when the row's month-day differs from the previous row's. Each kind then fills its
 * own title, teacher and, for live rows, time texts. Avatar and whole-row taps both go to the
 * child-click listener.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.StudyIndexCourseBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class StudyIndexKbAdapter extends BaseMultiItemQuickAdapter<StudyIndexCourseBean, BaseViewHolder> {

    private Context context;
    private ImageLoader mImageLoader;

    public StudyIndexKbAdapter(Context context, ImageLoader imageLoader) {
        super(null);
        // The bean's item type selects between these two layouts.
        addItemType(0, R.layout.item_study_index_syllabus);
        addItemType(1, R.layout.item_study_index_syllabus_live);
        this.context = context;
        this.mImageLoader = imageLoader;
    }


    @Override
    protected void convert(BaseViewHolder helper, StudyIndexCourseBean item) {
        //辅导员头像
        if (!TextUtils.isEmpty(item.getTutorshipTeacherPic())) {
            // A non-empty picture URL is loaded into imgHeader; an empty one falls back to the
            // bundled default avatar.
            mImageLoader.loadImage(context,
                    ImageConfigImpl
                            .builder()
                            .url(item.getTutorshipTeacherPic())
                            .imageView((ImageView) helper.getView(R.id.imgHeader))
                            .build());
        } else {
            helper.setImageResource(R.id.imgHeader, R.mipmap.me_default_avatar);
        }
        //与上一条同一天时不显示日期
        if (helper.getAdapterPosition() == 0 || !(item.getScheduleMonthDay().equals(getItem(helper.getAdapterPosition() - 1).getScheduleMonthDay()))) {
            // For month-days A, A, B at positions 0, 1, 2, rows 0 and 2 show the header and row 1
            // hides it.
            helper.setVisible(R.id.layoutHeader, true);
            helper.setText(R.id.txtMonthDay, TextUtils.isEmpty(item.getScheduleMonthDay()) ? "" : item.getScheduleMonthDay());
            helper.setText(R.id.txtWeek, TextUtils.isEmpty(item.getWeek()) ? "" : item.getWeek());
        } else {
            // Hiding with GONE removes the header's space, so grouped rows sit directly under the
            // first one.
            helper.setGone(R.id.layoutHeader, false);
        }
        // Type 0 fills course views and type 1 fills live views, which exist only in their own
        // layouts.
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.txtCourseName, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
                String teacher = TextUtils.isEmpty(item.getTutorshipTeacherName()) ? "" : item.getTutorshipTeacherName();
                // The teacher name, or "" when empty, is inserted into the course-teacher format
                // string.
                helper.setText(R.id.txtCourseTeacher, String.format(context.getResources().getString(R.string.study_final_course_teacher), teacher));
                break;
            case 1:
                helper.setText(R.id.txtLiveName, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
                String liveTeacher = TextUtils.isEmpty(item.getTutorshipTeacherName()) ? "" : item.getTutorshipTeacherName();
                helper.setText(R.id.txtLiveTeacher, String.format(context.getResources().getString(R.string.study_final_professional_teacher), liveTeacher));
                // Missing dates become blanks, so both absent yields "直播 -".
                helper.setText(R.id.txtTime,
                        "直播 " + (TextUtils.isEmpty(item.getStudyBeginDate()) ? "" : item.getStudyBeginDate()) + "-" + (TextUtils.isEmpty(item.getStudyEndDate()) ? "" : item.getStudyEndDate()));
                break;
        }
        // Both registrations report through the same child-click callback, told apart by view ID.
        helper.addOnClickListener(R.id.imgHeader); //辅导员头像
        helper.addOnClickListener(R.id.layoutAll); //所有item
    }
}
