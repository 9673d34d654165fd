/*
 * Map view over an object's fields. Keys are field names resolved through a per-class
 * ClassFieldCache, and values are read and written by reflection on the target. The key set cannot
 * grow; put only replaces the value of an existing field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.AbstractMap;
import java.util.Set;

public final class ReflectiveFieldMap extends AbstractMap {
    public final Object target;
    public final ClassFieldCache fieldCache;

    public ReflectiveFieldMap(Object obj, boolean ignoreCase) {
        this.target = obj;
        this.fieldCache = ClassFieldCache.forClass(obj.getClass(), ignoreCase);
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A field that holds null counts as absent, since presence is tested through get.
        return get(obj) != null;
    }

    @Override
    public final Set entrySet() {
        return new EntrySetView(this, (byte) 3);
    }

    @Override
    public final Object get(Object obj) {
        // Non-string keys and unknown names both give null.
        if (!(obj instanceof String)) {
            return null;
        }
        FieldAccessor accessor = this.fieldCache.fieldFor((String) obj);
        if (accessor == null) {
            return null;
        }
        return FieldAccessor.getValue(accessor.field, this.target);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        String key = (String) obj;
        FieldAccessor accessor = this.fieldCache.fieldFor(key);
        // An unknown key fails this precondition with a message that names the key.
        Preconditions2.checkNotNull(accessor, "no field of key " + key);
        Field field = accessor.field;
        Object target = this.target;
        // The old value is read before writing so it can be returned, as Map.put expects; a null
        // new value is refused by the getClass check below.
        Object previous = FieldAccessor.getValue(field, target);
        obj2.getClass();
        accessor.setValue(target, obj2);
        return previous;
    }
}
