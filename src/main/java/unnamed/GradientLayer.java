/*
 * Draws a receiver's inner content and then draws a four-stop gradient after it through bd2.R. The
 * receiver arrives as the untyped argument of invoke, and the result is always ie9.a.
 */
package unnamed;

public final class GradientLayer implements qa3
{
    public final float stopOne;
    public final float stopTwo;
    public final float stopThree;

    public GradientLayer(float one, float two, float three)
    {
        stopOne = one;
        stopTwo = two;
        stopThree = three;
    }

    @Override
    public final Object invoke(Object o)
    {
        DrawReceiver scope = (DrawReceiver) o;
        // getClass() throws NullPointerException on a null receiver, so nothing is drawn in that
        // case.
        scope.getClass();
        scope.drawInner();
        // Four position and key pairs at 0, stopOne, stopTwo and 1; only the third key is derived,
        // from BASE with stopThree.
        bd2.R(scope,
                ComposeHelper.createGradient(new Pair2[]{new Pair2(0.0f, new ItemKey(ItemKey.BASE)),
                        new Pair2(stopOne, new ItemKey(ItemKey.BASE)),
                        new Pair2(stopTwo, new ItemKey(ItemKey.withFraction(stopThree, ItemKey.BASE))),
                        new Pair2(1.0f, new ItemKey(ItemKey.END))}), 0L, 0L, 0.0f, null, 6, 62);
        return ie9.a;
    }
}
