/*
 * Renders a recommended paid item: a title, an excerpt, up to three cropped thumbnails with a
 * count badge, a price in a DateMoneyView, the pay_num count with a buy or exchange suffix, and a
 * summary of what stays hidden. getView inflates item_rcmd_score once per recycled view, caches
 * the views in a PostItemHolder tag and resets the row-dependent views on every call. A k_status
 * of 64 switches the suffix and the money view type. describeHidden builds the hidden-content
 * summary from the item's content, image and file counts.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevio.dgc.ImageUrlBuilder;
import com.eltevio.dgc.channel.date.widget.DateMoneyView;
import com.eltevio.dgc.entity.api.PostsSimpleInfo;

import ibuger.wwwi.R;

import java.util.List;
import java.util.Map;

public class ScoreRecommendRenderer extends BasePostItem implements PostItemRenderer {
    /**
     * One instance serves every row, because the renderer has no fields holding per-row state.
     */
    private static class InstanceHolder {
        private static final PostItemRenderer INSTANCE = new ScoreRecommendRenderer();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rcmd_score, parent, false);
            bindViews(holder, convertView);
            holder.pic1View = (ImageView) convertView.findViewById(R.id.iv_pic1);
            holder.pic2View = (ImageView) convertView.findViewById(R.id.iv_pic2);
            holder.pic3View = (ImageView) convertView.findViewById(R.id.iv_pic3);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            holder.picNumView = (TextView) convertView.findViewById(R.id.tv_pics_num);
            holder.lineView = convertView.findViewById(R.id.line_view);
            holder.picGroupView = (LinearLayout) convertView.findViewById(R.id.ll_image_group);
            holder.moneyView = (DateMoneyView) convertView.findViewById(R.id.tv_money);
            holder.extraView1 = (TextView) convertView.findViewById(R.id.tv_pay_hide_info);
            holder.extraView2 = (TextView) convertView.findViewById(R.id.tv_pay_num);
            convertView.setTag(holder);
        } else {
            holder = (PostItemRenderer.PostItemHolder) convertView.getTag();
        }
        holder.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.titleView.setText(postsInfo.getSubject());
        // Falls back to simple when content_simple is null or empty. Unlike the public renderer,
        // this text is not trimmed.
        String content = postsInfo.getContent_simple();
        if (TextUtils.isEmpty(content)) {
            content = postsInfo.getSimple();
        }
        holder.contentView.setText(content);
        List<String> img_list = postsInfo.getImg_list();
        Map<String, String> img_wh = postsInfo.getImg_wh();
        // With no pictures the whole group is hidden, and the per-picture views inside it are not
        // touched on this bind.
        if (img_list == null || (img_list.size() == 0)) {
            holder.picGroupView.setVisibility(View.GONE);
        } else {
            int imgNum = img_list.size();
            holder.picGroupView.setVisibility(View.VISIBLE);
            String url = img_list.get(0);
            // The size uses the view's measured width, which is 0 until the row has been laid out
            // once.
            int size = computeImageSize(holder.pic1View.getWidth(), url, img_wh);
            url = ImageUrlBuilder.build(context, R.string.comm_cut_img_url, url, size, size, false);
            Glide.with(context).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.pic1View);

            // Missing second and third slots become INVISIBLE rather than GONE, so they still take
            // their space in the group.
            if (imgNum > 1) {
                String url2 = img_list.get(1);
                int size2 = computeImageSize(holder.pic2View.getWidth(), url2, img_wh);
                holder.pic2View.setVisibility(View.VISIBLE);
                url2 = ImageUrlBuilder.build(context, R.string.comm_cut_img_url, url2, size2, size2, false);
                Glide.with(context).load(url2).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.pic2View);
            } else {
                holder.pic2View.setVisibility(View.INVISIBLE);
            }

            if (imgNum > 2) {
                String url3 = img_list.get(2);
                int size3 = computeImageSize(holder.pic2View.getWidth(), url3, img_wh);
                holder.pic3View.setVisibility(View.VISIBLE);
                url3 = ImageUrlBuilder.build(context, R.string.comm_cut_img_url, url3, size3, size3, false);
                Glide.with(context).load(url3).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.pic3View);
            } else {
                holder.pic3View.setVisibility(View.INVISIBLE);
            }

            // The badge shows only when there are more than three pictures; for example, 5
            // pictures give "5+". Its text is set even while it is hidden.
            holder.picNumView.setVisibility(imgNum > 3 ? View.VISIBLE : View.GONE);
            holder.picNumView.setText(imgNum + "+");
        }

        holder.moneyView.setSmallTextSize(R.style.text_size_small_small);
        String payNumStr = postsInfo.getPay_num();
        // pay_num is a string. The count is hidden when it is "0", null or empty, but its text
        // below is still set.
        if ("0".equals(payNumStr) || TextUtils.isEmpty(payNumStr)) {
            holder.extraView2.setVisibility(View.GONE);
        } else {
            holder.extraView2.setVisibility(View.VISIBLE);
        }
        // Status 64 gets the oc_exchange suffix and money type 1. Status 32, the other status the
        // factory routes here, gets oc_buy and type 0.
        if (postsInfo.getK_status() == 64) {
            holder.extraView2.setText(payNumStr + context.getString(R.string.oc_exchange));
            holder.moneyView.setType(1);
        } else {
            holder.extraView2.setText(payNumStr + context.getString(R.string.oc_buy));
            holder.moneyView.setType(0);
        }
        // The price is written on every bind, after setType, so a recycled row never keeps the
        // previous item's value or type.
        holder.moneyView.setText(postsInfo.getPay_value());
        holder.extraView1.setText(describeHidden(postsInfo));
        bindCommon(holder, postsInfo, context, adapter);
        convertView.setOnClickListener(new ScoreItemClickListener(this, context, postsInfo));
        return convertView;
    }

    /**
     * Builds the summary from the non-zero counts, each followed by a full-width comma, then
     * strips the trailing comma. Example: content 120, images 3 and files 0 give "隐藏120文字，3图片，"
     * and then "隐藏120文字，3图片". All three at zero leave just "隐藏".
     */
    private String describeHidden(PostsSimpleInfo postsInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append("隐藏");
        if (postsInfo.getContent_size() > 0) {
            sb.append(postsInfo.getContent_size() + "文字，");
        }
        if (postsInfo.getImg_size() > 0) {
            sb.append(postsInfo.getImg_size() + "图片，");
        }
        if (postsInfo.getFile_size() > 0) {
            sb.append(postsInfo.getFile_size() + "文件，");
        }
        String s = sb.toString();
        if (s.endsWith("，")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }
}
