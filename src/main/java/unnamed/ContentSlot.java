/*
 * Holds a slot's key, state, action callback, storage and context. When invoked with a composer
 * and a change mask, it either emits content or calls composer.V, and it returns ie9.a in both
 * cases. The emitting path wraps the captured values in SlotKeyHolder and SlotContentLambda,
 * passes each through m60.X with a fixed integer, and gives both to sq.d.
 */
package unnamed;

import android.content.Context;

public final class ContentSlot implements eb3 {
    public final SlotState slotState;
    public final long key;
    public final Context context;
    public final oa3 onAction;
    public final AccountStateFlow storage;

    public ContentSlot(long key, oa3 onAction, SlotState slotState, AccountStateFlow storage, Context context) {
        this.slotState = slotState;
        this.key = key;
        this.context = context;
        this.onAction = onAction;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        rc3 composer = (rc3) composerArg;
        int changed = (Integer) changedArg;
        // False only when the low two bits of changed are exactly 2: changed 6 gives false, and
        // changed 7 or 4 gives true.
        boolean shouldCompose = (changed & 3) != 2;
        if (composer.S(changed & 1, shouldCompose)) {
            long color;
            // The same k51.i value fills the first two arguments.
            i69 cardColors = q00.N(color = k51.i, color, 0L, 0L, composer, 60);
            long key = this.key;
            SlotState slotState = this.slotState;
            Context context = this.context;
            oa3 onAction = this.onAction;
            AccountStateFlow storage = this.storage;
            sq.d(
                    m60.X(220709328, new SlotKeyHolder(slotState, key), composer),
                    null,
                    lo3.h,
                    m60.X(-448692731, new SlotContentLambda(key, onAction, slotState, storage, context), composer),
                    0.0F,
                    null,
                    cardColors,
                    null,
                    composer,
                    3462,
                    178
            );
        } else {
            composer.V();
        }

        return ie9.a;
    }
}
