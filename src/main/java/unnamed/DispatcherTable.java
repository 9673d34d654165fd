/*
 * Keeps shallow HashMap copies of a TableSpec's types and names maps, so later changes to the
 * spec's maps do not show here.
 */
package unnamed;

import java.util.HashMap;

public final class DispatcherTable {
    public final HashMap nameMap;
    public final HashMap typeMap;

    public DispatcherTable(TableSpec spec) {

        this.typeMap = new HashMap<>((HashMap) spec.types);
        this.nameMap = new HashMap<>((HashMap) spec.names);
    }
}
