/*
 * Builds a profile message; each setter calls copyOnWrite before it writes the name or source into
 * the ProfileMessage held in instance.
 */
package unnamed;

public final class ProfileBuilder extends MessageBuilder implements MessageView {
    public ProfileBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }

    public final void setName(String value) {
        // Any new setter should also call copyOnWrite before the write, as both setters here do.
        copyOnWrite();
        ((ProfileMessage) this.instance).setName(value);
    }

    public final void setSource(SourceInfo value) {
        copyOnWrite();
        ((ProfileMessage) this.instance).setSource(value);
    }
}
