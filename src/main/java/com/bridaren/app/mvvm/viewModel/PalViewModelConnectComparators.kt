package com.bridaren.app.mvvm.viewModel

import unnamed.PalMessage

/**
 * Sorts messages by ascending sequence value.
 */
internal object PalViewModelConnectCompareBy : Comparator<PalMessage> {
    /**
     * Orders two [PalMessage] instances by their sequence values.
     *
     * @param a the first [PalMessage] to be compared.
     * @param b the second [PalMessage] to be compared.
     * @return a negative integer, zero, or a positive integer as the first argument's sequence is less than, equal to, or greater than the second's.
     */
    override fun compare(a: PalMessage, b: PalMessage): Int {
        return compareValues(a.sequence, b.sequence)
    }
}

/**
 * Breaks ties from the wrapped comparator by message id, so messages with equal sequences still
 * get a stable, deterministic order.
 */
internal class PalViewModelConnectThenBy(private val thisThenBy: Comparator<PalMessage>) : Comparator<PalMessage> {
    /**
     * Compares two [PalMessage] objects using [thisThenBy] first, falling back to the messages' [PalMessage.id] when it reports them equal.
     *
     * @param a the first [PalMessage] to compare
     * @param b the second [PalMessage] to compare
     * @return a negative integer, zero, or a positive integer as the first argument is less than, equal to, or greater than the second, respectively.
     */
    override fun compare(a: PalMessage, b: PalMessage): Int {
        val primaryComparison = thisThenBy.compare(a, b)
        return if (primaryComparison != 0) primaryComparison else compareValues(a.id, b.id)
    }
}
