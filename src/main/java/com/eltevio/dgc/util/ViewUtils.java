/*
 * Styles small tag labels. styleTag sets the padding, text size and text color, then picks the
 * text and background by kind. tagLayoutParams gives each tag a 4dp gap to its right in a row.
 */
package com.eltevio.dgc.util;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import ibuger.wwwi.R;

/**
 * 用户标签的样式：103 等级，104 私信状态，105 群组标签，106 信用
 */
public class ViewUtils {

    public static void styleTag(Context context, TextView view, int sizeSp, int kind, int value, String color) {
        int padding = dp(context, 3);
        view.setPadding(padding, 0, padding, 0);
        view.setTextSize(sizeSp);
        view.setTextColor(context.getColor(R.color.tag_text));
        int background;
        // Kind 105 and the default case set no text, so the caller's text stays.
        switch (kind) {
            case 103:
                view.setText(context.getString(R.string.user_level, value));
                background = context.getColor(R.color.tag_level);
                break;
            case 104:
                // Only -2 means closed; any other value shows open.
                view.setText(value == -2 ? R.string.pm_closed : R.string.pm_open);
                background = context.getColor(R.color.tag_pm);
                break;
            case 105:
                try {
                    // An unparsable string such as "abc" throws IllegalArgumentException and falls
                    // back to the group color.
                    background = Color.parseColor(color);
                } catch (IllegalArgumentException e) {
                    background = context.getColor(R.color.tag_group);
                }
                break;
            default:
                background = context.getColor(R.color.tag_credit);
                break;
        }
        view.setBackgroundColor(background);
    }

    public static LinearLayout.LayoutParams tagLayoutParams(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = dp(context, 4);
        return params;
    }

    private static int dp(Context context, int dp) {
        // The cast truncates; e.g. 3dp at density 1.5 gives 4, since 4.5 is cut down.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
