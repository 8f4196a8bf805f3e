/*
 * Shows a post's flags as small text chips in a LinearLayout, rebuilding every chip on each
 * setFlags call. Each chip gets 10sp text, fixed colours from resources, and layout params from
 * ViewUtils.tagLayoutParams.
 */
package com.eltevio.xiaonei.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevio.dgc.util.ViewUtils;

import ibuger.wwwi.R;

import java.util.List;

/**
 * 帖子标签（置顶、精华等），每个标签一个小字块
 */
public class OCPostsFlagLayout extends LinearLayout {

    public OCPostsFlagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /*显示前 maxCount 个标签，替换原有的*/
    public void setFlags(List<String> flags, int maxCount) {
        removeAllViews();
        // Stops at whichever is smaller, the list size or maxCount: 5 flags with maxCount 3 show
        // the first 3, and a maxCount of 0 or less leaves the layout empty. A null list throws.
        for (int i = 0; i < flags.size() && i < maxCount; i++) {
            TextView flagView = new TextView(getContext());
            flagView.setTextSize(10);
            // This getColor overload takes a theme and exists only from API 23 on.
            flagView.setTextColor(getResources().getColor(R.color.tag_text, null));
            flagView.setBackgroundColor(getResources().getColor(R.color.post_flag_bg, null));
            flagView.setText(flags.get(i));
            addView(flagView, ViewUtils.tagLayoutParams(getContext()));
        }
    }
}
