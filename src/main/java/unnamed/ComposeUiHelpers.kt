/*
 * Gathers unrelated helpers in one abstract class's companion: attribute id tables for vector
 * drawables, a hashed-key lookup, big-endian packing, service loading, FLAC frame header checks,
 * edge-effect and drag offset math, span and bundle comparisons, sign-in task conversion and
 * carousel padding. Most of the file is a family of dialog and panel functions that share one
 * pattern against UiComposerImpl. Each opens a restart group and folds per-argument change bits
 * into a dirty mask. It then either skips to the group end or rebuilds remembered callbacks and
 * passes a remembered content lambda to DialogHost or Countdown. Finally it closes the group and
 * registers a restart block. showPermissionRationale builds its texts and then delegates to
 * showActionCard, and readFlacFrame relies on flacBlockSize, which may consume bytes from the same
 * reader.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.widget.EdgeEffect
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel
import com.bridaren.app.promo.gson.FestivePromo
import org.xmlpull.v1.XmlPullParserException
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.ServiceConfigurationError
import java.util.ServiceLoader

/**
 * Subclasses must supply onMessage. isEnabled answers true for any DiState unless overridden.
 * Every other member sits in the companion and is exposed to Java as a static method or field.
 */
abstract class ComposeUiHelpers {
    abstract fun onMessage(message: String)

    open fun isEnabled(state: DiState): Boolean = true

    companion object {
        @JvmField var enabledFlag = false

        @JvmField var storedValue = 0

        /**
         * Attribute ids for a vector drawable's root element. A TypedArray obtained with this
         * array returns values at the same positions as these ids, so reordering the array changes
         * which index holds which attribute.
         */
        @JvmField
        val vectorDrawableAttrs: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
        )

        /**
         * Ids for a group element. As in the other vector tables, name comes first, here followed
         * by the pivot, scale, rotation and translation attributes.
         */
        @JvmField
        val vectorGroupAttrs: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
        )

        /**
         * Ids for a path element, covering fill, stroke and trim settings. fillType is last here
         * and also last in vectorClipPathAttrs.
         */
        @JvmField
        val vectorPathAttrs: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
        )

        /**
         * Clip paths use only name, path data and fill type. This is a subset of vectorPathAttrs
         * in a different order, so an index taken from one table does not carry over to the other.
         */
        @JvmField
        val vectorClipPathAttrs: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.pathData,
            android.R.attr.fillType
        )

        /**
         * Single-entry table, so its only value sits at index 0.
         */
        @JvmField
        val drawableAttrs: IntArray = intArrayOf(
            android.R.attr.drawable
        )
        /**
         * Pairs a target name with an animation reference, at indices 0 and 1.
         */
        @JvmField
        val animatedVectorAttrs: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.animation
        )
        @JvmField
        val contentLambda1 = ComposableContent(ComposeBodyLambda(0.toByte()), 1822026815, false)
        @JvmField
        val contentLambda2 = ComposableContent(ButtonLambda(22.toByte()), 1536513098, false)
        @JvmField
        val contentLambda3 = ComposableContent(ComposeBodyLambda(1.toByte()), -836547671, false)
        @JvmField
        val contentLambda4 = ComposableContent(SettingsContentLambda(2.toByte()), -1816358596, false)
        @JvmField
        val contentLambda5 = ComposableContent(ComposeBlockRenderer(17.toByte()), -1204288087, false)
        @JvmField
        val contentLambda6 = ComposableContent(ComposeBlockRenderer(25.toByte()), -866196270, false)
        @JvmField
        val contentLambda7 = ComposableContent(ComposeBlockRenderer(26.toByte()), -1090078752, false)
        @JvmField
        val contentLambda8 = ComposableContent(ActionIconContent(28.toByte()), -1892719864, false)
        @JvmField
        val contentLambda9 = ComposableContent(ActionIconContent(29.toByte()), -12070735, false)
        @JvmField
        val contentLambda10 = ComposableContent(ActionIconContent(25.toByte()), -1150839539, false)
        @JvmField
        val contentLambda11 = ComposableContent(ActionIconContent(26.toByte()), -1735015562, false)
        @JvmField
        val contentLambda12 = ComposableContent(ComposeBlockRenderer(18.toByte()), -216420854, false)
        @JvmField
        val contentLambda13 = ComposableContent(ComposeBlockRenderer(19.toByte()), -444843243, false)
        @JvmField
        val contentLambda14 = ComposableContent(ComposeBlockRenderer(20.toByte()), -193526494, false)
        @JvmField
        val contentLambda15 = ComposableContent(ComposeBlockRenderer(21.toByte()), -2119250590, false)
        @JvmField
        val contentLambda16 = ComposableContent(ComposeBlockRenderer(22.toByte()), -320371906, false)
        @JvmField
        val contentLambda17 = ComposableContent(ActionIconContent(27.toByte()), 1441360883, false)
        @JvmField
        val contentLambda18 = ComposableContent(ComposeBlockRenderer(23.toByte()), -1532591006, false)
        @JvmField
        val contentLambda19 = ComposableContent(ComposeBlockRenderer(24.toByte()), -134523261, false)

        /**
         * canDecodeHardware casts this lazily produced value to Boolean, so the supplier built
         * with byte tag 2 has to yield a Boolean.
         */
        @JvmField val hardwareBitmapFlag = LazyValue(ValueSupplier(2.toByte()))
        /**
         * Finds key among entries whose hash equals hash. map.keys must hold hashes in sorted
         * order, so the binary search lands somewhere inside the run of equal hashes. The code
         * checks that slot, then walks forward, then backward, comparing key with map.values at
         * each slot. Returns the matching index, the search's own negative result, or the bitwise
         * inverse of the slot just after the run. Example: keys [1, 5, 5, 9], hash 5, no equal
         * value: end stops at 3 and the result is -4.
         */
        @JvmStatic
        fun findIndexOfKey(map: unnamed.IntKeyMap, key: Any?, hash: Int): Int {
            val n = map.size
            // An empty map returns -1, the inverse of insertion point 0, without searching.
            if (n == 0) return -1
            val index = try {
                unnamed.ListFactory.binarySearch(n, hash, map.keys)
            } catch (e: IndexOutOfBoundsException) {
                ShapeSpec.onConcurrentModification()
                return 0
            }
            // A negative result from the search is passed back unchanged, without checking any
            // values.
            if (index < 0) return index
            if (key == map.values[index]) return index

            // The forward scan comes first. It leaves end one past the run, and the not-found
            // result points at that slot.
            var end = index + 1
            while (end < n && map.keys[end] == hash) {
                if (key == map.values[end]) return end
                end++
            }
            // The backward scan covers entries before the landing point, because the search may
            // stop in the middle of a run of equal hashes.
            var i = index - 1
            while (i >= 0 && map.keys[i] == hash) {
                if (key == map.values[i]) return i
                i--
            }
            // Not found: encode the insertion point after the run of equal hashes
            return end.inv()
        }
        /**
         * Stores value in four bytes, most significant first, from offset to offset + 3, so the
         * caller must leave room for all four. toByte keeps only the low eight bits of each
         * shifted value. Example: 0x0A0B0C0D writes 0A, 0B, 0C, 0D.
         */
        @JvmStatic
        fun writeIntBigEndian(value: Int, bytes: ByteArray, offset: Int) {
            bytes[offset] = (value ushr 24).toByte()
            bytes[offset + 1] = (value ushr 16).toByte()
            bytes[offset + 2] = (value ushr 8).toByte()
            bytes[offset + 3] = value.toByte()
        }
        /**
         * Builds a sorted, read-only list of service objects. A ListIterator input is used as is.
         * Otherwise the presence of android.app.Application, looked up without initializing it,
         * chooses the source. Without it, the given iterator is kept, or replaced by ServiceLoader
         * when it is empty. With it, the provider's classes are instantiated through public
         * no-argument constructors and replace the given iterator. Rejected candidates are dropped
         * and the rest sorted in reverse of SortComparator2's order.
         */
        @JvmStatic
        fun loadFilteredServices(
            serviceClass: Class<*>,
            iterator: Iterator<*>,
            provider: unnamed.Provider3,
            filter: unnamed.ServiceFilter
        ): List<Any?> {
            var candidates: Iterator<*> = iterator
            if (candidates !is ListIterator<*>) {
                run loading@{
                    val classLoader = serviceClass.classLoader
                    try {
                        // Any exception from this lookup, not only ClassNotFoundException, sends
                        // the code down the non-Android path.
                        Class.forName("android.app.Application", false, classLoader)
                    } catch (ignored: Exception) {
                        // Not running inside an Android app: fall back to the platform service loader
                        if (!candidates.hasNext()) {
                            // The platform loader is consulted only when the given iterator is
                            // empty. A non-empty iterator wins even when ServiceLoader could find
                            // more.
                            candidates = ServiceLoader.load(serviceClass).iterator()
                        }
                        return@loading
                    }
                    val classes = provider.get() as Iterable<Class<*>>
                    val servicesList = ArrayList<Any?>()
                    for (clazz in classes) {
                        var service: Any? = null
                        try {
                            // asSubclass throws ClassCastException for a class that does not
                            // extend serviceClass, and that class is skipped. Any other failure,
                            // such as a missing public no-argument constructor or a throwing
                            // constructor, is rethrown as ServiceConfigurationError naming the
                            // class and the cause.
                            service = clazz
                                .asSubclass(serviceClass)
                                .getConstructor()
                                .newInstance()
                        } catch (ignored: ClassCastException) {
                        } catch (error: Throwable) {
                            throw ServiceConfigurationError(
                                "Provider %s could not be instantiated %s".format(
                                    clazz.name, error
                                ),
                                error
                            )
                        }

                        // service stays null only after the skipped cast, so continue leaves such
                        // classes out of the list.
                        if (service == null) continue
                        servicesList.add(service)
                    }
                    // In this branch the instantiated services replace the passed iterator, whose
                    // own elements are not read.
                    candidates = servicesList.iterator()
                }
            }

            // All three sources meet here, and each candidate goes through filter.accept exactly
            // once.
            val servicesList = ArrayList<Any?>()
            for (next in candidates) {
                if (!filter.accept(next)) continue
                servicesList.add(next)
            }
            // reverseOrder flips the comparator, so elements SortComparator2 ranks last come
            // first. Collections.sort is stable, so elements that compare equal keep their
            // filtered order.
            Collections.sort(servicesList, Collections.reverseOrder(unnamed.SortComparator2(filter, 5.toByte())))
            // The caller gets an unmodifiable view, and any attempt to add or remove throws
            // UnsupportedOperationException.
            return Collections.unmodifiableList(servicesList)
        }
        /**
         * Scales the first float packed in a Long by factor and writes it back through
         * ColorUtils.withFirstFloat. NaN and factors of 1 or more return packed untouched, so this
         * never enlarges the value. Example: factor 0.5 on a first float of 200 writes 100.
         */
        @JvmStatic
        fun scaleSizeByFactor(factor: Float, packed: Long): Long {
            if (factor.isNaN() || factor >= 1f) return packed
            val firstFloat = ColorUtils.firstFloat(packed)
            return ColorUtils.withFirstFloat(firstFloat * factor, packed)
        }
        /**
         * True only on API level 34, only when the options ask for HARDWARE bitmaps, and only when
         * hardwareBitmapFlag yields true. The lazy flag is never read otherwise, because the
         * earlier checks return first.
         */
        @JvmStatic
        fun canDecodeHardware(options: BitmapFactory.Options): Boolean {
            if (Build.VERSION.SDK_INT != 34) return false
            if (options.inPreferredConfig != Bitmap.Config.HARDWARE) return false
            return hardwareBitmapFlag.get() as Boolean
        }
        @JvmStatic
        fun applyOnClick(
            modifier: Modifier2,
            onClick: (Any?) -> Unit
        ): Modifier2 {
            // then puts the ClickableElement after the existing elements of modifier, and the
            // combined chain is returned.
            return modifier.then(ClickableElement(onClick))
        }
        /**
         * Applies a pull to the edge effect. On API 31 and later it returns whatever distance
         * EdgeEffectApi31 reports. Earlier releases call onPull, which returns nothing, so
         * deltaDistance itself is returned as if it were fully consumed.
         */
        @JvmStatic
        fun pullEdgeEffect(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
            } else {
                effect.onPull(deltaDistance, displacement)
                deltaDistance
            }
        }
        /**
         * Adds the projected resting offset to the current drag offset. Both are Longs holding two
         * floats, the high 32 bits for the first and the low 32 bits for the second. When an
         * orientation is given and edge.index is 1 or 2, the chosen half moves onto the
         * orientation's axis and the other half becomes 0f. Example: drag (3f, 5f), edge index 2:
         * vertical gives (0f, 5f), horizontal gives (5f, 0f).
         */
        @JvmStatic
        fun computeDeltaOffset(state: DragState, orientation: DragOrientation?, edge: DragEdge, ignoreDisabled: Boolean): Long {
            var delta = state.dragOffset

            if (orientation != null) {
                // Any other edge index leaves delta unprojected, including its off-axis half.
                val component = when (edge.index) {
                    1 -> java.lang.Float.intBitsToFloat((delta shr 32).toInt())
                    2 -> java.lang.Float.intBitsToFloat((delta and 0xFFFFFFFFL).toInt())
                    else -> null
                }
                if (component != null) {
                    // Keep only the component along the drag orientation
                    delta = if (orientation == DragOrientation.Horizontal) {
                        val bits = java.lang.Float.floatToRawIntBits(component)
                        val zeroBits = java.lang.Float.floatToRawIntBits(0f)
                        (bits.toLong() shl 32) or (zeroBits.toLong() and 0xFFFFFFFFL)
                    } else {
                        val zeroBits = java.lang.Float.floatToRawIntBits(0f)
                        val bits = java.lang.Float.floatToRawIntBits(component)
                        (zeroBits.toLong() shl 32) or (bits.toLong() and 0xFFFFFFFFL)
                    }
                }
            }
            // OffsetValue.add combines the two packed offsets. The projection is taken from
            // state.offset, while delta comes from state.dragOffset.
            val value = unnamed.OffsetValue.add(projectOffset(state, orientation, edge), delta)
            // A disabled state still computes the sum, but the sum is discarded and 0L returned,
            // which unpacks as two 0f halves. ignoreDisabled lets the value through regardless.
            return if (ignoreDisabled || !state.isDisabled) value else 0L
        }
        /**
         * Applies the same projection as computeDeltaOffset to state.offset. A null orientation,
         * or an edge index other than 1 or 2, returns the offset as stored.
         */
        @JvmStatic
        fun projectOffset(state: DragState, orientation: DragOrientation?, edge: DragEdge): Long {
            val offset = state.offset
            if (orientation == null) return offset

            val component = when (edge.index) {
                1 -> java.lang.Float.intBitsToFloat((offset shr 32).toInt())
                2 -> java.lang.Float.intBitsToFloat((offset and 0xFFFFFFFFL).toInt())
                else -> null
            }
            if (component != null) {
                return if (orientation == DragOrientation.Horizontal) {
                    val bits = java.lang.Float.floatToRawIntBits(component)
                    val zeroBits = java.lang.Float.floatToRawIntBits(0f)
                    (bits.toLong() shl 32) or (zeroBits.toLong() and 0xFFFFFFFFL)
                } else {
                    val zeroBits = java.lang.Float.floatToRawIntBits(0f)
                    val bits = java.lang.Float.floatToRawIntBits(component)
                    (zeroBits.toLong() shl 32) or (bits.toLong() and 0xFFFFFFFFL)
                }
            }
            return offset
        }
        /**
         * Maps the 4-bit block size code of a FLAC frame header to a sample count. Codes 6 and 7
         * read one or two more bytes from reader and add 1, so calling this advances the reader.
         * Example: code 6 with a next byte of 191 gives 192, and code 7 with 4095 gives 4096. Code
         * 0, and anything outside 1 to 15, gives -1, which readFlacFrame rejects.
         */
        @JvmStatic
        fun flacBlockSize(blockSizeKey: Int, reader: AtomReader): Int {
            return when (blockSizeKey) {
                1 -> 192
                2 -> 576
                3 -> 1152
                4 -> 2304
                5 -> 4608
                6 -> reader.readUnsignedByte() + 1
                7 -> reader.readUnsignedShort() + 1
                8 -> 256
                9 -> 512
                10 -> 1024
                11 -> 2048
                12 -> 4096
                13 -> 8192
                14 -> 16384
                15 -> 32768
                else -> -1
            }
        }

        @JvmField val emptyLongArray = LongArray(0)
        @JvmField val lock = Any()
        @JvmStatic
        suspend fun fetchPayload(input: String): Any? {
            val defaultDispatcher = unnamed.DispatcherHolder.primary
            return unnamed.CoroutineLauncher.runOn(
                unnamed.DispatcherIO.instance,
                unnamed.MultiTaskCoroutine(input, null, 0.toByte())
            )
        }
        /**
         * Nulls the slots from from inclusive to to exclusive. from >= to leaves the array
         * untouched, and indices outside the array throw.
         */
        @JvmStatic
        fun clearRange(array: Array<Any?>, from: Int, to: Int) {
            for (i in from until to) {
                array[i] = null
            }
        }
        /**
         * Formats length items, starting at offset, as [a, b]. An element that is the collection
         * itself prints as (this Collection) instead of recursing into its own toString. Example:
         * "x" followed by self gives [x, (this Collection)]. Length 0 gives []. offset + length
         * must stay within array.
         */
        @JvmStatic
        fun arrayToString(
            array: Array<Any?>,
            offset: Int,
            length: Int,
            self: BackingCollection
        ): String {
            // The capacity is only a starting guess of three characters per item plus the
            // brackets, and the builder grows past it as needed.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val value = array[offset + index]
                if (value === self) {
                    builder.append("(this Collection)")
                } else
                    builder.append(value)
            }
            return builder.append("]").toString()
        }
        /**
         * Bridges a pending result to a Task. A TaskResultCallback holding result, the new
         * TaskCompletionSource and converter is handed to result.b, and the source's task is
         * returned at once. That task completes only when something sets the source, and here the
         * source is reachable only through the callback.
         */
        @JvmStatic
        fun toTask(
            result: BasePendingResult<*>,
            converter: ResultConverter
        ): com.google.android.gms.tasks.Task<Any?> {
            val source = TaskCompletionSource<Any?>()
            result.b(TaskResultCallback(result, source, converter))
            return source.task
        }
        @JvmStatic
        fun buildCryptoObject(arrangement: AnimatedFloat): BiometricPrompt.CryptoObject? {
            return null
        }
        /**
         * Shows a dialog whose content is ListSheetContent built from all six arguments, with
         * onResult also wrapped as the dismiss action. The remaining show functions follow the
         * same outline with different content classes and keys.
         */
        @JvmStatic
        fun showListSheet(
            title: String,
            message: String,
            icon: Painter2,
            list: ArrayList<*>?,
            selection: Int?,
            onResult: (Any?) -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1939593773)
            // Bit flags recording which arguments changed since the last composition
            val dirty = changed or (if (impl.changed(title)) 4 else 2) or (if (impl.changed(message)) 256 else 128) or
                    (if (impl.changed(icon)) 2048 else 1024) or (if (impl.changedInstance(list)) 16384 else 8192) or
                    (if (impl.changed(selection)) 131072 else 65536) or (if (impl.changedInstance(onResult)) 1048576 else 524288)
            // In every function here, shouldExecute gets bit 1 of dirty first. Its second argument
            // is false only when the masked bits equal the mask minus 1, meaning every masked bit
            // is set except bit 1. Here that is 599186 under mask 0x92493.
            if (impl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                var onDismiss = impl.rememberedValue()
                // 0x380000 covers onResult's three bits, and 1048576 is the value set when
                // onResult changed. EMPTY means the slot has never been written, which is the case
                // on first composition. Either one rebuilds the dismiss wrapper.
                if ((dirty and 0x380000) == 1048576 || onDismiss === ComposerDefaults.EMPTY) {
                    onDismiss = CallbackInvoker(onResult, 21.toByte())
                    impl.updateRememberedValue(onDismiss)
                }
                // The content lambda is remembered under its own key inside this group and
                // receives the current arguments on every run.
                DialogHost.showDialog(
                    onDismiss as () -> Unit, null, null,
                    ComposableLambdaFactory.rememberLambda(
                        -297973453,
                        ListSheetContent(selection, list, icon, title, onResult, message, 1.toByte()),
                        impl
                    ),
                    impl, 3072, 6
                )
            } else {
                impl.skipToGroupEnd()
            }
            // When a scope comes back, it gets a block rebuilt from the same arguments and the
            // caller's original changed value, not dirty, so a restart recomputes the change bits
            // from scratch.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ListSheetContent(title, message, icon, list, selection, onResult, changed)
            }
        }

        /**
         * Shows a dialog with TextButtonContent for title, message and onDismiss. Unlike most of
         * its siblings, this function rebuilds the dismiss wrapper from changedInstance(onDismiss)
         * directly, not from bits in dirty, and onDismiss has no field in dirty at all.
         */
        @JvmStatic
        fun showTextButton(title: String, message: String, onDismiss: () -> Unit, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(2117033234)
            val dirty = (if (impl.changed(title)) 4 else 2) or changed or (if (impl.changed(message)) 32 else 16)
            // Worked case: mask 0x93 is 1 + 2 + 16 + 128, and the skip pattern 146 is the same set
            // without bit 1.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val dismissChanged = impl.changedInstance(onDismiss)
                var dismissAction = impl.rememberedValue()
                // This wrapper is rebuilt when onDismiss changes, or on first composition.
                if (dismissChanged || dismissAction === ComposerDefaults.EMPTY) {
                    dismissAction = ActionInvoker(onDismiss, 8.toByte())
                    impl.updateRememberedValue(dismissAction)
                }
                DialogHost.showDialog(
                    dismissAction as () -> Unit, null, null,
                    ComposableLambdaFactory.rememberLambda(
                        -67585384,
                        TextButtonContent(title, message, onDismiss, 0.toByte()),
                        impl
                    ),
                    impl, 3072, 6
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TextButtonContent(title, message, onDismiss, changed)
            }
        }

        @JvmStatic
        fun showCountdown(initialValue: Long, onResult: (Any?) -> Unit, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(681407351)
            var dirty = (if (impl.changedLong(initialValue)) 4 else 2) or changed
            // Bits 0x30 carry onResult's field when the caller already knows it, and the composer
            // is asked only when they are zero. The same convention appears with masks 6, 0x30,
            // 0x180, 0xc00 and 0x6000 in the later functions.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onResult)) 32 else 16)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val boxedValue: Long? = initialValue
                val range = IntSpan(0, 3000, 1)
                val defaults = PickerDefaults.defaults
                val format = PickerFormats.standard
                // The configuration read sits in its own replace group. locales.get(0) takes the
                // first configured locale, which both the saver's restore lambda and the state
                // initializer receive.
                impl.startReplaceGroup(2088426481)
                val locale = (impl.consume(LocalProviders.configuration) as Configuration).locales.get(0)
                impl.endGroup(false)
                val inputs = arrayOfNulls<Any>(0)
                val saver = SaverFactory.create(SaveLambda(10.toByte()), RestoreLambda(format, locale, 22.toByte()))
                // The initializer is rebuilt when initialValue, the span, the format or the locale
                // reports a change. Kotlin's infix or on Booleans does not short-circuit, so every
                // changed call after the first clause runs on each composition, even once the
                // result is already true.
                val invalid = ((((dirty and 0xe) xor 6) > 4 && impl.changed(boxedValue)) || (dirty and 6) == 4) or
                        impl.changed(boxedValue) or impl.changedInstance(range) or impl.changedInt(0) or
                        impl.changed(format) or impl.changedInstance(locale)
                var init = impl.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (invalid || init === empty) {
                    val stateInit = PickerStateInit(boxedValue, boxedValue, range, format, locale, 4.toByte())
                    impl.updateRememberedValue(stateInit)
                    init = stateInit
                }
                // The cast to PickerState holds only if the saver and initializer produce that
                // type.
                val pickerState = SaveableState.remember(inputs, saver, init as () -> Any?, impl, 0) as PickerState
                (pickerState.format as MutableValue).setValue(format)
                var onDismiss = impl.rememberedValue()
                // 0x70 covers onResult's bits, and 32 is its changed value.
                if ((dirty and 0x70) == 32 || onDismiss === empty) {
                    onDismiss = CallbackInvoker(onResult, 4.toByte())
                    impl.updateRememberedValue(onDismiss)
                }
                Countdown.show(
                    onDismiss as () -> Unit, null, null, null, null,
                    ComposableLambdaFactory.rememberLambda(
                        1821680032,
                        CountdownContent(pickerState, onResult, 1.toByte()),
                        impl
                    ),
                    impl, 100663344
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CountdownRestart(initialValue, onResult, changed)
            }
        }
        /**
         * Shows a panel through DialogHost.showPanel with LinkedAccountContent for account,
         * onResult and model. When the composer must be asked, the caller's bits 8 and 0x40 choose
         * between changedInstance and changed for model and account. The restart block is
         * DialogRestart with tag 1, the same class showPermissionRationale uses with tag 0.
         */
        @JvmStatic
        fun showLinkedAccount(
            model: LinkedAccountViewModel,
            account: LinkedAccount?,
            onResult: (Any?) -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-171136716)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.changed(model) else impl.changedInstance(model)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) impl.changed(account) else impl.changedInstance(account)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onResult)) 256 else 128)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                var onDismiss = impl.rememberedValue()
                // 0x380 covers onResult's bits, and 256 is its changed value.
                if ((dirty and 0x380) == 256 || onDismiss === ComposerDefaults.EMPTY) {
                    onDismiss = CallbackInvoker(onResult, 22.toByte())
                    impl.updateRememberedValue(onDismiss)
                }
                DialogHost.showPanel(
                    onDismiss as () -> Unit, null, null,
                    ComposableLambdaFactory.rememberLambda(
                        -1812857942,
                        LinkedAccountContent(account, onResult, model, 1.toByte()),
                        impl
                    ),
                    impl, 3072, 6
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DialogRestart(1.toByte(), changed, model, account, onResult)
            }
        }
        /**
         * Shows a promo dialog. The description holder and the pending holder are each created
         * once and kept in remembered slots. An effect rebuilt for each new promo instance is
         * launched with ctx as its key. FestivePromoContent receives the promo, ctx, both holders
         * and onResult.
         */
        @JvmStatic
        fun showFestivePromo(promo: FestivePromo?, onResult: (Any?) -> Unit, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1635512356)
            val dirty = (if (impl.changedInstance(promo)) 4 else 2) or changed or (if (impl.changedInstance(onResult)) 32 else 16)
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // ctx is read from LocalProviders.context and used both as the effect key and as
                // content input.
                val ctx = impl.consume(LocalProviders.context) as Context
                var cachedDescription = impl.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (cachedDescription === empty) {
                    // The holder is built from promo's description, or from an empty string when
                    // promo or its description is null. It is stored only while the slot is empty,
                    // so later promos do not replace it here.
                    cachedDescription = androidx.compose.runtime.e.g(promo?.description ?: "")
                    impl.updateRememberedValue(cachedDescription)
                }
                val description = cachedDescription as MutableStateHolder
                var cachedPending = impl.rememberedValue()
                if (cachedPending === empty) {
                    // pending starts from true and is kept across compositions in the same way.
                    cachedPending = androidx.compose.runtime.e.g(true)
                    impl.updateRememberedValue(cachedPending)
                }
                val pending = cachedPending as MutableStateHolder
                val promoChanged = impl.changedInstance(promo)
                var effect = impl.rememberedValue()
                // The effect is rebuilt for a new promo instance or on first composition, and it
                // receives the same description holder created above.
                if (promoChanged || effect === empty) {
                    effect = FestivePromoEffect(promo, description, null, 1.toByte())
                    impl.updateRememberedValue(effect)
                }
                ComposeResources.launchEffect(impl, effect as (Any?, Any?) -> Unit, ctx)
                var onDismiss = impl.rememberedValue()
                // 0x70 covers onResult's bits, and 32 is its changed value.
                if ((dirty and 0x70) == 32 || onDismiss === empty) {
                    onDismiss = CallbackInvoker(onResult, 9.toByte())
                    impl.updateRememberedValue(onDismiss)
                }
                DialogHost.showDialog(
                    onDismiss as () -> Unit, null, null,
                    ComposableLambdaFactory.rememberLambda(
                        1510725270,
                        FestivePromoContent(promo, ctx, pending, description, onResult, 0.toByte()),
                        impl
                    ),
                    impl, 3072, 6
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PromoRestart(1.toByte(), changed, promo, onResult)
            }
        }
        /**
         * Shows a dialog with InfoCardContent for icon, title, message, buttonLabel and onResult.
         * The change bits for message and onResult come from the caller when 0x30 or 0x6000
         * already hold them, while title, buttonLabel and icon always ask the composer.
         */
        @JvmStatic
        fun showInfoCard(
            title: String,
            message: String,
            buttonLabel: String,
            icon: Painter2,
            onResult: (Any?) -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-806605012)
            val first = (if (impl.changed(title)) 4 else 2) or changed
            var dirty = (if ((changed and 0x30) == 0) first or (if (impl.changed(message)) 32 else 16) else first) or
                    (if (impl.changed(buttonLabel)) 256 else 128) or (if (impl.changed(icon)) 2048 else 1024)
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onResult)) 16384 else 8192)
            }
            // The skip pattern 9362 is mask 0x2493 minus bit 1.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                var onDismiss = impl.rememberedValue()
                // 0xe000 covers onResult's bits, and 16384 is its changed value.
                if ((dirty and 0xe000) == 16384 || onDismiss === ComposerDefaults.EMPTY) {
                    onDismiss = CallbackInvoker(onResult, 5.toByte())
                    impl.updateRememberedValue(onDismiss)
                }
                DialogHost.showDialog(
                    onDismiss as () -> Unit, null, null,
                    ComposableLambdaFactory.rememberLambda(
                        -1201116622,
                        InfoCardContent(icon, title, message, onResult, buttonLabel, 0.toByte()),
                        impl
                    ),
                    impl, 3072, 6
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = InfoCardRestart(title, message, buttonLabel, icon, onResult, changed, 0.toByte())
            }
        }
        /**
         * Shows a dialog with ActionCardContent. dismissLabel may be null, and
         * showPermissionRationale passes null on one of its paths. The caller's 0xc00 bits decide
         * whether the composer is asked about dismissLabel.
         */
        @JvmStatic
        fun showActionCard(
            title: String,
            message: String,
            confirmLabel: String,
            dismissLabel: String?,
            icon: Painter2,
            onResult: (Any?) -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-2135682237)
            val first = (if (impl.changed(title)) 4 else 2) or changed or (if (impl.changed(message)) 32 else 16) or
                    (if (impl.changed(confirmLabel)) 256 else 128)
            val dirty = (if ((changed and 0xc00) == 0) first or (if (impl.changed(dismissLabel)) 2048 else 1024) else first) or
                    (if (impl.changed(icon)) 16384 else 8192) or (if (impl.changedInstance(onResult)) 131072 else 65536)
            if (impl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                var onDismiss = impl.rememberedValue()
                // 0x70000 covers onResult's bits, and 131072 is its changed value.
                if ((dirty and 0x70000) == 131072 || onDismiss === ComposerDefaults.EMPTY) {
                    onDismiss = CallbackInvoker(onResult, 2.toByte())
                    impl.updateRememberedValue(onDismiss)
                }
                DialogHost.showDialog(
                    onDismiss as () -> Unit, null, null,
                    ComposableLambdaFactory.rememberLambda(
                        -1453947523,
                        ActionCardContent(icon, title, message, dismissLabel, onResult, confirmLabel, 0.toByte()),
                        impl
                    ),
                    impl, 3072, 6
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ActionCardRestart(title, message, confirmLabel, dismissLabel, icon, onResult, changed)
            }
        }
        /**
         * Shows a dialog with OptionCardContent for the texts, icon, checked and onResult. The
         * restart block reuses OptionCardContent through its longer constructor with the caller's
         * changed value.
         */
        @JvmStatic
        fun showOptionCard(
            title: String,
            message: String,
            confirmLabel: String,
            dismissLabel: String,
            icon: Painter2,
            checked: Boolean,
            onResult: (Any?) -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1743100007)
            val dirty = changed or (if (impl.changed(title)) 4 else 2) or (if (impl.changed(message)) 32 else 16) or
                    (if (impl.changed(confirmLabel)) 256 else 128) or (if (impl.changed(dismissLabel)) 2048 else 1024) or
                    (if (impl.changed(icon)) 16384 else 8192) or (if (impl.changedInstance(onResult)) 1048576 else 524288)
            if (impl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                var onDismiss = impl.rememberedValue()
                if ((dirty and 0x380000) == 1048576 || onDismiss === ComposerDefaults.EMPTY) {
                    onDismiss = CallbackInvoker(onResult, 3.toByte())
                    impl.updateRememberedValue(onDismiss)
                }
                DialogHost.showDialog(
                    onDismiss as () -> Unit, null, null,
                    ComposableLambdaFactory.rememberLambda(
                        -545836895,
                        OptionCardContent(icon, title, message, checked, onResult, dismissLabel, confirmLabel, 0.toByte()),
                        impl
                    ),
                    impl, 3072, 6
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = OptionCardContent(title, message, confirmLabel, dismissLabel, icon, checked, onResult, changed)
            }
        }
        /**
         * Builds a rationale for one permission and shows it through showActionCard. The result of
         * FileIoUtils.hasPermission selects the texts. When it returns true, the message is the
         * permission's long string, the confirm label is action_got_it and there is no second
         * label. When it returns false, the message is text_nopermission plus a bullet line, the
         * confirm label is go_to_settings and the second label is the platform cancel string.
         */
        @JvmStatic
        fun showPermissionRationale(
            activity: Activity?,
            permission: String?,
            onDismiss: () -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            val icRes = Integer.valueOf(R.drawable.ic_error)
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1273251646)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changedInstance(activity)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(permission)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onDismiss)) 256 else 128)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // arrayOf(permission)[0] is simply permission.
                val hasPerm = unnamed.FileIoUtils.hasPermission(arrayOf(permission)[0], activity)
                // This is the default message: text_nopermission followed by a newline, a bullet
                // and %s, which is later filled with the permission's title.
                var permText = TextJoin.concat(
                    ComposeResources.stringResource(impl, R.string.text_nopermission),
                    "\n\u2022 %s"
                )
                if (hasPerm) {
                    impl.startReplaceGroup(-1711005058)
                    // Only these six permissions have a long string. Any other keeps the default
                    // message even when hasPermission returns true. The three storage and media
                    // cases share one string and one group key.
                    when (permission) {
                        "android.permission.POST_NOTIFICATIONS" ->
                            permText = GroupHelpers.groupedString(impl, -1710451894, R.string.permission_notification_long, impl, false)
                        "android.permission.ACCESS_FINE_LOCATION" ->
                            permText = GroupHelpers.groupedString(impl, -1710949010, R.string.permission_location_long, impl, false)
                        "android.permission.READ_EXTERNAL_STORAGE" ->
                            permText = GroupHelpers.groupedString(impl, -1710728817, R.string.permission_storage_long, impl, false)
                        "android.permission.READ_MEDIA_IMAGES" ->
                            permText = GroupHelpers.groupedString(impl, -1710728817, R.string.permission_storage_long, impl, false)
                        "android.permission.READ_MEDIA_VIDEO" ->
                            permText = GroupHelpers.groupedString(impl, -1710728817, R.string.permission_storage_long, impl, false)
                        "android.permission.RECORD_AUDIO" ->
                            permText = GroupHelpers.groupedString(impl, -1710594804, R.string.permission_microphone_long, impl, false)
                        else -> {
                            impl.startReplaceGroup(-470814359)
                            impl.endGroup(false)
                        }
                    }
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(-1710310007)
                    impl.endGroup(false)
                }

                // Each known permission gets its own title string and an icon. The two media
                // permissions share one case. Storage, media and audio use ic_error, while
                // notifications and location have their own drawables. An unknown permission gets
                // an empty title, so %s formats as nothing.
                val permInfo: TitleIcon = when (permission) {
                    "android.permission.POST_NOTIFICATIONS" -> {
                        impl.startReplaceGroup(-470788112)
                        val info = TitleIcon(ComposeResources.stringResource(impl, R.string.permission7), R.drawable.ic_notifications_off)
                        impl.endGroup(false)
                        info
                    }
                    "android.permission.ACCESS_FINE_LOCATION" -> {
                        impl.startReplaceGroup(-470809203)
                        val info = TitleIcon(ComposeResources.stringResource(impl, R.string.permission3), R.drawable.ic_location_error)
                        impl.endGroup(false)
                        info
                    }
                    "android.permission.READ_EXTERNAL_STORAGE" -> {
                        impl.startReplaceGroup(-470803900)
                        val info = TitleIcon(ComposeResources.stringResource(impl, R.string.permission2), icRes)
                        impl.endGroup(false)
                        info
                    }
                    "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO" -> {
                        impl.startReplaceGroup(-470797788)
                        val info = TitleIcon(ComposeResources.stringResource(impl, R.string.permission6), icRes)
                        impl.endGroup(false)
                        info
                    }
                    "android.permission.RECORD_AUDIO" -> {
                        impl.startReplaceGroup(-470793052)
                        val info = TitleIcon(ComposeResources.stringResource(impl, R.string.permission4), icRes)
                        impl.endGroup(false)
                        info
                    }
                    else -> {
                        impl.startReplaceGroup(-470783973)
                        impl.endGroup(false)
                        TitleIcon("", icRes)
                    }
                }

                val title = ComposeResources.stringResource(impl, R.string.title_nopermission)
                val locale = Locale.US
                val formatArgs = arrayOf<Any?>(permInfo.title)
                // Locale.US fixes the formatting rules whatever the device locale is. If the
                // chosen long string has no %s, String.format ignores the title argument.
                val description = String.format(locale, permText, *formatArgs)
                val positiveLabel = ComposeResources.stringResource(
                    impl,
                    if (hasPerm) R.string.action_got_it else R.string.go_to_settings
                )
                val negativeLabel: String?
                if (hasPerm) {
                    impl.startReplaceGroup(-1709047905)
                    impl.endGroup(false)
                    negativeLabel = null
                } else {
                    negativeLabel = GroupHelpers.groupedString(impl, -470772219, android.R.string.cancel, impl, false)
                }
                // permInfo.icon holds a boxed resource id, whether it came from icRes or from an
                // R.drawable constant, and it is unboxed before loading.
                val icon = PainterLoader.load((permInfo.icon as Number).toInt(), 6, impl)
                // The confirm handler is rebuilt when the hasPermission result changes, when the
                // activity instance changes, or when dirty shows onDismiss changed (256 within
                // 0x380).
                val invalid = impl.changedBoolean(hasPerm) or impl.changedInstance(activity) or ((dirty and 0x380) == 256)
                var onConfirm = impl.rememberedValue()
                if (invalid || onConfirm === ComposerDefaults.EMPTY) {
                    onConfirm = RationaleConfirm(hasPerm, activity, onDismiss, 0.toByte())
                    impl.updateRememberedValue(onConfirm)
                }
                // Passing 0 as changed makes showActionCard ask the composer about every argument,
                // including dismissLabel.
                showActionCard(title, description, positiveLabel, negativeLabel, icon, onConfirm as (Any?) -> Unit, impl, 0)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DialogRestart(0.toByte(), changed, activity, permission, onDismiss)
            }
        }
        /**
         * Runs content with two locals provided: the content color set to color, and a text
         * appearance merged from the inherited one and textAppearance.
         */
        @JvmStatic
        fun showIconWithText(
            color: Long,
            textAppearance: TextAppearance?,
            content: ((Any?, Any?) -> Unit)?,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-684938728)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changedLong(color)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(textAppearance)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 256 else 128)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val values = arrayOfNulls<ProvidedLocal>(2)
                val appearanceLocal = LocalTextAppearance.local
                // merge is called on the inherited appearance and receives textAppearance, which
                // may be null.
                val merged = (impl.consume(appearanceLocal) as TextAppearance).merge(textAppearance)
                values[0] = GroupHelpers.provideColor(color, LocalContent.color)
                values[1] = appearanceLocal.provides(merged)
                // The last argument shifts content's bits from 0x180 down by three into 0x30,
                // keeps them within 0x70, and adds 8.
                LocalProvider.provide(values, content, impl, ((dirty shr 3) and 0x70) or 8)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IconTextRestart(color, textAppearance, content, changed)
            }
        }
        /**
         * Shows a panel with StatsContent. It keeps an integer event holder starting at 0 and five
         * animated values starting at 0f. An effect over the five values is launched once under a
         * fixed key, and onResult is wrapped as the dismiss action.
         */
        @JvmStatic
        fun showStatsPanel(onResult: (Any?) -> Unit, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1260873909)
            val dirty = (if (impl.changedInstance(onResult)) 4 else 2) or changed
            if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val empty = ComposerDefaults.EMPTY
                // Successive rememberedValue calls are read as distinct slots and each is cast to
                // a different type, so these remember blocks must run in the same order on every
                // composition.
                var cachedEvent = impl.rememberedValue()
                if (cachedEvent === empty) {
                    cachedEvent = androidx.compose.runtime.e.g(0)
                    impl.updateRememberedValue(cachedEvent)
                }
                val event = cachedEvent as MutableStateHolder
                var cached1 = impl.rememberedValue()
                if (cached1 === empty) {
                    cached1 = AnimatableFactory.create(0.0f)
                    impl.updateRememberedValue(cached1)
                }
                val bn1 = cached1 as AnimatedValue
                var cached2 = impl.rememberedValue()
                if (cached2 === empty) {
                    cached2 = AnimatableFactory.create(0.0f)
                    impl.updateRememberedValue(cached2)
                }
                val bn2 = cached2 as AnimatedValue
                var cached3 = impl.rememberedValue()
                if (cached3 === empty) {
                    cached3 = AnimatableFactory.create(0.0f)
                    impl.updateRememberedValue(cached3)
                }
                val bn3 = cached3 as AnimatedValue
                var cached4 = impl.rememberedValue()
                if (cached4 === empty) {
                    cached4 = AnimatableFactory.create(0.0f)
                    impl.updateRememberedValue(cached4)
                }
                val bn4 = cached4 as AnimatedValue
                var cached5 = impl.rememberedValue()
                if (cached5 === empty) {
                    cached5 = AnimatableFactory.create(0.0f)
                    impl.updateRememberedValue(cached5)
                }
                val bn5 = cached5 as AnimatedValue
                // changedInstance runs on all five values, because or does not short-circuit, and
                // the effect is rebuilt if any one of them differs.
                val invalid = impl.changedInstance(bn1) or impl.changedInstance(bn2) or impl.changedInstance(bn3) or
                        impl.changedInstance(bn4) or impl.changedInstance(bn5)
                var effect = impl.rememberedValue()
                if (invalid || effect === empty) {
                    effect = EditorSuspendLambda(bn1, bn2, bn3, bn4, bn5, null, 0.toByte())
                    impl.updateRememberedValue(effect)
                }
                // SharedKeys.unitKey is the same key on every composition, so the effect is not
                // restarted by a key change.
                ComposeResources.launchEffect(impl, effect as (Any?, Any?) -> Unit, SharedKeys.unitKey)
                var onDismiss = impl.rememberedValue()
                // 0xe holds onResult's bits, and 4 is its changed value.
                if ((dirty and 0xe) == 4 || onDismiss === empty) {
                    onDismiss = CallbackInvoker(onResult, 10.toByte())
                    impl.updateRememberedValue(onDismiss)
                }
                DialogHost.showPanel(
                    onDismiss as () -> Unit, null, null,
                    ComposableLambdaFactory.rememberLambda(
                        -1107757441,
                        StatsContent(bn1, bn2, bn3, bn4, bn5, event, onResult, 0.toByte()),
                        impl
                    ),
                    impl, 3072, 6
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StatsRestart(onResult, changed, 0.toByte())
            }
        }
        /**
         * Shows a dialog with DismissContent. onDismiss serves both as the content's input and,
         * wrapped in ActionInvoker, as the dismiss action. The wrapper is rebuilt when bits 0xe
         * read 4.
         */
        @JvmStatic
        fun showDismissable(onDismiss: () -> Unit, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1697976410)
            val dirty = (if (impl.changedInstance(onDismiss)) 4 else 2) or changed
            if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                var dismissAction = impl.rememberedValue()
                if ((dirty and 0xe) == 4 || dismissAction === ComposerDefaults.EMPTY) {
                    dismissAction = ActionInvoker(onDismiss, 1.toByte())
                    impl.updateRememberedValue(dismissAction)
                }
                DialogHost.showDialog(
                    dismissAction as () -> Unit, null, null,
                    ComposableLambdaFactory.rememberLambda(1999839200, DismissContent(onDismiss, 0.toByte()), impl),
                    impl, 3072, 6
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DismissContent(onDismiss, changed, 1.toByte())
            }
        }
        /**
         * Shows a dialog with ToggleContent for two string resource ids, enabled and onToggle. The
         * dismiss action is a ToggleDismiss over onToggle, rebuilt when bits 0x1c00 read 2048.
         * enabled's bits come from the caller when 0x180 already holds them.
         */
        @JvmStatic
        fun showToggleRow(
            titleRes: Int,
            messageRes: Int,
            enabled: Boolean,
            onToggle: (Any?, Any?) -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1905927731)
            val first = (if (impl.changedInt(titleRes)) 4 else 2) or changed or (if (impl.changedInt(messageRes)) 32 else 16)
            val dirty = (if ((changed and 0x180) == 0) first or (if (impl.changedBoolean(enabled)) 256 else 128) else first) or
                    (if (impl.changedInstance(onToggle)) 2048 else 1024)
            // The skip pattern 1170 is mask 0x493 minus bit 1.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                var onDismiss = impl.rememberedValue()
                if ((dirty and 0x1c00) == 2048 || onDismiss === ComposerDefaults.EMPTY) {
                    onDismiss = ToggleDismiss(onToggle, 0.toByte())
                    impl.updateRememberedValue(onDismiss)
                }
                DialogHost.showDialog(
                    onDismiss as () -> Unit, null, null,
                    ComposableLambdaFactory.rememberLambda(
                        -643343993,
                        ToggleContent(titleRes, messageRes, enabled, onToggle, 0.toByte()),
                        impl
                    ),
                    impl, 3072, 6
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ToggleRestart(titleRes, messageRes, enabled, onToggle, changed)
            }
        }
        /**
         * Replaces a span of span's class on exactly start to end. Existing spans of that class
         * are removed only when their start, end and flags all match, so partly overlapping spans
         * or spans with other flags stay. The new span is then set with the same flags.
         */
        @JvmStatic
        fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            var index = 0
            val arr = builder.getSpans(start, end, span.javaClass as Class<*>)
            while (index < arr.size) {
                val value = arr[index]
                if (builder.getSpanStart(value) == start
                        && builder.getSpanEnd(value) == end
                        && builder.getSpanFlags(value) == 33) {
                    builder.removeSpan(value)
                }
                index++
            }
            builder.setSpan(span as Any, start, end, 33)
        }
        /**
         * Two browse option bundles match when their page and page size agree, with a missing key
         * read as -1. Identity covers the case where both are null. A single null bundle matches
         * only a bundle whose page and page size are both missing or -1. Example: page 2 size 10
         * against page 2 size 20 gives false.
         */
        @JvmStatic
        fun isSamePageRequest(bundle: Bundle?, other: Bundle?): Boolean {
            if (bundle === other) return true
            if (bundle == null)
                // The identity check above already returned for two nulls, so other is non-null
                // when this line runs.
                return (other!!.getInt("android.media.browse.extra.PAGE", -1) == -1 && other.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1)
            if (other == null)
                return (bundle.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1)
            return (bundle.getInt("android.media.browse.extra.PAGE", -1) == other.getInt("android.media.browse.extra.PAGE", -1)
                    && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == other.getInt("android.media.browse.extra.PAGE_SIZE", -1))
        }
        /**
         * True only while start is active and end is not. Both active, or neither active, makes
         * this and isDraggingEnd both return false.
         */
        @JvmStatic
        fun isDraggingStart(state: DragState): Boolean = !state.endActive && state.startActive
        @JvmStatic
        fun isDraggingEnd(state: DragState): Boolean = state.endActive && !state.startActive
        /**
         * Checks whether reader sits at a FLAC frame that fits streamInfo. It validates the frame
         * start marker, channel assignment, sample size code, reserved bit, sample number, block
         * size, sample rate, header CRC and the first subframe byte, returning false at the first
         * failure. On success the reader has advanced past the header, and possibly past one
         * subframe byte.
         */
        @JvmStatic
        fun readFlacFrame(
            reader: AtomReader,
            streamInfo: unnamed.FlacStreamInfo,
            frameStartMarker: Int,
            sampleNumberHolder: unnamed.ConcurrentCache
        ): Boolean {
            var position = reader.position

            val headerInfo = reader.readFrameHeader()
            // The bits above the low 16 must equal frameStartMarker exactly. The low 16 bits hold
            // the fields unpacked below.
            val headerSyncCode = headerInfo ushr 16
            if (headerSyncCode == frameStartMarker.toLong()) {
                // The lowest bit of the matched marker decides whether a sample number or a frame
                // number follows.
                val isVariableBlockSize = (headerSyncCode and 1L) == 1L
                val blockSizeKey = ((headerInfo shr 12) and 15L).toInt()
                val codedSampleRate = ((headerInfo shr 8) and 15L).toInt()
                val channelAssignment = ((headerInfo shr 4) and 15L).toInt()
                val sampleSizeKey = ((headerInfo shr 1) and 7L).toInt()
                val reservedBit = (headerInfo and 1L) == 1L

                // Codes 0 to 7 give the channel count minus one directly. Codes 8 to 10 pass only
                // for two-channel streams, and higher codes fail.
                val channelCountMatches = if (channelAssignment <= 7) {
                    channelAssignment == streamInfo.channels - 1
                } else {
                    channelAssignment <= 10 && streamInfo.channels == 2
                }
                // A sample size code of 0 passes without comparison. Otherwise it must equal the
                // stream's own code, and the reserved bit must be clear.
                if (channelCountMatches && (sampleSizeKey == 0 || sampleSizeKey == streamInfo.sampleSizeKey) && !reservedBit) {
                    var sampleNumber: Long
                    try {
                        sampleNumber = reader.readUtf8EncodedLong()
                    } catch (e: NumberFormatException) {
                        // A malformed coded number rejects the frame instead of propagating the
                        // exception.
                        return false
                    }
                    // Fixed block size streams store the frame number, not the sample number
                    if (!isVariableBlockSize) {
                        // Example: frame number 10 with maxBlockSize 4096 gives sample 40960.
                        sampleNumber *= streamInfo.maxBlockSize.toLong()
                    }
                    val totalSamples = streamInfo.totalSamples
                    // A totalSamples of 0 means the total is unknown and skips the bound. The
                    // holder is written before the remaining checks, so it keeps this value even
                    // when the frame is rejected later.
                    if (totalSamples == 0L || sampleNumber <= totalSamples) {
                        sampleNumberHolder.value = sampleNumber
                        // flacBlockSize may read one or two bytes, which in the header follow the
                        // coded number. It must therefore run before the sample rate reads.
                        val blockSize = flacBlockSize(blockSizeKey, reader)
                        val knownTotalSamples = streamInfo.totalSamples
                        // A frame counts as last when the total is unknown or when its samples
                        // reach the total, and only a last frame may be shorter than minBlockSize.
                        // Example: total 10000, sample 8192, block 1808 sums to 10000, which is
                        // not below the total, so the frame is last.
                        val isLastFrame = !(knownTotalSamples != 0L && sampleNumber + blockSize < knownTotalSamples)
                        if (blockSize != -1 && (isLastFrame || blockSize >= streamInfo.minBlockSize) && blockSize <= streamInfo.maxBlockSize) {
                            val sampleRate = streamInfo.sampleRate
                            // Code 0 skips the check. Codes 1 to 11 must equal the stream's own
                            // code. 12 reads a byte in kHz, 13 a short in Hz and 14 a short in
                            // tens of Hz. 15 fails. Example: code 12 with byte 48 must match a
                            // rate of 48000.
                            if (codedSampleRate != 0) {
                                if (codedSampleRate <= 11) {
                                    if (codedSampleRate != streamInfo.sampleRateKey) {
                                        return false
                                    }
                                } else if (codedSampleRate == 12) {
                                    if (reader.readUnsignedByte() * 1000 != sampleRate) {
                                        return false
                                    }
                                } else {
                                    if (codedSampleRate > 14) {
                                        return false
                                    }
                                    val rateValue = reader.readUnsignedShort()
                                    if ((if (codedSampleRate == 14) rateValue * 10 else rateValue) != sampleRate) {
                                        return false
                                    }
                                }
                            }
                            // The CRC byte is the last header byte. The loop runs from the
                            // position saved at entry up to the byte before it, so the checksum
                            // covers everything read before the CRC itself. data is indexed by
                            // absolute reader position.
                            val crc = reader.readUnsignedByte()
                            val headerEndPosition = reader.position
                            val data = reader.data
                            var expectedCrc = 0
                            while (position < headerEndPosition - 1) {
                                expectedCrc = FlacCrc.crc8Table[expectedCrc xor (data[position].toInt() and 255)]
                                position++
                            }
                            val crcLabel = FlacCrc.label
                            if (crc == expectedCrc) {
                                // With no bytes left, the header alone decides. Otherwise the
                                // first subframe byte is read, which advances the reader.
                                if (reader.bytesLeft() != 0) {
                                    val firstByte = reader.readByte()
                                    // The top bit must be zero, and bits 1 to 6 give the subframe
                                    // type. Example: 0x10 gives type 8, which passes, while 0x06
                                    // gives type 3, which is rejected.
                                    if ((firstByte and 128) != 0) {
                                        return false
                                    }
                                    val firstSubframeType = (firstByte and 126) shr 1
                                    if ((firstSubframeType in 2..7) || (firstSubframeType in 13..31)) {
                                        unnamed.MetadataLog.warn(
                                            "FlacFrameReader",
                                            "Ignoring frame where first subframe has a reserved type: $firstSubframeType"
                                        )
                                        return false
                                    }
                                }
                                return true
                            }
                        }
                    }
                }
            }
            // Every failed check that did not return earlier ends here, including a marker
            // mismatch, a block size out of range and a CRC mismatch.
            return false
        }

        /**
         * Reconciles a type seen earlier with the one just found. Without an earlier type, found
         * is returned, even when it is null. A different instance raises XmlPullParserException
         * naming both types and value.data, and the same instance is returned as is.
         */
        @JvmStatic
        fun resolveTypedValue(
            value: TypedValue,
            existing: ResourceTypeInfo?,
            found: ResourceTypeInfo?,
            existingName: String,
            foundName: String
        ): ResourceTypeInfo? {
            return if (existing != null) {
                if (existing !== found) {
                    throw XmlPullParserException("Type is $existingName but found $foundName: ${value.data}")
                }
                existing
            } else found
        }

        /**
         * Picks the theme's secondary font with the bold family when useSecondary is set, and the
         * primary font with the regular family otherwise.
         */
        @JvmStatic
        fun toTextStyle(theme: AppTheme, useSecondary: Boolean): TextStyleSpec {
            val fonts = theme.fonts
            return if (useSecondary) {
                TextStyleFactory.fromFont(fonts.secondary, FontFamilies.bold)
            } else {
                TextStyleFactory.fromFont(fonts.primary, FontFamilies.regular)
            }
        }

        @JvmStatic
        fun createTextModifier(theme: AppTheme, onChange: (Any?) -> Unit): TextModifier {
            // Always uses the primary, regular style and passes true as the second argument
            // together with onChange.
            return TextModifier(toTextStyle(theme, false), true, onChange)
        }

        /**
         * Reads the current stretch distance on API 31 and later. Older releases report 0f,
         * because the distance cannot be queried there.
         */
        @JvmStatic
        fun getEdgeDistance(effect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectApi31.getDistance(effect)
            } else
                0f
        }

        @JvmStatic
        fun wrapIfNotImmutable(serializer: ValueSerializer): ValueSerializer {
            // A serializer whose descriptor reports immutable is returned as is. Any other is
            // wrapped in a new WrappedSerializer on each call.
            if (serializer.descriptor.isImmutable()) return serializer
            return unnamed.WrappedSerializer(serializer)
        }

        /**
         * Turns a sign-in result Intent into a Task. A null intent produces a result with no
         * account, so its task always fails. Otherwise an account under googleSignInAccount is
         * paired with Status.e. Without an account, the status under googleSignInStatus is used,
         * or Status.i when that extra is missing. The task succeeds only when result.status.h0()
         * is true and an account exists. Otherwise it carries the exception
         * ComposableLambdaFactory.toException builds from that status.
         */
        @JvmStatic
        fun getSignInTask(intent: Intent?): com.google.android.gms.tasks.Task<GoogleSignInAccount> {
            val signInLog = SignInSupport.log
            val status = Status.i
            val result = if (intent == null) {
                SignInResult(null, status)
            } else {
                val status2 = intent.getParcelableExtra<Status>("googleSignInStatus")
                val signInAccount = intent.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                if (signInAccount != null) {
                    SignInResult(
                        signInAccount,
                        Status.e
                    )
                } else SignInResult(null, status2 ?: status)
            }
            return if (result.status.h0() && result.account != null) {
                Tasks.forResult<GoogleSignInAccount>(result.account!!)
            } else
                Tasks.forException(unnamed.ComposableLambdaFactory.toException(result.status))
        }

        /**
         * Computes the padding for the item at index as a focal keyline offset minus half the item
         * size, converted to pixels. Indices near the start take keylines from startItems, and
         * indices near the end take them from endItems. A disabled state returns 0.
         */
        @JvmStatic
        fun computeCarouselPadding(state: CarouselState, index: Int, totalCount: Int): Int {
            val enabled = state.enabled
            val defaultItem = state.defaultItem
            val endItems = state.endItems
            val startItems = state.startItems

            if (!enabled) return 0

            // The default uses the default item's focal keyline offset minus half the item size,
            // in pixels.
            var padding = PixelMath.toPixel(defaultItem.focalKeyline().offset - state.itemSize() / 2f)

            // Applies within the first startItems.size positions, counting from the last start
            // item inward. Example: with 3 start items, index 0 uses startItems[2] and index 2
            // uses startItems[0]. With no start items the test can only pass for negative indices.
            if (index <= startItems.size - 1) {
                val leftIndex = unnamed.ListFactory.clamp(startItems.size - 1 - index, 0, startItems.size - 1)
                padding = PixelMath.toPixel((startItems[leftIndex] as CarouselItem).focalKeyline().offset - state.itemSize() / 2f)
            }

            val lastIndex = totalCount - 1
            // Applies within the last endItems.size positions, and only when there are more items
            // than defaultItem.itemCount. It returns directly, so it wins over the start case.
            // Example: with 3 end items and totalCount 10, index 9 uses endItems[2] and index 7
            // uses endItems[0].
            if (index >= lastIndex - (endItems.size - 1) && totalCount > defaultItem.itemCount) {
                val rightIndex = unnamed.ListFactory.clamp(endItems.size - 1 - (lastIndex - index), 0, endItems.size - 1)
                return PixelMath.toPixel((endItems[rightIndex] as CarouselItem).focalKeyline().offset - state.itemSize() / 2f)
            }

            return padding
        }
    }
}
