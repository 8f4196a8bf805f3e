/*
 * Receives SystemInfoFragment's list responses and writes them into that fragment's list view and
 * adapter. handleResult replaces the rows on refresh and appends them on load-more, choosing by
 * the fragment's isRefresh flag. A response whose ret flag is false stops the list and shows
 * either the no-more-data footer or the server message. onError shows the message, re-enables
 * load-more and steps page back after a failed load-more.
 */
package com.eltevio.dgc.activity.message.list;

import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.network.ApiException;
import com.eltevio.network.ApiSubscriber;
import com.waychel.tools.utils.LogUtils;

class SystemInfoSubscriber extends ApiSubscriber {
    private final SystemInfoFragment fragment;

    SystemInfoSubscriber(SystemInfoFragment systemInfoFragment) {
        fragment = systemInfoFragment;
    }

    @Override
    public void onNext(Object value) {
        handleResult((SystemInfoApi) value);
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

    public void handleResult(SystemInfoApi systemInfoApi) {
        LogUtils.d("---SystemInfoFragment---systemInfoApi.getMsg()---" + systemInfoApi.getMsg());
        LogUtils.d("---SystemInfoFragment---SystemInfoApi---" + systemInfoApi.toString());
        // Load-more is switched on after any response, including a first refresh, because
        // initViews and onRefresh leave it off.
        fragment.listView.setPullLoadEnable(true);
        if (systemInfoApi.isRet()) {
            if (fragment.isRefresh) {
                fragment.listView.stopRefresh();
                fragment.adapter.setData(systemInfoApi.getList());
            } else {
                fragment.listView.stopLoadMore();
                fragment.adapter.addData(systemInfoApi.getList());
            }

        } else {
            fragment.listView.stopAll();
            if (systemInfoApi.isNot_have()) {
                fragment.listView.showNoMoreData();
            } else {
                // Concatenating "" turns a null message into the text "null" rather than passing
                // null to the footer.
                fragment.listView.setFooterTip(systemInfoApi.getMsg() + "", false);
            }
        }
    }
}
