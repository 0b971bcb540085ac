/*
 * Starts an online customer-service chat through one shared instance. init stores the context and
 * copies the user's login state and identity from the routed user-info service. It then loads the
 * emoji table in the background and calls initSdkChat. If the chat SDK is not yet initialised,
 * startKFService chooses the login identity and initialises it off the calling thread. On success
 * it sets the static isKFSDK flag, so later starts go straight to the schedule lookup. The
 * schedule reply opens KfChatActivity for one entrance, offers a chooser for several, or switches
 * to the peer (skill-group) list.
 */
package com.ixlavia.customer.app;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonservice.app.service.UserInfoService;
import com.ixlavia.customer.R;
import com.ixlavia.customer.mvp.ui.activity.KfChatActivity;
import com.ixlavia.customer.utils.KfFaceConversionUtil;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.maning.mndialoglibrary.MProgressDialog;
import com.moor.imkf.GetGlobleConfigListen;
import com.moor.imkf.GetPeersListener;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.InitListener;
import com.moor.imkf.model.entity.CardInfo;
import com.moor.imkf.model.entity.Peer;
import com.moor.imkf.model.entity.ScheduleConfig;
import com.moor.imkf.utils.MoorUtils;

import java.util.List;

public class KfStartHelpers {
    private Context mContext;

    /**
     * Shared by every caller and set only by the SDK init callbacks; true makes initSdkChat skip
     * initialisation and query the schedule directly.
     */
    public static boolean isKFSDK=false;
    private boolean isLogin;
    private boolean isStudent;
    private String studentId;
    private String name;
    private String phone;
    private String uid;
    /**
     * Passed unchanged to every peer-based chat start, both direct and through the chooser.
     */
    private CardInfo card;

    /**
     * Returns the single instance, which is built the first time this method touches
     * SingletonHolder.
     */
    public static KfStartHelpers Instance() {
        return KfStartHelpers.SingletonHolder.instance;
    }

    /**
     * Must run before initSdkChat, because it fills mContext and the identity fields that
     * startKFService reads. The user data is re-read on every call, so a login between two calls
     * changes the identity that is used.
     */
    public void init(Context mContext) {
        this.mContext = mContext;

        UserInfoService service = (UserInfoService) ARouter.getInstance().build("/app/User_Info").navigation();
        isLogin=service.isLogin();
        isStudent=service.isStudent();
        studentId=service.getStudentId();
        name=service.getName();
        phone=service.getPhone();
        uid=service.getUid();
        initFaceUtils();
        initSdkChat();
    }

    /**
     * Reads the emoji file only when the table is missing or empty, so repeated init calls load it
     * once; the work runs as a ThreadTaskObject task, not on the calling thread.
     */
    public void initFaceUtils(){
        new ThreadTaskObject() {
            @Override
            public void run() {
                if (KfFaceConversionUtil.getInstace().emojis==null|| KfFaceConversionUtil.getInstace().emojis.size()==0){
                    KfFaceConversionUtil.getInstace().getFileText(mContext);
                }
            }
        }.start();
    }

    public void initSdkChat() {
        // With no network the start stops with a toast before any progress dialog appears, so
        // there is nothing to dismiss.
        if (!MoorUtils.isNetWorkConnected(mContext)) {
            Toast.makeText(mContext, "当前没有网络连接", Toast.LENGTH_SHORT).show();return;
        }

        // The dialog is dismissed by whichever path answers later: the schedule reply, the peer
        // reply or the init callbacks.
        MProgressDialog.showProgress(mContext);
        if(isKFSDK){
            getIsGoSchedule();
        }else{
            startKFService();
        }

    }

    /**
     * Asks the SDK for the web-chat schedule configuration; the SDK answers with a schedule
     * (getSchedule) or with a signal to use skill-group peers instead (getPeers).
     */
    private void getIsGoSchedule(){
        IMChatManager.getInstance().getWebchatScheduleConfig(new GetGlobleConfigListen() {
            @Override
            public void getSchedule(ScheduleConfig scheduleConfig) {
                if (MProgressDialog.isShowing()) {
                    MProgressDialog.dismissProgress();
                }
                // An empty schedule or process id, or a missing entrance or leave-message node,
                // counts as a bad configuration, and nothing is opened.
                if (scheduleConfig.getScheduleId().equals("") || scheduleConfig.getProcessId().equals("") || scheduleConfig.getEntranceNode() == null || scheduleConfig.getLeavemsgNodes() == null) {
                    Toast.makeText(mContext, R.string.kf_sorryconfigurationiswrong, Toast.LENGTH_SHORT).show();
                } else {
                    // One entrance opens chat in schedule mode with that entrance's target, type
                    // and id; several entrances go to a chooser; zero is reported as a bad
                    // configuration.
                    if (scheduleConfig.getEntranceNode().getEntrances().size() > 0) {
                        if (scheduleConfig.getEntranceNode().getEntrances().size() == 1) {
                            ScheduleConfig.EntranceNodeBean.EntrancesBean entrances = scheduleConfig.getEntranceNode().getEntrances().get(0);
                            KfChatActivity.startActivity(mContext, "schedule", scheduleConfig.getScheduleId(), scheduleConfig.getProcessId(), entrances.getProcessTo(), entrances.getProcessType(), entrances.get_id());
                        } else {
                            startScheduleDialog(scheduleConfig.getEntranceNode().getEntrances(), scheduleConfig.getScheduleId(), scheduleConfig.getProcessId());
                        }
                    } else {
                        Toast.makeText(mContext, R.string.kf_sorryconfigurationiswrong, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void getPeers() {
                startChatActivityForPeer();
            }
        });
    }

    /**
     * Names are listed in list order, so the tapped index which maps straight back to the entrance
     * passed to KfChatActivity.
     */
    private void startScheduleDialog(final List<ScheduleConfig.EntranceNodeBean.EntrancesBean> entrances, final String scheduleId, final String processId) {
        String[] ss = new String[entrances.size()];
        for (int i = 0; i < entrances.size(); i++) {
            ss[i] = entrances.get(i).getName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("选择日程");
        builder.setItems(ss, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ScheduleConfig.EntranceNodeBean.EntrancesBean entrances1 = entrances.get(which);
                KfChatActivity.startActivity(mContext, "schedule", scheduleId, processId, entrances1.getProcessTo(), entrances1.getProcessType(), entrances1.get_id());
            }
        });
        builder.create().show();
    }

    /**
     * Opens chat by peer. More than one peer shows a chooser, exactly one starts chat with that
     * peer's id, and none shows a toast. The progress dialog is dismissed after a success or a
     * failure.
     */
    private void startChatActivityForPeer() {
        IMChatManager.getInstance().getPeers(new GetPeersListener() {
            @Override
            public void onSuccess(List<Peer> list) {
                if (list.size() > 1) {
                    startPeersDialog(list, card);
                } else if (list.size() == 1) {
                    KfChatActivity.startActivity(mContext, "peedId", list.get(0).getId(), card);
                } else {
                    Toast.makeText(mContext, R.string.kf_peer_no_number, Toast.LENGTH_SHORT).show();
                }
                if (MProgressDialog.isShowing()) {
                    MProgressDialog.dismissProgress();
                }
            }

            @Override
            public void onFailed() {
                if (MProgressDialog.isShowing()) {
                    MProgressDialog.dismissProgress();
                }
            }
        });
    }

    /**
     * The init listener is registered before init is called, so it is already in place when init
     * reports its result.
     */
    private void startKFService() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                IMChatManager.getInstance().setOnInitListener(new InitListener() {
                    @Override
                    public void oninitSuccess() {
                        if (MProgressDialog.isShowing()) {
                            MProgressDialog.dismissProgress();
                        }
                        // Remembering success lets the next initSdkChat bypass this method and go
                        // directly to getIsGoSchedule.
                        isKFSDK=true;
                        getIsGoSchedule();
                    }

                    @Override
                    public void onInitFailed() {
                        if (MProgressDialog.isShowing()) {
                            MProgressDialog.dismissProgress();
                        }
                        // The flag stays false, so the next start tries to initialise again.
                        isKFSDK=false;
                        Toast.makeText(mContext, "连接失败", Toast.LENGTH_SHORT).show();
                    }
                });
                // Identity priority: a student signs in with name and student id, another
                // logged-in user with phone and uid, and anyone else with a guest label and an
                // empty id.
                if (isStudent){
                    IMChatManager.getInstance().init(mContext, "ixlavia", KfConstants.KfKey, name, studentId);
                }else{
                    if (isLogin){
                        IMChatManager.getInstance().init(mContext, "ixlavia", KfConstants.KfKey, phone, uid);
                    }else{
                        IMChatManager.getInstance().init(mContext, "ixlavia", KfConstants.KfKey, "游客", "");
                    }
                }
            }
        }.start();
    }

    /**
     * Chooser for peers; index which selects the peer whose id, together with the given card,
     * starts the chat.
     */
    public void startPeersDialog(final List<Peer> peers, final CardInfo mCardInfo) {
        String[] ss = new String[peers.size()];
        for (int i = 0; i < peers.size(); i++) {
            ss[i] = peers.get(i).getName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("选择技能组");
        builder.setItems(ss, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Peer peer = peers.get(which);
                KfChatActivity.startActivity(mContext, "peedId", peer.getId(), mCardInfo);
            }
        });
        builder.create().show();
    }

    /**
     * The instance is built when this holder class is first initialised, which the JVM does only
     * once.
     */
    private static class SingletonHolder {
        public static KfStartHelpers instance = new KfStartHelpers();
    }

    /**
     * Private, so Instance() is the only way to obtain the helper.
     */
    private KfStartHelpers() {

    }

}
