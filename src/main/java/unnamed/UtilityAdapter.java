/*
 * Gathers many small strategy implementations behind one class, with a typeTag byte telling the
 * shared instances apart; only toString reads that tag. The static members read unknown fields
 * from a tag-based binary stream into an UnknownFields set, recursing into groups. The instance
 * methods cover media metadata decoder selection, encoder registration, and window-bounds lookup
 * by reflection with a fallback. They also cover bitmap creation and recycling, layout
 * arrangement, drawing into a bitmap, and entry references for a cache whose nodes carry a
 * reference queue. Apart from the static constants, the methods share no state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.media3.common.Format;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/**
 * All seventeen interfaces are implemented on one class, so a single instance can be handed to any
 * consumer of these small policies.
 */
public class UtilityAdapter implements Configurator, WindowHelper, Interpolator, BitmapPool, LayoutDirectionSource, TreeAnalyzer, Arranger, Measurer, Stateful, LifecycleHolder, ReferencePolicy, EqualityPolicy, Renderer, TitleContent, TimeSource, MeasurePolicy, DrawingPolicy {
    /**
     * Shared instances differ only in typeTag; which role one plays depends on the interface
     * through which it is used.
     */
    public static final UtilityAdapter SINGLE_ONE = new UtilityAdapter((byte) 1);
    public static final UtilityAdapter SINGLE_TWO = new UtilityAdapter((byte) 2);
    public static final UtilityAdapter SINGLE_THREE = new UtilityAdapter((byte) 3);
    public static final Config DEFAULT_CONFIG = new Config((byte) 12);
    public static final LayoutNodeSetter FIRST_SETTER = new LayoutNodeSetter((byte) 1);
    public static final LayoutNodeSetter SECOND_SETTER = new LayoutNodeSetter((byte) 2);
    public static final LayoutNodeSetter THIRD_SETTER = new LayoutNodeSetter((byte) 3);
    public static final LayoutNodeSetter FOURTH_SETTER = new LayoutNodeSetter((byte) 4);
    public static final StageLambda DEFAULT_STAGE_LAMBDA = new StageLambda((byte) 19);
    public static final UtilityAdapter TAG_FOUR = new UtilityAdapter((byte) 4);
    public static final UtilityAdapter TAG_FIVE = new UtilityAdapter((byte) 5);
    public static final LayoutDirection DEFAULT_DIRECTION = LayoutDirection.Ltr;
    public static final SizeSpec UNIT_SIZE = new SizeSpec(1.0f, 1.0f);
    /**
     * NaN in all four coordinates marks the rect as unset; NaN never equals itself, so comparisons
     * against it must use isNaN rather than ==.
     */
    public static final Token UNSPECIFIED_RECT = new Token(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final UtilityAdapter TAG_SEVEN = new UtilityAdapter((byte) 7);
    public static final UtilityAdapter TAG_EIGHT = new UtilityAdapter((byte) 8);
    public static final UtilityAdapter TAG_NINE = new UtilityAdapter((byte) 9);
    public static final UtilityAdapter TAG_TEN = new UtilityAdapter((byte) 10);
    public static final UtilityAdapter TAG_ELEVEN = new UtilityAdapter((byte) 11);
    public static final ArrangementMode ARRANGEMENT_TRUE = new ArrangementMode((byte) 1);
    public static final ArrangementMode ARRANGEMENT_FALSE = new ArrangementMode((byte) 0);
    public static final UtilityAdapter TAG_THIRTEEN = new UtilityAdapter((byte) 13);
    public static final UtilityAdapter TAG_FOURTEEN = new UtilityAdapter((byte) 14);
    public static final UtilityAdapter TAG_FIFTEEN = new UtilityAdapter((byte) 15);
    public static final UtilityAdapter TAG_SIXTEEN = new UtilityAdapter((byte) 16);
    public static final UtilityAdapter TAG_SEVENTEEN = new UtilityAdapter((byte) 17);
    public static final UtilityAdapter TAG_EIGHTEEN = new UtilityAdapter((byte) 18);
    public static final UtilityAdapter TAG_NINETEEN = new UtilityAdapter((byte) 19);
    public static final UtilityAdapter TAG_TWENTY = new UtilityAdapter((byte) 20);
    public static final UtilityAdapter TAG_TWENTY_ONE = new UtilityAdapter((byte) 21);
    /**
     * Set once in the constructor; no method here branches on it except toString.
     */
    public final byte typeTag;

    public UtilityAdapter(byte typeTag) {
        this.typeTag = typeTag;
    }

    // Reads one unknown field for the current tag into unknownFields; groups recurse up to a depth of 100.
    public static boolean skipField(int recursionDepth, RenderArgs args, Object unknownFields) {
        CodedReader reader = (CodedReader) args.reader;
        int tag = args.tag;
        // The field number sits above the low three bits and the wire type in them; tag 26 gives
        // field 3 with wire type 2.
        int number = tag >>> 3;
        int wireType = tag & 7;
        switch (wireType) {
            case 0:
                // Each readable case passes its wire type to setLastTag before reading the value.
                args.setLastTag(0);
                long readVarint64 = reader.readVarint64();
                // The key stored with the value is the tag rebuilt from field number and wire
                // type; for wire type 0 the low bits are zero, so the shift alone gives it.
                int encodedTag = number << 3;
                ((UnknownFields) unknownFields).addField(encodedTag, Long.valueOf(readVarint64));
                return true;
            case 1:
                args.setLastTag(1);
                long readFixed64 = reader.readFixed64();
                int encodedTag2 = (number << 3) | 1;
                ((UnknownFields) unknownFields).addField(encodedTag2, Long.valueOf(readFixed64));
                return true;
            case 2:
                args.setLastTag(2);
                ByteStringInput byteStringInput = reader.readBytes();
                int encodedTag3 = (number << 3) | 2;
                ((UnknownFields) unknownFields).addField(encodedTag3, byteStringInput);
                return true;
            case 3:
                UnknownFields subFields = UnknownFields.newInstance();
                int encodedTag4 = number << 3;
                // Depth is raised before the check, so a group at the hundredth nesting level is
                // rejected with an error before any of its content is read.
                int recursionDepth2 = recursionDepth + 1;
                if (recursionDepth2 >= 100) {
                    ErrorReporter2.reportError("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    return false;
                }
                // Reads tags and recurses until readTag returns Integer.MAX_VALUE for end of input
                // or a nested call returns false; that second case covers a nested end-group tag.
                // The loop body is empty because all the work happens in the condition.
                while (args.readTag() != Integer.MAX_VALUE && UtilityAdapter.skipField(recursionDepth2, args, subFields)) {
                }
                // The loop must stop on the end-group tag of the same field, (number << 3) | 4; a
                // group for field 3 must close with tag 28.
                if ((encodedTag4 | 4) != args.tag) {
                    ErrorReporter2.reportError("Protocol message end-group tag did not match expected tag.");
                    return false;
                }
                // The nested set is made immutable before it is stored under the start-group tag,
                // (number << 3) | 3.
                if (subFields.mutable) {
                    subFields.mutable = false;
                }
                ((UnknownFields) unknownFields).addField(encodedTag4 | 3, subFields);
                return true;
            case 4:
                // Inside a group, an end-group tag returns false without an error, which hands
                // control back to the caller's loop; at depth 0 there is no open group, so it is
                // reported.
                if (recursionDepth != 0) {
                    return false;
                }
                ErrorReporter2.reportError("Protocol message end-group tag did not match expected tag.");
                return false;
            case 5:
                args.setLastTag(5);
                int readFixed32 = reader.readFixed32();
                int encodedTag5 = (number << 3) | 5;
                ((UnknownFields) unknownFields).addField(encodedTag5, Integer.valueOf(readFixed32));
                return true;
            default:
                // Wire types 6 and 7 have no case and are reported as malformed.
                ErrorReporter2.reportMalformed();
                return false;
        }
    }

    /**
     * Replaces the shared DEFAULT_INSTANCE with a fresh set on first use, so fields are never
     * added to the shared default; later calls return the set already stored on the message.
     */
    public static final UnknownFields ensureUnknownFields(Object message) {
        ConfigSource2 source = (ConfigSource2) message;
        UnknownFields unknownFields = source.unknownFields;
        if (unknownFields == UnknownFields.DEFAULT_INSTANCE) {
            unknownFields = UnknownFields.newInstance();
            source.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    @Override
    public Handle resolveHandle(HandleOwner owner) {
        return Handles.DEFAULT;
    }

    @Override
    public Bitmap createBitmapFromConfig(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * When the composer says the body must run, defaults are filled in unless bit 0 of changed is
     * set and the defaults are still valid; otherwise the group is skipped. Either way, ending the
     * restart group registers a DrawRequest holding the resolved size, color and animation, so a
     * later recomposition repeats the call with them.
     */
    public void drawIndicator(Modifier3 modifier, float alpha, float size, long color, TimedRequestFactory animationSpec, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1895596205);
        // Adds 4 to the dirty mask when the modifier changed and 2 otherwise, then ORs in fixed
        // bits for the other parameters.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | 0x6580;
        TimedRequestFactory animation;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                animation = animationSpec;
            } else {
                // In this branch the defaults overwrite size, color and animation, so the caller's
                // values for those three are not used.
                size = IndicatorDefaults.DEFAULT_SIZE;
                color = ColorResolver.resolve(IndicatorDefaults.DEFAULT_COLOR, composerImpl);
                animation = IndicatorDefaults.DEFAULT_ANIMATION;
            }
            composerImpl.endDefaults();
            // The chain applies size first, then alpha, then color with the animation.
            LockBase.apply(composerImpl, ComposeHelper2.applyTo(Effects.withAlpha(Effects.withSize(modifier, size), alpha), color, animation));
        } else {
            composerImpl.skipToGroupEnd();
            animation = animationSpec;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DrawRequest(this, modifier, alpha, size, color, animation, changed);
        }
    }

    /**
     * Chooses a decoder from the MIME type in the Format's p field. A null type, or any type not
     * listed, is logged and null is returned; supportsFormat accepts exactly the five types
     * handled here.
     */
    public NameBuilderType createDecoder(Format format) {
        String str = format.p;
        if (str != null) {
            switch (str) {
                case "application/x-emsg":
                    // The emsg and DVB AIT types share EventDecoder and differ only in the byte
                    // passed to it.
                    return new EventDecoder((byte) 1);
                case "application/x-scte35":
                    return new Scte35Decoder();
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/vnd.dvb.ait":
                    return new EventDecoder((byte) 0);
            }
        }
        ErrorLogger.log(NameBuilder.format("Attempted to create decoder for unsupported MIME type: ", str));
        return null;
    }

    public boolean supportsFormat(Format format) {
        String mimeType = format.p;
        // Calling equals on the constant makes a null MIME type return false instead of throwing.
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType)
                || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
    }

    @Override
    public Class getInputType() {
        return InputStream.class;
    }

    @Override
    public Density getDefaultSize() {
        return UNIT_SIZE;
    }

    @Override
    public void setPadding(int padding) {
    }

    @Override // com.google.firebase.encoders.config.Configurator
    public void configure(EncoderConfig encoderConfig) {
        Message1Encoder message1Encoder = Message1Encoder.INSTANCE;
        encoderConfig.registerEncoder(Message1.class, message1Encoder);
        encoderConfig.registerEncoder(Message1Alias.class, message1Encoder);
        Message2Encoder message2Encoder = Message2Encoder.INSTANCE;
        encoderConfig.registerEncoder(Message2.class, message2Encoder);
        encoderConfig.registerEncoder(Message2Alias.class, message2Encoder);
        Message3Encoder message3Encoder = Message3Encoder.INSTANCE;
        encoderConfig.registerEncoder(Message3.class, message3Encoder);
        encoderConfig.registerEncoder(Message3Alias.class, message3Encoder);
        Message4Encoder message4Encoder = Message4Encoder.INSTANCE;
        encoderConfig.registerEncoder(Message4.class, message4Encoder);
        encoderConfig.registerEncoder(Message4Alias.class, message4Encoder);
        Message5Encoder message5Encoder = Message5Encoder.INSTANCE;
        encoderConfig.registerEncoder(Message5.class, message5Encoder);
        encoderConfig.registerEncoder(Message5Alias.class, message5Encoder);
        Message6Encoder message6Encoder = Message6Encoder.INSTANCE;
        encoderConfig.registerEncoder(Message6.class, message6Encoder);
        encoderConfig.registerEncoder(Message6Alias.class, message6Encoder);
        Message7Encoder message7Encoder = Message7Encoder.INSTANCE;
        encoderConfig.registerEncoder(Message7.class, message7Encoder);
        encoderConfig.registerEncoder(Message7Alias.class, message7Encoder);
        Message8Encoder message8Encoder = Message8Encoder.INSTANCE;
        encoderConfig.registerEncoder(Message8.class, message8Encoder);
        encoderConfig.registerEncoder(Message8Alias.class, message8Encoder);
        Message9Encoder message9Encoder = Message9Encoder.INSTANCE;
        encoderConfig.registerEncoder(Message9.class, message9Encoder);
        encoderConfig.registerEncoder(Message9Alias.class, message9Encoder);
        Message10Encoder message10Encoder = Message10Encoder.INSTANCE;
        encoderConfig.registerEncoder(Message10.class, message10Encoder);
        encoderConfig.registerEncoder(Message10Alias.class, message10Encoder);
    }

    @Override
    public Bitmap createBitmapWithConfig(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public float getDefaultFloat() {
        return 0.0f;
    }

    // Two NaN floats packed into one long: the unspecified value.
    @Override
    public long getUnspecifiedPacked() {
        return 9205357640488583168L;
    }

    @Override
    public long getValue() {
        return -1L;
    }

    @Override
    public float getInterpolation(float input) {
        // Cosine ease: input 0 gives cos(pi)/2 + 0.5 = 0, input 0.5 gives 0.5 and input 1 gives
        // cos(2pi)/2 + 0.5 = 1, with zero slope at both ends.
        return ((float) (Math.cos((input + 1.0f) * 3.141592653589793d) / 2.0d)) + 0.5f;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DEFAULT_DIRECTION;
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        // Reads the hidden windowConfiguration field of the activity's Configuration by reflection
        // and calls its getBounds method.
        Configuration configuration = activity.getResources().getConfiguration();
        try {
            Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
            declaredField.setAccessible(true);
            Object windowConfiguration = declaredField.get(configuration);
            Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
            Rect rect = (Rect) bounds;
            // The copy means the caller's changes cannot reach the Rect held by the configuration.
            return new Rect(rect);
        } catch (Exception e) {
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                    && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                // the reflective calls throw no other checked exceptions
                throw (RuntimeException) e;
            }
            // Reflection failures are logged and answered by FallbackBounds, so the method still
            // returns bounds when the hidden field or method is absent.
            Log.w(WindowUtils.TAG, e);
            return FallbackBounds.INSTANCE.getWindowBounds(activity);
        }
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Only Ltr keeps the natural order; every other direction passes true as distribute's last
        // flag.
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangementHelper.distribute(totalSize, sizes, outPositions, false);
            return;
        }
        ArrangementHelper.distribute(totalSize, sizes, outPositions, true);
    }

    @Override
    public ReferenceStrength getTerminal() {
        return ReferenceStrength.WEAK;
    }

    @Override
    public void startObserving(LifecycleObserver lifecycleObserver) {
        lifecycleObserver.onStart();
    }

    @Override
    public WindowInfo createWindowInfo(Context context, DisplayInfo displayInfo) {
        // Unwraps ContextWrapper layers until it finds an Activity or InputMethodService, or a
        // wrapper with no base context. If the chain runs out of wrappers first, uiContext falls
        // back to the original context, so an Application passed in is checked as itself.
        Context uiContext = context;
        while (true) {
            if (!(uiContext instanceof ContextWrapper)) {
                uiContext = context;
                break;
            }
            if (uiContext instanceof Activity || uiContext instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) uiContext;
            if (wrapper.getBaseContext() == null) {
                break;
            }
            uiContext = wrapper.getBaseContext();
        }
        if (uiContext instanceof Activity) {
            // Activities get per-window bounds from the reflective lookup rather than the display
            // size.
            return createWindowInfoFromActivity((Activity) uiContext, displayInfo);
        }
        // Only an InputMethodService or an Application reaches the display path; any other context
        // is logged and gets null.
        if (!(uiContext instanceof InputMethodService) && !(uiContext instanceof Application)) {
            ErrorLogger.log("Must provide a UiContext or Application Context");
            return null;
        }
        // Takes the full physical display size from getRealSize with origin 0,0, not the area of
        // any one window.
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        Rect rect = new Rect(0, 0, point.x, point.y);
        return new WindowInfo(rect, displayInfo.getScale(context));
    }

    @Override
    public Object drawToBitmap(DrawContent content, Continuation4 continuation) {
        long size = content.size;
        // The packed size keeps width in the high 32 bits and height in the low 32; (200L << 32) |
        // 100 yields a 200 by 100 bitmap.
        Bitmap bitmap = Bitmap.createBitmap((int) (size >> 32), (int) (size & 4294967295L), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Canvas defaultCanvas = CanvasHolder.DEFAULT_CANVAS;
        CanvasDrawScope canvasDrawScope = new CanvasDrawScope();
        canvasDrawScope.canvas = canvas;
        // Drawing runs synchronously onto the new bitmap's canvas, and the filled bitmap is
        // returned.
        content.draw(canvasDrawScope, null);
        return bitmap;
    }

    @Override
    public void update(Node node, NodeRef container, Object value) {
        NodeImpl nodeImpl = (NodeImpl) node;
        EntryRef entryRef = (EntryRef) container;
        CleanableReference previous = entryRef.reference;
        // The new reference is installed before the old one is cleared, so the entry holds a
        // reference throughout. The new reference is registered with the node's queue and points
        // back to the entry.
        entryRef.reference = new CleanableEntry(nodeImpl.queue, value, entryRef);
        previous.clear();
    }

    @Override
    public Object toInputStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public NodeRef combine(Node node, Object key, int weight, NodeRef next) {
        EntryRef nextEntry = (EntryRef) next;
        // With no next entry a lone EntryRef is made; otherwise a WeightedEntryRef is linked ahead
        // of next.
        if (nextEntry == null) {
            return new EntryRef(key, weight);
        }
        return new WeightedEntryRef(key, weight, nextEntry);
    }

    @Override
    public void arrangeWithoutSpacing(Density density, int totalSize, int[] sizes, int[] outPositions) {
        ArrangementHelper.distribute(totalSize, sizes, outPositions, false);
    }

    @Override
    public void reset() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public WindowInfo createWindowInfoFromActivity(Activity activity, DisplayInfo displayInfo) {
        // Bounds come from the shared WindowUtils default helper rather than this instance, and
        // the scale is taken for the activity itself.
        Rect rect = WindowUtils.getDefault().getWindowBounds(activity);
        WindowBoundsValue windowBoundsValue = new WindowBoundsValue(rect);
        float scale = displayInfo.getScale(activity);
        return new WindowInfo(windowBoundsValue, scale);
    }

    @Override
    public String toString() {
        // Tags 11, 16 and 26 get fixed names; every other tag falls back to Object.toString.
        switch (typeTag) {
            case 11:
                return "NeverEqualPolicy";
            case 16:
                return "Start";
            case 26:
                return "Arrangement#SpaceEvenly";
            default:
                return super.toString();
        }
    }

    @Override
    public void stop(LifecycleObserver lifecycleObserver) {
    }

    @Override
    public Node createNode(CacheMap cacheMap, int capacity) {
        return new NodeImpl(cacheMap, capacity);
    }

    @Override
    public int measureZero(int totalSizeWithoutPadding, int totalChildrenSize, int density, int startIndex, int endIndex, int i4) {
        return 0;
    }

    @Override
    public ReferenceStrength getEmpty() {
        return ReferenceStrength.STRONG;
    }

    @Override
    public NodeRef merge(Node node, NodeRef container, NodeRef otherContainer) {
        NodeImpl nodeImpl = (NodeImpl) node;
        EntryRef entryRef = (EntryRef) container;
        EntryRef otherEntry = (EntryRef) otherContainer;
        int unset = Node.UNSET;
        // An entry whose value has already been cleared yields null, so it is dropped rather than
        // copied.
        if (entryRef.getValue() == null) {
            return null;
        }
        Object key = entryRef.key;
        int weight = entryRef.weight;
        EntryRef copy;
        if (otherEntry == null) {
            copy = new EntryRef(key, weight);
        } else {
            copy = new WeightedEntryRef(key, weight, otherEntry);
        }
        // The copy keeps key and weight, but its reference is rebuilt on this node's queue and
        // points at the copy instead of the source entry.
        copy.reference = entryRef.reference.withQueue(nodeImpl.queue, copy);
        return copy;
    }

    @Override
    public boolean neverEquals(Object a, Object b) {
        return false;
    }
}
