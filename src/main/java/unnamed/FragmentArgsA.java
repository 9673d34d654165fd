/*
 * TaggedFragmentBase subclass that only forwards a fragment manager and tag to its parent.
 */
package unnamed;

public final class FragmentArgsA extends TaggedFragmentBase {

    public FragmentArgsA(androidx.fragment.app.FragmentManager fragmentManager, String tag) {
        super(fragmentManager, tag);
    }

}
