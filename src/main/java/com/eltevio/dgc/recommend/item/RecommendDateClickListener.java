package com.eltevio.dgc.recommend.item;

import android.content.Context;
import android.view.View;

import com.eltevio.dgc.entity.api.PostsSimpleInfo;
import com.eltevio.dgc.util.Analytics;
import com.eltevio.dgc.util.PostNavigator;

/**
 * Logs the same RECOMMEND_POSTS event as normal posts, then opens the post.
 */
class RecommendDateClickListener implements View.OnClickListener {

    final RecommendDateItem owner;
    final  Context context;
    final PostsSimpleInfo info;

    RecommendDateClickListener(RecommendDateItem owner, Context context, PostsSimpleInfo info) {
        this.owner = owner;
        this.context = context;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Analytics.onEvent(context.getApplicationContext(), "RECOMMEND_POSTS");
        PostNavigator.openPost(context, info.getUrl(), info.getPost_id());

    }
}
