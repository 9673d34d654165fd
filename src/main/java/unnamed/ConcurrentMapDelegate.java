/*
 * Forwards the four atomic ConcurrentMap operations to the delegate map of ConcurrentMapWrapper.
 * Each method casts this to ConcurrentMapWrapper, so calling them on any other subclass throws
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.ConcurrentMap;

public abstract class ConcurrentMapDelegate extends ForwardingBase implements ConcurrentMap {
    /**
     * The no-argument constructor passes kind 15 to ForwardingBase; the other constructor lets
     * subclasses choose the kind.
     */
    public ConcurrentMapDelegate() {
        super((byte) 15);
    }

    @Override // java.util.concurrent.ConcurrentMap
    public final Object putIfAbsent(Object key, Object value) {
        return ((ConcurrentMapWrapper) this).delegate.putIfAbsent(key, value);
    }

    @Override // java.util.concurrent.ConcurrentMap
    public final boolean remove(Object key, Object value) {
        return ((ConcurrentMapWrapper) this).delegate.remove(key, value);
    }

    @Override // java.util.concurrent.ConcurrentMap
    public final Object replace(Object key, Object value) {
        return ((ConcurrentMapWrapper) this).delegate.replace(key, value);
    }

    @Override // java.util.concurrent.ConcurrentMap
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        return ((ConcurrentMapWrapper) this).delegate.replace(key, oldValue, newValue);
    }

    public ConcurrentMapDelegate(byte kind) {
        super(kind);
    }
}
