/*
 * Binds course entries to rows showing an icon picked at random from thirteen images, plus the
 * course name, term and learner count. Each text field is written only when it is non-empty, so an
 * empty value leaves the recycled row's earlier text in place.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.CourseTeacherResponBean;

import java.util.Random;

public class CourseTeacherAdapter extends BaseQuickAdapter<CourseTeacherResponBean, BaseViewHolder> {

    /**
     * Pool of course icons; the drawn index runs from 0 to length-1.
     */
    private int[] iconRes;
    {
        iconRes = new int[] {
                R.mipmap.course1,R.mipmap.course2,R.mipmap.course3,R.mipmap.course4,
                R.mipmap.course5,R.mipmap.course6,R.mipmap.course7,R.mipmap.course8,
                R.mipmap.course9,R.mipmap.course10,R.mipmap.course11,R.mipmap.course12,
                R.mipmap.course13
        };
    }

    public CourseTeacherAdapter() {
        super(R.layout.item_course_teacher, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseTeacherResponBean item) {
        // A new random pick on every bind means the same course can show a different icon after
        // scrolling or a refresh.
        Random random = new Random();
        helper.setImageResource(R.id.courseIcon, iconRes[random.nextInt(iconRes.length)]);
        if (!TextUtils.isEmpty(item.getKcmc())) {
            helper.setText(R.id.courseName, item.getKcmc());
        }

        if (!TextUtils.isEmpty(item.getGradeName())) {
            helper.setText(R.id.courseFraction, "学期："+item.getGradeName() );
        }
        // A study number of "35" gives "学习人数：35人".
        if (!TextUtils.isEmpty(item.getStudyNum())) {
            helper.setText(R.id.courseLearnNum, "学习人数：" + item.getStudyNum() + "人");
        }
    }
}
