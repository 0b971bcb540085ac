// Plain stand-in for the 7moor customer-service SDK (com.moor.imkf), a vendor SDK that no registry
// here serves: the answer to a request for the web-chat configuration.
package com.moor.imkf;

import com.moor.imkf.model.entity.ScheduleConfig;

/**
 * Answer of {@link IMChatManager#getWebchatScheduleConfig}: the account routes chats either by a
 * schedule, or to agent groups (peers).
 */
public interface GetGlobleConfigListen {
    /** The account routes by agent groups; ask for them with {@link IMChatManager#getPeers}. */
    void getPeers();

    /** The account routes by this schedule. */
    void getSchedule(ScheduleConfig scheduleConfig);
}
