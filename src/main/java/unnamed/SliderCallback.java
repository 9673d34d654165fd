/*
 * Single-argument callback whose byte selector, fixed at construction, picks the case that runs.
 * target is the object each case casts and acts on, and the argument is cast per case, so a target
 * or value of the wrong type for the chosen kind throws ClassCastException. The cases cover view
 * transforms, dialog display, serial descriptor building, scroll accounting, recomposer shutdown
 * and simple setters. Most return UnitValue.INSTANCE; a few return a computed value instead.
 */
package unnamed;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import com.bridaren.app.PreviewActivity;
import com.bridaren.app.mvvm.viewModel.SearchViewModel;

import java.util.List;
import java.util.concurrent.CancellationException;

/** Single-argument callback whose behaviour is selected by {@code kind}. */
public final class SliderCallback implements UnaryCallback {
    public final byte kind;
    public final Object target;


    public SliderCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The middle argument is ignored.
     */
    public SliderCallback(Object target, Object unused, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The fragment is ignored; this form always selects case 16 with the progress bar as target.
     */
    public SliderCallback(PrintDriveDialogFragment fragment, ProgressBar progressBar) {
        this.kind = 16;
        this.target = progressBar;
    }

    @Override
    public final Object invoke(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return ((ItemLookup) target).lookup((Integer) value);
            case 1: {
                // Shows the dialog and returns a TaggedDisposable over it with selector 12.
                Dialog dialog = (AppDialog) target;
                dialog.show();
                return new TaggedDisposable(dialog, (byte) 12);
            }
            case 2:
                ((CoroutineScopeWrapper) target).finish(null);
                return UnitValue.INSTANCE;
            case 3:
                ((ElementCollector) target).add((ReducibleElement) value);
                return Boolean.TRUE;
            case 4: {
                AnnotatedType type = (AnnotatedType) target;
                DescriptorBuilder builder = (DescriptorBuilder) value;
                // Copies the target's annotations onto the builder.
                builder.annotations = type.annotations;
                return UnitValue.INSTANCE;
            }
            // Converts a scroll delta into whole pages. With pageSize 300 and delta 600, steps is
            // 2, so index 4 becomes 6 before coerceIndex limits it; a zero page size gives 0 steps
            // instead of dividing by zero.
            case 5: {
                ControllerHolder holder = (ControllerHolder) target;
                float delta = (Float) value;
                LaunchController controller = holder.controller;
                int steps = CoroutineUtils.roundToInt(controller.getPageSize() != 0 ? delta / controller.getPageSize() : 0.0F);
                int index = controller.coerceIndex(controller.getCurrentIndex() + steps);
                controller.scrollPosition.setIntValue(index);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ReadingDirection direction = (ReadingDirection) target;
                TransformTarget transform = (TransformTarget) value;
                // Rtl mirrors the content horizontally with scaleX -1; any other direction keeps
                // 1.
                transform.setScaleX(direction == ReadingDirection.Rtl ? -1.0F : 1.0F);
                return UnitValue.INSTANCE;
            }
            // Draws the painter 16 times around each of three circles with radii 2, 4 and 6 dp,
            // stepping the angle by π/8, with every copy shifted down by 6 dp. At step 4 the angle
            // is π/2, so dx is 0 and dy is radius plus 6 dp.
            case 7: {
                ShadowPainter painter = (OutlinePainter) target;
                Float[] radii = new Float[3];
                DrawingScope scope = (DrawingScope) value;
                radii[0] = scope.dpToPx(2.0F);
                radii[1] = scope.dpToPx(4.0F);
                radii[2] = scope.dpToPx(6.0F);
                for (Number number : (List<Number>) ComposableHelpers.listOf(radii)) {
                    float radius = number.floatValue();
                    for (int step = 0; step < 16; step++) {
                        double angle = step * 3.141592653589793 / 8.0;
                        float dx = (float) Math.cos(angle) * radius;
                        float offsetY = scope.dpToPx(6.0F);
                        float dy = (float) Math.sin(angle) * radius + offsetY;
                        ((ObjectWrapper) scope.getDrawContext().transform).translate(dx, dy);
                        // The finally block undoes the translation even if draw throws, so the
                        // next copy starts from the original transform.
                        try {
                            long size = scope.getSize();
                            long color = ItemKey.DEFAULT;
                            painter.draw(scope, size, 0.010416667F, new TintFilter(color, 5));
                        } finally {
                            ((ObjectWrapper) scope.getDrawContext().transform).translate(-dx, -dy);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                TransformSpec spec = (TransformSpec) target;
                TransformTarget transform = (TransformTarget) value;
                float offsetX = spec.offsetX;
                // Offsets in dp are scaled by density; offsetX 10 at density 2 gives 20 px.
                transform.setTranslationX(transform.densityProvider.getDensity() * offsetX);
                float offsetY = spec.offsetY;
                transform.setTranslationY(transform.densityProvider.getDensity() * offsetY);
                transform.setAlpha(spec.alpha);
                float scale = spec.scale;
                transform.setScaleX(scale);
                transform.setScaleY(scale);
                transform.setRotationZ(spec.rotation);
                return UnitValue.INSTANCE;
            }
            case 9: {
                TotemInstance totem = (TotemInstance) target;
                TransformTarget transform = (TransformTarget) value;
                transform.setRotationZ(totem.rotation);
                // A flipped totem is mirrored with scaleX -1.
                transform.setScaleX(totem.flipped ? -1.0F : 1.0F);
                return UnitValue.INSTANCE;
            }
            case 10: {
                // Needs at least five entries: x and y offsets in dp, rotation, uniform scale and
                // alpha, in that order.
                float[] values = (float[]) target;
                TransformTarget transform = (TransformTarget) value;
                float offsetX = values[0];
                transform.setTranslationX(transform.densityProvider.getDensity() * offsetX);
                float offsetY = values[1];
                transform.setTranslationY(transform.densityProvider.getDensity() * offsetY);
                transform.setRotationZ(values[2]);
                transform.setScaleX(values[3]);
                transform.setScaleY(values[3]);
                transform.setAlpha(values[4]);
                // The transform origin is packed from the pair (0.38, 0.42).
                transform.setTransformOrigin(Converters.packFloatPair(0.38F, 0.42F));
                return UnitValue.INSTANCE;
            }
            case 11: {
                TypeDescriptor descriptor = (TypeDescriptor) target;
                int index = (Integer) value;
                // Produces text of the form "name: serialName" for the element at the given index.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 12: {
                MotionHandlerHolder holder = (MotionHandlerHolder) target;
                MotionEvent event = (MotionEvent) value;
                ((MotionEventHandler) holder.getHandler()).invoke(event);
                return UnitValue.INSTANCE;
            }
            case 13: {
                PolymorphicTypeHolder holder = (PolymorphicTypeHolder) target;
                DescriptorBuilder builder = (DescriptorBuilder) value;
                // Builds a two-element descriptor: a string "type" and a "value" whose serial name
                // includes the base class name; annotations are then set to the empty instance.
                DescriptorBuilder.element(builder, "type", StringDescriptors.DESCRIPTOR);
                DescriptorBuilder.element(builder, "value",
                        CancellationHelper.buildDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassRef) holder.baseClass).getName() + ">", DescriptorKinds.VALUE_KIND, new TypeDescriptor[0]));
                builder.annotations = EmptyItems.INSTANCE;
                return UnitValue.INSTANCE;
            }
            case 14: {
                PreviewActivity activity = (PreviewActivity) target;
                // Sets both activity flags to true.
                Boolean shown = Boolean.TRUE;
                ((ObservableValue) activity.tapHandled).setValue(shown);
                ((ObservableValue) activity.overlayVisible).setValue(shown);
                return UnitValue.INSTANCE;
            }
            case 15:
                ((View) target).setVisibility(!((Boolean) value).booleanValue() ? 8 : 0);
                return UnitValue.INSTANCE;
            case 16: {
                ProgressBar bar = (ProgressBar) target;
                Number number = (Integer) value;
                // A null value leaves the progress unchanged and only turns off indeterminate
                // mode.
                if (number != null) {
                    bar.setProgress(number.intValue());
                } else {
                    bar.setIndeterminate(false);
                }
                return UnitValue.INSTANCE;
            }
            case 17:
                ((TextView) target).setText((String) value);
                return UnitValue.INSTANCE;
            case 18:
                ((ValueSink) target).accept(value);
                return UnitValue.INSTANCE;
            case 19: {
                RecomposerCore core = (RecomposerCore) target;
                Throwable cause = (Throwable) value;
                CancellationException cancellation = CancellationUtils.createCancellation("Recomposer effect job completed", cause);
                // Runs under stateLock. If a runner job exists, state moves to ShuttingDown only
                // when it is still null, the job is cancelled with a cancellation that carries
                // cause, and a completion handler is registered. With no job, the cancellation
                // becomes closeCause and state moves to ShutDown, again only from null.
                synchronized (core.stateLock) {
                    CancellableTask job = core.runnerJob;
                    if (job != null) {
                        StateHolder state = core.state;
                        state.compareAndSet(null, ShutdownPhase.ShuttingDown);
                        job.cancel(cancellation);
                        core.pendingTask = null;
                        job.invokeOnCompletion(new DispatchingLambda(core, cause, (byte) 18));
                    } else {
                        core.closeCause = cancellation;
                        StateHolder state = core.state;
                        state.compareAndSet(null, ShutdownPhase.ShutDown);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 20:
                ((ResultConsumer) target).accept((ResultCallback3) value);
                return UnitValue.INSTANCE;
            case 21:
                ((DatabaseHolder) target).database = (SqliteDatabase) value;
                return UnitValue.INSTANCE;
            case 22:
                return ((AppDatabaseBase) target).createOpenHelper((DatabaseConfig) value);
            case 23: {
                SaveableRegistry registry = ((SaveableHolder) target).registry;
                // With no registry, every value is reported as saveable.
                return registry != null ? registry.canBeSaved(value) : true;
            }
            case 24:
                return SavedStateHandleSaverKt.c((ValueSaver) target, (MutableValue) value);
            case 25: {
                // Accumulates fractional scroll. Position 10, max 20, remainder 0.3 and delta 2.4
                // give requested 12.7, consumed 2.7 and rounded 3, so the position becomes 13, the
                // remainder -0.3, and 2.4 is returned. Position 18 with delta 5 clamps 23 to 20,
                // so only the consumed 2.0 is returned.
                ScrollAccumulator accumulator = (ScrollAccumulator) target;
                float delta = (Float) value;
                IntState position = accumulator.position;
                float requested = position.getIntValue() + delta + accumulator.remainder;
                float clamped = ComposableHelpers.coerceIn(requested, 0.0F, accumulator.maxPosition.getIntValue());
                boolean withinRange = requested == clamped;
                float consumed = clamped - position.getIntValue();
                int rounded = Math.round(consumed);
                position.setIntValue(position.getIntValue() + rounded);
                accumulator.remainder = consumed - rounded;
                return !withinRange ? consumed : delta;
            }
            case 26: {
                EventFlow flow = (EventFlow) target;
                OffsetValue offset = (OffsetValue) value;
                // Dispatches the packed offset through the flow's scroll state and wraps the
                // packed result in a new OffsetValue.
                long result = flow.dispatchScroll(flow.flingState, offset.packedValue, flow.phase);
                return new OffsetValue(result);
            }
            case 27:
                return SearchViewModel.updateQuery((SearchViewModel) target, (String) value);
            case 28: {
                SwitchedSuspendLambda lambda = (SwitchedSuspendLambda) target;
                MutableFlow change = (MutableFlow) value;
                // The change is consumed only when the lambda reports its position as contained.
                if (lambda.contains(change.position)) {
                    change.consume();
                }
                return UnitValue.INSTANCE;
            }
            default:
                // Handles every selector from 29 upward and every negative value.
                TextSetter.applyValue((WeatherSlot) value, ((EditorSuspendLambda) target).caseIndex);
                return UnitValue.INSTANCE;
        }
    }
}
