/*
 * Two-field holder for an IM id and a message id with plain accessors and no validation, so either
 * may be null.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class ActiveDetailBody {

    private String IMId;
    private String msgId;

    public String getIMId() {
        return IMId;
    }

    public void setIMId(String IMId) {
        this.IMId = IMId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
