/*
 * Provider whose kind decides what get supplies. Kinds 0 and 1 return the LocalStore target's
 * index manager or local documents for the current user. Any other kind treats the target as a
 * Class and creates an instance through its public no-argument constructor. A reflective failure
 * is reported to ErrorReporter2, and get then returns null.
 */
package unnamed;

import com.google.firebase.firestore.local.LocalStore;

public final class ThunkSupplier implements Provider3 {
    public final byte kind;
    public final Object target;

    public ThunkSupplier(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        Class<?> cls;
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((LocalStore) target).getIndexManagerForCurrentUser();
            case 1:
                return ((LocalStore) target).getLocalDocumentsForCurrentUser();
            default:
                cls = (Class) target;
                ServiceComponent serviceComponent = null;
                try {
                    // getConstructor with no parameter types finds only a public no-argument
                    // constructor. A missing constructor, an access failure or an exception thrown
                    // by the constructor all end up in the catch below.
                    serviceComponent = (ServiceComponent) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (Exception e) {
                    ErrorReporter2.report(e);
                }
                return serviceComponent;
        }
    }
}
