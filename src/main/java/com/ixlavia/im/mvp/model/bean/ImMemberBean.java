package com.ixlavia.im.mvp.model.bean;

/**
 * 群成员. letterId 为聊天账号: S 开头为学员, T 开头为班主任/老师, Z 开头为管理员.
 */
public class ImMemberBean {
    private String letterId;
    private String nickName;
    private String avatar;

    public String getLetterId() {
        return letterId == null ? "" : letterId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
