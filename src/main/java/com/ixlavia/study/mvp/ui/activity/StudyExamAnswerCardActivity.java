/*
 * Answer card screen. It shows a grid built from the topic list passed in the intent and lets the
 * user jump to a question or submit. It reports back through tagged EventBus events, "ExamSkip"
 * with the tapped position and "ExamSubmitAns" for submission, rather than through an activity
 * result. When isShowAns is true the submit button is hidden, leaving only navigation.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.ui.adapter.StudyExamAnswerCardAdapter;
import com.ixlavia.study.mvp.ui.event.StudyExamSkipEvent;
import com.ixlavia.study.mvp.ui.event.StudyExamSubmitAnsEvent;
import com.ixlavia.study.widget.StudyIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

// 答题卡
public class StudyExamAnswerCardActivity extends BaseActivity {

    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.icon_colse)
    StudyIconTextView iconColse;
    @BindView(R2.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R2.id.ansGridView)
    GridView ansGridView;
    @BindView(R2.id.submitBtn)
    Button submitBtn;

    /**
     * Starts as an empty list and is replaced by the "CheckList" extra when the intent carries
     * extras.
     */
    private List<StudyVideoTopicCheckedBean> checkList = new ArrayList<>();
    private boolean isShowAns;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_exam_anser_card;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if(getIntent().getExtras() != null){
            checkList = getIntent().getExtras().getParcelableArrayList("CheckList");
            // Defaults to false, so the submit button stays visible unless the caller passes true.
            isShowAns = getIntent().getExtras().getBoolean("isShowAns", false);
        }

        //初始化view
        initMView();

        //初始化数据
        initMData();
    }

    @OnClick({R2.id.icon_colse, R2.id.submitBtn})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Compared against R.id because R2 values are only annotation constants; the runtime ids
        // come from R.
        if(id == R.id.icon_colse){
            finish();
        }else if(id == R.id.submitBtn){
            // The card closes, and the posted event carries the tag "ExamSubmitAns", which has to
            // match the subscriber's tag for anything to be submitted.
            finish();
            EventBus.getDefault().post(new StudyExamSubmitAnsEvent(true), "ExamSubmitAns");//提交答案
        }
    }

    /**
     * 初始化View
     */
    private void initMView() {
        title.setText("答题卡");
        initStatusBarFill();
        if(isShowAns){
            submitBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化状态栏高度占据
     */
    private void initStatusBarFill() {
        // Pushes the title layout down by the status bar's height. The cast requires the title
        // layout's parent to be a RelativeLayout.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        titleLayout.setLayoutParams(layoutParams);
    }

    /**
     * 初始化答题卡
     */
    private void initMData() {
        StudyExamAnswerCardAdapter adapter = new StudyExamAnswerCardAdapter(this, checkList);
        ansGridView.setAdapter(adapter);
        ansGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                finish();
                // position is the grid index and therefore the index into checkList, so tapping
                // the third cell posts position 2.
                EventBus.getDefault().post(new StudyExamSkipEvent(position), "ExamSkip");
            }
        });
    }
}
