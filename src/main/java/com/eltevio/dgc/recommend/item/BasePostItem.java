/*
 * Fills the parts of a post row shared by the recommend layouts. bindViews looks up the common
 * views into a BasePostHolder and creates three standalone TextViews for the credit, pm and level
 * tags. bindCommon, which subclasses call after filling their own fields, loads the avatar and
 * rebuilds the tag row. It also sets the praise, comment and read counts, the time, the post flags
 * and the channel name, and attaches the author click. computeImageSize scales a requested width
 * by the image's aspect ratio for building the image URL.
 */
package com.eltevio.dgc.recommend.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevio.dgc.channel.main.ChannelMainAdapter;
import com.eltevio.dgc.entity.api.PostsSimpleInfo;
import com.eltevio.dgc.ImageUrlBuilder;
import com.eltevio.dgc.util.DateUtils;
import com.eltevio.dgc.util.PostFlagUtils;
import com.eltevio.dgc.util.ViewUtils;
import com.eltevio.xiaonei.widget.custom.OCPostsFlagLayout;

import ibuger.wwwi.R;

import java.util.Map;

public abstract class BasePostItem implements PostItemRenderer {

    /**
     * Called once per newly inflated row; the holder is then stored in the row's tag so later
     * binds skip the lookups.
     */
    public void bindViews(BasePostHolder holder, View itemView){
        holder.nickView = (TextView) itemView.findViewById(R.id.tv_nick);
        holder.avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
        holder.commentsView = (TextView) itemView.findViewById(R.id.tv_comments);
        holder.browseView = (TextView) itemView.findViewById(R.id.tv_browse);
        holder.timeView = (TextView) itemView.findViewById(R.id.tv_time);
        holder.likeView = (TextView) itemView.findViewById(R.id.tv_like);
        holder.channelView = (TextView) itemView.findViewById(R.id.tv_channel_name);
        holder.userLayout = (LinearLayout) itemView.findViewById(R.id.ll_user);
        holder.tagLayout = (LinearLayout) itemView.findViewById(R.id.fl_user_tag);
        // These three tags are not in the layout. They are created here once per row and re-added
        // to tagLayout on every bind.
        holder.creditView = new TextView(itemView.getContext());
        holder.pmView = new TextView(itemView.getContext());
        holder.levelView = new TextView(itemView.getContext());
        holder.flagLayout = (OCPostsFlagLayout) itemView.findViewById(R.id.oc_posts_flag_layout);
    }

    /**
     * Runs on every bind of a possibly recycled row, so each view it touches is set again rather
     * than left at its previous post's state.
     */
    public void bindCommon(BasePostHolder holder, PostsSimpleInfo info, Context context, BaseAdapter adapter) {


        // A tx_id of "0" is treated like a missing one, and the row falls back to the channel logo
        // instead of building an avatar URL.
        if (!TextUtils.isEmpty(info.getTx_id()) && !info.getTx_id().equals("") && !info.getTx_id().equals("0")) {
            String imgUrl = ImageUrlBuilder.buildUrl(context, R.string.comm_cut_img_url, info.getTx_id());
            Glide.with(context).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.section_channel_logo).into(holder.avatarView);
        } else {
            Glide.with(context).load(R.drawable.section_channel_logo).into(holder.avatarView);
        }
        holder.nickView.setText(info.getUser_name());
        /*用户标签*/
        holder.tagLayout.removeAllViews();

        /*信用*/
        if (info.getCredit() != -1) {
            // The same creditView is added again on each bind. That only works because tagLayout
            // was emptied just before; addView throws if the child still has a parent.
            ViewUtils.styleTag(context, holder.creditView, 10, 106, 0, "");
            holder.creditView.setVisibility(View.VISIBLE);
            holder.creditView.setText(info.getCredit_status() + "");
            holder.tagLayout.addView(holder.creditView, ViewUtils.tagLayoutParams(context));
        } else {
            holder.creditView.setVisibility(View.GONE);
        }
        // The pm tag is added only when post_pm is 0 or -2 and pmView is still visible; otherwise
        // the tag row has no pm entry.
        if ((info.getPost_pm() == 0 || info.getPost_pm() == -2) && holder.pmView.getVisibility() == View.VISIBLE) {
            ViewUtils.styleTag(context, holder.pmView, 10, 104, info.getPost_pm(), "");
            holder.tagLayout.addView(holder.pmView, ViewUtils.tagLayoutParams(context));
        }
        /*等级*/
        ViewUtils.styleTag(context, holder.levelView, 10, 103, info.getUser_level(), "");
        /*标签*/
        if (info.getUser_group() != null) {
            // At most five group labels are considered, and entries with a null or empty name are
            // skipped. With 8 groups, only the first 5 are checked.
            for (int i = 0; i < (info.getUser_group().size() > 5 ? 5 : info.getUser_group().size()); i++) {
                if (info.getUser_group().get(i).getLabel_name() != null
                        && !info.getUser_group().get(i).getLabel_name().equals("")) {
                    TextView groupView = new TextView(context);
                    // Each group label is a new TextView, since the number of labels differs per
                    // post and the emptied tagLayout drops the previous ones.
                    ViewUtils.styleTag(context, groupView, 10, 105, 0,
                            info.getUser_group().get(i).getLabel_color() + "");
                    groupView.setText(info.getUser_group().get(i).getLabel_name() + "");
                    holder.tagLayout.addView(groupView, ViewUtils.tagLayoutParams(context));
                }
            }
        }
        // The level tag is added last, so it always follows the credit, pm and group tags in the
        // row.
        holder.tagLayout.addView(holder.levelView, ViewUtils.tagLayoutParams(context));
        String praiseNum = info.getPraise_num();
        if ("0".equals(praiseNum)) {
            holder.likeView.setVisibility(View.GONE);
        } else {
            holder.likeView.setVisibility(View.VISIBLE);
            holder.likeView.setText(praiseNum + context.getString(R.string.praise));
        }
        int replyNum = info.getReply_num();
        int subrNum = info.getSubr_num();
        // Replies and sub-replies are summed; 3 replies and 2 sub-replies show "5" followed by the
        // comment text, and a total of 0 hides the view.
        if (replyNum + subrNum > 0) {
            holder.commentsView.setVisibility(View.VISIBLE);
            holder.commentsView.setText((replyNum + subrNum) + context.getString(R.string.oc_comment));
        } else {
            holder.commentsView.setVisibility(View.GONE);
        }
        String readNum = info.getRead_num();
        if ("0".equals(readNum)) {
            holder.browseView.setVisibility(View.GONE);
        } else {
            holder.browseView.setVisibility(View.VISIBLE);
            // A k_status of 4 switches the count's suffix from the browse string to the listener
            // string; the number itself is unchanged.
            if (info.getK_status() == 4) {
                holder.browseView.setText(readNum + context.getString(R.string.oc_listener));
            } else {
                holder.browseView.setText(readNum + context.getString(R.string.oc_browse));
            }
        }
        // create_time is scaled from seconds to milliseconds; the 1000L literal makes the product
        // a long, so large timestamps do not overflow int.
        String createTime = DateUtils.formatTime(info.getCreate_time() * 1000L);
        holder.timeView.setText(createTime);
        /*帖子标签*/
        holder.flagLayout.setFlags(PostFlagUtils.parseFlags(info.getPost_flag()), 2);
        // Rows shown by a ChannelMainAdapter hide the channel name; every other adapter shows
        // bbs_kind.
        if(adapter instanceof ChannelMainAdapter) {
            holder.channelView.setVisibility(View.GONE);
        }else{
            holder.channelView.setVisibility(View.VISIBLE);
            holder.channelView.setText(info.getBbs_kind() + "");
        }

        // A new listener is set on each bind, so a recycled row opens the current post's author
        // rather than the one it showed before.
        holder.userLayout.setOnClickListener(new PostUserClickListener(this,info,context));

    }


    /**
     * Returns a size for the image URL. A width of 0 yields 500. Otherwise the width is multiplied
     * by the long side divided by the short side from whMap entries "w"+id and "h"+id: width 200
     * with w 800 and h 400 gives ratio 2.0 and size 400. A missing entry or null map makes parsing
     * throw; the catch then returns the width unchanged.
     */
    public int computeImageSize(int imageWidth, String imageId, Map<String, String> whMap) {
        int size = imageWidth;
        if (imageWidth == 0) {
            size = 500;
        } else {
            try {
                int originalWidth = Integer.parseInt(whMap.get("w" + imageId));
                int originalHeight = Integer.parseInt(whMap.get("h" + imageId));
                float ratio = 0;
                if (originalWidth > originalHeight) {
                    ratio = (float) originalWidth / originalHeight;
                } else {
                    ratio = (float) originalHeight / originalWidth;
                }
                size = (int) (ratio * imageWidth);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return size;
    }
}
