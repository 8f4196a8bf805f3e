package com.eltevio.dgc.activity.message.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltevio.dgc.activity.basic.BaseFragment;
import com.waychel.tools.widget.listview.XListView;

import ibuger.wwwi.R;

/**
 * Base for paged list screens: holds the current page and whether the next result replaces the
 * list (refresh) or is appended (load more).
 */
public abstract class BaseSectionFragment extends BaseFragment implements XListView.XListViewListener {
    protected XListView listView;
    public String url;
    public int page;
    public boolean isRefresh = true;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_section, container, false);
    }

    @Override
    public void initViews(View view) {
        listView = (XListView) view.findViewById(R.id.section_list_view);
        listView.setPullRefreshEnable(true);
        // Load-more stays off until a first result or error arrives, so no page-1 request can run
        // before page 0.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
    }

    /*设置当前page*/
    public void setPage(int page) {
        this.page = page;
    }


    @Override
    public void onRefresh() {
        // A refresh always restarts at page 0; subclasses turn page into an offset of page * 10.
        page = 0;
        isRefresh = true;
        // Disabled during refresh so a load-more can't overlap it; the subscriber re-enables it on
        // result or error.
        listView.setPullLoadEnable(false);
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        // The page is bumped before the request; the subscriber rolls it back on error, so a
        // failed load-more asks for that page again on the next try.
        page++;
        isRefresh = false;
        loadData(false);
    }

    /**
     * isLoading is true only for the first load, which shows the loading dialog and is passed to
     * the cache request.
     */
    public abstract void loadData(boolean isLoading);
}
