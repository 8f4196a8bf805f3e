/*
 * Handles a tap on a common recommend row. It records a "RECOMMEND_POSTS" analytics event on the
 * application context, then opens the post through PostNavigator with the url and post id captured
 * at bind time.
 */
package com.eltevio.dgc.recommend.item;

import android.content.Context;
import android.view.View;

import com.eltevio.dgc.entity.api.PostsSimpleInfo;
import com.eltevio.dgc.util.Analytics;
import com.eltevio.dgc.util.PostNavigator;

class RecommendCommonClickListener implements View.OnClickListener {

    final RecommendCommonItem owner;
    final  Context context;
    final PostsSimpleInfo info;

    RecommendCommonClickListener(RecommendCommonItem owner, Context context, PostsSimpleInfo info) {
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
