package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The stories' page turn (kind 7): the page leaving to the left stays put and fades and shrinks as
 * the next one slides over it.
 */
public final class PageTransformers implements ViewPager2.PageTransformer {
    private final byte kind;

    public PageTransformers(byte kind) {
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(position == 0f ? 1f : 0f);
        } else if (position <= 0f) {
            float scale = 0.85f + 0.15f * (1f - Math.abs(position));
            page.setAlpha(1f + position);
            page.setTranslationX(page.getWidth() * -position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else {
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        }
    }
}
