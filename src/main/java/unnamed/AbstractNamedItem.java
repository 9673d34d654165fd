/*
 * Supplies a default title and level for catalog entries, and derives both the catalog lookup and
 * the string form from whatever getTitle returns, so a subclass changes both by overriding the
 * title alone.
 */
package unnamed;

public abstract class AbstractNamedItem implements CatalogEntry {
    /**
     * 非必须重写的接口，因为有默认实现
     */
    public String getTitle() {
        return ItemCatalog.DEFAULT_ITEM.name;
    }

    /**
     * 非必须重写的接口，因为有默认实现
     */
    public int getLevel() {
        return 1;
    }

    /**
     * Final, so every subclass resolves by title through ItemCatalog.lookup; without a getTitle
     * override it resolves the name of ItemCatalog.DEFAULT_ITEM.
     */
    @Override
    public final CatalogValue resolve() {
        return ItemCatalog.lookup(this.getTitle());
    }

    @Override
    public final String toString() {
        return this.getTitle();
    }
}
