/*
 * Serializable singleton: readResolve replaces any deserialized copy with Instance, so identity
 * comparisons keep working.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    public static final SerializableSingleton Instance = new SerializableSingleton();

    private Object readResolve() throws ObjectStreamException {
        return Instance;
    }
}
