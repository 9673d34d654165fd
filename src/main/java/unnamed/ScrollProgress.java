/*
 * Turns a header's height and the current scroll offset into either the header's remaining visible
 * height in dp (mode 0) or a collapse progress from 0 to 1 (mode 1). The overload picks the mode,
 * and the two differ only in the order of fallbackHeight, minHeight and offsetHolder. The height
 * comes from heightState when positive, otherwise from fallbackHeight converted to pixels. If
 * reading the offset throws, a fallback offset is used instead.
 */
package unnamed;

public final class ScrollProgress implements Invokable {
    public final ScreenDensity density;
    public final byte mode;
    public final OffsetHolder offsetHolder;
    public final float minHeight;
    public final float fallbackHeight;
    public final IntStateHolder heightState;

    public ScrollProgress(ScreenDensity density, ColumnLayoutScope scope, IntStateHolder heightState, float fallbackHeight, OffsetHolder offsetHolder, float minHeight) {
        this.mode = (byte) 0;
        this.density = density;
        this.heightState = heightState;
        this.fallbackHeight = fallbackHeight;
        this.offsetHolder = offsetHolder;
        this.minHeight = minHeight;
    }

    public ScrollProgress(ScreenDensity density, ColumnLayoutScope scope, IntStateHolder heightState, float fallbackHeight, float minHeight, OffsetHolder offsetHolder) {
        this.mode = (byte) 1;
        this.density = density;
        this.heightState = heightState;
        this.fallbackHeight = fallbackHeight;
        this.minHeight = minHeight;
        this.offsetHolder = offsetHolder;
    }

    @Override
    public final Object invoke() {
        float height;
        Object offset;
        float zero = 0.0f;
        OffsetHolder offsetHolder;
        switch (this.mode) {
            case 0: {
                offsetHolder = this.offsetHolder;
                // A non-positive measured height means no measurement yet, so fallbackHeight in dp
                // is converted to pixels.
                height = this.heightState.getInt() > 0 ? (float) this.heightState.getInt() : this.density.toPx(this.fallbackHeight);
                try {
                    offset = offsetHolder.offset.current();
                }
                catch (Throwable failure) {
                    offset = new FailureResult(failure);
                }
                // On failure the offset falls back to the collapsible height
                Float fallbackOffset = height - this.density.toPx(this.minHeight);
                // For example, a 300 px height with a 120 px offset leaves 180 px, which is
                // returned in dp. A negative result is raised to 0.
                float remaining = height - ((Number) (offset instanceof FailureResult ? fallbackOffset : offset)).floatValue();
                return new DpValue(this.density.toDp(!(remaining < 0.0f) ? remaining : zero));
            }
            default: {
                offsetHolder = this.offsetHolder;
                // The collapsible range is the height minus minHeight, floored at 0.
                height = (this.heightState.getInt() > 0 ? (float) this.heightState.getInt() : this.density.toPx(this.fallbackHeight)) - this.density.toPx(this.minHeight);
                if (height < 0.0f) {
                    height = 0.0f;
                }
                try {
                    offset = offsetHolder.offset.current();
                }
                catch (Throwable failure) {
                    offset = new FailureResult(failure);
                }
                // A failed offset read counts as fully collapsed: with offset equal to range, the
                // progress is 0.
                Float fallbackOffset = height;
                float offsetValue = ((Number) (offset instanceof FailureResult ? fallbackOffset : offset)).floatValue();
                // For example, a range of 200 px with an offset of 50 px gives 0.75. A zero range
                // returns 1.0, which avoids dividing by zero.
                return height > 0.0f ? ComposableHelpers.clamp((height - offsetValue) / height, 0.0f, 1.0f) : 1.0f;
            }
        }
    }
}
