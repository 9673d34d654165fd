/*
 * Supplies the array passed at construction through IOSupplier.get, returning that same reference
 * each time.
 */
package unnamed;

import org.apache.commons.io.function.IOSupplier;

public final class ValueArraySupplier implements IOSupplier {
    public final Object[] values;

    public ValueArraySupplier(Object[] objectArray) {
        this.values = objectArray;
    }

    @Override
    public Object get() {
        return values;
    }
}
