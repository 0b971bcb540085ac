package com.ixlavia.commonres.statistics;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程页面访问统计。
 * <p>
 * addData keeps one record per call: who, which course or activity, which page and item, the
 * statistics code (C001 课程首页, C015 参与作业次数, ...) and the choose id. No request in this
 * app sends these records, so they are kept on the device in SharedPreferences (file
 * {@link #SP_NAME}, key {@link #KEY_DATA}, a JSON array, newest last, at most
 * {@link #MAX_RECORDS}).
 */
public class StatisticsTool {
    static final String SP_NAME = "commonres_statistics";
    static final String KEY_DATA = "data";
    static final int MAX_RECORDS = 500;

    /**
     * @param userName 用户姓名
     * @param id       课程 id 或活动 id
     * @param pageName 页面名称
     * @param itemName 课程名或活动名
     * @param code     统计编码
     * @param chooseId 选课 id
     */
    public void addData(Context context, String userName, String id, String pageName, String itemName, String code, String chooseId) {
        JSONObject item = new JSONObject();
        try {
            item.put("userName", userName == null ? "" : userName);
            item.put("id", id == null ? "" : id);
            item.put("pageName", pageName == null ? "" : pageName);
            item.put("itemName", itemName == null ? "" : itemName);
            item.put("code", code == null ? "" : code);
            item.put("chooseId", chooseId == null ? "" : chooseId);
            item.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            return;
        }
        synchronized (StatisticsTool.class) {
            SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            JSONArray data;
            try {
                data = new JSONArray(sp.getString(KEY_DATA, "[]"));
            } catch (JSONException e) {
                data = new JSONArray();
            }
            data.put(item);
            // 超出上限时丢弃最早的记录
            JSONArray kept = new JSONArray();
            for (int i = Math.max(0, data.length() - MAX_RECORDS); i < data.length(); i++) {
                kept.put(data.opt(i));
            }
            sp.edit().putString(KEY_DATA, kept.toString()).apply();
        }
    }
}
