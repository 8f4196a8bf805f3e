/*
 * Receives TrendsFragment's responses and writes them into its list view and adapter. On success
 * it replaces the rows when isRefresh is set and appends them otherwise. A false ret flag only
 * stops the list. After either case it sets an empty footer tip when the server reports nothing
 * left or a short page arrives. onError shows the message and moves page back after a failed
 * load-more.
 */
package com.eltevio.dgc.activity.message.list;

import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.network.ApiException;
import com.eltevio.network.ApiSubscriber;

class TrendsSubscriber extends ApiSubscriber {

    private final TrendsFragment fragment;

    TrendsSubscriber(TrendsFragment trendsFragment) {
        fragment = trendsFragment;
    }

    @Override
    public void onNext(Object value) {
        handleResult((TrendsInfo) value);
    }

    @Override
    protected void onError(ApiException e) {
        fragment.showMessage(e.getErrorMsg());
        fragment.loadingDialog.dismissLoading();
        fragment.listView.stopAll();
        fragment.listView.setPullLoadEnable(true);
        fragment.listView.setDataError(e.getErrorMsg());
        if (!fragment.isRefresh) {
            fragment.setPage(fragment.page - 1);
        }
    }

    @Override
    public void onCompleted() {
        fragment.loadingDialog.dismissLoading();
    }

    public void handleResult(TrendsInfo trendsInfo) {
        fragment.listView.setPullLoadEnable(true);
        if (trendsInfo.isRet()) {
            if (fragment.isRefresh) {
                fragment.listView.stopRefresh();
                fragment.adapter.setData(trendsInfo.getList());
            } else {
                fragment.listView.stopLoadMore();
                fragment.adapter.addData(trendsInfo.getList());
            }
        } else {
            fragment.listView.stopAll();
        }
        // The check runs after both branches. Ten is the page size buildRequest asks for, so a
        // page of 7 rows means the end was reached; a null list skips the size test.
        if (trendsInfo.isNot_have() || (trendsInfo.getList() != null && trendsInfo.getList().size() < 10)) {
            fragment.listView.setFooterTip("",false);
        }
    }
}
