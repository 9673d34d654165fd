/*
 * Abstract source whose subclasses expose their contents as a raw Map.
 */
package unnamed;

import java.util.Map;

public abstract class MapSource {
    public abstract Map getAsMap();
}
