/*
 * Animates ViewPager pages by their position, where 0 is centred, -1 is one page to the left and 1
 * is one page to the right. FLOW only rotates the page. The other types compute alpha, translation
 * and scale, which start at their defaults and are written at the end. Pages outside a type's
 * range therefore return to normal.
 */
package com.bridaren.app.custom;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

/**
 * View pager transformer
 */

public class ViewPagerTransformer implements ViewPager.PageTransformer {

    public enum TransformType {
        FLOW,
        DEPTH,
        ZOOM,
        SLIDE_OVER
    }

    private final TransformType transformType;

    public ViewPagerTransformer(TransformType transformType) {
        this.transformType = transformType;
    }

    @Override
    public void transformPage(View view, float position) {
        float alpha = 1;
        float translationX = 0;
        float scale = 1;

        switch (transformType) {
            case SLIDE_OVER:
                if (position < 0 && position > -1.0f) { // (-1,0)
                    // Example: at position -0.5, the scale is 0.85 + 0.5 * 0.15 = 0.925, the alpha
                    // is 0.5 and the translation is half the page width, against the scroll
                    // direction.
                    scale = 0.85f + (Math.abs(Math.abs(position) - 1.0f) * ((1.0f - 0.85f) / 1.0f));
                    alpha = Math.max(0.35f, 1.0f - Math.abs(position));

                    int pageWidth = view.getWidth();
                    translationX = -pageWidth * position;
                    if (!(translationX > -pageWidth)) {
                        translationX = 0;
                    }
                }
                break;

            case FLOW:
                // Example: position 1 gives -30 degrees. The early return leaves alpha,
                // translation and scale as they were.
                view.setRotationY(30 * position * -1f);
                return;

            case DEPTH:
                if (position > 0 && position < 1) {
                    // Example: at position 0.5, the scale is 0.875, the alpha is 0.5 and the page
                    // is moved back by half its width.
                    scale = 0.75f + 0.25f * (1.0f - Math.abs(position));
                    translationX = view.getWidth() * -position;
                    alpha = 1 - position;
                }
                break;

            case ZOOM:
                if (position >= -1.0f && position <= 1.0f) {
                    // The scale never drops below 0.85. For example, position 0.1 gives 0.9, and
                    // positions from 0.15 outward give 0.85.
                    scale = Math.max(0.85f, 1.0f - Math.abs(position));
                    float vMargin = view.getHeight() * (1 - scale) / 2;
                    float hMargin = view.getWidth() * (1 - scale) / 2;
                    if (position < 0) {
                        translationX = hMargin - vMargin / 2;
                    } else {
                        translationX = -hMargin + vMargin / 2;
                    }
                }
                break;

            default:
                return;
        }

        // Reached for every type except FLOW.
        view.setAlpha(alpha);
        view.setTranslationX(translationX);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
