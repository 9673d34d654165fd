/*
 * An abstract message base whose subclasses implement measure against a schema and writeTo a
 * CodedOutput.
 */
package unnamed;

import java.io.IOException;

public abstract class SerializableMessage {
    protected int memoizedHashCode;

    public abstract int measure(MessageSchema schema);

    public abstract void writeTo(CodedOutput output) throws IOException;
}
