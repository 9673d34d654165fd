/*
 * When invoked with a BorderNode, passes it to BorderNode.copyColumns twice: first with the source
 * layout, start and fixed length, then with the target layout and start. The second call takes its
 * count from the shared lengthHolder, read at call time.
 */
package unnamed;

public final class ColumnRangeCopier implements qa3 {

    public final SizedLayout source;
    public final int sourceStart;
    public final int length;
    public final SizedLayout target;
    public final int targetStart;
    /**
     * Read only inside invoke, so any change to its value before a call changes how many columns
     * the second copy handles.
     */
    public final IntCounter lengthHolder;

    public ColumnRangeCopier(
            SizedLayout source,
            int sourceStart,
            int length,
            SizedLayout target,
            int targetStart,
            IntCounter lengthHolder) {
        this.source = source;
        this.sourceStart = sourceStart;
        this.length = length;
        this.target = target;
        this.targetStart = targetStart;
        this.lengthHolder = lengthHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        BorderNode column = (BorderNode) arg;
        BorderNode.copyColumns(column, this.source, this.sourceStart, this.length);
        // Runs after the source copy, with whatever value lengthHolder holds at this moment rather
        // than at construction.
        BorderNode.copyColumns(column, this.target, this.targetStart, this.lengthHolder.value);
        return ie9.a;
    }
}
