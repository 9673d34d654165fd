/*
 * Passes the message template to the FdBase constructor and adds nothing beyond the MessageView
 * type.
 */
package unnamed;

public final class ProtoBuilderFactory extends FdBase implements MessageView {
    public ProtoBuilderFactory(MessageTemplate message) {
        super(message);
    }
}
