/*
 * Opens the screen for one course activity and logs the visit. With OpenType 1 it first saves the
 * activity's fields to preferences, keyed by task id. It then records a behaviour log and fires a
 * monitoring request in the background without waiting for it. Finally it picks the target
 * activity class from ActType, and for some types from Progress, and starts it with a bundle of
 * the same values. Unknown types get a toast instead.
 */
package com.ixlavia.study.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.model.api.service.StudySectionService;
import com.ixlavia.study.mvp.ui.activity.StudyCaseAnalysisActivity;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionActivity;
import com.ixlavia.study.mvp.ui.activity.StudyEboardActivity;
import com.ixlavia.study.mvp.ui.activity.StudyEboardResultActivity;
import com.ixlavia.study.mvp.ui.activity.StudyExamActivity;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeActivity;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesActivity;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesResultActivity;
import com.ixlavia.study.mvp.ui.activity.StudyReadActivity;
import com.ixlavia.study.mvp.ui.activity.StudyVideoActivity;
import com.ixlavia.study.mvp.ui.activity.StudyVideoResultActivity;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**课活动跳转Tool
 */
public class StudyGotoActTool {
    /**
     * Progress decides between a result screen and a working screen for types BACT004, BACT005 and
     * BACT014, and is passed through unchanged for most other types.
     */
    public void gotoAct(Context context, String ActName, String ActId, String TaskId, String ActType,
                        String Title, String Progress, int OpenType) {

        if (OpenType == 1) {
            // Each key is the field name plus TaskId, so TaskId "T1" gives keys such as
            // "ActNameT1" and "TitleT1". A later call with the same TaskId overwrites them.
            SPUtils.getInstance().put("ActName" + TaskId, ActName);
            SPUtils.getInstance().put("ActId" + TaskId, ActId);
            SPUtils.getInstance().put("ActType" + TaskId, ActType);
            SPUtils.getInstance().put("Title" + TaskId, Title);
            SPUtils.getInstance().put("TaskId" + TaskId, TaskId);
        }

        // This log entry is written for every call, before the type is checked, so even
        // unsupported types are logged.
        StudentBehaviorLogHelper.getInstance().recordLogs("app_practice_problem");

        String userCode = StudyConstants.userName;
        String pageName = "教学活动页";
        try {
            // pageName keeps the unencoded text only if encoding throws. ActName is replaced by
            // its URL-encoded form, which is used only in the request below, since no bundle
            // carries ActName.
            pageName = URLEncoder.encode("教学活动页", "utf-8");
            if (ActName != null) {
                ActName = URLEncoder.encode(ActName, "utf-8");
            }
            if (userCode != null) {
                userCode = URLEncoder.encode(userCode, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            e.printStackTrace();
        }
        // The version code is sent as text by appending it to an empty string. In the request
        // below, a failure is retried up to three times with a delay of 2 between attempts.
        int versionCode = AppUtils.getAppVersionCode();
        //记录动作行为
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(StudySectionService.class)
                .monitorAct(StudyConstants.chooseId
                        , "0", "1"
                        , ActId, ActName
                        , pageName
                        , userCode
                        , StudyConstants.SessionId
                        , "C003", "APP038"
                        , versionCode + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new ErrorHandleSubscriber<String>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {

                    // The response body is ignored; errors go to the app's rxErrorHandler. Because
                    // subscribe returns at once, navigation below starts before the request
                    // finishes.
                    @Override
                    public void onNext(String s) {

                    }
                });

        /**以下为跳转*/
        if ("BACT001".equals(ActType)) {
            // Exam and practice screens get DoAgain as an empty string, while the video and board
            // screens get it as a boolean false; a receiver must read the matching type.
            Intent intent = new Intent(context, StudyExamActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ActId", ActId);
            bundle.putString("ActType", "BACT001");
            bundle.putString("TaskId", TaskId);
            bundle.putInt("OpenType", OpenType);
            bundle.putString("Title", Title);
            bundle.putString("Progress", Progress);
            bundle.putString("DoAgain", "");
            intent.putExtras(bundle);
            context.startActivity(intent);

        } else if ("BACT002".equals(ActType)) {

            Intent intent = new Intent(context, StudyPracticeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ActId", ActId);
            bundle.putString("ActType", "BACT002");
            bundle.putString("TaskId", TaskId);
            bundle.putInt("OpenType", OpenType);
            bundle.putString("Title", Title);
            bundle.putString("Progress", Progress);
            bundle.putString("DoAgain", "");
            intent.putExtras(bundle);
            context.startActivity(intent);

        } else if ("BACT003".equals(ActType)) {
            // The discussion screen is the only branch that gets no Progress value besides the
            // questionnaire screens.
            Intent intent = new Intent(context, StudyDiscussionActivity.class);
            Bundle mExtras = new Bundle();
            mExtras.putString("ActId", ActId);
            mExtras.putString("ActType", "BACT003");
            mExtras.putString("TaskId", TaskId);
            mExtras.putInt("OpenType", OpenType);
            mExtras.putString("Title", Title);
            intent.putExtras(mExtras);
            context.startActivity(intent);

        } else if ("BACT004".equals(ActType)) {
            // When Progress is null this branch starts nothing and shows no toast; the same holds
            // for BACT005 and BACT014.
            if (Progress != null)
                if (Progress.equals("Y")) {
                    // Only an exact "Y" opens the result screen; any other value, including "y" or
                    // "", opens the video screen.
                    Intent intent = new Intent(context, StudyVideoResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", ActId);
                    bundle.putString("ActType", "BACT004");
                    bundle.putString("TaskId", TaskId);
                    bundle.putInt("OpenType", OpenType);
                    bundle.putString("Title", Title);
                    bundle.putString("Progress", Progress);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, StudyVideoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", ActId);
                    bundle.putString("ActType", "BACT004");
                    bundle.putString("TaskId", TaskId);
                    bundle.putInt("OpenType", OpenType);
                    bundle.putString("Title", Title);
                    bundle.putBoolean("DoAgain", false);
                    bundle.putString("Progress", Progress);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
        } else if ("BACT005".equals(ActType)) {
            if (Progress != null)
                if (Progress.equals("Y")) {
                    // Neither questionnaire screen receives Progress; "Y" only decides which of
                    // the two opens.
                    Intent intent = new Intent(context, StudyQuestionNairesResultActivity.class);
                    Bundle mExtras = new Bundle();
                    mExtras.putString("ActId", ActId);
                    mExtras.putString("ActType", "BACT005");
                    mExtras.putString("TaskId", TaskId);
                    mExtras.putInt("OpenType", OpenType);
                    mExtras.putString("Title", Title);
                    intent.putExtras(mExtras);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, StudyQuestionNairesActivity.class);
                    Bundle mExtras = new Bundle();
                    mExtras.putString("ActId", ActId);
                    mExtras.putString("ActType", "BACT005");
                    mExtras.putString("TaskId", TaskId);
                    mExtras.putInt("OpenType", OpenType);
                    mExtras.putString("Title", Title);
                    intent.putExtras(mExtras);
                    context.startActivity(intent);
                }
        } else if ("BACT008".equals(ActType)) {
            // Reading and case analysis open the same way whatever Progress is, and the value is
            // forwarded as given, null included.
            Intent mIntent = new Intent(context, StudyReadActivity.class);
            Bundle mExtras = new Bundle();
            mExtras.putString("ActId", ActId);
            mExtras.putString("ActType", "BACT008");
            mExtras.putString("TaskId", TaskId);
            mExtras.putInt("OpenType", OpenType);
            mExtras.putString("Title", Title);
            mExtras.putString("Progress", Progress);
            mIntent.putExtras(mExtras);
            context.startActivity(mIntent);
        } else if ("BACT009".equals(ActType)) {
            Intent mIntent = new Intent(context, StudyCaseAnalysisActivity.class);
            Bundle mExtras = new Bundle();
            mExtras.putString("ActId", ActId);
            mExtras.putString("ActType", "BACT009");
            mExtras.putString("TaskId", TaskId);
            mExtras.putInt("OpenType", OpenType);
            mExtras.putString("Title", Title);
            mExtras.putString("Progress", Progress);
            mIntent.putExtras(mExtras);
            context.startActivity(mIntent);
        } else if ("BACT014".equals(ActType)) {
            if (Progress != null)
                if (Progress.equals("Y")) {
                    //查看结果页
                    Intent mIntent = new Intent(context, StudyEboardResultActivity.class);
                    Bundle mExtras = new Bundle();
                    mExtras.putString("ActId", ActId);
                    mExtras.putString("ActType", "BACT014");
                    mExtras.putString("TaskId", TaskId);
                    mExtras.putInt("OpenType", OpenType);
                    mExtras.putString("Title", Title);
                    mExtras.putString("Progress", Progress);
                    mIntent.putExtras(mExtras);
                    context.startActivity(mIntent);
                } else {
                    // Any Progress other than "Y" opens the board screen for a fresh attempt, with
                    // DoAgain false.
                    Intent mIntent = new Intent(context, StudyEboardActivity.class);
                    Bundle mExtras = new Bundle();
                    mExtras.putString("ActId", ActId);
                    mExtras.putString("ActType", "BACT014");
                    mExtras.putString("TaskId", TaskId);
                    mExtras.putInt("OpenType", OpenType);
                    mExtras.putString("Title", Title);
                    mExtras.putString("Progress", Progress);
                    mExtras.putBoolean("DoAgain", false);
                    mIntent.putExtras(mExtras);
                    context.startActivity(mIntent);
                }
        } else {
            // Any other ActType, null included, ends here after the log and request have already
            // been sent.
            Toast.makeText(context, "此课程APP暂不支持,请移步电脑浏览器学习,谢谢", Toast.LENGTH_SHORT).show();
        }
    }
}
