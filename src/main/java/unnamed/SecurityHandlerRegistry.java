/*
 * Singleton INSTANCE whose handlers map takes security handler names to handler classes:
 * "Standard" to StandardHandler and "Adobe.PubSec" to PubSecSecurityHandler. Before each
 * registration the name is checked against the map, and ErrorUtils.fail is called if it is already
 * present.
 */
package unnamed;

import java.util.HashMap;

public final class SecurityHandlerRegistry {
    public static final SecurityHandlerRegistry INSTANCE = new SecurityHandlerRegistry();
    public final HashMap handlers;

    public SecurityHandlerRegistry() {
        this.handlers = new HashMap();
        HashMap handlerMarkers = new HashMap();

        String standardFilter = "Standard";

        if (this.handlers.containsKey(standardFilter)) {
            ErrorUtils.fail("The security handler name is already registered");
            // throw null raises NullPointerException if fail returns normally.
            throw null;
        }
        Class standardHandler = StandardHandler.class;

        this.handlers.put(standardFilter, standardHandler);
        handlerMarkers.put(StandardSecurityHandlerMarker.class, standardHandler);

        String pubSecFilter = "Adobe.PubSec";

        if (this.handlers.containsKey(pubSecFilter)) {
            ErrorUtils.fail("The security handler name is already registered");
            throw null;
        }
        Class pubSecHandler = PubSecSecurityHandler.class;

        this.handlers.put(pubSecFilter, pubSecHandler);
        handlerMarkers.put(PubSecSecurityHandlerMarker.class, pubSecHandler);


    }


}
