/*
 * Handles a tap on a row drawn by FmRecommendRenderer. It logs a RECOMMEND_POSTS analytics event
 * and then opens the post from the URL and post id of the item captured when the row was bound.
 */
package com.eltevio.dgc.recommend.item;

import android.content.Context;
import android.view.View;

import com.eltevio.dgc.entity.api.PostsSimpleInfo;
import com.eltevio.dgc.util.Analytics;
import com.eltevio.dgc.util.PostNavigator;

class FmItemClickListener implements View.OnClickListener {
    final FmRecommendRenderer renderer;
    final Context context;
    /**
     * Each bind attaches a new listener, so a recycled row never opens the item it showed before.
     */
    final PostsSimpleInfo info;

    FmItemClickListener(FmRecommendRenderer renderer, Context context, PostsSimpleInfo info) {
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
