package unnamed

import java.util.ArrayList
import kotlin.math.absoluteValue

/**
 * Holds one of three kinds of state in items, chosen by constructor; each method casts items to
 * the kind it expects and fails with ClassCastException on the wrong one.
 */
class ItemMeasurer
{
	var maxItemIndex = 0
	val items: Any
	var maxWidth = 0f

	constructor()
	{
		// -1 marks that no widest item or cached lookup exists yet, so no valid index matches.
		maxItemIndex = -1
		items = ArrayList<MeasuredItem>()
	}

	constructor(layout: TextLayoutHolder)
	{
		maxItemIndex = -1
		items = layout
	}

	constructor(index: Int, floatCoroutine: FloatCoroutine)
	{
		maxItemIndex = index
		items = floatCoroutine
	}

	fun addItem(width: Float, isAnnotated: Boolean)
	{
		@Suppress("UNCHECKED_CAST")
		val list = items as ArrayList<MeasuredItem>
		list += (MeasuredItem(width, isAnnotated))
		if (width > maxWidth)
		{
			// Strictly greater keeps the first of several equal widths; widths not above 0 never
			// set an index.
			maxItemIndex = list.size - 1
			maxWidth = width
		}
	}

	fun measureOffset(i: Int, isAnnotated: Boolean, isLeft: Boolean, shouldCacheResult: Boolean): Float
	{
		var alreadyCached = false
		val holder = items as TextLayoutHolder
		if (isAnnotated)
		{
			val line = ComposableHelpers.findLine(holder.layout, i, isAnnotated)
			if (i == holder.layout.getLineStart(line) || i == holder.lineEnd(line))
			{
				alreadyCached = true
			}
		}
		// Cache key: the offset combined with which kind of lookup was made
		val n = i * 4 + (if (shouldCacheResult) if (alreadyCached) 0 else 1
		else if (alreadyCached) 2
		else 3)
		// Only one result is remembered, reusing maxWidth as the cached value.
		if (maxItemIndex == n)
		{
			return maxWidth
		}
		val offsetX = if (shouldCacheResult) holder.primaryOffset(i, isAnnotated) else holder.secondaryOffset(i, isAnnotated)
		// Only left lookups update the single cached entry; other lookups are computed every time.
		if (isLeft)
		{
			maxItemIndex = n
			maxWidth = offsetX
		}
		return offsetX
	}

	suspend fun accumulateAsync(value: Float): Any
	{
		val place = ((items as FloatCoroutine).invoke(value) as Number).toFloat()
		maxWidth = maxWidth + place
		return Unit
	}

	companion object
	{
		@JvmStatic
		fun layoutRow(
			middle: Int, centerX: Float, itemWidth: Int, selectedIndex: Int,
			spaceX: Float, spaceY: Float, totalWidth: Float,
			items: ArrayList<*>,
		): ArrayList<PositionedItem>
		{
			val toCompose = items[middle] as MeasuredItem

			val list = ArrayList<PositionedItem>()

			val width = toCompose.size
			// Amount the middle item sticks past 0 (negative) or past spaceY (positive) when it
			// straddles either edge; 0 when it lies fully inside or outside.
			val overflow =
				if ((centerX - width / 2.0f) < 0.0f && (centerX + width / 2.0f) > 0.0f) centerX - width / 2.0f
				else if (((centerX - (width / 2.0f)) < spaceY) && ((centerX + (width / 2.0f)) > spaceY)) width / 2.0f + centerX - spaceY
				else 0.0f

			list += PositionedItem(
				width, centerX, centerX, middle in itemWidth..selectedIndex, toCompose.isAnchor, true, overflow,
			) // Add the middle item

			// Calculate leftward items' offsets and add them to the list
			val halfSpace = spaceX / 2.0f
			// Left items start one gap plus half spacing left of the centre and are inserted at
			// index 0, so the result stays in item order.
			var leftX = centerX - halfSpace - totalWidth
			var verticalPadding = leftX
			for (i in middle - 1 downTo 0)
			{
				val mi = items[i] as MeasuredItem
				val miW = mi.size

				// Calculate horizontal and vertical positions for left items
				val posX = (leftX - miW / 2)
				val posY = verticalPadding - halfSpace

				val leftOverflow =
					if ((posX - miW / 2) < 0.0f && (posX + miW / 2) > 0.0f) (posX - miW / 2).absoluteValue else 0.0f

				list.add(
					0,
					PositionedItem(
						mi.size,
						posX,
						posY,
						i in itemWidth..selectedIndex,
						mi.isAnchor,
						false,
						leftOverflow,
					),
				)
				leftX -= miW + totalWidth // Adjust leftX for the next item
				verticalPadding -= spaceX + totalWidth // Adjust verticalPadding for the next item
			}

			// Calculate rightward items' offsets and add them to the list
			var X = centerX + halfSpace + totalWidth
			var Y = X
			// Right items walk outward from the centre the same way, appended in order.
			for (i in (middle + 1) until items.size)
			{
				val mi = items[i] as MeasuredItem
				val miW = mi.size

				// Calculate horizontal and vertical positions for right items
				val posX = X + (miW / 2)
				val posY = Y + halfSpace

				val rightOverflow =
					if (((posX - miW / 2) < spaceY) && ((posX + (miW / 2)) > spaceY)) miW / 2 + posX - spaceY else 0.0f

				list += PositionedItem(
					miW, posX, posY, i in itemWidth..selectedIndex, mi.isAnchor, false, rightOverflow,
				)
				X += miW + totalWidth // Adjust X for the next item
				Y += spaceX + totalWidth // Adjust Y for the next item
			}
			return list
		}
	}
}
