/*
 * Implements Firebase's ComponentFactory by dispatching on a kind byte fixed at construction to
 * one of fourteen static factory methods on Firebase registrar classes, each given the
 * ComponentContainer. Codes 0 through 12 each select one method. Every other value, including
 * negative bytes, falls through to TransportRegistrar.a.
 */
package unnamed;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    /**
     * Chosen once per instance, so a given factory always builds the same kind of component.
     */
    public final byte kind;

    public ComponentRegistrarFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return DatabaseRegistrar.a(componentContainer);
            case 2:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 3:
                // Codes 3 to 6 each call a different method on ExecutorsRegistrar.
                return ExecutorsRegistrar.g(componentContainer);
            case 4:
                return ExecutorsRegistrar.e(componentContainer);
            case 5:
                return ExecutorsRegistrar.a(componentContainer);
            case 6:
                return ExecutorsRegistrar.d(componentContainer);
            case 7:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 8:
                // Codes 8 and 9 call two different methods on FirebaseSessionsRegistrar.
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 9:
                return FirebaseSessionsRegistrar.a(componentContainer);
            case 10:
                return FirestoreRegistrar.a(componentContainer);
            case 11:
                return TransportRegistrar.c(componentContainer);
            case 12:
                return TransportRegistrar.b(componentContainer);
            // Catch-all for 13 and above and for negative codes.
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }
}
