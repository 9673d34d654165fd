/*
 * Pairs a color's component values with a pattern item; toString prints both.
 */
package unnamed;

import java.util.Arrays;

/**
 * A pdf color
 */
public final class PdfColor
{
    public final float[] components;

    public final AbstractNamedItem pattern;

    public PdfColor(float[] components, AbstractNamedItem pattern)
    {
        // Clones the array, so later writes to the caller's array do not reach this color. A null
        // array throws NullPointerException.
        this.components = components.clone();
        this.pattern = pattern;
    }

    @Override public String toString()
    {
        return "PDColor{" +
                "components=" + Arrays.toString(components) +
                ", patternName=" + pattern +
                '}';
    }
}
