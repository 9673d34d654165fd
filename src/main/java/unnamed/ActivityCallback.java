/*
 * Adapts a MainActivity rendering call to a two-argument function: the stored kind byte picks
 * whether invoke renders the account section or the timeline content. Either way it passes on the
 * captured list, both MutableLiveData2 holders and the chained BinaryFunction, plus the composer
 * taken from the first argument.
 */
package unnamed;

import com.bridaren.app.MainActivity;

import java.util.List;

public final class ActivityCallback implements BinaryFunction {
    public final byte kind;
    public final MainActivity activity;
    public final List items;
    public final MutableLiveData2 primary;
    public final MutableLiveData2 secondary;
    public final BinaryFunction next;

    /**
     * Only kind decides which branch invoke takes; the int parameter is not stored.
     */
    public ActivityCallback(MainActivity mainActivity, List list, MutableLiveData2 mutable2, MutableLiveData2 mutable22, BinaryFunction binaryFunction, int i, byte kind) {
        this.kind = kind;
        activity = mainActivity;
        items = list;
        primary = mutable2;
        secondary = mutable22;
        next = binaryFunction;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        ie9 defaultValue = ie9.a;
        switch (kind) {
            // Kind 0 renders the account section. The second argument must be an Integer, or the
            // cast throws, but its value is not passed on.
            case 0: {
                id1 composer = (id1) obj;
                ((Integer) obj2).getClass();
                int defaultFlag = MainActivity.defaultFlag;
                // The flags come from wg3.N with a fixed argument: 433 here, 1 in the other
                // branch.
                int getTrackMetadataFlags = wg3.N(433);
                activity.renderAccountSection(items, primary, secondary, next, composer, getTrackMetadataFlags);
                // Both branches return the same ie9.a value whatever the rendering did.
                return defaultValue;
            }
            // Any kind other than 0 lands here and renders the timeline content.
            default: {
                id1 composer2 = (id1) obj;
                ((Integer) obj2).getClass();
                int defaultFlag = MainActivity.defaultFlag;
                int getTrackMetadataFlags2 = wg3.N(1);
                activity.renderTimelineContent(items, primary, secondary, next, composer2, getTrackMetadataFlags2);
                return defaultValue;
            }
        }
    }
}
