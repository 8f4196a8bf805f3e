/*
 * Gson target for the trends response: ResultApi's status, a not_have flag and a list of trends.
 * Each trend holds a user name, content and a create_time in seconds, which TrendsAdapter scales
 * to milliseconds.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

/**
 * 动态列表的返回：每条动态是谁、做了什么、什么时候
 */
public class TrendsInfo extends ResultApi {
    private boolean not_have;
    private List<Trend> list;

    public boolean isNot_have() {
        return not_have;
    }

    public List<Trend> getList() {
        return list;
    }

    public static class Trend {
        private String user_name;
        private String content;
        private long create_time;

        public String getUser_name() {
            return user_name;
        }

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
