/*
 * Renders a recommend row with a title, short text and up to three thumbnails. One shared instance
 * from getInstance serves every row. getView inflates item_rcmd_common only when no recycled view
 * is given and keeps the found views in a PostItemHolder stored as the view's tag. It fills the
 * post-specific parts, then calls bindCommon for the author, tags, counts and time. It finally
 * sets a click listener that opens the post. Because rows are recycled, its branches set
 * visibility in both directions.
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
import com.eltevio.dgc.entity.api.PostsSimpleInfo;

import ibuger.wwwi.R;

import java.util.List;
import java.util.Map;

public class RecommendCommonItem extends BasePostItem implements PostItemRenderer {

    public static final PostItemRenderer getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The instance is created when SingletonHolder is first loaded by getInstance, and class
     * initialization runs only once.
     */
    private static class SingletonHolder {
        private static final RecommendCommonItem INSTANCE = new RecommendCommonItem();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent, List<PostsSimpleInfo> mPosts, Context context, BaseAdapter adapter) {
        PostsSimpleInfo info = mPosts.get(position);
        PostItemHolder holder;
        if (convertView == null) {
            holder = new PostItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rcmd_common, parent, false);
            bindViews(holder,convertView);

            holder.pic1View = (ImageView) convertView.findViewById(R.id.iv_pic1);
            holder.pic2View = (ImageView) convertView.findViewById(R.id.iv_pic2);
            holder.pic3View = (ImageView) convertView.findViewById(R.id.iv_pic3);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            holder.picNumView = (TextView) convertView.findViewById(R.id.tv_pics_num);
            holder.lineView = convertView.findViewById(R.id.line_view);
            holder.picGroupView = (LinearLayout) convertView.findViewById(R.id.ll_image_group);
            convertView.setTag(holder);
        } else {
            // A recycled view is assumed to come from this layout, since its tag is cast straight
            // to PostItemHolder.
            holder = (PostItemHolder) convertView.getTag();
        }

        // The divider is hidden only above the first row.
        holder.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        holder.titleView.setText(info.getSubject());

        String simple = info.getContent_simple();
        // content_simple is preferred; when it is null or empty, simple is used, and the chosen
        // text is trimmed.
        if(simple==null|| TextUtils.isEmpty(simple)) {
            simple = info.getSimple();
        }
        if (simple != null) {
            simple = simple.trim();
        }
        holder.contentView.setText(simple);

        List<String> imgList = info.getImg_list();
        Map<String, String> imgWh = info.getImg_wh();
        if (imgList == null || imgList.size() == 0) {
            holder.picGroupView.setVisibility(View.GONE);
        } else {
            int imgListSize = imgList.size();
            holder.picGroupView.setVisibility(View.VISIBLE);
            String image1Id = imgList.get(0);
            // getWidth returns 0 before the view has been laid out, so a freshly inflated row asks
            // computeImageSize with 0 and gets 500.
            int image1Size = computeImageSize(holder.pic1View.getWidth(), image1Id, imgWh);
            String image1Url = ImageUrlBuilder.build(context, R.string.comm_cut_img_url, image1Id, image1Size, image1Size, false);
            Glide.with(context).load(image1Url).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.pic1View);
            if (imgListSize > 1) {
                String image2Id = imgList.get(1);
                int image2Size = computeImageSize(holder.pic2View.getWidth(), image2Id, imgWh);
                holder.pic2View.setVisibility(View.VISIBLE);
                String image2Url = ImageUrlBuilder.build(context, R.string.comm_cut_img_url, image2Id, image2Size, image2Size, false);
                Glide.with(context).load(image2Url).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.pic2View);
            } else {
                // INVISIBLE rather than GONE keeps the slot's space, so the first picture keeps
                // its width and position.
                holder.pic2View.setVisibility(View.INVISIBLE);
            }
            if (imgListSize > 2) {
                String image3Id = imgList.get(2);
                int image3Size = computeImageSize(holder.pic2View.getWidth(), image3Id, imgWh);
                holder.pic3View.setVisibility(View.VISIBLE);
                String image3Url = ImageUrlBuilder.build(context, R.string.comm_cut_img_url, image3Id, image3Size, image3Size, false);
                Glide.with(context).load(image3Url).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.pic3View);
            } else {
                holder.pic3View.setVisibility(View.INVISIBLE);
            }

            // The count label appears only beyond three images; with 5 images it shows "5图". The
            // text is set even when the label is hidden.
            holder.picNumView.setVisibility(imgListSize > 3 ? View.VISIBLE : View.GONE);
            holder.picNumView.setText(imgListSize + "图");
        }
        bindCommon(holder,info,context, adapter);

        convertView.setOnClickListener(new RecommendCommonClickListener(this, context, info));
        return convertView;
    }


}
