/*
 * Backs a single-layout list with its own item list. setData clears the list and then appends,
 * addData appends, and both end in notifyDataSetChanged so that the list view redraws. Subclasses
 * only fill a row in bind.
 */
package com.eltevio.dgc.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 一种行布局的列表：setData 替换，addData 追加，bind 填一行
 */
public abstract class DataListAdapter<T> extends BaseAdapter {
    private final Context context;
    private final int layoutRes;
    /**
     * The elements of each passed list are copied in; the caller's list itself is not kept.
     */
    private final List<T> items = new ArrayList<>();

    protected DataListAdapter(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
    }

    public void setData(List<T> list) {
        items.clear();
        // A null list clears the items and still notifies, which leaves the list empty.
        addData(list);
    }

    public void addData(List<T> list) {
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching it, so the row's layout params apply;
            // recycled views skip inflation and are refilled by bind.
            convertView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        }
        bind(convertView, items.get(position));
        return convertView;
    }

    protected abstract void bind(View view, T item);
}
