// Plain stand-in for the 7moor customer-service SDK (com.moor.imkf), a vendor SDK that no registry
// here serves: the chat manager, answering with what the run sets for this device.
package com.moor.imkf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.moor.imkf.model.entity.Peer;
import com.moor.imkf.model.entity.ScheduleConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The customer-service chat manager. There is no 7moor server behind it:
 * <ul>
 * <li>{@link #init} succeeds (oninitSuccess);</li>
 * <li>{@link #getWebchatScheduleConfig} answers with the schedule the run set with
 * {@link #setDeviceSchedule(ScheduleConfig)}, or, with none, says the account routes by agent
 * groups (getPeers);</li>
 * <li>{@link #getPeers} answers with the agent groups the run set with
 * {@link #setDevicePeers(List)}; none unless set;</li>
 * <li>{@link #beginSession(String)} and {@link #beginScheduleSession} open the chat that the
 * messages go to, readable with {@link #getSession()};</li>
 * <li>{@link #sendMessage(String)} keeps each message, readable with {@link #getSentMessages()}.</li>
 * </ul>
 * Every answer arrives on the main looper, as the SDK delivers it.
 */
public class IMChatManager {
    private static final IMChatManager sInstance = new IMChatManager();

    private static volatile ScheduleConfig sDeviceSchedule;
    private static volatile List<Peer> sDevicePeers = Collections.emptyList();
    private static final List<String> sSentMessages = new ArrayList<>();
    private static volatile String sSession;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private InitListener mInitListener;
    private String mAccessId;
    private String mUserName;
    private String mUserId;

    public static IMChatManager getInstance() {
        return sInstance;
    }

    private IMChatManager() {
    }

    /** For the run: the schedule this account routes chats by; null = it routes by agent groups. */
    public static void setDeviceSchedule(ScheduleConfig schedule) {
        sDeviceSchedule = schedule;
    }

    /** For the run: the agent groups online for this account; null or empty = none. */
    public static void setDevicePeers(List<Peer> peers) {
        sDevicePeers = peers != null ? new ArrayList<>(peers) : Collections.<Peer>emptyList();
    }

    /** For the run: the messages sent so far, oldest first. */
    public static List<String> getSentMessages() {
        synchronized (sSentMessages) {
            return new ArrayList<>(sSentMessages);
        }
    }

    /** For the run: the chat open now, "peer:" + group or "schedule:" + its ids; null = none. */
    public static String getSession() {
        return sSession;
    }

    public void setOnInitListener(InitListener listener) {
        this.mInitListener = listener;
    }

    /**
     * Connects to the customer-service account as the given user; the result arrives through the
     * init listener.
     */
    public void init(Context context, String receiverAction, String accessId, String userName, String userId) {
        this.mAccessId = accessId;
        this.mUserName = userName;
        this.mUserId = userId;
        final InitListener listener = mInitListener;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.oninitSuccess();
                }
            }
        });
    }

    /** Asks how the account routes chats. */
    public void getWebchatScheduleConfig(final GetGlobleConfigListen listener) {
        final ScheduleConfig schedule = sDeviceSchedule;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (schedule != null) {
                    listener.getSchedule(schedule);
                } else {
                    listener.getPeers();
                }
            }
        });
    }

    /** Asks for the agent groups. */
    public void getPeers(final GetPeersListener listener) {
        final List<Peer> peers = new ArrayList<>(sDevicePeers);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSuccess(peers);
                }
            }
        });
    }

    /** Opens a chat with the agent group peerId; later messages go to it. */
    public void beginSession(String peerId) {
        sSession = "peer:" + peerId;
    }

    /** Opens a chat through an entrance of a schedule; later messages go to it. */
    public void beginScheduleSession(String scheduleId, String processId, String currentNodeId, String processType, String entranceId) {
        sSession = "schedule:" + scheduleId + "/" + processId + "/" + currentNodeId + "/" + processType + "/" + entranceId;
    }

    /** Sends a text message to the agent of the current chat. */
    public void sendMessage(String text) {
        synchronized (sSentMessages) {
            sSentMessages.add(text);
        }
    }
}
