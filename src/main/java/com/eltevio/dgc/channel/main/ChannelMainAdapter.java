package com.eltevio.dgc.channel.main;

import android.widget.BaseAdapter;

/**
 * 频道自己的帖子列表适配器，其中的行不显示频道名
 */
public abstract class ChannelMainAdapter extends BaseAdapter {
}
