/*
 * Continuation frame for za9.f: invokeSuspend stores the resumed result in q, sets the sign bit of
 * y and calls f again with this frame.
 */
package unnamed;

public final class va9 extends ak1 {
    public za9 a;
    public jt6 b;
    public String c;
    public String[] d;
    public int e;
    public int f;
    public int i;
    public Object q;
    public int y;
    public final za9 x;

    public va9(za9 tracker, ak1 completion) {
        x = tracker;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object q) {
        this.q = q;
        y |= 0x80000000;
        return x.f(null, 0, this);
    }
}
