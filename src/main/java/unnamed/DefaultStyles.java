/*
 * Builds two shared constants once, at class load. defaultTint is a Token with all four components
 * at 1.0f. defaultValues comes from Maps.of over nine FunctionPair entries, each pairing a
 * PreconditionUtil converter with a Float.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultStyles {
    public static final Map defaultValues;
    public static final Token defaultTint;

    static {
        FunctionPair[] functionPairArray = new FunctionPair[9];
        Float f = Float.valueOf(1.0f);
        defaultTint = new Token(1.0f, 1.0f, 1.0f, 1.0f);
        functionPairArray[0] = new FunctionPair(PreconditionUtil.intConverter, f);
        functionPairArray[1] = new FunctionPair(PreconditionUtil.intSizeConverter, f);
        functionPairArray[2] = new FunctionPair(PreconditionUtil.intOffsetConverter, f);
        // The float converter is the only one given 0.01f; the int, rect, size and offset
        // converters share 1.0f.
        functionPairArray[3] = new FunctionPair(PreconditionUtil.floatConverter, Float.valueOf(0.01f));
        functionPairArray[4] = new FunctionPair(PreconditionUtil.rectConverter, f);
        functionPairArray[5] = new FunctionPair(PreconditionUtil.sizeConverter, f);
        functionPairArray[6] = new FunctionPair(PreconditionUtil.offsetConverter, f);
        Float f2 = Float.valueOf(0.4f);
        // Both dp converters share the same 0.4f instance, f2.
        functionPairArray[7] = new FunctionPair(PreconditionUtil.dpConverter, f2);
        functionPairArray[8] = new FunctionPair(PreconditionUtil.dpOffsetConverter, f2);
        defaultValues = Maps.of(functionPairArray);
    }
}
