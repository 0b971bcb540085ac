/*
 * Maps a self-rating level to points. getNames gives the level labels, and getPoint scales a point
 * value by the rate at the same index. Both fall back to four built-in levels when the configured
 * string is empty, and both strings are parcelled in a fixed order.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 主观题自评的等级: 等级名 (LEVEL_NAMES, 如 "优,良,中,差") 与对应得分比例 (LEVEL_RATES, 如 "1,0.8,0.6,0")
 */
public class StudyRatingBean implements Parcelable {
    private String LEVEL_NAMES;
    private String LEVEL_RATES;

    public StudyRatingBean() {
    }

    protected StudyRatingBean(Parcel in) {
        LEVEL_NAMES = in.readString();
        LEVEL_RATES = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(LEVEL_NAMES);
        dest.writeString(LEVEL_RATES);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyRatingBean> CREATOR = new Creator<StudyRatingBean>() {
        @Override
        public StudyRatingBean createFromParcel(Parcel in) {
            return new StudyRatingBean(in);
        }

        @Override
        public StudyRatingBean[] newArray(int size) {
            return new StudyRatingBean[size];
        }
    };

    /**
     * 等级名, 没有配置时为 优/良/中/差
     */
    public String[] getNames() {
        // Names are split on commas without trimming, so "A, B" yields "A" and " B".
        return TextUtils.isEmpty(LEVEL_NAMES) ? new String[]{"优", "良", "中", "差"} : LEVEL_NAMES.split(",");
    }

    /**
     * 第 level 个等级在分值 subjectPoint 下的得分. 例: 比例 0.8, 分值 "10" 得 "8.0"; 分值不是数时为 "0".
     */
    public String getPoint(int level, String subjectPoint) {
        String[] rates = TextUtils.isEmpty(LEVEL_RATES) ? new String[]{"1", "0.8", "0.6", "0"} : LEVEL_RATES.split(",");
        try {
            // A level past the last rate gives a rate of 0; for example, level 4 with the defaults
            // and "10" returns "0.0". A negative level, a non-numeric rate or point, or a null
            // point throws and is caught, returning "0".
            double rate = level < rates.length ? Double.parseDouble(rates[level].trim()) : 0;
            return String.valueOf(Double.parseDouble(subjectPoint) * rate);
        } catch (Exception e) {
            return "0";
        }
    }
}
