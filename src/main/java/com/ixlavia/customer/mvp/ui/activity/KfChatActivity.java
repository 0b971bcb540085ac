/*
 * Opens a customer-service chat screen: one of two static starters packs either a peer id with
 * optional card info or schedule routing ids into the Intent, and initData reads them back to
 * begin the matching IMChatManager session. Typed messages are sent through IMChatManager and then
 * appended, with known emoji codes turned into images, to a list shown in a ListView. Only
 * messages sent from this screen are added to that list.
 */
package com.ixlavia.customer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.customer.R;
import com.ixlavia.customer.utils.KfFaceConversionUtil;
import com.jess.arms.di.component.AppComponent;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.CardInfo;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线客服聊天: 与选中的技能组 (peedId) 或日程入口 (schedule) 的客服聊天, 消息经 IMChatManager 发出.
 */
public class KfChatActivity extends BaseActivity {
    /**
     * Intent extra keys shared by the starters and initData; renaming one on only one side leaves
     * the value read back null.
     */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_PEER_ID = "PeerId";
    public static final String EXTRA_CARD_INFO = "cardInfo";
    public static final String EXTRA_SCHEDULE_ID = "scheduleId";
    public static final String EXTRA_PROCESS_ID = "processId";
    public static final String EXTRA_CURRENT_NODE_ID = "currentNodeId";
    public static final String EXTRA_PROCESS_TYPE = "processType";
    public static final String EXTRA_ENTRANCE_ID = "entranceId";

    private CommonTitleBar mTitleBar;
    private ListView mListView;
    private EditText mInput;
    private Button mSendBtn;

    /**
     * Backing list handed straight to the ArrayAdapter, so adding to it and calling
     * notifyDataSetChanged updates the list view.
     */
    private final List<CharSequence> mMessages = new ArrayList<>();
    private ArrayAdapter<CharSequence> mAdapter;

    /**
     * 按技能组接入
     */
    public static void startActivity(Context context, String type, String peerId, CardInfo cardInfo) {
        Intent intent = new Intent(context, KfChatActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_PEER_ID, peerId);
        if (cardInfo != null) {
            intent.putExtra(EXTRA_CARD_INFO, cardInfo);
        }
        // Starting an activity from a non-Activity context such as the Application requires
        // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 按日程入口接入
     */
    public static void startActivity(Context context, String type, String scheduleId, String processId,
                                     String currentNodeId, String processType, String entranceId) {
        Intent intent = new Intent(context, KfChatActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_SCHEDULE_ID, scheduleId);
        intent.putExtra(EXTRA_PROCESS_ID, processId);
        intent.putExtra(EXTRA_CURRENT_NODE_ID, currentNodeId);
        intent.putExtra(EXTRA_PROCESS_TYPE, processType);
        intent.putExtra(EXTRA_ENTRANCE_ID, entranceId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain the four views looked up in initData.
        return R.layout.kf_activity_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar = findViewById(R.id.kfChatTitleBar);
        mListView = findViewById(R.id.kfChatList);
        mInput = findViewById(R.id.kfChatInput);
        mSendBtn = findViewById(R.id.kfChatSend);

        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left title-bar button is handled; it closes the screen.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        // 与选中的技能组或日程入口开始会话, 之后的消息都发到这里
        Intent intent = getIntent();
        // Only the exact type "schedule" picks the schedule session; any other value, including a
        // missing one, starts a session with the peer id, which is null if that extra was not set.
        if ("schedule".equals(intent.getStringExtra(EXTRA_TYPE))) {
            IMChatManager.getInstance().beginScheduleSession(intent.getStringExtra(EXTRA_SCHEDULE_ID), intent.getStringExtra(EXTRA_PROCESS_ID),
                    intent.getStringExtra(EXTRA_CURRENT_NODE_ID), intent.getStringExtra(EXTRA_PROCESS_TYPE), intent.getStringExtra(EXTRA_ENTRANCE_ID));
        } else {
            IMChatManager.getInstance().beginSession(intent.getStringExtra(EXTRA_PEER_ID));
        }

        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mMessages);
        mListView.setAdapter(mAdapter);

        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTextMsg();
            }
        });
    }

    /**
     * 发送输入框中的文字; 空消息不发送.
     */
    private void sendTextMsg() {
        // Trimming first means input of only spaces counts as empty and shows the prompt instead
        // of sending.
        String text = mInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            disPlayGeneralMsg("请输入内容");
            return;
        }
        // The trimmed text goes out unchanged; only the local copy gets emoji images, and codes
        // stay plain text if the emoji table was never loaded.
        IMChatManager.getInstance().sendMessage(text);
        mMessages.add(KfFaceConversionUtil.getInstace().getExpressionString(this, text));
        mAdapter.notifyDataSetChanged();
        // Scrolls to the message just added.
        mListView.setSelection(mMessages.size() - 1);
        // The input is cleared only after a send.
        mInput.setText("");
    }
}
