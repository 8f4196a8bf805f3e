/*
 * Defines the contract a recommend row renderer fulfils for a BaseAdapter, along with the holder
 * classes that cache a row's views. BasePostHolder carries the views every post layout shares,
 * which BasePostItem.bindViews fills and bindCommon updates. PostItemHolder extends it with the
 * title, content, image, divider and date-money views. Each renderer sets only the fields its own
 * layout contains.
 */
package com.eltevio.dgc.recommend.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevio.dgc.channel.date.widget.DateMoneyView;
import com.eltevio.dgc.entity.api.PostsSimpleInfo;
import com.eltevio.xiaonei.widget.custom.OCPostsFlagLayout;

import java.util.List;

public interface PostItemRenderer {



    /**
     * The renderers shown read mPosts.get(position), reuse convertView when it is not null, and
     * return the row view. The adapter argument lets shared code vary by adapter type.
     */
    View getView(int position, View convertView, ViewGroup parent, List<PostsSimpleInfo> mPosts,
                 Context context, BaseAdapter adapter);


    class BasePostHolder {
        ImageView avatarView;
        TextView nickView;
        TextView timeView;
        TextView likeView;
        TextView commentsView;
        TextView browseView;
        TextView channelView;
        LinearLayout userLayout;
        LinearLayout tagLayout;
        TextView creditView;
        TextView pmView;
        TextView levelView;
        TextView extraView;
        OCPostsFlagLayout flagLayout;
    }

    /**
     * RecommendCommonItem fills the picture and content fields. RecommendDateItem fills pic1View,
     * moneyView and dateNumView, leaving the others null.
     */
    class PostItemHolder extends BasePostHolder {
        TextView titleView;
        TextView contentView;
        View lineView;
        ImageView pic1View;
        ImageView pic2View;
        ImageView pic3View;
        TextView picNumView;
        LinearLayout picGroupView;
        TextView dateNumView;
        DateMoneyView moneyView;
        TextView extraView1;
        TextView extraView2;
    }
}
