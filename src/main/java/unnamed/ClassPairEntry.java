/*
 * Immutable record of two classes plus the ClassPairConverter stored alongside them.
 */
package unnamed;

public final class ClassPairEntry {
    public final Class firstClass;
    public final Class secondClass;
    public final ClassPairConverter converter;

    public ClassPairEntry(Class firstClass, Class secondClass, ClassPairConverter converter) {
        this.firstClass = firstClass;
        this.secondClass = secondClass;
        this.converter = converter;
    }
}
