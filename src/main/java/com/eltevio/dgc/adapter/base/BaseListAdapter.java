/*
 * Declares appending and replacing items together with a list of extras, on top of BaseAdapter.
 */
package com.eltevio.dgc.adapter.base;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类：T 为条目，F 为随条目返回的附加数据
 */
public abstract class BaseListAdapter<T, F> extends BaseAdapter {

    public abstract void appendItems(List<T> items, List<F> extras);

    public abstract void replaceItems(List<T> items, List<F> extras);
}
