/*
 * Loads recommended posts into the inherited list view, starting when the tab first becomes
 * visible. RecommendSubscriber replaces or appends rows according to the inherited isRefresh flag
 * and updates the footer. The page and isRefresh fields are shared with the base class, which sets
 * them before each load.
 */
package com.eltevio.dgc.recommend;

import android.view.View;

import com.eltevio.dgc.activity.message.list.BaseSectionFragment;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.recommend.item.RecommendListAdapter;
import com.eltevio.network.ApiException;
import com.eltevio.network.ApiSubscriber;
import com.eltevio.network.RxSchedulers;
import com.eltevio.network.ServiceFactory;
import com.eltevio.network.lifecycle.FragmentEvent;

import ibuger.wwwi.R;

/**
 * 推荐帖子列表，每页 10 条
 */
public class RecommendFragment extends BaseSectionFragment {
    RecommendListAdapter adapter;

    @Override
    public void initViews(View view) {
        // Calls super first, because the next lines use the inherited listView.
        super.initViews(view);
        adapter = new RecommendListAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    @Override
    public void onFirstVisible() {
        // BaseFragment calls this once, so the first page loads only when the tab is first shown,
        // not when all the tabs are added.
        loadData(true);
    }

    @Override
    public void loadData(boolean isLoading) {
        // The offset is page times 10 with a size of 10; e.g. page 2 asks from item 20. Binding to
        // DESTROY keeps results that arrive after destroy away from the list.
        ServiceFactory.getMainService().getNewHots(getAppContext().getString(R.string.ibg_kind), true, true, true, page * 10, 10)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new RecommendSubscriber(this));
    }

    /**
     * 把推荐帖子的结果放进列表：刷新时替换，加载更多时追加
     */
    static class RecommendSubscriber extends ApiSubscriber {
        private final RecommendFragment fragment;

        RecommendSubscriber(RecommendFragment recommendFragment) {
            fragment = recommendFragment;
        }

        @Override
        public void onNext(Object value) {
            handleResult((PostsCollectionApi) value);
        }

        @Override
        protected void onError(ApiException e) {
            fragment.showMessage(e.getErrorMsg());
            // An error stops both pull indicators and shows the error text inside the list as well
            // as in a toast.
            fragment.listView.stopAll();
            fragment.listView.setPullLoadEnable(true);
            fragment.listView.setDataError(e.getErrorMsg());
            // A failed load-more moves the page back by one; a failed refresh leaves the page as
            // it is.
            if (!fragment.isRefresh) {
                fragment.setPage(fragment.page - 1);
            }
        }

        @Override
        public void onCompleted() {
        }

        public void handleResult(PostsCollectionApi postsCollectionApi) {
            fragment.listView.setPullLoadEnable(true);
            if (postsCollectionApi.isRet()) {
                if (fragment.isRefresh) {
                    fragment.listView.stopRefresh();
                    fragment.adapter.replaceItems(postsCollectionApi.getList(), postsCollectionApi.getAct_flags());
                } else {
                    fragment.listView.stopLoadMore();
                    fragment.adapter.appendItems(postsCollectionApi.getList(), postsCollectionApi.getAct_flags());
                }
            } else {
                // When ret is false the indicators stop and the rows stay unchanged.
                fragment.listView.stopAll();
            }
            // 不足 10 条或 not_have 表示到底了
            if (postsCollectionApi.isNot_have() || (postsCollectionApi.getList() != null && postsCollectionApi.getList().size() < 10)) {
                // This check also runs when ret is false; e.g. a page of 7 posts ends the list,
                // while a null list ends it only if not_have is true.
                fragment.listView.setFooterTip("", false);
            }
        }
    }
}
