/*
 * Binds system messages to rows that show the message content and its formatted time.
 */
package com.eltevio.dgc.activity.message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltevio.dgc.adapter.base.DataListAdapter;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.util.DateUtils;

import ibuger.wwwi.R;

/**
 * 系统消息列表：消息内容和时间
 */
public class SystemInfoAdapter extends DataListAdapter<SystemInfoApi.SystemInfo> {

    public SystemInfoAdapter(Context context) {
        super(context, R.layout.item_system_info);
    }

    @Override
    protected void bind(View view, SystemInfoApi.SystemInfo info) {
        ((TextView) view.findViewById(R.id.tv_content)).setText(info.getContent());
        ((TextView) view.findViewById(R.id.tv_time)).setText(DateUtils.formatTime(info.getCreate_time() * 1000L));
    }
}
