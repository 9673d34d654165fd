/*
 * Two-argument callback that carries captured values and chooses its behavior by tag. Tag 0, set
 * by the first constructor, calls StreamCopier.compose with the entry model, both flags, the
 * modifier, the callback and the composer given as the first argument. Tag 1 builds an
 * ExportDriveSettingsFragment whose Bundle holds the two strings and two flags, places it in a
 * container through the FragmentSwapper and stores it on the AtlasScreenState. Both cases return
 * Unit.INSTANCE.
 */
package unnamed;

import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ProcessingLambda implements BinaryFunction {
    public final byte tag;
    public final Object state;
    public final Object arg;
    public final Object callback;
    public final boolean flagOne;
    public final boolean flagTwo;

    public ProcessingLambda(EntryModel state, boolean flagOne, boolean flagTwo, Modifier3 arg, Invokable callback, int tag) {
        this.tag = 0;
        this.state = state;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.arg = arg;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object arg1, Object arg2) {
        byte tag = this.tag;
        Unit result = Unit.INSTANCE;
        final Object callbackRef = this.callback;
        Object argumentRef = this.arg;
        Object stateRef = this.state;
        switch (tag) {
            case 0:
                EntryModel entryInstance = (EntryModel) stateRef;
                Modifier3 modifier3Instance = (Modifier3) argumentRef;
                Invokable actionInstance = (Invokable) callbackRef;
                Composer composer = (Composer) arg1;
                int fourBitPattern = IntUtils.interleaveBits(1);
                StreamCopier.compose(entryInstance, flagOne, flagTwo, modifier3Instance, actionInstance, composer, fourBitPattern);
                return result;
            // Any tag other than 0 takes this branch; the constructors set only 0 and 1.
            default:
                String idCarrier = (String) stateRef;
                String id = (String) argumentRef;
                AtlasScreenState screenState = (AtlasScreenState) callbackRef;
                FragmentSwapper containerId = (FragmentSwapper) arg1;
                // arg2 must be an Integer, because unboxing null throws.
                int containerInt = (int) arg2;
                // getClass throws NullPointerException early if the swapper is null, before any
                // fragment is created.
                containerId.getClass();
                ExportDriveSettingsFragment fragment = new ExportDriveSettingsFragment();
                Bundle bundle = new Bundle();
                // The fragment's arguments carry the two strings and the two flags under these
                // four keys.
                bundle.putString("what", idCarrier);
                bundle.putString("linkedAccountId", id);
                bundle.putBoolean("hq", flagOne);
                bundle.putBoolean("order", flagTwo);
                fragment.setArguments(bundle);
                // The fragment goes into the container whose id was passed as the second argument,
                // replacing whatever that container held.
                containerId.replace(containerInt, fragment, null);
                // The screen state gets both a weak reference and a direct reference to the same
                // fragment.
                screenState.hostRef = new WeakReference(fragment);
                screenState.navigator = fragment;
                return result;
        }
    }


    public ProcessingLambda(String state, String arg, boolean flagOne, boolean flagTwo, AtlasScreenState callback) {
        this.tag = 1;
        this.state = state;
        this.arg = arg;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.callback = callback;
    }

 
}
