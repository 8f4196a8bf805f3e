/*
 * Shows a value followed by a unit string and shrinks the unit with a text style when one is set.
 * setType and setSmallTextSize must be called before setText, because setText reads both.
 */
package com.eltevio.dgc.channel.date.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import ibuger.wwwi.R;

/**
 * 价格：数值后面跟单位（0 元，1 积分），单位用小号字
 */
public class DateMoneyView extends TextView {
    private int type;
    private int smallTextStyle;

    public DateMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSmallTextSize(int styleRes) {
        this.smallTextStyle = styleRes;
    }

    public void setText(String value) {
        // Type 1 picks the points unit; any other value, including the default 0, picks money.
        String unit = getContext().getString(type == 1 ? R.string.unit_exchange_points : R.string.unit_money);
        SpannableString text = new SpannableString(value + unit);
        if (smallTextStyle != 0) {
            // The span covers only the trailing unit; e.g. "12" followed by a one-character unit
            // spans characters 2 to 3.
            text.setSpan(new TextAppearanceSpan(getContext(), smallTextStyle), text.length() - unit.length(), text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(text);
    }
}
