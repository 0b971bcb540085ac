/*
 * Binds each course record to one row of the item_new_course layout: a random icon, the name,
 * style and credit, and a type label. Depending on learning style and school model, the row shows
 * either a progress bar with an exam-status badge or a hint with a clickable question icon. Study,
 * exam and total scores fall back to "-" when absent. A final open-course check overrides the
 * badge visibility and the title colour set earlier.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.NewCourseBean;

import java.util.Random;

public class NewCourseAdapter extends BaseQuickAdapter<NewCourseBean, BaseViewHolder> {
    /**
     * Pool of thirteen course images that the bind step picks from at random.
     */
    private int[] iconRes = {R.mipmap.course1, R.mipmap.course2, R.mipmap.course3, R.mipmap.course4, R.mipmap.course5,
            R.mipmap.course6, R.mipmap.course7, R.mipmap.course8, R.mipmap.course9, R.mipmap.course10, R.mipmap.course11,
            R.mipmap.course12, R.mipmap.course13};

    public NewCourseAdapter() {
        super(R.layout.item_new_course, null);
    }

    /**
     * The icon is drawn again on every bind, so the same course can show a different image after
     * scrolling.
     */
    @Override
    protected void convert(BaseViewHolder holder, NewCourseBean item) {
        //使用随机图标
        holder.setImageResource(R.id.course_image, iconRes[new Random().nextInt(iconRes.length)]);
        holder.setText(R.id.course_title, item.getCourseName());
        // Produces "style • credit学分", for example a style and 3 credits gives "style • 3学分".
        holder.setText(R.id.tv_state, item.getCourseStyle() + " • " + item.getCredit() + "学分");
        // CourseType "0" always gets the face-to-face label. Otherwise StudyStatus "0" gives the
        // preview label and any other value clears the text.
        if ("0".equals(item.getCourseType())){
            holder.setText(R.id.course_type,"面授课");
        }else {
            if ("0".equals(item.getStudyStatus())) {
                holder.setText(R.id.course_type,"预习");
            } else {
                holder.setText(R.id.course_type,"");
            }
        }
        int learningStyle = item.getLearningStyle();
        String school = "";
        // Progress is shown for learning style 0 or 2, or for style 1 with SchoolModel "5". A null
        // or empty SchoolModel is swapped for "" before equals, so style 1 with null SchoolModel
        // goes to the else branch.
        if (0 == learningStyle || 2 == learningStyle || (1 == learningStyle && (!TextUtils.isEmpty(item.getSchoolModel()) ? item.getSchoolModel() : school).equals("5"))) {
            //计算进度
            holder.setVisible(R.id.layout_progress, true)
                    .setVisible(R.id.txt_hint, false)
                    .setVisible(R.id.img_question, false);
            double progress = 0;
            try {
                // A null or unparsable value throws, is caught, and leaves progress at 0.
                progress = Double.parseDouble(item.getCourseProgress());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The bar takes the value truncated to an int, while the text keeps the double: 45.7
            // gives bar 45 and "我的进度：45.7%". The %% prints a literal percent sign.
            holder.setProgress(R.id.course_progress, (int) progress);
            holder.setText(R.id.course_progress_txt, String.format("我的进度：%s%%", progress));


            // Codes "0" to "3" show the badge with their own text and background. "4" greys the
            // title and hides the badge, and anything else hides it.
            String examStatus = item.getExamStatus();
            if ("1".equals(examStatus)) {
                holder.setVisible(R.id.course_status,true).setText(R.id.course_status, "已通过").getView(R.id.course_status).setBackgroundResource(R.drawable.bg_pass);
            } else if ("0".equals(examStatus)) {
                holder.setVisible(R.id.course_status,true).setText(R.id.course_status, "未通过").getView(R.id.course_status).setBackgroundResource(R.drawable.bg_unpass);
            } else if ("2".equals(examStatus)) {
                holder.setVisible(R.id.course_status,true).setText(R.id.course_status, "学习中").getView(R.id.course_status).setBackgroundResource(R.drawable.bg_learning);
            } else if ("3".equals(examStatus)) {
                holder.setVisible(R.id.course_status,true).setText(R.id.course_status, "登记中").getView(R.id.course_status).setBackgroundResource(R.drawable.bg_register);
            } else if ("4".equals(examStatus)) {
                holder.setTextColor(R.id.course_title, Color.parseColor("#999999"));
                holder.getView(R.id.course_status).setVisibility(View.GONE);
            } else {
                holder.setVisible(R.id.course_status, false);
            }
            // StudyStatus "2" hides the badge whatever the exam status set.
            if ("2".equals(item.getStudyStatus())) {
                holder.setVisible(R.id.course_status, false);
            }
        } else {
            // Learning style 1 without model "5" swaps progress for the hint, and taps on the
            // question icon reach the child-click listener. Other styles change none of these
            // views.
            if (1 == learningStyle) {
                holder.setVisible(R.id.layout_progress, false)
                        .setVisible(R.id.txt_hint, true)
                        .setVisible(R.id.img_question, true);
                holder.addOnClickListener(R.id.img_question);
            }
        }
        if (TextUtils.isEmpty(item.getStudyScore())) {
            holder.setText(R.id.study_score, "-");
        } else {
            holder.setText(R.id.study_score, item.getStudyScore());
        }
        if (TextUtils.isEmpty(item.getExamScore())) {
            holder.setText(R.id.exam_score, "-");
        } else {
            holder.setText(R.id.exam_score, item.getExamScore());
        }

        // The two in-progress words are treated like an empty total and shown as "-".
        if (!TextUtils.isEmpty(item.getTotalScore()) && !item.getTotalScore().equals("学习中") && !item.getTotalScore().equals("登记中")) {
            holder.setText(R.id.total_score, item.getTotalScore());
        } else {
            holder.setText(R.id.total_score, "-");
        }
        // When the course is not open, the title colour is set back to dark, which replaces the
        // grey set above for exam status "4".
        if (item.isCourseOpen()) {
            holder.getView(R.id.course_status).setVisibility(View.GONE);
            holder.setTextColor(R.id.course_title, Color.parseColor("#999999"));
        } else {
            holder.setTextColor(R.id.course_title, Color.parseColor("#333333"));
        }
    }
}
