/*
 * Entry-set view whose size, hash code and g() all come from the backing object d, reached by
 * casting this to nx3, so only nx3 subclasses work. Serialization writes an rx3 form in its place,
 * and readObject rejects the view itself.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

public abstract class AbstractEntrySetView extends dy3 {
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use EntrySetSerializedForm");
    }

    @Override
    public final boolean n() {
        return false;
    }

    @Override
    public Object writeReplace() {
        return new rx3(((nx3) this).d);
    }

    @Override
    public final boolean g() {
        return ((nx3) this).d.h();
    }

    @Override
    public final int size() {
        return ((r42) ((nx3) this).d).d;
    }

    @Override
    public final int hashCode() {
        return ((nx3) this).d.hashCode();
    }
}
