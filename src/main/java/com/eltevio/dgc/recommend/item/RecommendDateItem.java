/*
 * Renders a recommend row for a date post, with a title, one cover image, a pay value and a count
 * of people. A single shared instance from getInstance serves all rows. getView inflates
 * item_rcmd_date only when no recycled view is given and stores a PostItemHolder in the view's
 * tag. It fills the cover, money and count views, then calls bindCommon for the author, tags,
 * counts and time. A click listener opens the post.
 */
package com.eltevio.dgc.recommend.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevio.dgc.ImageUrlBuilder;
import com.eltevio.dgc.channel.date.widget.DateMoneyView;
import com.eltevio.dgc.entity.api.PostsSimpleInfo;

import ibuger.wwwi.R;

import java.util.List;

public class RecommendDateItem extends BasePostItem implements PostItemRenderer {

    public static final PostItemRenderer getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Loading SingletonHolder on the first getInstance call creates the one instance; class
     * initialization is not repeated.
     */
    private static class SingletonHolder {
        private static final PostItemRenderer INSTANCE = new RecommendDateItem();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent, List<PostsSimpleInfo> mPosts, Context context, BaseAdapter adapter) {

        PostsSimpleInfo info = mPosts.get(position);
        PostItemHolder holder;
        if (convertView == null) {
            holder = new PostItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rcmd_date, parent, false);
            bindViews(holder,convertView);

            holder.pic1View = (ImageView) convertView.findViewById(R.id.iv_pic1);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.moneyView = (DateMoneyView) convertView.findViewById(R.id.tv_money);
            holder.dateNumView = (TextView) convertView.findViewById(R.id.tv_date_num);
            holder.lineView = convertView.findViewById(R.id.line_view);
            convertView.setTag(holder);
        } else {
            holder = (PostItemHolder) convertView.getTag();
        }

        holder.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        holder.titleView.setText(info.getSubject());

        String imgId = info.getCover_img_id();
        // Without a cover id the old image is cleared, so a recycled row drops the previous post's
        // cover.
        if (imgId != null) {
            // The size comes from the layout params width, which is set from the layout file
            // before any measuring, so it does not depend on the view having been laid out.
            int imgSize = computeImageSize(holder.pic1View.getLayoutParams().width, imgId, info.getImg_wh());
            String imgUrl = ImageUrlBuilder.build(context, R.string.comm_cut_img_url, imgId, imgSize, imgSize, false);
            // Covers are cached on disk, and a failed load shows the channel logo.
            Glide.with(context).load(imgUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.section_channel_logo).into(holder.pic1View);
        } else {
            Glide.clear(holder.pic1View);
        }
        holder.moneyView.setSmallTextSize(R.style.text_size_small_small);
        holder.moneyView.setText(info.getPay_value());
        String payNum = info.getPay_num();
        // The count is hidden for "0", null or an empty string; "12" shows "12人约".
        if ("0".equals(payNum) || TextUtils.isEmpty(payNum)) {
            holder.dateNumView.setVisibility(View.GONE);
        } else {
            holder.dateNumView.setVisibility(View.VISIBLE);
            holder.dateNumView.setText(payNum + "人约");
        }
        // bindCommon runs after the date-specific fields so the shared author, tag and count views
        // are set for this post on every bind.
        bindCommon(holder,info,context, adapter);
        convertView.setOnClickListener(new RecommendDateClickListener(this, context, info));
        return convertView;
    }


}
