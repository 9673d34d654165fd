/*
 * Reads a value from an object, directly or through a delegate and getter.
 */
package unnamed;

public interface GetterDelegate extends InvokablesCompat, qa3 {
    Object getDelegate(Object obj);

    ObservableCallback getGetter();

    Object get(Object obj);
}
