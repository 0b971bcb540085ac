package com.ixlavia.commonres.dataStatistics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户行为数据统计（埋点）。
 * <p>
 * Each recordLogs call is kept as one record: the event id, the time, the current uid, the app id
 * given to init, and the optional key/value pairs. No request in this app sends these records, so
 * they are kept on the device in SharedPreferences (file {@link #SP_NAME}, key {@link #KEY_LOGS},
 * a JSON array, newest last, at most {@link #MAX_RECORDS}). Records made before init are held in
 * memory and written at init.
 */
public class DataStatisticsHelper {
    static final String SP_NAME = "commonres_data_statistics";
    static final String KEY_LOGS = "logs";
    static final int MAX_RECORDS = 500;

    private static volatile DataStatisticsHelper sInstance;

    private SharedPreferences mPreferences;
    private String mAppId;
    private String mUid;
    private final List<JSONObject> mPending = new ArrayList<>();

    private DataStatisticsHelper() {
    }

    public static DataStatisticsHelper getInstance() {
        if (sInstance == null) {
            synchronized (DataStatisticsHelper.class) {
                if (sInstance == null) {
                    sInstance = new DataStatisticsHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * @param publicKey    上报用公钥（记录只存本地，不使用）
     * @param appSecretKey 应用密钥（同上）
     * @param appId        应用 id，写入每条记录
     * @param uid          当前用户 uid，未登录为空
     */
    public synchronized void init(Application application, String publicKey, String appSecretKey, String appId, String uid) {
        mPreferences = application.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mAppId = appId;
        mUid = uid;
        if (!mPending.isEmpty()) {
            save(new ArrayList<>(mPending));
            mPending.clear();
        }
    }

    /**
     * 登录后设置 uid，退出登录时传 null
     */
    public synchronized void setUid(String uid) {
        mUid = uid;
    }

    public void recordLogs(String eventId) {
        record(eventId, new String[0]);
    }

    public void recordLogs(String eventId, String key1, String value1) {
        record(eventId, new String[]{key1, value1});
    }

    public void recordLogs(String eventId, String key1, String value1, String key2, String value2) {
        record(eventId, new String[]{key1, value1, key2, value2});
    }

    private synchronized void record(String eventId, String[] pairs) {
        JSONObject item = new JSONObject();
        try {
            item.put("event", eventId);
            item.put("time", System.currentTimeMillis());
            item.put("uid", mUid == null ? "" : mUid);
            item.put("appId", mAppId == null ? "" : mAppId);
            if (pairs.length > 0) {
                JSONObject params = new JSONObject();
                for (int i = 0; i + 1 < pairs.length; i += 2) {
                    params.put(pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
                }
                item.put("params", params);
            }
        } catch (JSONException e) {
            return;
        }
        List<JSONObject> items = new ArrayList<>();
        items.add(item);
        if (mPreferences == null) {
            mPending.addAll(items);
            while (mPending.size() > MAX_RECORDS) {
                mPending.remove(0);
            }
        } else {
            save(items);
        }
    }

    /**
     * 追加记录，超出上限时丢弃最早的记录
     */
    private void save(List<JSONObject> items) {
        JSONArray logs;
        try {
            logs = new JSONArray(mPreferences.getString(KEY_LOGS, "[]"));
        } catch (JSONException e) {
            logs = new JSONArray();
        }
        for (JSONObject item : items) {
            logs.put(item);
        }
        int from = Math.max(0, logs.length() - MAX_RECORDS);
        JSONArray kept = new JSONArray();
        for (int i = from; i < logs.length(); i++) {
            kept.put(logs.opt(i));
        }
        mPreferences.edit().putString(KEY_LOGS, kept.toString()).apply();
    }
}
