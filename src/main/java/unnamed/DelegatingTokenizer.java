/*
 * A MethodDescriptor that forwards every query to a descriptor produced by a WidgetUpdater
 * wrapping the given Action. Each call fetches the delegate again through getValue, so creating
 * this object does not yet build the underlying descriptor.
 */
package unnamed;

import java.util.List;

public final class DelegatingTokenizer implements MethodDescriptor {
    public final WidgetUpdater lazyDelegate;

    public DelegatingTokenizer(Action action) {
        this.lazyDelegate = new WidgetUpdater(action);
    }

    public final MethodDescriptor getDelegate() {
        // Casts whatever the WidgetUpdater yields to MethodDescriptor.
        return (MethodDescriptor) this.lazyDelegate.getValue();
    }

    @Override
    public final int indexOf(String name) {
        // A null name fails here with NullPointerException before the delegate is asked.
        name.getClass();
        return getDelegate().indexOf(name);
    }

    @Override
    public final Checks category() {
        return getDelegate().category();
    }

    @Override
    public final int size() {
        return getDelegate().size();
    }

    @Override
    public final String nameAt(int index) {
        return getDelegate().nameAt(index);
    }

    @Override
    public final List annotationsAt(int i) {
        return getDelegate().annotationsAt(i);
    }

    @Override
    public final MethodDescriptor descriptorAt(int index) {
        return getDelegate().descriptorAt(index);
    }

    @Override
    public final String name() {
        return getDelegate().name();
    }

    @Override
    public final boolean isOptionalAt(int i) {
        return getDelegate().isOptionalAt(i);
    }
}
