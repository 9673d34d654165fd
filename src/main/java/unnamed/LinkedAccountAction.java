/*
 * Stores every argument of one PreconditionUtil.render call in final fields so that the call can
 * be made again later through the two-argument invoke, with only the Composer supplied at that
 * moment. invoke casts its first argument to Composer, unboxes and discards the second, derives
 * fresh flags from the stored ones and forwards everything else unchanged.
 */
package unnamed;

import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel;

import java.util.List;

public final class LinkedAccountAction implements BinaryFunction {
    public final TimelineViewModel viewModel;
    public final FirebaseUserManager dataSource;
    public final PreferencesViewModel listState;
    public final List items;
    public final LinkedAccount linkedAccount;
    public final StateHolder leftState;
    public final StateHolder rightState;
    public final ValueBounds callback;
    public final Options options;
    public final BinaryFunction content;
    /**
     * Flag bits for render, kept exactly as given; invoke never writes them and derives a new
     * value on each call.
     */
    public final int flags;

    public LinkedAccountAction(TimelineViewModel timelineViewModel, FirebaseUserManager firebaseUserManager, PreferencesViewModel preferencesViewModel, List list, LinkedAccount linkedAccount, StateHolder leftState, StateHolder rightState, ValueBounds valueBounds, Options options, BinaryFunction binaryFunction, int i) {
        this.viewModel = timelineViewModel;
        this.dataSource = firebaseUserManager;
        this.listState = preferencesViewModel;
        this.items = list;
        this.linkedAccount = linkedAccount;
        this.leftState = leftState;
        this.rightState = rightState;
        this.callback = valueBounds;
        this.options = options;
        this.content = binaryFunction;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed; a null or non-Integer value still fails here with
        // NullPointerException or ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before IntUtils.updateChangedFlags adjusts the value; stored flags 6,
        // for example, become 7 first.
        int updateChangedFlags = IntUtils.updateChangedFlags(this.flags | 1);
        PreconditionUtil.render(this.viewModel, this.dataSource, this.listState, this.items, this.linkedAccount, this.leftState, this.rightState, this.callback, this.options, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
