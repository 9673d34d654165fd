/*
 * Immutable element carrying a z-index float, which it copies into a ty9 node's O both when g
 * creates a node and when h updates an existing one.
 */
package unnamed;

public final class qy9 extends zi5
{
    public final float a;

    public qy9(float f)
    {
        this.a = f;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof qy9)) {
            return false;
        }
        qy9 other = (qy9) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.a, other.a) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final ti5 g()
    {
        ty9 other = new ty9();
        other.O = this.a;
        return other;
    }

    @Override
    public final void h(ti5 node)
    {
        ty9 node2 = (ty9) node;
        node2.O = this.a;
    }

    @Override
    public final int hashCode()
    {
        return Float.hashCode(this.a);
    }

    @Override
    public final String toString()
    {
        return k26.o("ZIndexElement(zIndex=", a, ")");
    }
}
