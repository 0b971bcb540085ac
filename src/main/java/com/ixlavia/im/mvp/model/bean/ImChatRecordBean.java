/*
 * Carries one chat message as returned by the server. The fields have no setters or constructor,
 * so they are filled only when the answer is deserialized.
 */
package com.ixlavia.im.mvp.model.bean;

/**
 * 一条群聊记录
 */
public class ImChatRecordBean {
    private String letterId;
    private String nickName;
    private String content;
    private String sendTime;

    public String getLetterId() {
        return letterId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }
}
