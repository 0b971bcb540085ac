/*
 * Shows one case-analysis reply passed in through the launching Intent: title, HTML body, time,
 * recommendation text, author name, avatar, and the teacher's score and comments. Dagger supplies
 * the presenter in setupActivityComponent, initView names the layout, and initData fills the bound
 * views from the Parcelable stored under key CaseEssenceData. Nothing in this class calls the
 * presenter, and of the view-contract methods only showMessage and killMyself act. A text field is
 * written only when its value is non-null and non-empty, so missing values leave the layout's own
 * text in place.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.RegexUtils;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.component.DaggerStudyCaseEssenceDetailComponent;
import com.ixlavia.study.mvp.contract.StudyCaseEssenceDetailContract;
import com.ixlavia.study.mvp.model.bean.StudyCaseEssenceBean;
import com.ixlavia.study.mvp.presenter.StudyCaseEssenceDetailPresenter;
import com.ixlavia.study.widget.StudyIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudyCaseEssenceDetailActivity extends BaseActivity<StudyCaseEssenceDetailPresenter> implements StudyCaseEssenceDetailContract.View {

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

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the component from the app component and this view, then injects into this activity.
    DaggerStudyCaseEssenceDetailComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.study_activity_case_essence_detail;
  }

  @Override
  public void initData(Bundle savedInstanceState) {

    initMData();

  }

  /**
   * Left empty, so a request to show loading has no visible effect on this screen.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(String message) {
    disPlayGeneralMsg(message);
  }

  /**
   * Left empty, so a presenter asking this view to launch an activity has no effect.
   */
  @Override
  public void launchActivity(Intent intent) {

  }

  @Override
  public void killMyself() {
    finish();
  }


  /**
   * Reads the reply bean from the intent extras and fills the screen. With no extras bundle or no
   * bean, only the title bar is set up and every other view keeps its inflated content.
   */
  private void initMData() {

    // The image loader comes from the app-wide component reached through this context.
    ImageLoader loader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
    titleBar.getCenterTextView().setText("分析详情");
    titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
      @Override
      public void onClicked(View v, int action, String extra) {
        // Only action 2 is handled; every other title-bar action falls through the switch and is
        // ignored.
        switch (action) {
          case 2: // left button
            finish();
            break;
        }
      }
    });
    if (getIntent().getExtras() != null) {
      StudyCaseEssenceBean bean = getIntent().getExtras().getParcelable("CaseEssenceData");
      if (bean != null) {
        // The avatar loads only for a non-empty path that RegexUtils accepts as a URL, and not
        // while the activity is finishing, so no load starts for a closing screen.
        if (bean.getIMG_PATH() != null && bean.getIMG_PATH().length() != 0) {
          if (RegexUtils.isURL(bean.getIMG_PATH())) {
            if (!isFinishing()) {
              loader.loadImage(StudyCaseEssenceDetailActivity.this, ImageConfigImpl
                  .builder()
                  .url(bean.getIMG_PATH())
                  .imageView(replyIcon)
                  .build());
            }
          }
        }
        if (bean.getREPLY_TITLE() != null && bean.getREPLY_TITLE().length() != 0) {
          replyProblem.setText(bean.getREPLY_TITLE());
        }
        if (bean.getREPLY_CONTENT() != null && bean.getREPLY_CONTENT().length() != 0) {
          // RichText renders the reply body as HTML into the TextView.
          RichText.fromHtml(bean.getREPLY_CONTENT())
              .into(replyReq);
        }
        if (bean.getCREATED_DT() != null && bean.getCREATED_DT().length() != 0) {
          replyTime.setText(bean.getCREATED_DT());
        }
        if (bean.getIS_RECOMMEND() != null && bean.getIS_RECOMMEND().length() != 0) {
          commentReq.setText(bean.getIS_RECOMMEND());
        }
        if (bean.getREALNAME() != null && bean.getREALNAME().length() != 0) {
          wo.setText(bean.getREALNAME());
        }
        if (bean.getSCORE_POINT() != null && bean.getSCORE_POINT().length() != 0) {
          // A non-numeric score makes parseDouble throw NumberFormatException, which nothing in
          // this method catches.
          double point = Double.parseDouble(bean.getSCORE_POINT());
          // Bands: below 60 fails, 60 up to under 80 passes, 80 up to under 90 is good, 90 and
          // above is excellent. For SCORE_POINT "85", point is 85.0, so the first inner check
          // picks the good label and the text shows the original string 85.
          if (point >= 60) {
            // teacherIcon gets the same letter A in every branch; only teacherText and the
            // visibilities differ.
            teacherIcon.setText("A");
            if (point >= 80 && point < 90) {
              teacherText.setText("老师己评：" + bean.getSCORE_POINT() + "，" + "良好");
            } else if (point >= 90) {
              teacherText.setText("老师己评：" + bean.getSCORE_POINT() + "，" + "优秀");
            } else {
              // Reached for 60 <= point < 80, e.g. "72.5" gets the plain pass label.
              teacherText.setText("老师己评：" + bean.getSCORE_POINT() + "，" + "合格");
            }
            teacherMarkText.setVisibility(View.VISIBLE);
            // Teacher comments and the divider are shown for every scored reply, passing or
            // failing.
            RichText.fromHtml(bean.getTCHR_COMMENTS())
                .into(teacherMarkText);
            line.setVisibility(View.VISIBLE);
          } else {
            // Scores below 60, e.g. "59", get the fail label but still show the comments and
            // divider.
            teacherIcon.setText("A");
            teacherText.setText("老师己评：" + bean.getSCORE_POINT() + "，" + "不及格");
            teacherMarkText.setVisibility(View.VISIBLE);
            RichText.fromHtml(bean.getTCHR_COMMENTS())
                .into(teacherMarkText);
            line.setVisibility(View.VISIBLE);
          }
        } else {
          // No score yet: a waiting message replaces the grade, and the comment text and divider
          // use GONE so they take no space.
          teacherIcon.setText("A");
          teacherText.setText("请等待老师评分");
          teacherMarkText.setVisibility(View.GONE);
          line.setVisibility(View.GONE);
        }
      }
    }

  }
}
