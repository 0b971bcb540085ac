/*
 * Shows one student's case reply from the launching Intent, using the same view fields and filling
 * rules as the essence detail screen but reading the Parcelable stored under key CaseStudentData.
 * It has no presenter: setupActivityComponent is empty and the class extends BaseActivity without
 * a type argument. initData drives the whole screen by calling initMData once. A text field is set
 * only when its value is non-null and non-empty, and the score string decides both the grade label
 * and whether the teacher's comments show.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.RegexUtils;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.mvp.model.bean.StudyCaseStudentBean;
import com.ixlavia.study.widget.StudyIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudyCaseStudentDetailActivity extends BaseActivity {

  @BindView(R2.id.replyProblem)
  TextView replyProblem;
  @BindView(R2.id.commentReq)
  TextView commentReq;
  @BindView(R2.id.wo)
  TextView wo;
  @BindView(R2.id.replyIcon)
  CircleImageView replyIcon;
  @BindView(R2.id.replyTime)
  TextView replyTime;
  @BindView(R2.id.replyReq)
  TextView replyReq;
  @BindView(R2.id.teacherIcon)
  StudyIconTextView teacherIcon;
  @BindView(R2.id.teacherText)
  TextView teacherText;
  @BindView(R2.id.teacherMarkText)
  TextView teacherMarkText;
  @BindView(R2.id.line)
  View line;
  @BindView(R2.id.titleBar)
  CommonTitleBar titleBar;


  /**
   * Empty: nothing is injected, so this screen depends on no Dagger component.
   */
  @Override
  public void setupActivityComponent(AppComponent appComponent) {
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.study_activity_case_student_detail;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    initMData();
  }

  /**
   * Fills the screen from the extras. With no extras or no bean, only the title bar is set up.
   */
  private void initMData() {
    ImageLoader loader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
    titleBar.getCenterTextView().setText("分析详情");
    titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
      @Override
      public void onClicked(View v, int action, String extra) {
        // Action 2 closes the screen; all other title-bar actions fall through the switch
        // unhandled.
        switch (action) {
          case 2: // left button
            finish();
            break;
        }
      }
    });
    if (getIntent().getExtras() != null) {
      StudyCaseStudentBean bean = getIntent().getExtras().getParcelable("CaseStudentData");
      if (bean != null) {
        // The avatar loads only for a non-empty path that passes the RegexUtils URL check, and the
        // request is skipped once the activity is finishing.
        if (bean.getIMG_PATH() != null && bean.getIMG_PATH().length() != 0){
          if (RegexUtils.isURL(bean.getIMG_PATH())){
            if (!isFinishing()) {
              loader.loadImage(StudyCaseStudentDetailActivity.this, ImageConfigImpl
                  .builder()
                  .url(bean.getIMG_PATH())
                  .imageView(replyIcon)
                  .build());
            }
          }
        }
        if (bean.getREPLY_TITLE() != null && bean.getREPLY_TITLE().length() != 0){
          replyProblem.setText(bean.getREPLY_TITLE());
        }
        if (bean.getREPLY_CONTENT() != null && bean.getREPLY_CONTENT().length() != 0){
          // The reply body is HTML, rendered by RichText into replyReq.
          RichText.fromHtml(bean.getREPLY_CONTENT())
              .into(replyReq);
        }
        if (bean.getCREATED_DT() != null && bean.getCREATED_DT().length() != 0){
          replyTime.setText(bean.getCREATED_DT());
        }
        if (bean.getIS_RECOMMEND() != null && bean.getIS_RECOMMEND().length() != 0){
          commentReq.setText(bean.getIS_RECOMMEND());
        }
        if (bean.getREALNAME() != null && bean.getREALNAME().length() != 0){
          wo.setText(bean.getREALNAME());
        }
        if (bean.getSCORE_POINT() != null && bean.getSCORE_POINT().length() != 0){
          // parseDouble throws NumberFormatException for a non-numeric score; the exception is not
          // caught here.
          double point = Double.parseDouble(bean.getSCORE_POINT());
          // Worked example: "92" gives 92.0, passes the 60 check, misses the 80-to-90 range and
          // takes the excellent label. "65" passes but matches neither upper band, so it gets the
          // plain pass label.
          if (point >= 60){
            teacherIcon.setText("A");
            if (point >= 80 && point < 90) {
              teacherText.setText("老师己评：" + bean.getSCORE_POINT()+"，"+"良好");
            }else if(point >= 90){
              teacherText.setText("老师己评：" + bean.getSCORE_POINT()+"，"+"优秀");
            }else {
              teacherText.setText("老师己评：" + bean.getSCORE_POINT()+"，"+"合格");
            }
            teacherMarkText.setVisibility(View.VISIBLE);
            RichText.fromHtml(bean.getTCHR_COMMENTS())
                .into(teacherMarkText);
            line.setVisibility(View.VISIBLE);
          }else {
            // Below 60 the fail label is shown, yet the teacher comments and divider stay visible
            // as they do for passing scores.
            teacherIcon.setText("A");
            teacherText.setText("老师己评：" + bean.getSCORE_POINT()+"，"+"不及格");
            teacherMarkText.setVisibility(View.VISIBLE);
            RichText.fromHtml(bean.getTCHR_COMMENTS())
                .into(teacherMarkText);
            line.setVisibility(View.VISIBLE);
          }
        }else {
          // An empty or missing score shows a waiting message and hides the comment text and
          // divider with GONE.
          teacherIcon.setText("A");
          teacherText.setText("请等待老师评分");
          teacherMarkText.setVisibility(View.GONE);
          line.setVisibility(View.GONE);
        }
      }
    }

  }
}
