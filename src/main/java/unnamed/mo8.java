/*
 * Abstract base that passes its completion to the superclass and keeps a fixed arity; with no
 * completion, toString uses d77.a instead of the superclass.
 */
package unnamed;

public abstract class mo8 extends ak1 implements qb3 {
    private final int arity;

    public mo8(int arity, zj1 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        c77.a.getClass();
        return d77.a(this);
    }
}
