// Plain stand-in for the 7moor customer-service SDK (com.moor.imkf), a vendor SDK that no registry
// here serves: a web-chat schedule.
package com.moor.imkf.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A schedule that routes chats: its entrance node lists the entrances a user can pick. */
public class ScheduleConfig implements Serializable {
    private String scheduleId;
    private String processId;
    private EntranceNodeBean entranceNode;
    private List<String> leavemsgNodes;

    /**
     * @param entrances     the entrances of the schedule's entrance node
     * @param leavemsgNodes ids of its leave-a-message nodes
     */
    public ScheduleConfig(String scheduleId, String processId, List<EntranceNodeBean.EntrancesBean> entrances,
                          List<String> leavemsgNodes) {
        this.scheduleId = scheduleId;
        this.processId = processId;
        this.entranceNode = new EntranceNodeBean(entrances);
        this.leavemsgNodes = leavemsgNodes;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getProcessId() {
        return processId;
    }

    public EntranceNodeBean getEntranceNode() {
        return entranceNode;
    }

    public List<String> getLeavemsgNodes() {
        return leavemsgNodes;
    }

    /** The node where a chat enters the schedule. */
    public static class EntranceNodeBean implements Serializable {
        private List<EntrancesBean> entrances;

        public EntranceNodeBean(List<EntrancesBean> entrances) {
            this.entrances = entrances != null ? entrances : new ArrayList<EntrancesBean>();
        }

        public List<EntrancesBean> getEntrances() {
            return entrances;
        }

        /** One entrance: where a chat that picks it is routed to. */
        public static class EntrancesBean implements Serializable {
            private String _id;
            private String name;
            private String processTo;
            private String processType;

            public EntrancesBean(String _id, String name, String processTo, String processType) {
                this._id = _id;
                this.name = name;
                this.processTo = processTo;
                this.processType = processType;
            }

            public String get_id() {
                return _id;
            }

            public String getName() {
                return name;
            }

            public String getProcessTo() {
                return processTo;
            }

            public String getProcessType() {
                return processType;
            }
        }
    }
}
