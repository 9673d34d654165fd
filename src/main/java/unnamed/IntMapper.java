/*
 * Declares integer remapping hooks, a millisecond-to-TimeValue conversion and a value accessor.
 */
package unnamed;

public interface IntMapper {
    TimeValue fromMillis(long time);
    int mapCode(int id);
    int mapIndex(int idx);
    Object value();
    int mapTime(int t);
    int mapCount(int count);
}
