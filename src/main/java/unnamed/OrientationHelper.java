/*
 * Maps layout queries onto one axis of a ListLayoutManager. Orientation 0 reads widths and
 * left/right values; any other stored value reads heights and top/bottom values. Callers obtain
 * one through create, then ask for padding-adjusted spaces and decorated item edges and sizes, or
 * shift all children along the axis. The inset queries share one scratch Rect, so each call
 * overwrites the previous result.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class OrientationHelper {
    public final ListLayoutManager layoutManager;
    public final Rect tmpRect;
    public int lastMeasurement;
    /**
     * Set once by the constructor; create passes only 0 or 1.
     */
    public final byte orientation;

    public static final OrientationHelper create(ListLayoutManager layoutManager, int orientation) {
        switch(orientation) {
            case 0:
                return new OrientationHelper(layoutManager, (byte) 0);
            case 1:
                return new OrientationHelper(layoutManager, (byte) 1);
            default:
                // Any orientation other than 0 or 1 is reported through
                // ErrorLogger.illegalArgument. If that call returns, create returns null.
                ErrorLogger.illegalArgument("invalid orientation");
                return null;
        }
    }

    public final int getEndAfterPadding() {
        switch (orientation) {
            case 0:
                // Space between the two paddings on the axis: width 1080 with paddings 16 and 24
                // gives 1040.
                return layoutManager.width - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
            default:
                return layoutManager.height - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
        }
    }

    public final int getEndPadding() {
        switch (orientation) {
            case 0:
                return layoutManager.getPaddingRight();
            default:
                return layoutManager.getPaddingBottom();
        }
    }

    public final int getRemainingSpace() {
        switch (orientation) {
            case 0:
                // End coordinate of the content area: width 1080 with right padding 24 gives 1056.
                // The start padding is not subtracted.
                return layoutManager.width - layoutManager.getPaddingRight();
            default:
                return layoutManager.height - layoutManager.getPaddingBottom();
        }
    }


    public final int getTotalSpace() {
        switch (orientation) {
            case 0:
                return layoutManager.width;
            default:
                return layoutManager.height;
        }
    }

    public final int getLayoutStart() {
        switch (orientation) {
            case 0:
                return layoutManager.horizontalStart;
            default:
                return layoutManager.verticalStart;
        }
    }

    public final int getStartPadding() {
        switch (orientation) {
            case 0:
                return layoutManager.getPaddingLeft();
            default:
                return layoutManager.getPaddingTop();
        }
    }


    public final int getDecoratedEnd(View view) {
        switch (orientation) {
            case 0: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                // Outer end of the item, including its decoration inset and margin: right 500,
                // inset 8 and margin 12 give 520.
                return view.getRight() + params.decorInsets.right + params.rightMargin;
            }
            default: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                return view.getBottom() + params.decorInsets.bottom + params.bottomMargin;
            }
        }
    }

    public final int getDecoratedMeasurementHorizontal(View view) {
        ItemLayoutParams params;
        switch (orientation) {
            case 0:
                params = (ItemLayoutParams) view.getLayoutParams();
                // Main-axis size including margins, taken from the manager's decorated measured
                // size. getDecoratedMeasurementVertical returns the cross-axis counterpart.
                return ListLayoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            default:
                params = (ItemLayoutParams) view.getLayoutParams();
                return ListLayoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
        }
    }

    public final int getDecoratedMeasurementVertical(View view) {
        ItemLayoutParams params;
        switch (orientation) {
            case 0:
                params = (ItemLayoutParams) view.getLayoutParams();
                return ListLayoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            default:
                params = (ItemLayoutParams) view.getLayoutParams();
                return ListLayoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
        }
    }

    public final int getDecoratedStart(View view) {
        switch (orientation) {
            case 0: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                // Mirror of getDecoratedEnd: left 100, inset 8 and margin 12 give a start of 80.
                return view.getLeft() - params.decorInsets.left - params.leftMargin;
            }
            default: {
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                return view.getTop() - params.decorInsets.top - params.topMargin;
            }
        }
    }

    public final int getDecoratedStartInsets(View view) {
        switch (orientation) {
            case 0:
                // computeDecoratedBounds fills tmpRect, and only the edge for this axis is read.
                // The same Rect is reused by every inset call.
                this.layoutManager.computeDecoratedBounds(view, this.tmpRect);
                return this.tmpRect.left;
            default:
                this.layoutManager.computeDecoratedBounds(view, this.tmpRect);
                return this.tmpRect.top;
        }
    }

    public final int getDecoratedEndInsets(View view) {
        switch (orientation) {
            case 0:
                // Same scratch-rect steps as the start insets, reading the far edge instead.
                this.layoutManager.computeDecoratedBounds(view, this.tmpRect);
                return this.tmpRect.right;
            default:
                this.layoutManager.computeDecoratedBounds(view, this.tmpRect);
                return this.tmpRect.bottom;
        }
    }

    public final void offsetChildren(int offset) {
        switch (orientation) {
            case 0:
                // Positive or negative offsets are passed straight to the manager for the current
                // axis.
                this.layoutManager.offsetChildrenHorizontal(offset);
                break;
            default:
                this.layoutManager.offsetChildrenVertical(offset);
        }

    }

    public OrientationHelper(ListLayoutManager layoutManager, byte orientation) {
        this.orientation = orientation;
        // lastMeasurement starts at Integer.MIN_VALUE; no method in this class changes it.
        this.lastMeasurement = Integer.MIN_VALUE;
        this.tmpRect = new Rect();
        this.layoutManager = layoutManager;
    }


}
