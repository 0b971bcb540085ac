/*
 * Opens teacher contact screens: either a chat with the current user's head teacher through an
 * ARouter route, or a teacher-finding activity for a given activity id.
 */
package com.ixlavia.ouc.utils;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.activity.FindTeacherActivity;

public class CommonUtils {


    /**
     * 找辅导员
     */
    public static void findTeacher(Context context) {
        // Without a head teacher record no chat opens, and a short toast is shown instead.
        if (User.Instance().getHeadmaster() != null){
            Bundle bundle = new Bundle();
            bundle.putString("userId", User.Instance().getHeadmaster().getTEACHERHXID());
            // The chat screen receives the teacher's IM id as userId, chat type 1 and the display
            // name.
            bundle.putInt("chatType", 1);
            bundle.putString("nickName", User.Instance().getHeadmaster().getNICKNAME());
            ARouter.getInstance().build("/im/ChatActivity").with(bundle).navigation(context);
        }else {
            Toast.makeText(context,"暂无法跟老师聊天",Toast.LENGTH_SHORT).show();
        }
    }

    public static void findTeacherToActivity(Context context,String activity_id) {
        FindTeacherActivity.startActivity(context,activity_id);
    }
}
