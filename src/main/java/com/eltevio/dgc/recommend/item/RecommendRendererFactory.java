/*
 * Maps an ItemKind status code to the shared renderer instance for that kind. 32 and 64 share the
 * score renderer; 2, 4, 8 and 256 each get their own; 0, 1 and every other code, such as -1, 16 or
 * 128, use RecommendCommonItem.
 */
package com.eltevio.dgc.recommend.item;

public class RecommendRendererFactory {
    public static PostItemRenderer rendererFor(int itemKindStatus) {
        PostItemRenderer renderer;
        switch (itemKindStatus) {
            case 32:
            case 64:
                renderer = ScoreRecommendRenderer.getInstance();
                break;
            case 0:
            case 1:
                renderer = RecommendCommonItem.getInstance();
                break;
            case 2:
                renderer = PhotoRecommendRenderer.getInstance();
                break;
            case 4:
                renderer = FmRecommendRenderer.getInstance();
                break;
            case 8:
                renderer = PublicRecommendRenderer.getInstance();
                break;
            case 256:
                renderer = RecommendDateItem.getInstance();
                break;
            default:
                renderer = RecommendCommonItem.getInstance();
                break;
        }
        return renderer;
    }

}
