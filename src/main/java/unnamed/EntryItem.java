/*
 * BaseItem that holds an EntryData, a ClassLoaderHolder owner, an ItemSource and an Integer id;
 * getData returns the stored entry itself and getId the stored id, unchanged.
 */
package unnamed;

public final class EntryItem extends BaseItem {
    public final EntryData entry;

    public final ClassLoaderHolder owner;

    public final ItemSource source;

    public final Integer id;

    public EntryItem(EntryData entry, ClassLoaderHolder owner, ItemSource source, Integer id) {
        this.entry = entry;
        this.owner = owner;
        this.source = source;
        this.id = id;
    }

    @Override
    public final ItemData getData() {
        return entry;
    }

    @Override
    public final Integer getId() {
        return id;
    }
}
