/*
 * A message type with four repeated fields: two FieldList fields backed by ProtoArrayList and two
 * IndexedList fields. Getters return the stored lists directly. Each addAll method first swaps an
 * immutable list for a mutable one and keeps it for later adds; each clear method points the field
 * back at the shared empty list. dynamicMethod maps an integer code to schema info, a new message,
 * a builder or the default instance. The static initializer creates the default instance and
 * registers it before any of these calls can use it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ByteString extends GeneratedMessageBase {

    /**
     * Created and registered in the static block; newBuilder and dynamicMethod both start from it.
     */
    private static final ByteString DEFAULT_INSTANCE;
    /**
     * All four fields start as shared empty lists, which is why every addAll checks isMutable
     * before writing.
     */
    private FieldList firstList = ProtoArrayList.EMPTY;
    private FieldList secondList = ProtoArrayList.EMPTY;
    private IndexedList objectList = EmptyIndexedList.EMPTY;
    private IndexedList enumList = EmptyIndexedList.EMPTY;

    public final int getFirstListCount() {
        // The cast assumes firstList is a ProtoArrayList, which holds for both the empty list and
        // the grown replacement.
        return ((ProtoArrayList) this.firstList).size();
    }

    public final List getFirstList() {
        return this.firstList;
    }

    public final int getSecondListCount() {
        return ((ProtoArrayList) this.secondList).size();
    }

    public final List getSecondList() {
        return this.secondList;
    }

    public final int getObjectListCount() {
        return this.objectList.size();
    }

    public final IndexedList getObjectList() {
        return this.objectList;
    }

    public final int getEnumListCount() {
        return this.enumList.size();
    }

    public final List getEnumList() {
        return this.enumList;
    }

    public static ByteStringBuilder newBuilder() {
        // The builder comes from copyOnWrite on the default instance, cast to ByteStringBuilder.
        return (ByteStringBuilder) ByteString.DEFAULT_INSTANCE.copyOnWrite();
    }

    public static ByteString getDefaultInstance() {
        return ByteString.DEFAULT_INSTANCE;
    }

    public final void addAllFirst(Iterable values) {
        FieldList list = this.firstList;
        // An immutable list is replaced by the result of grow with twice its length, so a length
        // of 5 passes 10 and the empty list passes 0.
        if (!((AbstractProtoList) list).isMutable) {
            ProtoArrayList current = (ProtoArrayList) list;
            int length = current.length;
            list = current.grow(length + length);
            this.firstList = list;
        }
        // Appending goes through AbstractBuilder.addAll on the list that has just been made
        // mutable.
        AbstractBuilder.addAll(values, list);
    }

    public final void clearFirst() {
        // The field is reassigned rather than emptied in place, so a list returned earlier by
        // getFirstList keeps its contents.
        this.firstList = ProtoArrayList.EMPTY;
    }

    public final void addAllSecond(Iterable values) {
        FieldList list = this.secondList;
        if (!((AbstractProtoList) list).isMutable) {
            ProtoArrayList current = (ProtoArrayList) list;
            int length = current.length;
            list = current.grow(length + length);
            this.secondList = list;
        }
        AbstractBuilder.addAll(values, list);
    }

    public final void clearSecond() {
        this.secondList = ProtoArrayList.EMPTY;
    }

    public final void addAllObject(ArrayList values) {
        IndexedList list = this.objectList;
        if (!((AbstractProtoList) list).isMutable) {
            // IndexedList fields use NameBuilder.mutableCopy instead of grow; the copy is stored
            // so the next add skips this branch.
            list = NameBuilder.mutableCopy(list);
            this.objectList = list;
        }
        AbstractBuilder.addAll(values, list);
    }

    public final void clearObject() {
        this.objectList = EmptyIndexedList.EMPTY;
    }

    public final void addAllEnum(Iterable values) {
        IndexedList list = this.enumList;
        if (!((AbstractProtoList) list).isMutable) {
            list = NameBuilder.mutableCopy(list);
            this.enumList = list;
        }
        AbstractBuilder.addAll(values, list);
    }

    public final void clearEnum() {
        this.enumList = EmptyIndexedList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int what) {
        // The code is offset by one: 3 yields schema info, 4 a new message, 5 a builder, 6 the
        // default instance, 7 the registered default, anything else null.
        switch (what - 1) {
            case 2:
                // The schema array pairs its entries with the ObjectType and EnumType classes used
                // by the object and enum lists.
                Object[] objects = {"", "", "", ObjectType.class, "", EnumType.class};
                return new SchemaInfo(ByteString.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ByteString();
            case 4:
                return new ByteStringBuilder(ByteString.DEFAULT_INSTANCE);
            case 5:
                return ByteString.DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.defaultInstanceOf(ByteString.class);
            default:
                return null;
        }
    }

    static {
        ByteString instance = new ByteString();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ByteString.class, instance);
    }
}
