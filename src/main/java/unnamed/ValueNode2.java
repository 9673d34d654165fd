/*
 * Holds one mutable value tagged with a long. b copies it under a new long, and a overwrites it
 * from another ValueNode2.
 */
package unnamed;

public final class ValueNode2 extends uf8 {
    public Object value;

    public ValueNode2(Object obj, long j) {
        super(j);
        this.value = obj;
    }

    @Override
    public final uf8 b(long j) {
        return new ValueNode2(this.value, j);
    }

    @Override
    public final void a(uf8 segment) {
        segment.getClass();
        this.value = ((ValueNode2) segment).value;
    }
}
