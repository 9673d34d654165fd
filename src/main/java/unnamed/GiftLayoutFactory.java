/*
 * Turns four layout parts into a single LayoutBuilder primitive, adding them to a list of capacity
 * four in the order top, middle, content, bottom, and sets cachedLength to -1 before returning it.
 */
package unnamed;

public final class GiftLayoutFactory extends AbstractSerializable {
    public BottomPart bottom;
    public ContentPart content;
    public MiddlePart middle;
    public HeaderPart top;

    @Override
    public final AsnObject toPrimitive() {
        ChannelLogger channelLogger = new ChannelLogger(4);
        channelLogger.add(this.top);
        channelLogger.add(this.middle);
        channelLogger.add(this.content);
        channelLogger.add(this.bottom);
        LayoutBuilder layoutBuilder = new LayoutBuilder(channelLogger, (byte) 0);
        layoutBuilder.cachedLength = -1;
        return layoutBuilder;
    }
}
