/*
 * Carries a delivery's courier name, waybill number and list of tracking entries, each entry
 * holding a time and a content string, all read through getters only.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/**
 * 教材配送单的物流: 快递公司、运单号和物流轨迹 (最新在前).
 */
public class LearnLogisticsBean {
    private String logisticsCompany;
    private String waybillNumber;
    private List<TraceBean> traces;

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    /**
     * Has no default value, so it is null unless the parsed data sets it.
     */
    public List<TraceBean> getTraces() {
        return traces;
    }

    /**
     * 一条物流轨迹
     */
    public static class TraceBean {
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
