/*
 * Mutable holder for one androidx.fragment.app.b0 reference, null until assigned.
 */
package unnamed;

public final class FragmentHolder {
    public androidx.fragment.app.b0 manager;
}
