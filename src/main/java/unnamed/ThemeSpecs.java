/*
 * Holds two shared SlotContent values built once at class initialization. One uses ListContent and
 * the other ImageContent, and each is given a fixed int and false.
 */
package unnamed;

public abstract class ThemeSpecs {

    public static final SlotContent lightStyle;
    public static final SlotContent darkStyle;

    static {
        ComposableLambdaKind listContent = ComposableLambdaKind.ListContent;
        lightStyle = new SlotContent(listContent, -1501609538, false);

        ComposableLambdaKind imageContent = ComposableLambdaKind.ImageContent;
        darkStyle = new SlotContent(imageContent, 1841788801, false);
    }
}
