/*
 * Builds the view through createView and then initViews, and calls onFirstVisible once, when the
 * fragment is first both resumed and not hidden. Both onResume and onHiddenChanged check
 * visibility, because a fragment that is added hidden resumes while hidden and only becomes
 * visible when it is shown.
 */
package com.eltevio.dgc.activity.basic;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.eltevio.network.lifecycle.FragmentEvent;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * Fragment 基类：建视图、第一次可见时的回调、提示和按生命周期结束请求
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Carries lifecycle events to bound requests; onDestroy sends DESTROY.
     */
    private final PublishSubject<FragmentEvent> lifecycle = PublishSubject.create();
    /**
     * Cleared at the first visible moment, so onFirstVisible runs at most once per instance.
     */
    private boolean firstVisible = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container);
        // initViews runs before the view is returned to the framework, so subclasses can set up
        // views and adapters there.
        initViews(view);
        return view;
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public abstract void initViews(View view);

    /*第一次显示给用户时调用，只调用一次*/
    public void onFirstVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that resumes while hidden waits for onHiddenChanged(false).
        if (!isHidden()) {
            checkFirstVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // If the fragment is shown before it resumes, nothing happens here and onResume catches it
        // later.
        if (!hidden && isResumed()) {
            checkFirstVisible();
        }
    }

    private void checkFirstVisible() {
        if (firstVisible) {
            firstVisible = false;
            onFirstVisible();
        }
    }

    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public Context getAppContext() {
        return getActivity().getApplicationContext();
    }

    /*到达 event 时结束请求，之后的结果不再回到界面*/
    public <T> Observable.Transformer<T, T> bindUntilEvent(FragmentEvent event) {
        // Each call filters the shared subject for one event, and takeUntil ends the stream when
        // that event arrives. A PublishSubject does not replay, so an event sent earlier has no
        // effect on a stream bound later.
        return new UntilEventTransformer<>(lifecycle.filter(new EventFilter(event)));
    }

    @Override
    public void onDestroy() {
        // Sent before super.onDestroy, so bound requests stop before the fragment is torn down.
        lifecycle.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    static class EventFilter implements Func1<FragmentEvent, Boolean> {
        final FragmentEvent event;

        EventFilter(FragmentEvent event) {
            this.event = event;
        }

        @Override
        public Boolean call(FragmentEvent fragmentEvent) {
            return fragmentEvent == event;
        }
    }

    static class UntilEventTransformer<T> implements Observable.Transformer<T, T> {
        final Observable<FragmentEvent> until;

        UntilEventTransformer(Observable<FragmentEvent> until) {
            this.until = until;
        }

        @Override
        public Observable<T> call(Observable<T> observable) {
            return observable.takeUntil(until);
        }
    }
}
