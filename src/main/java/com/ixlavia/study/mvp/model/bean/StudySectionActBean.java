/*
 * Represents one row of a sectioned list, either a header or a data entry. It implements
 * MultiItemEntity from the BaseRecyclerViewAdapterHelper library, so a multi-type adapter can
 * choose a layout from getItemType. Both constructors require an item type, and the two-argument
 * form also sets the pinned header text. There is no no-argument constructor. The remaining String
 * fields are plain accessor pairs with no logic and stay null until set.
 */
package com.ixlavia.study.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StudySectionActBean implements MultiItemEntity {

    private String NEED_POINT;
    private String REMARK;
    private String BOARD_URL;
    private String ACT_DESC;
    private String PK_TASK_ID;
    private String NEED_TYPE_CODE;
    private String ACT_IMAGE;
    private String ACT_STATUS;
    private String ACT_NAME;
    private String TCHR_URL;
    private String ACT_TABLE;
    private String R;
    private String STUD_URL;
    private String ACT_TYPE_NAME;
    private String SPV_URL;
    private String ACT_TABLE_FIELD;
    private String ACT_ID;
    /**
     * The order number is kept as text. Sorting by this string would be lexical, so "10" would
     * sort before "2" unless the caller parses it first.
     */
    private String ORDER_NO;
    private String AUTHOR_URL;
    private String CHAPTER_ID;
    private String VIDEO_URL;
    private String STUD_URL_APP;
    private String SVC_URL;
    private String ACT_TYPE_ID;
    private String FINISHED_DT;
    private String STARTED_DT;
    /**
     * The file count is text as well. A caller wanting a number must parse it and handle null.
     */
    private String FILE_COUNT;

    /**
     * Set once by a constructor and changeable later through setItemType. This value is what
     * getItemType reports.
     */
    private int itemType;

    /**
     * 悬浮header文字
     */
    private String pinnedHeaderName;



    /**
     * Stores any int without checking it. Only 1 and 2 are defined below as TYPE_HEADER and
     * TYPE_DATA.
     */
    public StudySectionActBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Delegates to the one-argument constructor first, so itemType is set through one path, then
     * records the header text. An item built with the one-argument constructor keeps
     * pinnedHeaderName null.
     */
    public StudySectionActBean(int itemType, String pinnedHeaderName) {
        this(itemType);
        this.pinnedHeaderName = pinnedHeaderName;
    }


    /**
     * A header row is built as new StudySectionActBean(TYPE_HEADER, name), so getItemType returns
     * 1. A data row uses TYPE_DATA, so it returns 2.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;

    /**
     * Returns the stored itemType unchanged, so the adapter sees whatever int was passed in,
     * including values other than the two constants.
     */
    @Override
    public int getItemType() {
        return itemType;
    }


    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getBOARD_URL() {
        return BOARD_URL;
    }

    public void setBOARD_URL(String BOARD_URL) {
        this.BOARD_URL = BOARD_URL;
    }

    public String getACT_DESC() {
        return ACT_DESC;
    }

    public void setACT_DESC(String ACT_DESC) {
        this.ACT_DESC = ACT_DESC;
    }


    public String getPK_TASK_ID() {
        return PK_TASK_ID;
    }

    public void setPK_TASK_ID(String PK_TASK_ID) {
        this.PK_TASK_ID = PK_TASK_ID;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public String getACT_IMAGE() {
        return ACT_IMAGE;
    }

    public void setACT_IMAGE(String ACT_IMAGE) {
        this.ACT_IMAGE = ACT_IMAGE;
    }

    public String getACT_STATUS() {
        return ACT_STATUS;
    }

    public void setACT_STATUS(String ACT_STATUS) {
        this.ACT_STATUS = ACT_STATUS;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getTCHR_URL() {
        return TCHR_URL;
    }

    public void setTCHR_URL(String TCHR_URL) {
        this.TCHR_URL = TCHR_URL;
    }

    public String getACT_TABLE() {
        return ACT_TABLE;
    }

    public void setACT_TABLE(String ACT_TABLE) {
        this.ACT_TABLE = ACT_TABLE;
    }

    public String getR() {
        return R;
    }

    /**
     * The parameter r differs from the field R only by case, so the unqualified R here refers to
     * the field.
     */
    public void setR(String r) {
        R = r;
    }

    public String getSTUD_URL() {
        return STUD_URL;
    }

    public void setSTUD_URL(String STUD_URL) {
        this.STUD_URL = STUD_URL;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getSPV_URL() {
        return SPV_URL;
    }

    public void setSPV_URL(String SPV_URL) {
        this.SPV_URL = SPV_URL;
    }

    public String getACT_TABLE_FIELD() {
        return ACT_TABLE_FIELD;
    }

    public void setACT_TABLE_FIELD(String ACT_TABLE_FIELD) {
        this.ACT_TABLE_FIELD = ACT_TABLE_FIELD;
    }

    public String getACT_ID() {
        return ACT_ID;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getAUTHOR_URL() {
        return AUTHOR_URL;
    }

    public void setAUTHOR_URL(String AUTHOR_URL) {
        this.AUTHOR_URL = AUTHOR_URL;
    }

    public String getCHAPTER_ID() {
        return CHAPTER_ID;
    }

    public void setCHAPTER_ID(String CHAPTER_ID) {
        this.CHAPTER_ID = CHAPTER_ID;
    }

    public String getVIDEO_URL() {
        return VIDEO_URL;
    }

    public void setVIDEO_URL(String VIDEO_URL) {
        this.VIDEO_URL = VIDEO_URL;
    }

    public String getSTUD_URL_APP() {
        return STUD_URL_APP;
    }

    public void setSTUD_URL_APP(String STUD_URL_APP) {
        this.STUD_URL_APP = STUD_URL_APP;
    }

    public String getSVC_URL() {
        return SVC_URL;
    }

    public void setSVC_URL(String SVC_URL) {
        this.SVC_URL = SVC_URL;
    }

    public String getACT_TYPE_ID() {
        return ACT_TYPE_ID;
    }

    public void setACT_TYPE_ID(String ACT_TYPE_ID) {
        this.ACT_TYPE_ID = ACT_TYPE_ID;
    }

    public String getFINISHED_DT() {
        return FINISHED_DT;
    }

    public void setFINISHED_DT(String FINISHED_DT) {
        this.FINISHED_DT = FINISHED_DT;
    }

    public String getSTARTED_DT() {
        return STARTED_DT;
    }

    public void setSTARTED_DT(String STARTED_DT) {
        this.STARTED_DT = STARTED_DT;
    }

    public String getFILE_COUNT() {
        return FILE_COUNT;
    }

    public void setFILE_COUNT(String FILE_COUNT) {
        this.FILE_COUNT = FILE_COUNT;
    }

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }

    public void setPinnedHeaderName(String pinnedHeaderName) {
        this.pinnedHeaderName = pinnedHeaderName;
    }

    /**
     * Overwrites the type given at construction. A header can become a data row this way without
     * its pinnedHeaderName being cleared.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
