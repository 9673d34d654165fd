/*
 * Indexed view over a u42 whose size is the length of map.i; each element is a fresh s42 built
 * from the map and the index, and n returns map.c.
 */
package unnamed;

public final class IndexedView extends r42 {
    public IndexedView(u42 map) {

        super(map.i.length);
        this.source = map;
    }

    @Override
    public final Object m(int index) {
        return new s42(this.source, index);
    }

    @Override
    public final qx3 n() {
        return this.source.c;
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }

    public final u42 source;
}
