/*
 * Handles a tap on a row drawn by PhotoRecommendRenderer. It records a RECOMMEND_POSTS analytics
 * event, then opens the post for the bound item using that item's URL and post id.
 */
package com.eltevio.dgc.recommend.item;

import android.content.Context;
import android.view.View;

import com.eltevio.dgc.entity.api.PostsSimpleInfo;
import com.eltevio.dgc.util.Analytics;
import com.eltevio.dgc.util.PostNavigator;

class PhotoItemClickListener implements View.OnClickListener {
    final PhotoRecommendRenderer renderer;
    final Context context;
    /**
     * This is bound per row; rebinding a recycled view replaces the whole listener, so the item is
     * always the current one.
     */
    final PostsSimpleInfo info;

    PhotoItemClickListener(PhotoRecommendRenderer renderer, Context context, PostsSimpleInfo info) {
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
