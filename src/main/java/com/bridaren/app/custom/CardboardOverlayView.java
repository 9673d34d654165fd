/*
 * Shows one short text message twice, side by side, once for each eye of a Cardboard viewer. The
 * two halves get identical text and tint, and differ only in a horizontal offset of opposite sign,
 * which gives the two eyes different views. showText sets the text fully opaque and fades the
 * overlay over the given duration, then hides the label when the fade ends. reset blanks the text
 * and its alpha at once. Each HalfView places its image and label by fixed fractions of its own
 * size, shifted by its offset.
 */
package com.bridaren.app.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Layout that displays an image and text, in order to provide some hinting to the user.
 */
public class CardboardOverlayView extends LinearLayout {
    private static final String TAG = "CardboardOverlayView";

    private final HalfView leftHalf;
    private final HalfView rightHalf;
    private AlphaAnimation fadeOut;

    public CardboardOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        // The shared weight of 1.0 splits the width equally between the two halves.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        params.setMargins(0, 0, 0, 0);

        leftHalf = new HalfView(context, attrs);
        leftHalf.setLayoutParams(params);
        addView(leftHalf);

        rightHalf = new HalfView(context, attrs);
        rightHalf.setLayoutParams(params);
        addView(rightHalf);

        // The offset is a fraction of a half's width. With a 1000 px half, the left content moves
        // 16 px right and the right content moves 16 px left.
        setDepthOffset(.016f);
        setColor(android.graphics.Color.rgb(255, 255, 255));
        setVisibility(View.VISIBLE);

        // One animation object is reused, and each showText call overwrites its duration and
        // listener.
        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(5000);
        fadeOut.setInterpolator(new AccelerateInterpolator());
    }

    private void stopAnimations() {
        leftHalf.clearAnimation();
        rightHalf.clearAnimation();
    }

    private void setColor(int color) {
        leftHalf.setTint(color);
        rightHalf.setTint(color);
    }

    private void setDepthOffset(float offset) {
        leftHalf.setOffset(offset);
        // Negated so the two halves shift in opposite directions.
        rightHalf.setOffset(-offset);
    }

    private void setText(String text) { leftHalf.setLabelText(text); rightHalf.setLabelText(text); }

    final void setTextAlpha(float alpha) {
        leftHalf.setLabelAlpha(alpha);
        rightHalf.setLabelAlpha(alpha);
    }

    public void reset() {
        // Blanking the text and setting alpha to 0 hides the label straight away, whatever state
        // the fade is in.
        setText("");
        setTextAlpha(0f);
        stopAnimations();
    }

    public void showText(String text, long duration) {
        setText(text);
        setTextAlpha(1f);
        // The preview activity passes 1600 ms for its quit hint and 3600 ms for the loading text.
        fadeOut.setDuration(duration);
        // The animation's effect on alpha does not persist after it ends, so setting the label
        // alpha to 0 here keeps the text hidden afterwards.
        fadeOut.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                setTextAlpha(0f);
            }
        });
        startAnimation(fadeOut);
    }

    /** Provides a simple way of listening for the completion of animations. */
    abstract class AnimationListenerAdapter implements Animation.AnimationListener {
        @Override public void onAnimationStart(Animation animation) {}
        @Override public void onAnimationRepeat(Animation animation) {}
    }

    /**
     * Displays an image, with text underneath. This is one half of the overlay, so two of these are
     * shown side by side.
     */
    private class HalfView extends ViewGroup {
        private final ImageView image;
        private final TextView label;
        /**
         * A fraction of this view's width, added to both the image and label x positions.
         */
        private float offset;

        public HalfView(Context context, AttributeSet attrs) {
            super(context, attrs);

            // The children get the same attribute set, so they read the same XML attributes as the
            // overlay.
            image = new ImageView(context, attrs);
            image.setScaleType(ScaleType.CENTER_INSIDE);
            image.setAdjustViewBounds(true);
            addView(image);

            label = new TextView(context, attrs);
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            label.setTypeface(label.getTypeface(), Typeface.BOLD);
            label.setGravity(Gravity.CENTER);
            label.setShadowLayer(4.0f, 1.0f, 1.0f, Color.DKGRAY);
            addView(label);
        }

        public void setLabelAlpha(float alpha) { label.setAlpha(alpha); }

        public void setTint(int color) {
            image.setColorFilter(color);
            label.setTextColor(color);
        }

        public void setLabelText(String text) { label.setText(text); }

        public void setOffset(float offset) { this.offset = offset; }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            float w = right - left;
            float h = bottom - top;

            final float imageSize = 0.12f;
            final float leftMargin = 0.44f;
            final float topMargin = 0.37f;
            // For w=1000, h=800 and offset 0.016, l=456 and t=296, so the image spans 456 to 576
            // across and 296 to 392 down.
            int l = (int) ((offset + leftMargin) * w);
            int t = (int) (topMargin * h);
            image.layout(l, t, (int) (l + w * imageSize), (int) (t + h * imageSize));

            // The label starts at 52% of the height, and 0.52 plus this 0.48 reaches the bottom
            // edge. For h=800 it spans 416 to 800, at full width shifted by offset.
            float textHeight = h * 0.48000002f;
            float textLeft = offset * w;
            float textTop = h * 0.52f;
            label.layout((int) textLeft, (int) textTop, (int) (textLeft + w), (int) (textTop + textHeight));
        }
    }
}
