/*
 * Root-level Compose node bridging focus and scrolling to the host held as owner.
 * bringChildIntoView turns a child's rectangle into an Android Rect and asks the owner to show it;
 * measure lays out the single child at its measured size; onKeyEvent maps navigation keys to focus
 * direction codes, tries Compose focus movement first and, for next and previous only, falls back
 * to Android's FocusFinder. Pre-key events and focus changes are ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class RootFocusHandler extends Item2 implements BringIntoViewRequester, LayoutHost, KeyInputHandler, IntrinsicMeasurePolicy, RulerProvider {
    public final Listener3 owner;
    /**
     * Handler given to layout in measure, built once per node from this node and case byte 5.
     */
    public final ActionFunction focusRectHandler = new ActionFunction(this, (byte) 5);

    public RootFocusHandler(Listener3 listener3) {
        this.owner = listener3;
    }

    @Override
    public final Object getKey() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final void onFocusChanged(WeatherSlot weatherSlot) {
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final Object bringChildIntoView(LayoutCoordinates layoutCoordinates, RectProvider rectProvider, Continuation2 continuation2) {
        Token rect;
        long j = 0;
        // The child's position is taken at local offset zero and the provided rectangle shifted by
        // it; a null rectangle means nothing is requested.
        long position = layoutCoordinates.localPosition(j);
        Token rect2 = (Token) rectProvider.invoke();
        if (rect2 == null) {
            rect = null;
        } else {
            Token translatedRect = rect2.translate(position);
            rect = translatedRect;
        }
        if (rect != null) {
            // Float edges are truncated to ints, so left 10.7 and bottom 40.2 become 10 and 40;
            // false is passed through as the immediate flag.
            int i = (int) rect.left;
            int i2 = (int) rect.top;
            Rect localRect = new Rect(i, i2, (int) rect.right, (int) rect.bottom);
            Listener3 owner = this.owner;
            owner.requestRectangleOnScreen(localRect, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final MeasureResult2 measure(MeasureScope measureScope, IntMapper mapper, long j) {
        // Measures the child with the incoming constraints and reports a layout exactly its
        // resolved width and height, with sizeProvider placing it.
        SizedLayout sizedLayout2 = mapper.fromMillis(j);
        int width = sizedLayout2.resolvedWidth;
        int height = sizedLayout2.resolvedHeight;
        SizeProvider sizeProvider = new SizeProvider(sizedLayout2, (byte) 0);
        return measureScope.layout(width, height, Placement.DEFAULT, this.focusRectHandler, sizeProvider);
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        int[] table = KeyDirections.TABLE;
        long keyCode = Notifier.keyCodeOf(keyEvent);
        // FocusFinder direction used when the focus direction has no Android equivalent.
        int defaultDirection = 2;
        FocusDirectionHolder direction;
        // Direction codes: previous 2, next 1, Tab 1 or 2 with Shift, right 4, left 3, up or page
        // up 5, down or page down 6, center or enter 7, back or escape 8; any other key gives null
        // and the event is not consumed.
        if (KeyCodes.matches(keyCode, KeyCodes.NAVIGATE_PREVIOUS)) {
            direction = new FocusDirectionHolder(2);
        } else if (KeyCodes.matches(keyCode, KeyCodes.NAVIGATE_NEXT)) {
            direction = new FocusDirectionHolder(1);
        } else if (KeyCodes.matches(keyCode, KeyCodes.TAB)) {
            direction = new FocusDirectionHolder(keyEvent.isShiftPressed() ? 2 : 1);
        } else if (KeyCodes.matches(keyCode, KeyCodes.DIRECTION_RIGHT)) {
            direction = new FocusDirectionHolder(4);
        } else if (KeyCodes.matches(keyCode, KeyCodes.DIRECTION_LEFT)) {
            direction = new FocusDirectionHolder(3);
        } else if (KeyCodes.matches(keyCode, KeyCodes.DIRECTION_UP) || KeyCodes.matches(keyCode, KeyCodes.PAGE_UP)) {
            direction = new FocusDirectionHolder(5);
        } else if (KeyCodes.matches(keyCode, KeyCodes.DIRECTION_DOWN) || KeyCodes.matches(keyCode, KeyCodes.PAGE_DOWN)) {
            direction = new FocusDirectionHolder(6);
        } else if (KeyCodes.matches(keyCode, KeyCodes.DIRECTION_CENTER) || KeyCodes.matches(keyCode, KeyCodes.ENTER) || KeyCodes.matches(keyCode, KeyCodes.NUMPAD_ENTER)) {
            direction = new FocusDirectionHolder(7);
        } else if (KeyCodes.matches(keyCode, KeyCodes.BACK) || KeyCodes.matches(keyCode, KeyCodes.ESCAPE)) {
            direction = new FocusDirectionHolder(8);
        } else {
            direction = null;
        }
        if (direction != null) {
            int focusDirection = direction.value;
            // Only key-down events move focus
            if (Notifier.actionOf(keyEvent) == 2) {
                Listener3 listener32 = this.owner;
                FocusTarget activeTarget = ((Toolbar2) listener32.getFocusOwner()).activeTarget();
                // With a focus target already active and movement allowed in this direction, the
                // event is consumed with only the navigation sound, flagged as repeated when the
                // repeat count is above zero.
                if (activeTarget != null && activeTarget.active && listener32.canMoveFocus(focusDirection)) {
                    listener32.getPlayNavigationSoundEffect$ui().invoke(direction, keyEvent.getRepeatCount() > 0);
                    return true;
                }
                Token embeddedViewFocusRect = listener32.getEmbeddedViewFocusRect();
                Boolean moved = ((Toolbar2) listener32.getFocusOwner()).moveFocus(focusDirection, embeddedViewFocusRect, new ActionFunction(direction, (byte) 4));
                // A null result from moveFocus is treated as handled; true plays the sound and
                // consumes the event.
                if (moved == null) {
                    return true;
                }
                if (moved) {
                    listener32.getPlayNavigationSoundEffect$ui().invoke(direction, keyEvent.getRepeatCount() > 0);
                    return true;
                }
                // Only next and previous (1 and 2) go on to the Android view search; a failed
                // directional move returns false, leaving the event unconsumed.
                if (focusDirection != 1 && focusDirection != 2) {
                    return false;
                }
                Integer androidDirection = KeyDirections.androidDirectionOf(focusDirection);
                int searchDirection = androidDirection != null ? androidDirection.intValue() : defaultDirection;
                FocusFinder finder = FocusFinder.getInstance();
                View rootView = listener32.getRootView();
                rootView.getClass();
                // Searches from the owner's view within the root; if nothing is found, or the
                // owner itself, Compose's fallback move decides; if another view is found the
                // method ends with false.
                View nextFocus = finder.findNextFocus((ViewGroup) rootView, listener32.getView(), searchDirection);
                if (nextFocus == null || nextFocus.equals(listener32)) {
                    return ((Toolbar2) listener32.getFocusOwner()).moveFocusFallback(focusDirection);
                }
            }
        }
        return false;
    }
}
