/*
 * Stand-in for the support library's TextViewCompat, which support-v4 r7 (the only support-v4
 * that Maven Central serves) predates: returns the view's own getMaxLines().
 */
package android.support.v4.widget;

import android.widget.TextView;

public class TextViewCompat {

    public static int getMaxLines(TextView textView) {
        return textView.getMaxLines();
    }
}
