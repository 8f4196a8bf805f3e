package com.eltevio.dgc.recommend.item;

import android.support.v4.widget.TextViewCompat;
import android.view.ViewTreeObserver;

/**
 * Before the draw that follows a bind, adjusts the content's line limit to fit the one-picture
 * title, then removes itself.
 */
class TitleLinesPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final PublicRecommendRenderer renderer;

    TitleLinesPreDrawListener(PublicRecommendRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public boolean onPreDraw() {
        // Give the content fewer lines when the title wraps, more when it fits on one line
        if (renderer.holder.titleOnePicView.getLineCount() >= 2
                && TextViewCompat.getMaxLines(renderer.holder.contentOnePicView) == 5) {
            renderer.holder.contentOnePicView.setMaxLines(3);
        } else if (renderer.holder.titleOnePicView.getLineCount() == 1
                && TextViewCompat.getMaxLines(renderer.holder.contentOnePicView) == 3) {
            renderer.holder.contentOnePicView.setMaxLines(5);
        }
        renderer.holder.titleOnePicView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning true lets the current draw go ahead.
        return true;
    }
}
