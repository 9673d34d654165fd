/*
 * Builder that edits a mutable copy of a message and freezes it on build. The message's g() flag
 * tells mutable from frozen: buildPartial() freezes through the i07 schema and h(), and
 * makeMutableCopy() swaps a frozen message for a fresh copy merged from it.
 */
package unnamed;

public abstract class MessageBuilder3 implements Cloneable {

    public final MessageType defaultInstance;
    public MessageType message;

    public MessageBuilder3(final MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Construction only succeeds when g() is false on the default instance.
        if (!defaultInstance.g()) {
            this.message = defaultInstance.i();
            return;
        }
        ErrorLogger.o("Default instance must be immutable.");
        // throw null raises NullPointerException if ErrorLogger.o returns.
        throw null;
    }

    public final MessageType build() {
        final MessageType messageType = this.buildPartial();
        // Unlike buildPartial(), this rejects a message that fails the f() check by throwing de9.
        if (!MessageType.f(messageType, true)) {
            throw new de9();
        }
        return messageType;
    }

    public final MessageType buildPartial() {
        if (!this.message.g()) {
            return this.message;
        }
        final MessageType message = this.message;
        // The discarded getClass() calls only act as null checks.
        message.getClass();
        final i07 c = i07.c;
        c.getClass();
        c.a(message.getClass()).b(message);
        message.h();
        return this.message;
    }

    public final void makeMutableCopy() {
        if (!this.message.g()) {
            final MessageType instance = this.defaultInstance.i();
            final MessageType message = this.message;
            final i07 c = i07.c;
            c.getClass();
            c.a(instance.getClass()).a(instance, message);
            this.message = instance;
        }
    }

    @Override
    public final Object clone() {
        final MessageBuilder3 messageBuilder3 = (MessageBuilder3)this.defaultInstance.c(5);
        // Going through buildPartial() also freezes this builder's own message, so the two
        // builders share one frozen instance.
        messageBuilder3.message = this.buildPartial();
        return messageBuilder3;
    }
}
