/*
 * Describes a type by its display name, an optional tag and a numeric id for use in toString
 * output. create derives the name from a Class and draws the id from a shared counter, while the
 * constructor only rejects an empty name.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TypeDescriptor {
    /**
     * Shared by every create call in the process. incrementAndGet makes the first id 1 and gives
     * each concurrent call its own id.
     */
    public static final AtomicLong idCounter = new AtomicLong();
    public final String typeName;
    public final String tag;
    public final long id;

    public TypeDescriptor(String typeName, String tag, long id) {
        // An empty typeName is rejected here, and that is why create replaces an empty simple name
        // before calling this constructor.
        Checks.checkArgument("empty type", !typeName.isEmpty());
        this.typeName = typeName;
        this.tag = tag;
        this.id = id;
    }

    public static TypeDescriptor create(Class<?> type, String tag) {
        String simpleName = type.getSimpleName();
        // getSimpleName is empty for anonymous classes, so the package prefix and its dot are cut
        // from the full name instead. For example, "a.b.Outer$1" in package "a.b" becomes
        // "Outer$1".
        if (simpleName.isEmpty()) {
            simpleName = type.getName().substring(type.getPackage().getName().length() + 1);
        }
        // Ids from create increase with each call. The public constructor accepts any id, so
        // callers using it directly can repeat ids.
        return new TypeDescriptor(simpleName, tag, idCounter.incrementAndGet());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(this.typeName);
        sb.append("<");
        // The result reads as the name, "<", the id and ">". A ": (tag)" suffix is added only when
        // tag is non-null.
        StringBuilder sb2 = new StringBuilder(StringBuilderUtils.appendAndToString(this.id, ">", sb));
        String tag = this.tag;
        if (tag != null) {
            sb2.append(": (");
            sb2.append(tag);
            sb2.append(')');
        }
        return sb2.toString();
    }
}
