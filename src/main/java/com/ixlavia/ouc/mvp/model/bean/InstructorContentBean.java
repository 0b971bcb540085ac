/*
 * Holds an instructor entry: a nickname, a teacher id, a group-owner flag, a group-owner id and a
 * TEACHERHXID string, with plain accessors.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class InstructorContentBean {
    private String NICKNAME;
    private String TEACHER_ID;
    /**
     * The accessors for this boolean are isGroupOwner() and setGroupOwner(), so by JavaBeans
     * naming its property is groupOwner, not isGroupOwner. It reads false until set, and nothing
     * checks it against GROUP_OWNER_ID.
     */
    private boolean isGroupOwner;
    private String GROUP_OWNER_ID;
    private String TEACHERHXID;

    public String getTEACHERHXID() {
        return this.TEACHERHXID;
    }

    public void setTEACHERHXID(String TEACHERHXID) {
        this.TEACHERHXID = TEACHERHXID;
    }

    public String getNICKNAME() {
        return NICKNAME;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public String getTEACHER_ID() {
        return TEACHER_ID;
    }

    public void setTEACHER_ID(String TEACHER_ID) {
        this.TEACHER_ID = TEACHER_ID;
    }

    public boolean isGroupOwner() {
        return isGroupOwner;
    }

    public void setGroupOwner(boolean groupOwner) {
        isGroupOwner = groupOwner;
    }

    public String getGROUP_OWNER_ID() {
        return GROUP_OWNER_ID;
    }

    public void setGROUP_OWNER_ID(String GROUP_OWNER_ID) {
        this.GROUP_OWNER_ID = GROUP_OWNER_ID;
    }

}
