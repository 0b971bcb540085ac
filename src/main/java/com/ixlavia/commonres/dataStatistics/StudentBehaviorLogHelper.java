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
 * 学生学习行为日志。
 * <p>
 * Each recordLogs call is kept as one record of the behaviour id, the time and the current
 * student id. No request in this app sends them, so they are kept on the device in
 * SharedPreferences (file {@link #SP_NAME}, key {@link #KEY_LOGS}, a JSON array, newest last, at
 * most {@link #MAX_RECORDS}). Records made before init are held in memory and written at init.
 */
public class StudentBehaviorLogHelper {
    static final String SP_NAME = "commonres_student_behavior_log";
    static final String KEY_LOGS = "logs";
    static final int MAX_RECORDS = 500;

    private static volatile StudentBehaviorLogHelper sInstance;

    private SharedPreferences mPreferences;
    private String mStudentId;
    private final List<JSONObject> mPending = new ArrayList<>();

    private StudentBehaviorLogHelper() {
    }

    public static StudentBehaviorLogHelper getInstance() {
        if (sInstance == null) {
            synchronized (StudentBehaviorLogHelper.class) {
                if (sInstance == null) {
                    sInstance = new StudentBehaviorLogHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * @param studentId 当前学号，非学生或未登录为空
     */
    public synchronized void init(Application application, String studentId) {
        mPreferences = application.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mStudentId = studentId;
        if (!mPending.isEmpty()) {
            save(new ArrayList<>(mPending));
            mPending.clear();
        }
    }

    /**
     * 登录后设置学号，退出登录时传 null
     */
    public synchronized void setStudentId(String studentId) {
        mStudentId = studentId;
    }

    public synchronized void recordLogs(String behavior) {
        JSONObject item = new JSONObject();
        try {
            item.put("behavior", behavior);
            item.put("time", System.currentTimeMillis());
            item.put("studentId", mStudentId == null ? "" : mStudentId);
        } catch (JSONException e) {
            return;
        }
        if (mPreferences == null) {
            mPending.add(item);
            while (mPending.size() > MAX_RECORDS) {
                mPending.remove(0);
            }
        } else {
            List<JSONObject> items = new ArrayList<>();
            items.add(item);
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
