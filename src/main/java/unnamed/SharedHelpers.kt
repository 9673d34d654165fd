/*
 * Collects unrelated top-level helpers that are published under one JVM class name: design-token
 * constants, readers for metadata atoms, packed-float math, parsers for service-config policies
 * and status codes, coroutine start helpers, composable UI functions, logging wrappers,
 * grapheme-boundary lookup and work cancellation. Every atom parser reads a size word and then a
 * type word from a shared ByteReader and advances it, so the caller must position the reader at
 * the atom start. The composables all follow one composer sequence: open a restart group, build
 * dirty bits from the parameters, then either run the body or skip to the group end. Each then
 * closes the group and registers a restart lambda that carries the resolved arguments.
 * getMainHandler and isMainThread keep lazily built values in top-level fields, and the handler is
 * created under `lock`.
 */
@file:JvmName("SharedHelpers")

package unnamed

import android.animation.ValueAnimator
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.util.Log
import androidx.work.impl.WorkDatabase
import java.text.BreakIterator
import java.util.Arrays
import java.util.Collections
import java.util.EnumSet
import java.util.Locale
import java.util.regex.Matcher

@JvmField
val flagNone = ModeFlag(0.toByte())

@JvmField
val flagOne = ModeFlag(1.toByte())

const val defaultFlags = 0x0

@JvmField
val unitSize = ColorToken.Surface

const val fullAlpha = 1.0f

@JvmField
val surfaceColor = ColorToken.OnSurface

const val disabledContentAlpha = 0.38f

/**
 * Disabled content reuses the on-surface token, so only disabledContentAlpha (0.38) sets it apart
 * from normal content.
 */
@JvmField
val disabledContentColor = surfaceColor

const val disabledContainerAlpha = 0.12f

/**
 * The same color as disabled content, which is set apart only by disabledContainerAlpha (0.12).
 */
@JvmField
val disabledContainerColor = disabledContentColor

const val disabledIconAlpha = 0.38f

@JvmField
val surfaceContainerHighest = ColorToken.SurfaceContainerHighest

const val disabledTrackAlpha = 0.38f

/**
 * Forms an alias chain: trackColor, containerColor and backgroundColor all resolve to
 * SurfaceContainerHighest.
 */
@JvmField
val trackColor = surfaceContainerHighest

/**
 * The disabled track takes the disabled container color, which in turn resolves to the on-surface
 * token.
 */
@JvmField
val disabledTrackColor = disabledContainerColor

@JvmField
val cornerFullShape = ShapeToken.CornerFull

const val fabSize = 28f

@JvmField
val onPrimaryColor = ColorToken.OnPrimary

const val iconSize = 24f

@JvmField
val onPrimaryContainerColor = ColorToken.OnPrimaryContainer

@JvmField
val primaryColor = ColorToken.Primary

const val largeButtonSize = 40f

const val mediumButtonSize = 32f

const val outlineWidth = 2f

/**
 * The default shape is the full-corner shape token, through cornerFullShape.
 */
@JvmField
val defaultShape = cornerFullShape

const val extraLargeSize = 52f

@JvmField
val outlineColor = ColorToken.Outline

/**
 * borderColor is the Outline token, reached through outlineColor.
 */
@JvmField
val borderColor = outlineColor

const val smallIconSize = 16f

@JvmField
val containerColor = trackColor

/**
 * Resolves through containerColor and trackColor to SurfaceContainerHighest.
 */
@JvmField
val backgroundColor = containerColor

/**
 * Monitor used by getMainHandler so that the main-thread Handler is built only while this object
 * is held.
 */
@JvmField
val lock = Any()

/**
 * Built once when the class loads and shared by every caller. Each of these blocks wraps a lambda
 * with a fixed integer key and a false flag.
 */
@JvmField
val lazyYaCache = ComposableBlock(DefaultContentLambda(), -1571120048, false)

@JvmField
val lazyWaCache = ComposableBlock(ContentLambdas(11.toByte()), -1455401925, false)

@JvmField
val lazyQbCache = ComposableBlock(IconLambdas(1.toByte()), -36014137, false)

/**
 * Both components are 1.0f.
 */
@JvmField
val unitScale = FloatPair(1.0f, 1.0f)

@JvmField
val sharedLambda = SharedLambdas(26.toByte())

/**
 * A single shared zero-length array, so no new empty array is needed each time one is required.
 */
@JvmField
val emptyStackTrace = emptyArray<StackTraceElement>()

/** Returns metadata associated with a cover art atom. */
fun parseCoverArt(ti: ByteReader): PictureFrame? {
    // The atom size includes the 16 header bytes that are subtracted below to get the image
    // length.
    val atomSize: Int = ti.readInt()
    // On a type mismatch or a size below 16, the method warns and returns null, but the reader has
    // already moved 8 bytes.
    if (ti.readInt() == 1684108385 && atomSize >= 16) {
        // Only the low 24 bits of the next word are kept as the flags. The top byte is dropped.
        val flags: Int = ti.readInt() and 0xFFFFFF
        val mimeType: String? =
            when (flags) {
                13 -> "image/jpeg"
                14 -> "image/png"
                else -> null
            }
        if (mimeType == null) {
            MiscHelpers.warnWithValue(flags, "Unrecognized cover art flags: ", "MetadataUtil")
            return null
        }
        // After these four bytes the reader has consumed exactly 16 header bytes (size, type,
        // flags, skipped word), so the image bytes start here.
        ti.skipBytes(4)
        // The image is the rest of the atom. For example, atomSize 1040 gives 1024 bytes of
        // picture data.
        val pictureData = ByteArray((atomSize - 16))
        ti.readBytes(pictureData, 0, pictureData.size)
        return PictureFrame(3, mimeType, null, pictureData)
    } else {
        Units.warn("MetadataUtil", "Failed to parse cover art attribute")
        return null
    }
}

/** Returns a [TextFrame] for an index/count pair associated with an atom of type [type]. */
fun parseTrackNumberAtom(
    type: Int,
    ti: ByteReader,
    mdtaKey: String,
): TextFrame? {
    // The size must be at least 22, which covers 8 bytes of size and type, 10 skipped bytes and
    // two 16-bit fields.
    val atomSize: Int = ti.readInt()
    if (ti.readInt() == 1684108385 && atomSize >= 22) {
        // Moves from byte 8 to byte 18 of the atom, where the index field starts.
        ti.skipBytes(10)
        val trackNumber: Int = ti.readUnsignedShort()
        // An index of 0 is treated as absent. Control then falls through to the warning and null.
        if (trackNumber > 0) {
            var value = Strings.prefixed(trackNumber, "")
            // The total is read only after a positive index. A total of 0 leaves the value as the
            // index alone, for example "3". Index 3 with total 12 gives "3/12".
            val totalTrackCount: Int = ti.readUnsignedShort()
            if (totalTrackCount > 0) {
                value += "/" + totalTrackCount
            }
            return TextFrame(mdtaKey, null, ImmutableLists.of(value))
        }
    }
    // Reached for a type mismatch, an atom shorter than 22 bytes, or an index of zero.
    Units.warn("MetadataUtil", "Failed to parse index/count attribute: ".plus(AtomTypes.nameOf(type)))
    return null
}

/**
 * Parses the data atom, returning the corresponding integer value. Returns {@code -1} if the atom
 * does not contain a data atom or the data atom cannot be parsed into an
 * integer.
 */
fun parseDataAtomInt(ti: ByteReader): Int {
    val atomSize: Int = ti.readInt()
    if (ti.readInt() == 1684108385) {
        // Together with the size and type words this skips 16 header bytes, so the integer payload
        // starts here and dataSize counts only payload bytes.
        ti.skipBytes(8)
        val dataSize: Int = atomSize - 16
        // Payloads of 1, 2 and 3 bytes are read as unsigned values, so they are never negative and
        // cannot collide with the -1 failure value.
        if (dataSize == 1) {
            return ti.readUnsignedByte()
        }
        if (dataSize == 2) {
            return ti.readUnsignedShort()
        }
        if (dataSize == 3) {
            return ti.readUnsignedInt24()
        }
        // A 4-byte payload is taken only when its top bit is clear, so the unsigned value fits a
        // non-negative Int. The peek does not advance the reader, and a first byte of 0x80 or
        // above gives -1.
        if (dataSize == 4 && (ti.peekUnsignedByte() and 0x80) == 0) {
            return ti.readUnsignedIntToInt()
        }
    } else {
        Units.warn("MetadataUtil", "Failed to parse data atom to int")
        return -1
    }
    // Reached for a payload size of 0, more than 4, or 4 bytes with the top bit set.
    Units.warn("MetadataUtil", "Failed to parse data atom to int")
    return -1
}

/**
 * Parses and returns an {@link MetadataFrame} from the provided {@code source}. The
 * parsed metadata is expected to be associated with an atom of type {@code type}.
 */
fun parseUint8Attribute(
    type: Int,
    mdtaKey: String,
    ti: ByteReader,
    isTextInformationFrame: Boolean,
    isCompilationAttribute: Boolean,
): MetadataFrame? {
    // A result of -1 means the atom could not be read as an integer.
    var value: Int = parseDataAtomInt(ti)
    if (isCompilationAttribute) {
        // Clamps any positive value to 1 and keeps 0, so a compilation flag of 5 becomes 1. A
        // failed read stays at -1 and is still reported below.
        value = minOf(1, value)
    }
    if (value >= 0) {
        // The caller's flag picks a text frame that holds the decimal string, or a comment frame
        // with the language "und".
        return if (isTextInformationFrame) {
            TextFrame(mdtaKey, null, ImmutableLists.of(Integer.toString(value)))
        } else {
            CommentFrame("und", mdtaKey, value.toString())
        }
    } else {
        Units.warn("MetadataUtil", "Failed to parse uint8 attribute: ".plus(AtomTypes.nameOf(type)))
        return null
    }
}

/**
 * Parses and returns an {@link MetadataFrame} from the provided {@code data}. The parsed metadata is expected to
 * be associated with an atom of type {@code type}.
 */
fun parseTextAttribute(
    type: Int,
    ti: ByteReader,
    mdtaKeysIndex: String,
): TextFrame? {
    val atomSize = ti.readInt()
    if (ti.readInt() == 1684108385 && atomSize >= 16) {
        ti.skipBytes(8)
        // Reads the atomSize - 16 payload bytes that follow the 16 header bytes. For example, an
        // atom of size 21 yields a 5-byte string.
        val value = ti.readString((atomSize - 16))
        return TextFrame(mdtaKeysIndex, null, ImmutableLists.of(value))
    }
    Units.warn("MetadataUtil", "Failed to parse text attribute: ".plus(AtomTypes.nameOf(type)))
    return null
}

/**
 * Adds the two packed integer lanes of [b] to the two packed float lanes of [a].
 *
 * @param a left-hand-side operand
 * @param b right-hand-side operand
 * @return the packed sum.
 */
fun addPackedFloats(a: Long, b: Long): Long {
    // The high lane is the upper 32 bits. The low lanes are masked so that a set sign bit does not
    // carry into the value.
    val aH = a.shr(32).toInt()
    val bH = b.shr(32).toInt()
    val aL = a.and(0xFFFFFFFFL).toInt()
    val bL = b.and(0xFFFFFFFFL).toInt()

    // Each Int from b is added as a number, not reinterpreted as float bits. For example, a high
    // lane of 1.5f plus 2 gives 3.5f.
    val rH = Float.fromBits(aH).plus(bH).toRawBits()
    val rL = Float.fromBits(aL).plus(bL).toRawBits()

    // rL is masked before the OR, because a negative float's sign bit would otherwise sign-extend
    // and overwrite the high lane.
    return rH.toLong().shl(32).or(rL.toLong().and(0xFFFFFFFFL))
}

/**
 * Turns a [FailedResult] into a result failure.
 * Any other value is returned as it is.
 */
fun unwrapResultValue(value: Any?): Any? {
    // Any value that is not a FailedResult, including null, passes through unchanged.
    return if (value is FailedResult) ResultSupport.createFailure(value.cause) else value
}

/**
 * Splits a value that packs two float lanes, rounds each lane to an Int, and packs the two Ints
 * back in the same high/low layout. The lanes then hold integer bits, not float bits.
 */
fun roundPackedFloats(value: Long): Long {
    val h: Float = Float.fromBits(value.shr(32).toInt())
    val l: Float = Float.fromBits(value.and(0xFFFF_FFFFL).toInt())

    // Math.round rounds half up: 2.5f becomes 3 and -2.5f becomes -2. NaN becomes 0, and values
    // out of range clamp to the Int limits.
    val rh: Int = Math.round(h)
    val rl: Int = Math.round(l)

    // The low Int is masked so that a negative result such as -2 does not fill the high 32 bits
    // with ones.
    return rh.toLong().shl(32) or rl.toLong().and(0xFFFF_FFFFL)
}

/**
 * Picks the first configured policy whose provider is registered.
 */
fun selectAvailableService(
    lists: List<PolicyConfig>,
    registry: PolicyRegistry,
): ConfigOrError {
    // Collects the policy names that have no registered provider, in list order, for logging and
    // for the error message.
    val unavailables = ArrayList<String>()
    for (lb in lists) {
        val name = lb.policyName
        val provider = registry.getProvider(name)
        // A policy with no provider is skipped, and the search moves on to the next configured
        // entry.
        if (provider == null) {
            unavailables.add(name)
            continue
        }
        // Logs at FINEST only when earlier entries were skipped before this available one was
        // found.
        if (unavailables.isNotEmpty()) {
            java.util.logging.Logger.getLogger("unnamed.SharedHelpers")
                .log(
                    java.util.logging.Level.FINEST,
                    "{0} specified by Service Config are not available",
                    unavailables
                )
        }
        // The search ends at the first available provider. If its config fails to parse, that
        // error is returned and later entries are never tried.
        val lbRd = provider.parseConfig(lb.rawConfig)
        return if (lbRd.error != null) {
            lbRd
        } else {
            ConfigOrError(PolicySelection(provider, lbRd.config))
        }
    }
    // Reached only when no entry has a provider. An empty input list gives the message "None of []
    // ...".
    return ConfigOrError(
        RpcStatus.DEFAULT_ERROR.withDescription(
           "None of $unavailables specified by Service Config are available."
        )
    )
}

fun mergeFilterSettings(
    capability: Int, primarySettings: MetadataSet?, audioFormat: FormatBuilder,
    fpsOptional: MetadataSet?, vararg otherSettings: MetadataSet
) {
    // Starts from the optional fps set, or an empty MetadataSet. Each withEntry or withEntriesFrom
    // result replaces this variable.
    var trackFilterBuilder = fpsOptional ?: MetadataSet()
    primarySettings?.let { allSettings ->
        val builder = ImmutableLists.builder()
        // Keeps only the entries that are KeyedEntry instances, in their original order. Other
        // entry types are dropped before merging.
        for (i in allSettings.entries.indices) {
            val setting = allSettings.entries.get(i)
            if (KeyedEntry::class.java.isAssignableFrom(setting.javaClass)) {
                builder.add(setting)
            }
        }
        val settings = builder.build()

        settings.listIterator(0).forEachRemaining { i: Any? ->
            val setting = i as KeyedEntry
            // The capture frame rate entry is only kept for capability 2
            if (setting.key == "com.android.capture.fps" && (capability != 2)) {
                return@forEachRemaining
            }
            trackFilterBuilder = trackFilterBuilder.withEntry(setting)
        }
    }

    // Each extra set is merged after the primary entries, in argument order.
    for (otherSetting in otherSettings) {
        trackFilterBuilder = trackFilterBuilder.withEntriesFrom(otherSetting)
    }

    val mergedSettings = trackFilterBuilder
    // When the merged set is empty, the format keeps whatever metadata it already had.
    if (mergedSettings.entries.isNotEmpty()) {
        audioFormat.metadata = mergedSettings
    }
}

/**
 * Runs [block] without dispatching and completes [operation] with its result, or returns the
 * suspension marker when the result is not ready yet.
 */
fun runUndispatched(
    operation: ScopedCoroutine,
    asUndispatchedCall: Boolean,
    holder: Any?,
    block: Callback2,
): Any? {
    var result: Any?
    try {
        // Blocks that are not SuspendLambdaBase go through startUninterceptedOrReturn. Suspend
        // lambdas are checked for arity 2 and invoked directly with the holder and the operation
        // as continuation.
        result = if (block !is SuspendLambdaBase) {
            SharedUtils.startUninterceptedOrReturn(block, holder, operation)
        } else {
            FunctionArity.beforeCast(2, block)
            block.invoke(holder, operation)
        }
    } catch (e: DispatchFailure) {
        operation.handleDispatchFailure(FailedResult(e.failure, false))
        throw e.failure
    } catch (e: Throwable) {
        result = FailedResult(e, false)
    }
    val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
    // When the block suspends, the marker is returned as is, and the operation completes later on
    // resume.
    if (result === suspended) return suspended
    val state = operation.completeWith(result)
    // If the operation must still wait for child tasks, the caller also gets the suspension
    // marker.
    if (state === CompletionStates.WAITING_CHILDREN) return suspended
    operation.afterUndispatchedCompletion()
    // On success the completion state is unboxed into the plain value and returned.
    if (state !is FailedResult) {
        return CompletionStates.unbox(state)
    }
    // When this is not an undispatched call and the failure is a ScopeTimeoutException raised for
    // this same operation, the block's own outcome is used: its exception is rethrown or its value
    // returned, instead of the timeout.
    if (!asUndispatchedCall) {
        val cause = state.cause
        if (cause is ScopeTimeoutException && cause.coroutine === operation) {
            if (result is FailedResult) throw result.cause else return result
        }
    }
    throw state.cause
}

/** Starts collecting [flow] in [queue] into a new state cell that starts with [block]. */
fun launchCollectFlow(
    flow: DataFlow,
    queue: TaskScope,
    start: StartPolicy,
    block: Any?
): StateWithJob {
    var fused: PairBox? = null
    // A channel-based flow whose channel operators can be dropped is collected through its
    // upstream, in the flow's own context. Otherwise the flow itself is used with NoContext.
    if (flow is ChannelFlowBase) {
        val upstream = flow.dropChannelOperators()
        if (upstream != null) {
            if (flow.capacity != -3) {
            }
            fused = PairBox(upstream, flow.context, 21.toByte())
        }
    }
    val split = fused ?: PairBox(flow, NoContext.INSTANCE, 21.toByte())
    // The state cell starts with `block` as its value before the first collected item arrives.
    val state = StateCells.create(block)
    val context = split.second as TaskContext
    val source = split.first as DataFlow
    // IMMEDIATE maps to StartMode.DEFAULT. Every other policy maps to UNDISPATCHED.
    val mode = if (start == StartPolicies.IMMEDIATE) StartMode.DEFAULT else StartMode.UNDISPATCHED
    // The launched coroutine runs a SharingLambda that ties together the start policy, the chosen
    // source, the state cell and the initial value.
    val coroutine = Launchers.launch(queue, context, mode, SharingLambda(start, source, state, block, null, 3.toByte()))
    // The caller gets the state cell together with the Job that fills it.
    return StateWithJob(state, coroutine)
}

fun formatMethodSignature(method: Descriptor): String {
    // Joins the element indices from 0 up to elementCount, each rendered by ElementNameLambda,
    // with ", " between them, inside "serialName(" and ")". A descriptor with no elements gives
    // "name()".
    return CollectionJoins.joinToString(
        UtilityFunctions.rangeUntil(0, method.elementCount()),
        ", ",
        method.serialName() + "(",
        ")",
        ElementNameLambda(method, 11.toByte()),
        24
    )
}

/**
 * Converts each single-entry config map into a [PolicyConfig].
 */
fun parseLoadBalancingConfigs(lbConfigs: List<Map<String, Any?>>?): List<PolicyConfig>? {
    // A null list means no configs were given, which is kept apart from an empty list. An empty
    // list yields an empty result.
    if (lbConfigs == null) {
        return null
    }
    val loadBalancingConfigs = ArrayList<PolicyConfig>()
    for (entry in lbConfigs) {
        // Each map must have exactly one key. A map with zero keys or with two or more keys aborts
        // the whole parse with the count and the map in the message.
        if (entry.size != 1) {
            throw RuntimeException(
                "There are " + entry.size +
                        " fields in a LoadBalancingConfig object. Exactly one is expected. Config=" + entry
            )
        }
        // The single key is the policy name, and its value is read as a nested object through
        // CommonUtils.getObject.
        val key = entry.entries.iterator().next().key
        loadBalancingConfigs.add(PolicyConfig(key, CommonUtils.getObject(key, entry)))
    }
    // The returned list is read-only.
    return Collections.unmodifiableList(loadBalancingConfigs)
}

fun logWarning(
    tag: String,
    format: String,
    arg: Any?
) {
    // Every tag gets the "TRuntime." prefix, so loggability is checked and logged under the
    // prefixed tag.
    val tag2 = "TRuntime." + tag
    // The message is formatted only when WARN is enabled for the tag, so disabled logging skips
    // String.format.
    if (Log.isLoggable(tag2, Log.WARN)) {
        Log.w(tag2, String.format(format, arg))
    }
}

@JvmField
var mainThread: Thread? = null

fun isMainThread(thread: Thread): Boolean {
    // The main looper's thread is cached on the first call. Later calls only compare references.
    if (mainThread == null) {
        mainThread = Looper.getMainLooper().getThread()
    }
    // Identity comparison: true only for the exact Thread object that runs the main looper.
    return thread === mainThread
}

@Volatile
@JvmField
var mainHandler: Handler? = null

fun getMainHandler(): Handler {
    // Double-checked locking. The @Volatile field lets the first check skip the lock once a
    // handler exists, and the second check inside `lock` stops two threads from both creating one.
    if (mainHandler == null) {
        synchronized(lock) {
            if (mainHandler == null) {
                mainHandler = Handler(Looper.getMainLooper())
            }
        }
    }
    // Non-null here, because every path above either saw a handler or created one.
    return mainHandler!!
}

/** Shows a web page with a loading indicator until the page reports that it is ready. */
fun pageView(
    controller: PageController,
    modifier: UiModifier,
    url: String?,
    onCreated: Callback1?,
    onBack: Callback0,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    val rc = composer as UiComposerImpl
    rc.startRestartGroup(634789555)
    // Each parameter adds a bit group: the higher value when the composer reports a change, the
    // lower one when not. Controller gives 4/2 and modifier 32/16.
    var dirty = changed or (if (rc.changedInstance(controller)) 4 else 2) or (if (rc.changed(modifier)) 32 else 16)
    val urlDefaulted = defaults and 4
    var currentUrl = url
    // A defaulted url sets its whole group (0x180) without asking the composer. Otherwise the
    // group is 256 when changed and 128 when not.
    dirty = if (urlDefaulted != 0) dirty or 0x180 else dirty or (if (rc.changed(url)) 256 else 128)
    val callbackDefaulted = defaults and 8
    var currentCallback = onCreated
    dirty = if (callbackDefaulted != 0) dirty or 0xc00 else dirty or (if (rc.changedInstance(onCreated)) 2048 else 1024)
    dirty = dirty or (if (rc.changedInstance(onBack)) 16384 else 8192)
    // The body is skipped only when the masked dirty bits equal 9362 and nothing forces execution.
    if (rc.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (urlDefaulted != 0) {
            // The default url is null, and that value is passed on to the view factory.
            currentUrl = null
        }
        val empty = ComposerSentinels.EMPTY
        // The default callback is created once and remembered, so its identity stays stable across
        // recompositions.
        if (callbackDefaulted != 0) {
            var callbackValue = rc.rememberedValue()
            if (callbackValue === empty) {
                callbackValue = DefaultLambdas(20.toByte())
                rc.updateRememberedValue(callbackValue)
            }
            currentCallback = callbackValue as Callback1
        }
        // Remembered once and read below as a MutableStateCell that starts at TRUE. Its Boolean
        // value decides whether the spinner is drawn.
        var loadingValue = rc.rememberedValue()
        if (loadingValue === empty) {
            loadingValue = androidx.compose.runtime.e.g(java.lang.Boolean.TRUE)
            rc.updateRememberedValue(loadingValue)
        }
        val loading = loadingValue as MutableStateCell
        var debouncerValue = rc.rememberedValue()
        if (debouncerValue === empty) {
            // One Debouncer with 700L is kept for the lifetime of this composition slot and shared
            // with the view factory.
            debouncerValue = Debouncer(700L)
            rc.updateRememberedValue(debouncerValue)
        }
        val debouncer = debouncerValue as Debouncer
        val latestCallback = androidx.compose.runtime.e.h(currentCallback, rc)
        // The back lambda is rebuilt when the controller instance changes or onBack's group reads
        // 16384 (changed).
        val backChanged = rc.changedInstance(controller) or ((0xe000 and dirty) == 16384)
        var backValue = rc.rememberedValue()
        if (backChanged || backValue === empty) {
            backValue = BackLambda(controller, onBack, 3.toByte())
            rc.updateRememberedValue(backValue)
        }
        ComposeHelpers.backHandler(0, 1, rc, backValue as Callback0, false)
        val outerModifier = ModifierExt.insetsPadding(modifier)
        val policy = BoxLayout.measurePolicy(Alignments.topStart, false)
        val keyHash = rc.compoundKeyHash.hashCode()
        val locals = rc.currentLocals()
        val materialized = ModifierMaterializer.materialize(rc, outerModifier)
        // A new layout node is created only while inserting. On recomposition the existing node is
        // reused.
        rc.startReusableNode()
        if (rc.inserting) {
            rc.createNode(NodeFactories.layoutNode)
        } else {
            rc.useNode()
        }
        // The measure policy, locals and key hash, and then the modifier are written to the node
        // in this order before its children are emitted.
        SharedUtils.setNodeValue(rc, NodeSetters.setMeasurePolicy, policy)
        MiscHelpers.updateCompositeKeyHash(rc, locals, NodeSetters.setLocals, keyHash, rc)
        SharedUtils.applyKeyHash(rc)
        SharedUtils.setNodeValue(rc, NodeSetters.setModifier, materialized)
        val base = BaseModifier.INSTANCE
        val viewModifier = DrawModifiers.alpha(SizeModifiers.fillMaxSize(base, 1.0f), 0.99f)
        // The factory lambda is rebuilt when url's group reads 256 (changed) or the controller,
        // latest callback or debouncer changed.
        val factoryChanged = ((dirty and 0x380) == 256) or
                (rc.changedInstance(controller) or rc.changed(latestCallback) or rc.changedInstance(debouncer))
        var factoryValue = rc.rememberedValue()
        if (factoryChanged || factoryValue === empty) {
            // The factory captures the loading cell and the debouncer, which lets the view clear
            // the loading flag that gates the spinner below.
            factoryValue = ViewFactoryLambda(controller, currentUrl, latestCallback, loading, debouncer)
            rc.updateRememberedValue(factoryValue)
        }
        val updateChanged = rc.changedInstance(controller)
        var updateValue = rc.rememberedValue()
        if (updateChanged || updateValue === empty) {
            updateValue = ViewUpdateLambda(controller, 15.toByte())
            rc.updateRememberedValue(updateValue)
        }
        UtilityFunctions.androidView(factoryValue as Callback1, viewModifier, null, updateValue as Callback1, null, rc, 48, 20)
        // The spinner and the empty branch use different replace-group keys, so switching between
        // them replaces the group instead of mixing slots.
        if (loading.getValue() as Boolean) {
            rc.startReplaceGroup(1763996790)
            val padded = PaddingModifiers.padding(base, 8.0f)
            val center = Alignments.center
            ProgressIndicators.circular(BoxScopeImpl.INSTANCE.align(padded, center), 0L, 0.0f, 0L, 0, 0.0f, rc, 0, 62)
        } else {
            rc.startReplaceGroup(-1150604203)
        }
        rc.endGroup(false)
        rc.endGroup(true)
    } else {
        rc.skipToGroupEnd()
    }
    // The restart lambda captures the resolved url and callback, so a restart replays with the
    // same defaults applied.
    val scope = rc.endRestartGroup()
    if (scope != null) {
        scope.updateScope = PageRestartLambda(controller, modifier, currentUrl, currentCallback, onBack, changed, defaults)
    }
}

/** Lays out a lazily composed list, filling in default padding, arrangement, fling and overscroll. */
fun lazyColumn(
    items: ListItemsSource,
    modifier: UiModifier,
    state: ListScrollState,
    padding: ContentPadding?,
    arrangement: VerticalArrangement?,
    alignment: HorizontalAlign?,
    fling: FlingHandler?,
    enabled: Boolean,
    overscroll: OverscrollHandler?,
    content: Callback1,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    val rc = composer as UiComposerImpl
    rc.startRestartGroup(-2072102870)
    val itemsDirty = (if (rc.changed(items)) 4 else 2) or changed
    // The modifier is checked only when the caller did not already provide its bits in `changed`.
    // State always adds 256 or 128.
    var dirty = (if ((changed and 0x30) == 0) itemsDirty or (if (rc.changed(modifier)) 32 else 16) else itemsDirty) or
            (if (rc.changed(state)) 256 else 128)
    val paddingDefaulted = defaults and 8
    var currentPadding = padding
    // A defaulted padding marks its group (0xc00) without comparing.
    if (paddingDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (rc.changed(padding)) 2048 else 1024)
    }
    dirty = dirty or 0x6000
    var currentArrangement = arrangement
    if ((changed and 0x30000) == 0) {
        // When the arrangement is defaulted (bit 0x20), its group is always marked as unchanged
        // (65536).
        dirty = dirty or (if ((defaults and 0x20) == 0 && rc.changed(arrangement)) 131072 else 65536)
    }
    val alignmentDefaulted = defaults and 0x40
    var currentAlignment = alignment
    if (alignmentDefaulted != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (rc.changed(alignment)) 1048576 else 524288)
    }
    // Sets the remaining parameter groups in one step before the skip check.
    var dirtyAll = dirty or 0x16400000
    val contentDirty = if (rc.changedInstance(content)) 4 else 2
    var currentFling = fling
    var currentOverscroll = overscroll
    var currentEnabled = enabled
    // Content is tracked in its own contentDirty value. The body runs if any masked bit differs
    // from 306783378 or the content changed.
    if (rc.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (contentDirty and 3) != 2)) {
        rc.startDefaults()
        val empty = ComposerSentinels.EMPTY
        val resolved: Int
        // When execution is forced but the defaults are still valid, the default expressions are
        // skipped and the values already held are kept. Masks clear the groups of defaulted
        // parameters.
        if ((changed and 1) != 0 && !rc.defaultsInvalid()) {
            rc.skipToGroupEnd()
            resolved = (if ((defaults and 0x20) != 0) dirtyAll and 0x70000.inv() else dirtyAll) and 0x8e3fffff.toInt()
        } else {
            // The default padding is zero on every side.
            currentPadding = if (paddingDefaulted != 0) FixedPadding(0.0f, 0.0f, 0.0f, 0.0f) else currentPadding
            if ((defaults and 0x20) != 0) {
                dirtyAll = dirtyAll and 0x70000.inv()
                currentArrangement = LayoutDefaults.defaultArrangement
            }
            if (alignmentDefaulted != 0) {
                currentAlignment = LayoutDefaults.defaultAlignment
            }
            // The fling handler is remembered per decay spec, and a new one is built when the
            // decay changes.
            val decay = DecaySpecs.rememberDecay(rc)
            val decayChanged = rc.changed(decay)
            var flingValue = rc.rememberedValue()
            if (decayChanged || flingValue === empty) {
                flingValue = DefaultFlingHandler(decay)
                rc.updateRememberedValue(flingValue)
            }
            val defaultFling = flingValue as DefaultFlingHandler
            currentOverscroll = OverscrollDefaults.rememberOverscroll(rc)
            resolved = dirtyAll and 0x8e3fffff.toInt()
            currentEnabled = true
            currentFling = defaultFling
        }
        rc.endDefaults()
        // Gathers the items group (bits 0xe) and the alignment group (shifted into 0x70) into one
        // value for the provider check.
        val keyBits = (resolved and 0xe) or ((resolved shr 15) and 0x70)
        // For each of the two groups, the provider is rebuilt when the group reads as changed, or
        // when it is uncertain and the composer reports a change.
        val providerChanged = ((((keyBits and 0xe) xor 6) > 4 && rc.changed(items)) || (keyBits and 6) == 4) or
                ((((keyBits and 0x70) xor 0x30) > 32 && rc.changed(currentAlignment)) || (keyBits and 0x30) == 32)
        var providerValue = rc.rememberedValue()
        if (providerChanged || providerValue === empty) {
            // The holder wraps a lambda over the items and the resolved alignment, so both are
            // remembered together.
            providerValue = ItemProviderHolder(ItemProviderLambda(items, currentAlignment, 29.toByte()))
            rc.updateRememberedValue(providerValue)
        }
        val provider = providerValue as ItemProviderHolder
        val shifted = resolved shr 3
        // The packed arguments move each resolved parameter group to the position the layout call
        // expects for it. The content group travels in the second word.
        ComposeHelpers.lazyListLayout(
            modifier, state, provider, currentPadding, currentFling, currentEnabled, currentOverscroll,
            currentArrangement, currentAlignment, content, rc,
            (shifted and 0x70) or ((shifted and 0xe) or 0x30000) or (resolved and 0x1c00) or 0xc06000 or
                    ((resolved shl 12) and 0x70000000),
            ((resolved shr 18) and 0xe) or ((contentDirty shl 3) and 0x70)
        )
    } else {
        rc.skipToGroupEnd()
    }
    val scope = rc.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ListRestartLambda(
            items, modifier, state, currentPadding, currentArrangement, currentAlignment,
            currentFling, currentEnabled, currentOverscroll, content, changed, defaults
        )
    }
}

/** Draws a pulsing glow around [image], tinted by [kind]. */
fun careGlow(image: BitmapImage?, kind: String, modifier: UiModifier, composer: UiComposer, changed: Int) {
    val rc = composer as UiComposerImpl
    rc.startRestartGroup(-1553463584)
    val dirty = changed or (if (rc.changedInstance(image)) 4 else 2) or (if (rc.changed(kind)) 32 else 16)
    // The body is skipped only when the masked bits equal 146.
    if (rc.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val opacity: Float
        // When system animators are enabled, the opacity runs from 0 to 1 over 1800 ms, reverses,
        // and repeats forever. With animators off it stays at 0.8.
        if (ValueAnimator.areAnimatorsEnabled()) {
            rc.startReplaceGroup(-960835068)
            opacity = (UtilityFunctions.animateFloat(
                UtilityFunctions.rememberInfiniteTransition("Totem care glow", rc, 0), 0.0f, 1.0f,
                UiDefaults.infiniteRepeatable(
                    UiDefaults.tween(1800, 0, Easings.standard, 2), RepeatBehavior.Reverse, 0L, 4
                ),
                "Care glow opacity", rc, 29112, 0
            ).getValue() as Number).toFloat()
            rc.endGroup(false)
        } else {
            // An empty group with its own key keeps the group structure of the two branches apart.
            rc.startReplaceGroup(101505129)
            rc.endGroup(false)
            opacity = 0.8f
        }
        // The kind "food" picks one color. Any other string, including an empty one, picks the
        // other.
        val color = SharedFunctions.color(if (kind == "food") 4291271795L else 4287941790L)
        // Three layers with radii 2, 5 and 10 share one color. They are drawn from smallest to
        // largest radius.
        val layers = arrayOf(
            ValuePair(2.0f, ColorValue(color)),
            ValuePair(5.0f, ColorValue(color)),
            ValuePair(10.0f, ColorValue(color))
        )
        // Passes on the image's bit group and marks the rest (0xc00), since the layer list is
        // built fresh on every run.
        glowLayers(image, UtilityFunctions.listOf(layers), opacity, modifier, rc, (dirty and 0xe) or 0xc00)
    } else {
        rc.skipToGroupEnd()
    }
    val scope = rc.endRestartGroup()
    if (scope != null) {
        scope.updateScope = GlowRestartLambda(20.toByte(), changed, image, kind, modifier)
    }
}

/** Draws [image] once per (radius, color) layer, blurred and tinted; before API 31 it draws on a canvas instead. */
fun glowLayers(image: BitmapImage?, layers: List<*>, alpha: Float, modifier: UiModifier, composer: UiComposer, changed: Int) {
    val rc = composer as UiComposerImpl
    rc.startRestartGroup(-601250835)
    // Each group is computed only when the caller has not already supplied it in `changed`.
    var dirty = if ((changed and 6) == 0) (if (rc.changedInstance(image)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (rc.changedInstance(layers)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (rc.changedFloat(alpha)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (rc.changed(modifier)) 2048 else 1024)
    }
    if (rc.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // A null image draws nothing. The restart group is closed and its restart lambda
        // registered before the early return.
        if (image == null) {
            rc.endRestartGroup()?.updateScope = GlowLayersRestartLambda(image, layers, alpha, modifier, changed, 0.toByte())
            return
        }
        // Below API 31 each layer is drawn on a canvas. The brush is remembered per image, and the
        // draw lambda is rebuilt when the layers, the brush or the alpha (0x380 == 256) change.
        if (Build.VERSION.SDK_INT < 31) {
            rc.startReplaceGroup(-1849619119)
            val imageChanged = rc.changed(image)
            var brushValue = rc.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (imageChanged || brushValue === empty) {
                brushValue = ImageBrushSource(image)
                rc.updateRememberedValue(brushValue)
            }
            val brush = brushValue as ImageBrushSource
            val drawChanged = rc.changedInstance(layers) or rc.changedInstance(brush) or ((dirty and 0x380) == 256)
            var drawValue = rc.rememberedValue()
            if (drawChanged || drawValue === empty) {
                drawValue = GlowDrawLambda(layers, brush, alpha, 2.toByte())
                rc.updateRememberedValue(drawValue)
            }
            // Shifts the modifier's group into the position the canvas call reads.
            CanvasHost.canvas(modifier, drawValue as Callback1, rc, (dirty shr 9) and 0xe)
            rc.endGroup(false)
            // Each exit path registers a restart lambda with its own trailing tag (0, 1 or 2)
            // before returning.
            rc.endRestartGroup()?.updateScope = GlowLayersRestartLambda(image, layers, alpha, modifier, changed, 1.toByte())
            return
        }
        // On API 31 and above, an empty replace group stands in for the canvas branch.
        rc.startReplaceGroup(-1848907979)
        rc.endGroup(false)
        val policy = BoxLayout.measurePolicy(Alignments.topStart, false)
        val keyHash = rc.compoundKeyHash.hashCode()
        val locals = rc.currentLocals()
        val materialized = ModifierMaterializer.materialize(rc, modifier)
        rc.startReusableNode()
        if (rc.inserting) {
            rc.createNode(NodeFactories.layoutNode)
        } else {
            rc.useNode()
        }
        SharedUtils.setNodeValue(rc, NodeSetters.setMeasurePolicy, policy)
        MiscHelpers.updateCompositeKeyHash(rc, locals, NodeSetters.setLocals, keyHash, rc)
        SharedUtils.applyKeyHash(rc)
        SharedUtils.setNodeValue(rc, NodeSetters.setModifier, materialized)
        rc.startReplaceGroup(2037042762)
        @Suppress("UNCHECKED_CAST")
        for (layer in layers as List<ValuePair>) {
            val radius = (layer.first as Number).toFloat()
            val color = (layer.second as ColorValue).value
            // The same radius blurs both axes. For example, a layer of 5.0f blurs by 5
            // horizontally and vertically.
            val blurred = CommonUtils.blur(SizeModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0f), radius, radius, null)
            val tint = TintFilter(color, 5)
            // Draws one blurred, tinted copy of the image per layer, stacked in the box. Three
            // layers give three copies, all at the same alpha.
            ImageHost.image(
                image, null, blurred, ScaleModes.fit, alpha, tint, rc,
                (dirty and 0xe) or 0x6030 or (0x70000 and (dirty shl 9)), 136
            )
        }
        rc.endGroup(false)
        rc.endGroup(true)
    } else {
        rc.skipToGroupEnd()
    }
    rc.endRestartGroup()?.updateScope = GlowLayersRestartLambda(image, layers, alpha, modifier, changed, 2.toByte())
}

/** Draws an animated outline glow around [image] while it is selected. */
fun selectionOutline(image: BitmapImage?, selected: Boolean, modifier: UiModifier, composer: UiComposer, changed: Int) {
    val rc = composer as UiComposerImpl
    rc.startRestartGroup(466705905)
    val dirty = (if (rc.changedInstance(image)) 4 else 2) or changed or (if (rc.changedBoolean(selected)) 32 else 16)
    if (rc.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Animates toward 1 when selected and toward 0 when not, over 160 ms.
        val progress = FloatAnimations.animateFloatAsState(
            if (selected) 1.0f else 0.0f, UiDefaults.tween(160, 0, null, 6), "Totem selection outline", rc, 3120, 20
        )
        // Once the progress reaches 0, nothing is drawn. While it fades toward 0, the outline is
        // still drawn with a shrinking alpha.
        if ((progress.getValue() as Number).toFloat() <= 0.0f) {
            rc.endRestartGroup()?.updateScope = OutlineRestartLambda(image, selected, modifier, changed, 0.toByte())
            return
        }
        // The two outer layers take the theme's accent color.
        val accent = (rc.consume(ColorSchemes.LOCAL_COLORS) as ThemeColors).accentColor
        // A thin neutral inner layer (1.5) is followed by accent layers at 4 and 9. The widest
        // layer uses a lower alpha (0.48).
        val layers = arrayOf(
            ValuePair(1.5f, ColorValue(ColorValue.withAlpha(0.95f, ColorValue.NEUTRAL))),
            ValuePair(4.0f, ColorValue(ColorValue.withAlpha(0.95f, accent))),
            ValuePair(9.0f, ColorValue(ColorValue.withAlpha(0.48f, accent)))
        )
        // The animation progress is the alpha, so the outline fades in and out with selection.
        glowLayers(
            image, UtilityFunctions.listOf(layers), (progress.getValue() as Number).toFloat(), modifier, rc,
            (dirty and 0xe) or 0xc00
        )
    } else {
        rc.skipToGroupEnd()
    }
    val scope = rc.endRestartGroup()
    if (scope != null) {
        scope.updateScope = OutlineRestartLambda(image, selected, modifier, changed, 1.toByte())
    }
}

/** Hosts [header], the three slots and [content] on a surface, filling in default colors and insets. */
fun scaffold(
    modifier: UiModifier?,
    header: ComposableBlock,
    startSlot: Callback2?,
    middleSlot: Callback2?,
    endSlot: Callback2?,
    position: Int,
    containerColor: Long,
    contentColor: Long,
    insets: InsetsSpec?,
    content: ComposableBlock,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    val rc = composer as UiComposerImpl
    rc.startRestartGroup(-1211482744)
    val modifierDefaulted = defaults and 1
    var currentModifier = modifier
    // A defaulted modifier sets its group to 6 without comparing. Otherwise it is compared only if
    // the caller left its bits empty.
    var dirty = if (modifierDefaulted != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (rc.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val startDefaulted = defaults and 4
    var currentStart = startSlot
    // Each empty slot sets its own bit group and is replaced below by an EmptySlots entry.
    if (startDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (rc.changedInstance(startSlot)) 256 else 128)
    }
    val middleDefaulted = defaults and 8
    var currentMiddle = middleSlot
    if (middleDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (rc.changedInstance(middleSlot)) 2048 else 1024)
    }
    val endDefaulted = defaults and 0x10
    var currentEnd = endSlot
    if (endDefaulted != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (rc.changedInstance(endSlot)) 16384 else 8192)
    }
    dirty = dirty or 0x30000
    if ((0x180000 and changed) == 0) {
        // A defaulted container color, or one the composer reports as unchanged, gives 524288.
        dirty = dirty or (if ((defaults and 0x40) == 0 && rc.changedLong(containerColor)) 1048576 else 524288)
    }
    dirty = dirty or 0x400000
    var currentInsets = insets
    dirty = dirty or (if ((defaults and 0x100) == 0 && rc.changed(insets)) 67108864 else 33554432)
    var currentPosition = position
    var currentContainer = containerColor
    var currentContent = contentColor
    if (rc.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        rc.startDefaults()
        val resolved: Int
        // When execution is forced and the defaults are still valid, the default expressions are
        // skipped. Only the masks for defaulted groups are applied.
        if ((changed and 1) != 0 && !rc.defaultsInvalid()) {
            rc.skipToGroupEnd()
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            resolved = if ((defaults and 0x100) != 0) dirty and 0xf03fffff.toInt() else dirty and 0xfe3fffff.toInt()
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = BaseModifier.INSTANCE
            }
            if (startDefaulted != 0) {
                currentStart = EmptySlots.first
            }
            if (middleDefaulted != 0) {
                currentMiddle = EmptySlots.second
            }
            if (endDefaulted != 0) {
                currentEnd = EmptySlots.third
            }
            if ((defaults and 0x40) != 0) {
                // The default container color is read from the theme's color scheme.
                currentContainer = (rc.consume(ColorSchemes.LOCAL_COLORS) as ThemeColors).containerColor
                dirty = dirty and 0x380000.inv()
            }
            // In this path the content color is derived from the resolved container color through
            // contentColorFor.
            currentContent = ColorSchemes.contentColorFor(currentContainer, rc)
            var masked = dirty and 0xfe3fffff.toInt()
            if ((defaults and 0x100) != 0) {
                // Default insets come from UiDefaults, and the insets group mask changes so that
                // the defaulted insets are not reported as changed.
                val defaultInsets = UiDefaults.defaultInsets(rc)
                masked = 0xf03fffff.toInt() and dirty
                currentInsets = defaultInsets
            }
            currentPosition = 2
            resolved = masked
        }
        rc.endDefaults()
        val insetsBits = (0xe000000 and resolved) xor 0x6000000
        // The insets count as changed when their group reads 67108864, or when it is uncertain and
        // the composer reports a change.
        val insetsChanged = (insetsBits > 67108864 && rc.changed(currentInsets)) || (resolved and 0x6000000) == 67108864
        var holderValue = rc.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (insetsChanged || holderValue === empty) {
            // The InsetsHolder is remembered and rebuilt only when the insets change, so the
            // content lambda keeps one holder across recompositions.
            holderValue = InsetsHolder(currentInsets)
            rc.updateRememberedValue(holderValue)
        }
        val holder = holderValue as InsetsHolder
        val updateChanged = rc.changed(holder) or
                ((insetsBits > 67108864 && rc.changed(currentInsets)) || (resolved and 0x6000000) == 67108864)
        var updateValue = rc.rememberedValue()
        if (updateChanged || updateValue === empty) {
            // The update lambda feeds inset changes into the holder. It is rebuilt when the holder
            // or the insets change.
            updateValue = InsetsUpdateLambda(holder, currentInsets, 22.toByte())
            rc.updateRememberedValue(updateValue)
        }
        // The surface gets the modifier that reports inset changes, the resolved colors, and a
        // remembered content lambda that lays out the header, the slots and the content.
        SurfaceHost.surface(
            CommonUtils.onInsetsChanged(currentModifier, updateValue as Callback1), null, currentContainer, currentContent,
            0.0f, 0.0f, null,
            ComposableLambdas.rememberLambda(
                848889571,
                ScaffoldContentLambda(currentPosition, header, content, currentMiddle, currentEnd, holder, currentStart),
                rc
            ),
            rc, ((resolved shr 12) and 0x380) or 0xc00000, 114
        )
    } else {
        rc.skipToGroupEnd()
    }
    val scope = rc.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ScaffoldRestartLambda(
            currentModifier, header, currentStart, currentMiddle, currentEnd, currentPosition,
            currentContainer, currentContent, currentInsets, content, changed, defaults
        )
    }
}

/** Measures the header, slots and content of [scaffold] in a subcomposed layout. */
fun scaffoldLayout(
    position: Int,
    header: ComposableBlock,
    content: ComposableBlock,
    firstSlot: Callback2,
    secondSlot: Callback2,
    insets: InsetsSpec,
    thirdSlot: Callback2,
    composer: UiComposer,
    changed: Int
) {
    val rc = composer as UiComposerImpl
    rc.startRestartGroup(-280287501)
    // Seven parameters each add a group: the higher value when changed, the lower when not.
    val dirty = changed or (if (rc.changedInt(position)) 4 else 2) or (if (rc.changedInstance(header)) 32 else 16) or
            (if (rc.changedInstance(content)) 256 else 128) or (if (rc.changedInstance(firstSlot)) 2048 else 1024) or
            (if (rc.changedInstance(secondSlot)) 16384 else 8192) or (if (rc.changed(insets)) 131072 else 65536) or
            (if (rc.changedInstance(thirdSlot)) 1048576 else 524288)
    if (rc.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        var stateValue = rc.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        // One SlotState is created per composition slot and shared with both the content block and
        // the measure lambda.
        if (stateValue === empty) {
            stateValue = SlotState()
            rc.updateRememberedValue(stateValue)
        }
        val slotState = stateValue as SlotState
        // The header is wrapped in a new ComposableBlock only when its group reads 32 (changed).
        // Otherwise the remembered block is reused.
        val headerChanged = (dirty and 0x70) == 32
        var headerValue = rc.rememberedValue()
        if (headerChanged || headerValue === empty) {
            headerValue = ComposableBlock(TopSlotLambda(header, 4.toByte()), 605195056, true)
            rc.updateRememberedValue(headerValue)
        }
        val headerBlock = headerValue as Callback2
        val firstChanged = (dirty and 0x1c00) == 2048
        var firstValue = rc.rememberedValue()
        if (firstChanged || firstValue === empty) {
            firstValue = ComposableBlock(SlotLambda(firstSlot, 8.toByte()), 418899191, true)
            rc.updateRememberedValue(firstValue)
        }
        val firstBlock = firstValue as Callback2
        val secondChanged = (0xe000 and dirty) == 16384
        var secondValue = rc.rememberedValue()
        if (secondChanged || secondValue === empty) {
            secondValue = ComposableBlock(SlotLambda(secondSlot, 7.toByte()), 338600263, true)
            rc.updateRememberedValue(secondValue)
        }
        val secondBlock = secondValue as Callback2
        val contentChanged = (dirty and 0x380) == 256
        var contentValue = rc.rememberedValue()
        if (contentChanged || contentValue === empty) {
            // The content block also captures slotState, so measurement and content see the same
            // state.
            contentValue = ComposableBlock(ContentSlotLambda(content, slotState, false, 11.toByte()), -1776388365, true)
            rc.updateRememberedValue(contentValue)
        }
        val contentBlock = contentValue as Callback2
        val thirdChanged = (dirty and 0x380000) == 1048576
        var thirdValue = rc.rememberedValue()
        if (thirdChanged || thirdValue === empty) {
            thirdValue = ComposableBlock(SlotLambda(thirdSlot, 6.toByte()), -1731662488, true)
            rc.updateRememberedValue(thirdValue)
        }
        val thirdBlock = thirdValue as Callback2
        // The measure lambda is rebuilt when the insets group reads 131072, the position group
        // reads 4, or any wrapped block is a new instance.
        val measureChanged = ((dirty and 0x70000) == 131072) or rc.changed(headerBlock) or rc.changed(firstBlock) or
                rc.changed(secondBlock) or ((dirty and 0xe) == 4) or rc.changed(thirdBlock) or rc.changed(contentBlock)
        var measureValue = rc.rememberedValue()
        if (measureChanged || measureValue === empty) {
            measureValue = ScaffoldMeasureLambda(insets, headerBlock, firstBlock, secondBlock, position, thirdBlock, slotState, contentBlock)
            rc.updateRememberedValue(measureValue)
        }
        // Measurement runs in a subcomposed layout, where the lambda composes and measures each
        // block on demand.
        SubcomposeHost.layout(null, measureValue as Callback2, rc, 0, 1)
    } else {
        rc.skipToGroupEnd()
    }
    val scope = rc.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ScaffoldLayoutRestartLambda(position, header, content, firstSlot, secondSlot, insets, thirdSlot, changed)
    }
}

fun logDebug(
    tag: String,
    message: String,
    arg: Any?
) {
    // The same "TRuntime." prefix as logWarning. The message is formatted only when DEBUG is
    // loggable.
    val tag2 = "TRuntime." + tag
    if (Log.isLoggable(tag2, Log.DEBUG)) {
        Log.d(tag2, String.format(message, arg))
    }
}

fun logError(
    exception: Exception,
    tag: String,
    message: String
) {
    // The message is logged as it is, without formatting, and the exception is attached as the
    // throwable.
    val tag2 = "TRuntime." + tag
    if (Log.isLoggable(tag2, Log.ERROR)) {
        Log.e(tag2, message, exception)
    }
}

fun nextGraphemeBoundary(
    offset: Int,
    sequence: String
): Int {
    // Emoji-aware lookup is tried only when emoji support is configured and already loaded.
    // Otherwise the method goes straight to BreakIterator.
    val emojiCompat = getEmojiCompatOrNull()
    var boundary: Int? = null
    if (emojiCompat != null) {
        // If the load state is not 1, StateErrors.fail is called and 0 is returned.
        if (emojiCompat.loadState() != 1) {
            StateErrors.fail("Not initialized yet")
            return 0
        }
        Checks.notNull(sequence, "charSequence cannot be null")
        val processor = emojiCompat.helper.processor
        var spanEnd = -1
        // An offset outside the text leaves spanEnd at -1, so the BreakIterator fallback is used.
        if (offset >= 0 && offset < sequence.length) {
            val text: CharSequence = sequence
            var fromSpan = false
            if (text is Spanned) {
                val spans = text.getSpans(offset, offset + 1, EmojiSpanMarker::class.java)
                if (spans.isNotEmpty()) {
                    spanEnd = text.getSpanEnd(spans[0])
                    fromSpan = true
                }
            }
            if (!fromSpan) {
                // Reprocesses a window of up to 16 characters on each side of the offset. For
                // offset 40 in a 100-character text the window is 24..56, and BoundaryCallback
                // records the end of the emoji that covers the offset.
                spanEnd = (processor.process(
                    sequence, maxOf(0, offset - 16), minOf(sequence.length, offset + 16),
                    Int.MAX_VALUE, true, BoundaryCallback(offset)
                ) as BoundaryCallback).end
            }
        }
        if (spanEnd != -1) {
            boundary = spanEnd
        }
    }
    if (boundary != null) {
        return boundary
    }
    // Fallback: following(offset) returns the next character boundary, or BreakIterator.DONE (-1)
    // at the end of the text.
    val characterInstance = BreakIterator.getCharacterInstance()
    characterInstance.setText(sequence)
    return characterInstance.following(offset)
}

/**
 * @return A [MatchedResult] if a match was found, `null` otherwise
 *
 * @param startIndex the start index of the match (if any)
 */
fun findMatch(
    matcher: Matcher,
    startIndex: Int,
    input: CharSequence
): MatchedResult? {
    // find(startIndex) resets the matcher and searches from that index. An index outside the input
    // throws IndexOutOfBoundsException.
    return if (!matcher.find(startIndex)) null else MatchedResult(matcher, input)
}

/**
 * @param start Initial offset in the charSequence at which to begin the search.
 * @return the index of the previous grapheme boundary/cluster.
 * @see [BreakIterator.getCharacterInstance]
 */
fun previousGraphemeBoundary(
    start: Int,
    charSequence: String
): Int {
    val emojiCompat = getEmojiCompatOrNull()
    val previous = if (emojiCompat != null) {
        // The lookup starts one character before `start`, clamped at 0. A result of -1 means emoji
        // support found no boundary.
        val previous = emojiCompat.boundaryBefore(maxOf(0, (start - 1)), charSequence)
        if (previous != -1) previous else null
    } else {
        null
    }
    // Fallback: preceding(start) gives the previous character boundary, or DONE (-1) when there is
    // none.
    return if (previous != null) previous else java.text.BreakIterator
        .getCharacterInstance()
        .apply { setText(charSequence) }
        .preceding(start)
}

fun combineFlagBits(
    weight: TextWeight,
    style: Int
): Int {
    // A weight at or above BOLD counts as bold. Only style 1 counts as italic.
    val isBold = weight.compareWith(TextWeight.BOLD) >= 0
    val isItalic = style == 1
    // Bold is bit 1 and italic is bit 2, so bold italic gives 3 and neither gives 0.
    return if (isItalic && isBold) 3 else if (isBold) 1 else if (isItalic) 2 else 0
}

/**
 * Returns the [EmojiSupport] instance when it is configured and loaded, `null` otherwise.
 */
fun getEmojiCompatOrNull(): EmojiSupport? = if (EmojiSupport.isConfigured()) {
    // Load state 1 is treated as loaded. Any other state gives null.
    EmojiSupport.get().takeIf { it.loadState() == 1 }
} else {
    null
}

/**
 * Reads the emoji consistency set from android.text.EmojiConsistency, if available.
 */
fun loadEmojiConsistencySet(): Set<*> {
    return try {
        // Uses reflection because the class may not exist on the running platform. Any failure,
        // including a missing class, ends in the empty set.
        val clazz = Class.forName("android.text.EmojiConsistency")
        val method = clazz.getMethod("getEmojiConsistencySet")
        // A result that is not a Set gives an empty set.
        val list = method.invoke(null) as? Set<*> ?: return emptySet<Any>()
        // Only a set made entirely of int arrays is used.
        if (list.all { o -> o is IntArray }) list else emptySet<Any>()
    } catch (t: Throwable) {
        // No access to consistency set or class is not found
        emptySet<Any>()
    }
}

fun measureCharAdvance(fz: LayoutResult, offset: Int): Float {
    // A negative offset or an empty text gives 0.
    if (offset >= 0) {
        val input = fz.input
        val paragraphs = fz.multiParagraph
        if (input.text.plainText.length != 0) {
            // The line index is clamped to both the last laid-out line and maxLineCount - 1.
            val line = minOf(paragraphs.lineForOffset(offset), minOf(paragraphs.lineCount - 1, paragraphs.maxLineCount - 1))
            // An offset past the end of the clamped line gives 0.
            if (offset <= paragraphs.lineEnd(line, false)) {
                paragraphs.requireLineIndex(line)
                val entries = paragraphs.entries
                val entry = entries.get(UiDefaults.findParagraphIndex(line, entries)) as ParagraphEntry
                val paragraph = entry.paragraph
                return paragraph.layout.lineMetric(line - entry.startLine)
            }
        }
    }
    return 0.0f
}

fun parseStatusCodes(
    statusCodesKey: String,
    serviceConfig: Map<String, Any?>
): Set<RpcStatusCode>? {
    // A missing key gives null, which is kept apart from an empty set.
    val rawList: List<*> = CommonUtils.getList(statusCodesKey, serviceConfig) ?: return null
    val set = EnumSet.noneOf(RpcStatusCode::class.java)
    for (item in rawList) {
        // Numeric codes arrive as Double and must be integral. 14.0 passes and 14.5 fails the
        // first check.
        val value: RpcStatusCode = if (item is Double) {
            val code = item.toInt()
            Verifier.require(
                item,
                "Status code %s is not integral",
                code.toDouble() == item
            )
            // The Int is mapped to a status code, and that code's value must round-trip to the
            // same number. Otherwise the second check fails.
            val status: RpcStatusCode = RpcStatus.fromCodeValue(code).code
            Verifier.require(
                item,
                "Status code %s is not valid",
                status.value == item.toInt()
            )
            status
        } else if (item is String) {
            try {
                RpcStatusCode.valueOf(item)
            } catch (iae: IllegalArgumentException) {
                throw ConfigException(
                    "Status code " + item + " is not valid",
                    iae,
                    11.toByte()
                )
            }
        } else {
            throw ConfigException(
                "Can not convert status code " + item + " to Status.Code, because its type is " + item!!.javaClass.toString(),
                11.toByte()
            )
        }
        // EnumSet drops duplicates, so listing the same code twice gives one entry.
        set.add(value)
    }
    return Collections.unmodifiableSet(set)
}

fun parseServiceConfigPolicies(serviceConfig: Map<String, Any?>): List<Any?> {
    val policies = ArrayList<Any?>()
    // An explicit config list takes precedence. Its entries are checked with checkObjectList and
    // added in order.
    if (serviceConfig.containsKey("loadBalancingConfig")) {
        val lbc = CommonUtils.getList("loadBalancingConfig", serviceConfig)
        if (lbc != null) {
            CommonUtils.checkObjectList(lbc)
        }
        policies.addAll(lbc!!)
    }
    // Only when no list entries were added is the single policy name used. It is lowercased in
    // Locale.ROOT and wrapped as a one-key map with an empty config, the shape
    // parseLoadBalancingConfigs requires.
    if (policies.isEmpty()) {
        val key = CommonUtils.getString("loadBalancingPolicy", serviceConfig)
        if (key != null) {
            policies.add(Collections.singletonMap(key.lowercase(Locale.ROOT), Collections.emptyMap<Any, Any>()))
        }
    }
    return Collections.unmodifiableList(policies)
}

/**
 * Hashes a descriptor from its name, type arguments, element names and element kinds.
 */
fun hashMethodTree(root: Descriptor, methodTree: Array<Descriptor>): Int {
    // Combines the name hash with Arrays.hashCode of the passed descriptor array.
    val nameAndInputs = (root.serialName().hashCode() * 31 + Arrays.hashCode(methodTree))
    var result1 = 1
    // patchIndex counts down from elementCount, so elementCount - patchIndex runs from 0 up to
    // elementCount - 1 and visits the elements in order.
    for (patchIndex in root.elementCount() downTo 1) {
        val patch = root.elementDescriptor(root.elementCount() - patchIndex)
        result1 = 31 * result1 + (patch.serialName()?.hashCode() ?: 0)
    }
    var result2 = 1
    for (patchIndex in root.elementCount() downTo 1) {
        val patch = root.elementDescriptor(root.elementCount() - patchIndex)
        result2 = 31 * result2 + (patch.kind()?.hashCode() ?: 0)
    }
    // Folds the three hashes with the factor 31. With no elements, result1 and result2 both stay
    // 1.
    return (nameAndInputs * 31 + result1) * 31 + result2
}

/**
 * Joins each task in this list in order, suspending until all of them have finished.
 */
suspend inline fun List<CancellableTask>.joinAllSequentially() {
    // Each join waits for its task before the next starts, so the call returns only after every
    // task has finished.
    forEach { it.join() }
}

/**
 * Joins each task in this array in order, suspending until all of them have finished.
 */
suspend inline fun Array<out CancellableTask>.joinAllArray() {
    forEach { it.join() }
}

fun requireNonNullItems(
    length: Int,
    values: Array<out Any?>
) {
    // Only the first `length` entries are checked. The first null reports its index through
    // Failures.nullElement, and the loop then stops.
    for (i in 0 until length) {
        if (values[i] == null) {
            Failures.nullElement(Strings.prefixed(i, "at index "))
            break
        }
    }
}

fun computeScaleFactor(
    sourceWidth: Int,
    sourceHeight: Int,
    destWidth: Int,
    destHeight: Int,
    contentScale: ScaleMode
): Double {
    // Integer sizes are divided as doubles. A zero source dimension gives Infinity, not an
    // exception.
    val scaleX: Double = destWidth.toDouble() / sourceWidth.toDouble()
    val scaleY: Double = destHeight.toDouble() / sourceHeight.toDouble()
    // Ordinal 0 takes the larger ratio and ordinal 1 the smaller. Source 100x50 into 200x200 gives
    // ratios 2 and 4, so 4 and 2 respectively.
    return when (contentScale.ordinal) {
        0 -> maxOf(scaleX, scaleY)
        1 -> minOf(scaleX, scaleY)
        else -> {
            Unreachable.fail()
            0.0
        }
    }
}

fun distributeEvenly(
    usableSpace: Int,
    itemCount: Int,
    spacing: Int
): ArrayList<Int> {
    // Removes the gaps between items first. Three items with spacing 5 in 101 px leave 91 px.
    val remainingSpace = usableSpace - (itemCount - 1) * spacing
    // 91 / 3 gives a base of 30 with 1 pixel left over. An itemCount of 0 throws
    // ArithmeticException.
    val baseSize = remainingSpace / itemCount
    val extraPixels = remainingSpace % itemCount

    val distribution = ArrayList<Int>(itemCount)
    for (i in 0 until itemCount) {
        // The leftover pixels go one each to the first items: 91 over 3 gives [31, 30, 30].
        distribution.add(baseSize + if (i < extraPixels) 1 else 0)
    }
    return distribution
}

fun cancelWorkAndDependents(
    tv: WorkManagerHolder2,
    workSpecId: String
) {
    val workDatabase: WorkDatabase = tv.workDatabase
    val workSpecDao = workDatabase.g()
    val dependencyDao: DependencyStore = workDatabase.b()
    // The work to process is the given id plus all of its descendants in the dependency store.
    val idsToProcess = ArrayList<String>(listOf(workSpecId))
    idsToProcess.addAll(DependencyQueries.descendantIds(dependencyDao, workSpecId))
    val inactiveWorkIds = ArrayList<String>()
    for (id in idsToProcess) {
        val state: WorkStateValue? = workSpecDao.getState(id)
        // An id with no state, or a finished state, is left alone. Only unfinished work is
        // cancelled.
        if (state != null && !state.isFinished()) {
            inactiveWorkIds.add(id)
        }
    }
    val cancelDao = tv.workDatabase.g()
    // Each selected id's update runs through performBlocking with a CancelStateLambda. The
    // returned count is discarded.
    for (workId in inactiveWorkIds) {
        (SharedFunctions.performBlocking(cancelDao.database, false, true, CancelStateLambda(workId, 28.toByte())) as Number).toInt()
    }
    val processor: WorkProcessor = tv.processor
    // Under the processor's lock, the root id is recorded as cancelled and its worker removed. The
    // returned handle is interrupted after the lock is released.
    val stopReason: WorkerHandle? = synchronized(processor.lock) {
        WorkLogger.get().debug(WorkProcessor.TAG, "Processor cancelling $workSpecId")
        processor.cancelledIds.add(workSpecId)
        processor.removeWorker(workSpecId)
    }
    WorkProcessor.interrupt(workSpecId, stopReason, 1)
    @Suppress("UNCHECKED_CAST")
    val listenerIterator: Iterator<WorkScheduler> = (tv.schedulers as List<WorkScheduler>).iterator()
    // Every scheduler is told to cancel only the root id, not its descendants.
    while (listenerIterator.hasNext()) {
        listenerIterator.next().cancel(workSpecId)
    }
}

fun toResultPair(e: StateSource): StateWithJob {
    // Pairs the source with no job.
    return StateWithJob(e, null)
}
