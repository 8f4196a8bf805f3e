/*
 * Fills a string-resource template with an image id, a width, a height and a cut flag.
 */
package com.eltevio.dgc;

import android.content.Context;

/**
 * 按图片地址模板（img_id, 宽, 高, 是否裁剪）拼出图片地址
 */
public class ImageUrlBuilder {

    public static String buildUrl(Context context, int urlRes, String imgId) {
        return build(context, urlRes, imgId, 0, 0, false);
    }

    public static String build(Context context, int urlRes, String imgId, int width, int height, boolean cut) {
        // Arguments go in the order id, width, height, then 1 or 0 for cut; e.g. (…, "a", 200,
        // 100, true) passes "a", 200, 100, 1.
        return context.getString(urlRes, imgId, width, height, cut ? 1 : 0);
    }
}
