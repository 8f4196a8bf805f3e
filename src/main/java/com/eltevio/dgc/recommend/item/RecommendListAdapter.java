/*
 * Backs the recommendation list. The adapter keeps the items in its own list and, for each
 * position, picks a renderer from the item's k_status, so different kinds get different layouts.
 * ItemKind maps a k_status to a view type for ListView recycling and to the status code handed to
 * RecommendRendererFactory; an unknown k_status falls back to WZ_KIND. Data arrives through
 * appendItems and replaceItems, and both ignore the flag list.
 */
package com.eltevio.dgc.recommend.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.eltevio.dgc.adapter.base.BaseListAdapter;
import com.eltevio.dgc.entity.ActFlag;
import com.eltevio.dgc.entity.api.PostsSimpleInfo;

import java.util.ArrayList;
import java.util.List;

public class RecommendListAdapter extends BaseListAdapter<PostsSimpleInfo, ActFlag> {
    private Context context;
    private List<PostsSimpleInfo> items;

    public RecommendListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public void appendItems(List<PostsSimpleInfo> postsSimpleInfos, List<ActFlag> actFlags) {
        // A null or empty page changes nothing and triggers no refresh.
        if (postsSimpleInfos != null && postsSimpleInfos.size() > 0) {
            items.addAll(postsSimpleInfos);
            notifyDataSetChanged();
        }
    }

    @Override
    public void replaceItems(List<PostsSimpleInfo> postsSimpleInfos, List<ActFlag> actFlags) {
        // The list is cleared first and notified even when the new list is empty, so a replace
        // with nothing empties the list view.
        items.clear();
        if (postsSimpleInfos != null && postsSimpleInfos.size() > 0) {
            items.addAll(postsSimpleInfos);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getViewTypeCount() {
        // Eleven kinds give view types 0 to 10, which stays inside the range that getItemViewType
        // must return.
        return ItemKind.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return ItemKind.fromStatus(items.get(position).getK_status()).viewType;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The kind is resolved first, so an unmapped k_status reaches the factory as -1 and gets
        // the default renderer. The adapter passes its own list and itself to the renderer.
        return RecommendRendererFactory.rendererFor(ItemKind.fromStatus(items.get(position).getK_status()).statusCode)
                .getView(position, convertView, parent, items, context, this);
    }

    enum ItemKind {
        WZ_KIND(-1, 0),
        PT_KIND(0, 1),
        NM_KIND(1, 2),
        PP_KIND(2, 3),
        YY_KIND(4, 4),
        MM_KIND(8, 5),
        PR_KIND(16, 6),
        XJ_KIND(32, 7),
        JF_KIND(64, 8),
        AU_KIND(128, 9),
        DA_KIND(256, 10);

        ItemKind(int k_status, int viewType) {
            this.statusCode = k_status;
            this.viewType = viewType;
        }

        int statusCode;
        int viewType;

        /**
         * This is a linear scan. For example, 16 returns PR_KIND, while 3 matches nothing and
         * returns WZ_KIND.
         */
        public static ItemKind fromStatus(int kStatus) {
            for (ItemKind kind : ItemKind.values()) {
                if (kStatus == kind.statusCode) {
                    return kind;
                }
            }
            return WZ_KIND;
        }
    }
}
