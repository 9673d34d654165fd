/*
 * Edit command that removes up to lengthAfterCursor characters after the selection end, then up to
 * lengthBeforeCursor characters before the selection start, clamping both ranges to the text
 * bounds. Equality and hashing use both lengths.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements ResultCallback3 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int arg1, int arg2) {
        lengthBeforeCursor = arg1;
        lengthAfterCursor = arg2;

        // The fields are set before the check, and a negative length is reported through
        // ArgumentChecks.fail with both values in the message.
        if (arg1 < 0 || arg2 < 0) {
            ArgumentChecks.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + arg1 + " and " + arg2
                    + " respectively.");
        }
    }

    @Override
    public final void onResult(EditBuffer q) {
        int end = q.selectionEnd;
        EditableText text = (EditableText) q.text;
        int after = this.lengthAfterCursor;
        int sum = end + after;
        // On int overflow the end is clamped to the text length.
        int newEnd = ((end ^ sum) & (after ^ sum)) < 0 ? text.length() : sum;
        // The later range is deleted first so the earlier offsets do not move; e.g. with text
        // length 10, selection 4 to 6 and after 3, characters 6 to 9 are deleted.
        q.delete(q.selectionEnd, Math.min(newEnd, text.length()));
        int start = q.selectionStart;
        int before = this.lengthBeforeCursor;
        int diff = start - before;
        // If start minus before wraps, 0 is used, and Math.max clamps ordinary negatives: start 2
        // and before 5 give -3, so characters 0 to 2 are deleted.
        q.delete(Math.max(0, ((before ^ start) & (start ^ diff)) < 0 ? 0 : diff), q.selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        Object t = this;
        Object upper2 = obj;

        if (t == upper2) {
            return true;
        }

        if (upper2 instanceof DeleteSurroundingTextCommand) {
            DeleteSurroundingTextCommand lengthBeforeCursor = (DeleteSurroundingTextCommand) upper2;

            if (this.lengthBeforeCursor == lengthBeforeCursor.lengthBeforeCursor) {
                return this.lengthAfterCursor == lengthBeforeCursor.lengthAfterCursor;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, lengths 2 and 3 hash to 2 * 31 + 3 = 65.
        int s = this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
        return s;
    }

    @Override
    public final String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ')';
    }
}
