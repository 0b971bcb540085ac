/*
 * Sends profile updates for an activity. saveUserInfo posts a name change along with a Base64 code
 * built from the user id, a time value and an MD5 digest. uploadUserAvatar posts a multipart form
 * carrying an image file. Both requests go through PerfectInfoService from the repository manager,
 * and onDestroy drops the injected references.
 */
package com.ixlavia.ouc.mvp.model;

import Decoder.BASE64Encoder;

import android.app.Application;

import com.ixlavia.commonsdk.util.Md5Tool;
import com.ixlavia.ouc.mvp.contract.PerfectInfoContract;
import com.ixlavia.ouc.mvp.model.api.service.PerfectInfoService;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class PerfectInfoModel extends BaseModel implements PerfectInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PerfectInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostBaseBean> saveUserInfo(String user_id, String nick_name) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", user_id);
        params.put("name", nick_name);
        params.put("source", "oucnet");
        params.put("sid", "android");
        // The format is id|time|digest. For user_id 42 it is "42|" + (current milliseconds × 1000)
        // + "|" + Md5("42oucnet"). The digest input is the id with the source string appended.
        String code = user_id + "|" + new Date().getTime() * 1000L + "|" + Md5Tool.Md5(user_id + "oucnet");
        // Base64-encodes the string's bytes in the platform default charset and sends the result
        // as the code parameter.
        code = new BASE64Encoder().encode(code.getBytes());
        params.put("code", code);
        return mRepositoryManager.obtainRetrofitService(PerfectInfoService.class).saveUserInfo(params);
    }

    @Override
    public Observable<HostBaseBean<List<String>>> uploadUserAvatar(File file, String user_id) {
        // Every upload is labelled image/jpeg whatever the file's real type.
        MediaType mediaType = MediaType.parse("image/jpeg");
        // atid carries the user id and type is fixed to 0. OkHttp reads the file when the body is
        // written, so the file must still exist when the request is sent.
        MultipartBody formBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("atid", user_id)
                .addFormDataPart("type", "0")
                .addFormDataPart("avatar", file.getName(), RequestBody.create(mediaType, file))
                .build();

        return mRepositoryManager.obtainRetrofitService(PerfectInfoService.class).uploadUserAvatar(formBody);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
