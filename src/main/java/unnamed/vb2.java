/*
 * Continuation frame for dc2.c: invokeSuspend saves the resumed result in i, sets the sign bit of
 * q and calls dc2.c again with this frame.
 */
package unnamed;

public final class vb2 extends ak1 {
    public eb3 a;
    public so8 b;
    public x67 c;
    public sz d;
    public us6 e;
    public float f;
    public Object i;
    public int q;

    @Override
    public final Object invokeSuspend(Object i) {
        this.i = i;
        q |= 0x80000000;
        return dc2.c(null, 0L, 0, null, this);
    }

    public vb2(zj1 completion) {
        super(completion);
    }
}
