/*
 * Gathers static helpers for a Compose-based Android app, with a static initializer building
 * shared composable lambda wrappers, semantics keys and Play services SMS feature descriptors.
 * Durations flow from parseIsoDuration through LockBase.scaleDuration and addDurations into
 * durationOfLong, which packs the value with packNanos or packMillis. drawPathData replays vector
 * path nodes and hands arcs to addArcTo, parsePropertyList sniffs the format with readBytes, and
 * getChildNodeValues relies on hasSettledState. The composables follow the composer's order of
 * starting a restart group, computing change bits, remembering values, emitting and ending the
 * group. writeMultimap and populateMultimap share one stream layout, so they must be used as a
 * pair.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.Feature;
import com.bridaren.app.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import sun.misc.Unsafe;

/**
 * The class is abstract only because of compute; every other member is static and is used without
 * an instance.
 */
public abstract class CoroutineBuilders {
    /**
     * Wrappers built once in the static initializer, each pairing a lambda holder with its own
     * integer key and a false flag.
     */
    public static final KeyedComposableLambda mainLambda;
    public static final KeyedComposableLambda listItemLambda;
    public static final KeyedComposableLambda toolbarLambda;
    public static final KeyedComposableLambda sheetLambda;
    public static final KeyedComposableLambda menuLambda;
    public static final KeyedComposableLambda firstTileLambda;
    public static final KeyedComposableLambda secondTileLambda;
    public static final KeyedComposableLambda thirdTileLambda;
    public static final KeyedComposableLambda fourthTileLambda;
    public static final KeyedComposableLambda fifthTileLambda;
    public static final KeyedComposableLambda sixthTileLambda;
    public static final KeyedComposableLambda seventhTileLambda;
    public static final KeyedComposableLambda eighthTileLambda;
    public static final KeyedComposableLambda ninthTileLambda;
    public static final int[] countOptions;
    /**
     * Each semantics key is built from a name, a boolean flag and a merge policy chosen by a byte
     * tag; AccessibilityClassName is the only key that passes true.
     */
    public static final SemanticsPropertyKey testTagsAsResourceId;
    public static final SemanticsPropertyKey accessibilityClassName;
    public static final SemanticsPropertyKey credentialRequest;
    /**
     * Play services Feature descriptors, each a name with a version number; smsFeatures holds four
     * of them.
     */
    public static final Feature smsRetrieveFeature;
    public static final Feature[] smsFeatures;

    static {
        // Byte tags go to the holder constructors unchanged. TileLambdas backs all nine tile
        // wrappers with tags 9 through 15 and then 7 and 8, so no two tile wrappers share a tag.
        MainLambdas mainLambdas = new MainLambdas((byte) 28);
        mainLambda = new KeyedComposableLambda(mainLambdas, 210148896, false);
        ListItemLambdas listItemLambdas = new ListItemLambdas((byte) 5);
        listItemLambda = new KeyedComposableLambda(listItemLambdas, -390715514, false);
        ToolbarLambdas toolbarLambdas = new ToolbarLambdas((byte) 29);
        toolbarLambda = new KeyedComposableLambda(toolbarLambdas, -1453257125, false);
        SheetLambdas sheetLambdas = new SheetLambdas((byte) 24);
        sheetLambda = new KeyedComposableLambda(sheetLambdas, 1028289691, false);
        MenuLambdas menuLambdas = new MenuLambdas((byte) 7);
        menuLambda = new KeyedComposableLambda(menuLambdas, 900687174, false);
        TileLambdas tileLambdas = new TileLambdas((byte) 9);
        firstTileLambda = new KeyedComposableLambda(tileLambdas, 1364962382, false);
        TileLambdas tileLambdas2 = new TileLambdas((byte) 10);
        secondTileLambda = new KeyedComposableLambda(tileLambdas2, 468076838, false);
        TileLambdas tileLambdas3 = new TileLambdas((byte) 11);
        thirdTileLambda = new KeyedComposableLambda(tileLambdas3, -908229598, false);
        TileLambdas tileLambdas4 = new TileLambdas((byte) 12);
        fourthTileLambda = new KeyedComposableLambda(tileLambdas4, -16581846, false);
        TileLambdas tileLambdas5 = new TileLambdas((byte) 13);
        fifthTileLambda = new KeyedComposableLambda(tileLambdas5, 362887463, false);
        TileLambdas tileLambdas6 = new TileLambdas((byte) 14);
        sixthTileLambda = new KeyedComposableLambda(tileLambdas6, 1161823037, false);
        TileLambdas tileLambdas7 = new TileLambdas((byte) 15);
        seventhTileLambda = new KeyedComposableLambda(tileLambdas7, 249376252, false);
        TileLambdas tileLambdas8 = new TileLambdas((byte) 7);
        eighthTileLambda = new KeyedComposableLambda(tileLambdas8, 1819214468, false);
        TileLambdas tileLambdas9 = new TileLambdas((byte) 8);
        ninthTileLambda = new KeyedComposableLambda(tileLambdas9, -2022746308, false);
        countOptions = new int[]{13, 15, 14};
        testTagsAsResourceId = new SemanticsPropertyKey("TestTagsAsResourceId", false, new SemanticsMergePolicies((byte) 15));
        SemanticsMergePolicies classNamePolicy = new SemanticsMergePolicies((byte) 7);
        accessibilityClassName = new SemanticsPropertyKey("AccessibilityClassName", true, classNamePolicy);
        credentialRequest = new SemanticsPropertyKey("CredentialRequest", false, new SemanticsMergePolicies((byte) 16));
        Feature[] features = new Feature[4];
        features[0] = new Feature("sms_code_autofill", 2L);
        features[1] = new Feature("sms_code_browser", 2L);
        smsRetrieveFeature = new Feature("sms_retrieve", 1L);
        Feature userConsent = new Feature("user_consent", 3L);
        // Reusing the field's instance makes smsRetrieveFeature and smsFeatures[2] the same
        // object, placed after the two version 2 features and before user_consent.
        features[2] = smsRetrieveFeature;
        features[3] = userConsent;
        smsFeatures = features;
    }

    /**
     * Reads the layout that writeMultimap emits after its leading key count; the caller reads that
     * count itself and passes it in as distinctKeys. For each key it reads the key object and a
     * value count, then that many values, adding them to the collection multimap.get returns, so
     * the values are stored only if that collection is live. A distinctKeys or value count of zero
     * reads nothing for that level.
     */
    public static void populateMultimap(MutableMultimap multimap, ObjectInputStream stream, int distinctKeys)
            throws IOException, ClassNotFoundException {
        for (int keyIndex = 0; keyIndex < distinctKeys; keyIndex++) {
            Collection values = multimap.get(stream.readObject());
            int valueCount = stream.readInt();
            for (int valueIndex = 0; valueIndex < valueCount; valueIndex++) {
                values.add(stream.readObject());
            }
        }
    }

    /**
     * Reads one byte at a time until length bytes are gathered or the stream ends, so the result
     * can be shorter than length. parsePropertyList passes Integer.MAX_VALUE to read to the end,
     * and a length of zero or less returns an empty array.
     */
    public static byte[] readBytes(InputStream stream, int length) throws IOException {
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
        int ret;
        int total = 0;
        // total is tested before read is called, so no byte past length is consumed from the
        // stream.
        while (total < length && (ret = stream.read()) != -1) {
            bytesOut.write(ret);
            total++;
        }
        return bytesOut.toByteArray();
    }

    /**
     * Returns a remembered, saveable NavController built from the given navigators, then registers
     * each navigator with the controller's provider. The Context comes from the composition local
     * read through consume.
     */
    public static final NavController createComposeView(ComposeChild[] children, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Context context = (Context) composerImpl.consume(LocalContextKey.LocalSecond);
        // The copy, not the caller's array, is what rememberSaveable receives as its inputs.
        Object[] childrenCopy = Arrays.copyOf(children, children.length);
        RelationDeleteRenderer relationDeleteRenderer = new RelationDeleteRenderer((byte) 29);
        ActionHandler2 actionHandler2 = new ActionHandler2(context, (byte) 2);
        ListHolder listHolder = new ListHolder(relationDeleteRenderer, actionHandler2, (byte) 23);
        // The initializer invoker is rebuilt only when the context instance changes or nothing was
        // remembered yet; otherwise the stored instance is reused.
        boolean booleanChanged = composerImpl.changedInstance(context);
        Object objRememberedValue = composerImpl.rememberedValue();
        if (booleanChanged || objRememberedValue == ComposerCompanion.EMPTY) {
            objRememberedValue = new ActionInvoker2(context, (byte) 13);
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        NavController initializeComponent = (NavController) SaveableHelpers.rememberSaveable(
                childrenCopy,
                listHolder,
                (Invokable) objRememberedValue,
                composerImpl,
                0);
        // Navigators are added on every call after the controller is obtained, whether or not it
        // was just created.
        for (ComposeChild composeChild : children) {
            initializeComponent.impl.navigatorProvider.addNavigator(composeChild);
        }
        return initializeComponent;
    }

    /**
     * With API 30 or later and a window, the keyboard is shown through an insets controller built
     * from the window and an AuthClient wrapping the view, using the API 35 class from 35 on. With
     * a null window or an older API it falls back to the input method system service.
     */
    public static final void showSoftInput(View view, Window window) {
        if (Build.VERSION.SDK_INT >= 30 && window != null) {
            AuthClient client = new AuthClient(view);
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 35 ? new InsetsControllerApi35(window, client)
                    : sdk >= 30 ? new InsetsControllerApi30(window, client)
                    : new InsetsControllerLegacy(window, client)).show(8);
            return;
        }
        Object systemService = view.getContext().getSystemService("input_method");
        // A missing service or one that is not an InputMethodManager leaves manager null, and the
        // method then does nothing.
        InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (manager != null) {
            manager.toggleSoftInput(1, 0);
        }
    }

    /**
     * Units up to SECONDS convert straight to nanoseconds because an int cannot leave that range:
     * Integer.MAX_VALUE seconds is about 2.15e18 ns, under the 4.61e18 ns bound used in
     * durationOfLong. Larger units go through durationOfLong, which range-checks.
     */
    public static final long toDuration(int value, DurationUnit unit) {
        if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
            return packNanos(TimeUnit.NANOSECONDS.convert(value, unit.timeUnit));
        }
        return durationOfLong(value, unit);
    }

    /**
     * Stores j in nanosecond form when it fits and in millisecond form otherwise. The bound is the
     * largest stored nanosecond count converted into j's unit; for MILLISECONDS it is about
     * 4.61e12, so values up to that keep nanosecond precision.
     */
    public static final long durationOfLong(long j, DurationUnit duration) {
        TimeUnit unit = duration.timeUnit;
        TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        long convert = unit.convert(4611686018426999999L, nanoseconds);
        if (-convert <= j && j <= convert) {
            return packNanos(nanoseconds.convert(j, unit));
        }
        // Out of nanosecond range with a unit of MILLISECONDS or larger: the magnitude is scaled
        // by LockBase.scaleDuration and the sign is reapplied. Long.MIN_VALUE is first raised to
        // -Long.MAX_VALUE because Math.abs would leave it negative.
        if (duration.compareTo(DurationUnit.MILLISECONDS) >= 0) {
            long sign = Long.signum(j);
            return packMillis(LockBase.scaleDuration(
                    Math.abs(j < -9223372036854775807L ? -9223372036854775807L : j), duration) * sign);
        }
        // Units smaller than MILLISECONDS convert to milliseconds and clamp to plus or minus
        // 4611686018427387903, the largest magnitude packMillis can shift left by one and add 1 to
        // without overflowing a long.
        return packMillis(ComposableHelpers.coerceIn(
                TimeUnit.MILLISECONDS.convert(j, unit),
                -4611686018427387903L,
                4611686018427387903L));
    }

    /**
     * Replays path nodes onto target, tracking the current point, the start of the current subpath
     * for ClosePath, and the last control point so smooth curves can mirror it. Relative nodes add
     * their offsets to the point and use the Path r-methods, while absolute nodes assign it. The
     * previous node decides whether a smooth node mirrors; before the loop it is the first node
     * itself, or ClosePath.EMPTY for an empty list.
     */
    public static final void drawPathData(List source, DrawPath target) {
        Path path = target.path;
        // The fill type is read before prepare and set again after it, so EVEN_ODD is kept and
        // every other type comes back as WINDING.
        Path.FillType fillType = path.getFillType();
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        int evenOddFlag = fillType == evenOdd ? 1 : 0;
        target.prepare();
        path.setFillType(evenOddFlag != 1 ? Path.FillType.WINDING : evenOdd);
        PathNode previous;
        if (source.isEmpty()) {
            previous = ClosePath.EMPTY;
        } else {
            previous = (PathNode) source.get(0);
        }
        int size = source.size();
        int index = 0;
        float controlX = 0.0F;
        float controlY = 0.0F;
        float currentX = 0.0F;
        float currentY = 0.0F;
        float segmentStartX = 0.0F;
        float segmentStartY = 0.0F;
        while (index < size) {
            PathNode node = (PathNode) source.get(index);
            // Closing returns both the current point and the control point to the subpath start,
            // so a following relative node is measured from there.
            if (node instanceof ClosePath) {
                target.close();
                controlX = segmentStartX;
                currentX = controlX;
                controlY = segmentStartY;
                currentY = controlY;
            } else if (node instanceof RelativeMoveTo) {
                // A relative move shifts the current point and also makes it the start of the new
                // subpath.
                RelativeMoveTo relativeMoveTo = (RelativeMoveTo) node;
                float dx = relativeMoveTo.dx;
                currentX += dx;
                float dy = relativeMoveTo.dy;
                currentY += dy;
                path.rMoveTo(dx, dy);
                segmentStartX = currentX;
                segmentStartY = currentY;
            } else if (node instanceof MoveTo) {
                MoveTo moveTo = (MoveTo) node;
                currentX = moveTo.x;
                currentY = moveTo.y;
                target.moveTo(currentX, currentY);
                segmentStartY = currentY;
                segmentStartX = currentX;
            } else if (node instanceof RelativeLineTo) {
                RelativeLineTo relativeLineTo = (RelativeLineTo) node;
                float dy = relativeLineTo.dy;
                float dx = relativeLineTo.dx;
                path.rLineTo(dx, dy);
                currentX += dx;
                currentY += dy;
            } else if (node instanceof LineTo) {
                LineTo lineTo = (LineTo) node;
                currentY = lineTo.y;
                currentX = lineTo.x;
                target.lineTo(currentX, currentY);
            } else if (node instanceof RelativeHorizontalLineTo) {
                float dx = ((RelativeHorizontalLineTo) node).dx;
                path.rLineTo(dx, 0.0F);
                currentX += dx;
            } else if (node instanceof HorizontalLineTo) {
                currentX = ((HorizontalLineTo) node).x;
                target.lineTo(currentX, currentY);
            } else if (node instanceof RelativeVerticalLineTo) {
                float dy = ((RelativeVerticalLineTo) node).dy;
                path.rLineTo(0.0F, dy);
                currentY += dy;
            } else if (node instanceof VerticalLineTo) {
                currentY = ((VerticalLineTo) node).y;
                target.lineTo(currentX, currentY);
            } else if (node instanceof RelativeCurveTo) {
                RelativeCurveTo relativeCurveTo = (RelativeCurveTo) node;
                path.rCubicTo(relativeCurveTo.dx1, relativeCurveTo.dy1, relativeCurveTo.dx2, relativeCurveTo.dy2,
                        relativeCurveTo.dx3, relativeCurveTo.dy3);
                // The control point is kept in absolute terms: with current point (10,10) and
                // second control offset (3,4), (13,14) is stored before the current point moves
                // on.
                controlX = relativeCurveTo.dx2 + currentX;
                controlY = relativeCurveTo.dy2 + currentY;
                currentX += relativeCurveTo.dx3;
                currentY += relativeCurveTo.dy3;
            } else if (node instanceof CurveTo) {
                CurveTo curveTo = (CurveTo) node;
                path.cubicTo(curveTo.x1, curveTo.y1, curveTo.x2, curveTo.y2, curveTo.x3, curveTo.y3);
                controlX = curveTo.x2;
                controlY = curveTo.y2;
                currentX = curveTo.x3;
                currentY = curveTo.y3;
            } else if (node instanceof RelativeSmoothCurveTo) {
                float reflectedX;
                float reflectedY;
                // The first control offset mirrors the last control point through the current
                // point, relative to it: current (4,4) with control (2,2) gives (2,2). After a
                // node that is not a curve the offset is zero, so the first control point equals
                // the current point.
                if (previous.isCurve) {
                    reflectedX = currentX - controlX;
                    reflectedY = currentY - controlY;
                } else {
                    reflectedX = 0.0F;
                    reflectedY = 0.0F;
                }
                RelativeSmoothCurveTo smoothCurveTo = (RelativeSmoothCurveTo) node;
                path.rCubicTo(reflectedX, reflectedY, smoothCurveTo.dx1, smoothCurveTo.dy1, smoothCurveTo.dx2,
                        smoothCurveTo.dy2);
                controlX = smoothCurveTo.dx1 + currentX;
                controlY = smoothCurveTo.dy1 + currentY;
                currentX += smoothCurveTo.dx2;
                currentY += smoothCurveTo.dy2;
            } else if (node instanceof SmoothCurveTo) {
                // Reflect the previous control point around the current point
                if (previous.isCurve) {
                    // currentX and currentY hold the mirrored point only long enough to pass it as
                    // the first control point; the end point replaces them a few lines later.
                    // Without a prior curve the current point itself serves as that control point.
                    currentX = currentX * 2.0F - controlX;
                    currentY = 2.0F * currentY - controlY;
                }
                SmoothCurveTo smoothCurveTo = (SmoothCurveTo) node;
                path.cubicTo(currentX, currentY, smoothCurveTo.x1, smoothCurveTo.y1, smoothCurveTo.x2,
                        smoothCurveTo.y2);
                controlX = smoothCurveTo.x1;
                controlY = smoothCurveTo.y1;
                currentX = smoothCurveTo.x2;
                currentY = smoothCurveTo.y2;
            } else if (node instanceof RelativeQuadTo) {
                RelativeQuadTo relativeQuadTo = (RelativeQuadTo) node;
                float dy2 = relativeQuadTo.dy2;
                float dx2 = relativeQuadTo.dx2;
                float dy1 = relativeQuadTo.dy1;
                float dx1 = relativeQuadTo.dx1;
                path.rQuadTo(dx1, dy1, dx2, dy2);
                // The control point is saved in absolute terms before the current point moves, so
                // a following smooth quad can mirror it.
                controlX = dx1 + currentX;
                controlY = dy1 + currentY;
                currentX += dx2;
                currentY += dy2;
            } else if (node instanceof QuadTo) {
                QuadTo quadTo = (QuadTo) node;
                currentY = quadTo.y2;
                currentX = quadTo.x2;
                controlY = quadTo.y1;
                controlX = quadTo.x1;
                path.quadTo(controlX, controlY, currentX, currentY);
            } else if (node instanceof RelativeSmoothQuadTo) {
                float reflectedX;
                float reflectedY;
                // Mirroring here depends on the previous node being a quad, not a cubic; the
                // mirrored offset also becomes the new absolute control point.
                if (previous.isQuad) {
                    reflectedX = currentX - controlX;
                    reflectedY = currentY - controlY;
                } else {
                    reflectedX = 0.0F;
                    reflectedY = 0.0F;
                }
                RelativeSmoothQuadTo smoothQuadTo = (RelativeSmoothQuadTo) node;
                float dy = smoothQuadTo.dy;
                float dx = smoothQuadTo.dx;
                path.rQuadTo(reflectedX, reflectedY, dx, dy);
                controlX = reflectedX + currentX;
                controlY = reflectedY + currentY;
                currentX += dx;
                currentY += dy;
            } else if (node instanceof SmoothQuadTo) {
                if (previous.isQuad) {
                    // As in the SmoothCurveTo branch, the current point briefly holds the mirrored
                    // control point, which is saved into controlX and controlY before the end
                    // point replaces it.
                    currentX = currentX * 2.0F - controlX;
                    currentY = 2.0F * currentY - controlY;
                }
                SmoothQuadTo smoothQuadTo = (SmoothQuadTo) node;
                float y = smoothQuadTo.y;
                float x = smoothQuadTo.x;
                path.quadTo(currentX, currentY, x, y);
                controlY = currentY;
                currentY = y;
                controlX = currentX;
                currentX = x;
            } else if (node instanceof RelativeArcTo) {
                RelativeArcTo relativeArcTo = (RelativeArcTo) node;
                // controlX and controlY briefly hold the absolute arc end, computed from the
                // offsets, and then become the current point.
                controlX = relativeArcTo.arcStartDx + currentX;
                controlY = relativeArcTo.arcStartDy + currentY;
                addArcTo(target, currentX, currentY, controlX, controlY, relativeArcTo.horizontalEllipseRadius,
                        relativeArcTo.verticalEllipseRadius, relativeArcTo.theta, relativeArcTo.isMoreThanHalf,
                        relativeArcTo.isPositiveArc);
                currentX = controlX;
                currentY = controlY;
            } else if (node instanceof ArcTo) {
                ArcTo arcTo = (ArcTo) node;
                controlY = arcTo.arcStartY;
                controlX = arcTo.arcStartX;
                addArcTo(target, currentX, currentY, controlX, controlY, arcTo.horizontalEllipseRadius,
                        arcTo.verticalEllipseRadius, arcTo.theta, arcTo.isMoreThanHalf, arcTo.isPositiveArc);
                currentY = controlY;
                currentX = controlX;
            } else {
                Unreachable.fail();
                return;
            }
            // previous is updated only after a node is drawn, so each smooth node looks at the
            // node just before it.
            index++;
            previous = node;
        }
    }

    /**
     * Runs block in the given context merged with the continuation's context and returns its
     * result or COROUTINE_SUSPENDED. The fold picks between a plain plus and a fuller merge
     * through newCoroutineContext, and ensureActive checks the merged context before any work
     * starts. An unchanged context runs block in place, a different interceptor dispatches it, and
     * otherwise it runs in place with the thread context swapped.
     */
    public static final Object startCoroutineUndispatched(CoroutineContextBase context, BinaryFunction block,
            Continuation4 continuation) {
        try {
            CoroutineContextBase oldContext = continuation.getContext();
            CoroutineContextBase newContext;
            if (!(Boolean) context.fold(Boolean.FALSE, new RelationDeleteRenderer((byte) 6))) {
                newContext = oldContext.plus(context);
            } else {
                newContext = ComposableLambdaFactory.newCoroutineContext(oldContext, context, false);
            }
            JobChecks.ensureActive(newContext);
            Object result;
            if (newContext == oldContext) {
                // With an unchanged context the block runs directly through a scope coroutine that
                // wraps the caller's continuation.
                CoroutineScopeHolder2 coroutineScopeHolder2 = new CoroutineScopeHolder2(continuation, newContext);
                result = SharedHelpers.invokeSuspendSafely(coroutineScopeHolder2, true, coroutineScopeHolder2, block);
            } else {
                ShapeTokens interceptorKey = ShapeTokens.interceptorKey;
                // A different interceptor means the block is created as a coroutine, intercepted
                // and resumed through that interceptor instead of running in place.
                if (!Intrinsics.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                    SuspendingCoroutine suspendingCoroutine = new SuspendingCoroutine(continuation, newContext);
                    try {
                        ContinuationUtils.resumeWith(GenericHelpers.intercepted(
                                GenericHelpers.createCoroutine(suspendingCoroutine, suspendingCoroutine, block)),
                                Unit.INSTANCE);
                    } catch (Throwable th) {
                        // A CancelledException is unwrapped to its cause; that cause both fails
                        // the coroutine and is rethrown, so callers see the underlying error.
                        Throwable cause = th;
                        if (cause instanceof CancelledException) {
                            cause = ((CancelledException) cause).cause;
                        }
                        suspendingCoroutine.resumeWith(new FailureResult(cause));
                        throw cause;
                    }
                    Unsafe unsafe;
                    long stateOffset;
                    // State 0 means the block has not finished, so it is moved to 1 by
                    // compare-and-swap and COROUTINE_SUSPENDED is returned. State 2 means it
                    // already finished: its result is unboxed and a HandledException is rethrown
                    // as its cause. Any other state is rejected, and the loop retries when another
                    // thread changes the state between the read and the swap.
                    do {
                        unsafe = UnsafeHolder2.UNSAFE;
                        stateOffset = SuspendingCoroutine.STATE_OFFSET;
                        int state = unsafe.getIntVolatile(suspendingCoroutine, stateOffset);
                        if (state != 0) {
                            if (state == 2) {
                                result = JobStates.unboxState(suspendingCoroutine.getResult());
                                if (result instanceof HandledException) {
                                    throw ((HandledException) result).cause;
                                }
                                return result;
                            }
                            CacheUpdater.throwIllegalState("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(suspendingCoroutine, stateOffset, 0, 1));
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                // Same interceptor but other elements differ: thread-context elements are
                // installed for the call and restored in finally even when block throws.
                ScopedContinuation scopedContinuation = new ScopedContinuation(continuation, newContext);
                CoroutineContextBase value = scopedContinuation.context;
                Object objUpdateThreadContext = ThreadContextUtils.updateThreadContext(value, null);
                try {
                    result = SharedHelpers.invokeSuspendSafely(scopedContinuation, true, scopedContinuation, block);
                } finally {
                    ThreadContextUtils.restoreThreadContext(value, objUpdateThreadContext);
                }
            }
            return result;
        } catch (Throwable th2) {
            // Every throwable, checked ones included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(th2);
        }
    }

    /**
     * Writes the key count, then for each key the key object, its value count and each value, in
     * the map's iteration order. asMap is called twice, so both calls must give the same map for
     * the count written to match the entries that follow.
     */
    public static void writeMultimap(MultimapSnapshot multimap, ObjectOutputStream stream) throws IOException {
        stream.writeInt(multimap.asMap().size());
        for (Map.Entry entry : (Set<Map.Entry>) multimap.asMap().entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeInt(((Collection) entry.getValue()).size());
            for (Object value : (Collection) entry.getValue()) {
                stream.writeObject(value);
            }
        }
    }

    /**
     * Composable that shows an overlay whose body is a remembered composable lambda over text and
     * content. The dirty word holds two bits per argument, 4 if text changed or else 2 and 32 if
     * content changed or else 16, merged with the caller's bits. When neither changed and bit 0 is
     * clear, dirty & 19 equals 18 and the body is skipped. Afterwards the restart scope gets a
     * block that reruns this call with the same arguments.
     */
    public static final void showTooltip(String text, Function1 content, Composer composer, int changed) {
        ScopeUpdate updateScope;
        ComposerImpl composerImpl;
        // Calling getClass throws NullPointerException for a null argument before any composer
        // work begins.
        text.getClass();
        content.getClass();
        composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(541303456);
        final int dirty = (composerImpl.changed(text) ? 4 : 2) | changed | (composerImpl.changedInstance(content) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object objRememberedValue = composerImpl.rememberedValue();
            // (dirty & 112) equals 32 only when content changed, so the callback is rebuilt then
            // or on first composition and reused otherwise.
            if (((dirty & 112) == 32) || objRememberedValue == ComposerCompanion.EMPTY) {
                objRememberedValue = new ValueCallbackInvoker(content, (byte) 0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            OverlayHost.show(
                    (Invokable) objRememberedValue,
                    null,
                    null,
                    ComposableLambdaFactory.rememberComposableLambda(
                            -1327507878,
                            new PlaceRenameContent(text, content, (byte) 0),
                            composerImpl
                    ),
                    composerImpl,
                    3072,
                    6
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restart block is set only when a scope exists, and it passes the caller's
            // changed bits rather than the computed dirty word.
            updateScope.block = new PlaceRenameContent(text, content, changed);
        }
    }

    /**
     * Same restart-group pattern as showTooltip with three arguments: checked sets 4 or 2, label
     * 32 or 16, onChange 256 or 128. The body is skipped when all three are unchanged and bit 0 is
     * clear, that is when dirty & 147 equals 146 (2 + 16 + 128). The click action is rebuilt only
     * when dirty & 896 is 256, meaning onChange changed.
     */
    public static final void showLabeledSwitch(boolean checked, String label, BinaryFunction onChange, Composer composer,
            int changed) {
        ScopeUpdate updateScope;
        ComposerImpl composerImpl;
        label.getClass();
        onChange.getClass();
        composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-408818845);
        final int dirty = (composerImpl.changed(checked) ? 4 : 2) | changed | (composerImpl.changed(label) ? 32 : 16)
                | (composerImpl.changedInstance(onChange) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            int instanceChanged = dirty & 896;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (instanceChanged == 256 || objRememberedValue == ComposerCompanion.EMPTY) {
                objRememberedValue = new NavigationClickAction(onChange, (byte) 13);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            OverlayHost.show(
                (Invokable) objRememberedValue,
                null,
                null,
                ComposableLambdaFactory.rememberComposableLambda(
                    -1040181091,
                        new EntryLambda(label, onChange, checked, (byte) 0),
                    composerImpl),
                composerImpl,
                3072,
                6
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new EntryLambda(checked, label, onChange, changed);
        }
    }

    /**
     * Emits one layout node for a tile: a sized, fully opaque box filled with the theme primary
     * color when selected, a click handler and horizontal padding of 8, holding a check icon when
     * selected and then the text. str is compared only when the caller left both bits of mask 6
     * clear, so bits the caller supplies for str take precedence.
     */
    public static final void drawTile(String str, boolean selected, Invokable onClick, Composer composer, int changed) {
        ContentAlignment alignment = ShapeTokens.center;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1637525134);
        final int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changed(str) ? 4 : 2) : changed)
                | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Colors base = Colors.BASE;
            Modifier3 modifier3Alpha = Effects.alpha(Effects.size(base, 104.0F, 128.0F), 1.0F);
            long color;
            // Each branch opens a replaceable group with its own key, so the slot layout stays
            // consistent when selected flips between compositions.
            if (selected) {
                composerImpl.startReplaceableGroup(1703631264);
                color = ((ThemeColors) composerImpl.consume(ColorResolver.KEY)).primary;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(1703632217);
                composerImpl.end(false);
                color = ItemKey.DEFAULT;
            }
            Modifier3 modifierBackground = ComposeHelper2.background(modifier3Alpha, color, BasicShapes.rectangle);
            // Bits 256 for onClick mean it changed; the ClickAction is then rebuilt, and otherwise
            // the remembered one is reused.
            int instanceChanged = (dirty & 896) == 256 ? 1 : 0;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (instanceChanged != 0 || objRememberedValue == ComposerCompanion.EMPTY) {
                objRememberedValue = new ClickAction(onClick, (byte) 26);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Modifier3 modifier3PaddingHv = PaddingFactory.paddingHvModifierDefault(
                    DelayUtils.withDefaultTapHandler(
                            modifierBackground,
                            false,
                            null,
                            null,
                            (Invokable) objRememberedValue,
                            15
                    ),
                    8.0F,
                    0.0F,
                    2
            );
            HorizontalBias horizontalBias = ShapeTokens.horizontalAlignment;
            TransitionState measurePolicy = TransitionFactory.rememberTransitionState(
                    new BorderStrokeSpec(2.0F, true, new AlignmentLambdas(horizontalBias, (byte) 3)),
                    ShapeTokens.verticalAlignment,
                    composerImpl,
                    6);
            // The composite key hash, current locals and resolved modifier are read before the
            // node starts and applied to it below.
            int iHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionContext2 compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier3 resolvedModifier = ComposeHelper2.resolveModifier(composerImpl, modifier3PaddingHv);
            composerImpl.startReusableNode();
            // While inserting, a new node is created from the factory; otherwise the node already
            // at this slot is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            GenericHelpers.update(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdates.updateLocalsAndHash(composerImpl, compositionLocalMap, NodeSetters.setCompositeKeyHash,
                    iHashCode, composerImpl);
            GenericHelpers.markNodeUpdated(composerImpl);
            GenericHelpers.update(composerImpl, NodeSetters.setModifier, resolvedModifier);
            if (selected) {
                composerImpl.startReplaceableGroup(2118925224);
                TileUpdate2.Image(
                        PainterResources.painterResource(R.drawable.ic_check, 6, composerImpl),
                        null,
                        ValueUtils.applyPipeline(alignment, Effects.padding(base, 18.0F)),
                        0L,
                        composerImpl,
                        48,
                        8
                );
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(2119209680);
                composerImpl.end(false);
            }
            TextStyleSpec bodyMedium = ((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).bodyMedium;
            TextWeight titleWeight = TextWeight.title;
            // dirty & 14 forwards str's change bits to Text, combined with fixed flags passed as
            // they are.
            TextComposable.Text(
                    str,
                    new SourceAdapter(alignment),
                    0L,
                    0L,
                    titleWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2, false, 1,
                    0,
                    bodyMedium,
                    composerImpl,
                    dirty & 14 | 0x180000,
                    24960, 110524
            );
            // end(true) closes the node opened by startReusableNode, after both the icon and the
            // text were emitted into it.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new TileUpdate(str, selected, onClick, changed);
        }
    }

    /**
     * Adds two values while treating plus and minus 4611686018427387903 as absorbing bounds.
     * Values inside the bounds cannot overflow a long when summed, and the sum is clamped, so 3e18
     * + 3e18 becomes the positive bound. A bound beats an ordinary value, two equal-signed bounds
     * give that bound, and opposite bounds give 9223372036854759646, which parseIsoDuration treats
     * as a failure.
     */
    public static final long addDurations(long first, long second) {
        if (first != 4611686018427387903L && first != -4611686018427387903L) {
            if (second != 4611686018427387903L && second != -4611686018427387903L) {
                return ComposableHelpers.coerceIn(first + second, -4611686018427387903L, 4611686018427387903L);
            }
            return second;
        }
        if (-4611686018427387903L < second && second < 4611686018427387903L) {
            return first;
        }
        // second ^ first is non-negative exactly when both have the same sign bit.
        if ((second ^ first) >= 0L) {
            return first;
        }
        return 9223372036854759646L;
    }

    /**
     * Bit 0 of mask replaces context with EmptyContext; the coroutine is started in DEFAULT mode
     * and returned so the caller can track it.
     */
    public static BackgroundCoroutine launch$default(ScopeHolder coroutineScope, ContextElement context,
            BinaryFunction block, int mask) {
        CoroutineContextBase scopeContext = ComposableLambdaFactory.withScope(coroutineScope,
                (mask & 1) != 0 ? EmptyContext.INSTANCE : context);
        BackgroundCoroutine coroutine = new BackgroundCoroutine(scopeContext, true);
        coroutine.start(StartMode.DEFAULT, coroutine, block);
        return coroutine;
    }

    /**
     * Closes closeable after work that may have failed with th. With th null, an exception from
     * close propagates through sneakyThrow; otherwise a close failure is added to th as suppressed
     * and swallowed, so th stays the primary error. A null closeable does nothing.
     */
    public static final void closeFinally(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable th2) {
                    JobFactory.addSuppressedThrowable(th, th2);
                    return;
                }
            }
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    /**
     * Visits the nodes under root with FilterKeys.KEY, letting each node add items and filter
     * functions to one collector, then builds the visible list. An item other than a separator is
     * kept only if every filter returns true. previous tracks only kept items, so for [A, sep, B,
     * sep, C] with B rejected the second separator follows a kept separator and the result is [A,
     * sep, C].
     */
    public static final FilteredItems collectFiltered(NodeRoot root) {
        FilterCollector collector = new FilterCollector();
        FunctionReferenceLambdas addFilter = new FunctionReferenceLambdas(1, collector, FilterCollector.class,
                "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 7);
        ChainedLambda collect = new ChainedLambda(collector, (byte) 12);
        // The visitor chains the collect step with addFilter bound to the same collector, so items
        // and filters accumulate together during one visit.
        ChainedLambda visitor = new ChainedLambda(collect, addFilter);
        LockBase.visitNodes(root, FilterKeys.KEY, visitor);
        ObjectArrayList result = new ObjectArrayList();
        ObjectArrayList items = collector.items;
        Object[] content = items.content;
        int size = items.size;
        int index = 0;
        int atStart = 1;
        FilterItem previous = null;
        SeparatorItem separator;
        while (true) {
            // separator is read on each pass so it still holds SeparatorItem.INSTANCE for the
            // trailing check after the loop ends.
            separator = SeparatorItem.INSTANCE;
            if (index >= size) {
                break;
            }
            FilterItem item = (FilterItem) content[index];
            handled: {
                // Leading separators and repeated separators are skipped
                if (atStart == 0 || item != separator) {
                    rejected: {
                        if (item != separator || previous != separator) {
                            if (item != separator) {
                                ObjectArrayList filters = collector.filters;
                                Object[] filterContent = filters.content;
                                int filterCount = filters.size;
                                for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                                    if (!(Boolean) ((Function1) filterContent[filterIndex]).invoke(item)) {
                                        break rejected;
                                    }
                                }
                            }
                            result.add(item);
                            atStart = 0;
                            previous = item;
                            break handled;
                        }
                    }
                    // A rejected item or a skipped repeated separator also ends the leading
                    // stretch.
                    atStart = 0;
                }
            }
            index++;
        }
        // Drop a trailing separator
        if ((FilterItem) (!result.isEmpty() ? result.content[result.size - 1] : null) == separator) {
            result.removeAt(result.size - 1);
        }
        // The read-only view is created once and cached on the list, so later calls on the same
        // list reuse it.
        ObjectListView view = result.listView;
        if (view == null) {
            view = new ObjectListView(result, (byte) 0);
            result.listView = view;
        }
        return new FilteredItems(view);
    }

    /**
     * Picks the font class from the Subtype entry. A missing or non-name Type is treated as Font,
     * and a different name is only logged. Type1 and MMType1 fonts whose descriptor has a
     * FontFile3 entry become PDType1CFont; TrueType, Type3 (which also gets the resource cache)
     * and Type0 map to their own classes. Unknown subtypes log a warning and fall back to
     * PDType1Font, while CIDFontType0 and CIDFontType2 are refused as top-level fonts through
     * ArgumentErrors.raise.
     */
    public static PDFont createFont(COSDictionary dictionary, ResourceCache resourceCache) {
        COSName typeKey = COSName.TYPE;
        COSName font = COSName.FONT;
        COSBase typeValue = dictionary.getDictionaryObject(typeKey);
        COSName type;
        if (typeValue instanceof COSName) {
            type = (COSName) typeValue;
        } else {
            type = font;
        }
        if (!font.equals(type)) {
            Log.e("PdfBox-Android", "Expected 'Font' dictionary but found '" + type.name + "'");
        }
        COSName subType = dictionary.getCOSName(COSName.SUBTYPE);
        if (COSName.TYPE1.equals(subType)) {
            COSBase descriptor = dictionary.getDictionaryObject(COSName.FONT_DESC);
            if (descriptor instanceof COSDictionary) {
                COSDictionary descriptorDictionary = (COSDictionary) descriptor;
                COSName fontFile3 = COSName.FONT_FILE3;
                if (descriptorDictionary.items.containsKey(fontFile3)) {
                    return new PDType1CFont(dictionary);
                }
            }
            return new PDType1Font(dictionary);
        }
        if (COSName.MM_TYPE1.equals(subType)) {
            COSBase descriptor = dictionary.getDictionaryObject(COSName.FONT_DESC);
            if (descriptor instanceof COSDictionary) {
                COSDictionary descriptorDictionary = (COSDictionary) descriptor;
                COSName fontFile3 = COSName.FONT_FILE3;
                if (descriptorDictionary.items.containsKey(fontFile3)) {
                    return new PDType1CFont(dictionary);
                }
            }
            return new PDMMType1Font(dictionary);
        }
        if (COSName.TRUE_TYPE.equals(subType)) {
            return new PDTrueTypeFont(dictionary);
        }
        if (COSName.TYPE3.equals(subType)) {
            return new PDType3Font(dictionary, resourceCache);
        }
        if (COSName.TYPE0.equals(subType)) {
            return new PDType0Font(dictionary);
        }
        if (!COSName.CID_FONT_TYPE0.equals(subType)) {
            if (!COSName.CID_FONT_TYPE2.equals(subType)) {
                Log.w("PdfBox-Android", "Invalid font subtype '" + subType + "'");
                return new PDType1Font(dictionary);
            }
            ArgumentErrors.raise("Type 2 descendant font not allowed");
            return null;
        }
        ArgumentErrors.raise("Type 0 descendant font not allowed");
        return null;
    }

    /**
     * Builds a controller with the graph navigator, created with the provider itself, plus compose
     * and dialog navigators; a null context throws NullPointerException from requireNonNull.
     */
    public static final NavController createNavController(Context context) {
        NavController navController = new NavController(Objects.requireNonNull(context));
        NavControllerImpl impl = navController.impl;
        NavigatorProvider provider = impl.navigatorProvider;
        provider.addNavigator(new NavGraphNavigator(provider));
        NavigatorProvider navigatorProvider = impl.navigatorProvider;
        navigatorProvider.addNavigator(new ComposeNavigator());
        navigatorProvider.addNavigator(new DialogNavigator());
        return navController;
    }

    /**
     * Approximates an elliptical arc from (x0,y0) to (x1,y1) with cubic curves appended to
     * builder.path. Both points are rotated by minus theta and divided by the radii so the ellipse
     * becomes a unit circle, the center is found there, and the arc is split into segments of at
     * most 45 degrees. Equal end points give dsq of 0 and nothing is drawn.
     */
    public static final void addArcTo(DrawPath builder, double x0, double y0, double x1, double y1, double a, double b,
            double theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        // theta arrives in degrees and is converted to radians for the trigonometry.
        double thetaRadians = theta / 180.0 * 3.141592653589793;
        double cosTheta = Math.cos(thetaRadians);
        double sinTheta = Math.sin(thetaRadians);
        // Points in the rotated, unit-circle space
        double x0p = (y0 * sinTheta + x0 * cosTheta) / a;
        double y0p = (y0 * cosTheta + -x0 * sinTheta) / b;
        double x1p = (y1 * sinTheta + x1 * cosTheta) / a;
        double y1p = (y1 * cosTheta + -x1 * sinTheta) / b;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double xm = (x0p + x1p) / 2.0;
        double ym = (y0p + y1p) / 2.0;
        double dsq = dy * dy + dx * dx;
        if (dsq != 0.0) {
            // s scales the chord (dx, dy) so its length equals the distance from the chord
            // midpoint to the center, sqrt(1 - dsq / 4); disc goes negative when the chord is
            // longer than 2, the unit circle's diameter.
            double disc = 1.0 / dsq - 0.25;
            if (disc < 0.0) {
                // Radii too small for the points: scale them up and retry
                double adjust = (float) (Math.sqrt(dsq) / 1.99999);
                addArcTo(builder, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc);
                return;
            }
            double s = Math.sqrt(disc);
            double sdx = dx * s;
            double sdy = s * dy;
            double cx;
            double cy;
            // Equal flags put the center on one side of the chord and unequal flags on the other,
            // selecting which of the two possible arcs is drawn.
            if (isMoreThanHalf == isPositiveArc) {
                cx = xm - sdy;
                cy = ym + sdx;
            } else {
                cx = xm + sdy;
                cy = ym - sdx;
            }
            double eta0 = Math.atan2(y0p - cy, x0p - cx);
            double sweep = Math.atan2(y1p - cy, x1p - cx) - eta0;
            // When the sign of the sweep disagrees with isPositiveArc, a full turn is added or
            // removed so the arc runs in the requested direction.
            if (isPositiveArc != sweep >= 0.0) {
                if (sweep > 0.0) {
                    sweep -= 6.283185307179586;
                } else {
                    sweep += 6.283185307179586;
                }
            }
            // The center is scaled back by the radii and rotated by theta into the original
            // coordinate space.
            double scaledCx = cx * a;
            double scaledCy = cy * b;
            double centerX = scaledCx * cosTheta - scaledCy * sinTheta;
            double centerY = scaledCy * cosTheta + scaledCx * sinTheta;
            // Each segment spans at most a quarter of pi; a sweep of pi gives 4 segments.
            int segments = (int) Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
            double cosRotation = Math.cos(thetaRadians);
            double sinRotation = Math.sin(thetaRadians);
            double cosEta = Math.cos(eta0);
            double sinEta = Math.sin(eta0);
            double negativeA = -a;
            double negativeACos = negativeA * cosRotation;
            double bSin = b * sinRotation;
            double negativeASin = negativeA * sinRotation;
            double bCos = b * cosRotation;
            double anglePerSegment = sweep / segments;
            // derivativeX and derivativeY are the ellipse tangent at the segment start; each pass
            // reuses the previous end tangent as the new start tangent.
            double derivativeX = negativeACos * sinEta - bSin * cosEta;
            int segment = 0;
            double derivativeY = cosEta * bCos + sinEta * negativeASin;
            double eta1 = eta0;
            while (segment < segments) {
                double eta2 = eta1 + anglePerSegment;
                double sinEta2 = Math.sin(eta2);
                double cosEta2 = Math.cos(eta2);
                double endX = a * cosRotation * cosEta2 + centerX - bSin * sinEta2;
                double endY = bCos * sinEta2 + (a * sinRotation * cosEta2 + centerY);
                double endDerivativeX = negativeACos * sinEta2 - bSin * cosEta2;
                double endDerivativeY = cosEta2 * bCos + sinEta2 * negativeASin;
                double delta = eta2 - eta1;
                double tanHalf = Math.tan(delta / 2.0);
                double sinDelta = Math.sin(delta);
                // alpha scales the end tangents to place the two inner control points; for a 45
                // degree segment tan(delta / 2) is about 0.414, giving alpha of about (sqrt(4.515)
                // - 1) * 0.707 / 3, roughly 0.265.
                double alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0;
                builder.path.cubicTo((float) (derivativeX * alpha + x0), (float) (derivativeY * alpha + y0),
                        (float) (endX - alpha * endDerivativeX), (float) (endY - alpha * endDerivativeY),
                        (float) endX, (float) endY);
                // The segment end becomes the next start, so x0 and y0 serve as the running point.
                x0 = endX;
                segment++;
                eta1 = eta2;
                derivativeY = endDerivativeY;
                derivativeX = endDerivativeX;
                y0 = endY;
            }
        }
    }

    // The low bit marks a millisecond value, a clear low bit a nanosecond value
    public static final long packMillis(long value) {
        return (value << 1) + 1L;
    }

    /**
     * The shift discards the top bit, so callers in this class pass only values already
     * range-checked.
     */
    public static final long packNanos(long value) {
        return value << 1;
    }

    /**
     * Tries every combination of large, medium and small counts, large outermost, and returns the
     * first candidate whose cost against largeSize is zero, or else the cheapest, ties keeping the
     * earlier one. index numbers the candidates from 1 in loop order. If any count array is empty
     * there are no candidates and the result is null.
     */
    public static FlexResult solveFlexWeights(float totalSize, float spacing, float preferredSmallSize, float minSmallSize,
            float maxSmallSize, int[] smallCounts, float mediumSize, int[] mediumCounts, float largeSize,
            int[] largeCounts) {
        FlexResult leastError = null;
        int index = 1;
        for (int largeCount : largeCounts) {
            for (int mediumCount : mediumCounts) {
                for (int smallCount : smallCounts) {
                    // n items need n - 1 gaps, so the spacing is removed before any sizes are
                    // assigned.
                    float available = totalSize - (largeCount + mediumCount + smallCount - 1) * spacing;
                    float smallSize = ComposableHelpers.clamp(preferredSmallSize, minSmallSize, maxSmallSize);
                    float large = largeCount;
                    float medium = mediumCount;
                    float small = smallCount;
                    // Small items start at the clamped preferred size and take an equal share of
                    // any surplus or deficit without leaving [min, max]. For total 100, no
                    // spacing, two small items preferring 20 in [10, 30] and one large of size 50,
                    // remaining is 10 and each small grows by 5 to 25.
                    float remaining = available - (smallSize * small + (mediumSize * medium + largeSize * large));
                    if (smallCount > 0 && remaining > 0.0F) {
                        smallSize = Math.min(remaining / small, maxSmallSize - smallSize) + smallSize;
                    } else if (smallCount > 0 && remaining < 0.0F) {
                        smallSize = Math.max(remaining / small, minSmallSize - smallSize) + smallSize;
                    }
                    if (smallCount <= 0) {
                        smallSize = 0.0F;
                    }
                    float halfMedium = medium / 2.0F;
                    // Large is solved so the items fill the available space with each medium equal
                    // to the mean of small and large: the example gives (100 - 2 * 25) / 1 = 50,
                    // and a medium would be 37.5.
                    float largeResult = (available - (small + halfMedium) * smallSize) / (halfMedium + large);
                    float mediumResult = (largeResult + smallSize) / 2.0F;
                    // With mediums present, up to 10 percent of their total moves between medium
                    // and large to bring large toward largeSize, shrinking mediums when large is
                    // too small and growing them when it is too big.
                    if (mediumCount > 0 && largeResult != largeSize) {
                        float difference = (largeSize - largeResult) * large;
                        float shift = Math.min(Math.abs(difference), 0.1F * mediumResult * medium);
                        if (difference > 0.0F) {
                            mediumResult -= shift / medium;
                            largeResult += shift / large;
                        } else {
                            mediumResult = shift / medium + mediumResult;
                            largeResult -= shift / large;
                        }
                    }
                    FlexResult flexResult = new FlexResult(index, smallSize, smallCount, mediumResult, mediumCount,
                            largeResult, largeCount);
                    if (leastError == null || flexResult.cost(largeSize) < leastError.cost(largeSize)) {
                        if (flexResult.cost(largeSize) == 0.0F) {
                            return flexResult;
                        }
                        leastError = flexResult;
                    }
                    index++;
                }
            }
        }
        return leastError;
    }

    /**
     * When disabled it chains Colors.BASE, the same value drawTile starts its modifier chain from,
     * instead of an InteractionElement carrying state.
     */
    public static final Modifier3 interactionIf(Modifier3 modifier, boolean enabled, InteractionState state) {
        return modifier.then(enabled ? new InteractionElement(state) : Colors.BASE);
    }

    /**
     * Collects one value per child of the node's layout node: primary values when hasSettledState
     * holds for that layout node and secondary values otherwise. The check runs once, so every
     * child uses the same choice. The casts require the children list to be an ObjectListView over
     * an ObjectListBase, whose count sizes the result.
     */
    public static final ArrayList getChildNodeValues(MeasurableNode node) {
        node.getClass();
        LayoutNodeFactory layoutNodeFactory = ((GraphicsLayer) node).getLayoutNode();
        boolean settled = hasSettledState(layoutNodeFactory);
        List children = layoutNodeFactory.getChildren();
        ObjectListView view = (ObjectListView) children;
        ObjectListBase backing = (ObjectListBase) view.source;
        ArrayList arrayList = new ArrayList<>(backing.count);
        int count = backing.count;
        for (int index = 0; index < count; index++) {
            LayoutNodeFactory child = (LayoutNodeFactory) view.get(index);
            arrayList.add(settled ? child.getPrimaryValue() : child.getSecondaryValue());
        }
        return arrayList;
    }

    public static final int getColumnIndexOrThrow(SQLiteStatement statement, String str) {
        statement.getClass();
        int columnIndex = LockBase.findColumnIndex(statement, str);
        // A negative index from findColumnIndex means no match; the exception then lists every
        // column name of the statement so the caller can see what was available.
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int columnCount = statement.getColumnCount();
        ArrayList list = new ArrayList<>(columnCount);
        for (int i = 0; i < columnCount; i++) {
            list.add(statement.getColumnName(i));
        }
        final String strJoinToString = CollectionUtils.joinToString(list, null, null, null, null, 63);
        throw new IllegalArgumentException(
                "Column '" + str + "' does not exist. Available columns: [" + strJoinToString + "]");
    }

    /**
     * Returns the shift for an ellipsized left-to-right line (paragraph direction 1) that starts
     * left of the layout, otherwise 0. The width from line start to the ellipsis plus the ellipsis
     * glyph is placed against the layout width, centered or with the full remaining width, and the
     * magnitude of lineLeft is added. With width 100, lineLeft -20, ellipsis start at 50 and a
     * 10-wide ellipsis, the content is 80 wide and the result is 40, or 30 when centered.
     */
    public static final float getEllipsisIndentLtr(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(i);
            float horizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart) - lineLeft;
            float fMeasureText = paint.measureText("…") + horizontal;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            float abs;
            float offset;
            if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                abs = Math.abs(lineLeft);
                offset = (layout.getWidth() - fMeasureText) / 2.0f;
            } else {
                abs = Math.abs(lineLeft);
                offset = layout.getWidth() - fMeasureText;
            }
            return offset + abs;
        }
        return 0.0f;
    }

    /**
     * Mirror for right-to-left lines (direction -1) that run past the right edge. The content
     * spans from the ellipsis start to lineRight plus the ellipsis, and the result is the negative
     * overflow minus the centered or remaining offset: width 100, lineRight 120, ellipsis start at
     * 50 and a 10-wide ellipsis give content 80, so -20 - 20 = -40, or -30 when centered.
     */
    public static final float getEllipsisIndentRtl(Layout layout, int i, Paint paint) {
        if (layout.getEllipsisCount(i) > 0) {
            int paragraphDirection = layout.getParagraphDirection(i);
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(i)) {
                int lineStart = layout.getLineStart(i);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
                float lineRight = layout.getLineRight(i) - primaryHorizontal;
                float fMeasureText = paint.measureText("…") + lineRight;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
                float overflow;
                float offset;
                if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                    overflow = layout.getWidth() - layout.getLineRight(i);
                    offset = (layout.getWidth() - fMeasureText) / 2.0f;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(i);
                    offset = layout.getWidth() - fMeasureText;
                }
                return overflow - offset;
            }
        }
        return 0.0f;
    }

    /**
     * A null view does nothing. Otherwise the controller choice matches showSoftInput but hides
     * the keyboard, and the fallback hides it using the view's window token.
     */
    public static final void hideSoftInput(View view, Window window) {
        if (view != null) {
            if (Build.VERSION.SDK_INT >= 30 && window != null) {
                AuthClient client = new AuthClient(view);
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new InsetsControllerApi35(window, client)
                        : sdk >= 30 ? new InsetsControllerApi30(window, client)
                        : new InsetsControllerLegacy(window, client)).hide(8);
                return;
            }
            Object systemService = view.getContext().getSystemService("input_method");
            InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Maps the layout state ordinal: 1 and 3 give true, 0 and 2 give false, and 4 defers to the
     * parent, recursing up the tree until another state decides. A node in state 4 without a
     * parent logs a warning and gives false, and any other ordinal goes to Unreachable.fail.
     */
    public static final boolean hasSettledState(LayoutNodeFactory layoutNode) {
        int ordinal = layoutNode.layoutState.state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return false;
                }
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        LayoutNodeFactory parent = layoutNode.getParent();
                        if (parent != null) {
                            return hasSettledState(parent);
                        }
                        ErrorLogger.warn("no parent for idle node");
                        return false;
                    }
                    Unreachable.fail();
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final LaunchedCoroutine launchCoroutine(ScopeHolder coroutineScope, CoroutineContextBase context,
            StartMode start, BinaryFunction block) {
        CoroutineContextBase scopeContext = ComposableLambdaFactory.withScope(coroutineScope, context);
        start.getClass();
        LaunchedCoroutine coroutine;
        // A LAZY start gets a coroutine class that also keeps block; every mode then calls start
        // with the coroutine as its own receiver.
        if (start == StartMode.LAZY) {
            coroutine = new LazyLaunchedCoroutine(scopeContext, block);
        } else {
            coroutine = new LaunchedCoroutine(scopeContext, true);
        }
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /**
     * Mask bit 0 replaces context with EmptyContext and bit 1 replaces start with DEFAULT.
     */
    public static LaunchedCoroutine launchCoroutine$default(ScopeHolder coroutineScope, CoroutineContextBase context,
            StartMode start, BinaryFunction block, int mask) {
        return launchCoroutine(coroutineScope, (mask & 1) != 0 ? EmptyContext.INSTANCE : context,
                (mask & 2) != 0 ? StartMode.DEFAULT : start, block);
    }

    public static Modifier3 withMarginModifier(Modifier3 modifier, Margin defaultMargin, int i) {
        // Bit 0x2 of i makes bottomSize NaN instead of 30 and bit 0x4 makes topSize NaN instead of
        // 12; other bits of i are ignored.
        float bottomSize = (i & 0x2) != 0 ? Float.NaN : 30.0F;
        float topSize = (i & 0x4) == 0 ? 12.0F : Float.NaN;
        return modifier.then(new MarginModifier(defaultMargin, bottomSize, topSize));
    }

    /**
     * Picks the format from the first bytes: bplist for binary, <?xml for XML, and an opening
     * parenthesis or brace for ASCII, while anything else goes to PlistErrors.formatError and
     * returns null. A stream that supports mark is peeked at 8 bytes and reset, the mark limit of
     * 10 covering the peek. Without mark support the whole stream is read first and at most 8
     * bytes are checked.
     */
    public static PlistObject parsePropertyList(InputStream stream) throws Exception {
        if (stream.markSupported()) {
            stream.mark(10);
            byte[] header = readBytes(stream, 8);
            String s = new String(header, 0, header.length);
            stream.reset();
            if (s.startsWith("bplist")) {
                byte[] bytes = readBytes(stream, Integer.MAX_VALUE);
                // The binary and ASCII branches read the stream to the end and close it here,
                // while the XML branch hands it on open and unread.
                stream.close();
                return BinaryPlistParser.parse(bytes);
            }
            if (s.startsWith("<?xml")) {
                return GenericHelpers.parseXmlPlist(stream);
            }
            if (!s.startsWith("(") && !s.startsWith("{")) {
                PlistErrors.formatError("The given data is not a valid property list. For supported format see http://code.google.com/p/plist");
                return null;
            }
            byte[] bytes = readBytes(stream, Integer.MAX_VALUE);
            stream.close();
            return AsciiPlistParser.parse(bytes);
        }
        byte[] bytes = readBytes(stream, Integer.MAX_VALUE);
        // Math.min keeps a stream shorter than 8 bytes from asking String for more bytes than
        // exist.
        String s = new String(bytes, 0, Math.min(8, bytes.length));
        if (s.startsWith("bplist")) {
            return BinaryPlistParser.parse(bytes);
        }
        if (s.startsWith("<?xml")) {
            return GenericHelpers.parseXmlPlist(new ByteArrayInputStream(bytes));
        }
        if (!s.startsWith("(") && !s.startsWith("{")) {
            PlistErrors.formatError("The given data is not a valid property list. For supported format see http://code.google.com/p/plist");
            return null;
        }
        return AsciiPlistParser.parse(bytes);
    }

    /**
     * Parses an ISO-8601 style duration such as -PT1H30M or P2DT0.5S into the packed form made by
     * durationOfLong. Malformed input calls ErrorLogger.warn and returns 0, and an unknown unit
     * letter throws IllegalArgumentException. Days may come only before T, and hours, minutes and
     * seconds only after it. Whole parts are summed through addDurations, the seconds fraction is
     * kept apart, and both are combined with DurationBits.sum.
     */
    public static long parseIsoDuration(String s) {
        if (s.length() != 0) {
            char firstChar = s.charAt(0);
            int start;
            int negative;
            // A leading plus or minus is skipped, and only a minus sets negative.
            if (firstChar != '+') {
                if (firstChar != '-') {
                    start = 0;
                } else {
                    start = 1;
                }
                negative = start;
            } else {
                negative = 0;
                start = 1;
            }
            if (s.length() > start) {
                if (s.charAt(start) == 'P') {
                    int index = start + 1;
                    // P with nothing after it is rejected as malformed.
                    if (index != s.length()) {
                        int inTimePart = 0;
                        DurationUnit previousUnit = null;
                        long total = 0L;
                        long fractionValue = 0L;
                        while (index < s.length()) {
                            char componentStart = s.charAt(index);
                            // T may appear once and must be followed by more text; a second T or a
                            // trailing T is malformed.
                            if (componentStart == 'T') {
                                if (inTimePart == 0) {
                                    index++;
                                    if (index != s.length()) {
                                        inTimePart = 1;
                                        continue;
                                    }
                                }
                                ErrorLogger.warn("");
                                return 0L;
                            }
                            DigitLimit limit = DigitLimit.MAX;
                            char signChar = s.charAt(index);
                            int digitIndex;
                            int sign;
                            // Each component may carry its own sign, which applies to that
                            // component's value only.
                            if (signChar != '+') {
                                if (signChar == '-') {
                                    digitIndex = index + 1;
                                    sign = -1;
                                } else {
                                    digitIndex = index;
                                    sign = 1;
                                }
                            } else {
                                digitIndex = index + 1;
                                sign = 1;
                            }
                            // Leading zeros are skipped so they never reach the digit
                            // accumulation.
                            for (; digitIndex < s.length() && s.charAt(digitIndex) == '0'; digitIndex++) {
                            }
                            long value = 0L;
                            while (true) {
                                overflow: {
                                    if (digitIndex < s.length()) {
                                        int digit = s.charAt(digitIndex);
                                        if (48 <= digit && digit < 58) {
                                            digit -= 48;
                                            long quotient = limit.quotient;
                                            // value may grow only while it is below
                                            // limit.quotient, or equal to it with a digit no
                                            // larger than limit.lastDigit, so value * 10 + digit
                                            // never passes the limit; the two shifts compute value
                                            // * 10.
                                            if (value <= quotient && (value != quotient || digit <= limit.lastDigit)) {
                                                value = (value << 3) + (value << 1) + digit;
                                                digitIndex++;
                                                continue;
                                            }
                                            // Too many digits: skip the rest and treat the value as infinite
                                            for (; digitIndex < s.length(); digitIndex++) {
                                                char skipped = s.charAt(digitIndex);
                                                if ('0' > skipped || skipped >= ':') {
                                                    break;
                                                }
                                            }
                                            // After an overflow the component is still accepted if
                                            // a unit character follows its digits, and it then
                                            // counts as the bound 4611686018427387903.
                                            if (digitIndex != s.length()
                                                    && digitIndex != index + (componentStart != '+' && componentStart != '-' ? 0 : 1)) {
                                                value = 4611686018427387903L;
                                                break overflow;
                                            }
                                            ErrorLogger.warn("");
                                            return 0L;
                                        }
                                    }
                                    // No digits at all, or digits running to the end with no unit
                                    // letter after them, is malformed.
                                    if (digitIndex == s.length()
                                            || digitIndex == index + (componentStart != '+' && componentStart != '-' ? 0 : 1)) {
                                        ErrorLogger.warn("");
                                        return 0L;
                                    }
                                }
                                char unitChar = s.charAt(digitIndex);
                                DurationUnit unit = DurationUnit.SECONDS;
                                // A fraction is read as 15 fixed digits, six high and nine low,
                                // each part padded with zeros: 1.5S gives high 500000 and low 0,
                                // so fraction is 5e14.
                                if (unitChar == '.') {
                                    int fractionStart = digitIndex + 1;
                                    digitIndex += 7;
                                    int highEnd = Math.min(digitIndex, s.length());
                                    int highIndex = fractionStart;
                                    int highDigits = 0;
                                    for (; highIndex < highEnd; highIndex++) {
                                        int digit = s.charAt(highIndex);
                                        if (48 > digit || digit >= 58) {
                                            break;
                                        }
                                        digit -= 48;
                                        highDigits = digit + ((highDigits << 3) + (highDigits << 1));
                                    }
                                    int missingHigh = 6 - (highIndex - fractionStart);
                                    for (int k = 0; k < missingHigh; k++) {
                                        highDigits = (highDigits << 1) + (highDigits << 3);
                                    }
                                    int lowEnd = Math.min(highIndex + 9, s.length());
                                    digitIndex = highIndex;
                                    int lowDigits = 0;
                                    for (; digitIndex < lowEnd; digitIndex++) {
                                        int digit = s.charAt(digitIndex);
                                        if (48 > digit || digit >= 58) {
                                            break;
                                        }
                                        digit -= 48;
                                        lowDigits = digit + ((lowDigits << 3) + (lowDigits << 1));
                                    }
                                    int missingLow = 9 - (digitIndex - highIndex);
                                    for (int k = 0; k < missingLow; k++) {
                                        lowDigits = (lowDigits << 1) + (lowDigits << 3);
                                    }
                                    // Digits past the fifteenth are skipped; the fraction needs at
                                    // least one digit and must be followed by S.
                                    for (; digitIndex < s.length(); digitIndex++) {
                                        char skipped = s.charAt(digitIndex);
                                        if ('0' > skipped || skipped >= ':') {
                                            break;
                                        }
                                    }
                                    if (digitIndex == fractionStart || digitIndex == s.length() || s.charAt(digitIndex) != 'S') {
                                        ErrorLogger.warn("");
                                        return 0L;
                                    }
                                    long signValue = sign;
                                    double fraction = highDigits * 1000000000L + lowDigits;
                                    long rounded;
                                    double factor;
                                    // unit is still SECONDS here because only an S suffix gets
                                    // this far; the product of fraction and factor is rounded and
                                    // then signed by the component's sign.
                                    switch (unit.ordinal()) {
                                        case 0:
                                            factor = 1e-15;
                                            rounded = CoroutineUtils.roundToLong(fraction * factor);
                                            break;
                                        case 1:
                                            factor = 1e-12;
                                            rounded = CoroutineUtils.roundToLong(fraction * factor);
                                            break;
                                        case 2:
                                            factor = 1e-09;
                                            rounded = CoroutineUtils.roundToLong(fraction * factor);
                                            break;
                                        case 3:
                                            factor = 1e-06;
                                            rounded = CoroutineUtils.roundToLong(fraction * factor);
                                            break;
                                        case 4:
                                            factor = 6e-05;
                                            rounded = CoroutineUtils.roundToLong(fraction * factor);
                                            break;
                                        case 5:
                                            factor = 0.0036;
                                            rounded = CoroutineUtils.roundToLong(fraction * factor);
                                            break;
                                        case 6:
                                            factor = 0.0864;
                                            rounded = CoroutineUtils.roundToLong(fraction * factor);
                                            break;
                                        default:
                                            Logs.log(unit, "Unknown unit: ");
                                            rounded = 0L;
                                            break;
                                    }
                                    // The fraction is assigned rather than added because the
                                    // ordering rule allows only one seconds component.
                                    fractionValue = rounded * signValue;
                                }
                                // digitIndex now points at the unit letter: the S after a
                                // fraction, or the letter right after the digits.
                                char unitName = s.charAt(digitIndex);
                                DurationUnit days = DurationUnit.DAYS;
                                if (unitName != 'D') {
                                    if (unitName != 'H') {
                                        if (unitName != 'M') {
                                            if (unitName != 'S') {
                                                unit = null;
                                            }
                                        } else {
                                            unit = DurationUnit.MINUTES;
                                        }
                                    } else {
                                        unit = DurationUnit.HOURS;
                                    }
                                } else {
                                    unit = days;
                                }
                                if (unit == null) {
                                    String message = "Unknown duration unit short name: " + s.charAt(digitIndex);
                                    throw new IllegalArgumentException(message);
                                }
                                // Each unit must come before the previous one in DurationUnit
                                // order, so PT1M1H and PT1H1H both fail.
                                if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                                    ErrorLogger.warn("Unexpected order of duration components");
                                    return 0L;
                                }
                                if (unit == days) {
                                    if (inTimePart != 0) {
                                        ErrorLogger.warn("");
                                        return 0L;
                                    }
                                    // Days are assigned rather than added because before T only D
                                    // is accepted, so a day component is always the first.
                                    total = LockBase.scaleDuration(value, unit) * sign;
                                } else {
                                    if (inTimePart == 0) {
                                        ErrorLogger.warn("");
                                        return 0L;
                                    }
                                    // The opposite-bound sentinel from addDurations ends parsing
                                    // as malformed.
                                    total = addDurations(total, LockBase.scaleDuration(value, unit) * sign);
                                    if (total == 9223372036854759646L) {
                                        ErrorLogger.warn("");
                                        return 0L;
                                    }
                                }
                                // Parsing resumes after the unit letter, and break leaves the
                                // digit loop for the next component.
                                index = digitIndex + 1;
                                previousUnit = unit;
                                break;
                            }
                        }
                        // total is read as milliseconds and fractionValue as nanoseconds when the
                        // two packed values are summed.
                        long result = DurationBits.sum(durationOfLong(total, DurationUnit.MILLISECONDS),
                                durationOfLong(fractionValue, DurationUnit.NANOSECONDS));
                        if (negative != 0) {
                            // An infinite result is returned unchanged even after a leading minus;
                            // every other result is negated.
                            if (result == DurationBits.INFINITE) {
                                return result;
                            }
                            result = DurationBits.negate(result);
                        }
                        return result;
                    }
                    ErrorLogger.warn("");
                    return 0L;
                }
                ErrorLogger.warn("");
                return 0L;
            }
            ErrorLogger.warn("No components");
            return 0L;
        }
        ErrorLogger.warn("The string is empty");
        return 0L;
    }

    public abstract int compute(int first, int second, IndexSource source);

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave methods that do not
     * declare it. Callers write throw sneakyThrow(...) so the compiler treats that path as ending,
     * though this method itself always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
