/*
 * Opens PersonalMainActivity for a post's author when the user area of a row is tapped. It passes
 * the post's uid as the "user_id" extra and starts the activity from the context captured when the
 * row was bound.
 */
package com.eltevio.dgc.recommend.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.eltevio.dgc.activity.PersonalMainActivity;
import com.eltevio.dgc.entity.api.PostsSimpleInfo;

class PostUserClickListener implements View.OnClickListener {

    final BasePostItem item;
    final PostsSimpleInfo info;
    final Context context;

    PostUserClickListener(BasePostItem item, PostsSimpleInfo info, Context context) {
        this.item = item;
        this.info = info;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("user_id", info.getUid());
        intent.setClass(context, PersonalMainActivity.class);
        context.startActivity(intent);
    }
}
