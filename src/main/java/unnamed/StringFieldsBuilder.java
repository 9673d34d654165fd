/*
 * Builder that sets the title and subtitle strings on its message instance.
 */
package unnamed;

public final class StringFieldsBuilder extends MessageBuilder implements MessageAccessor {
    public final void setTitle(String str) {
        // Each setter calls copyOnWrite before touching instance; keep it first in any new setter.
        copyOnWrite();
        ((StringFieldsMessage) this.instance).setTitle(str);
    }

    public final void setSubtitle(String str) {
        copyOnWrite();
        ((StringFieldsMessage) this.instance).setSubtitle(str);
    }

    public StringFieldsBuilder(MessageBase builder) {
        super(builder);
    }
}
