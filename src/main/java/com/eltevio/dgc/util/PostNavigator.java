/*
 * Starts a view intent for the post's address and adds the post id as the "post_id" extra.
 */
package com.eltevio.dgc.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开帖子：按帖子的地址打开，并带上帖子 id
 */
public class PostNavigator {

    public static void openPost(Context context, String url, String postId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("post_id", postId);
        // If no activity handles the address, startActivity throws ActivityNotFoundException.
        context.startActivity(intent);
    }
}
