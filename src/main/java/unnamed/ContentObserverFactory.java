/*
 * Builds observers that carry a content resolver and a flag for notifying descendants. Each case
 * of the kind switch returns a ResolverObserver wrapping this factory, so the stored kind does not
 * change what createObserver produces.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentObserverFactory implements ObserverFactory {
    public final byte kind;
    public final ContentResolver resolver;
    public final boolean notifyDescendants;

    public ContentObserverFactory(ContentResolver contentResolver, boolean z, byte b) {
        this.kind = b;
        this.resolver = contentResolver;
        this.notifyDescendants = z;
    }

    @Override // unnamed.ObserverFactory
    public final Observer createObserver(SharedHolder sharedHolder) {
        byte b = this.kind;
        switch (b) {
            case 0:
                return new ResolverObserver(this);
            case 1:
                return new ResolverObserver(this);
            default:
                return new ResolverObserver(this);
        }
    }
}
