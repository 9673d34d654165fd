/*
 * Holds an abstract reader base class and a companion of mostly separate helpers. The helpers are:
 * Compose screens for joining a shared journal and setting up a sync drive, a pager, an animated
 * count label and an outlined gem icon; selection-handle adjustment; copying of map-state bundles;
 * float packing and interpolation; theme easing and spring loading; stream, digest and UTF-8
 * utilities. The base class routes each indexed read to its plain counterpart and each plain typed
 * read except C to failUntypedValue, so a subclass overrides only the reads it can answer. The
 * composables share one slot pattern: values are read with impl.P, recreated and stored with
 * impl.l0 when the slot holds hd1.a or an input's change flag says so, and a restart lambda
 * carrying the caller's flags is stored at the end. checkDriveConnection is a suspend step that
 * writes to state holders of the same kind the drive-setup screen creates.
 */
package unnamed

import android.animation.TimeInterpolator
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStoreOwnerDefaults
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import com.google.firebase.auth.FirebaseUser
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.service.SyncApiService
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.NumberFormat
import java.util.Arrays
import java.util.concurrent.CancellationException

/**
 * Typed values are never stored here: every primitive read ends in failUntypedValue, while
 * structural calls (b, j, d) return this same object, so nested reads share all of its state.
 */
abstract class ExceptionUtils : mw1, nd1 {

    /**
     * Ignores descriptor, index and previousValue; the element comes entirely from
     * e(deserializer).
     */
    public override fun <T> A(descriptor: eu7, index: Int, deserializer: we4<T>, previousValue: T?): T {
        return e(deserializer)
    }

    public override fun B(): String {
        failUntypedValue()
        // failUntypedValue is open and returns Unit, so an override that returns normally would
        // leave this function with no value; the explicit throw keeps the Nothing result, and the
        // same pair appears in every untyped read below.
        throw KotlinNothingValueException()
    }

    /**
     * Returning true makes m call e even when the deserializer's descriptor.b() is false; only a
     * subclass overriding C can make m return null.
     */
    public override fun C(): Boolean {
        return true
    }

    /**
     * Like every indexed read in this class, descriptor and index are ignored and the call falls
     * through to the unindexed read, t here, which fails unless a subclass overrides it.
     */
    public override fun E(descriptor: eu7, index: Int): Boolean {
        return t()
    }

    public override fun G(): Byte {
        failUntypedValue()
        throw KotlinNothingValueException()
    }

    public override fun H(descriptor: eu7, index: Int): Double {
        return r()
    }

    public override fun I(descriptor: eu7, index: Int): Char {
        return v()
    }

    public override fun a(descriptor: eu7) {}

    /**
     * Returns the same instance, so a nested structure is read by this object; a, the matching end
     * call, does nothing.
     */
    public override fun b(descriptor: eu7): nd1 {
        return this
    }

    /**
     * The element descriptor is taken from descriptor.h(index) and passed to j, which in this
     * class also returns this.
     */
    public override fun d(descriptor: jx6, index: Int): mw1 {
        return j(descriptor.h(index))
    }

    open fun failUntypedValue() {
        // The message names the concrete subclass through this::class, so the error shows which
        // reader type was asked for an untyped value.
        throw nu7("${this::class} can't retrieve untyped values")
    }

    public override fun g(descriptor: jx6, index: Int): Byte {
        return G()
    }

    public override fun h(descriptor: eu7, index: Int): String {
        return B()
    }

    /**
     * Counts the bytes needed to encode sequence as UTF-8 without building a byte array, starting
     * from one byte per char and adding the extra bytes as it scans.
     */
    open fun encodedLength(sequence: String): Int {
        val length = sequence.length
        var index = 0
        // Leading chars below 0x80 cost exactly one byte each, which length already counts, so
        // they are only skipped.
        while (index < length && sequence[index] < '\u0080') {
            index++
        }
        var utf8Length = length
        while (index < length) {
            val charAt = sequence[index]
            if (charAt < '\u0800') {
                // (127 - code) ushr 31 is 1 for any code above 127 and 0 otherwise, adding the
                // second byte of a two-byte char; e.g. for "aé", é (233) gives 127 - 233 = -106,
                // whose sign bit yields 1, so the total becomes 3.
                utf8Length += (127 - charAt.code) ushr 31
                index++
                continue
            }
            // At the first char of 0x800 or above, the extra count for the rest of the string
            // comes from xg9.a at this index and the loop ends; if that throws vg9, the method
            // returns the full byte count from the platform UTF-8 encoder instead.
            try {
                utf8Length += xg9.a(index, sequence)
            } catch (e: vg9) {
                return sequence.toByteArray(StandardCharsets.UTF_8).size
            }
            break
        }
        // Every char adds at least one byte, so a total below the char count can only come from
        // Int wrap-around.
        if (utf8Length >= length) {
            return utf8Length
        }
        // the length overflowed an Int
        qk7.g(utf8Length + 4294967296L)
        return 0
    }

    public override fun i(): Int {
        failUntypedValue()
        throw KotlinNothingValueException()
    }

    public override fun j(descriptor: eu7): mw1 {
        return this
    }

    public override fun k(descriptor: eu7, index: Int): Int {
        return i()
    }

    public override fun l(): Long {
        failUntypedValue()
        throw KotlinNothingValueException()
    }

    /**
     * e is called when the descriptor's b() or C() is true; with C fixed to true in this class
     * every call reaches e, and null comes back only when a subclass makes both false.
     */
    public override fun <T : Any> m(descriptor: eu7, index: Int, deserializer: we4<T?>, previousValue: T?): T? {
        return if (deserializer.descriptor.b() || C()) {
            e(deserializer)
        } else {
            null
        }
    }

    public override fun o(): Short {
        failUntypedValue()
        throw KotlinNothingValueException()
    }

    public override fun p(): Float {
        failUntypedValue()
        throw KotlinNothingValueException()
    }

    public override fun q(descriptor: eu7, index: Int): Long {
        return l()
    }

    public override fun r(): Double {
        failUntypedValue()
        throw KotlinNothingValueException()
    }

    open fun onTextChanged(index: Int, text: CharSequence) {}

    public override fun t(): Boolean {
        failUntypedValue()
        throw KotlinNothingValueException()
    }

    open fun onEvent(event: rb0) {}

    public override fun v(): Char {
        failUntypedValue()
        throw KotlinNothingValueException()
    }

    public override fun x(descriptor: eu7, index: Int): Float {
        return p()
    }

    public override fun z(descriptor: jx6, index: Int): Short {
        return o()
    }

    abstract fun describe(): String

    @Throws(e74::class)
    abstract fun decodeUtf8(index: Int, bytes: ByteArray, size: Int): String

    abstract fun encodeUtf8(text: String, bytes: ByteArray, offset: Int, length: Int): Int

    abstract fun build(source: ch5, options: zp0): jz0

    companion object {

        @JvmField
        val fastSpatialSpring: qa1 = qa1(ab1(7.toByte()), -2106570338, false)

        @JvmField
        val defaultSpatialSpring: qa1 = qa1(ab1(8.toByte()), -728354603, false)

        @JvmField
        val fastEffectsSpring: qa1 = qa1(ob1(23.toByte()), 47536223, false)

        @JvmField
        val slowSpatialSpring: qa1 = qa1(rb1(26.toByte()), 1870849545, false)

        @JvmField
        val slowEffectsSpring: qa1 = qa1(rb1(27.toByte()), 1793950340, false)

        @JvmField
        val defaultEffectsSpring: qa1 = qa1(rb1(28.toByte()), -1494335709, false)

        @JvmField
        val smallSpatialSpring: qa1 = qa1(ob1(24.toByte()), 1044092857, false)

        @JvmField
        val shapeLarge: m18 = m18.CornerLarge

        @JvmField
        val labelLargeTypography: qc9 = qc9.LabelLarge

        @JvmField
        val cornerFractionDefault: rq2 = rq2(0.33333334f)

        @JvmField
        val iconSizeDefault: Float = 30.0f

        @JvmField
        val onSurfaceColor: p61 = p61.OnSurface

        /**
         * Initialized from onSurfaceColor, so both fields refer to the same p61 entry.
         */
        @JvmField
        val defaultContentColor: p61 = onSurfaceColor

        @JvmField
        val spacingSmall: Float = 20.0f

        @JvmField
        val primaryColor: p61 = p61.Primary

        @JvmField
        val spacingLarge: Float = 40.0f

        @JvmField
        val onSurfaceVariantColor: p61 = p61.OnSurfaceVariant

        /**
         * Chooses the anchor for one selection handle. isStart from selectionHandleInfo.b()
         * decides which of textLayoutResult's c and d is this handle's offset and which of l() and
         * g() is its slot. The result is either the raw anchor textLayoutResult.a(offset), the
         * unchanged previousHandle, or the value built by vq7, which also receives the other of c
         * and d.
         */
        @JvmStatic
        fun adjustSelectionHandle(
            selectionHandleInfo: nr7,
            textLayoutResult: mq7,
            previousHandle: sq7
        ): sq7 {
            val isStart = selectionHandleInfo.b()
            val adjustedOffset = if (isStart) textLayoutResult.c else textLayoutResult.d
            val cursorPosition = if (isStart) selectionHandleInfo.l() else selectionHandleInfo.g()
            val layoutResult = textLayoutResult.b
            val text = textLayoutResult.f
            val offset2 = textLayoutResult.e
            // A handle whose slot differs from textLayoutResult.b gets the raw offset with no
            // further checks.
            if (cursorPosition != layoutResult) {
                return textLayoutResult.a(adjustedOffset)
            }
            // Both holders are built first, but their values are read only in the branches that
            // need them; vq7 receives hn4Var, so the second depends on the first.
            val hn4Var = gy9.E(
                hn4.NONE,
                tt1(
                    textLayoutResult,
                    adjustedOffset,
                    3.toByte()
                )
            )
            val b = if (isStart) textLayoutResult.d else textLayoutResult.c

            val hn4Var2 = gy9.E(
                hn4.NONE,
                vq7(
                    textLayoutResult,
                    adjustedOffset,
                    b,
                    selectionHandleInfo,
                    hn4Var
                )
            )
            // When textLayoutResult.a differs from the previous handle's c, the vq7 value is
            // returned without looking at the previous offset.
            if (textLayoutResult.a != previousHandle.c) {
                return hn4Var2.value as sq7
            }
            // The offset did not move from textLayoutResult.e, so the previous handle is kept as
            // it is.
            if (adjustedOffset == offset2) {
                return previousHandle
            }
            val d = text.b.d(offset2)
            // If the tt1 value differs from text.b.d at the previous offset, the vq7 value is
            // used.
            if ((hn4Var.value as Number).toInt() != d) {
                return hn4Var2.value as sq7
            }
            val offset1 = previousHandle.b
            // text.j packs two ints into one Long; below they are read as the high 32 bits and the
            // low 32 bits.
            val longValue = text.j(offset1)
            val b2 = selectionHandleInfo.b()
            val isCrossed = textLayoutResult.b() == xm1.CROSSED
            // This branch runs when there is no previous offset (-1) or the handle moved one way:
            // toward smaller offsets when b2 xor isCrossed is true, toward larger ones otherwise.
            // E.g. with b2 true, not crossed and previous offset 10, a new offset of 7 enters the
            // branch, while 12 falls through to the raw offset at the end.
            if (offset2 == -1 || adjustedOffset != offset2 && (if (b2 xor isCrossed) {
                    adjustedOffset < offset2
                } else {
                    adjustedOffset > offset2
                })
            ) {
                // Inside that branch the raw offset wins unless the previous handle's offset
                // equals one of the two ends of the packed range, in which case the vq7 value is
                // used.
                if (offset1 != (longValue shr 32).toInt() && offset1 != (longValue and 0xFFFFFFFFL).toInt()) {
                    return textLayoutResult.a(adjustedOffset)
                }
                return hn4Var2.value as sq7
            }
            return textLayoutResult.a(adjustedOffset)
        }

        /**
         * Reads the Parcelable under key from the nested "map_state" bundle, or returns null when
         * that bundle is absent. This class's class loader is given to voa.J and set on both the
         * outer and the nested bundle before any read, so both bundles unparcel their contents
         * with it.
         */
        @JvmStatic
        fun getMapStateParcelable(bundle: Bundle, key: String): Parcelable? {
            val classLoader = ExceptionUtils::class.java.classLoader
            voa.J(classLoader)
            bundle.classLoader = classLoader
            val bundle2 = bundle.getBundle("map_state") ?: return null
            bundle2.classLoader = classLoader
            return bundle2.getParcelable(key)
        }

        /**
         * Copies map state from state into savedInstanceState. The Parcelables under "MapOptions",
         * "StreetViewPanoramaOptions" and "camera" go into the target's nested "map_state" bundle,
         * while "position" and the low-bit-ambient flag are copied at the top level. Each key is
         * copied only when present, so an absent key leaves the target's value untouched.
         */
        @JvmStatic
        fun copyMapOptions(state: Bundle, savedInstanceState: Bundle) {
            val parcelable = getMapStateParcelable(state, "MapOptions")
            if (parcelable != null) {
                putMapStateParcelable(savedInstanceState, "MapOptions", parcelable)
            }

            val parcelable0 = getMapStateParcelable(state, "StreetViewPanoramaOptions")
            if (parcelable0 != null) {
                putMapStateParcelable(savedInstanceState, "StreetViewPanoramaOptions", parcelable0)
            }

            val parcelable1 = getMapStateParcelable(state, "camera")
            if (parcelable1 != null) {
                putMapStateParcelable(savedInstanceState, "camera", parcelable1)
            }

            val hasPosition = state.containsKey("position")
            if (hasPosition) {
                savedInstanceState.putString("position", state.getString("position"))
            }

            // containsKey is checked first because getBoolean falls back to false, which would
            // otherwise write a false that the source never held.
            val hasLowBitAmbient = state.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")
            if (hasLowBitAmbient) {
                val lowBitAmbient = state.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false)
                savedInstanceState.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", lowBitAmbient)
            }
        }

        /**
         * Reuses the existing nested bundle when there is one, so other keys already in
         * "map_state" survive. The nested bundle is put back at the end because a freshly created
         * one is not yet attached to the outer bundle.
         */
        @JvmStatic
        fun putMapStateParcelable(bundle: Bundle, key: String, parcelable: Parcelable) {
            val classLoader = ExceptionUtils::class.java.classLoader
            voa.J(classLoader)
            bundle.classLoader = classLoader
            var bundle2 = bundle.getBundle("map_state")
            if (bundle2 == null) {
                bundle2 = Bundle()
            }
            bundle2.classLoader = classLoader
            bundle2.putParcelable(key, parcelable)
            bundle.putBundle("map_state", bundle2)
        }

        /**
         * The ni built here has the kind of holder that toStringArray casts to.
         */
        @JvmStatic
        fun newStringHolder(value: String): ni {
            return ni(sg3.i0(value))
        }

        /**
         * Lays out a column: a tinted icon, the shared_journal title, the enter_code_join
         * subtitle, then either dz6.a while isJoining is true or the code input from fu0.b, and a
         * row holding the ug3.l cancel button and the ug3.i join button. The code value,
         * isJoining, the coroutine scope and the click lambdas live in composer slots, so they
         * persist across recompositions.
         */
        @JvmStatic
        fun SharedJournalSection(
            viewModel: dy2,
            activity: androidx.fragment.app.u,
            syncApiService: SyncApiService,
            onCancel: oa3<*>,
            composer: id1,
            changed: Int
        ) {
            val impl = composer as rc3
            impl.d0(-746006344)
            // Each parameter gets a three-bit slot in dirty, set to 4 when impl.i reports it
            // changed and to 2 when not, at bit offsets 1, 4, 7 and 10. E.g. when only activity
            // changed, the result is changed | 2 | 32 | 128 | 1024.
            val dirty = changed or (if (impl.i(viewModel)) 4 else 2) or (if (impl.i(activity)) 32 else 16) or
                    (if (impl.i(syncApiService)) 256 else 128) or (if (impl.i(onCancel)) 2048 else 1024)
            // 0x493 keeps bit 0 and the low bit of each slot. The value 1170 (0x492) means all
            // four slots report unchanged and bit 0 is clear, and only then is impl.S told that
            // the body may be skipped.
            if (impl.S(dirty and 1, (dirty and 0x493) != 1170)) {
                val base = ri5.a
                val columnModifier = b78.f(h34.Y(base, 24.0f), 1.0f)
                val columnPolicy = z61.a(au(4.0f, true, ct(18.toByte())), s37.O, impl, 54)
                val columnHash = impl.T.hashCode()
                val columnLocals = impl.m()
                val columnMaterialized = vv9.Q(impl, columnModifier)
                // The order matters: impl.f0 opens the node, a new node is created with ii4.t0
                // while inserting or the existing one is reused otherwise, and only then are the
                // measure policy, composite key and modifier applied.
                impl.f0()
                val inserting = impl.S
                val constructor = ii4.t0
                if (inserting) {
                    impl.l(constructor)
                } else {
                    impl.o0()
                }
                val setMeasurePolicy = kna.q
                gy9.O(impl, setMeasurePolicy, columnPolicy)
                val setCompositeKey = kna.i
                k26.y(impl, columnLocals, setCompositeKey, columnHash, impl)
                gy9.K(impl)
                val setModifier = kna.f
                gy9.O(impl, setModifier, columnMaterialized)
                val icon = ui9.b(R.drawable.ic_journey_sync_shared, 6, impl)
                val iconTint = q61.e(u64.P, impl)
                fv3.a(icon, null, b78.p(h34.c0(base, 0.0f, 0.0f, 0.0f, 8.0f, 7), 24.0f), iconTint, impl, 432, 0)
                val title = vv9.f0(impl, R.string.shared_journal)
                val typography = rc9.a
                val titleStyle = zz8.a(
                    (impl.k(typography) as oc9).f, q61.e(u64.B, impl), 0L, null, null, null, 0L, null, null, 0, 0L,
                    null, null, 16777214
                )
                val centered = xu8(3)
                bz8.b(title, null, 0L, 0L, null, null, 0L, null, centered, 0L, 0, false, 0, 0, titleStyle, impl, 0, 0, 130046)
                val subtitle = vv9.f0(impl, R.string.enter_code_join)
                val subtitleStyle = zz8.a(
                    (impl.k(typography) as oc9).k, q61.e(u64.N, impl), 0L, null, null, null, 0L, null, null, 0, 0L,
                    null, null, 16777214
                )
                bz8.b(subtitle, null, 0L, 0L, null, null, 0L, null, xu8(3), 0L, 0, false, 0, 0, subtitleStyle, impl, 0, 0, 130046)
                val empty = hd1.a
                var codeInit = impl.P()
                if (codeInit === empty) {
                    codeInit = fj2(25.toByte())
                    impl.l0(codeInit)
                }
                // kn4.G receives an empty key array and the fj2 initializer remembered in the slot
                // above, so no key change can reset the code value.
                val code = kn4.G(arrayOf<Any>(), codeInit as oa3<*>, impl, 384)
                var joiningInit = impl.P()
                if (joiningInit === empty) {
                    joiningInit = androidx.compose.runtime.e.g(false)
                    impl.l0(joiningInit)
                }
                val isJoining = joiningInit as co5<Any?>
                val focusInit = impl.P()
                val focusRequester = (if (focusInit === empty) qn0.d(impl) else focusInit) as n33
                var scopeInit = impl.P()
                if (scopeInit === empty) {
                    scopeInit = vv9.E(impl)
                    impl.l0(scopeInit)
                }
                val scope = scopeInit as ql1
                val context = impl.k(gi.b) as Context
                // b0 opens a separately keyed group for each branch, so the joining and input
                // branches keep their own slots; each group is closed by impl.q(false).
                if (isJoining.value as Boolean) {
                    impl.b0(2075731437)
                    dz6.a(h34.Y(base, 16.0f), 0L, 0.0f, 0L, 0, 0.0f, impl, 6, 62)
                    impl.q(false)
                } else {
                    impl.b0(2075870813)
                    var focusEffect = impl.P()
                    if (focusEffect === empty) {
                        focusEffect = ra(focusRequester, null, 6.toByte())
                        impl.l0(focusEffect)
                    }
                    // The focus effect is created once and passed to vv9.h with the constant
                    // ie9.a, so edits to the code do not rebuild it.
                    vv9.h(impl, focusEffect as eb3<*, *, *>, ie9.a)
                    val codeValue = code.value as ey8
                    val keyboardOptions = zf4(0, 1, 0, 122)
                    val fieldModifier = h34.a0(b78.f(sy2.o(base, focusRequester), 1.0f), 0.0f, 16.0f, 1)
                    val codeChanged = impl.g(code)
                    var onCodeChange = impl.P()
                    // The change callback captures code, so it is recreated whenever impl.g
                    // reports that code changed.
                    if (codeChanged || onCodeChange === empty) {
                        onCodeChange = xg2(code, 15.toByte())
                        impl.l0(onCodeChange)
                    }
                    fu0.b(
                        codeValue, onCodeChange as qa3<*, *>, fieldModifier, false, false, null, fi.b, null, null, null,
                        false, null, keyboardOptions, null, true, 0, 0, null, null, impl, 1572864, 12582912, 8224696
                    )
                    impl.q(false)
                }
                val rowModifier = qn0.e(s37.P, h34.c0(base, 0.0f, 8.0f, 0.0f, 0.0f, 13))
                val rowPolicy = jf7.a(au(8.0f, true, ct(18.toByte())), s37.A, impl, 6)
                val rowHash = impl.T.hashCode()
                val rowLocals = impl.m()
                val rowMaterialized = vv9.Q(impl, rowModifier)
                impl.f0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.o0()
                }
                gy9.O(impl, setMeasurePolicy, rowPolicy)
                k26.y(impl, rowLocals, setCompositeKey, rowHash, impl)
                gy9.K(impl)
                gy9.O(impl, setModifier, rowMaterialized)
                // 0x1c00 isolates onCancel's slot, and 2048 is the changed value 4 shifted into
                // that slot, so cancelClick is rebuilt only when onCancel changed.
                val onCancelChanged = (dirty and 0x1c00) == 2048
                var cancelClick = impl.P()
                if (onCancelChanged || cancelClick === empty) {
                    cancelClick = oa(onCancel, 25.toByte())
                    impl.l0(cancelClick)
                }
                val rowAlignment = s37.B
                ug3.l(cancelClick as oa3<*>, wj9(rowAlignment), false, null, null, null, fi.c, impl, 805306368, 508)
                // Join is enabled only when tj8.D0 is false for the code text (a.b of the ey8
                // value) and no join is running; a running join disables the button whatever the
                // code holds.
                val canJoin = !tj8.D0((code.value as ey8).a.b) && !(isJoining.value as Boolean)
                val joinModifier = wj9(rowAlignment)
                // The join click captures scope, viewModel, context, activity, onCancel,
                // isJoining, syncApiService and code, so a change in any of them yields a fresh
                // ij2.
                val joinChanged = impl.i(scope) or impl.i(viewModel) or impl.i(syncApiService) or impl.g(code) or
                        impl.i(context) or impl.i(activity) or onCancelChanged
                var joinClick = impl.P()
                if (joinChanged || joinClick === empty) {
                    val click = ij2(scope, viewModel, context, activity, onCancel, isJoining, syncApiService, code)
                    impl.l0(click)
                    joinClick = click
                }
                ug3.i(joinClick as oa3<*>, joinModifier, canJoin, null, null, null, null, fi.d, impl, 805306368, 504)
                // The two q(true) calls close the row and then the column, the reverse of the
                // order in which they were opened.
                impl.q(true)
                impl.q(true)
            } else {
                impl.V()
            }
            // The restart lambda is given the original changed, not dirty, so a later restart
            // works out the flags again against the arguments current at that time.
            val scopeUpdate = impl.u()
            if (scopeUpdate != null) {
                scopeUpdate.d = km1(viewModel, activity, syncApiService, onCancel, changed, 1.toByte())
            }
        }

        /**
         * Drive setup step. While isChecking is true it shows a checking state. Afterwards it
         * shows either a form to name and create a sync drive with create and skip buttons, or any
         * error text followed by a retry button. The holders for checking, creating, show-create,
         * connection failure and error id are created here and handed to the q06 effect and the
         * o06 and ij2 click lambdas.
         */
        @JvmStatic
        fun SyncDriveSetupSection(
            viewModel: dy2,
            syncApiService: SyncApiService,
            modifier: ui5,
            enabled: Boolean,
            onSkip: oa3<*>,
            onConnected: oa3<*>,
            composer: id1,
            changed: Int
        ) {
            val impl = composer as rc3
            impl.d0(1015981048)
            // There are six three-bit slots starting at bit offsets 1, 4, 7, 10, 13 and 16;
            // modifier is compared with impl.g, enabled with impl.h and the rest with impl.i. The
            // skip mask 0x12493 must equal 74898 (0x12492), that is, every slot reports unchanged.
            val dirty = changed or (if (impl.i(viewModel)) 4 else 2) or (if (impl.i(syncApiService)) 32 else 16) or
                    (if (impl.g(modifier)) 256 else 128) or (if (impl.h(enabled)) 2048 else 1024) or
                    (if (impl.i(onSkip)) 16384 else 8192) or (if (impl.i(onConnected)) 131072 else 65536)
            if (impl.S(dirty and 1, (0x12493 and dirty) != 74898)) {
                val empty = hd1.a
                var scopeInit = impl.P()
                if (scopeInit === empty) {
                    scopeInit = vv9.E(impl)
                    impl.l0(scopeInit)
                }
                val scope = scopeInit as ql1
                val defaultName = vv9.f0(impl, R.string.pal_my_journal)
                val defaultNameChanged = impl.g(defaultName)
                var nameInit = impl.P()
                // The default name comes from a string resource, and the bc initializer for the
                // saved name is rebuilt whenever that string changes.
                if (defaultNameChanged || nameInit === empty) {
                    nameInit = bc(defaultName, 7.toByte())
                    impl.l0(nameInit)
                }
                val driveName = kn4.H(arrayOf<Any>(), nameInit as oa3<*>, impl, 0) as co5<Any?>
                var checkingInit = impl.P()
                if (checkingInit === empty) {
                    // isChecking starts true, so the checking view is what the first frame shows.
                    checkingInit = androidx.compose.runtime.e.g(true)
                    impl.l0(checkingInit)
                }
                val isChecking = checkingInit as co5<Any?>
                var creatingInit = impl.P()
                if (creatingInit === empty) {
                    creatingInit = androidx.compose.runtime.e.g(false)
                    impl.l0(creatingInit)
                }
                val isCreating = creatingInit as co5<Any?>
                var showCreateInit = impl.P()
                if (showCreateInit === empty) {
                    showCreateInit = androidx.compose.runtime.e.g(false)
                    impl.l0(showCreateInit)
                }
                val showCreateDrive = showCreateInit as co5<Any?>
                var failedInit = impl.P()
                if (failedInit === empty) {
                    failedInit = ux5(11.toByte())
                    impl.l0(failedInit)
                }
                val connectFailed = kn4.H(arrayOf<Any>(), failedInit as oa3<*>, impl, 48) as co5<Any?>
                var errorInit = impl.P()
                if (errorInit === empty) {
                    errorInit = androidx.compose.runtime.e.g(null)
                    impl.l0(errorInit)
                }
                val errorResId = errorInit as co5<Any?>
                // Holds onConnected for the lambdas below, which read it through .value when they
                // run, as checkDriveConnection does, instead of capturing one fixed callback.
                val currentOnConnected = androidx.compose.runtime.e.h(onConnected, impl) as co5<Any?>
                val user = viewModel.b().value as FirebaseUser?
                val owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, LocalViewModelStoreOwner.`$stable`)
                // Without a ViewModelStoreOwner, cg0.g receives the message and the function
                // returns before drawing anything.
                if (owner == null) {
                    cg0.g("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val factory = so3.a(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), impl)
                val extras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner)
                val model = ViewModelKt.viewModel(
                    LinkedAccountViewModel::class, owner, null, factory, extras, impl, 0, 0
                ) as LinkedAccountViewModel
                val modelChanged = impl.g(model)
                var accountsInit = impl.P()
                // The LiveData is fetched once per LinkedAccountViewModel instance; v64.T turns it
                // into a state that starts from wk2.a, and its current list supplies the ids
                // below.
                if (modelChanged || accountsInit === empty) {
                    accountsInit = model.getAllLinkedAccounts()
                    impl.l0(accountsInit)
                }
                val accountsState = v64.T(accountsInit as LiveData<*>, wk2.a, impl, 48)
                val uid = user?.uid
                val accounts = accountsState.value as List<*>
                // f51.u0(accounts, 10) only sizes the list; each LinkedAccount's linkedAccountId
                // is copied in order.
                val linkedAccountIds = ArrayList<Any?>(f51.u0(accounts, 10))
                for (account in accounts as Iterable<LinkedAccount>) {
                    linkedAccountIds.add(account.linkedAccountId)
                }
                val checkChanged = impl.i(user) or impl.i(viewModel) or impl.g(currentOnConnected) or impl.g(connectFailed)
                var checkEffect = impl.P()
                if (checkChanged || checkEffect === empty) {
                    checkEffect = q06(
                        user, viewModel, isChecking, errorResId, currentOnConnected, showCreateDrive, connectFailed,
                        null, 0.toByte()
                    )
                    impl.l0(checkEffect)
                }
                // uid and the linked-account id list are passed to vv9.j together with the effect.
                // The effect object itself is rebuilt when user, viewModel, the onConnected holder
                // or the connectFailed holder changes.
                vv9.j(uid, linkedAccountIds, checkEffect as eb3<*, *, *>, impl)
                val base = ri5.a
                val columnModifier = b78.f(base, 1.0f)
                val columnPolicy = z61.a(au(16.0f, true, ct(18.toByte())), s37.O, impl, 54)
                val columnHash = impl.T.hashCode()
                val columnLocals = impl.m()
                val columnMaterialized = vv9.Q(impl, columnModifier)
                impl.f0()
                if (impl.S) {
                    impl.l(ii4.t0)
                } else {
                    impl.o0()
                }
                gy9.O(impl, kna.q, columnPolicy)
                k26.y(impl, columnLocals, kna.i, columnHash, impl)
                gy9.K(impl)
                gy9.O(impl, kna.f, columnMaterialized)
                // Checking takes priority: while isChecking is true only dz6.a and the
                // onboard_checking_accounts text appear, with no buttons.
                if (isChecking.value as Boolean) {
                    impl.b0(-598536228)
                    dz6.a(null, 0L, 0.0f, 0L, 0, 0.0f, impl, 0, 63)
                    bz8.b(
                        vv9.f0(impl, R.string.onboard_checking_accounts), null, 0L, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, impl, 0, 0, 262142
                    )
                    impl.q(false)
                } else {
                    impl.b0(-598274650)
                    // The name form appears only when creating a drive was requested and no
                    // connection failure is recorded.
                    if (showCreateDrive.value as Boolean && !(connectFailed.value as Boolean)) {
                        impl.b0(-598344059)
                        x9a.g(impl, 0)
                        val createTitle = vv9.f0(impl, R.string.pal_create_sync_drive)
                        val titleModifier = b78.f(base, 1.0f)
                        val titleStyle = (impl.k(rc9.a) as oc9).e
                        val colors = q61.a
                        bz8.b(
                            createTitle, titleModifier, (impl.k(colors) as o61).a, 0L, null, null, 0L, null, xu8(3), 0L,
                            0, false, 0, 0, titleStyle, impl, 48, 0, 130040
                        )
                        bz8.b(
                            vv9.f0(impl, R.string.onboard_drive_name_hint), b78.f(base, 1.0f),
                            (impl.k(colors) as o61).q, 0L, null, null, 0L, null, xu8(3), 0L, 0, false, 0, 0, null, impl,
                            48, 0, 261112
                        )
                        val nameValue = driveName.value as String
                        // The field is disabled while a creation is running, so the name can't
                        // change under the o06 click.
                        val fieldEnabled = !(isCreating.value as Boolean)
                        val keyboardOptions = zf4(2, 0, 0, 126)
                        val fieldModifier = b78.f(base, 1.0f)
                        val driveNameChanged = impl.g(driveName)
                        var onNameChange = impl.P()
                        if (driveNameChanged || onNameChange === empty) {
                            onNameChange = xg2(driveName, 19.toByte())
                            impl.l0(onNameChange)
                        }
                        fu0.c(
                            nameValue, onNameChange as qa3<*, *>, fieldModifier, fieldEnabled, false, null, u64.e_2, null,
                            null, false, null, keyboardOptions, null, true, 0, 0, null, null, impl, 1573248, 12779520,
                            8224688
                        )
                        impl.q(false)
                    } else {
                        impl.b0(-597345580)
                        impl.q(false)
                    }
                    val error = errorResId.value as Int?
                    if (error == null) {
                        impl.b0(-597323478)
                        impl.q(false)
                    } else {
                        impl.b0(-597323477)
                        bz8.b(
                            vv9.f0(impl, error), null, (impl.k(q61.a) as o61).w, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, impl, 0, 0, 262138
                        )
                        impl.q(false)
                    }
                    // Same condition as the form, plus the error must not be
                    // onboard_check_accounts_failed; if any part fails, the retry branch is drawn
                    // instead of the create and skip buttons.
                    if (showCreateDrive.value as Boolean && !(connectFailed.value as Boolean) &&
                        (errorResId.value as Int?) != R.string.onboard_check_accounts_failed
                    ) {
                        impl.b0(-596904574)
                        val buttonModifier = b78.j(b78.v(modifier, 200.0f, 0.0f, 2), 56.0f, 0.0f, 2)
                        val buttonPadding = o86(32.0f, 16.0f, 32.0f, 16.0f)
                        val canCreate = !(isCreating.value as Boolean) && !tj8.D0(driveName.value as String)
                        // (dirty and 0x1c00) == 2048 tests the enabled slot, which o06 captures;
                        // the other terms compare the remaining captured values.
                        val createChanged = ((dirty and 0x1c00) == 2048) or impl.i(scope) or impl.i(user) or
                                impl.i(viewModel) or impl.g(currentOnConnected) or impl.i(syncApiService) or
                                impl.g(driveName) or impl.g(connectFailed)
                        var createClick = impl.P()
                        if (createChanged || createClick === empty) {
                            createClick = o06(
                                enabled, scope, user, viewModel, syncApiService, isCreating, errorResId,
                                currentOnConnected, driveName, connectFailed, isChecking, showCreateDrive
                            )
                            impl.l0(createClick)
                        }
                        ug3.d(
                            createClick as oa3<*>, buttonModifier, canCreate, null, null, null, null, buttonPadding,
                            m60.X(-790463971, i21(isCreating, 11.toByte()), impl), impl, 817889280, 376
                        )
                        val skipEnabled = enabled && !(isCreating.value as Boolean)
                        // ((dirty shr 12) and 0xe) moves onSkip's slot from bits 13 to 15 down to
                        // bits 1 to 3, matching onSkip's place as the first argument of ug3.l.
                        ug3.l(
                            onSkip, null, skipEnabled, null,
                            ti0.f(0L, k51.b(0.6f, (impl.k(q61.a) as o61).q), 0L, impl, 13), null, u64.i, impl,
                            ((dirty shr 12) and 0xe) or 0x30000000, 490
                        )
                        impl.q(false)
                    } else {
                        impl.b0(-597160076)
                        val retryChanged = impl.i(scope) or impl.i(user) or impl.i(viewModel) or
                                impl.g(currentOnConnected) or impl.g(connectFailed)
                        var retryClick = impl.P()
                        if (retryChanged || retryClick === empty) {
                            val click = ij2(
                                scope, user, viewModel, isChecking, errorResId, currentOnConnected, showCreateDrive,
                                connectFailed
                            )
                            impl.l0(click)
                            retryClick = click
                        }
                        // ((dirty shr 3) and 0x380) moves the enabled slot from bits 10 to 12 to
                        // bits 7 to 9, where ug3.l reads its third argument, enabled.
                        ug3.l(
                            retryClick as oa3<*>, null, enabled, null, null, null, u64.f, impl,
                            ((dirty shr 3) and 0x380) or 0x30000000, 506
                        )
                        impl.q(false)
                    }
                    impl.q(false)
                }
                impl.q(true)
            } else {
                impl.V()
            }
            val scopeUpdate = impl.u()
            if (scopeUpdate != null) {
                scopeUpdate.d = p06(viewModel, syncApiService, modifier, enabled, onSkip, onConnected, changed)
            }
        }

        @JvmStatic
        suspend fun checkDriveConnection(
            currentUser: FirebaseUser?,
            viewModel: dy2,
            isCheckingDrive: co5<Any?>,
            errorResId: co5<Any?>,
            onConnected: co5<Any?>,
            showCreateDrive: co5<Any?>,
            connectFailed: co5<Any?>
        ) {
            // Resetting first means an error from an earlier attempt is not shown while this check
            // runs; the finally block clears isCheckingDrive on every exit, including exceptions
            // and cancellation.
            isCheckingDrive.value = true
            errorResId.value = null
            try {
                val uid = currentUser?.uid
                // viewModel.g() is called even when uid is null; its result is handled in three
                // cases, true, false and null.
                val connected = viewModel.g() as Boolean?
                if (uid != null) {
                    val signedIn = viewModel.b().value as FirebaseUser?
                    // ignore the result when the signed-in user changed meanwhile
                    if (signedIn?.uid == uid) {
                        // true invokes the onConnected callback read from its holder. false
                        // requests the create-drive form and also sets pal_connect_drive_failed if
                        // a connection failure is already recorded. null sets the
                        // onboard_check_accounts_failed error.
                        when (connected) {
                            true -> (onConnected.value as oa3<*>).invoke()
                            false -> {
                                showCreateDrive.value = true
                                if (connectFailed.value as Boolean) {
                                    errorResId.value = R.string.pal_connect_drive_failed
                                }
                            }
                            null -> errorResId.value = R.string.onboard_check_accounts_failed
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine actually stops; otherwise the generic
                // catch below would turn it into an onboard_check_accounts_failed error.
                throw e
            } catch (e: Exception) {
                errorResId.value = R.string.onboard_check_accounts_failed
            } finally {
                isCheckingDrive.value = false
            }
        }

        /**
         * Builds a pager. The page count, item provider, measure policy, semantics state, fling
         * behavior and scroll spec are each remembered and rebuilt only when what they capture
         * changes; a modifier chain and the measure policy then go to tka.d. dirty holds ten
         * three-bit slots, from modifier to pageSpacing with slot 3 for a constant false, and
         * dirty1 holds seven, from pageSize to pageContent.
         */
        @JvmStatic
        fun Pager(
            modifier: ui5,
            state: p96,
            contentPadding: k86,
            orientation: b36,
            flingBehavior: x98,
            userScrollEnabled: Boolean,
            overscrollEffect: fj,
            beyondViewportPageCount: Int,
            pageSpacing: Float,
            pageSize: t86,
            pageNestedScrollConnection: zs5,
            key: qa3<*, *>,
            horizontalAlignment: ne,
            verticalAlignment: sa0,
            snapPosition: da8,
            pageContent: qa1,
            composer: id1,
            changed: Int,
            changed1: Int
        ) {
            val impl = composer as rc3
            impl.d0(-572816025)
            // A slot that changed already fills is kept as given; only slots left at 0 are set by
            // comparing the argument, e.g. state is compared only when changed and 0x30 is 0.
            var dirty = if ((changed and 6) == 0) changed or (if (impl.g(modifier)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.g(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // Slot 3 compares the literal false rather than a parameter, so its bits depend
                // only on what impl.h reports for that constant.
                dirty = dirty or (if (impl.h(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.e(orientation.ordinal)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (impl.g(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (impl.h(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (impl.g(overscrollEffect)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (impl.e(beyondViewportPageCount)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (impl.d(pageSpacing)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (impl.g(pageSize)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (impl.i(pageNestedScrollConnection)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (impl.i(key)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (impl.g(horizontalAlignment)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (impl.g(verticalAlignment)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (impl.g(snapPosition)) 131072 else 65536)
            }
            if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (impl.i(pageContent)) 1048576 else 524288)
            }
            // Skipping is possible only when every slot in both words reports unchanged: dirty
            // masked with 0x12492493 must equal 306783378 (0x12492492), and dirty1 masked with
            // 0x92493 must equal 599186 (0x92492).
            if (impl.S(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirty1) != 599186)) {
                // A negative count is reported through k14.a; execution continues if that call
                // returns.
                if (beyondViewportPageCount < 0) {
                    k14.a(
                        "beyondViewportPageCount should be greater than or equal to 0, you selected $beyondViewportPageCount"
                    )
                }
                val stateDirty = dirty and 0x70
                val empty = hd1.a
                var pageCountInit = impl.P()
                // stateDirty == 32 means state's slot reads changed, so the page-count lambda is
                // rebuilt for a new state object.
                if (stateDirty == 32 || pageCountInit === empty) {
                    pageCountInit = xt1(state, 1.toByte())
                    impl.l0(pageCountInit)
                }
                val pageCount = pageCountInit as oa3<*>
                val shifted3 = dirty shr 3
                val stateBits = shifted3 and 0xe
                val shifted15 = dirty1 shr 15
                // Gathers the slots of state, pageContent and key into positions 0, 1 and 2; only
                // state's slot is tested bitwise below, while content and key are compared through
                // their holders.
                val providerDirty = stateBits or (shifted15 and 0x70) or (dirty1 and 0x380)
                val latestContent = androidx.compose.runtime.e.h(pageContent, impl)
                val latestKey = androidx.compose.runtime.e.h(key, impl)
                // This change test recurs throughout. For a slot value v, (v xor 6) > 4 holds only
                // when v is 0 (unknown), and then the argument is compared with impl.g; v == 4
                // means known changed. E.g. v = 2 (unchanged) gives 2 xor 6 = 4, which is not
                // above 4, and 2 is not 4, so nothing is rebuilt.
                val providerChanged =
                    ((((providerDirty and 0xe) xor 6) > 4 && impl.g(state)) || (providerDirty and 6) == 4) or
                            impl.g(latestContent) or impl.g(latestKey) or impl.g(pageCount)
                var providerInit = impl.P()
                // The interval content and the item provider are each wrapped by k52 with policy
                // is8.R, and jj4 wraps the provider state with a reference to df8's value getter;
                // that wrapper is what the rest of the function uses as itemProviderLambda.
                if (providerChanged || providerInit === empty) {
                    val policy = is8.R
                    val intervalContent = hz(latestContent, latestKey, pageCount, 11.toByte())
                    val contentState = k52(intervalContent, policy)
                    val itemProvider = v33(contentState, state, 12.toByte())
                    val providerState = k52(itemProvider, policy)
                    providerInit = jj4(providerState, df8::class.java, "value", "getValue()Ljava/lang/Object;", 0, 1.toByte())
                    impl.l0(providerInit)
                }
                val itemProviderLambda = providerInit as se4<*>
                var scopeInit = impl.P()
                if (scopeInit === empty) {
                    scopeInit = vv9.E(impl)
                    impl.l0(scopeInit)
                }
                val coroutineScope = scopeInit as ql1
                var measureCountInit = impl.P()
                if (stateDirty == 32 || measureCountInit === empty) {
                    measureCountInit = xt1(state, 2.toByte())
                    impl.l0(measureCountInit)
                }
                val measurePageCount = measureCountInit as oa3<*>
                val shifted9 = dirty shr 9
                val shiftedLeft15 = dirty1 shl 15
                // Moves slots from both words into one layout for the measure check. E.g.
                // pageSpacing's slot at bits 28 to 30 of dirty lands at bits 19 to 21 (shr 9, mask
                // 0x380000), and pageSize's slot at bits 1 to 3 of dirty1 lands at bits 22 to 24
                // (shl 21, mask 0x1c00000).
                val measureDirty = (dirty and 0xfff0) or (shifted9 and 0x70000) or (shifted9 and 0x380000) or
                        ((dirty1 shl 21) and 0x1c00000) or (shiftedLeft15 and 0xe000000) or
                        (shiftedLeft15 and 0x70000000)
                val stateChanged =
                    (((measureDirty and 0x70) xor 0x30) > 32 && impl.g(state)) || (measureDirty and 0x30) == 32
                val measureChanged =
                    ((((measureDirty and 0x380) xor 0x180) > 256 && impl.g(contentPadding)) || (measureDirty and 0x180) == 256) or
                            stateChanged or
                            ((((measureDirty and 0x1c00) xor 0xc00) > 2048 && impl.h(false)) || (measureDirty and 0xc00) == 2048) or
                            ((((0xe000 and measureDirty) xor 0x6000) > 16384 && impl.e(orientation.ordinal)) || (measureDirty and 0x6000) == 16384) or
                            ((((measureDirty and 0xe000000) xor 0x6000000) > 67108864 && impl.g(horizontalAlignment)) || (measureDirty and 0x6000000) == 67108864) or
                            ((((measureDirty and 0x70000000) xor 0x30000000) > 536870912 && impl.g(verticalAlignment)) || (measureDirty and 0x30000000) == 536870912) or
                            ((((measureDirty and 0x380000) xor 0x180000) > 1048576 && impl.d(pageSpacing)) || (measureDirty and 0x180000) == 1048576) or
                            ((((measureDirty and 0x1c00000) xor 0xc00000) > 8388608 && impl.g(pageSize)) || (measureDirty and 0xc00000) == 8388608) or
                            ((((shifted15 and 0xe) xor 6) > 4 && impl.g(snapPosition)) || (shifted15 and 6) == 4) or
                            impl.g(measurePageCount) or
                            ((((measureDirty and 0x70000) xor 0x30000) > 131072 && impl.e(beyondViewportPageCount)) || (measureDirty and 0x30000) == 131072) or
                            impl.g(coroutineScope)
                var measureInit = impl.P()
                // f96 captures twelve values and is rebuilt when any of them changes; snapPosition
                // is tested on shifted15 because its dirty1 slot at bits 16 to 18 moves to bits 1
                // to 3 after shr 15.
                if (measureChanged || measureInit === empty) {
                    measureInit = f96(
                        state, orientation, contentPadding, pageSpacing, pageSize, itemProviderLambda, measurePageCount,
                        verticalAlignment, horizontalAlignment, beyondViewportPageCount, snapPosition, coroutineScope
                    )
                    impl.l0(measureInit)
                }
                val measurePolicy = measureInit as yk4
                val vertical = b36.Vertical
                val isVertical = orientation == vertical
                val semanticsChanged =
                    (((stateBits xor 6) > 4 && impl.g(state)) || (shifted3 and 6) == 4) or impl.h(isVertical)
                var semanticsInit = impl.P()
                if (semanticsChanged || semanticsInit === empty) {
                    semanticsInit = nl4(state, isVertical)
                    impl.l0(semanticsInit)
                }
                val semanticState = semanticsInit as ml4
                // Rebuilt for a new state or when flingBehavior's slot (mask 0x70000) reads
                // changed; the fling argument is checked only through its slot here, never with
                // impl.g.
                val flingChanged = (stateDirty == 32) or ((dirty and 0x70000) == 131072)
                var flingInit = impl.P()
                if (flingChanged || flingInit === empty) {
                    flingInit = t96(flingBehavior, state)
                    impl.l0(flingInit)
                }
                val pagerFling = flingInit as t96
                val scrollSpec = impl.k(jh0.a) as hh0
                val layoutDirection = impl.k(le1.n) as oh4
                // The scroll spec also depends on the layout direction, compared by ordinal, so
                // switching direction rebuilds w86.
                val specChanged = (stateDirty == 32) or impl.g(scrollSpec) or impl.e(layoutDirection.ordinal)
                var specInit = impl.P()
                if (specChanged || specInit === empty) {
                    specInit = w86(state, scrollSpec, layoutDirection)
                    impl.l0(specInit)
                }
                val pagerSpec = specInit as w86
                val base = ri5.a
                val beyondBoundsModifier: ui5
                // The beyond-bounds modifier exists only when user scrolling is enabled; keyDirty
                // combines state's slot with beyondViewportPageCount's slot, moved from bits 25 to
                // 27 down to bits 4 to 6.
                if (userScrollEnabled) {
                    impl.b0(-853734429)
                    val keyDirty = stateBits or ((dirty shr 21) and 0x70)
                    val keyChanged =
                        ((((keyDirty and 0xe) xor 6) > 4 && impl.g(state)) || (keyDirty and 6) == 4) or
                                ((((keyDirty and 0x70) xor 0x30) > 32 && impl.e(beyondViewportPageCount)) || (keyDirty and 0x30) == 32)
                    var beyondBoundsInit = impl.P()
                    if (keyChanged || beyondBoundsInit === empty) {
                        beyondBoundsInit = v86(state, beyondViewportPageCount)
                        impl.l0(beyondBoundsInit)
                    }
                    beyondBoundsModifier = lo3.G(beyondBoundsInit as v86, state.u, orientation)
                    impl.q(false)
                } else {
                    impl.b0(-853304645)
                    impl.q(false)
                    beyondBoundsModifier = base
                }
                // Modifier order: the given modifier, state.x, state.v, the semantics from gy9.G,
                // then a bt7.b element only when scrolling is enabled, the beyond-bounds modifier,
                // the m60.Z wrapper with fling and overscroll, po8.b, and finally bw1.R with the
                // nested scroll connection.
                val semanticsModifier =
                    gy9.G(modifier.d(state.x).d(state.v), itemProviderLambda, semanticState, orientation, userScrollEnabled)
                tka.d(
                    itemProviderLambda,
                    bw1.R(
                        m60.Z(
                            (if (userScrollEnabled) {
                                semanticsModifier.d(
                                    bt7.b(base, false, xc(orientation == vertical, state, coroutineScope, 3.toByte()))
                                )
                            } else {
                                semanticsModifier.d(base)
                            }).d(beyondBoundsModifier),
                            state, orientation, overscrollEffect, userScrollEnabled, pagerFling, state.p, pagerSpec
                        ).d(po8.b(base, state, ej(state, 2.toByte()))),
                        pageNestedScrollConnection, null
                    ),
                    state.s, measurePolicy, impl, 0
                )
            } else {
                impl.V()
            }
            // As in the other screens, the restart lambda receives both original flag words,
            // changed and changed1.
            val scopeUpdate = impl.u()
            if (scopeUpdate != null) {
                scopeUpdate.d = cl4(
                    modifier,
                    state,
                    contentPadding,
                    orientation,
                    flingBehavior,
                    userScrollEnabled,
                    overscrollEffect,
                    beyondViewportPageCount,
                    pageSpacing,
                    pageSize,
                    pageNestedScrollConnection,
                    key,
                    horizontalAlignment,
                    verticalAlignment,
                    snapPosition,
                    pageContent,
                    changed,
                    changed1
                )
            }
        }

        /**
         * Shows count.a as a locale-formatted integer while progress animates from 0 toward
         * count.b. canvasSize is filled by the size callback, and both size holders, together with
         * density, options and the dark-theme flag, go to the cd6 content lambda.
         */
        @JvmStatic
        fun AnimatedCountLabel(count: pd6, options: n57, modifier: ui5, composer: id1, changed: Int) {
            val impl = composer as rc3
            impl.d0(-1259936007)
            // The modifier slot is set to 0x180 instead of being compared, so only count and
            // options decide skipping, checked by masking with 0x93 and comparing with 146 (0x92).
            val dirty = changed or (if (impl.g(count)) 4 else 2) or (if (impl.g(options)) 32 else 16) or 0x180
            val skippedModifier: ui5
            if (impl.S(dirty and 1, (dirty and 0x93) != 146)) {
                val resources = impl.k(gi.c) as Resources
                val density = impl.k(le1.h) as v42
                val isDark = n65.J(impl)
                val empty = hd1.a
                var sizeInit = impl.P()
                if (sizeInit === empty) {
                    sizeInit = androidx.compose.runtime.e.g(vx5(0L))
                    impl.l0(sizeInit)
                }
                val canvasSize = sizeInit as co5<Any?>
                var textSizeInit = impl.P()
                if (textSizeInit === empty) {
                    textSizeInit = androidx.compose.runtime.e.g(s44(0L))
                    impl.l0(textSizeInit)
                }
                val textSize = textSizeInit as co5<Any?>
                // The cp2 animation block captures count and is rebuilt only when count's slot
                // reads changed.
                val countChanged = (dirty and 0xe) == 4
                var animationInit = impl.P()
                if (countChanged || animationInit === empty) {
                    animationInit = cp2(count, null, 18.toByte())
                    impl.l0(animationInit)
                }
                val progress = sf0.A(0.0f, count.b, animationInit as eb3<*, *, *>, impl, 6)
                // Uses the default locale's grouping, e.g. 12345 becomes "12,345" under an English
                // locale; the description lambda captures this string and is rebuilt when it
                // changes.
                val formatted = NumberFormat.getIntegerInstance().format(count.a)
                val base = ri5.a
                val fillModifier = u64.X(b78.d(base, 1.0f))
                var sizeCallback = impl.P()
                if (sizeCallback === empty) {
                    sizeCallback = xg2(canvasSize, 24.toByte())
                    impl.l0(sizeCallback)
                }
                val sizedModifier = rg3.F(fillModifier, sizeCallback as qa3<*, *>)
                val descriptionChanged = impl.i(resources) or impl.g(formatted)
                var descriptionInit = impl.P()
                if (descriptionChanged || descriptionInit === empty) {
                    descriptionInit = wa6(resources, formatted, 1.toByte())
                    impl.l0(descriptionInit)
                }
                sf0.b(
                    bt7.a(sizedModifier, descriptionInit as qa3<*, *>), null,
                    m60.X(-346773425, cd6(density, options, progress, isDark, canvasSize, textSize, formatted), impl),
                    impl, 3072, 6
                )
                // After a full run the restart lambda gets ri5.a, while after a skip it gets the
                // caller's modifier.
                skippedModifier = base
            } else {
                impl.V()
                skippedModifier = modifier
            }
            val scopeUpdate = impl.u()
            if (scopeUpdate != null) {
                scopeUpdate.d = v6(24.toByte(), changed, count, options, skippedModifier)
            }
        }

        /**
         * Draws the pal_gem bitmap in an 82-unit box in three layers: a shadow chosen by API
         * level, four offset copies drawn with the outline filter, then the plain image. Later
         * draws in the box cover earlier ones.
         */
        @JvmStatic
        fun GemIcon(composer: id1, changed: Int) {
            val impl = composer as rc3
            impl.d0(-1231145271)
            // With no parameters, changed != 0 is the only input to the skip decision.
            if (impl.S(changed and 1, changed != 0)) {
                val resources = impl.k(gi.c) as Resources
                val resourcesChanged = impl.g(resources)
                val empty = hd1.a
                var imageInit = impl.P()
                if (resourcesChanged || imageInit === empty) {
                    val drawable = resources.getDrawable(R.drawable.pal_gem, null)
                    // The cast requires a BitmapDrawable, and any other drawable type throws
                    // ClassCastException; the bitmap is loaded again whenever Resources changes.
                    val bitmap = (drawable as BitmapDrawable).bitmap
                    imageInit = rj(bitmap)
                    impl.l0(imageInit)
                }
                val image = imageInit as rj
                val black = k51.b
                val outlineColor = k51.b(0.78f, black)
                val outlineFilter = tc0(outlineColor, 5)
                val base = ri5.a
                val boxModifier = b78.p(base, 82.0f)
                val boxPolicy = gg0.c(s37.b, false)
                val boxHash = impl.T.hashCode()
                val boxLocals = impl.m()
                val boxMaterialized = vv9.Q(impl, boxModifier)
                impl.f0()
                if (impl.S) {
                    impl.l(ii4.t0)
                } else {
                    impl.o0()
                }
                gy9.O(impl, kna.q, boxPolicy)
                k26.y(impl, boxLocals, kna.i, boxHash, impl)
                gy9.K(impl)
                gy9.O(impl, kna.f, boxMaterialized)
                // From API 31 the shadow is drawn by sf0.e with the fi.r modifier and a black tc0
                // filter; older levels remember an lc0 built from the image and draw it through
                // lo3.b, rebuilding it when the image changes.
                if (Build.VERSION.SDK_INT >= 31) {
                    impl.b0(1009240206)
                    sf0.e(
                        image, null, fi.r(qg3.J(b78.d(base, 1.0f), 0.0f, 6.0f, 1), 6.0f, 6.0f, null), null, 0.5f,
                        tc0(black, 5), impl, 1769520, 152
                    )
                    impl.q(false)
                } else {
                    impl.b0(1009444062)
                    val imageChanged = impl.g(image)
                    var shadowInit = impl.P()
                    if (imageChanged || shadowInit === empty) {
                        shadowInit = lc0(image)
                        impl.l0(shadowInit)
                    }
                    val shadow = shadowInit as lc0
                    val fillModifier = b78.d(base, 1.0f)
                    val shadowChanged = impl.i(shadow)
                    var drawInit = impl.P()
                    if (shadowChanged || drawInit === empty) {
                        drawInit = k75(shadow, 7.toByte())
                        impl.l0(drawInit)
                    }
                    lo3.b(fillModifier, drawInit as qa3<*, *>, impl, 6)
                    impl.q(false)
                }
                impl.b0(448225744)
                // outline: the image drawn shifted left, right, up and down
                val offsets = arrayOf(
                    vx5(((-1.25f).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)),
                    vx5((0.0f.toRawBits().toLong() and 0xffffffffL) or (1.25f.toRawBits().toLong() shl 32)),
                    vx5((0.0f.toRawBits().toLong() shl 32) or ((-1.25f).toRawBits().toLong() and 0xffffffffL)),
                    vx5((0.0f.toRawBits().toLong() shl 32) or (1.25f.toRawBits().toLong() and 0xffffffffL))
                )
                val iterator = ug3.V(offsets).iterator()
                while (iterator.hasNext()) {
                    // Each packed offset is split back into its high 32 bits and low 32 bits,
                    // passed as the first and second floats of qg3.I; e.g. the first entry yields
                    // (-1.25, 0).
                    val offset = (iterator.next() as vx5).a
                    sf0.e(
                        image, null,
                        qg3.I(
                            b78.d(base, 1.0f), Float.fromBits((offset shr 32).toInt()),
                            Float.fromBits((offset and 0xffffffffL).toInt())
                        ),
                        null, 0.0f, outlineFilter, impl, 1572912, 184
                    )
                }
                impl.q(false)
                // Drawn last, so the unfiltered image lies over all four offset copies.
                sf0.e(image, null, b78.d(base, 1.0f), null, 0.0f, null, impl, 432, 248)
                impl.q(true)
            } else {
                impl.V()
            }
            val scopeUpdate = impl.u()
            if (scopeUpdate != null) {
                scopeUpdate.d = f06(11.toByte(), changed)
            }
        }

        // packs two floats into one long, the first in the high 32 bits
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // The low half is masked because a negative float's raw bits sign-extend when widened
            // to Long. E.g. -1.0f has bits 0xBF800000, which would widen to 0xFFFFFFFFBF800000 and
            // overwrite the high half. packFloats(1f, 2f) gives 0x3F80000040000000.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun createEmpty(): fn8 {
            return fn8(null)
        }

        /**
         * Throwable.addSuppressed rejects a throwable suppressing itself with
         * IllegalArgumentException, so that pair is ignored. A null z74.a is handled like a level
         * of 19 or above; below 19, the method held in rp6.a is invoked if present, and otherwise
         * the suppressed throwable is dropped.
         */
        @JvmStatic
        fun addSuppressed(exception: Throwable, suppressed: Throwable) {
            if (exception !== suppressed) {
                val apiLevel = z74.a
                if (apiLevel == null || apiLevel >= 19) {
                    exception.addSuppressed(suppressed)
                    return
                }
                val method = rp6.a
                method?.invoke(exception, suppressed)
            }
        }

        @JvmStatic
        fun adjustToBoundaries(selectionLayout: nr7, boundaryFunction: rf0): tq7 {
            // Both handles share one crossed flag taken from selectionLayout.h(); the start handle
            // uses k() and l(), the end handle j() and g().
            val crossed = selectionLayout.h() == xm1.CROSSED
            return tq7(
                adjustHandle(selectionLayout.k(), crossed, true, selectionLayout.l(), boundaryFunction),
                adjustHandle(selectionLayout.j(), crossed, false, selectionLayout.g(), boundaryFunction),
                crossed
            )
        }

        @JvmStatic
        fun adjustHandle(info: mq7, isCrossed: Boolean, isStart: Boolean, slot: Int, boundaryFunction: rf0): sq7 {
            // The offset is info.c for the start and info.d for the end. On the handle's own slot,
            // boundaryFunction.i returns a range packed into a Long; the high half is used when
            // isCrossed xor isStart, the low half otherwise. E.g. for range (3, 8) an uncrossed
            // start gets 3, an uncrossed end gets 8, and crossing swaps them.
            val offset = if (isStart) info.c else info.d
            if (slot != info.b) {
                return info.a(offset)
            }
            val range = boundaryFunction.i(info, offset)
            val boundary = if (isCrossed xor isStart) range shr 32 else 0xffffffffL and range
            return info.a(boundary.toInt())
        }

        @JvmStatic
        fun triangleArea(points: FloatArray): Float {
            // Shoelace formula over the first six floats as three points; extra values are
            // ignored. E.g. (0,0), (4,0), (0,3): the sum is 4 * 3 = 12, halved to 6, and a
            // negative result from clockwise order is flipped.
            if (points.size < 6) {
                return 0.0f
            }
            val x1 = points[0]
            val y1 = points[1]
            val x2 = points[2]
            val y2 = points[3]
            val x3 = points[4]
            val y3 = points[5]
            val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
            if (area < 0.0f) {
                return -area
            }
            return area
        }

        @JvmStatic
        fun anchorAt(anchor: sq7, info: mq7, offset: Int): sq7 {
            // Keeps anchor.c, uses offset as the second field, and takes the first field from
            // info.f.a(offset).
            return sq7(info.f.a(offset), offset, anchor.c)
        }

        @JvmStatic
        fun checkArgument(condition: Boolean, message: String) {
            // Only a false condition reaches qk7.o with the message.
            if (condition) {
                return
            }
            qk7.o(message)
        }

        @JvmStatic
        fun checkArgumentNotNull(value: Any?) {
            checkNotNullOrFail(value, "Argument must not be null")
        }

        @JvmStatic
        fun checkNotNullOrFail(value: Any?, message: String) {
            // A non-null value returns at once; null reaches uh1.e with the message.
            if (value != null) {
                return
            }
            uh1.e(message)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream, closeInput: Boolean) {
            // Copies in 4096-byte chunks until read returns -1. output is neither flushed nor
            // closed; input is closed in finally, also after an exception, but only when
            // closeInput is true.
            try {
                val buffer = ByteArray(4096)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) {
                        return
                    }
                    output.write(buffer, 0, read)
                }
            } finally {
                if (closeInput) {
                    input.close()
                }
            }
        }

        @JvmStatic
        fun currentThreadId(): Long {
            return Thread.currentThread().id
        }

        @JvmStatic
        fun encodeUtf8Bytes(text: String, output: ByteArray, offset: Int, length: Int): Int {
            // The whole string is encoded first, so the check compares the encoded byte count, not
            // the char count, with length. E.g. "hé" needs 3 bytes, fits a length of 3, and with
            // offset 5 returns 8, the next free position.
            val bytes = text.toByteArray(StandardCharsets.UTF_8)
            if (bytes.size > length) {
                throw ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string")
            }
            System.arraycopy(bytes, 0, output, offset, bytes.size)
            return offset + bytes.size
        }

        /**
         * When the selection is null or its handles mark no text, and layout.a() is at most 1,
         * layout.i() exists and the text is non-empty, one anchor is moved to the offset from
         * av7.o or av7.q. Which anchor moves depends on layout.b(): selection.a when true,
         * selection.b otherwise. In all other cases the selection comes back unchanged.
         */
        @JvmStatic
        fun ensureAtLeastOneChar(selection: tq7?, layout: nr7): tq7? {
            var result = selection
            var crossed = false
            val collapsed: Boolean
            if (selection != null) {
                val start = selection.a
                val end = selection.b
                // Handles with equal c count as collapsed when their offsets match.
                if (start.c == end.c) {
                    collapsed = start.b == end.b
                } else {
                    val handlesCrossed = selection.c
                    // Across different c, the handle picked by the crossed flag (start if crossed,
                    // end otherwise) must be at offset 0 and the other at the end of layout.e()'s
                    // text. layout.f then runs the fb2 callback, which can clear allEmpty.a, and
                    // its final value decides.
                    if ((if (handlesCrossed) start else end).b == 0) {
                        val other = if (handlesCrossed) end else start
                        if (layout.e().f.a.a.b.length == other.b) {
                            val allEmpty = t67()
                            allEmpty.a = true
                            layout.f(fb2(allEmpty, 2.toByte()))
                            collapsed = allEmpty.a
                        } else {
                            collapsed = false
                        }
                    } else {
                        collapsed = false
                    }
                }
            } else {
                collapsed = true
            }
            if (collapsed) {
                val text = layout.c().f.a.a.b
                if (layout.a() <= 1 && layout.i() != null && text.length != 0) {
                    val info = layout.c()
                    val infoText = info.f.a.a.b
                    val offset = info.c
                    val length = infoText.length
                    // At offset 0 only av7.o is used, and at the end only av7.q. The crossed flag
                    // passed to tq7.a is true when the start anchor moves from 0 or the end anchor
                    // moves from the end, and false in the other two cases.
                    if (offset == 0) {
                        val next = av7.o(0, infoText)
                        if (layout.b()) {
                            return tq7.a(selection, anchorAt(selection!!.a, info, next), null, true, 2)
                        }
                        return tq7.a(selection, null, anchorAt(selection!!.b, info, next), false, 1)
                    }
                    if (offset == length) {
                        val previous = av7.q(length, infoText)
                        if (layout.b()) {
                            return tq7.a(selection, anchorAt(selection!!.a, info, previous), null, false, 2)
                        }
                        return tq7.a(selection, null, anchorAt(selection!!.b, info, previous), true, 1)
                    }
                    val previousSelection = layout.i()
                    if (previousSelection != null && previousSelection.c) {
                        crossed = true
                    }
                    // In the middle, layout.b() xor the previous selection's crossed flag picks
                    // av7.q, otherwise av7.o; e.g. b() true and not previously crossed uses av7.q.
                    val target = if (layout.b() xor crossed) {
                        av7.q(offset, infoText)
                    } else {
                        av7.o(offset, infoText)
                    }
                    if (layout.b()) {
                        return tq7.a(selection, anchorAt(selection!!.a, info, target), null, crossed, 2)
                    }
                    result = tq7.a(selection, null, anchorAt(selection!!.b, info, target), crossed, 1)
                }
            }
            return result
        }

        @JvmStatic
        fun halveSize(packed: Long): Long {
            // Halves both packed floats separately and repacks them with the same masking as
            // packFloats; e.g. (10f, 4f) becomes (5f, 2f).
            val x = Float.fromBits((packed shr 32).toInt()) / 2.0f
            val y = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
            val high = x.toRawBits().toLong()
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun toStringArray(holder: fj1): Array<String> {
            // Works only when holder is an ni whose b is a collection of strings; any other holder
            // throws ClassCastException at the cast.
            return ((holder as ni).b as Collection<String>).toTypedArray()
        }

        @JvmStatic
        fun parseControlPoint(index: Int, values: Array<String>): Float {
            val value = values[index].toFloat()
            // Values inside 0..1 are returned. NaN also passes, because both comparisons are
            // false. Values outside the range go to v93.d and yield 0 if it returns. Text that is
            // not a number throws NumberFormatException from toFloat.
            if (!(value < 0.0f) && !(value > 1.0f)) {
                return value
            }
            v93.d(value, "Motion easing control point value must be between 0 and 1; instead got: ")
            return 0.0f
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getSignatureSha1(context: Context, packageName: String): ByteArray? {
            // Returns the SHA1 digest of the package's signature only when exactly one signature
            // is listed; none or several give null.
            val info = lx9.a(context).c(64, packageName)
            val signatures = info.signatures
            if (signatures != null && signatures.size == 1) {
                var attempt = 0
                var digest: MessageDigest? = null
                // getInstance never returns null, so the loop ends on the first success; two
                // NoSuchAlgorithmException failures leave digest null and the method returns null.
                while (true) {
                    if (attempt >= 2) {
                        digest = null
                        break
                    }
                    try {
                        digest = MessageDigest.getInstance("SHA1")
                        if (digest != null) {
                            break
                        }
                    } catch (e: NoSuchAlgorithmException) {
                        // try once more
                    }
                    attempt++
                }
                if (digest == null) {
                    return null
                }
                return digest.digest(signatures[0].toByteArray())
            }
            return null
        }

        @JvmStatic
        fun isSupportedDeviceType(type: Int): Boolean {
            // Types 7 and 8 are accepted on any API level, 26 and 27 from API 31, and 30 from API
            // 33; e.g. type 30 on API 32 returns false.
            if (type != 8 && type != 7) {
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 31 && (type == 26 || type == 27)) {
                    return true
                }
                return sdk >= 33 && type == 30
            }
            return true
        }

        @JvmStatic
        fun hasFunctionSyntax(value: String, name: String): Boolean {
            // Requires the name directly followed by "(" and a trailing ")", e.g. "path(M 0,0)"
            // matches "path" but "path (x)" does not.
            return value.startsWith("$name(") && value.endsWith(")")
        }

        @JvmStatic
        fun interpolate(value: Float, inputs: FloatArray, outputs: FloatArray): Float {
            // Piecewise-linear mapping through (0, 0) and the pairs of inputs and outputs, with
            // value's sign applied to the result. inputs must be sorted ascending for
            // binarySearch, and outputs must be at least as long.
            val abs = Math.abs(value)
            val sign = Math.signum(value)
            var index = Arrays.binarySearch(inputs, abs)
            if (index >= 0) {
                return sign * outputs[index]
            }
            // A miss returns -(insertion point) - 1; after the increment, upper is the insertion
            // point and lower the entry below it. E.g. inputs [1, 2], outputs [10, 30] and value
            // -1.5 give insertion point 1, lower 0 and fraction 0.5, so the result is -20.
            index++
            val upper = -index
            val lower = upper - 1
            // Past the last input, the last pair's slope is extended through the origin, and value
            // keeps its own sign; e.g. 4 with the arrays above gives 30 / 2 * 4 = 60.
            if (lower >= inputs.size - 1) {
                val lastInput = inputs[inputs.size - 1]
                val lastOutput = outputs[inputs.size - 1]
                if (lastInput == 0.0f) {
                    return 0.0f
                }
                return lastOutput / lastInput * value
            }
            val endOutput: Float
            val endInput: Float
            val startInput: Float
            val startOutput: Float
            // Below the first input, the segment starts at (0, 0).
            if (lower == -1) {
                endInput = inputs[0]
                endOutput = outputs[0]
                startInput = 0.0f
                startOutput = 0.0f
            } else {
                startInput = inputs[lower]
                endInput = inputs[upper]
                startOutput = outputs[lower]
                endOutput = outputs[upper]
            }
            // Equal ends give fraction 0 to avoid dividing by zero; the fraction is then clamped
            // to 0..1.
            val fraction = if (startInput == endInput) 0.0f else (abs - startInput) / (endInput - startInput)
            return ((endOutput - startOutput) * Math.max(0.0f, Math.min(1.0f, fraction)) + startOutput) * sign
        }

        @JvmStatic
        fun mergeMaps(target: Any?, source: Any?): w35<Any?, Any?> {
            // Both arguments are cast to w35, and anything else throws ClassCastException. An
            // empty source returns target unchanged. Otherwise, when target's a is false, the
            // result of c() replaces it, b() is called on the result, and all source entries are
            // added.
            var result = target as w35<Any?, Any?>
            val other = source as w35<Any?, Any?>
            if (!other.isEmpty()) {
                if (!result.a) {
                    result = result.c()
                }
                result.b()
                if (!other.isEmpty()) {
                    result.putAll(other)
                }
            }
            return result
        }

        @JvmStatic
        fun resolveThemeInterpolator(
            context: Context,
            attr: Int,
            defaultInterpolator: TimeInterpolator
        ): TimeInterpolator? {
            val value = TypedValue()
            // An unresolved attribute yields the default; a resolved value of type 3 is handled as
            // text, and any other type reaches qk7.o at the end.
            if (!context.theme.resolveAttribute(attr, value, true)) {
                return defaultInterpolator
            }
            if (value.type == 3) {
                val string = value.string.toString()
                // Text without either function syntax is treated as a resource and loaded by id
                // through AnimationUtils.
                if (!hasFunctionSyntax(string, "cubic-bezier") && !hasFunctionSyntax(string, "path")) {
                    return AnimationUtils.loadInterpolator(context, value.resourceId)
                }
                if (hasFunctionSyntax(string, "cubic-bezier")) {
                    // 13 is the length of "cubic-bezier(", so the substring is the argument list
                    // without its parentheses. E.g. "cubic-bezier(0.2, 0, 0, 1)" gives four
                    // points, and the spaces are accepted because float parsing trims whitespace.
                    val points = string.substring(13, string.length - 1).split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Each point must lie in 0..1, as checked by parseControlPoint; any count
                    // other than four goes to uh1.b and returns null.
                    if (points.size == 4) {
                        val x1 = parseControlPoint(0, points)
                        val y1 = parseControlPoint(1, points)
                        val x2 = parseControlPoint(2, points)
                        val y2 = parseControlPoint(3, points)
                        return PathInterpolator(x1, y1, x2, y2)
                    }
                    uh1.b(
                        points.size,
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                    )
                    return null
                }
                if (hasFunctionSyntax(string, "path")) {
                    // The path text from sp2.h is parsed into nodes by sy2.m and written into path
                    // by sy2.I; a RuntimeException there is passed to uh1.g, and null is returned.
                    val pathData = sp2.h(1, 5, string)
                    val path = Path()
                    val nodes = sy2.m(pathData)
                    try {
                        sy2.I(nodes, path)
                    } catch (e: RuntimeException) {
                        uh1.g("Error in parsing " + pathData, e)
                        return null
                    }
                    return PathInterpolator(path)
                }
                qk7.o("Invalid motion easing type: " + string)
                return null
            }
            qk7.o("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            return null
        }

        @JvmStatic
        fun loadFastSpatialSpring(context: Context): od8 {
            // When the theme attribute resolves, its resource supplies the values; otherwise the
            // Motion_Material3_Spring_Standard_Fast_Spatial style is read.
            val value = neb.H(context.theme, R.attr.motionSpringFastSpatial)
            val attrs = i27.r
            val array: TypedArray = if (value == null) {
                context.obtainStyledAttributes(null, attrs, 0, R.style.Motion_Material3_Spring_Standard_Fast_Spatial)
            } else {
                context.obtainStyledAttributes(value.resourceId, attrs)
            }
            val spring = od8()
            try {
                // Float.MIN_VALUE marks a missing value, so a style that sets exactly that value
                // counts as missing. Index 1 of i27.r is read as stiffness and index 0 as damping.
                // recycle runs in finally, also when a check throws.
                val stiffness = array.getFloat(1, Float.MIN_VALUE)
                if (stiffness == Float.MIN_VALUE) {
                    throw IllegalArgumentException("A MaterialSpring style must have stiffness value.")
                }
                val damping = array.getFloat(0, Float.MIN_VALUE)
                if (damping == Float.MIN_VALUE) {
                    throw IllegalArgumentException("A MaterialSpring style must have a damping value.")
                }
                spring.b(stiffness)
                spring.a(damping)
            } finally {
                array.recycle()
            }
            return spring
        }

        @JvmStatic
        fun stackTraceToString(throwable: Throwable): String {
            val writer = StringWriter()
            // flush moves anything the PrintWriter has buffered into the StringWriter before it is
            // read.
            val printWriter = PrintWriter(writer)
            throwable.printStackTrace(printWriter)
            printWriter.flush()
            return writer.toString()
        }

        @JvmStatic
        fun toggleableElement(value: Boolean, interactionSource: dn5?, enabled: Boolean, role: nd7?, onValueChange: qa3<*, *>): ui5 {
            // i59 gets the given interactionSource with false in its third position, and the
            // element is appended to oh5.a; toggleableModifier passes null, true and true instead
            // and appends to the caller's modifier.
            val element = i59(value, interactionSource, false, enabled, role, onValueChange)
            return oh5.a.d(element)
        }

        @JvmStatic
        fun toggleableModifier(modifier: ui5, value: Boolean, role: nd7?, onValueChange: qa3<*, *>): ui5 {
            return modifier.d(i59(value, null, true, true, role, onValueChange))
        }

        @JvmStatic
        fun triStateToggleableModifier(state: l59, indication: ld7?, enabled: Boolean, role: nd7?, onClick: oa3<*>): ui5 {
            // Both branches build ka9 and differ only in the indication passed, the given one or
            // null.
            if (indication != null) {
                return ka9(state, null, indication, enabled, role, onClick)
            }
            if (indication == null) {
                return ka9(state, null, null, enabled, role, onClick)
            }
            val element = j59(indication, state, enabled, role, onClick)
            return vv9.D(ri5.a, element)
        }
    }
}
