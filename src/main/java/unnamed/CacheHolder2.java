/*
 * Wraps one HashMap; both kind branches build the same empty map, so kind does not change the
 * result.
 */
package unnamed;

import java.util.HashMap;

public final class CacheHolder2
{
    public final HashMap cache;
    
    public CacheHolder2(final byte kind) {
        switch (kind) {
            case 1:
                this.cache = new HashMap();
                return;
            default:
                this.cache = new HashMap();
                return;
        }
    }
}
