/*
 * Holds many small interface implementations in one class; only toString reads the kind byte, and
 * the companion keeps shared instances and static helpers. The static helpers build outlined text
 * field colors from a palette, caching them on the palette and refreshing only the selection
 * colors, and build linear or radial gradient brushes from packed offsets. The two composable
 * bodies draw an outlined container with animated border and fill, and wrap a decoration box that
 * filters the text before delegating to DecorationBoxes. The other overrides cover encoder
 * registration, a weak-key map's entry strategy, centered arrangement, a quadratic interpolator
 * and rendering a layer to a bitmap through an ImageReader.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.media.Image
import android.media.ImageReader
import android.os.Looper
import android.view.Surface

import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig

import java.util.ArrayList
import java.util.Arrays

class ComposeHelper(@JvmField val kind: Byte) : Configurator, NodeOps, Clip, ColorResolver,
    Timeline, TreeAnalyzer, ColorRole, TimestampProvider, ColorStream, ColorSource,
    ColorLayout, ColorTheme, CenterPlacement, ColorPaint, ColorItem {

    companion object {
        @JvmField var cachedHolder: CachedHolder? = null

        /**
         * Shared instances differ only in kind, which in this class only toString reads.
         */
        @JvmField val ValueOne: ComposeHelper = ComposeHelper(1)

        @JvmField val ValueTwo: ComposeHelper = ComposeHelper(2)

        @JvmField val Helper: CompatHelper = CompatHelper(17)

        @JvmField val ModeZero: ModeItem = ModeItem(0)

        @JvmField val ModeOne: ModeItem = ModeItem(1)

        @JvmField val ModeTwo: ModeItem = ModeItem(2)

        @JvmField val ValueFive: ComposeHelper = ComposeHelper(5)

        @JvmField val ValueSix: ComposeHelper = ComposeHelper(6)

        @JvmField val ValueSeven: ComposeHelper = ComposeHelper(7)

        @JvmField val ValueEight: ComposeHelper = ComposeHelper(8)

        @JvmField val ValueNine: ComposeHelper = ComposeHelper(9)

        @JvmField val ValueTen: ComposeHelper = ComposeHelper(10)

        @JvmField val ValueEleven: ComposeHelper = ComposeHelper(11)

        @JvmField val ValueTwelve: ComposeHelper = ComposeHelper(12)

        @JvmField val ValueThirteen: ComposeHelper = ComposeHelper(13)

        @JvmField val ValueFourteen: ComposeHelper = ComposeHelper(14)

        @JvmField val ValueFifteen: ComposeHelper = ComposeHelper(15)

        @JvmField val ValueSixteen: ComposeHelper = ComposeHelper(16)

        @JvmField val ValueSeventeen: ComposeHelper = ComposeHelper(17)

        @JvmField val ValueEighteen: ComposeHelper = ComposeHelper(18)

        @JvmField val ValueNineteen: ComposeHelper = ComposeHelper(19)

        @JvmField val ValueTwenty: ComposeHelper = ComposeHelper(20)

        @JvmField val ValueTwentyOne: ComposeHelper = ComposeHelper(21)

        @JvmField val SpecDefault: SpecHolder = SpecHolder()

        @JvmField val ValueTwentyThree: ComposeHelper = ComposeHelper(23)

        /**
         * Reads the current color palette from the composer's composition local and resolves the
         * field colors for it.
         */
        @JvmStatic
        fun fieldColors(composerHandle: ComposerHandle, changed: Int): FieldColors {
            val local: CompositionLocalKey = ColorSchemes.LocalScheme
            return resolveColors((composerHandle as RecordingComposer).consume(local) as ColorPalette, composerHandle)
        }

        // Returns the palette's cached field colors, refreshing the selection colors or building them on first use.
        @JvmStatic
        fun resolveColors(palette: ColorPalette, composerHandle: ComposerHandle): FieldColors {
            // The palette caches one FieldColors; each path below opens and closes its own replace
            // group with a distinct key, so the composer's groups reflect which path ran.
            var cached = palette.cachedFieldColors
            if (cached == null) {
                val composer = composerHandle as RecordingComposer
                composer.startReplaceGroup(390452338)
                composer.endGroup(false)
                cached = null
            } else {
                val composer = composerHandle as RecordingComposer
                composer.startReplaceGroup(390452339)
                // Selection colors come from a separate composition local, so a cached set can
                // hold stale ones; when they differ, a copy with the new selection colors replaces
                // the cache on the palette.
                val selection = composer.consume(SelectionColorsLocal.LOCAL) as SelectionColors
                if (!Checks.areEqual(cached.selectionColors, selection)) {
                    cached = FieldColors.withSelectionColors(cached, selection)
                    palette.cachedFieldColors = cached
                }
                composer.endGroup(false)
            }
            // Reached only when the palette had no cache: the full set is built once and stored,
            // so later calls take the cheaper path above.
            if (cached == null) {
                val composer = composerHandle as RecordingComposer
                composer.startReplaceGroup(-1788321191)
                val disabledInput: ColorToken = OutlinedFieldTokens.DisabledInputColor
                val transparent: Long = PackedColor.Transparent
                val placeholder: ColorToken = OutlinedFieldTokens.InputPlaceholderColor
                val prefix: ColorToken = OutlinedFieldTokens.InputPrefixColor
                val suffix: ColorToken = OutlinedFieldTokens.InputSuffixColor
                // Each element takes four colors in focused, unfocused, disabled, error order;
                // disabled variants are the token color at alpha 0.38 except the outline at 0.12,
                // and all four container colors are transparent. The disabled placeholder uses the
                // disabled input token rather than the placeholder token.
                val colors = FieldColors(
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.FocusInputColor),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.InputColor),
                    PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(palette, disabledInput)),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.ErrorInputColor),
                    transparent, transparent, transparent, transparent,
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.CaretColor),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.ErrorFocusCaretColor),
                    composer.consume(SelectionColorsLocal.LOCAL) as SelectionColors,
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.FocusOutlineColor),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.OutlineColor),
                    PackedColor.withAlpha(0.12f, ColorSchemes.fromToken(palette, OutlinedFieldTokens.DisabledOutlineColor)),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.ErrorOutlineColor),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.FocusLeadingIconColor),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.LeadingIconColor),
                    PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(palette, OutlinedFieldTokens.DisabledLeadingIconColor)),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.ErrorLeadingIconColor),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.FocusTrailingIconColor),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.TrailingIconColor),
                    PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(palette, OutlinedFieldTokens.DisabledTrailingIconColor)),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.ErrorTrailingIconColor),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.FocusLabelColor),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.LabelColor),
                    PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(palette, OutlinedFieldTokens.DisabledLabelColor)),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.ErrorLabelColor),
                    ColorSchemes.fromToken(palette, placeholder),
                    ColorSchemes.fromToken(palette, placeholder),
                    PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(palette, disabledInput)),
                    ColorSchemes.fromToken(palette, placeholder),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.FocusSupportingColor),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.SupportingColor),
                    PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(palette, OutlinedFieldTokens.DisabledSupportingColor)),
                    ColorSchemes.fromToken(palette, OutlinedFieldTokens.ErrorSupportingColor),
                    ColorSchemes.fromToken(palette, prefix),
                    ColorSchemes.fromToken(palette, prefix),
                    PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(palette, prefix)),
                    ColorSchemes.fromToken(palette, prefix),
                    ColorSchemes.fromToken(palette, suffix),
                    ColorSchemes.fromToken(palette, suffix),
                    PackedColor.withAlpha(0.38f, ColorSchemes.fromToken(palette, suffix)),
                    ColorSchemes.fromToken(palette, suffix),
                )
                palette.cachedFieldColors = colors
                composer.endGroup(false)
                return colors
            }
            val composer = composerHandle as RecordingComposer
            // Cache path: the cached set, possibly just refreshed, is returned inside its own
            // empty group.
            composer.startReplaceGroup(-1788515437)
            composer.endGroup(false)
            return cached
        }

        // Offsets are packed as two float bit patterns (x in the high half, y in the low half).
        @JvmStatic
        fun horizontalGradient(colors: List<*>, startX: Float, endX: Float, mask: Int): GradientBrush {
            // Mask bit 4 replaces endX with positive infinity and bit 2 replaces startX with 0;
            // for example mask 6 ignores both arguments and spans from x 0 to infinity.
            val end = if ((mask and 4) != 0) Float.POSITIVE_INFINITY else endX
            // Y is always 0 here, so startX 10f packs to the raw bits of 10f shifted left 32 with
            // zero low bits.
            val start = ((if ((mask and 2) != 0) 0.0f else startX).toRawBits().toLong() shl 32) or
                (0.0f.toRawBits().toLong() and 0xffffffffL)
            val endOffset = (end.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            return GradientBrush(colors, null, start, endOffset)
        }

        @JvmStatic
        fun radialGradient(stops: Array<ValuePair>, radius: Float, mask: Int): RadialBrush {
            // Mask bit 2 selects the fixed packed center constant; otherwise the center is 0L.
            val center = if ((mask and 2) != 0) 9205357640488583168L else 0L
            val length = stops.size
            val colors = ArrayList<PackedColor>(length)
            var index = 0
            // Colors come from each stop's second value and offsets from its first, so both lists
            // match the stops in order and size; an empty array gives two empty lists, and a wrong
            // element type throws ClassCastException.
            for (i in 0 until length) {
                val color = stops[i].second as PackedColor
                val packed = color.value
                colors.add(color)
            }
            val length1 = stops.size
            val offsets = ArrayList<Float>(length1)
            while (index < length1) {
                offsets.add((stops[index].first as Number).toFloat())
                index++
            }
            return RadialBrush(colors, offsets, center, radius)
        }

        @JvmStatic
        fun verticalGradient(colors: List<*>, startY: Float, endY: Float, mask: Int): GradientBrush {
            // Axes are swapped from horizontalGradient: x stays 0 and y goes in the low 32 bits;
            // bit 2 forces the start y to 0 and bit 4 makes the end y infinite.
            val start = if ((mask and 2) != 0) 0.0f else startY
            val end = if ((mask and 4) != 0) Float.POSITIVE_INFINITY else endY
            val startOffset = (0.0f.toRawBits().toLong() shl 32) or (start.toRawBits().toLong() and 0xffffffffL)
            val endOffset = (0.0f.toRawBits().toLong() shl 32) or (end.toRawBits().toLong() and 0xffffffffL)
            return GradientBrush(colors, null, startOffset, endOffset)
        }

        @JvmStatic
        fun verticalGradientStops(stops: Array<ValuePair>): GradientBrush {
            // Works on a copy of the stops; colors and offsets are split out as in radialGradient.
            val copy = Arrays.copyOf(stops, stops.size)
            // Start is (0, 0) and end is (0, +infinity), so this gradient always runs the full
            // height.
            val startOffset = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val endOffset = (0.0f.toRawBits().toLong() shl 32) or
                (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            val length = copy.size
            val colors = ArrayList<PackedColor>(length)
            var index = 0
            for (i in 0 until length) {
                val color = copy[i].second as PackedColor
                val packed = color.value
                colors.add(color)
            }
            val length1 = copy.size
            val offsets = ArrayList<Float>(length1)
            while (index < length1) {
                offsets.add((copy[index].first as Number).toFloat())
                index++
            }
            return GradientBrush(colors, offsets, startOffset, endOffset)
        }
    }

    /**
     * Reads the monotonic clock once and wraps that reading as the mark.
     */
    override fun markNow(): TimeMarkValue {
        val reading = MonotonicClock.read()
        return TimeMarkValue(reading)
    }

    // Compiled composable body: takes the composer and change/default bit flags explicitly.
    fun containerBox(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSourceHandle,
        modifier: ModifierChain,
        colors: FieldColors,
        shape: ShapeSpec,
        focusedBorderThickness: Float,
        unfocusedBorderThickness: Float,
        composerHandle: ComposerHandle,
        changed: Int,
        defaults: Int,
    ) {
        // Widths are vars because the default flags can replace them with 2.0f and 1.0f further
        // down.
        var focusedWidth = focusedBorderThickness
        var unfocusedWidth = unfocusedBorderThickness
        val composer = composerHandle as RecordingComposer
        composer.startRestartGroup(1035477640)
        // Each parameter owns a bit slot: the higher bit means changed, the lower means unchanged;
        // for example a changed enabled sets 4, otherwise 2, and isError sets 32 or 16. The
        // caller's changed bits are or-ed in.
        var dirty = (if (composer.changed(enabled)) 4 else 2) or changed or
            (if (composer.changed(isError)) 32 else 16) or (if (composer.changed(interactionSource)) 256 else 128)
        val modifierDefault = defaults and 8
        var actualModifier: ModifierChain
        // Defaults bit 8 marks the modifier as defaulted, so its slot gets both bits (0xc00) and
        // ModifierRoot replaces it when defaults apply; if the caller already filled the modifier
        // slot, no comparison is made.
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
            actualModifier = modifier
        } else if ((changed and 0xc00) == 0) {
            actualModifier = modifier
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        } else {
            actualModifier = modifier
        }
        var dirtyAll = dirty or (if (composer.changed(colors)) 16384 else 8192) or
            (if (composer.changed(shape)) 131072 else 65536)
        // Width slots are compared only when the caller left them empty; a defaulted width (0x40
        // or 0x80) always reports unchanged without calling changed.
        if ((0x180000 and changed) == 0) {
            val bits: Int
            if ((defaults and 0x40) == 0 && composer.changed(focusedWidth)) {
                bits = 1048576
            } else {
                bits = 524288
            }
            dirtyAll = dirtyAll or bits
        }
        if ((0xc00000 and changed) == 0) {
            val bits: Int
            if ((defaults and 0x80) == 0 && composer.changed(unfocusedWidth)) {
                bits = 8388608
            } else {
                bits = 4194304
            }
            dirtyAll = dirtyAll or bits
        }
        // The second argument is true unless bit 0 is clear and every slot shows its unchanged bit
        // under mask 0x2492493; for example a changed enabled sets 4 instead of 2, bit 1 drops
        // out, and the masked value no longer equals 38347922.
        if (composer.shouldExecute(dirtyAll and 1, (0x2492493 and dirtyAll) != 38347922)) {
            composer.startDefaults()
            // On the skip path the defaults group is skipped and the caller's widths are kept;
            // only the defaulted slots' dirty bits are cleared (0x380000 for the focused width,
            // 0x1c00000 via 0xfe3fffff for the unfocused width).
            if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
                if ((defaults and 0x40) != 0) {
                    dirtyAll = dirtyAll and 0x380000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    dirtyAll = dirtyAll and 0xfe3fffff.toInt()
                }
            } else {
                // Otherwise defaults apply: the root modifier, a 2.0f focused width and a 1.0f
                // unfocused width, each clearing its slot's dirty bits.
                if (modifierDefault != 0) {
                    actualModifier = ModifierRoot.INSTANCE
                }
                if ((defaults and 0x40) != 0) {
                    dirtyAll = dirtyAll and 0x380000.inv()
                    focusedWidth = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    dirtyAll = dirtyAll and 0xfe3fffff.toInt()
                    unfocusedWidth = 1.0f
                }
            }
            composer.endDefaults()
            // Shifting by 6 and masking with 0xe moves the interactionSource slot down to bits 1
            // to 3; for example a changed source (256) becomes 4.
            val focused = RuntimeSupport.collectFocusState(interactionSource, composer, (dirtyAll shr 6) and 0xe).value as Boolean
            // The indicator color depends on enabled, error and focus together, and it drives the
            // border color.
            val indicator = colors.indicatorColor(enabled, isError, focused)
            val effects = MotionKey.FastEffects
            val colorSpec: AnimSpec = CoreSupport.motionSpec(effects, composer)
            val borderColor: StateValue
            // Only enabled fields animate the border color; disabled fields pass the fixed color
            // through androidx.compose.runtime.e.h, and each branch uses its own group key.
            if (enabled) {
                composer.startReplaceGroup(-1674507999)
                borderColor = ColorAnimation.animate(indicator, colorSpec, composer)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1674427244)
                borderColor = androidx.compose.runtime.e.h(PackedColor(indicator), composer)
                composer.endGroup(false)
            }
            val widthSpec: AnimSpec = CoreSupport.motionSpec(MotionKey.FastSpatial, composer)
            val borderWidth: StateValue
            // Enabled fields animate toward focusedWidth when focused and unfocusedWidth
            // otherwise; disabled fields use unfocusedWidth without animation.
            if (enabled) {
                composer.startReplaceGroup(-1674245832)
                borderWidth = DpAnimation.animate(if (focused) focusedWidth else unfocusedWidth, widthSpec, null, composer, 0, 12)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1674063769)
                borderWidth = androidx.compose.runtime.e.h(DpValue(unfocusedWidth), composer)
                composer.endGroup(false)
            }
            // The stroke is rebuilt from the current width and color state values on each run of
            // this body.
            val stroke: StateValue = androidx.compose.runtime.e.h(
                BorderStrokes.create((borderWidth.value as DpValue).value, (borderColor.value as PackedColor).value),
                composer,
            )
            // Container color precedence is disabled, then error, then focused, then unfocused,
            // animated with the same effects spec as the border.
            val containerColor: StateValue = ColorAnimation.animate(
                if (!enabled) colors.disabledContainerColor
                else if (isError) colors.errorContainerColor
                else if (focused) colors.focusedContainerColor
                else colors.unfocusedContainerColor,
                CoreSupport.motionSpec(effects, composer),
                composer,
            )
            val strokeValue = stroke.value as BorderStrokeSpec
            val bordered = BorderModifier.border(actualModifier, strokeValue.width, strokeValue.brush, shape)
            // The fill gets a reference to the animated state's value getter, not a color read at
            // this point.
            val colorRef = PropertyReference(containerColor, StateValue::class.java, "value", "getValue()Ljava/lang/Object;", 0, 5.toByte())
            val colorSupplier = ColorSupplier(colorRef)
            // The container fill is drawn behind the bordered modifier, and the result is laid out
            // as a box.
            BoxLayout.render(LayoutUtils.drawBehind(bordered, ShapeFill(shape, colorSupplier, 6.toByte())), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        // When a restart scope exists it gets a block holding the resolved modifier and widths
        // plus the original changed and defaults, so recomposition can call this method again.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ContainerRecompose(
                this, enabled, isError, interactionSource, actualModifier, colors, shape,
                focusedWidth, unfocusedWidth, changed, defaults,
            )
        }
    }

    // Compiled composable body: takes the composer and change bit flags explicitly.
    fun decorationBox(
        value: String,
        innerTextField: Action2,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: TextTransform,
        interactionSource: InteractionSourceHandle,
        isError: Boolean,
        label: Action2?,
        placeholder: Action2,
        leadingSlot: Action2,
        trailingSlot: Action2,
        colors: FieldColors,
        contentPadding: PaddingValuesSpec,
        container: ComposableLambdaHandle,
        composerHandle: ComposerHandle,
        changed: Int,
    ) {
        val composer = composerHandle as RecordingComposer
        composer.startRestartGroup(-1732281618)
        var dirty: Int
        // A slot is compared only when the caller's bits leave it empty; otherwise the caller's
        // bits stand. Lambda slots use changedInstance and value slots use changed.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(value)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(innerTextField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
        }
        val changedFlag = 2048
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(singleLine)) 2048 else 1024)
        }
        val unchangedFlag = 8192
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(visualTransformation)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(isError)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedInstance(label)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(placeholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            // This slot, and two slots in dirty1, compare a null instance, so no parameter fills
            // them.
            dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
        }
        // dirty1 is the second word of slots: leadingSlot, two null slots, trailingSlot and
        // colors, plus fixed bits 0xd80000 and 0x10000 set without any comparison.
        val dirty1 = 0xd80000 or (if (composer.changedInstance(leadingSlot)) 4 else 2) or
            (if (composer.changedInstance(null)) 32 else 16) or (if (composer.changedInstance(null)) 256 else 128) or
            (if (!composer.changedInstance(trailingSlot)) 1024 else changedFlag) or
            (if (composer.changed(colors)) 16384 else unchangedFlag) or 0x10000
        val padding: PaddingValuesSpec
        // The second argument is false only when bit 0 is clear and both words show only unchanged
        // bits; 306783378 and 4793490 are those patterns under their masks.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x492493) != 4793490)) {
            composer.startDefaults()
            val dirty2: Int
            // Both paths use the caller's contentPadding and clear bits 16 to 18 of dirty1, so the
            // defaults step changes nothing else here.
            if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
                dirty2 = dirty1 and 0x70000.inv()
                padding = contentPadding
            } else {
                // The caller's contentPadding is used here as on the skip path.
                padding = contentPadding
                dirty2 = dirty1 and 0x70000.inv()
            }
            composer.endDefaults()
            // Filtering runs again only when the transformation slot changed (0xe000 part equals
            // 16384), the value slot changed (0xe part equals 4), or nothing is remembered yet.
            val invalid = (if ((dirty and 0xe000) == 16384) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)
            var transformed = composer.rememberedValue()
            if (invalid != 0 || transformed === ComposerConstants.EMPTY) {
                transformed = visualTransformation.filter(AnnotatedText(value))
                composer.updateRememberedValue(transformed)
            }
            // Only the annotated text of the filtered result is passed on.
            val visibleText = (transformed as TransformedText).annotated.text
            val labelPosition = LabelPositionSpec()
            val labelContent: ComposableLambdaHandle?
            if (label == null) {
                composer.startReplaceGroup(1927058812)
                composer.endGroup(false)
                labelContent = null
            } else {
                composer.startReplaceGroup(1927058813)
                labelContent = LambdaMemo.rememberLambda(-1459717586, LabelWrapper(label, 1.toByte()), composer)
                composer.endGroup(false)
            }
            // Slot bits are repacked into the positions commonDecorationBox reads; for example a
            // changed innerTextField (32) shifts left 3 to 256, inside 0x380. The constants 6 and
            // 0xc00000 set fixed bits.
            val shifted = dirty shr 9
            val shiftedDefaults = dirty2 shl 21
            val argFlags = ((dirty shl 3) and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
                (shiftedDefaults and 0x1c00000) or (shiftedDefaults and 0xe000000) or (shiftedDefaults and 0x70000000)
            val argFlags1 = (shifted and 0x1c00) or
                ((dirty and 0x380) or (((dirty2 shr 9) and 0xe) or ((dirty shr 6) and 0x70))) or
                ((dirty shr 3) and 0xe000) or ((dirty2 shl 6) and 0x380000) or 0xc00000
            // Delegates layout with the Outlined style and the filtered text, passing null in the
            // slot after placeholder.
            DecorationBoxes.commonDecorationBox(
                FieldStyle.Outlined, visibleText, innerTextField, labelPosition, labelContent, placeholder, null,
                leadingSlot, trailingSlot, singleLine, enabled, isError, interactionSource, padding, colors, container,
                composer, argFlags, argFlags1,
            )
        } else {
            composer.skipToGroupEnd()
            padding = contentPadding
        }
        // As in containerBox, the restart block captures every argument with the resolved padding
        // and the original changed bits.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DecorationRecompose(
                this, value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError,
                label, placeholder, leadingSlot, trailingSlot, colors, padding, container, changed,
            )
        }
    }

    /**
     * Maps seven payload classes to their encoders on the config, so the Firebase encoders
     * serialize those types with them.
     */
    override fun configure(config: EncoderConfig) {
        config.registerEncoder(LogBatchPayload::class.java, LogBatchPayloadEncoder.INSTANCE)
        config.registerEncoder(ClientDetails::class.java, ClientDetailsEncoder.INSTANCE)
        config.registerEncoder(NetworkDetails::class.java, NetworkDetailsEncoder.INSTANCE)
        config.registerEncoder(LogRequestPayload::class.java, LogRequestPayloadEncoder.INSTANCE)
        config.registerEncoder(LogEventPayload::class.java, LogEventPayloadEncoder.INSTANCE)
        config.registerEncoder(ClientPlatformInfo::class.java, ClientPlatformInfoEncoder.INSTANCE)
        config.registerEncoder(PrivacyContextPayload::class.java, PrivacyContextPayloadEncoder.INSTANCE)
    }

    override fun getMinimumValue(): Float = 0f

    /**
     * Adds a detach listener to the view and returns an action that holds both the view and that
     * listener.
     */
    override fun installFor(view: ComposeViewBase): Invokable {
        val listener = DetachListener(view, 0.toByte())
        view.addOnAttachStateChangeListener(listener)
        return DisposeAction(view, listener, 25.toByte())
    }

    /**
     * Quadratic ease-in: 0.5 maps to 0.25, and 0 and 1 map to themselves.
     */
    override fun getInterpolation(input: Float): Float = input * input

    /**
     * Finds the word start and end around offset in the laid-out source text and packs them into
     * one Long range.
     */
    override fun wordBoundary(layout: TextLayoutData, offset: Int): Long {
        val text = layout.layoutInput.annotated.source.text
        return LayoutUtils.packRange(WordBoundaries.start(offset, text), WordBoundaries.end(offset, text))
    }

    /**
     * Centers the children; for any direction other than Ltr the last argument to placeCenter is
     * true.
     */
    override fun arrangeHorizontal(density: DensityScope, totalSize: Int, sizes: IntArray, direction: LayoutDir, outPositions: IntArray) {
        if (direction == LayoutDir.Ltr) {
            ArrangeHelper.placeCenter(totalSize, sizes, outPositions, false)
            return
        }
        ArrangeHelper.placeCenter(totalSize, sizes, outPositions, true)
    }

    /**
     * Keys are held weakly and values strongly, and segments and entries are built around the
     * segment's reference queue.
     */
    override fun keyStrength(): RefStrength = RefStrength.WEAK

    /**
     * Returns the node unchanged and ignores parent.
     */
    override fun transform(node: ViewNode, parent: NodeParent): ViewNode = node

    // Draws the layer into a one-image ImageReader surface and suspends until the frame is available.
    override fun renderBitmap(layer: LayerHandle, continuation: ContinuationHandle): Any? {
        // A continuation with the sign bit set in its label is being resumed: the bit is cleared
        // and that frame reused; any other continuation gets a new frame.
        val frame: RenderContinuation =
            if (continuation is RenderContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                continuation
            } else {
                RenderContinuation(this, continuation as BaseContinuation)
            }
        var result: Any? = frame.result
        val label = frame.label
        val reader: ImageReader
        var failure: Throwable? = null
        // Label 1 is the resume after the image arrived: the reader comes back from the frame, and
        // a failure in the result is kept for the cleanup below. Any other nonzero label throws.
        if (label != 0) {
            if (label != 1) {
                CompatHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            reader = frame.reader
            try {
                CoreSupport.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            CoreSupport.throwOnFailure(result)
            // The layer size packs the width in the high 32 bits and the height in the low 32
            // bits.
            val size = layer.size
            // The availability listener runs on the current thread's looper, or on the main looper
            // when this thread has none.
            var looper = Looper.myLooper()
            if (looper == null) {
                looper = Looper.getMainLooper()
            }
            reader = ImageReader.newInstance((size shr 32).toInt(), (size and 0xffffffffL).toInt(), 1, 1)
            try {
                // The reader and label 1 are stored before suspending, so the resumed call finds
                // the reader to convert and close.
                frame.reader = reader
                frame.label = 1
                val pending = CancellableCont(1, RuntimeSupport.intercepted(frame))
                pending.initCancellability()
                // The listener is given the pending continuation and posted through a handler for
                // the chosen looper.
                reader.setOnImageAvailableListener(ImageAvailableHandler(pending), Handlers.forLooper(looper))
                val surface: Surface = reader.surface
                // The canvas is cleared first, then the layer draws into a wrapper around it; the
                // finally posts the canvas even if drawing throws.
                val canvas = surface.lockHardwareCanvas()
                try {
                    canvas.drawColor(ColorConversions.toArgb(PackedColor.ClearColor), PorterDuff.Mode.CLEAR)
                    val emptyCanvas: Canvas = CanvasHolder.EMPTY
                    val wrapper = CanvasWrapper()
                    wrapper.nativeCanvas = canvas
                    layer.draw(wrapper, null)
                } finally {
                    surface.unlockCanvasAndPost(canvas)
                }
                // This yields COROUTINE_SUSPENDED while waiting; any exception thrown up to here
                // is captured, so the reader is still closed.
                result = pending.getResult()
            } catch (e: Throwable) {
                failure = e
            }
            if (failure == null) {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (result === suspended) {
                    return suspended
                }
            }
        }
        // Converts the received Image to a Bitmap, then closes the reader with no error before
        // returning it.
        if (failure == null) {
            var bitmap: Bitmap? = null
            try {
                bitmap = ImageConversions.toBitmap(result as Image)
            } catch (e: Throwable) {
                failure = e
            }
            if (failure == null) {
                Closeables.closeFinally(reader, null)
                return bitmap
            }
        }
        // Any failure is rethrown, and the finally closes the reader with that error passed along.
        val error = failure as Throwable
        try {
            throw error
        } finally {
            Closeables.closeFinally(reader, error)
        }
    }

    /**
     * Only casts the arguments and writes no value, so entries of this map hold keys alone.
     */
    override fun setValue(segment: MapSegment, entry: MapEntry, value: Any?) {
        val weakSegment = segment as WeakKeySegment
        val weakEntry = entry as WeakKeyEntry
        val dummy = value as DummyValue
    }

    /**
     * Entries are tied to the segment's reference queue; a null next gives an unlinked entry,
     * otherwise a linked one ahead of next.
     */
    override fun newEntry(segment: MapSegment, key: Any?, hash: Int, next: MapEntry?): MapEntry {
        val weakSegment = segment as WeakKeySegment
        val nextEntry = next as WeakKeyEntry?
        if (nextEntry == null) {
            return WeakKeyEntry(weakSegment.queue, key, hash)
        }
        return LinkedWeakKeyEntry(weakSegment.queue, key, hash, nextEntry)
    }

    /**
     * Always centers without reversing, whatever the layout direction.
     */
    override fun arrangeVertical(density: DensityScope, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        ArrangeHelper.placeCenter(totalSize, sizes, outPositions, false)
    }

    /**
     * Only kinds 12, 19 and 26 have fixed names; kind 19 reads the clock marker but still returns
     * a fixed string.
     */
    override fun toString(): String = when (kind.toInt()) {
        12 -> "NoDeclaredBrand"
        19 -> {
            val marker = MonotonicClock.marker
            "TimeSource(System.nanoTime())"
        }
        26 -> "Arrangement#Center"
        else -> super.toString()
    }

    override fun newSegment(map: InternalMap, initialCapacity: Int): MapSegment = WeakKeySegment(map, initialCapacity)

    override fun valueStrength(): RefStrength = RefStrength.STRONG

    /**
     * Returns null when the original's weak key has already been cleared, so the copy drops that
     * entry; otherwise a new entry with the same key and hash, linked when newNext is given.
     */
    override fun copyEntry(segment: MapSegment, original: MapEntry, newNext: MapEntry?): MapEntry? {
        val weakSegment = segment as WeakKeySegment
        val originalEntry = original as WeakKeyEntry
        val nextEntry = newNext as WeakKeyEntry?
        val key = originalEntry.get()
        if (key == null) {
            return null
        }
        val hash = originalEntry.hash
        if (nextEntry == null) {
            return WeakKeyEntry(weakSegment.queue, key, hash)
        }
        return LinkedWeakKeyEntry(weakSegment.queue, key, hash, nextEntry)
    }
}
