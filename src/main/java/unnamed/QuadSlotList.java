package unnamed;

/**
 * This object contains a list of four array entries.
 *
 */
public class QuadSlotList implements PdfHolder
    {
    private final CosArray entries;

    /**
     * Constructor from an existing array.
     *
     * @param rect The array.
     */
    public QuadSlotList(CosArray rect)
        {
        // Keeps the caller's array itself, not a copy; the padding below changes it in place.
        entries = rect;
        int size = rect.items.size();
        // maybe we have less items, so fill the rest
        if (size < 4)
            {
            // Pads to exactly four slots with PdfNull. An array that already holds four or more
            // entries is left untouched, extra entries included.
            for (int i = rect.items.size(); i < 4; i++)
                {
                entries.add(PdfNull.INSTANCE);
                }
            }
        }

    /**
     * Convenience method to get an entry as QuadSlotEntry.
     *
     * @param index The index inside the array.
     *
     * @return The entry object, or null if the slot holds no array.
     */
    private QuadSlotEntry getEntry(int index)
        {
        // A slot holding PdfNull or any non-array yields null. Each call wraps the slot in a fresh
        // QuadSlotEntry.
        PdfObject entry = entries.getObjectAt(index);
        if (entry instanceof CosArray)
            {
            return new QuadSlotEntry((CosArray) entry);
            }
        return null;
        }

    /**
     * Convenience method to set an array entry.
     *
     * @param index The array index.
     * @param value The new value at that position.
     */
    private void setEntry(int index, QuadSlotEntry value)
        {
        // Null is written as PdfNull, so a cleared slot reads back as null from getEntry.
        if (value == null)
            {
            entries.setItem(index, PdfNull.INSTANCE);
            }
        else
            {
            entries.setItem(index, value.value);
            }
        }

    @Override
    public PdfObject getArray()
        {
        // Returns the live backing array; changes made through it show up in every getter.
        return entries;
        }

    /**
     * Returns the first quad slot entry
     *
     * @return first quad slot entry
     */
    public QuadSlotEntry getFirst()
        {
        return getEntry(0);
        }

    /**
     * sets first quad slot entry
     *
     * @param firstEntry first quad slot entry
     */
    public void setFirst(QuadSlotEntry firstEntry)
        {
        setEntry(0, firstEntry);
        }

    /**
     * Returns the second quad slot entry
     *
     * @return second quad slot entry
     */
    public QuadSlotEntry getSecond()
        {
        return getEntry(1);
        }

    /**
     * sets second quad slot entry
     *
     * @param secondEntry second quad slot
     */
    public void setSecond(QuadSlotEntry secondEntry)
        {
        setEntry(1, secondEntry);
        }

    /**
     * Returns the third quad slot entry
     *
     * @return third quad slot entry
     */
    public QuadSlotEntry getThird()
        {
        return getEntry(2);
        }

    /**
     * sets third quad slot entry
     *
     * @param thirdEntry third quad slot
     */
    public void setThird(QuadSlotEntry thirdEntry)
        {
        setEntry(2, thirdEntry);
        }

    /**
     * Returns the fourth quad slot entry
     *
     * @return fourth quad slot entry
     */
    public QuadSlotEntry getFourth()
        {
        return getEntry(3);
        }

    /**
     * sets fourth quad slot entry
     *
     * @param fourthEntry fourth quad slot
     */
    public void setFourth(QuadSlotEntry fourthEntry)
        {
        setEntry(3, fourthEntry);
        }

    /**
     * Creates a list of four null entries.
     */
    public QuadSlotList()
        {
        // The same four-slot shape that the other constructor pads to.
        entries = new CosArray();
        entries.add(PdfNull.INSTANCE);
        entries.add(PdfNull.INSTANCE);
        entries.add(PdfNull.INSTANCE);
        entries.add(PdfNull.INSTANCE);
        }
}
