/*
 * Static helpers for several separate areas share this class: Compose-style composable functions
 * that remember painters and attach map listener bindings, autofill structure filling from
 * semantics properties, log formatting, chat message JSON parsing, caption data extraction from
 * byte streams, regex tree simplification, layout constraint fitting and preference-based access
 * checks. The only state shared between them is the static lock, which serialises every logging
 * call and the stack trace walk, and the lazily filled instance field. Composable methods must run
 * inside a ComposerImpl composition, because they open and close groups and read remembered slots
 * in a fixed order that has to match between recompositions. Subclasses supply the abstract
 * typeface callback and inherit the main-thread dispatch and status hooks.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.UnknownHostException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public abstract class Units {
    /**
     * Filled on the first getInstance call with the default provider unless something assigned it
     * earlier.
     */
    public static InstanceProvider instance;
    public static final SlotContent firstSpec = new SlotContent(new ByteInitializerD((byte) 5), -970523361, false);
    public static final SlotContent secondSpec = new SlotContent(new ByteInitializerD((byte) 6), 1970049416, false);
    public static final SlotContent thirdSpec = new SlotContent(new ByteInitializerD((byte) 7), -1503911995, false);
    public static final SlotContent fourthSpec = new SlotContent(new ByteInitializerF((byte) 5), -684034184, false);
    public static final SlotContent fifthSpec = new SlotContent(new ComposableBodyO((byte) 20), -1873123860, false);
    public static final SlotContent sixthSpec = new SlotContent(new ToolbarButtonRenderer((byte) 11), -1691595280, false);
    public static final SlotContent seventhSpec = new SlotContent(new ToolbarButtonRenderer((byte) 12), -1599814977, false);
    public static final SlotContent eighthSpec = new SlotContent(new ToolbarButtonRenderer((byte) 13), 77208350, false);
    public static final SlotContent ninthSpec = new SlotContent(new ToolbarButtonRenderer((byte) 14), -762178922, false);
    public static final SlotContent tenthSpec = new SlotContent(new ToolbarButtonRenderer((byte) 15), -1234176331, false);
    public static final SlotContent eleventhSpec = new SlotContent(new ComposableBodyO((byte) 21), -1265685818, false);
    public static final TaggedInstance flagHolder = new TaggedInstance((byte) 1);
    /**
     * Monitor held by every log method and by formatLogMessage, so a message is formatted and
     * written as one unit; the nested lock in formatLogMessage is reentrant when reached from a
     * log method.
     */
    public static final Object lock;
    public static final SpringConfig springConfig = new SpringConfig(1.0F, 50.0F, Float.valueOf(0.001F));
    public static final ColorRole onSurfaceRole;

    static {
        lock = new Object();
        onSurfaceRole = ColorRole.OnSurface;
    }

    /**
     * Returns a painter for drawable resource id i, cached in the composer's remembered slot. It
     * is rebuilt only when the resources, configuration or id changed, or when nothing was
     * remembered yet. A missing resource yields a solid-color painter instead of throwing, so the
     * caller always gets a painter.
     */
    public static final Painter onboardingPainter(Composer composer, int i) {
        LocalKey resourcesKey = LocalContextKey.resources;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Resources resources = (Resources) composerImpl.consume(resourcesKey);
        Configuration configuration = (Configuration) composerImpl.consume(LocalContextKey.configuration);
        boolean resourcesChanged = composerImpl.changed(resources);
        boolean changed = composerImpl.changed(configuration) | resourcesChanged | composerImpl.changedInt(i);
        Object painter = composerImpl.rememberedValue();
        // All three changed checks run before the test; skipping one would leave the composer's
        // change tracking out of step with the slot table on the next composition.
        if (changed || painter == ComposerConstants.EMPTY) {
            try {
                // Only Resources.NotFoundException falls back below; a drawable that is not a
                // BitmapDrawable makes the cast throw ClassCastException, which reaches the
                // caller.
                Drawable drawable = resources.getDrawable(i, null);
                drawable.getClass();
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                painter = new BitmapImagePainter(new BitmapResult(bitmap));
            } catch (Resources.NotFoundException notFound) {
                try {
                    // Each crash-reporting call has its own try, so a failure setting the first
                    // key still lets the second key and the log line happen.
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    crashlytics.getClass();
                    crashlytics.setCustomKey("reason", "drawable_not_found");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RadixCheck.checkRadix(16);
                // The id is rendered as unsigned-looking hex with a prefix, for example 255
                // becomes 0xff; a negative id keeps its minus sign and gives 0x-1 for -1.
                String hexString = Integer.toString(i, 16);
                hexString.getClass();
                String hexId = "0x".concat(hexString);
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    crashlytics.getClass();
                    crashlytics.setCustomKey("onboarding_missing_drawable", hexId);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                RadixCheck.checkRadix(16);
                String logHex = Integer.toString(i, 16);
                logHex.getClass();
                Log.w("OnboardPainter", "Missing onboarding artwork: 0x".concat(logHex), notFound);
                // The fallback painter is remembered like a real one, so the lookup is not retried
                // until resources, configuration or id change.
                painter = new SolidColorPainter(ItemKey.unspecified);
            }
            // Runs for both the bitmap and the fallback path, so the slot always holds the painter
            // returned below.
            composerImpl.updateRememberedValue(painter);
        }
        return (Painter) painter;
    }

    /**
     * Lazy accessor without locking: two threads calling first may both write the default, which
     * is the same object either way.
     */
    public static InstanceProvider getInstance() {
        InstanceProvider current = instance;
        if (current == null) {
            current = InstanceProviders.DEFAULT;
            instance = current;
        }
        return current;
    }

    /**
     * Each level method formats under the shared lock, so messages from several threads are never
     * written half-formatted.
     */
    public static void logDebug(String tag, String message) {
        synchronized (lock) {
            Log.d(tag, formatLogMessage(message, null));
        }
    }

    public static void logWarning(String tag, String message) {
        synchronized (lock) {
            Log.w(tag, formatLogMessage(message, null));
        }
    }

    /**
     * The cause is not passed to Log separately; its trace is folded into the message text by
     * formatLogMessage.
     */
    public static void logWarningWithCause(String tag, String message, Throwable th) {
        synchronized (lock) {
            Log.w(tag, formatLogMessage(message, th));
        }
    }

    public static void logError(String tag, String message) {
        synchronized (lock) {
            Log.e(tag, formatLogMessage(message, null));
        }
    }

    public static void logErrorWithCause(String tag, String message, Throwable th) {
        synchronized (lock) {
            Log.e(tag, formatLogMessage(message, th));
        }
    }

    public static void logInfo(String tag, String message) {
        synchronized (lock) {
            Log.i(tag, formatLogMessage(message, null));
        }
    }

    /**
     * Appends the throwable's stack trace to the message, indenting every trace line by two
     * spaces. A null throwable, or a trace that comes out empty, returns the message unchanged.
     */
    public static String formatLogMessage(String message, Throwable th) {
        String stackTraceString;
        if (th != null) {
            Object monitor = lock;
            synchronized (monitor) {
                Throwable cause = th;
                // Walks the whole cause chain; only after every cause is checked and none is an
                // UnknownHostException is the full trace rendered.
                while (true) {
                    if (cause == null) {
                        // Trimming drops the trailing newline of the trace, and tabs become four
                        // spaces so the indentation added below lines up.
                        stackTraceString = Log.getStackTraceString(th).trim().replace("\t", "    ");
                        break;
                    }
                    // Offline failures are logged without their stack trace.
                    if (cause instanceof UnknownHostException) {
                        stackTraceString = "UnknownHostException (no network)";
                        break;
                    }
                    cause = cause.getCause();
                }
            }
        } else {
            stackTraceString = null;
        }
        // Example: message "fail" with trace lines "A" and "B" gives "fail\n  A\n  B\n"; the
        // trailing newline comes from the final append.
        return !TextUtils.isEmpty(stackTraceString) ? StringBuilders.builderOf(message, "\n  ").append(stackTraceString.replace("\n", "\n  ")).append('\n').toString() : message;
    }

    /**
     * Builds a PalMessage from one stored message object, returning null when the role is neither
     * user nor assistant. Missing string fields become empty strings, invalid timestamps become 0,
     * and optional fields such as reaction, voice URL and duration become null when absent or out
     * of range. Any throwable, including a checked JSONException from put, is rethrown unchanged.
     */
    public static PalMessage parseChatMessage(String messageId, JSONObject json) {
        try {
            String role = JsonHelpers.optStringOrDefault(json, "role", "");
            // Role filter runs first, so no other field is read for unsupported roles.
            if (!ComposableHelpers.listOf(new String[]{"user", "assistant"}).contains(role)) {
                return null;
            }
            role.getClass();
            String rawText = JsonHelpers.optStringOrDefault(json, "text", "");
            rawText.getClass();
            // Text is cut at the first occurrence of either attachment marker, so everything after
            // a marker, including the marker, is dropped; text without a marker is kept whole.
            String text = TextHelpers.substringBefore(TextHelpers.substringBefore(rawText, "\n\n---PAL_PDF_ATTACHMENT---\n"), "\n\n[PAL_PDF_ATTACHMENT]\n");
            Object createdAt = json.opt("createdAt");
            long createdAtMillis;
            if (createdAt instanceof Number) {
                // Example: 1700000000 is below the threshold and becomes 1700000000000 ms, while
                // 1700000000000 is above it and is kept as milliseconds; fractions are truncated
                // by the long cast.
                double value = ((Number) createdAt).doubleValue();
                // Values up to 1e10 are treated as seconds.
                createdAtMillis = (long) (!(value > 1E10) ? value * 1000.0 : value);
            } else {
                boolean isString = createdAt instanceof String;
                createdAtMillis = 0L;
                // Strings are parsed as ISO-8601 instants; any other type, or an unparseable
                // string, leaves 0.
                if (isString) {
                    Object parsed;
                    try {
                        parsed = Instant.parse((CharSequence) createdAt).toEpochMilli();
                    } catch (Throwable e) {
                        parsed = new FailureResult(e);
                    }
                    Long fallback = 0L;
                    // A parse failure is carried as a FailureResult and replaced by 0 here rather
                    // than thrown.
                    createdAtMillis = ((Number) (parsed instanceof FailureResult ? fallback : parsed)).longValue();
                }
            }
            double sequence = json.optDouble("sequence", 0.0);
            String status = JsonHelpers.optStringOrDefault(json, "status", "");
            status.getClass();
            String error = JsonHelpers.optStringOrDefault(json, "error", "");
            error.getClass();
            String transcribedText = JsonHelpers.optStringOrDefault(json, "transcribedText", "");
            transcribedText.getClass();
            // The transcription key wins; transcribedText is only its default when transcription
            // is absent.
            String transcription = JsonHelpers.optStringOrDefault(json, "transcription", transcribedText);
            transcription.getClass();
            List entryIds = JsonHelpers.optValidIdList("entryIds", json);
            List mediaIds = JsonHelpers.optValidIdList("mediaIds", json);
            // Only the first five attachment metadata entries are turned into attachments; later
            // ones are ignored.
            Iterable metadata = CollectionUtils.takeFirst(5, JsonHelpers.optJsonObjectList("attachmentMetadata", json));
            ArrayList attachments = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(metadata, 10));
            int index = 0;
            for (Object item : metadata) {
                int nextIndex = index + 1;
                // Guards the running index against int overflow; with at most five items it cannot
                // trigger.
                if (index < 0) {
                    ComposableHelpers.throwIndexOverflow();
                    throw null;
                }
                JSONObject attachment = (JSONObject) item;
                // Counts image attachments among the entries before this one, which gives this
                // image's position among images. Example: kinds file, image, image give counts 0,
                // 0 and 1, so the third entry pairs with previewAttachments[1].
                List earlier = CollectionUtils.takeFirst(index, JsonHelpers.optJsonObjectList("attachmentMetadata", json));
                boolean empty = earlier.isEmpty();
                Iterable earlierItems = earlier;
                int imageCount;
                if (empty) {
                    imageCount = 0;
                } else {
                    imageCount = 0;
                    for (JSONObject earlierAttachment : (Iterable<JSONObject>) earlierItems) {
                        if (ObjectEquality.areEqual(JsonHelpers.optStringOrDefault(earlierAttachment, "kind", ""), "image") && ++imageCount < 0) {
                            ComposableHelpers.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The n-th image attachment pairs with the n-th preview entry.
                JSONObject preview = (JSONObject) CollectionUtils.elementOrNull(imageCount, JsonHelpers.optJsonObjectList("previewAttachments", json));
                // A preview is only applied to entries whose own kind is image; non-image entries
                // still advance the index but never read a preview.
                if (ObjectEquality.areEqual(JsonHelpers.optStringOrDefault(attachment, "kind", ""), "image") && preview != null) {
                    String previewUri = JsonHelpers.optStringOrDefault(preview, "previewAttachmentUri", "");
                    previewUri.getClass();
                    Pattern pattern = Pattern.compile("journey-preview-fs://odyssey-attachments/user_[a-zA-Z0-9_-]{1,200}/(?:vision-\\d+|\\d+)\\.jpg");
                    pattern.getClass();
                    // The preview URL is used only when the preview URI matches the expected
                    // attachment path shape and the expiry, read as epoch milliseconds, is still
                    // in the future; a missing expiry reads as 0 and so fails.
                    if (pattern.matcher(previewUri).matches() && preview.optLong("expiry") > System.currentTimeMillis()) {
                        String previewUrl = JsonHelpers.validateHttpsUrl(JsonHelpers.optStringOrDefault(preview, "url", ""));
                        if (previewUrl != null) {
                            // The previewUrl key is written onto the same attachment object that
                            // is added to the result list.
                            attachment.put("previewUrl", previewUrl);
                        }
                    }
                }
                attachments.add(attachment);
                index = nextIndex;
            }
            JSONObject voice = json.optJSONObject("voice");
            // A missing voice object passes null to the validator, so the voice URL stays null
            // unless validation returns a value.
            String voiceUrl = JsonHelpers.validateHttpsUrl(voice != null ? JsonHelpers.optStringOrDefault(voice, "url", "") : null);
            String action = JsonHelpers.optStringOrDefault(json, "action", "");
            action.getClass();
            boolean upgrade = json.optBoolean("upgrade");
            String reaction = JsonHelpers.optStringOrDefault(json, "reaction", "");
            // Only the four listed reactions survive; an empty or unknown value becomes null.
            if (!ArrayHelpers.toSet(new String[]{"hug", "pat", "like", "food"}).contains(reaction)) {
                reaction = null;
            }
            JSONObject voiceInfo = json.optJSONObject("voice");
            Double voiceDurationSeconds;
            if (voiceInfo != null) {
                double duration = voiceInfo.optDouble("durationSeconds");
                voiceDurationSeconds = duration;
                // The absolute-value test rejects NaN, which optDouble returns for a missing key,
                // and both infinities; zero and negative durations are rejected too.
                if (!(Math.abs(duration) <= Double.MAX_VALUE) || !(duration > 0.0)) {
                    voiceDurationSeconds = null;
                }
            } else {
                voiceDurationSeconds = null;
            }
            return new PalMessage(messageId, role, text, createdAtMillis, sequence, status, error, transcription, entryIds, mediaIds, attachments, voiceUrl, action, upgrade, reaction, voiceDurationSeconds);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Emits one node through the factory when the holder currently returns a non-null value, and
     * emits nothing otherwise. Bits 4 or 2 of the dirty mask record whether the holder instance
     * changed, and bits 32 or 16 whether the factory changed. The restart scope re-runs this call
     * with the same arguments when the composition invalidates it.
     */
    public static final void bindMapProperty(CollectorHolder collectorHolder, Invokable factory, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1042600347);
        int dirty = (composerImpl.changedInstance(collectorHolder) ? 4 : 2) | i | (composerImpl.changedInstance(factory) ? 32 : 16);
        // Work may be skipped only when both parameters report unchanged (2 and 16) and bit 1 of i
        // is clear, which together make the masked value 18.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The two branches use different replace-group keys, so switching between a present
            // and an absent value replaces the group instead of reusing it.
            if (collectorHolder.get() != null) {
                composerImpl.startReplaceGroup(-1211533631);
                // The node can only be created under a RemoteListAdapter applier; any other
                // applier ends composition with an exception.
                if (!(composerImpl.applier instanceof RemoteListAdapter)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNodeGroup(null, 125, 1, null);
                composerImpl.nodeExpected = true;
                // While inserting, a new node is created through the factory; on recomposition the
                // existing node is reused and the factory is not called.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.endGroup(true);
            } else {
                composerImpl.startReplaceGroup(1097220765);
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new RestartCallback((byte) 9, i, collectorHolder, factory);
        }
    }

    /**
     * Wraps the adapter, setter and binding in a remembered factory and delegates to
     * bindMapProperty. The factory is rebuilt only when the adapter or binding instance changed; a
     * changed setter alone does not rebuild it.
     */
    public static final void bindMapCallback(CollectorHolder collectorHolder, BinaryFunction setter, Object binding, Composer composer) {
        RemoteListAdapter remoteListAdapter = (RemoteListAdapter) ((ComposerImpl) composer).applier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean changed = composerImpl.changedInstance(remoteListAdapter) | composerImpl.changedInstance(binding);
        Object factory = composerImpl.rememberedValue();
        if (changed || factory == ComposerConstants.EMPTY) {
            factory = new TaskLambda(remoteListAdapter, setter, binding, (byte) 14);
            composerImpl.updateRememberedValue(factory);
        }
        bindMapProperty(collectorHolder, (Invokable) factory, composer, 0);
    }

    /**
     * Attaches seven listener properties of the adapter's listener set, one per replace group with
     * its own key, so each property keeps its own remembered slots across recompositions. The
     * group order must stay the same, because remembered values are matched by position inside
     * each group.
     */
    public static final void bindMapEvents(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1792062778);
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            ListListener listListener = ((RemoteListAdapter) composerImpl.applier).listeners;
            composerImpl.startReplaceGroup(-109547171);
            // Each CollectorHolder reads one named property through the descriptor string it is
            // given; the final byte selects which one.
            CollectorHolder j = new CollectorHolder(listListener, ListListener.class, "indoorStateChangeListener", "getIndoorStateChangeListener()Lcom/google/maps/android/compose/IndoorStateChangeListener;", 0, (byte) 2);
            Object indoorSetter = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Setter references are remembered only when the slot is empty, so after the first
            // composition the stored reference is reused.
            if (indoorSetter == empty) {
                indoorSetter = SetIndoorStateListenerRef.INSTANCE;
                composerImpl.updateRememberedValue(indoorSetter);
            }
            // Unlike the other six properties, the indoor binding is created directly rather than
            // remembered.
            bindMapCallback(j, (BinaryFunction) indoorSetter, new IndoorStateBinding(j), composerImpl);
            composerImpl.endGroup(false);
            composerImpl.startReplaceGroup(-109530250);
            CollectorHolder j2 = new CollectorHolder(listListener, ListListener.class, "onMapClick", "getOnMapClick()Lkotlin/jvm/functions/Function1;", 0, (byte) 3);
            Object clickSetter = composerImpl.rememberedValue();
            if (clickSetter == empty) {
                clickSetter = SetOnMapClickListenerAction.SET_ON_MAP_CLICK_LISTENER;
                composerImpl.updateRememberedValue(clickSetter);
            }
            BinaryFunction eb = (BinaryFunction) clickSetter;
            boolean clickChanged = composerImpl.changedInstance(j2);
            Object clickBinding = composerImpl.rememberedValue();
            // The binding object is recreated whenever the holder instance differs from the one
            // seen in the previous composition.
            if (clickChanged || clickBinding == empty) {
                clickBinding = new MapClickBinding(j2);
                composerImpl.updateRememberedValue(clickBinding);
            }
            bindMapCallback(j2, eb, (MapClickBinding) clickBinding, composerImpl);
            composerImpl.endGroup(false);
            composerImpl.startReplaceGroup(-109522338);
            CollectorHolder j3 = new CollectorHolder(listListener, ListListener.class, "onMapLongClick", "getOnMapLongClick()Lkotlin/jvm/functions/Function1;", 0, (byte) 4);
            Object longClickSetter = composerImpl.rememberedValue();
            if (longClickSetter == empty) {
                longClickSetter = SetMapLongClickListener.instance;
                composerImpl.updateRememberedValue(longClickSetter);
            }
            BinaryFunction eb2 = (BinaryFunction) longClickSetter;
            boolean longClickChanged = composerImpl.changedInstance(j3);
            Object longClickBinding = composerImpl.rememberedValue();
            if (longClickChanged || longClickBinding == empty) {
                longClickBinding = new MapLongClickBinding(j3);
                composerImpl.updateRememberedValue(longClickBinding);
            }
            bindMapCallback(j3, eb2, (MapLongClickBinding) longClickBinding, composerImpl);
            composerImpl.endGroup(false);
            composerImpl.startReplaceGroup(-109514282);
            CollectorHolder j4 = new CollectorHolder(listListener, ListListener.class, "onMapLoaded", "getOnMapLoaded()Lkotlin/jvm/functions/Function0;", 0, (byte) 5);
            Object loadedSetter = composerImpl.rememberedValue();
            if (loadedSetter == empty) {
                loadedSetter = SetMapLoadedListenerRef.INSTANCE;
                composerImpl.updateRememberedValue(loadedSetter);
            }
            BinaryFunction eb3 = (BinaryFunction) loadedSetter;
            boolean loadedChanged = composerImpl.changedInstance(j4);
            Object loadedBinding = composerImpl.rememberedValue();
            if (loadedChanged || loadedBinding == empty) {
                loadedBinding = new MapLoadedBinding(j4);
                composerImpl.updateRememberedValue(loadedBinding);
            }
            bindMapCallback(j4, eb3, (MapLoadedBinding) loadedBinding, composerImpl);
            composerImpl.endGroup(false);
            composerImpl.startReplaceGroup(-109506057);
            CollectorHolder j5 = new CollectorHolder(listListener, ListListener.class, "onMyLocationButtonClick", "getOnMyLocationButtonClick()Lkotlin/jvm/functions/Function0;", 0, (byte) 6);
            Object buttonSetter = composerImpl.rememberedValue();
            if (buttonSetter == empty) {
                buttonSetter = SetMyLocationButtonClickListenerRef.INSTANCE;
                composerImpl.updateRememberedValue(buttonSetter);
            }
            BinaryFunction eb4 = (BinaryFunction) buttonSetter;
            boolean buttonChanged = composerImpl.changedInstance(j5);
            Object buttonBinding = composerImpl.rememberedValue();
            if (buttonChanged || buttonBinding == empty) {
                buttonBinding = new MyLocationButtonClickBinding(j5);
                composerImpl.updateRememberedValue(buttonBinding);
            }
            bindMapCallback(j5, eb4, (MyLocationButtonClickBinding) buttonBinding, composerImpl);
            composerImpl.endGroup(false);
            composerImpl.startReplaceGroup(-109497020);
            CollectorHolder j6 = new CollectorHolder(listListener, ListListener.class, "onMyLocationClick", "getOnMyLocationClick()Lkotlin/jvm/functions/Function1;", 0, (byte) 0);
            Object locationSetter = composerImpl.rememberedValue();
            if (locationSetter == empty) {
                locationSetter = SetOnMyLocationClickListenerRef.INSTANCE;
                composerImpl.updateRememberedValue(locationSetter);
            }
            BinaryFunction eb5 = (BinaryFunction) locationSetter;
            boolean locationChanged = composerImpl.changedInstance(j6);
            Object locationBinding = composerImpl.rememberedValue();
            if (locationChanged || locationBinding == empty) {
                locationBinding = new MyLocationClickBinding(j6);
                composerImpl.updateRememberedValue(locationBinding);
            }
            bindMapCallback(j6, eb5, (MyLocationClickBinding) locationBinding, composerImpl);
            composerImpl.endGroup(false);
            composerImpl.startReplaceGroup(-109488810);
            CollectorHolder j7 = new CollectorHolder(listListener, ListListener.class, "onPOIClick", "getOnPOIClick()Lkotlin/jvm/functions/Function1;", 0, (byte) 1);
            Object poiSetter = composerImpl.rememberedValue();
            if (poiSetter == empty) {
                poiSetter = SetPoiClickListenerRef.INSTANCE;
                composerImpl.updateRememberedValue(poiSetter);
            }
            BinaryFunction eb6 = (BinaryFunction) poiSetter;
            boolean poiChanged = composerImpl.changedInstance(j7);
            Object poiBinding = composerImpl.rememberedValue();
            if (poiChanged || poiBinding == empty) {
                poiBinding = new PoiClickBinding(j7);
                composerImpl.updateRememberedValue(poiBinding);
            }
            bindMapCallback(j7, eb6, (PoiClickBinding) poiBinding, composerImpl);
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Restart re-invokes this method with the same int argument.
            restartScope.updateScope = new LayoutNodeSetter((byte) 27, i);
        }
    }

    /**
     * Scans a run of SEI messages in the reader and forwards qualifying caption payloads to every
     * output, stamped with time j. Each message starts with a type and a size, each encoded as a
     * sum of bytes where 255 means another byte follows. After each message the reader jumps to
     * its declared end, whether or not the payload was consumed.
     */
    public static void parseSeiMessages(long j, ByteReader reader, TrackOutput[] outputs) {
        while (true) {
            int bytesLeft = reader.bytesLeft();
            int matchesFormat = 1;
            // One byte or less cannot hold a type and a size, so a trailing byte ends the scan.
            if (bytesLeft <= 1) {
                return;
            }
            int payloadType = 0;
            int typeByte;
            // Example: bytes 255, 255, 4 give type 514; running out of bytes mid-value marks it
            // -1.
            do {
                if (reader.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                typeByte = reader.readUnsignedByte();
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            int sizeByte;
            do {
                if (reader.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                sizeByte = reader.readUnsignedByte();
                payloadSize += sizeByte;
            } while (sizeByte == 255);
            // The end position is computed before validation; an out-of-range size replaces it
            // with the buffer limit below.
            int nextPosition = reader.position + payloadSize;
            if (payloadSize != -1 && payloadSize <= reader.bytesLeft()) {
                // Only type 4 payloads of at least eight bytes are inspected; anything else is
                // skipped whole by the final setPosition.
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = reader.readUnsignedByte();
                    int providerCode = reader.readUnsignedShort();
                    // Only provider 49 carries a four-byte identifier before the data type code;
                    // provider 47 instead has one extra byte skipped after it.
                    int userIdentifier = providerCode == 49 ? reader.readInt() : 0;
                    int userDataTypeCode = reader.readUnsignedByte();
                    if (providerCode == 47) {
                        reader.skipBytes(1);
                    }
                    int isCaptionPayload;
                    if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3) {
                        isCaptionPayload = 1;
                    } else {
                        isCaptionPayload = 0;
                    }
                    // For provider 49 the identifier must also equal the expected constant,
                    // otherwise the payload is not treated as captions.
                    if (providerCode == 49) {
                        if (userIdentifier != 1195456820) {
                            matchesFormat = 0;
                        }
                        isCaptionPayload &= matchesFormat;
                    }
                    if (isCaptionPayload != 0) {
                        readCeaCaptions(j, reader, outputs);
                    }
                }
            } else {
                logWarning("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                // Jumping to the limit leaves no bytes, so the next iteration returns and the rest
                // of the unit is dropped.
                nextPosition = reader.limit;
            }
            reader.setPosition(nextPosition);
        }
    }

    /**
     * Reads the flags byte and, when bit 64 is set, hands the caption byte triples to every output
     * as one sample at time j. Nothing is written when the bit is clear.
     */
    public static void readCeaCaptions(long j, ByteReader reader, TrackOutput[] outputs) {
        int flags = reader.readUnsignedByte();
        if ((flags & 64) != 0) {
            // One byte after the flags is skipped before the triples start.
            reader.skipBytes(1);
            // The low five bits give the triple count. Example: flags 0x54 has bit 64 set and
            // count 20, so 60 bytes are sent.
            int length = (flags & 31) * 3;
            int start = reader.position;
            for (TrackOutput trackOutput : outputs) {
                // Rewinding before each output lets every output read the same bytes; afterwards
                // the reader sits after the triples.
                reader.setPosition(start);
                trackOutput.sampleData(length, reader);
                // Fails when j equals Long.MIN_VALUE + 1, checked once per output before metadata
                // is written.
                StateChecks.check(j != -9223372036854775807L);
                trackOutput.sampleMetadata(j, 1, length, 0, null);
            }
        }
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Returns i when i already holds key, when key is null or the map is empty, or when the key is
     * not found; otherwise returns the key's actual index. Example: keys a, b, c with i 0 and key
     * c return 2, while key d returns 0.
     */
    public static final int indexOfOrFind(int i, KeyIndexMap keys, Object key) {
        if (key != null && keys.size() != 0 && (i >= keys.size() || !key.equals(keys.keyAt(i)))) {
            int found = keys.indexOfKey(key);
            if (found != -1) {
                return found;
            }
        }
        return i;
    }

    /**
     * Fills an autofill ViewStructure for one layout node from its semantics. The first pass reads
     * the node's own unmerged properties. A merged view, built when the node merges descendants,
     * supplies the text and the disabled flag. Id, bounds, visibility and class name then come
     * from the node and the bounds cache, with later class name calls overriding earlier ones.
     */
    public static final void populateAutofillStructure(ViewStructure viewStructure, LayoutNodeFactory layoutNodeFactory, AutofillId autofillId, String packageName, LayoutBoundsCache boundsCache) {
        SemanticsKey descriptionKey = SemanticsProperties.contentDescription;
        SemanticsKey textLayoutKey = SemanticsActions.textLayoutAction;
        SemanticsConfig config = layoutNodeFactory.semanticsConfig();
        boolean sensitiveData;
        int hasSetTextAction;
        ContentType contentType;
        Boolean selected;
        int isPassword;
        Number maxTextLength;
        Object fillableData;
        ContentDataType dataType;
        ToggleState toggleState;
        EventSource editableText;
        AutofillValueHolder autofillValueHolder;
        NodeRole role;
        if (config != null) {
            ControlGroups properties = config.properties;
            Object[] keys = properties.keys;
            Object[] values = properties.values;
            long[] metadata = properties.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                // sensitiveData starts true in every branch, so data stays marked sensitive unless
                // a sensitiveData property explicitly sets it false.
                sensitiveData = true;
                int group = 0;
                dataType = null;
                hasSetTextAction = 0;
                toggleState = null;
                editableText = null;
                autofillValueHolder = null;
                contentType = null;
                selected = null;
                role = null;
                isPassword = 0;
                maxTextLength = null;
                fillableData = null;
                while (true) {
                    long word = metadata[group];
                    // A whole group of eight control bytes is skipped when the masked word equals
                    // the full high-bit mask, that is, when every byte has its top bit set and its
                    // lowest bit clear.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group before the last has 8 slots; the last group has 7, since the
                        // shift yields 1 only when group equals lastGroup.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A slot holds an entry only when its control byte is below 128; the
                            // word is shifted one byte per slot.
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object keyObject = keys[index];
                                Object value = values[index];
                                SemanticsKey key = (SemanticsKey) keyObject;
                                // Some keys only set a local that is applied after the scan,
                                // because the final choice depends on other keys; others, such as
                                // focus and click flags, are written to the structure immediately.
                                if (ObjectEquality.areEqual(key, SemanticsProperties.contentDataType)) {
                                    value.getClass();
                                    dataType = (ContentDataType) value;
                                } else if (ObjectEquality.areEqual(key, SemanticsProperties.contentDescription)) {
                                    value.getClass();
                                    String description = (String) CollectionUtils.firstOrNull((List) value);
                                    if (description != null) {
                                        viewStructure.setContentDescription(description);
                                    }
                                } else if (ObjectEquality.areEqual(key, SemanticsProperties.contentType)) {
                                    value.getClass();
                                    contentType = (ContentType) value;
                                } else if (ObjectEquality.areEqual(key, SemanticsProperties.autofillValue)) {
                                    value.getClass();
                                    autofillValueHolder = (AutofillValueHolder) value;
                                } else if (ObjectEquality.areEqual(key, SemanticsProperties.editableText)) {
                                    value.getClass();
                                    editableText = (EventSource) value;
                                } else if (ObjectEquality.areEqual(key, SemanticsProperties.focused)) {
                                    value.getClass();
                                    viewStructure.setFocused((Boolean) value);
                                } else if (ObjectEquality.areEqual(key, SemanticsProperties.maxTextLength)) {
                                    value.getClass();
                                    maxTextLength = (Integer) value;
                                } else if (ObjectEquality.areEqual(key, SemanticsProperties.password)) {
                                    // The presence of the password key alone marks the node as a
                                    // password; its value is not read.
                                    isPassword = 1;
                                } else if (ObjectEquality.areEqual(key, SemanticsProperties.sensitiveData)) {
                                    value.getClass();
                                    sensitiveData = (Boolean) value;
                                } else if (ObjectEquality.areEqual(key, SemanticsProperties.role)) {
                                    value.getClass();
                                    role = (NodeRole) value;
                                } else if (ObjectEquality.areEqual(key, SemanticsProperties.selected)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (ObjectEquality.areEqual(key, SemanticsProperties.toggleableState)) {
                                    value.getClass();
                                    toggleState = (ToggleState) value;
                                } else if (ObjectEquality.areEqual(key, SemanticsActions.onClick)) {
                                    viewStructure.setClickable(true);
                                } else if (ObjectEquality.areEqual(key, SemanticsActions.onLongClick)) {
                                    viewStructure.setLongClickable(true);
                                } else if (ObjectEquality.areEqual(key, SemanticsActions.requestFocus)) {
                                    viewStructure.setFocusable(true);
                                } else if (ObjectEquality.areEqual(key, SemanticsActions.setText)) {
                                    hasSetTextAction = 1;
                                }
                                // The fillable data key is checked separately from the else-if
                                // chain, so it is recorded on API 34 and later even if the key
                                // matched an earlier branch.
                                if (Build.VERSION.SDK_INT >= 34 && ObjectEquality.areEqual(key, AutofillSemantics.fillableData)) {
                                    fillableData = value;
                                }
                            }
                            word >>= 8;
                        }
                        // A partial group can only be the last one, so the scan ends there.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                sensitiveData = true;
                dataType = null;
                hasSetTextAction = 0;
                toggleState = null;
                editableText = null;
                autofillValueHolder = null;
                contentType = null;
                selected = null;
                role = null;
                isPassword = 0;
                maxTextLength = null;
                fillableData = null;
            }
        } else {
            sensitiveData = true;
            dataType = null;
            editableText = null;
            autofillValueHolder = null;
            toggleState = null;
            role = null;
            hasSetTextAction = 0;
            contentType = null;
            selected = null;
            isPassword = 0;
            maxTextLength = null;
            fillableData = null;
        }
        // Merging starts from the node's config again; when the node does not merge descendants,
        // or clears semantics, it is used as is.
        SemanticsConfig mergedConfig = layoutNodeFactory.semanticsConfig();
        // Merging nodes also collect the properties of their non-merging descendants.
        if (mergedConfig != null && mergedConfig.mergingDescendants && !mergedConfig.clearingSemantics) {
            SemanticsConfig merged = new SemanticsConfig();
            merged.mergingDescendants = mergedConfig.mergingDescendants;
            merged.clearingSemantics = mergedConfig.clearingSemantics;
            merged.properties.putAll(mergedConfig.properties);
            // Depth-first walk over children with an explicit stack; children that merge their own
            // descendants are skipped with their whole subtree, and children that clear semantics
            // are merged but not descended into.
            on5 pending = new on5(((ItemArray) ((Holder) layoutNodeFactory.children()).items).size);
            pending.pushAll(layoutNodeFactory.children());
            while (pending.isNotEmpty()) {
                LayoutNodeFactory child = (LayoutNodeFactory) pending.removeAt(pending.size - 1);
                SemanticsConfig childConfig = child.semanticsConfig();
                if (childConfig != null && !childConfig.mergingDescendants) {
                    merged.mergeChild(childConfig);
                    if (!childConfig.clearingSemantics) {
                        pending.pushAll(child.children());
                    }
                }
            }
            mergedConfig = merged;
        }
        List text;
        collectText: {
            // Second scan over the merged view; only disabled and text are taken from it, so
            // merged-in descendants contribute text but not, for example, role or click flags.
            if (mergedConfig != null) {
                ControlGroups properties = mergedConfig.properties;
                Object[] keys = properties.keys;
                Object[] values = properties.values;
                long[] metadata = properties.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    text = null;
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object keyObject = keys[index];
                                    Object value = values[index];
                                    SemanticsKey key = (SemanticsKey) keyObject;
                                    if (ObjectEquality.areEqual(key, SemanticsProperties.disabled)) {
                                        viewStructure.setEnabled(false);
                                    } else if (ObjectEquality.areEqual(key, SemanticsProperties.text)) {
                                        value.getClass();
                                        text = (List) value;
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                    break collectText;
                }
            }
            text = null;
        }
        Integer semanticsId = layoutNodeFactory.semanticsId;
        // The root node gets view id -1 because its semantics id is dropped when it has no parent.
        if (layoutNodeFactory.parent() == null) {
            semanticsId = null;
        }
        int viewId;
        if (semanticsId != null) {
            viewId = semanticsId;
        } else {
            viewId = -1;
        }
        viewStructure.setAutofillId(autofillId, viewId);
        viewStructure.setId(viewId, packageName, null, null);
        Number autofillType;
        // The data type wins over the set-text action, which wins over a toggle state: 1 for
        // set-text and 2 for toggle.
        if (dataType != null) {
            autofillType = (int) dataType.type;
        } else if (hasSetTextAction != 0) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            viewStructure.setAutofillType(autofillType.intValue());
        }
        if (editableText != null) {
            viewStructure.setAutofillValue(AutofillValue.forText(TextConversions.toCharSequence(editableText.text)));
        }
        // Set after the editable text, so an explicit autofill value replaces the text-derived one
        // when both exist.
        if (autofillValueHolder != null) {
            viewStructure.setAutofillValue(autofillValueHolder.value);
        }
        if (contentType != null) {
            String[] hints = JobFactory.autofillHints(contentType);
            if (hints != null) {
                viewStructure.setAutofillHints(hints);
            }
        }
        // Bounds are written only when the cache holds this node and its layout state is not -4;
        // otherwise the structure keeps no dimensions.
        int nodeId = layoutNodeFactory.semanticsId;
        LayoutNodeFactory boundsNode = (LayoutNodeFactory) boundsCache.nodes.get(nodeId);
        if (boundsNode != null && boundsNode.layoutState != -4) {
            FontCache boundsStore = boundsCache.bounds;
            int offset = boundsCache.indexOf(boundsNode);
            long[] rects = (long[]) boundsStore.entries;
            long topLeft = rects[offset];
            long bottomRight = rects[offset + 1];
            // Each rect is two longs with x in the high 32 bits and y in the low 32; width and
            // height are right minus left and bottom minus top, with scroll fixed at 0.
            int left = (int) (topLeft >> 32);
            int top = (int) topLeft;
            viewStructure.setDimens(left, top, 0, 0, (int) (bottomRight >> 32) - left, (int) bottomRight - top);
        }
        if (selected != null) {
            viewStructure.setSelected(selected);
        }
        int invisible = 4;
        // A toggle state wins; selection alone makes the node checkable only when no role is set
        // or the role value is not 4.
        if (toggleState != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(toggleState == ToggleState.On);
        } else if (selected != null && (role == null || role.value != 4)) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(selected);
        }
        ContentType.Companion.getClass();
        // The first hint of the password content type is the reference; a node counts as a
        // password if its own hints contain that string.
        String passwordHint = (String) ArrayHelpers.first(JobFactory.autofillHints(ContentTypes.password));
        String[] hintArray;
        int hasPasswordHint;
        if (contentType != null && (hintArray = JobFactory.autofillHints(contentType)) != null && ArrayHelpers.contains(hintArray, passwordHint)) {
            hasPasswordHint = 1;
        } else {
            hasPasswordHint = 0;
        }
        int isSensitive;
        if (isPassword == 0 && hasPasswordHint == 0) {
            isSensitive = 0;
        } else {
            isSensitive = 1;
        }
        // Either the password checks or the sensitiveData property flag the data, and the flag
        // defaults to true when unset.
        viewStructure.setDataIsSensitive(isSensitive != 0 || sensitiveData);
        // A transparent outer coordinator reports the node as invisible (4) rather than gone, so
        // it keeps its place in the structure.
        viewStructure.setVisibility(!((OuterCoordinator) layoutNodeFactory.nodeChain.outerCoordinator).isTransparent() ? 0 : invisible);
        // Every text entry is followed by a newline, so entries a and b give "a\nb\n".
        if (text != null) {
            int size = text.size();
            String joined = "";
            for (int i = 0; i < size; i++) {
                String line = ((EventSource) text.get(i)).text;
                joined = joined + line + "\n";
            }
            viewStructure.setText(joined);
            viewStructure.setClassName("android.widget.TextView");
        }
        // A role-based class name applies only to leaf nodes and overrides the TextView name set
        // above.
        if (((Holder) layoutNodeFactory.children()).isEmpty() && role != null) {
            String className = ComposableLambdaFactory.classNameFor(role.value);
            if (className != null) {
                viewStructure.setClassName(className);
            }
        }
        // A set-text action always ends as EditText, overriding both earlier class names.
        if (hasSetTextAction != 0) {
            viewStructure.setClassName("android.widget.EditText");
            if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                DisplayTools.setMaxTextLength(viewStructure, maxTextLength.intValue());
            }
            if (isSensitive != 0) {
                // 129 combines the text input class with the password variation from Android's
                // InputType constants.
                viewStructure.setInputType(129);
            }
        }
        if (Build.VERSION.SDK_INT >= 35 && fillableData != null) {
            Api35Autofill.markFillable();
        }
    }

    /**
     * Returns whether the iterator yields obj, comparing null by identity and everything else with
     * obj.equals. It consumes elements up to and including the first match, or all of them when
     * there is none.
     */
    public static final boolean iteratorContains(Iterator iterator, Object obj) {
        if (obj == null) {
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (iterator.next() != null);
        } else {
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!obj.equals(iterator.next()));
        }
        return true;
    }

    /**
     * Returns and removes the next element, or null when exhausted; the iterator must support
     * remove, and a stored null is indistinguishable from exhaustion.
     */
    public static Object takeNext(Iterator iterator) {
        if (!iterator.hasNext()) {
            return null;
        }
        Object next = iterator.next();
        iterator.remove();
        return next;
    }

    /**
     * Returns immediately; a new MainThreadCallback carrying this object and i runs later on the
     * main looper.
     */
    public void dispatchOnMain(int i) {
        new Handler(Looper.getMainLooper()).post(new MainThreadCallback(this, i, (byte) 0));
    }

    /**
     * Default no-op hook; subclasses override it to react to status codes.
     */
    public void onStatusChanged(int i) {
    }

    public abstract void onTypefaceChanged(Typeface typeface);

    /**
     * Clears the builder's explicit text size and removes every absolute and relative size span,
     * so only the default size applies. A Spanned that is not Spannable is first replaced by a
     * SpannableString copy, and the cached text is reset because the text object changed. Plain
     * non-spanned text is left as is.
     */
    public static void removeTextSizeSpans(CueBuilder builder) {
        builder.textSize = -3.4028235E38F;
        builder.textSizeType = Integer.MIN_VALUE;
        CharSequence text = builder.text;
        if (text instanceof Spanned) {
            if (!(text instanceof Spannable)) {
                text = SpannableString.valueOf(text);
                builder.text = text;
                builder.textCache = null;
            }
            text.getClass();
            Spannable spannable = (Spannable) text;
            int length = spannable.length();
            for (Object span : spannable.getSpans(0, length, Object.class)) {
                if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
                    spannable.removeSpan(span);
                }
            }
        }
    }

    /**
     * Converts a size of the given type into pixels, with -Float.MAX_VALUE meaning unset for both
     * input and output. Type 0 scales by paddedHeight, type 1 by unpaddedHeight, type 2 returns
     * the size unchanged, and any other type is unset. Example: size 0.05 with type 0 and
     * paddedHeight 1000 gives 50.
     */
    public static float resolveTextSize(int sizeType, float size, int unpaddedHeight, int paddedHeight) {
        if (size == -3.4028235E38F) {
            return -3.4028235E38F;
        }
        float base;
        if (sizeType != 0) {
            if (sizeType != 1) {
                if (sizeType != 2) {
                    return -3.4028235E38F;
                }
                return size;
            }
            base = unpaddedHeight;
        } else {
            base = paddedHeight;
        }
        return size * base;
    }

    /**
     * Finds the nearest ancestor search target; when there is none, or it uses a different
     * handler, this node's handler grows its visible range one item at a time. After each growth
     * step the block runs in a scope over the enlarged range, until the block returns non-null or
     * a limit is hit. Returns the block's result, or null when a nearer ancestor shares the same
     * handler or this node has no handler.
     */
    public static final Object searchBeyondBounds(SearchTargetNode target, int direction, UnaryFunction block) {
        if (!target.node.isAttached) {
            InvariantChecks.fail("visitAncestors called on an unattached node");
        }
        ModifierNode ancestor = target.node.parent;
        LayoutNodeFactory layoutNode = NodeHelpers.requireLayoutNode(target);
        int attempts;
        int layoutDirection;
        Object result;
        ModifierNode candidate;
        // Labelled loop over layout nodes from this one up to the root; attempts, direction and
        // result are only initialised here and are not changed by the walk.
        search: while (true) {
            attempts = 0;
            layoutDirection = 1;
            result = null;
            if (layoutNode == null) {
                candidate = null;
                break;
            }
            // A layout node's chain is searched only when its head reports some node of kind bit
            // 0x400 in the aggregate; otherwise the search moves straight to the parent layout
            // node.
            if ((((ModifierNode) layoutNode.nodeChain.head).aggregateChildKindSet & 0x400) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & 0x400) != 0) {
                        candidate = ancestor;
                        ItemArray pending = null;
                        while (candidate != null) {
                            // The first search target found on the way up ends the walk; its
                            // handler is compared below.
                            if (candidate instanceof SearchTargetNode) {
                                break search;
                            }
                            // A delegating node with exactly one matching delegate is continued in
                            // place; two or more are pushed onto the pending stack and popped one
                            // by one.
                            if ((candidate.kindSet & 0x400) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new ItemArray(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate);
                                                candidate = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeHelpers.popOrNull(pending);
                        }
                    }
                }
            }
            // The search continues from the tail of the parent's chain, so every node of each
            // ancestor layout node is visited.
            layoutNode = layoutNode.parent();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodeChain;
                if (chain != null) {
                    ancestor = (TailNode) chain.tail;
                    continue;
                }
            }
            ancestor = null;
        }
        SearchTargetNode found = (SearchTargetNode) candidate;
        if (found == null || !ObjectEquality.areEqual(found.beyondBoundsHandler(), target.beyondBoundsHandler())) {
            BeyondBoundsHandler handler = target.beyondBoundsHandler();
            if (handler != null) {
                int mapped = 5;
                // Directions 3 to 6 are passed through, while 1 and 2 are swapped; any other value
                // raises and returns null.
                if (direction != 5) {
                    mapped = 6;
                    if (direction != 6) {
                        mapped = 3;
                        if (direction != 3) {
                            mapped = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    layoutDirection = 2;
                                } else if (direction != 2) {
                                    Failures.raise("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                            } else {
                                layoutDirection = mapped;
                            }
                        } else {
                            layoutDirection = mapped;
                        }
                    } else {
                        layoutDirection = mapped;
                    }
                } else {
                    layoutDirection = mapped;
                }
                // With no items, no visible items or a detached handler, the block runs once in
                // the empty scope and nothing is laid out.
                if (handler.state.itemCount() > 0 && handler.state.hasVisibleItems() && handler.isAttached) {
                    boolean forward = handler.isForward(layoutDirection);
                    BeyondBoundsState state = handler.state;
                    int startIndex;
                    if (forward) {
                        // The range starts as a single index at the last placed item going
                        // forward, or the first placed item going backward.
                        startIndex = state.lastPlacedIndex();
                    } else {
                        startIndex = state.firstPlacedIndex();
                    }
                    ValueRef currentInterval = new ValueRef();
                    IntervalList intervals = handler.intervals;
                    intervals.getClass();
                    Interval interval = new Interval(startIndex, startIndex);
                    ((ItemArray) intervals.items).add(interval);
                    currentInterval.value = interval;
                    // At most twice the visible count, capped at the total item count. Example: 3
                    // visible of 4 items allows 4 steps.
                    int maxAttempts = handler.state.visibleItemCount() * 2;
                    int itemCount = handler.state.itemCount();
                    if (maxAttempts > itemCount) {
                        maxAttempts = itemCount;
                    }
                    // The block runs in the update clause, so the range is always extended once
                    // before the first call.
                    for (; result == null && handler.hasMoreContent((Interval) currentInterval.value, layoutDirection) && attempts < maxAttempts; result = block.invoke(new BeyondBoundsScope(handler, currentInterval, layoutDirection))) {
                        Interval previous = (Interval) currentInterval.value;
                        int start = previous.start;
                        int end = previous.end;
                        // Forward growth moves the end up by one and backward growth moves the
                        // start down; the new interval is added before the old one is removed.
                        if (handler.isForward(layoutDirection)) {
                            end++;
                        } else {
                            start--;
                        }
                        IntervalList addTo = handler.intervals;
                        addTo.getClass();
                        Interval next = new Interval(start, end);
                        ((ItemArray) addTo.items).add(next);
                        IntervalList removeFrom = handler.intervals;
                        Interval old = (Interval) currentInterval.value;
                        ((ItemArray) removeFrom.items).remove(old);
                        currentInterval.value = next;
                        attempts++;
                        NodeHelpers.requireLayoutNode(handler).invalidateLayout();
                    }
                    // The temporary interval is removed on every exit path of the loop, and layout
                    // is invalidated again to drop the extra items.
                    IntervalList finalIntervals = handler.intervals;
                    Interval last = (Interval) currentInterval.value;
                    ((ItemArray) finalIntervals.items).remove(last);
                    NodeHelpers.requireLayoutNode(handler).invalidateLayout();
                    return result;
                }
                return block.invoke(BeyondBoundsHandler.EMPTY_SCOPE);
            }
        }
        return null;
    }

    /**
     * Sets paint alpha from a 0 to 1 fraction clamped at both ends and rounded to 0 to 255. NaN
     * leaves the paint unchanged. Example: 0.5 gives 128 and 1.7 gives 255.
     */
    public static final void applyAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255.0F));
        }
    }

    /**
     * Rewrites a regex tree bottom-up, expanding counted repeats into combinations of simpler
     * repeat ops and concatenations. Nodes are copied only when something underneath changes, so
     * an unchanged subtree is returned as the same object. Null input returns null, and ops
     * outside the listed cases are returned untouched.
     */
    public static RegexNode simplifyRegex(RegexNode node) {
        if (node == null) {
            return null;
        }
        int opIndex = OpCodes.indexOf(node.op);
        int count = 0;
        switch (opIndex) {
            case 12:
            case 17:
            case 18:
                {
                    RegexNode result = node;
                    int index = 0;
                    while (true) {
                        RegexNode[] subs = node.subs;
                        if (index >= subs.length) {
                            return result;
                        }
                        RegexNode sub = subs[index];
                        RegexNode simplified = simplifyRegex(sub);
                        // Copy the node only once a child actually changes.
                        if (result == node && simplified != sub) {
                            result = new RegexNode();
                            result.op = node.op;
                            result.flags = node.flags;
                            result.subs = node.subs;
                            result.min = node.min;
                            result.max = node.max;
                            result.cap = node.cap;
                            result.name = node.name;
                            result.namedGroups = node.namedGroups;
                            result.runes = null;
                            RegexNode[] originalSubs = node.subs;
                            result.subs = ArrayCopies.copyRange(originalSubs, 0, originalSubs.length);
                        }
                        if (result != node) {
                            result.subs[index] = simplified;
                        }
                        index++;
                    }
                }
            // Single-child ops keep the original node when the simplified child is the same
            // object, through simplifyRepeat's original check.
            case 13:
            case 14:
            case 15:
                {
                    RegexNode sub = simplifyRegex(node.subs[0]);
                    return simplifyRepeat(node.op, node.flags, sub, node);
                }
            case 16:
                {
                    // A repeat of exactly zero becomes an op 2 node regardless of its child.
                    if (node.min == 0 && node.max == 0) {
                        return new RegexNode(2);
                    }
                    RegexNode sub = simplifyRegex(node.subs[0]);
                    int max = node.max;
                    int min = node.min;
                    // An unbounded max is -1: minimum 0 maps to op 14 and minimum 1 to op 15;
                    // higher minimums expand to copies followed by an op 15 node. Example: min 3
                    // gives sub, sub, op15(sub).
                    if (max == -1) {
                        if (min == 0) {
                            return simplifyRepeat(14, node.flags, sub, null);
                        }
                        if (min == 1) {
                            return simplifyRepeat(15, node.flags, sub, null);
                        }
                        RegexNode concat = new RegexNode(18);
                        ArrayList list = new ArrayList<>();
                        for (; count < node.min - 1; count++) {
                            list.add(sub);
                        }
                        list.add(simplifyRepeat(15, node.flags, sub, null));
                        concat.subs = (RegexNode[]) list.toArray(new RegexNode[list.size()]);
                        return concat;
                    }
                    // Exactly once is the child itself, with no wrapper.
                    if (min == 1 && max == 1) {
                        return sub;
                    }
                    ArrayList list;
                    // The required copies come first; with minimum 0 there is no prefix list.
                    if (min > 0) {
                        list = new ArrayList<>();
                        while (true) {
                            min = node.min;
                            if (count >= min) {
                                break;
                            }
                            list.add(sub);
                            count++;
                        }
                    } else {
                        list = null;
                    }
                    // Optional copies are nested rather than listed. Example: min 1, max 3 gives
                    // sub followed by op16(sub op16(sub)).
                    if (node.max > min) {
                        RegexNode suffix = simplifyRepeat(16, node.flags, sub, null);
                        for (int i = node.min + 1; i < node.max; i++) {
                            RegexNode concat = new RegexNode(18);
                            concat.subs = new RegexNode[]{sub, suffix};
                            suffix = simplifyRepeat(16, node.flags, concat, null);
                        }
                        if (list == null) {
                            return suffix;
                        }
                        list.add(suffix);
                    }
                    if (list != null) {
                        RegexNode concat = new RegexNode(18);
                        concat.subs = (RegexNode[]) list.toArray(new RegexNode[list.size()]);
                        return concat;
                    }
                    // Reached only when no copies and no optional suffix were produced.
                    return new RegexNode(1);
                }
            default:
                return node;
        }
    }

    /**
     * Wraps sub in a single-child node of op with flags, avoiding a new node when possible. A
     * child of op 2, or of the same op with the same 0x20 flag bit, is returned as is; an original
     * node that already matches op, flag bit and child is reused.
     */
    public static RegexNode simplifyRepeat(int op, int flags, RegexNode sub, RegexNode original) {
        int subOp = sub.op;
        if (subOp == 2 || op == subOp && (flags & 0x20) == (sub.flags & 0x20)) {
            return sub;
        }
        if (original != null && original.op == op && (original.flags & 0x20) == (flags & 0x20) && sub == original.subs[0]) {
            return original;
        }
        RegexNode result = new RegexNode(op);
        result.flags = flags;
        result.subs = new RegexNode[]{sub};
        return result;
    }

    /**
     * Returns a fixed spec's own size; for other specs the direction picks the extreme. Ordinal 0
     * gives Float.MIN_VALUE, the smallest positive float rather than a negative one, and ordinal 1
     * gives Float.MAX_VALUE.
     */
    public static final float resolveExtent(SizeSpec spec, AxisDirection direction) {
        if (spec instanceof FixedSizeSpec) {
            return ((FixedSizeSpec) spec).size;
        }
        int ordinal = direction.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Float.MAX_VALUE;
            }
            // Any other ordinal reports a failed match and returns 0.
            WhenChecks.noMatch();
            return 0.0F;
        }
        return Float.MIN_VALUE;
    }

    /**
     * Appends an animated element to the chain, with each defaultsMask bit picking a fixed value
     * over an argument. Bit 4 sets the first duration to 1200 and otherwise 0; bit 8 copies the
     * first duration into the second, which is otherwise 1000. Bit 0x10 uses the default curve and
     * bit 0x20 the default scale instead of 15. Example: mask 0x0C gives 1200 for both durations.
     */
    public static ModifierChain applyAnimatedElement(ModifierChain chain, int id, EasingCurve curve, int defaultsMask) {
        int firstDuration = (defaultsMask & 4) != 0 ? 1200 : 0;
        int secondDuration = (defaultsMask & 8) != 0 ? firstDuration : 1000;
        EasingCurve resolvedCurve = (defaultsMask & 0x10) != 0 ? JobFactory.defaultCurve : curve;
        float scale = (defaultsMask & 0x20) != 0 ? JobFactory.defaultScale : 15.0F;
        return chain.then(new AnimatedElement(id, firstDuration, secondDuration, resolvedCurve, scale));
    }

    /**
     * Builds constraints that keep the height range as intact as possible and cap the width by a
     * limit that shrinks as the height grows. Heights are clamped to 262142, and an unbounded max
     * height stays Integer.MAX_VALUE.
     */
    public static long fitPrioritizingHeight(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int otherLimit = 262142;
        int clampedMin = Math.min(minHeight, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMax;
        if (maxHeight == Integer.MAX_VALUE) {
            clampedMax = Integer.MAX_VALUE;
        } else {
            clampedMax = Math.min(maxHeight, 262142);
        }
        int size;
        // The bounded max height decides the width budget; with an unbounded max the min height
        // decides.
        if (clampedMax == Integer.MAX_VALUE) {
            size = clampedMin;
        } else {
            size = clampedMax;
        }
        // Tiers: below 8191 the width keeps 262142, below 32767 it gets 65534, below 65535 32766,
        // and otherwise 8190. Example: max height 40000 caps width at 32766.
        if (size >= 8191) {
            if (size < 32767) {
                otherLimit = 65534;
            } else if (size < 65535) {
                otherLimit = 32766;
            } else {
                if (size >= 262143) {
                    ConstraintsFactory.invalidSize(size);
                    Unreachable.fail();
                    return 0L;
                }
                otherLimit = 8190;
            }
        }
        // An unbounded max width stays unbounded; only finite widths are capped.
        int otherMax = maxWidth != Integer.MAX_VALUE ? Math.min(otherLimit, maxWidth) : unbounded;
        return ConstraintsFactory.create(Math.min(otherLimit, minWidth), otherMax, clampedMin, clampedMax);
    }

    /**
     * Mirror of fitPrioritizingHeight with the roles swapped: the width range is kept and the
     * height is capped by the same tiers. Example: max width 10000 caps height at 65534.
     */
    public static long fitPrioritizingWidth(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int otherLimit = 262142;
        int clampedMin = Math.min(minWidth, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMax;
        if (maxWidth == Integer.MAX_VALUE) {
            clampedMax = Integer.MAX_VALUE;
        } else {
            clampedMax = Math.min(maxWidth, 262142);
        }
        int size;
        if (clampedMax == Integer.MAX_VALUE) {
            size = clampedMin;
        } else {
            size = clampedMax;
        }
        if (size >= 8191) {
            if (size < 32767) {
                otherLimit = 65534;
            } else if (size < 65535) {
                otherLimit = 32766;
            } else {
                if (size >= 262143) {
                    ConstraintsFactory.invalidSize(size);
                    Unreachable.fail();
                    return 0L;
                }
                otherLimit = 8190;
            }
        }
        int otherMax = maxHeight != Integer.MAX_VALUE ? Math.min(otherLimit, maxHeight) : unbounded;
        return ConstraintsFactory.create(clampedMin, clampedMax, Math.min(otherLimit, minHeight), otherMax);
    }

    /**
     * True when either a purchase flag or a cloud value is stored; the purchase check runs first
     * and short-circuits.
     */
    public static boolean hasProAccess(Context context) {
        return hasBoughtUnlock(context) || hasCloudPlan(context);
    }

    /**
     * Reads two default-preference strings under keys resolved through StringKeys; an absent key
     * yields the resolved false text.
     */
    public static boolean hasBoughtUnlock(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String first = preferences.getString(StringKeys.resolve("bought1"), StringKeys.resolve("false"));
        String third = preferences.getString(StringKeys.resolve("bought3"), StringKeys.resolve("false"));
        // Either stored value equal to the resolved true text grants access; any other stored text
        // counts as not bought.
        return first.equals(StringKeys.resolve("true")) || third.equals(StringKeys.resolve("true"));
    }

    public static boolean hasCloudPlan(Context context) {
        String cloud = PreferenceManager.getDefaultSharedPreferences(context).getString(StringKeys.resolve("cloud"), null);
        // A missing or empty value, or one equal to the resolved false text, means no plan; any
        // other text counts as a plan.
        return !TextUtils.isEmpty(cloud) && !cloud.equals(StringKeys.resolve("false"));
    }

    /**
     * Casts a non-marker value to Segment; the CLOSED marker raises instead of being returned, so
     * callers should test isClosedMarker first.
     */
    public static final Segment toSegment(Object value) {
        if (value != SegmentMarkers.CLOSED) {
            return (Segment) value;
        }
        Failures.raise("Does not contain segment");
        return null;
    }

    /**
     * Identity comparison, so only the shared CLOSED object matches.
     */
    public static final boolean isClosedMarker(Object value) {
        return value == SegmentMarkers.CLOSED;
    }

    /**
     * Requires every bit of source to be present in the event's source mask, not just one of them.
     */
    public static boolean isFromSource(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }

    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes.
    public static boolean isNotContinuationByte(byte b) {
        // Returns true for ASCII bytes 0 to 127 and for lead bytes 0xC0 to 0xFF, which are -64 to
        // -1 as signed bytes.
        return b > -65;
    }

    /**
     * Half-open range: 200 to 299 are accepted, 300 is not.
     */
    public static boolean isSuccessCode(int code) {
        return code >= 200 && code < 300;
    }

    /**
     * The cast to T is erased at run time, so a checked throwable leaves without being declared;
     * the method never returns, and its RuntimeException return type only lets callers write throw
     * at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
