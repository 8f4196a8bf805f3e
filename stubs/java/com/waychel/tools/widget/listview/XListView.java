/*
 * Stand-in for a third party's pull-to-refresh ListView (com.waychel.tools, not served by any
 * registry), in its plainest working form: a tap on the header refreshes, a tap on the footer or a
 * scroll that ends on the last row loads more, and the footer shows the loading, no-more-data, tip
 * and error states.
 */
package com.waychel.tools.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

public class XListView extends ListView implements View.OnClickListener, AbsListView.OnScrollListener {

    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private final TextView headerView;
    private final TextView footerView;
    private XListViewListener listener;
    private boolean pullRefreshEnable;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerView = newStateView(context);
        footerView = newStateView(context);
        addHeaderView(headerView, null, false);
        addFooterView(footerView, null, false);
        setOnScrollListener(this);
        setPullRefreshEnable(false);
        setPullLoadEnable(false);
    }

    private TextView newStateView(Context context) {
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(this);
        return view;
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        headerView.setVisibility(enable ? VISIBLE : GONE);
        headerView.setText("Tap to refresh");
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        loading = false;
        footerView.setText(enable ? "Load more" : "");
    }

    public void stopRefresh() {
        refreshing = false;
        headerView.setText("Tap to refresh");
    }

    public void stopLoadMore() {
        loading = false;
        if (pullLoadEnable) {
            footerView.setText("Load more");
        }
    }

    public void stopAll() {
        stopRefresh();
        stopLoadMore();
    }

    public void showNoMoreData() {
        setFooterTip("No more data", false);
    }

    /*Shows the tip in the footer; loadEnable says whether loading more stays possible.*/
    public void setFooterTip(String tip, boolean loadEnable) {
        setPullLoadEnable(loadEnable);
        footerView.setText(tip);
    }

    public void setDataError(String error) {
        footerView.setText(error);
    }

    @Override
    public void onClick(View v) {
        if (v == headerView && pullRefreshEnable && !refreshing && listener != null) {
            refreshing = true;
            headerView.setText("Refreshing…");
            listener.onRefresh();
        } else if (v == footerView) {
            startLoadMore();
        }
    }

    private void startLoadMore() {
        if (pullLoadEnable && !loading && listener != null) {
            loading = true;
            footerView.setText("Loading…");
            listener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
