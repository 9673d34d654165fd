/*
 * Serializable proxy for an enum values provider; on deserialization, readResolve returns the
 * values() result in place of this proxy.
 */
package unnamed;

import java.io.Serializable;

public final class EnumSerializationProxy implements Serializable {
    public final EnumValuesProvider enumType;

    public EnumSerializationProxy(EnumValuesProvider enumType) {
        this.enumType = enumType;
    }

    public Object readResolve() {
        return this.enumType.values();
    }
}
