/*
 * Renders a recommendation row led by one large picture, whose height follows the image's own
 * proportions, plus a badge giving the picture count. Like the other renderers, it inflates
 * item_rcmd_photo once per recycled view, caches the views in a PostItemHolder tag and rebinds
 * every row-dependent field on each call. The height is rewritten in the picture's layout params
 * from the item's img_wh map. The crop URL is then built from the current view width and loaded
 * with Glide.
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

import ibuger.wwwi.R;

import java.util.List;
import java.util.Map;

public class PhotoRecommendRenderer extends BasePostItem implements PostItemRenderer {
    /**
     * One instance serves every row, because the renderer has no fields holding per-row state.
     */
    private static class InstanceHolder {
        private static final PostItemRenderer INSTANCE = new PhotoRecommendRenderer();
    }

    public static final PostItemRenderer getInstance() {
        return PhotoRecommendRenderer.InstanceHolder.INSTANCE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent, List<PostsSimpleInfo> items, Context context, BaseAdapter adapter) {
        PostsSimpleInfo postsInfo = items.get(position);
        PostItemHolder holder;
        if (convertView == null) {
            holder = new PostItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rcmd_photo, parent, false);
            bindViews(holder, convertView);
            holder.pic3View = (ImageView) convertView.findViewById(R.id.iv_pic3);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.picNumView = (TextView) convertView.findViewById(R.id.tv_pics_num);
            holder.lineView = convertView.findViewById(R.id.line_view);
            convertView.setTag(holder);
        } else {
            holder = (PostItemRenderer.PostItemHolder) convertView.getTag();
        }
        holder.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.titleView.setText(postsInfo.getSubject());
        List<String> img_list = postsInfo.getImg_list();
        if (img_list != null && img_list.size() > 0) {
            int imgNum = img_list.size();
            String url = img_list.get(0);
            Map<String, String> img_wh = postsInfo.getImg_wh();
            // The size map uses keys "w"+url and "h"+url holding decimal strings. Before the first
            // layout the view width is 0, and the layout's own height is kept.
            if (img_wh != null && holder.pic3View.getWidth() > 0) {
                int w;
                int h;
                try {
                    // A missing key makes parseInt(null) throw NumberFormatException, as does a
                    // non-numeric string. The catch below then leaves the height as the layout or
                    // an earlier bind set it.
                    h = Integer.parseInt(img_wh.get("h" + url));
                    w = Integer.parseInt(img_wh.get("w" + url));
                    // Height follows the image's aspect ratio unless the raw height exceeds the view width
                    if (h > holder.pic3View.getWidth()) {
                        holder.pic3View.getLayoutParams().height = holder.pic3View.getWidth();
                    } else {
                        // Example: view width 720 and image 1080 x 600. Since 600 is not above
                        // 720, k = 720 / 1080 ≈ 0.667 and the height becomes 400. With h = 900 the
                        // branch above gives 720 instead.
                        float k = (float) holder.pic3View.getWidth() / w;
                        holder.pic3View.getLayoutParams().height = (int) (k * h);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The current width is passed for both sides of the crop. Before the first layout pass
            // this width is 0.
            url = ImageUrlBuilder.build(context, R.string.comm_cut_img_url, url, holder.pic3View.getWidth(), holder.pic3View.getWidth(), false);
            Glide.with(context).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.pic3View);
            // The badge reads as the count followed by 图 and is shown only for two or more
            // pictures. The branch below hides it, so a recycled view drops an old count.
            holder.picNumView.setVisibility(imgNum > 1 ? View.VISIBLE : View.GONE);
            holder.picNumView.setText(imgNum + "图");
        } else {
            Glide.clear(holder.pic3View);
            holder.picNumView.setVisibility(View.GONE);
        }
        bindCommon(holder, postsInfo, context, adapter);
        convertView.setOnClickListener(new PhotoItemClickListener(this, context, postsInfo));
        return convertView;
    }
}
