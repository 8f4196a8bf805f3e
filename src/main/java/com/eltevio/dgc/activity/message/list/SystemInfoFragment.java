/*
 * Lists the user's system messages in a pull-to-refresh list. newInstance stores a "url" argument;
 * the first time the fragment becomes visible it builds a cache key from that url and the user id
 * and calls loadData. loadData chains a cached response and a network request for the current
 * page, binds the chain to the fragment's lifecycle, and shows the dialog through
 * SystemLoadingAction. It hands results to SystemInfoSubscriber, which reads and writes this
 * fragment's listView, adapter, loadingDialog, page and isRefresh directly. initViews must have
 * run before any load, because the subscriber and the loading action both use loadingDialog.
 */
package com.eltevio.dgc.activity.message.list;

import android.os.Bundle;
import android.view.View;

import com.eltevio.data.RequestFactory;
import com.eltevio.dgc.activity.message.adapter.SystemInfoAdapter;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.util.session.UserSession;
import com.eltevio.dgc.widget.custom.LoadingDialog;
import com.eltevio.network.RxSchedulers;
import com.eltevio.network.ServiceFactory;
import com.eltevio.network.lifecycle.FragmentEvent;

import ibuger.wwwi.R;

import rx.Observable;

public class SystemInfoFragment extends BaseSectionFragment {
    SystemInfoAdapter adapter;
    private String requestKey;
    LoadingDialog loadingDialog;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        loadingDialog = new LoadingDialog(getActivity());
        adapter = new SystemInfoAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    @Override
    public void onFirstVisible() {
        if (getArguments() != null) {
            url = getArguments().getString("url");
            // Appending the user id keeps each user's cached list under its own key. requestKey
            // stays null until this branch runs, which only happens when arguments were set.
            requestKey = url + UserSession.getInstance().getUserId();
            loadData(true);
        }
    }


    @Override
    public void loadData(boolean isLoading) {
        // Observable.concat subscribes to the network request only after the cache request
        // completes, so any cached item reaches the subscriber ahead of the fresh one. isRefresh
        // is read here, at call time, so onRefresh and onLoadMore must set it before calling
        // loadData.
        Observable.concat(RequestFactory.cacheRequest(isLoading, requestKey, SystemInfoApi.class), buildRequest(url))
                .compose(RequestFactory.cacheTransformer(isRefresh, requestKey))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(new SystemLoadingAction(this, isLoading))
                .subscribe(new SystemInfoSubscriber(this));

    }

    private Observable<SystemInfoApi> buildRequest(String url) {
        // The url argument only builds the cache key; the request always uses getUserSysInfoList with
        // the app kind string. The offset is page * 10.
        return ServiceFactory.getMainService().getUserSysInfoList(UserSession.getInstance().getUserId(), getAppContext().getString(R.string.ibg_kind), page * 10, 10);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static SystemInfoFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        SystemInfoFragment fragment = new SystemInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
