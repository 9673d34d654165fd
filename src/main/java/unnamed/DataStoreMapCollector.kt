/*
 * Adapts values from several upstream flows before passing them to one downstream collector,
 * choosing the conversion by the byte given at construction. Cases 0 and 1 turn a packed size or
 * packed constraints into an Element2 and emit it only when one is produced. Case 2 unwraps a
 * DataStore result, case 3 maps fold features to a posture, and any other byte forwards only true
 * Booleans.
 */
package unnamed

class DataStoreMapCollector(val downstream: FlowValue, val block: Byte) : FlowValue {
    override suspend fun emit(value: Any?) {
        when (block.toInt()) {
            0 -> {
                val packed = (value as PackedOffset).packed
                // Holds the undefined dimension and is also the width's fallback, so it must be
                // read for width before height is assigned.
                var heightDimension = ShortBinarySearch.undefinedDimension
                // this packed value marks an unspecified size
                val value: Element2? = if (packed == 9205357640488583168L) {
                    Element2.original
                } else {
                    DimensionDefaults.defaultValue
                    // Sizes below 0.5 on either axis produce null, which is not emitted.
                    if (PackedOffset.width(packed) >= 0.5f && PackedOffset.height(packed) >= 0.5f) {
                        Element2.original
                        val width = PackedOffset.width(packed)
                        // An infinite or NaN width falls back to the undefined dimension instead
                        // of being rounded.
                        val widthDimension = if (!width.isInfinite() && !width.isNaN()) PixelDimension(
                            FloatRounding.roundToInt(PackedOffset.width(packed))
                        ) else heightDimension
                        val height = PackedOffset.height(packed)
                        if (!height.isInfinite() && !height.isNaN()) heightDimension = PixelDimension(
                            FloatRounding.roundToInt(PackedOffset.height(packed))
                        )
                        Element2(widthDimension, heightDimension)
                    } else {
                        null
                    }
                }
                if (value != null) {
                    downstream.emit(value)
                }
                return
            }

            1 -> {
                val packed = (value as PackedConstraints).packed
                DimensionDefaults.defaultValue
                var heightDimension = ShortBinarySearch.undefinedDimension
                var value: Element2? = null
                // The low two bits choose how the remaining bits are split between the two fields.
                val mode = (3L and packed).toInt()
                // Worked values: mode 0 gives 0, mode 1 gives 2, mode 2 gives 3 and mode 3 gives
                // 5, so the two field widths (shift + 13 and 18 - shift) always add up to 31 bits.
                val shift = (mode and 2 shr 1) * 3 + ((mode and 1) shl 1)
                // decode both bound fields from the packed value; a field equal to 1 yields no size
                val firstFieldIsOne = (((packed shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1) == 0
                val secondFieldIsOne = ((((1 shl (18 - shift)) - 1) and (packed shr (shift + 46)).toInt()) - 1) == 0
                if (!firstFieldIsOne && !secondFieldIsOne) {
                    // An unbounded width takes the still undefined heightDimension; the height
                    // assignment below must stay after this read.
                    val widthDimension = if (PackedConstraints.hasBoundedWidth(packed)) {
                        PixelDimension(PackedConstraints.maxWidth(packed))
                    } else {
                        heightDimension
                    }
                    if (PackedConstraints.hasBoundedHeight(packed)) heightDimension = PixelDimension(
                        PackedConstraints.maxHeight(
                            packed
                        )
                    )
                    value = Element2(widthDimension, heightDimension)
                }
                if (value != null) {
                    downstream.emit(value)
                }
                return
            }

            2 -> {
                val result = value as ResultWrapper
                // A failure rethrows its stored throwable, so the collection ends with that error.
                if (result is FailureResult2) {
                    throw result.throwable
                } else if (result is SuccessResult) {
                    downstream.emit(result.value)
                } else if (result is IdleResult || result is ErrorResult) {
                    CoroutineErrors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                } else {
                    Unreachable.raise()
                }
                return
            }

            3 -> {
                // Only FoldFeature items count; when none is found the posture is normal.
                val feature = CollectionHelpers.elementOrNull(
                    (value as ConsumerValue).items.filterIsInstance<FoldFeature>()
                )
                val value = when {
                    feature == null -> NormalPosture.instance
                    feature.state == FoldState.HALF_OPENED -> HalfOpenedPosture(feature.bounds.toRect())
                    // Orientation compares the bounds: for example, bounds 100 wide and 20 tall
                    // give HORIZONTAL.
                    feature.type == FoldType.HINGE || (feature.type == FoldType.FOLD && feature.state == FoldState.HALF_OPENED) -> SeparatingPosture(
                        feature.bounds.toRect(),
                        if (feature.bounds.width() > feature.bounds.height()) FoldOrientation.HORIZONTAL else FoldOrientation.VERTICAL
                    )

                    else -> NormalPosture.instance
                }

                downstream.emit(value)
            }

            else -> {
                // Non-Boolean values fail this cast, and false values are dropped.
                if (value as Boolean) downstream.emit(value)
            }
        }
    }
}
