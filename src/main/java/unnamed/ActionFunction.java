/*
 * Packs many unrelated one-argument callbacks into one Function1, where the byte kind picks the
 * branch that invoke runs and target holds the object that branch casts and works on. The branches
 * format collection, map and edit-command entries for text output, carry alignment lines up a
 * coordinator chain, record window insets, build cached border drawings, create and configure a
 * WebView, drive focus traversal, and RSA-encrypt bytes to Base64. Kind 26 comes from the
 * two-argument EditCommand constructor, and every other kind is passed in explicitly. Any
 * Throwable raised in a branch, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.ChatActivity;
import com.bridaren.app.custom.LollipopFixedWebView;
import com.bridaren.app.mvvm.viewModel.EditorViewModel;

import java.io.IOException;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import okhttp3.internal.cache.DiskLruCache;

/**
 * Each instance is a fixed pairing of branch and captured object, so one class can serve as the
 * callback for many call sites without any per-call state.
 */
public final class ActionFunction implements Function1 {
    /**
     * Values 0 to 28 have their own case, and any other byte value, negatives included, falls
     * through to the RSA encryption branch in default.
     */
    public final byte kind;
    /**
     * The expected runtime type depends on kind, and invoke casts it without checking, so a
     * mismatched pairing only fails as a ClassCastException when invoke runs.
     */
    public final Object target;

    /**
     * The state argument is not stored, and kind is fixed at 26, so invoke formats edit commands
     * and marks the one identical to this command.
     */
    public ActionFunction(EditCommand command, EditBufferState state) {
        this.kind = 26;
        this.target = command;
    }

    /**
     * General constructor: the caller must pass a target whose type matches the branch that b
     * selects in invoke.
     */
    public ActionFunction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Casts both target and the argument to the types its branch expects, and returns
     * UnitValue.INSTANCE from branches that exist only for their side effects.
     */
    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // Identity comparison against the owning collection prints a placeholder
                    // instead of recursing when a collection contains itself.
                    return obj == (CollectionBase) this.target ? "(this Collection)" : String.valueOf(obj);
                case 1: {
                    MapBase map = (MapBase) this.target;
                    Map.Entry entry = (Map.Entry) obj;
                    // Forces a NullPointerException on a null entry before key and value are read.
                    entry.getClass();
                    Object key = entry.getKey();
                    String valueOf = key == map ? "(this Map)" : String.valueOf(key);
                    StringBuilder sb = new StringBuilder(valueOf).append('=');
                    Object value = entry.getValue();
                    // Either side equal to the map by identity prints as a placeholder, so a map
                    // holding itself as a value under key "a" yields "a=(this Map)", and an
                    // ordinary entry yields "a=1".
                    return sb.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
                case 2: {
                    ContextAwareNode node = (ContextAwareNode) this.target;
                    ModifierEvent event = (ModifierEvent) obj;
                    // The node's callback gets both the event and the value the node currently
                    // reads for LocalContextKey.CONTEXT.
                    node.callback.invoke(event, ComposeSemantics.currentValueOf(node, LocalContextKey.CONTEXT));
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    AlignmentLinesCalculator calculator = (AlignmentLinesCalculator) this.target;
                    AlignmentLinesOwner owner = (AlignmentLinesOwner) obj;
                    // Owners whose place order is Integer.MAX_VALUE contribute nothing, and the
                    // branch returns at once.
                    if (owner.getPlaceOrder() != Integer.MAX_VALUE) {
                        // Dirty lines are recalculated first so that lineMap holds current values
                        // before they are copied into the calculator.
                        if (owner.alignmentLines().dirty) {
                            owner.recalculate();
                        }
                        for (Map.Entry entry2 : (Set<Map.Entry>) owner.alignmentLines().lineMap.entrySet()) {
                            calculator.addLine((AlignmentLineKey) entry2.getKey(), ((Number) entry2.getValue()).intValue(), owner.getInnerCoordinator());
                        }
                        // Walks outward from the owner's inner coordinator through wrappedBy,
                        // adding each coordinator's lines at the position getPosition gives, until
                        // it reaches the calculator owner's inner coordinator. If the chain ends
                        // in null first, the getClass call throws.
                        NodeCoordinator coordinator = owner.getInnerCoordinator().wrappedBy;
                        coordinator.getClass();
                        while (!coordinator.equals(calculator.owner.getInnerCoordinator())) {
                            for (AlignmentLineKey line : (Set<AlignmentLineKey>) calculator.getLines(coordinator).keySet()) {
                                calculator.addLine(line, calculator.getPosition(coordinator, line), coordinator);
                            }
                            coordinator = coordinator.wrappedBy;
                            coordinator.getClass();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    ParameterHolder holder = (ParameterHolder) this.target;
                    return ((ParameterConsumer) obj).withParameter(holder.parameter);
                }
                case 5: {
                    InsetsNode insetsNode = (InsetsNode) this.target;
                    InsetsRecorder recorder = (InsetsRecorder) obj;
                    Listener3 listener3 = insetsNode.owner;
                    // Nothing is written unless at least one observer is registered.
                    if (listener3.getInsetsListener().observerCount.getIntValue() > 0) {
                        InsetsTable table = WindowInsetsWriter.TABLE;
                        long l = recorder.getLayoutInfo().getPackedSize();
                        InsetsMap insetsMap = listener3.getInsetsListener().insetsMap;
                        // Splits the packed size into its upper and lower 32-bit halves, so
                        // 0x0000043800000780 gives 1080 and 1920.
                        int i = (int) (l >> 32);
                        int i2 = (int) (l & 4294967295L);
                        // For each inset type the start value is written first, then the two extra
                        // values only while that entry's visible state is true, and the end value
                        // last.
                        for (InsetsType insetsType : WindowInsetsWriter.INSET_TYPES) {
                            Object value = insetsMap.lookup(insetsType);
                            // A type with no entry in insetsMap throws here rather than being
                            // skipped.
                            value.getClass();
                            InsetsEntry insetsEntry = (InsetsEntry) value;
                            WindowInsetsWriter.writeInsets(recorder, ((InsetsTypeImpl) insetsType).startKey, insetsEntry.startValue, i, i2);
                            if ((Boolean) ((MutableValueState) insetsEntry.visibleState).getValue()) {
                                WindowInsetsWriter.writeInsets(recorder, insetsEntry.extraStartKey, insetsEntry.extraStartValue, i, i2);
                                WindowInsetsWriter.writeInsets(recorder, insetsEntry.extraEndKey, insetsEntry.extraEndValue, i, i2);
                            }
                            WindowInsetsWriter.writeInsets(recorder, ((InsetsTypeImpl) insetsType).endKey, insetsEntry.endValue, i, i2);
                        }
                        StateVector rectStates = listener3.getInsetsListener().rectStates;
                        // rectStates and rectKeys are read index by index, so rectKeys must hold
                        // at least as many entries as rectStates, and entry i3 of one belongs to
                        // entry i3 of the other.
                        if (rectStates.isNotEmpty()) {
                            SnapshotStateList snapshotStateList = listener3.getInsetsListener().rectKeys;
                            Object[] items = rectStates.items;
                            int size = rectStates.size;
                            for (int i3 = 0; i3 < size; i3++) {
                                ValueReader reader = (MutableStateHolder) items[i3];
                                RectKeys rectKeys = (RectKeys) snapshotStateList.get(i3);
                                Rect rect = (Rect) reader.getValue();
                                recorder.putValue(rectKeys.leftKey(), rect.left);
                                recorder.putValue(rectKeys.topKey(), rect.top);
                                recorder.putValue(rectKeys.rightKey(), rect.right);
                                recorder.putValue(rectKeys.bottomKey(), rect.bottom);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 6:
                    return ((ValueTransformer) this.target).transform(((TransformInput) obj).value);
                case 7: {
                    CursorState cursorState = (CursorState) this.target;
                    WeatherSlot weatherSlot = (WeatherSlot) obj;
                    // Publishes the handle position as a cursor handle at the current cursor
                    // position with a middle anchor.
                    weatherSlot.set(SelectionKeys.HANDLE_POSITION, new HandleInfo(HandleKind.Cursor, cursorState.getPosition(), HandleAnchor.Middle, true));
                    return UnitValue.INSTANCE;
                }
                case 8:
                    ((ComposeUiNodeFactories) this.target).setDensity((Density) obj);
                    return UnitValue.INSTANCE;
                case 9: {
                    ActionSource source = (ActionSource) this.target;
                    ActionScope scope = (ActionScope) obj;
                    // The scope argument plays no part in the result, and each call returns a
                    // fresh BoundAction of kind 4 around the source.
                    return new BoundAction(source, (byte) 4);
                }
                case 10: {
                    ActionOwner actionOwner = (ActionOwner) this.target;
                    ActionScope scope = (ActionScope) obj;
                    // Same shape as kind 9, except that the wrapped object is the owner and the
                    // BoundAction kind is 5.
                    return new BoundAction(actionOwner, (byte) 5);
                }
                case 11: {
                    BorderNode borderNode = (BorderNode) this.target;
                    DrawCacheScope scope = (DrawCacheScope) obj;
                    float borderWidth = borderNode.width;
                    DrawResult result;
                    // Draws only when the scaled border width is not negative and the smaller side
                    // of the size is positive, and otherwise falls through to the kind-16 builder
                    // near the end of the branch.
                    if (scope.getDensity() * borderWidth >= 0.0f && PackedOffset.minDimension(scope.cacheParams.getSize()) > 0.0f) {
                        float strokeWidth;
                        // A zero width becomes a one-pixel hairline, and any other width is scaled
                        // by density and rounded up, so 1.5 at density 2 gives 3.
                        if (DimensionChecks.isEqual(borderNode.width, 0.0f)) {
                            strokeWidth = 1.0f;
                        } else {
                            float width = borderNode.width;
                            strokeWidth = (float) Math.ceil(scope.getDensity() * width);
                        }
                        // Caps the stroke at half the smaller side, rounded up: for a 10 by 4 size
                        // the cap is 2, so a stroke of 3 becomes min 2 and halfStroke 1.
                        float min = Math.min(strokeWidth, (float) Math.ceil(PackedOffset.minDimension(scope.cacheParams.getSize()) / 2.0f));
                        float halfStroke = min / 2.0f;
                        // Offset and size are packed as two floats in one long
                        long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32
                                | Float.floatToRawIntBits(halfStroke) & 4294967295L;
                        // Shrinks the size by one stroke width so that the stroke centred on
                        // halfStroke stays inside, and 10 by 4 with min 2 gives 8 by 2.
                        float insetWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32)) - min;
                        float insetHeight = Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 4294967295L)) - min;
                        long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                                | Float.floatToRawIntBits(insetHeight) & 4294967295L;
                        float doubleStroke = min * 2.0f;
                        // When two strokes are wider than the smaller side, no hollow interior
                        // remains, and the border is filled rather than stroked: with min 2 and
                        // size 10 by 4, 4 is not greater than 4, so it is stroked.
                        boolean z = doubleStroke > PackedOffset.minDimension(scope.cacheParams.getSize());
                        ShapeOutline outline = borderNode.shape.createOutline(scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope);
                        if (outline instanceof PathOutline) {
                            BorderBrush brush = borderNode.brush;
                            PathOutline pathOutline = (PathOutline) outline;
                            PathWrapper outlinePath = pathOutline.path;
                            // With no interior left, the whole outline path is filled.
                            if (z) {
                                result = scope.onDrawWithContent(new TaskDispatcher(pathOutline, brush, (byte) 13));
                            } else {
                                int config;
                                TintFilter tintFilter;
                                // With a brush, a tint filter is built from the brush colour at
                                // full alpha and bitmap config 1 is requested, and without a brush
                                // config 0 is requested with no filter.
                                if (brush != null) {
                                    long tintColor = ColorUtils.copyWithAlpha(1.0f, brush.color);
                                    tintFilter = new TintFilter(tintColor, 5);
                                    config = 1;
                                } else {
                                    config = 0;
                                    tintFilter = null;
                                }
                                RectBounds bounds = outlinePath.getBounds();
                                float top = bounds.top;
                                float left = bounds.left;
                                // The cache and its path are created once per node and then reset
                                // and reused on later draws.
                                BorderCache cache = borderNode.cache;
                                if (cache == null) {
                                    cache = new BorderCache();
                                    borderNode.cache = cache;
                                }
                                PathWrapper borderPath = cache.borderPath;
                                if (borderPath == null) {
                                    borderPath = PathFactory.create();
                                    cache.borderPath = borderPath;
                                }
                                borderPath.reset();
                                PathWrapper.addRect(borderPath, bounds);
                                // The combined path is drawn into the bitmap further down, scaled
                                // about its centre.
                                borderPath.op(borderPath, outlinePath, 0);
                                JournalRef journalRef = new JournalRef();
                                // Bitmap dimensions are the bounds width and height rounded up, so
                                // a width of 9.7 allocates 10 pixels.
                                long bitmapSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                        | (int) (float) Math.ceil(bounds.bottom - top) & 4294967295L;
                                BorderCache borderCache = borderNode.cache;
                                BitmapWrapper bitmapWrapper = borderCache.bitmap;
                                AndroidDrawCanvas drawCanvas = borderCache.canvas;
                                BitmapConfigValue currentConfig;
                                if (bitmapWrapper != null) {
                                    int bitmapConfig = bitmapWrapper.getConfig();
                                    currentConfig = new BitmapConfigValue(bitmapConfig);
                                } else {
                                    currentConfig = null;
                                }
                                int configMatches;
                                // configMatches is 1 when the existing bitmap's config value is 0
                                // or equals the requested config, and 0 when there is no bitmap or
                                // the configs differ.
                                if (currentConfig == null || currentConfig.value != 0) {
                                    BitmapConfigValue existingConfig;
                                    if (bitmapWrapper != null) {
                                        int bitmapConfig = bitmapWrapper.getConfig();
                                        existingConfig = new BitmapConfigValue(bitmapConfig);
                                    } else {
                                        existingConfig = null;
                                    }
                                    if (existingConfig == null || config != existingConfig.value) {
                                        configMatches = 0;
                                    } else {
                                        configMatches = 1;
                                    }
                                } else {
                                    configMatches = 1;
                                }
                                // The existing bitmap and canvas are kept only when both exist,
                                // the current size fits within the bitmap's width and height, and
                                // the config matches, and otherwise a new bitmap of bitmapSize and
                                // a canvas over it replace them in the cache.
                                reuseBitmap: {
                                    if (bitmapWrapper != null && drawCanvas != null) {
                                        float sizeWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32));
                                        Bitmap currentBitmap = bitmapWrapper.bitmap;
                                        if (!(sizeWidth > currentBitmap.getWidth())
                                                && (!(Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 4294967295L))
                                                > currentBitmap.getHeight()) && configMatches != 0)) {
                                            break reuseBitmap;
                                        }
                                    }
                                    bitmapWrapper = EventTracker.createBitmap((int) (bitmapSize >> 32), (int) (bitmapSize & 4294967295L), config);
                                    borderCache.bitmap = bitmapWrapper;
                                    Canvas emptyCanvas = CanvasDefaults.EMPTY_CANVAS;
                                    drawCanvas = new AndroidDrawCanvas();
                                    Bitmap bitmap = GraphicsLayerModifierKt.asAndroidBitmap(bitmapWrapper);
                                    drawCanvas.canvas = new Canvas(bitmap);
                                    borderCache.canvas = drawCanvas;
                                }
                                CachedDrawScope cachedDrawScope = borderCache.drawScope;
                                if (cachedDrawScope == null) {
                                    cachedDrawScope = new CachedDrawScope();
                                    borderCache.drawScope = cachedDrawScope;
                                }
                                Format2 format2 = cachedDrawScope.drawContext;
                                DrawParams drawParams = cachedDrawScope.drawParams;
                                long canvasSize = SizeConversions.toSize(bitmapSize);
                                LayoutDirectionValue layoutDirection = scope.cacheParams.getLayoutDirection();
                                // The cached draw scope's density, direction, canvas and size are
                                // saved here and pointed at the bitmap, then restored once the
                                // bitmap is drawn, so the shared scope is left as it was found.
                                Density previousDensity = drawParams.density;
                                DrawScope drawScope = cachedDrawScope;
                                LayoutDirectionValue previousLayoutDirection = drawParams.layoutDirection;
                                DrawCanvas previousCanvas = drawParams.canvas;
                                long previousSize = drawParams.size;
                                drawParams.density = scope;
                                drawParams.layoutDirection = layoutDirection;
                                drawParams.canvas = drawCanvas;
                                drawParams.size = canvasSize;
                                drawCanvas.save();
                                // Issues a draw over the full canvas size in
                                // ColorUtils.DEFAULT_COLOR before the border paths are drawn.
                                DrawScope.drawArcWithDefaults(drawScope, ColorUtils.DEFAULT_COLOR, 0L, canvasSize, 0.0f, null, null, 58);
                                // Translating by the negative bounds origin maps the path's
                                // top-left onto bitmap pixel (0, 0), and the finally block undoes
                                // it even if drawing throws.
                                float translateX = -left;
                                float translateY = -top;
                                ((ObjectWrapper) format2.transform).translate(translateX, translateY);
                                try {
                                    // The outline is stroked at twice the border width.
                                    DrawScope.drawPathWithDefaults(drawScope, pathOutline.path, brush, 0.0f, new StrokeStyle(doubleStroke, 0.0f, 0, 0, null, 30), 52);
                                    // The scale is (w + 1) / w about the centre, so a
                                    // 10-pixel-wide scope scales by 1.1. Canvas and size are
                                    // restored in finally after the scaled border path is drawn.
                                    float scaleX = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) + 1.0f)
                                            / Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) + 1.0f)
                                            / Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                                    long center = drawScope.getCenter();
                                    long savedSize = format2.getSize();
                                    format2.getCanvas().save();
                                    try {
                                        ((ObjectWrapper) format2.transform).transformByPivotTranslate(scaleX, scaleY, center);
                                        DrawScope.drawPathWithDefaults(drawScope, borderPath, brush, 0.0f, null, 28);
                                    } finally {
                                        format2.getCanvas().restore();
                                        format2.setSize(savedSize);
                                    }
                                } finally {
                                    ((ObjectWrapper) format2.transform).translate(-translateX, -translateY);
                                }
                                drawCanvas.restore();
                                drawParams.density = previousDensity;
                                drawParams.layoutDirection = previousLayoutDirection;
                                drawParams.canvas = previousCanvas;
                                drawParams.size = previousSize;
                                // Bitmap.prepareToDraw is called before the bitmap is handed
                                // through journalRef to the draw that blits it inside bounds,
                                // applying the tint filter when there is one.
                                bitmapWrapper.bitmap.prepareToDraw();
                                journalRef.value = bitmapWrapper;
                                result = scope.onDrawWithContent(new BitmapBorderDraw(bounds, journalRef, bitmapSize, tintFilter, (byte) 0));
                            }
                        } else if (outline instanceof RoundRectOutline) {
                            BorderBrush brush = borderNode.brush;
                            RoundRectBounds roundRect = ((RoundRectOutline) outline).roundRect;
                            // A simple round rect uses only its top-left radius, and the border is
                            // stroked at width min.
                            if (RoundRectChecks.isSimple(roundRect)) {
                                long cornerRadius = roundRect.topLeftRadius;
                                StrokeStyle strokeStyle = new StrokeStyle(min, 0.0f, 0, 0, null, 30);
                                result = scope.onDrawWithContent(new SimpleRoundRectBorderDraw(z, brush, cornerRadius, halfStroke, min, topLeft, borderSize, strokeStyle));
                            } else {
                                BorderCache cache = borderNode.cache;
                                if (cache == null) {
                                    cache = new BorderCache();
                                    borderNode.cache = cache;
                                }
                                PathWrapper borderPath = cache.borderPath;
                                if (borderPath == null) {
                                    borderPath = PathFactory.create();
                                    cache.borderPath = borderPath;
                                }
                                borderPath.reset();
                                PathWrapper.addRoundRect(borderPath, roundRect);
                                // When there is interior, an inner round rect inset by min, with
                                // each corner radius shrunk by min, is combined with the outer
                                // path. For example, 100 by 50 with min 4 gives an inner rect from
                                // (4, 4) to (96, 46).
                                if (!z) {
                                    PathWrapper innerPath = PathFactory.create();
                                    float f = roundRect.right - roundRect.left - min;
                                    float f2 = roundRect.bottom - roundRect.top - min;
                                    long topLeftRadius = EventTracker.shrinkRadius(min, roundRect.topLeftRadius);
                                    long topRightRadius = EventTracker.shrinkRadius(min, roundRect.topRightRadius);
                                    long bottomLeftRadius = EventTracker.shrinkRadius(min, roundRect.bottomLeftRadius);
                                    long bottomRightRadius = EventTracker.shrinkRadius(min, roundRect.bottomRightRadius);
                                    PathWrapper.addRoundRect(innerPath, new RoundRectBounds(min, min, f, f2, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                    borderPath.op(borderPath, innerPath, 0);
                                }
                                // When z is true the inner cut is skipped, and the full round-rect
                                // path is handed over as it stands.
                                result = scope.onDrawWithContent(new TaskDispatcher(borderPath, brush, (byte) 12));
                            }
                        } else if (outline instanceof RectOutline) {
                            BorderBrush brush = borderNode.brush;
                            // A filled rect covers the whole size from the origin, and otherwise
                            // the stroke rect starts at halfStroke with the inset size: for 10 by
                            // 4 and min 2 that is offset (1, 1) and size 8 by 2.
                            long offset = z ? 0L : topLeft;
                            long size = z ? scope.cacheParams.getSize() : borderSize;
                            PaintStyle style = z ? FillStyle.INSTANCE : new StrokeStyle(min, 0.0f, 0, 0, null, 30);
                            result = scope.onDrawWithContent(new RectBorderDraw(brush, offset, size, style));
                        } else {
                            // No other outline type is expected, and reaching this line goes
                            // through the no-match path.
                            WhenChecks.noBranchMatched();
                            result = null;
                        }
                    } else {
                        result = scope.onDrawWithContent(new CloseButtonBuilder((byte) 16));
                    }
                    return result;
                }
                case 12: {
                    NodeBase node = (RequesterNode) this.target;
                    RectBounds rect = (RectBounds) obj;
                    // Detached nodes ignore the request, and attached ones launch a coroutine
                    // carrying the node and the rectangle.
                    if (node.isAttached) {
                        CoroutineLauncher.launch(node.getCoroutineScope(), null, null, new SuspendTaskRunner(node, rect, null, (byte) 11), 3);
                    }
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    ContentBlock block = (ContentBlock) this.target;
                    BuildScope buildScope = (BuildScope) obj;
                    // finish runs only after the block returns, and if the block throws, finish is
                    // skipped.
                    block.invoke(buildScope);
                    buildScope.finish();
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    ChatActivity chatActivity = (ChatActivity) this.target;
                    Context context = (Context) obj;
                    int initMarker = ChatActivity.INIT_MARKER;
                    LollipopFixedWebView lollipopFixedWebView = new LollipopFixedWebView(context);
                    chatActivity.webView = lollipopFixedWebView;
                    // The -1 values are ViewGroup.LayoutParams.MATCH_PARENT in both directions.
                    lollipopFixedWebView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    lollipopFixedWebView.setWebViewClient(chatActivity.webViewClient);
                    lollipopFixedWebView.setWebChromeClient(chatActivity.webChromeClient);
                    // This static call applies to every WebView in the process, not just this one.
                    WebView.setWebContentsDebuggingEnabled(false);
                    lollipopFixedWebView.getSettings().setJavaScriptEnabled(true);
                    lollipopFixedWebView.getSettings().setDomStorageEnabled(true);
                    BridgeConfig bridgeConfig = new BridgeConfig((byte) 3, false);
                    // The bridge object is reachable from page JavaScript under the name "Native".
                    lollipopFixedWebView.addJavascriptInterface(new JsBridge(bridgeConfig), "Native");
                    // The document-start script is registered for the "*" origin rule only when
                    // the WebView reports support for that feature.
                    if (WebViewFeatureCheck.isSupported("DOCUMENT_START_SCRIPT")) {
                        WebViewScripts.addDocumentStartScript(lollipopFixedWebView, "", DrawModifierKt.setOf("*"));
                    }
                    // The view is both stored on the activity and returned to the caller.
                    return lollipopFixedWebView;
                }
                case 15: {
                    GestureNode gestureNode = (GestureNode) this.target;
                    OffsetValue offsetValue = (OffsetValue) obj;
                    // Each offset launches its own coroutine in the node's scope.
                    CoroutineLauncher.launch(gestureNode.getCoroutineScope(), null, null, new DragRotateHandler(gestureNode, offsetValue, null, (byte) 1), 3);
                    return UnitValue.INSTANCE;
                }
                case 16:
                    // A non-null throwable cancels the signal, and a null argument leaves it
                    // untouched.
                    if (((Throwable) obj) != null) {
                        ((CancellationSignal) this.target).cancel();
                    }
                    return UnitValue.INSTANCE;
                case 17: {
                    ViewHolderNode holderNode = (ViewHolderNode) this.target;
                    Alignment2 alignment2 = (Alignment2) obj;
                    ViewWrapper viewWrapper = holderNode.viewWrapper;
                    // The wrapper is created on first use and cached on the node, so later calls
                    // return the same instance.
                    if (viewWrapper == null) {
                        View view = holderNode.view;
                        viewWrapper = new ViewWrapper(view);
                        holderNode.viewWrapper = viewWrapper;
                    }
                    return viewWrapper;
                }
                case 18: {
                    TagLookupKey lookupKey = (TagLookupKey) this.target;
                    Alignment2 alignment2 = (Alignment2) obj;
                    LocalKey localKey = LocalViewKeys.LOCAL_VIEW;
                    TaggedHolder taggedHolder = (TaggedHolder) LocalReader.read(alignment2, localKey);
                    // For a TaggedKey, the view and then each ancestor is checked for the key's
                    // tag, the first non-null tag wins, and the search ends when a parent is not a
                    // View. Any other key type yields null.
                    if (lookupKey instanceof TaggedKey) {
                        View view = taggedHolder.view;
                        while (view != null) {
                            Object tag = view.getTag(((TaggedKey) lookupKey).getTagKey());
                            if (tag != null) {
                                return tag;
                            }
                            ViewParent viewParent = ViewParents.getParent(view);
                            if (viewParent instanceof View) {
                                view = (View) viewParent;
                                continue;
                            }
                            view = null;
                        }
                        return null;
                    }
                    taggedHolder.getClass();
                    return null;
                }
                case 19: {
                    Pair2 pair2 = (Pair2) this.target;
                    // Only the first element of the pair is used, as the description.
                    SemanticsSetters.setDescription((WeatherSlot) obj, (String) pair2.first);
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    ChartData chartData = (ChartData) this.target;
                    float floatValue = ((Float) obj).floatValue();
                    ProgressHolder progressHolder = chartData.scroller.getProgress();
                    // Adds the delta to the current progress, so 0.3 plus 0.2 sets 0.5.
                    progressHolder.setValue(progressHolder.current.getFloat() + floatValue);
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    ChartSeries chartSeries = (ChartSeries) this.target;
                    float floatValue2 = ((Float) obj).floatValue();
                    ProgressHolder progressHolder2 = chartSeries.scroller.getProgress();
                    // Same update as kind 20, applied to the series' scroller.
                    progressHolder2.setValue(progressHolder2.current.getFloat() + floatValue2);
                    return UnitValue.INSTANCE;
                }
                case 22:
                    return DiskLruCache.b((DiskLruCache) this.target, (IOException) obj);
                case 23: {
                    DiskLruCache2 diskLruCache2 = (DiskLruCache2) this.target;
                    IOException iOException = (IOException) obj;
                    // The exception is recorded only as a flag and is not rethrown.
                    diskLruCache2.hasErrors = true;
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    MultiStateHolder multiStateHolder = (MultiStateHolder) this.target;
                    FocusTraversalNode traversalNode = (FocusTraversalNode) obj;
                    // A detached node cuts off its whole subtree.
                    if (!traversalNode.node.isAttached) {
                        return TraversalAction.SkipSubtreeAndContinueTraversal;
                    }
                    FocusTraversalNode child = traversalNode.pendingChild;
                    TraversalAction action = TraversalAction.ContinueTraversal;
                    if (child != null) {
                        // The pending child is visited with a fresh visitor of the same kind, and
                        // its descendants are traversed only if that visit returns
                        // ContinueTraversal.
                        ActionFunction visitor = new ActionFunction(multiStateHolder, (byte) 24);
                        if (visitor.invoke(child) == action) {
                            ListItemOptions.traverseDescendants(child, visitor);
                        }
                    }
                    // The pending fields are cleared whether or not a child was present, so each
                    // pending child is handled once.
                    traversalNode.pendingChild = null;
                    traversalNode.pendingOwner = null;
                    return action;
                }
                case 25: {
                    ClientStateFunction stateFunction = (ClientStateFunction) this.target;
                    Titled titled = (Titled) obj;
                    // Items that are not ClientStateEntry always pass, and the rest pass only when
                    // the state function returns true.
                    return titled instanceof ClientStateEntry ? ((Boolean) stateFunction.invoke(titled)).booleanValue() : true;
                }
                case 26: {
                    EditCommand editCommand = (EditCommand) this.target;
                    EditCommand editCommand2 = (EditCommand) obj;
                    // The command this function was built with gets " > " and all others three
                    // spaces of the same width, so the list lines up.
                    String str = editCommand == editCommand2 ? " > " : "   ";
                    if (editCommand2 instanceof CommitTextCommand) {
                        CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand2;
                        // Reports the text length rather than the text itself, together with the
                        // cursor position.
                        return str.concat(Strings.concatWithInts("CommitTextCommand(text.length=", commitTextCommand.text.value.length(), ", newCursorPosition=", commitTextCommand.newCursorPosition, ")"));
                    } else if (editCommand2 instanceof SetComposingTextCommand) {
                        SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) editCommand2;
                        return str.concat(Strings.concatWithInts("SetComposingTextCommand(text.length=", setComposingTextCommand.text.value.length(), ", newCursorPosition=", setComposingTextCommand.newCursorPosition, ")"));
                    } else {
                        if (editCommand2 instanceof SelectionEditCommand) {
                            return str.concat(editCommand2.toString());
                        }
                        if (editCommand2 instanceof DeleteEditCommand) {
                            return str.concat(editCommand2.toString());
                        }
                        if (editCommand2 instanceof DeleteCodePointsEditCommand) {
                            return str.concat(editCommand2.toString());
                        }
                        if (editCommand2 instanceof RegionEditCommand) {
                            return str.concat(editCommand2.toString());
                        }
                        if (editCommand2 instanceof FinishComposingTextCommand) {
                            return str.concat("FinishComposingTextCommand()");
                        }
                        if (editCommand2 instanceof DeleteAllCommand) {
                            return str.concat("DeleteAllCommand()");
                        }
                        // Unrecognised subclasses are named by simple class name, and a null
                        // simple name prints as the anonymous placeholder.
                        String simpleName = ClassNames.of(editCommand2.getClass()).getSimpleName();
                        return str.concat("Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName));
                    }
                }
                case 27: {
                    LabeledItem labeledItem = (LabeledItem) this.target;
                    SemanticsSetters.setDescription((WeatherSlot) obj, labeledItem.label);
                    return UnitValue.INSTANCE;
                }
                case 28:
                    return EditorViewModel.saveNewEntry((EditorViewModel) this.target, (String) obj);
                default: {
                    PublicKey publicKey = (PublicKey) this.target;
                    byte[] bArr = (byte[]) obj;
                    bArr.getClass();
                    // RSA in OAEP mode with SHA-256 for both the digest and MGF1, where mode 1 is
                    // Cipher.ENCRYPT_MODE. A single doFinal means the input must fit one block,
                    // which is at most 190 bytes for a 2048-bit key.
                    Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
                    cipher.init(1, publicKey, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
                    // Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
                    String encodeToString = Base64.encodeToString(cipher.doFinal(bArr), 2);
                    encodeToString.getClass();
                    return encodeToString;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows every failure, including the cipher's checked exceptions, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from the cipher) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable propagate as it is, and the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
