/*
 * Drives a platform magnifier from a modifier node. startMagnifier refreshes observed reads, opens
 * a channel and launches a coroutine, and each onChanged draw sends a signal on that channel.
 * updateCenter adds the anchor offset to getSourceSize's offset and dismisses the magnifier when
 * either is unspecified. Otherwise it creates the handle on demand through recreateMagnifier and
 * moves it to the new centre. updateSize reports each new magnifier size to onSizeChanged in dp.
 * These methods share the cached view, density and handle fields, and stopMagnifier dismisses and
 * drops the handle.
 */
package unnamed;

import android.view.View;

public final class MagnifierNode extends BaseSessionModel implements PositionAwareNode, ChangeListener, SemanticsAwareNode, Refreshable2 {
    public Function1 anchorOffset;
    public Function1 onSizeChanged;
    /**
     * The NaN defaults are passed unchanged: all three go to the factory, and elevation also goes
     * to onProgress.
     */
    public float elevation = 0.0f / 0.0f; // NaN
    public boolean clipToBounds = true;
    public long sizeOverride = 9205357640488583168L;
    public float width = 0.0f / 0.0f; // NaN
    public float height = 0.0f / 0.0f; // NaN
    public boolean antiAlias = true;
    public MagnifierFactory magnifierFactory;
    public final MutableStateHolder coordinatesState;
    /**
     * Built on the first getSourceSize call and reused after that.
     */
    public DerivedState cachedSize;
    public Density density;
    public ProgressListener magnifierHandle;
    /**
     * Size last handled by updateSize; a size that matches it triggers no callback.
     */
    public SizeHolder lastSize;
    public Action resultChannel;
    public View anchorView;
    /**
     * Holds the unspecified sentinel until updateCenter finds both positions set.
     */
    public long centerOffset = 9205357640488583168L;

    public MagnifierNode(Function1 anchorOffset, Function1 onSizeChanged, MagnifierFactory magnifierFactory) {
        this.anchorOffset = anchorOffset;
        this.onSizeChanged = onSizeChanged;
        this.magnifierFactory = magnifierFactory;
        this.coordinatesState = androidx.compose.runtime.e.f(null, ComposeNodes.TAG_ELEVEN);
    }

    @Override
    public final void setSnapshotState(LayoutCoordinatesHandle coordinates) {
        ((MutableValueState) this.coordinatesState).setValue(coordinates);
    }

    @Override
    public final void refresh() {
        GraphicsLayerKt.observeReads(this, new OffsetProvider(this, (byte) 0));
    }

    @Override
    public final void startMagnifier() {
        refresh();
        // The channel is made before the coroutine starts so onChanged can signal it; until then
        // onChanged sends nothing.
        this.resultChannel = Preconditions2.newChannel(0, 7, null);

        CoroutinesKt.launch$default(this.getCoroutineScope(), null, StartMode.UNDISPATCHED, new WorkDispatchCoroutine(this, null, (byte) 4), 1);
    }

    @Override
    public final void stopMagnifier() {
        ProgressListener handler = this.magnifierHandle;
        if (handler != null) {
            ((PlatformMagnifier) handler).dismiss();
        }
        // With the handle cleared, the next updateCenter creates a fresh magnifier.
        this.magnifierHandle = null;
    }

    @Override
    public final void applySemantics(WeatherSlot semantics) {
        semantics.set(MagnifierSemantics.POSITION, new OffsetProvider(this, (byte) 1));
    }

    public final long getSourceSize() {
        DerivedState current = this.cachedSize;
        DerivedState state = current;
        if (current == null) {
            state = ScopedValueHolder.createScope(new OffsetProvider(this, (byte) 2));
            this.cachedSize = state;
        }
        OffsetValue offsetValue = (OffsetValue) state.getValue();
        return offsetValue.packedValue;
    }

    public final void recreateMagnifier() {
        ProgressListener oldHandle = this.magnifierHandle;
        // An existing magnifier is dismissed before its replacement is created.
        if (oldHandle != null) {
            ((PlatformMagnifier) oldHandle).dismiss();
        }

        // The view and density are resolved from the node once and then kept in the fields for
        // later calls.
        View newView = this.anchorView;
        if (newView == null) {
            newView = ComposeSemantics.requireView(this);
        }
        this.anchorView = newView;

        Density newDensity = this.density;
        if (newDensity == null) {
            newDensity = ComposeHelpers.requireLayoutNode(this).density;
        }
        this.density = newDensity;

        ProgressListener newHandle = this.magnifierFactory.create(
                this.anchorView,
                this.clipToBounds,
                this.sizeOverride,
                this.width,
                this.height,
                this.antiAlias,
                newDensity,
                this.elevation
        );
        this.magnifierHandle = newHandle;
        // Reports the new handle's size if it differs from the last one.
        this.updateSize();
    }

    public final void updateCenter() {
        Density d = density;
        if (d == null) {
            d = ComposeHelpers.requireLayoutNode(this).density;
            density = d;
        }

        OffsetValue offsetVal = (OffsetValue) anchorOffset.invoke(d);
        long anchorPos = offsetVal.packedValue;

        // An unspecified packed value has NaN in both halves; the source size is only read when the anchor is set
        boolean isAnchorUnspecified = (anchorPos & 0x7fffffff7fffffffL) == 9205357640488583168L;

        // When either position is unspecified, the centre is reset and the magnifier dismissed.
        // The handle stays set, so later calls reuse it instead of recreating it.
        if (isAnchorUnspecified || (getSourceSize() & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            centerOffset = 9205357640488583168L;
            ProgressListener handle = magnifierHandle;
            if (handle != null) {
                ((PlatformMagnifier) handle).dismiss();
            }
            return;
        }

        centerOffset = OffsetValue.add(getSourceSize(), anchorPos);

        ProgressListener handle = magnifierHandle;
        if (handle == null) {
            recreateMagnifier();
        }
        handle = magnifierHandle;
        if (handle != null) {
            // onProgress gets the centre, the unspecified sentinel as its second offset, and the
            // elevation.
            handle.onProgress(centerOffset, 9205357640488583168L, elevation);
        }

        updateSize();
    }

    public final void updateSize() {
        ProgressListener handle = magnifierHandle;
        // Nothing is reported until both a handle and a density exist.
        if (handle != null) {
            Density d = density;
            if (d != null) {
                long currentCanvasSize = ((PlatformMagnifier) handle).getSize();
                // lastSize is updated whether or not a callback is set.
                if (!SizeHolder.matches(lastSize, currentCanvasSize)) {
                    Function1 callback = onSizeChanged;
                    if (callback != null) {
                        long packedDpSize = d.toDpSize(GraphicsLayerKt.toSize(((PlatformMagnifier) handle).getSize()));
                        DpSizeValue sizeObj = new DpSizeValue(packedDpSize);
                        callback.invoke(sizeObj);
                    }
                    long finalSize = ((PlatformMagnifier) handle).getSize();
                    lastSize = new SizeHolder(finalSize);
                }
            }
        }
    }

    @Override
    public final void onChanged(DelegatingDrawScope drawScope) {
        // Content is drawn first, then a signal goes to the channel once startMagnifier has
        // created it.
        drawScope.drawContent2();
        Action channel = resultChannel;
        if (channel != null) {
            channel.trySend(Unit.INSTANCE);
        }
    }
}
