/*
 * UserImService routed as "/app/User_Im" that opens a chat with the user's headmaster. With a
 * headmaster, it navigates to the IM chat screen with the teacher's chat ID, chat type 1 and
 * nickname; without one, it shows a toast. init must run first because both paths use the stored
 * context.
 */
package com.ixlavia.ouc.external;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonservice.app.service.UserImService;
import com.ixlavia.ouc.app.User;

@Route(path = "/app/User_Im")
public class UserImServiceImpl implements UserImService {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void goToHeadMaster() {
        if (User.Instance().getHeadmaster() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", User.Instance().getHeadmaster().getTEACHERHXID());
            bundle.putInt("chatType", 1);
            bundle.putString("nickName",User.Instance().getHeadmaster().getNICKNAME());
            ARouter.getInstance().build("/im/ChatActivity").with(bundle).navigation(context);
        }else{
            Toast.makeText(context,"暂无法跟老师聊天",Toast.LENGTH_SHORT).show();
        }
    }



}
