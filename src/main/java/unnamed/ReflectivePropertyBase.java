/*
 * Property reference base that forwards delegate lookup to its reflected object and reads the
 * property through get when invoked.
 */
package unnamed;

public abstract class ReflectivePropertyBase extends PropertyReferenceBase implements GetterDelegate {
    @Override
    public KCallable computeReflected() {
        // Returns this object itself as the reflected callable.
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object obj) {
        // getReflected must return a GetterDelegate, or the cast throws.
        return ((GetterDelegate) getReflected()).getDelegate(obj);
    }

    @Override
    public ObservableCallback getGetter() {
        ((GetterDelegate) getReflected()).getGetter();
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        // Invoking with one argument is the same as calling get on it.
        return get(obj);
    }

    public Marker getGetterMarker() {
        getGetter();
        return null;
    }

    public ReflectivePropertyBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
