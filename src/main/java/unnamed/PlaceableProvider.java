/*
 * Supplies items built per index through an ItemContentProvider, with sizing values.
 */
package unnamed;

public interface PlaceableProvider {
    int getCount();

    float getFraction();

    int getIndex();

    ItemSpec getSpec();

    float getWeight();

    Object provideItem(int index, ItemContentProvider itemContentProvider);
}
