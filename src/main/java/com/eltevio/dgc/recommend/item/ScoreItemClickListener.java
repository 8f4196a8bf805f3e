/*
 * Handles a tap on a row drawn by ScoreRecommendRenderer. It logs a RECOMMEND_POSTS analytics
 * event and then opens the post from the bound item's URL and post id.
 */
package com.eltevio.dgc.recommend.item;

import android.content.Context;
import android.view.View;

import com.eltevio.dgc.entity.api.PostsSimpleInfo;
import com.eltevio.dgc.util.Analytics;
import com.eltevio.dgc.util.PostNavigator;

class ScoreItemClickListener implements View.OnClickListener {
    final ScoreRecommendRenderer renderer;
    final Context context;
    /**
     * Set when the row is bound; a recycled row gets a new listener holding its new item.
     */
    final PostsSimpleInfo info;

    ScoreItemClickListener(ScoreRecommendRenderer renderer, Context context, PostsSimpleInfo info) {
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
