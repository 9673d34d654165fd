/*
 * Holds a fixed width, height, property map and two qa3 callbacks behind the k95 interface. The
 * variant byte only changes how b() reaches the value it passes to onInvoke. The other getters
 * return the same stored field whatever the variant.
 */
package unnamed;

import java.util.Map;

public final class DimensionsProvider2 implements k95 {
    /**
     * 0 means scope is a tt, and b() reads a.P through it; any other value means scope is a vx4,
     * whose P is read directly. A scope of the other type makes b() throw ClassCastException.
     */
    public final byte variant;
    public final qa3 onInvoke;
    public final l95 scope;
    public final int width;
    public final int height;
    public final Map properties;
    public final qa3 onCreate;

    public DimensionsProvider2(int width, int height, Map properties, qa3 onCreate, qa3 onInvoke, l95 scope, byte variant) {
        this.variant = variant;
        this.onInvoke = onInvoke;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.properties = properties;
        this.onCreate = onCreate;
    }

    @Override
    public final Map a() {
        switch (this.variant) {
            case 0:
                return this.properties;
            default:
                return this.properties;
        }
    }

    /**
     * Calls onInvoke once with the value read from scope and keeps nothing.
     */
    @Override
    public final void b() {
        byte variant = this.variant;
        l95 scope = this.scope;
        qa3 onInvoke = this.onInvoke;
        switch (variant) {
            case 0:
                onInvoke.invoke(((tt) scope).a.P);
                break;
            default:
                onInvoke.invoke(((vx4) scope).P);
        }

    }

    @Override
    public final qa3 e() {
        switch (this.variant) {
            case 0:
                return this.onCreate;
            default:
                return this.onCreate;
        }
    }

    @Override
    public final int getHeight() {
        switch (this.variant) {
            case 0:
                return this.height;
            default:
                return this.height;
        }
    }

    @Override
    public final int getWidth() {
        switch (this.variant) {
            case 0:
                return this.width;
            default:
                return this.width;
        }
    }
}
