/*
 * Implements a one-argument callback whose behaviour is chosen by a byte tag. Each constructor
 * stores three captured objects, and invoke reads captured2 as the first value, captured1 as the
 * second and captured3 as the third. Each branch casts those values and the argument to the types
 * it needs. The branches cover lifecycle and LiveData observer setup that returns disposable
 * handles, drawing of interop views, text highlights and cached bitmaps, and per-frame animation,
 * scroll and drag steps. Others build menus and lazy lists, and route menu and rating choices to
 * activities. Most branches return the shared unit value; a few return a handle, a Boolean or a
 * library helper's result.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.bridaren.app.ChatActivity;
import com.bridaren.app.EditorActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.R;

import java.util.List;
import java.util.Random;

// Single-argument lambda whose behaviour is picked by the tag; what the three captured values mean depends on that tag.
public final class SwitchLambda3 implements Callback1 {
    /**
     * Read in invoke as the second value. Constructors take it from different parameter positions,
     * so each call site must pass values in the order its tag's branch casts them.
     */
    public final Object captured1;
    /**
     * Read in invoke as the first value, which is why the constructors fill it from their leading
     * parameter.
     */
    public final Object captured2;
    /**
     * Read in invoke as the third value; every constructor stores its third logical argument here.
     */
    public final Object captured3;
    /**
     * Selects the branch in invoke: 0 to 28 have explicit branches, and any other value falls
     * through to the default coroutine-launching branch.
     */
    public final byte tag;

    /**
     * Fixes the tag to 9, the scroll-animation step, with the container as first value, the
     * cancellable task as second and the session as third.
     */
    public SwitchLambda3(ScrollContainer container, ZeroAnimator animator, CancellableTask task, ScrollSession session) {
        this.tag = (byte) 9;
        this.captured2 = container;
        this.captured1 = task;
        this.captured3 = session;
    }

    /**
     * Fixes the tag to 12, the fling step, with lastValue as first, scrollTarget as second and
     * velocity as third; branch 12 updates both FloatValue holders in place.
     */
    public SwitchLambda3(FloatValue lastValue, ScrollTarget scrollTarget, FloatValue velocity, FlingContext flingContext) {
        this.tag = (byte) 12;
        this.captured2 = lastValue;
        this.captured1 = scrollTarget;
        this.captured3 = velocity;
    }

    /**
     * Generic form where the second value must be a Callback1, as branches 0, 4, 19, 20, 22, 24
     * and 25 expect.
     */
    public SwitchLambda3(Object captured2, Object captured3, Callback1 captured1, byte tag) {
        this.tag = (byte) tag;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured1 = captured1;
    }

    /**
     * The parameter named captured1 is stored in captured2 and read back as the first value, while
     * the one named captured2 becomes the second. The third value is typed as MutableLiveData2, as
     * branches such as 7, 17 and 26 cast it.
     */
    public SwitchLambda3(Object captured1, Object captured2, MutableLiveData2 captured3, byte tag) {
        this.tag = (byte) tag;
        this.captured2 = captured1;
        this.captured1 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Fully untyped form; the caller must match the casts of the branch chosen by tag, or invoke
     * throws ClassCastException.
     */
    public SwitchLambda3(Object captured2, Object captured1, Object captured3, byte tag) {
        this.tag = (byte) tag;
        this.captured2 = captured2;
        this.captured1 = captured1;
        this.captured3 = captured3;
    }

    /**
     * Copies the fields into locals, casts them per tag and runs one branch. Shared locals give
     * branches their defaults: Vertical orientation for the axis checks in 15 and 16, sign -1 for
     * 9, a null Boolean for 20 and the unit return value.
     */
    @Override
    public final Object invoke(Object obj) {
        UnitValue unit;
        byte tag = this.tag;
        // Compared against in branches 15 and 16 to pick the Y axis; anything else there is
        // treated as horizontal or X.
        LayoutOrientation orientation = LayoutOrientation.Vertical;
        // Default sign for branch 9, flipped to +1 only when the container scrolls in reverse.
        float sign = -1.0f;
        // Stays null only when branch 20 reaches the focus root; otherwise it is overwritten with
        // the handled result.
        Boolean bool = null;
        boolean handled = false;
        unit = UnitValue.INSTANCE;
        Object third = this.captured3;
        // The swap is intentional: second comes from captured1 and first from captured2, matching
        // how the constructors store their arguments.
        Object second = this.captured1;
        Object first = this.captured2;
        return switch (tag) {
            case 0 -> {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                Callback1 function1 = (Callback1) second;
                Action action = (Action) third;
                // The callback is wrapped in an observer and added to the owner's lifecycle at
                // once. The returned DisposableEffect (variant 0) keeps the action, owner and
                // observer together for the disposal side.
                FragmentStateObserver fragmentStateObserver = new FragmentStateObserver(function1, (byte) 0);
                lifecycleOwner.getLifecycle().addObserver(fragmentStateObserver);
                yield new DisposableEffect(action, lifecycleOwner, fragmentStateObserver, (byte) 0);
            }

            case 1 -> {
                ComposableLambdaBase composableLambdaBase = (InteropViewHolder) first;
                LayoutNodeFactory layoutNodeFactory = (LayoutNodeFactory) second;
                View view = (InteropViewHolder) third;
                RenderContext renderContext = ((DrawingScope) obj).getDrawContext().getCanvas();
                // Visibility 8 is View.GONE, so gone views are skipped entirely. For other views
                // the drawing flag is true only while this block runs and is reset right after the
                // draw.
                if (composableLambdaBase.view.getVisibility() != 8) {
                    composableLambdaBase.drawing = true;
                    Model model = layoutNodeFactory.owner;
                    // Only an owner that is a Listener3 gets the view drawn; for any other owner
                    // the flag is still toggled but nothing is painted.
                    Listener3 listener3 = model instanceof Listener3 ? (Listener3) model : null;
                    if (listener3 != null) {
                        // Unwraps the Compose render canvas to the platform Canvas that View.draw
                        // needs.
                        Canvas canvas = BitmapResult.nativeCanvas(renderContext);
                        listener3.getAndroidViewsHandler$ui().getClass();
                        view.draw(canvas);
                    }
                    composableLambdaBase.drawing = false;
                }
                yield unit;
            }

            case 2 -> {
                AnimatableValue animatableValue = (AnimatableValue) first;
                AnimationHost animationHost = (AnimationHost) second;
                AnimationState animationState = (AnimationState) third;
                AnimationController animationController = (AnimationController) obj;
                // Syncs the controller with the animatable's internal state before clamping, so
                // the clamp sees the latest frame value.
                AnimationStateUtils.syncState(animationController, animatableValue.internalState);
                MutableValueState valueState = (MutableValueState) animationController.valueState;
                Object invoke = animatableValue.clamp(valueState.getValue());
                // If clamping changed the value, for example a clamp that maps 120 to 100, the
                // clamped value is written to both states. The animation is then stopped and the
                // shared flag set, so the caller can tell the animation hit a bound.
                if (!EqualityUtilsKt.isEqual(invoke, valueState.getValue())) {
                    ((MutableValueState) animatableValue.internalState.valueState).setValue(invoke);
                    ((MutableValueState) animationHost.valueState).setValue(invoke);
                    animationController.stop();
                    animationState.value = true;
                }
                yield unit;
            }

            case 3 -> {
                FloatValue lastValue = (FloatValue) first;
                MutableStateHolder obtainValueState = (MutableStateHolder) second;
                FloatValue velocity = (FloatValue) third;
                AnimationController animationController2 = (AnimationController) obj;
                // Delta is the animation's current value minus the last value seen, so each frame
                // applies only the new movement. For example, last 10 and current 25 give delta
                // 15.
                float delta = ((Number) ((MutableValueState) animationController2.valueState).getValue()).floatValue() - lastValue.value;
                float previous = obtainValueState.offsetState.getFloat();
                obtainValueState.setOffset(previous + delta);
                // Measures how far the offset really moved. If setOffset clamps, the movement is
                // smaller than delta, e.g. 10 instead of 15.
                float abs = Math.abs(previous - obtainValueState.offsetState.getFloat());
                // Last value and velocity are recorded every frame, even when the animation is
                // about to stop, so a follow-up step can continue from them.
                lastValue.value = ((Number) ((MutableValueState) animationController2.valueState).getValue()).floatValue();
                velocity.value = ((Number) animationController2.converter.fromVector.invoke(animationController2.velocityVector)).floatValue();
                // More than 0.5 of unapplied movement means the offset hit a limit: with delta 15
                // and movement 10 the difference 5 stops the animation.
                if (Math.abs(delta - abs) > 0.5f) {
                    animationController2.stop();
                }
                yield unit;
            }

            case 4 -> {
                Callback1 function12 = (Callback1) second;
                MutableLiveData2 mutableLiveData2 = (MutableLiveData2) first;
                MutableLiveData2 textState = (MutableLiveData2) third;
                ScopeHolder scopeHolder1 = (ScopeHolder) obj;
                // Stores the whole new holder first; the text state is handled separately so the
                // callback fires only on text changes.
                mutableLiveData2.setValue(scopeHolder1);
                // The comparison must read the old text before it is overwritten on the next line;
                // otherwise the two would always be equal and the callback would never run.
                boolean t = EqualityUtilsKt.isEqual((String) textState.getValue(), scopeHolder1.annotated.text);
                textState.setValue(scopeHolder1.annotated.text);
                if (!t) {
                    function12.invoke(scopeHolder1.annotated.text);
                }
                yield unit;
            }

            case 5 -> {
                String string = (String) first;
                LaunchScope coroutineScope2 = (LaunchScope) second;
                DataStoreState dataStoreState2 = (DataStoreState) third;
                WeatherSlot slotData = (WeatherSlot) obj;
                // The click spec captures the launch scope and data store state; the handler built
                // from it is attached to the slot's onClick property together with the string.
                ClickSpec clickSpec = new ClickSpec(coroutineScope2, dataStoreState2, (byte) 0);
                PropertyRef[] properties = TextSetter.properties;
                slotData.set(StreamSource.onClick, new ClickHandler(string, clickSpec));
                yield unit;
            }

            case 6 -> {
                List list = (List) first;
                Callback3 function3 = (Callback3) second;
                ReadOnlyStateHolder readOnlyStateHolder = (ReadOnlyStateHolder) third;
                ComposeScope scope = (ComposeScope) obj;
                scope.getClass();
                // The item count is taken once here, so the emitted items match the list's size at
                // this moment. Each item's content is built from the list, the three-argument
                // callback and the read-only state.
                int size = list.size();
                ItemContent itemContent = new ItemContent(list, function3, readOnlyStateHolder, (byte) 0);
                ComposeScope.itemsDefault(scope, size, null, new ComposeLambdaWrapper(itemContent, 872972390, true), 6);
                yield unit;
            }

            case 7 -> {
                androidx.fragment.app.p fragment = (androidx.fragment.app.p) first;
                Context context = (Context) second;
                MutableLiveData2 mutableLiveDataWrapper = (MutableLiveData2) third;
                ((DisposableScope) obj).getClass();
                // Returns DisposableEffect variant 2 built from the first value, the context and
                // the live data wrapper.
                yield new DisposableEffect(fragment, context, mutableLiveDataWrapper, (byte) 2);
            }

            case 8 -> {
                LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) first;
                // The network passed in as the argument is read against the context and
                // connectivity manager, and the resulting state is pushed to the holder.
                ConnectivityState connectivityState = ConnectionHelper.readState((Context) second, (ConnectivityManager) third, (Network) obj);
                ((LifecycleScopeHolder) lifecycleOwner2).update(connectivityState);
                yield unit;
            }

            case 9 -> {
                ScrollContainer container = (ScrollContainer) first;
                CancellableTask task = (CancellableTask) second;
                ScrollSession session = (ScrollSession) third;
                float floatValue3 = (Float) obj;
                // By default the incoming scroll value is negated before dispatch. In reverse
                // direction it is passed through as is.
                if (container.reverseDirection) {
                    sign = 1.0f;
                }
                float f2 = sign * floatValue3;
                EventFlow logic = container.scrollLogic;
                // Converts the signed float into the logic's packed offset and applies its reverse
                // mapping before handing it to the session.
                long offset = logic.reverse(logic.toOffset(f2));
                EventFlow sessionLogic = session.logic;
                // The consumed offset is mapped back to a float and multiplied by the same sign,
                // so it is in the caller's direction again.
                float consumed = logic.toFloat(logic.reverse(sessionLogic.dispatch(sessionLogic.scrollScope, offset, 1))) * sign;
                // If less was consumed than requested, the animation has reached an edge and the
                // task is cancelled. For example, 30 consumed of 50 requested cancels it, and the
                // message records both numbers.
                if (Math.abs(consumed) < Math.abs(floatValue3)) {
                    task.cancel(CancellationFactory.create("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue3 + ")", null));
                }
                yield unit;
            }

            case 10 -> {
                TextEditorState textFieldState = (TextEditorState) first;
                ScopeHolder scopeHolder2 = (ScopeHolder) second;
                OffsetValue offsetMapping = (OffsetValue) third;
                DrawingScope drawScope = (DrawingScope) obj;
                GeneratedComponent layoutHolder = textFieldState.layoutResult();
                // Nothing is drawn, and the branch just returns unit, until a text layout exists.
                if (layoutHolder != null) {
                    RenderContext renderContext = drawScope.getDrawContext().getCanvas();
                    long previewRange = ((TextSpan) ((MutableValueState) textFieldState.previewRangeState).getValue()).packed;
                    long deletionRange = ((TextSpan) ((MutableValueState) textFieldState.deletionRangeState).getValue()).packed;
                    SelectionStyle layoutResult = layoutHolder.value;
                    ColorStyle colorStyle = layoutResult.paragraphs;
                    PathStyle pathStyle = layoutResult.input;
                    PaintHolder paint = textFieldState.highlightPaint;
                    long selectionColor = textFieldState.selectionBackground;
                    // Only one highlight is drawn, in priority order: a non-empty preview range,
                    // else a non-empty deletion range, else a non-empty selection.
                    if (!TextSpan.isCollapsed(previewRange)) {
                        paint.setColor(selectionColor);
                        // Range ends are mapped from original to transformed text offsets, because
                        // the layout path is built on the transformed text.
                        int start = offsetMapping.toTransformed(TextSpan.min(previewRange));
                        int end = offsetMapping.toTransformed(TextSpan.max(previewRange));
                        // A range that collapses after mapping, with start equal to end, produces
                        // no path.
                        if (start != end) {
                            renderContext.drawPath(layoutResult.pathForRange(start, end), paint);
                        }
                    } else if (!TextSpan.isCollapsed(deletionRange)) {
                        long textColor = pathStyle.textStyle.getColor();
                        ColorValue color = new ColorValue(textColor);
                        // A text colour equal to 16 is treated as no colour, so the highlight
                        // falls back to the unspecified colour.
                        if (textColor == 16) {
                            color = null;
                        }
                        long unspecified = ColorValue.UNSPECIFIED;
                        long baseColor = color != null ? color.packed : unspecified;
                        // The deletion highlight uses the text colour at one fifth of its own
                        // alpha: a fully opaque colour gives alpha 0.2, and alpha 0.5 gives 0.1.
                        paint.setColor(ColorValue.withAlpha((ColorValue.alpha(baseColor) * 0.20f), baseColor));
                        int start = offsetMapping.toTransformed(TextSpan.min(deletionRange));
                        int end = offsetMapping.toTransformed(TextSpan.max(deletionRange));
                        if (start != end) {
                            renderContext.drawPath(layoutResult.pathForRange(start, end), paint);
                        }
                    } else if (!TextSpan.isCollapsed(scopeHolder2.selection)) {
                        paint.setColor(selectionColor);
                        long selection = scopeHolder2.selection;
                        int start = offsetMapping.toTransformed(TextSpan.min(selection));
                        int end = offsetMapping.toTransformed(TextSpan.max(selection));
                        if (start != end) {
                            renderContext.drawPath(layoutResult.pathForRange(start, end), paint);
                        }
                    }
                    // Clipping applies only when the text overflows its bounds and the overflow
                    // mode is not 3.
                    boolean clip = layoutResult.hasVisualOverflow() && pathStyle.overflow != 3;
                    if (clip) {
                        long size = layoutResult.size;
                        // The size packs width in its upper and height in its lower 32 bits as
                        // integers. Each is converted to float and repacked as float bits, so 200
                        // by 50 becomes a rectangle from 0,0 to 200.0,50.0.
                        Token token = EqualityUtilsKt.makeRect(0L, (4294967295L & Float.floatToRawIntBits((int) (size & 4294967295L))) | ((long) Float.floatToRawIntBits((int) (size >> 32)) << 32));
                        // The canvas is saved before clipping so the matching restore in the
                        // finally block removes the clip even if painting throws.
                        renderContext.save();
                        RenderContext.clipRect(renderContext, token);
                    }
                    ShapeStyle shape = pathStyle.textStyle.spanStyle;
                    DecorationStyle decoration = shape.decoration;
                    ForegroundStyle foreground = shape.foreground;
                    // Null decoration, shadow and draw style are replaced with the NONE or empty
                    // defaults, so the paint calls never receive null.
                    if (decoration == null) {
                        decoration = DecorationStyle.NONE;
                    }
                    ShadowStyle shadow = shape.shadow;
                    if (shadow == null) {
                        shadow = ShadowStyle.NONE;
                    }
                    DrawingStyle drawStyle = shape.drawStyle;
                    if (drawStyle == null) {
                        drawStyle = EmptyScope.INSTANCE;
                    }
                    try {
                        FillBrush brush = foreground.getBrush();
                        UnspecifiedForeground unspecifiedForeground = UnspecifiedForeground.INSTANCE;
                        // A brush foreground paints with the brush and the foreground's alpha, or
                        // 1.0 when it is the unspecified singleton. Without a brush, a solid
                        // colour is used, falling back to the unspecified colour.
                        if (brush != null) {
                            ColorStyle.paintBrush(colorStyle, renderContext, brush, foreground != unspecifiedForeground ? foreground.getAlpha() : 1.0f, shadow, decoration, drawStyle);
                        } else {
                            long color = foreground != unspecifiedForeground ? foreground.getColor() : ColorValue.UNSPECIFIED;
                            ColorStyle.paintColor(colorStyle, renderContext, color, shadow, decoration, drawStyle);
                        }
                    } finally {
                        // Restore only when save was called above, keeping save and restore calls
                        // balanced on the canvas.
                        if (clip) {
                            renderContext.restore();
                        }
                    }
                }
                yield unit;
            }

            case 11 -> {
                Callback2 callback = (Callback2) first;
                MutableLiveData2 mutableLiveDataWrapper2 = (MutableLiveData2) second;
                ModelHolder modelHolder = (ModelHolder) third;
                boolean booleanValue3 = (Boolean) obj;
                // The wrapper is reset to false before either path runs. True invokes the callback
                // with "back"; false stores a new random int in the model holder.
                mutableLiveDataWrapper2.setValue(Boolean.FALSE);
                if (booleanValue3) {
                    callback.invoke("back", null);
                } else {
                    modelHolder.setIntValue(new Random().nextInt());
                }
                yield unit;
            }

            case 12 -> {
                FloatValue lastValue = (FloatValue) first;
                ScrollTarget scrollTarget = (ScrollTarget) second;
                FloatValue velocity = (FloatValue) third;
                AnimationController animationController3 = (AnimationController) obj;
                // Same per-frame pattern as branch 3, except scrollBy reports how much it
                // consumed. For example, last 5 and current 25 give delta 20.
                float delta = ((Number) ((MutableValueState) animationController3.valueState).getValue()).floatValue() - lastValue.value;
                float consumed = scrollTarget.scrollBy(delta);
                lastValue.value = ((Number) ((MutableValueState) animationController3.valueState).getValue()).floatValue();
                velocity.value = ((Number) animationController3.converter.fromVector.invoke(animationController3.velocityVector)).floatValue();
                // If only 12 of 20 is consumed, the 8 left over exceeds 0.5 and the fling
                // animation stops; small rounding gaps do not stop it.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationController3.stop();
                }
                yield unit;
            }

            case 13 -> {
                EmptyResult menu = (EmptyResult) first;
                Context context2 = (Context) second;
                Resource2 layoutModifier2 = (Resource2) third;
                ComposeLambdaDispatch menuScope = (ComposeLambdaDispatch) obj;
                List list2 = menu.items;
                int size2 = list2.size();
                // Entries are handled by index in list order; entry types other than the three
                // checked are skipped.
                for (int i = 0; i < size2; i++) {
                    MenuComponent entry = (MenuComponent) list2.get(i);
                    if (entry instanceof ImageBinding) {
                        ImageBinding imageBinding = (ImageBinding) entry;
                        LabelLambda labelLambda = new LabelLambda(imageBinding, (byte) 12);
                        // Image entries get a label lambda, an icon lambda only when the icon
                        // resource is not 0, and a click lambda built from the entry and the
                        // resource.
                        ComposeLambdaDispatch.addItem(menuScope, labelLambda, imageBinding.icon == 0 ? null : new ComposeLambdaWrapper(new IconLambda(imageBinding, (byte) 0), -1930700965, true), new SwitchLambda2(imageBinding, layoutModifier2, (byte) 24), 6);
                    } else if (entry instanceof TextProcessEntry) {
                        // Text-process entries are added only on API 28 or higher; on older
                        // devices they are silently dropped.
                        if (Build.VERSION.SDK_INT >= 28) {
                            ComposeNodeUpdater.addTextProcessEntry(menuScope, context2, (TextProcessEntry) entry);
                        }
                    } else if (entry instanceof MenuDivider) {
                        menuScope.entries.add(SharedHelpers.DIVIDER);
                    }
                }
                yield unit;
            }

            case 14 -> {
                SnapshotStateList snapshotStateListCreateSnapshotStateList = (SnapshotStateList) first;
                Item item = (Item) second;
                RemovalCallback removalCallback = (RemovalCallback) third;
                DisposableScope scope = (DisposableScope) obj;
                // The item is added as soon as the effect runs; the returned DisposableEffect
                // (variant 3) keeps the removal callback, item and list for the disposal side.
                snapshotStateListCreateSnapshotStateList.add(item);
                yield new DisposableEffect(removalCallback, item, snapshotStateListCreateSnapshotStateList, (byte) 3);
            }

            case 15 -> {
                LookaheadAware lookahead = (MeasureContext) first;
                Measurer measurer = (Measurer) second;
                PlaceableItem placeable = (PlaceableItem) third;
                Placeable2 placementScope = (Placeable2) obj;
                // During lookahead the offset is the anchor position of the target value, so
                // layout is measured where the state is heading. Otherwise it is the current
                // offset, which requireOffset must be able to provide.
                float offset = lookahead.isLookingAhead() ? measurer.anchoredState.anchors().positionOf(measurer.anchoredState.targetValueState.getValue()) : measurer.anchoredState.requireOffset();
                LayoutOrientation orientation2 = measurer.orientation;
                // The offset goes on one axis only: X for horizontal, Y for vertical, and the
                // other axis stays 0.
                float offsetX = orientation2 == LayoutOrientation.Horizontal ? offset : 0.0f;
                float offsetY = orientation2 == orientation ? offset : 0.0f;
                // The approaching flag is true only around this place call and is reset right
                // after it.
                placementScope.approaching = true;
                Placeable2.place(placementScope, placeable, CoroutineUtils.roundToInt(offsetX), CoroutineUtils.roundToInt(offsetY));
                placementScope.approaching = false;
                yield unit;
            }

            case 16 -> {
                Listener2 dragTarget = (Listener2) first;
                DraggableNode slider = (DraggableNode) second;
                LayoutOrientation orientation3 = (LayoutOrientation) third;
                long packedDelta = ((PixelOffset) obj).packed;
                // A reversed slider negates both components of the packed delta before the axis is
                // picked.
                long scaled = slider.reverseDirection ? OffsetMath.times(-1.0f, packedDelta) : OffsetMath.times(1.0f, packedDelta);
                Unused unused = EqualityUtils.DEFAULT;
                // The packed offset keeps x in the upper 32 bits and y in the lower 32 bits.
                // Vertical takes y, any other orientation takes x.
                float delta = Float.intBitsToFloat((int) (orientation3 == orientation ? scaled & 4294967295L : scaled >> 32));
                // Kind 0 routes the delta through the anchored state's drag scope, kind 1 calls
                // the listener's delta callback, and every other kind dispatches the raw delta to
                // the task.
                switch (dragTarget.kind) {
                    case 0:
                        AnchoredState anchoredState = (AnchoredState) dragTarget.target;
                        Dispatcher.dispatchDrag(anchoredState.dragScope, anchoredState.newOffset(delta));
                        break;
                    case 1:
                        ((Listener) dragTarget.target).onDelta.invoke(Float.valueOf(delta));
                        break;
                    default:
                        ((CancellableTask2) dragTarget.target).dispatchRawDelta(delta);
                        break;
                }
                yield unit;
            }

            case 17 -> {
                EditorActivity editorActivity = (EditorActivity) first;
                ReadOnlyStateHolder readOnlyStateHolder2 = (ReadOnlyStateHolder) second;
                MutableLiveData2 mutableLiveDataWrapper4 = (MutableLiveData2) third;
                // True hands the value read from the read-only state to the activity; false only
                // sets the wrapper to true.
                if (((Boolean) obj).booleanValue()) {
                    editorActivity.handleResult(EditorActivity.readValue(readOnlyStateHolder2));
                } else {
                    int i2 = EditorActivity.INSTANCE_FLAG;
                    mutableLiveDataWrapper4.setValue(Boolean.TRUE);
                }
                yield unit;
            }

            case 18 -> {
                DrawState drawState = (DrawState) first;
                float[] matrix = (float[]) second;
                ReadOnlyStateHolder readOnlyStateHolder3 = (MutableLiveData2) third;
                ContentHolder contentHolder = (ContentHolder) obj;
                contentHolder.getClass();
                DrawingCache drawingCache = contentHolder.cache;
                SizeHolder sizeHolder = (SizeHolder) readOnlyStateHolder3.getValue();
                matrix.getClass();
                SizeHolder sizeHolder2 = (SizeHolder) ((MutableValueState) drawState.coordinatesState).getValue();
                BitmapWrapper bitmap = (BitmapWrapper) ((MutableValueState) drawState.bitmapState).getValue();
                // The cached bitmap is drawn only when it exists and both enabled and ready are
                // true. The node must also be attached, both coordinate holders present and
                // attached, and the canvas hardware accelerated; otherwise only the content is
                // drawn.
                if (bitmap != null && ((Boolean) ((MutableValueState) drawState.enabledState).getValue()).booleanValue() && ((Boolean) ((MutableValueState) drawState.readyState).getValue()).booleanValue() && !drawState.node.isDetached && sizeHolder2 != null && sizeHolder2.isAttached() && sizeHolder != null && sizeHolder.isAttached() && BitmapResult.nativeCanvas(drawingCache.context.getCanvas()).isHardwareAccelerated()) {
                    // The matrix is reset and then filled with the transform from the source
                    // coordinates to the target coordinates, so no earlier frame's transform
                    // builds up.
                    MatrixUtils.reset(matrix);
                    sizeHolder.transformTo(sizeHolder2, matrix);
                    Format2 graphicsContext = drawingCache.context;
                    long savedSize = graphicsContext.getSize();
                    graphicsContext.getCanvas().save();
                    try {
                        ObjectWrapper transform = (ObjectWrapper) graphicsContext.transform;
                        ((Format2) transform.context).getCanvas().concat(matrix);
                        // The bitmap is drawn scaled by the inverse of its capture scale around
                        // the origin: a scale of 2 draws it at 0.5.
                        float inverseScale = 1.0f / drawState.scale;
                        transform.scale(inverseScale, inverseScale, 0L);
                        DrawingScope.drawBitmap(contentHolder, bitmap, null, 62);
                    } finally {
                        // Restores the canvas and the saved size even if drawing throws, undoing
                        // the concat and scale above.
                        ComposeSkipper.restore(graphicsContext, savedSize);
                    }
                }
                // Content is drawn after the bitmap in every case, so it always ends up on top.
                contentHolder.drawContent();
                yield unit;
            }

            case 19 -> {
                List list3 = (List) first;
                Callback1 function14 = (Callback1) second;
                Action action2 = (Action) third;
                ComposeScope scope = (ComposeScope) obj;
                scope.getClass();
                KeyLambda keyLambda = new KeyLambda((byte) 26);
                int size3 = list3.size();
                ComposeLambdaBase2 keyFactory = new ComposeLambdaBase2(keyLambda, list3, (byte) 12);
                ComposeLambdaBase3 contentType = new ComposeLambdaBase3(list3, (byte) 7);
                SuspendLambda3 itemContent = new SuspendLambda3(list3, function14, action2, (byte) 1);
                // The list size is taken once. Keys come from a key lambda over the list, content
                // types from the list, and each item's content from the list, callback and action.
                scope.items(size3, keyFactory, contentType, new ComposeLambdaWrapper(itemContent, 802480018, true));
                yield unit;
            }

            case 20 -> {
                FocusTarget focusState = (FocusTarget) first;
                Toolbar2 owner = (Toolbar2) third;
                Callback1 function15 = (Callback1) second;
                FocusTarget focusState2 = (FocusTarget) obj;
                // Reaching the current focus target gives false without calling the callback.
                // Landing on the owner's root calls fail and yields null; any other target yields
                // the callback's Boolean.
                if (!EqualityUtilsKt.isEqual(focusState2, focusState)) {
                    if (EqualityUtilsKt.isEqual(focusState2, owner.root)) {
                        CoroutineErrors.fail("Focus search landed at the root.");
                        yield bool;
                    }
                    handled = (Boolean) function15.invoke(focusState2);
                }
                bool = handled;
                yield bool;
            }

            case 21 -> {
                androidx.fragment.app.p fragment = (androidx.fragment.app.p) first;
                ComposeLambda4 observerSource = (ComposeLambda4) second;
                Item item3 = (Item) third;
                // Nothing happens for a null owner. Otherwise the observer is created for the item
                // and added only once the first value's view lifecycle is at least CREATED.
                if (((LifecycleOwner) obj) != null) {
                    Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                    if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                        lifecycle.addObserver((LifecycleObserver) observerSource.observerFactory.invoke(item3));
                    }
                }
                yield unit;
            }

            case 22 -> {
                ContentHolder contentHolder = (ContentHolder) first;
                DrawingCache cache = contentHolder.cache;
                LayerHandle layer = (LayerHandle) third;
                Callback1 function16 = (Callback1) second;
                DrawingScope drawScope2 = (DrawingScope) obj;
                // The holder's layer is swapped in for the callback and restored in the outer
                // finally, so nested draws see the outer layer again afterwards.
                LayerHandle previousLayer = contentHolder.layer;
                contentHolder.layer = layer;
                try {
                    DensityInfo density = drawScope2.getDrawContext().getDensity();
                    Orientation2 layoutDirection = drawScope2.getDrawContext().getLayoutDirection();
                    RenderContext canvas = drawScope2.getDrawContext().getCanvas();
                    long size = drawScope2.getDrawContext().getSize();
                    LayerRecord layerRecord = (LayerRecord) drawScope2.getDrawContext().layerRecord;
                    // The cache's draw context is saved and pointed at this scope's density,
                    // direction, canvas, size and layer record while the callback runs.
                    DensityInfo savedDensity = cache.context.getDensity();
                    Orientation2 savedLayoutDirection = cache.context.getLayoutDirection();
                    RenderContext savedCanvas = cache.context.getCanvas();
                    long savedSize = cache.context.getSize();
                    LayerRecord savedLayerRecord = (LayerRecord) cache.context.layerRecord;
                    cache.context.setDensity(density);
                    cache.context.setLayoutDirection(layoutDirection);
                    cache.context.setCanvas(canvas);
                    cache.context.setSize(size);
                    cache.context.layerRecord = layerRecord;
                    canvas.save();
                    try {
                        function16.invoke(contentHolder);
                    } catch (Throwable th) {
                        // On a throw the canvas and context are restored the same way before
                        // rethrowing, so the cache never keeps this scope's canvas.
                        canvas.restore();
                        cache.context.setDensity(savedDensity);
                        cache.context.setLayoutDirection(savedLayoutDirection);
                        cache.context.setCanvas(savedCanvas);
                        cache.context.setSize(savedSize);
                        cache.context.layerRecord = savedLayerRecord;
                        throw th;
                    }
                    // The normal path undoes the same steps: canvas restore first, then the saved
                    // context fields.
                    canvas.restore();
                    cache.context.setDensity(savedDensity);
                    cache.context.setLayoutDirection(savedLayoutDirection);
                    cache.context.setCanvas(savedCanvas);
                    cache.context.setSize(savedSize);
                    cache.context.layerRecord = savedLayerRecord;
                    yield unit;
                } finally {
                    contentHolder.layer = previousLayer;
                }
            }

            // Delegates to the lifecycle effect helper with owner, event, state wrapper and scope;
            // its result is returned directly.
            case 23 ->
                    LifecycleEffectKt.o((LifecycleOwner) first, (Lifecycle.Event) second, (MutableLiveData2) third, (DisposableScope) obj);
            // The third value is passed before the second to match the helper's parameter order;
            // the same holds for branch 25.
            case 24 ->
                    LifecycleEffectKt.p((LifecycleOwner) first, (LifecycleStartStopEffectScope) third, (Callback1) second, (DisposableScope) obj);
            case 25 ->
                    LifecycleEffectKt.l((LifecycleOwner) first, (LifecycleResumePauseEffectScope) third, (Callback1) second, (DisposableScope) obj);
            case 26 -> {
                LiveData liveData = (LiveData) second;
                LifecycleOwner viewLifecycleOwner = (LifecycleOwner) first;
                MutableLiveData2 mutableLiveDataWrapper5 = (MutableLiveData2) third;
                DisposableScope disposableScope = (DisposableScope) obj;
                // The observer forwards changes into the wrapper. It is tied to the owner's
                // lifecycle, and the handle returned (variant 5) holds the live data and observer.
                ChangeListener observer = new ChangeListener(mutableLiveDataWrapper5);
                liveData.observe(viewLifecycleOwner, observer);
                yield new DisposableHandle2(liveData, observer, (byte) 5);
            }

            case 27 -> {
                MainActivity mainActivity = (MainActivity) first;
                MutableLiveData2 mutableLiveDataWrapper6 = (MutableLiveData2) second;
                MutableLiveData2 mutableLiveDataWrapper7 = (MutableLiveData2) third;
                String str = (String) obj;
                int i3 = MainActivity.INSTANCE_FLAG;
                // getClass throws NullPointerException for a null string; unknown strings fall to
                // the empty default and do nothing.
                str.getClass();
                switch (str) {
                    // Shows the intro dialog by passing the fragment manager and its tag string to
                    // the dialog's s method.
                    case "gift":
                        androidx.fragment.app.b0 fragmentManager = mainActivity.getSupportFragmentManager();
                        fragmentManager.getClass();
                        GiftIntroDialog dialogFragment = new GiftIntroDialog();
                        dialogFragment.s(fragmentManager, "GiftIntroDialogFragment");
                        break;
                    case "login":
                        // Login and cloud both open the account screen and differ only in the
                        // flag; settings passes null or the cloud-services key.
                        mainActivity.openAccount(false);
                        break;
                    case "cloud":
                        mainActivity.openAccount(true);
                        break;
                    case "addons":
                        AddonsLauncher.open(mainActivity);
                        break;
                    case "settings":
                        mainActivity.openSettings(null);
                        break;
                    case "settings_cloud":
                        mainActivity.openSettings("menu_cloud_services");
                        break;
                    case "web":
                        // The web and verify routes only set observable state for other code to
                        // react to; no screen is opened here.
                        mutableLiveDataWrapper6.setValue(new WebRequest());
                        break;
                    case "verify":
                        mutableLiveDataWrapper7.setValue(Boolean.TRUE);
                        break;
                    default:
                }
                yield unit;
            }

            case 28 -> {
                MutableLiveData2 mutableLiveDataWrapper8 = (MutableLiveData2) first;
                Context context3 = (MainActivity) second;
                Context context4 = (Context) third;
                Integer num = (Integer) obj;
                int i4 = MainActivity.INSTANCE_FLAG;
                // The wrapper is reset to false first. A null rating then does nothing else, and
                // ratings of 0 or below change nothing more.
                mutableLiveDataWrapper8.setValue(Boolean.FALSE);
                if (num != null) {
                    // A rating of 4 or more opens the store listing for this package through the
                    // market URI scheme.
                    if (num.intValue() >= 4) {
                        String packageName = context3.getPackageName();
                        packageName.getClass();
                        try {
                            context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {
                            context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                        }
                        Toast.makeText(context3, R.string.rate_thank_positive, 1).show();
                        // Toast duration 1 is Toast.LENGTH_LONG. commit writes the preference
                        // synchronously, and the same value is stored on both rating paths.
                        PreferenceManager.getDefaultSharedPreferences(context4).edit().putInt("rate-called-int", 13330).commit();
                    } else if (num.intValue() >= 1) {
                        context3.startActivity(new Intent(context3, (Class<?>) ChatActivity.class));
                        Toast.makeText(context3, R.string.rate_thank_negative, 1).show();
                        PreferenceManager.getDefaultSharedPreferences(context4).edit().putInt("rate-called-int", 13330).commit();
                    }
                }
                yield unit;
            }

            default -> {
                LaunchScope coroutineScope = (LaunchScope) first;
                Invokable2 player = (Invokable2) second;
                Action onDone = (Action) third;
                // Launches a coroutine that drives the player with the float argument. When it
                // completes, for any reason, the completion callback runs with the player and the
                // done action.
                CoroutineLauncher.start(coroutineScope, null, null, new DelayedFloatCoroutine(player, ((Float) obj).floatValue(), null, (byte) 1), 3).invokeOnCompletion(new CompletionCallback(player, onDone, (byte) 1));
                yield unit;
            }
        };
    }
}
