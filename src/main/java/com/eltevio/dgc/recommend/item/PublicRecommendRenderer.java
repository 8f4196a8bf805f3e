/*
 * Renders a recommendation row in one of two layouts held in the same inflated item_rcmd_public
 * view: a text-only block when the item has no pictures, or a block with the first picture beside
 * a title and an excerpt. getView switches between them by visibility and fills the title and
 * content views of the layout it shows. For the picture layout, it registers a
 * TitleLinesPreDrawListener. That listener reads the renderer's holder field, which each getView
 * call sets to the row being bound, to trade content lines against title lines before drawing.
 */
package com.eltevio.dgc.recommend.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevio.dgc.ImageUrlBuilder;
import com.eltevio.dgc.entity.api.PostsSimpleInfo;

import ibuger.wwwi.R;

import java.util.List;

public class PublicRecommendRenderer extends BasePostItem implements PostItemRenderer {
    private static class InstanceHolder {
        private static final PublicRecommendRenderer INSTANCE = new PublicRecommendRenderer();
    }

    public static final PostItemRenderer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent, List<PostsSimpleInfo> items, Context context, BaseAdapter adapter) {
        PostsSimpleInfo postsInfo = items.get(position);
        if (convertView == null) {
            // This is assigned to the shared field, not a local, so the pre-draw listener can
            // reach these views through the renderer.
            holder = new PublicItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rcmd_public, parent, false);
            bindViews(holder, convertView);
            holder.onePicLayout = (RelativeLayout) convertView.findViewById(R.id.rl_one_pic);
            holder.noPicLayout = (LinearLayout) convertView.findViewById(R.id.ll_no_pic);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.titleOnePicView = (TextView) convertView.findViewById(R.id.tv_title_one_pic);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            holder.contentOnePicView = (TextView) convertView.findViewById(R.id.tv_content_one_pic);
            holder.picOnePicView = (ImageView) convertView.findViewById(R.id.iv_pic_one_pic);
            holder.lineView = convertView.findViewById(R.id.line_view);
            convertView.setTag(holder);
        } else {
            holder = (PublicItemHolder) convertView.getTag();
        }
        holder.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        List<String> img_list = postsInfo.getImg_list();
        // Both layouts exist in every inflated row, so each branch must hide the other one.
        // Otherwise a recycled row could show both.
        if (img_list == null || (img_list.size() == 0)) {
            holder.noPicLayout.setVisibility(View.VISIBLE);
            holder.onePicLayout.setVisibility(View.GONE);
            holder.titleView.setText(postsInfo.getSubject());

            // The excerpt is content_simple, or simple when content_simple is null or empty,
            // trimmed only when non-null. Example: content_simple "" and simple "  hi " give "hi".
            String content = postsInfo.getContent_simple();
            if (TextUtils.isEmpty(content)) {
                content = postsInfo.getSimple();
            }
            if (content != null) {
                content = content.trim();
            }
            holder.contentView.setText(content);
        } else {
            holder.noPicLayout.setVisibility(View.GONE);
            holder.onePicLayout.setVisibility(View.VISIBLE);
            String url = img_list.get(0);
            // The size is based on the picture view's layout-param width, which does not depend on
            // a layout pass having run.
            int size = computeImageSize(holder.picOnePicView.getLayoutParams().width, url, postsInfo.getImg_wh());
            url = ImageUrlBuilder.build(context, R.string.comm_cut_img_url, url, size, size, false);
            Glide.with(context).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.picOnePicView);
            holder.titleOnePicView.setText(postsInfo.getSubject());
            // A listener is added on every bind; it removes itself once it has run before a draw.
            holder.titleOnePicView.getViewTreeObserver().addOnPreDrawListener(new TitleLinesPreDrawListener(this));
            // This uses the same excerpt fallback and trimming as the text-only branch, but writes
            // to the picture layout's content view.
            String content = postsInfo.getContent_simple();
            if (TextUtils.isEmpty(content)) {
                content = postsInfo.getSimple();
            }
            if (content != null) {
                content = content.trim();
            }
            holder.contentOnePicView.setText(content);
        }
        bindCommon(holder, postsInfo, context, adapter);
        convertView.setOnClickListener(new PublicItemClickListener(this, context, postsInfo));
        return convertView;
    }

    /**
     * Holds the holder of the row bound most recently. Every getView call overwrites it, and
     * TitleLinesPreDrawListener reads it through the renderer.
     */
    PublicItemHolder holder;

    /**
     * This is an inner class, so each holder keeps a reference to the single renderer instance. It
     * holds the views of both layouts because either one may be shown on a later rebind.
     */
    class PublicItemHolder extends BasePostHolder {
        RelativeLayout onePicLayout;
        LinearLayout noPicLayout;
        TextView titleView;
        TextView titleOnePicView;
        TextView contentView;
        TextView contentOnePicView;
        ImageView picOnePicView;
        View lineView;
    }
}
