/*
 * Holds a video question's id, type, stem and analysis text, and writes them into a Parcel as four
 * strings. The Parcel constructor reads them back in the same order that writeToParcel writes
 * them. Changing one side without the other would shift every field, for example putting the type
 * into the id.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频题题干. QASTORE_TYPE 为 radio (单选), checkbox (多选) 或 whether (是非).
 */
public class StudyVideoTopicBean implements Parcelable {

    private String QASTORE_ID;
    private String QASTORE_TYPE;
    private String QASTORE_CONTENT;//题干, HTML
    private String ANS_ANALYZE;//解析, HTML

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }

    public String getQASTORE_TYPE() {
        return QASTORE_TYPE;
    }

    public void setQASTORE_TYPE(String QASTORE_TYPE) {
        this.QASTORE_TYPE = QASTORE_TYPE;
    }

    public String getQASTORE_CONTENT() {
        return QASTORE_CONTENT;
    }

    public void setQASTORE_CONTENT(String QASTORE_CONTENT) {
        this.QASTORE_CONTENT = QASTORE_CONTENT;
    }

    public String getANS_ANALYZE() {
        return ANS_ANALYZE;
    }

    public void setANS_ANALYZE(String ANS_ANALYZE) {
        this.ANS_ANALYZE = ANS_ANALYZE;
    }

    /**
     * Leaves all four fields null until the setters are called.
     */
    public StudyVideoTopicBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this order.
        dest.writeString(this.QASTORE_ID);
        dest.writeString(this.QASTORE_TYPE);
        dest.writeString(this.QASTORE_CONTENT);
        dest.writeString(this.ANS_ANALYZE);
    }

    protected StudyVideoTopicBean(Parcel in) {
        // Each readString takes the next string in write order, and a field that was written as
        // null comes back as null.
        this.QASTORE_ID = in.readString();
        this.QASTORE_TYPE = in.readString();
        this.QASTORE_CONTENT = in.readString();
        this.ANS_ANALYZE = in.readString();
    }

    /**
     * Parcel calls createFromParcel to rebuild one bean and newArray to allocate typed arrays of
     * this bean.
     */
    public static final Creator<StudyVideoTopicBean> CREATOR = new Creator<StudyVideoTopicBean>() {
        @Override
        public StudyVideoTopicBean createFromParcel(Parcel source) {
            return new StudyVideoTopicBean(source);
        }

        @Override
        public StudyVideoTopicBean[] newArray(int size) {
            return new StudyVideoTopicBean[size];
        }
    };
}
