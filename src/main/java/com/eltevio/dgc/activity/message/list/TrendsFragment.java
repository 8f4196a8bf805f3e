/*
 * Lists feed or praise activity for the current user in a pull-to-refresh list, choosing between
 * them by the "url" argument passed to newInstance. On first visibility it builds a cache key from
 * the url and the user id and calls loadData. loadData concatenates a cached response with a
 * network request for the current page, binds the chain to the fragment's lifecycle, and shows the
 * dialog through LoadingAction. It delivers results to TrendsSubscriber, which updates this
 * fragment's listView, adapter, page and loadingDialog. initViews must run first so those fields
 * exist.
 */
package com.eltevio.dgc.activity.message.list;

import android.os.Bundle;
import android.view.View;

import com.eltevio.data.RequestFactory;
import com.eltevio.dgc.adapter.TrendsAdapter;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.util.session.UserSession;
import com.eltevio.dgc.widget.custom.LoadingDialog;
import com.eltevio.network.RxSchedulers;
import com.eltevio.network.ServiceFactory;
import com.eltevio.network.lifecycle.FragmentEvent;

import ibuger.wwwi.R;

import rx.Observable;

public class TrendsFragment extends BaseSectionFragment {
    TrendsAdapter adapter;
    private String requestKey;
    LoadingDialog loadingDialog;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        loadingDialog = new LoadingDialog(getActivity());
        adapter = new TrendsAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    @Override
    public void onFirstVisible() {
        if (getArguments() != null) {
            url = getArguments().getString("url");
            // The user id is part of the key, so two users on one device get separate cached lists
            // for the same url.
            requestKey = url + UserSession.getInstance().getUserId();
            loadData(true);
        }
    }


    @Override
    public void loadData(boolean isLoading) {
        // The cache request is subscribed first and the network request only after it completes,
        // so a cached item is shown before the fresh page. isRefresh is read now, so callers set
        // it before calling.
        Observable.concat(RequestFactory.cacheRequest(isLoading, requestKey, TrendsInfo.class), buildRequest(url))
                .compose(RequestFactory.cacheTransformer(isRefresh, requestKey))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(new LoadingAction(this, isLoading))
                .subscribe(new TrendsSubscriber(this));
    }

    private Observable<TrendsInfo> buildRequest(String url) {
        // An exact string match on the praise-aware url sends the request to getUserPraiseAware;
        // any other url goes to getUserFeeds. Both fetch ten items from offset page * 10, so page
        // 2 asks for items 20 to 29.
        return url.equals(getString(R.string.xn_user_praise_aware_url)) ? ServiceFactory.getMainService().getUserPraiseAware(UserSession.getInstance().getUserId(), page * 10, 10) :
                ServiceFactory.getMainService().getUserFeeds(UserSession.getInstance().getUserId(), page * 10, 10);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static TrendsFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        TrendsFragment fragment = new TrendsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
