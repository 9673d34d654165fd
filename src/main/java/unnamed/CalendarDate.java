/*
 * Value type for a calendar day plus its UTC instant; equality and hashing use all four fields,
 * while ordering uses only the instant.
 */
package unnamed;

public final class CalendarDate implements Comparable {
    public final int year;
    public final int month;
    public final int dayOfMonth;
    public final long utcTimeMillis;

    public CalendarDate(int year, int month, int dayOfMonth, long utcTimeMillis) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.utcTimeMillis = utcTimeMillis;
    }

    /**
     * Only utcTimeMillis is compared, so two dates with equal millis but a different year, month
     * or day compare as 0 while equals returns false; a non-CalendarDate argument fails the cast
     * with ClassCastException.
     */
    @Override
    public final int compareTo(Object object) {
        CalendarDate flexibleItemViewHolder = (CalendarDate) object;
        return NumberUtils.compareLong(this.utcTimeMillis, flexibleItemViewHolder.utcTimeMillis);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CalendarDate)) {
            return false;
        }
        CalendarDate other = (CalendarDate) object;
        if (this.year != other.year) {
            return false;
        }
        if (this.month != other.month) {
            return false;
        }
        if (this.dayOfMonth != other.dayOfMonth) {
            return false;
        }
        return this.utcTimeMillis == other.utcTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Folds year, month and dayOfMonth through ValueUtils.computeHash and adds the millis
        // hash, covering the same fields equals checks so equal dates hash alike.
        return Long.hashCode(this.utcTimeMillis) + ValueUtils.computeHash(this.dayOfMonth, ValueUtils.computeHash(this.month, Integer.hashCode(this.year) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "CalendarDate(year=" + this.year + ", month=" + this.month + ", dayOfMonth=" + this.dayOfMonth + ", utcTimeMillis=" + this.utcTimeMillis + ")";
    }
}
