/*
 * A SeekBar that checks its theme at construction and hands tick-mark handling to a helper. The
 * helper loads its attributes once, then takes part in each drawable state change, state jump and
 * draw, so the tick mark tracks the bar's own state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.bridaren.app.R;

public final class TintSeekBar extends SeekBar {
   public final SeekBarTintHelper tintHelper;

   public TintSeekBar(Context context, AttributeSet attrs) {
      // The same seekBarStyle attribute is the superclass's default style and the helper's
      // attribute lookup, so both read one style.
      super(context, attrs, R.attr.seekBarStyle);
      ThemeChecker.verifyTheme(this, this.getContext());
      SeekBarTintHelper helper = new SeekBarTintHelper(this);
      this.tintHelper = helper;
      helper.loadFromAttributes(attrs, R.attr.seekBarStyle);
   }

   @Override
   public final void drawableStateChanged() {
      super.drawableStateChanged();
      SeekBarTintHelper helper = this.tintHelper;
      View view = helper.view;
      Drawable tickMark = helper.tickMark;
      // Invalidates only when the tick mark is stateful and setState reports a change, so
      // unchanged states cause no redraw.
      if (tickMark != null && tickMark.isStateful() && tickMark.setState(view.getDrawableState())) {
         view.invalidateDrawable(tickMark);
      }
   }

   @Override
   public final void jumpDrawablesToCurrentState() {
      super.jumpDrawablesToCurrentState();
      Drawable tickMark = this.tintHelper.tickMark;
      if (tickMark != null) {
         // The tick mark skips any state-change animation along with the superclass's own
         // drawables.
         tickMark.jumpToCurrentState();
      }
   }

   @Override
   public final synchronized void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Tick marks are drawn after the superclass draw, so they sit on top of what it painted.
      this.tintHelper.drawTickMarks(canvas);
   }
}
