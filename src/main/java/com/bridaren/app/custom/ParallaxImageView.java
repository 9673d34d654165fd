/*
 * An image view that scales its drawable to fill the view and, when the image is wider than the
 * view, slides it sideways as a ViewPager scrolls. setupWithViewPager registers a page listener
 * that turns the scroll position into an offset from 0 to 1. updateMatrix uses that offset to
 * place the image. onLayout and onSizeChanged rebuild the matrix so that it follows size changes.
 */
package com.bridaren.app.custom;

import android.content.Context;
import android.graphics.Matrix;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Parallax image performer for view pager
 */

public class ParallaxImageView extends AppCompatImageView
{
    private ViewPager viewPager;
    /**
     * Kept between 0 and 1: 0 aligns the image's left edge with the view, and 1 aligns its right
     * edge.
     */
    private float parallaxOffset = 0;
    private int currentPage  = 0;

    final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
            if (viewPager != null) {
                currentPage = position;

                // Example: with 4 pages, position 1 and an offset of 0.5 give 1.5 / 4 = 0.375. The
                // last page reaches only 3 / 4, so the image never reaches its right edge.
                setParallaxOffset((position + positionOffset) / viewPager.getAdapter()
                    .getCount());
            }
        }

        @Override
        public void onPageSelected(int position)
        {
            currentPage = position;
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }
    };

    public ParallaxImageView(Context context)
    {
        super(context);
        // MATRIX scale type is needed for setImageMatrix to take effect; every constructor sets
        // it.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public ParallaxImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public ParallaxImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    private void updateMatrix()
    {
        Matrix matrix = new Matrix();

        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before a drawable is set there is nothing to scale; setting one lays the view out again.
        if (getDrawable() == null) {
            return;
        }
        int dwidth = getDrawable().getIntrinsicWidth();
        int dheight = getDrawable().getIntrinsicHeight();

        float scale;
        float dx = 0, dy = 0;

        // Compares aspect ratios by cross-multiplying, which avoids division. When the drawable is
        // relatively wider than the view, it is scaled to the view height and overflows
        // horizontally.
        if (dwidth * height > width * dheight) {
            scale = (float) height / (float) dheight;
            // Example: for a 400x300 view, an 800x300 drawable and an offset of 0.375, the scale
            // is 1 and dx = (400 - 800) * 0.375 = -150.
            dx = (width - dwidth * scale) * parallaxOffset;
        } else {
            scale = (float) width / (float) dwidth;
            dy = (height - dheight * scale) * 0.5f;
        }

        matrix.setScale(scale, scale);
        // The vertical shift uses dy, so the image is centred vertically.
        matrix.postTranslate(Math.round(dx), Math.round(dy));

        setImageMatrix(matrix);
    }

    private void setParallaxOffset(float parallaxOffset)
    {
        // Clamps the offset, so a value below 0 or above 1 cannot push the image past its edges.
        this.parallaxOffset = Math.max(0, Math.min(1, parallaxOffset));
        updateMatrix();
    }

    public void setupWithViewPager(ViewPager pager)
    {
        // Detaches from any previous pager so that only one pager drives the offset.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }

        viewPager = pager;
        currentPage = pager.getCurrentItem();
        pager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        if (viewPager != null) {
            // Uses the whole page index without any scroll fraction, placing the image for the
            // page that was last recorded.
            setParallaxOffset((float) currentPage / viewPager.getAdapter().getCount());
        }
    }
}
