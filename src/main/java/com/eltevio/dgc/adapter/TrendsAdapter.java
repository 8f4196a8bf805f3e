/*
 * Binds trend entries to rows that show the user name, the content and the formatted time, using
 * the single row layout from DataListAdapter.
 */
package com.eltevio.dgc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltevio.dgc.adapter.base.DataListAdapter;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.util.DateUtils;

import ibuger.wwwi.R;

/**
 * 动态列表：谁、做了什么、什么时候
 */
public class TrendsAdapter extends DataListAdapter<TrendsInfo.Trend> {

    public TrendsAdapter(Context context) {
        super(context, R.layout.item_trends);
    }

    @Override
    protected void bind(View view, TrendsInfo.Trend trend) {
        ((TextView) view.findViewById(R.id.tv_who)).setText(trend.getUser_name());
        ((TextView) view.findViewById(R.id.tv_what)).setText(trend.getContent());
        ((TextView) view.findViewById(R.id.tv_when)).setText(DateUtils.formatTime(trend.getCreate_time() * 1000L));
    }
}
