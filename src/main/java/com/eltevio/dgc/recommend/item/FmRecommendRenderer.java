/*
 * Renders a recommendation row with one cropped picture, a title and a duration formatted from the
 * item's x_len. A new row inflates item_rcmd_fm and caches its views in a PostItemHolder stored as
 * the view tag; a recycled row reuses that tag. Every row-dependent view is reset on each getView
 * call. bindCommon then fills the shared parts, and a fresh FmItemClickListener is attached.
 */
package com.eltevio.dgc.recommend.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevio.dgc.ImageUrlBuilder;
import com.eltevio.dgc.entity.api.PostsSimpleInfo;
import com.eltevio.dgc.util.DateUtils;

import ibuger.wwwi.R;

import java.util.List;

public class FmRecommendRenderer extends BasePostItem implements PostItemRenderer {
    /**
     * Holder idiom: INSTANCE is created on the first getInstance call. JVM class initialisation
     * guarantees this happens once, even across threads.
     */
    private static class InstanceHolder {
        private static final PostItemRenderer INSTANCE = new FmRecommendRenderer();
    }

    public static final PostItemRenderer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent, List<PostsSimpleInfo> items, Context context, BaseAdapter adapter) {
        PostsSimpleInfo postsInfo = items.get(position);
        PostItemHolder holder;
        if (convertView == null) {
            holder = new PostItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rcmd_fm, parent, false);
            bindViews(holder, convertView);
            holder.pic1View = (ImageView) convertView.findViewById(R.id.iv_pic1);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.extraView = (TextView) convertView.findViewById(R.id.tv_last_time);
            holder.lineView = convertView.findViewById(R.id.line_view);
            convertView.setTag(holder);
        } else {
            holder = (PostItemRenderer.PostItemHolder) convertView.getTag();
        }
        // This is set on every bind, not only on inflate, because a recycled view keeps the
        // previous row's visibility.
        holder.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.titleView.setText(postsInfo.getSubject());
        List<String> img_list = postsInfo.getImg_list();
        // With no images pic1View is cleared, so a recycled view drops the previous row's bitmap.
        if (img_list != null && img_list.size() > 0) {
            String url = img_list.get(0);
            // The size comes from the layout-param width, which is available before the first
            // layout pass, unlike getWidth. The result is then used for both sides of the crop.
            int size = computeImageSize(holder.pic1View.getLayoutParams().width, url, postsInfo.getImg_wh());
            url = ImageUrlBuilder.build(context, R.string.comm_cut_img_url, url, size, size, false);
            Glide.with(context).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.pic1View);
        } else {
            Glide.clear(holder.pic1View);
        }
        holder.extraView.setText(DateUtils.formatDuration(postsInfo.getX_len()));
        bindCommon(holder, postsInfo, context, adapter);
        convertView.setOnClickListener(new FmItemClickListener(this, context, postsInfo));
        return convertView;
    }
}
