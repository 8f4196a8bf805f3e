/*
 * Gson target for the system message response: ResultApi's status, a not_have flag and a list of
 * entries. Each entry holds content and a create_time in seconds.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

/**
 * 系统消息列表的返回
 */
public class SystemInfoApi extends ResultApi {
    private boolean not_have;
    private List<SystemInfo> list;

    public boolean isNot_have() {
        return not_have;
    }

    public List<SystemInfo> getList() {
        return list;
    }

    public static class SystemInfo {
        private String content;
        private long create_time;

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
