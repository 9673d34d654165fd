/*
 * Holds three arbitrary values in public final fields set once by the constructor, which passes 0
 * to TupleBase.
 */
package unnamed;

import java.io.Serializable;

public final class TripleValue extends TupleBase implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleValue(Object first, Object second, Object third) {
        super(0);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
