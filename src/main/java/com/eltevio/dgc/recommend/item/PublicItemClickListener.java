/*
 * Handles a tap on a row drawn by PublicRecommendRenderer. It first logs a RECOMMEND_POSTS
 * analytics event, then opens the post whose URL and post id belong to the item bound to that row.
 */
package com.eltevio.dgc.recommend.item;

import android.content.Context;
import android.view.View;

import com.eltevio.dgc.entity.api.PostsSimpleInfo;
import com.eltevio.dgc.util.Analytics;
import com.eltevio.dgc.util.PostNavigator;

class PublicItemClickListener implements View.OnClickListener {
    final PublicRecommendRenderer renderer;
    final Context context;
    /**
     * Captured at bind time; a new listener replaces this one whenever the view is rebound.
     */
    final PostsSimpleInfo info;

    PublicItemClickListener(PublicRecommendRenderer renderer, Context context, PostsSimpleInfo info) {
        this.renderer = renderer;
        this.context = context;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Analytics.onEvent(context.getApplicationContext(), "RECOMMEND_POSTS");
        PostNavigator.openPost(context, info.getUrl(), info.getPost_id());
    }
}
