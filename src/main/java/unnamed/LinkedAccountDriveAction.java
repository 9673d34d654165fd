/*
 * Action bound to a linked account, a context and a dialog state holder. The constructor's
 * argument order sets the variant. Variant 0 opens the account's linked id through JournalUtils
 * and then clears the dialog flag. Variant 1 opens the id only when one exists, and otherwise
 * stores the create-drive marker in the holder. Both variants return Unit.
 */
package unnamed;

import android.content.Context;

import com.bridaren.app.MainActivity;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;

public final class LinkedAccountDriveAction implements Action {
    public final Context $activity;
    public final LinkedAccount $linkedAccount;
    public final MutableStateHolder $showCreateDriveDialog$delegate;
    public final byte variant;

    public LinkedAccountDriveAction(Context context, LinkedAccount linkedAccount, MutableStateHolder stateHolder) {
        // The context-first argument order selects variant 0.
        this.variant = 0;
        this.$activity = context;
        this.$linkedAccount = linkedAccount;
        this.$showCreateDriveDialog$delegate = stateHolder;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableStateHolder stateHolder = this.$showCreateDriveDialog$delegate;
        Context context = this.$activity;
        LinkedAccount linkedAccount = this.$linkedAccount;
        switch (variant) {
            case 0:
                int i = MainActivity.defaultFlag;
                String linkedAccountId = linkedAccount.getLinkedAccountId();
                // A null id is replaced by an empty string, so this branch always calls
                // openLinkedAccount. The account itself must be non-null here.
                JournalUtils.openLinkedAccount(context, linkedAccountId == null ? "" : linkedAccountId);
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            default:
                // Checks both the account and its id for null before opening.
                if ((linkedAccount != null ? linkedAccount.getLinkedAccountId() : null) != null) {
                    JournalUtils.openLinkedAccount(context, linkedAccount.getLinkedAccountId());
                } else {
                    // Stores a string marker in the holder, not a Boolean.
                    stateHolder.setValue("create-drive");
                }
                return unit;
        }
    }

    public LinkedAccountDriveAction(LinkedAccount linkedAccount, Context context, MutableStateHolder stateHolder) {
        // The account-first argument order selects variant 1.
        this.variant = 1;
        this.$linkedAccount = linkedAccount;
        this.$activity = context;
        this.$showCreateDriveDialog$delegate = stateHolder;
    }
}
