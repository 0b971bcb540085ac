/*
 * Model for the classroom screen that fetches homework, live-session and teacher data.
 * getHomeworkList and getLiveList forward their arguments unchanged to ClassroomService.
 * getWeibaTeacher first builds the same signed device, version and time values used by other
 * models, then adds the version type constant and the current user's access token. Each call gets
 * the Retrofit proxy from the repository manager when it runs.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.contract.ClassroomContract;
import com.ixlavia.ouc.mvp.model.api.service.ClassroomService;
import com.ixlavia.ouc.mvp.model.bean.HomeworkGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.LiveGsonBean;
import com.ixlavia.ouc.mvp.model.bean.WeibaHostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.WeibaTeacherGsonBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClassroomModel extends BaseModel implements ClassroomContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassroomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected fields after the base cleanup, so nothing may call the model once it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HostStudyBean<HomeworkGsonBean>> getHomeworkList(String studentId, String sjCourseId, String term, String submitType) {
        return mRepositoryManager.obtainRetrofitService(ClassroomService.class).getHomeworkList(studentId, sjCourseId, term, submitType);
    }

    @Override
    public Observable<HostStudyBean<LiveGsonBean>> getLiveList(String studentId, String term) {
        return mRepositoryManager.obtainRetrofitService(ClassroomService.class).getLiveList(studentId, term);
    }

    /**
     * The access token comes from User.Instance() while the method runs, so a changed token is
     * used on the next call. page is passed through as given, followed by the constant 20 as the
     * last argument.
     */
    @Override
    public Observable<WeibaHostBaseBean<WeibaTeacherGsonBean>> getWeibaTeacher(String sjCourseId, String applyTeId, int page) {
        String deviceIdStr = AppConstants.APP_GSIGN + DeviceUtils.getAndroidID();
        String versionStr = AppUtils.getAppVersionName();
        String timeStr = NetAutoUtil.getTimestamp();
        // The signed text, for example "apptype=android&did=D&time=T&version=V", uses the same
        // timeStr and versionStr that are sent beside it as separate parameters.
        String sign = AESCipher.encryptData("apptype=android&did=" + deviceIdStr + "&time=" + timeStr + "&version=" + versionStr, "YOUR_AES_KEY");
        return mRepositoryManager
                .obtainRetrofitService(ClassroomService.class)
                .getWeibaTeacher(deviceIdStr, "android",
                        versionStr, timeStr,
                        AppConstants.APP_VERSION_TYPE,
                        User.Instance().getAccessUserToken(),
                        sign, sjCourseId, applyTeId, page, 20);
    }
}
