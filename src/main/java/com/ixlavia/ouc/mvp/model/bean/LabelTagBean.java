package com.ixlavia.ouc.mvp.model.bean;

/**
 * One selectable tag. id identifies the tag across requests; check is the local selection and is
 * saved with the chosen tags.
 */
public class LabelTagBean {
    private int id;
    private String name;
    private boolean check;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
