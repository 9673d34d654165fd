/*
 * Callback that opens the main activity's editor for a linked account's id and then returns Unit.
 * Both kind branches do the same thing. A null account or a null id becomes the empty string, so
 * openEditor always receives a non-null argument.
 */
package unnamed;

import com.bridaren.app.MainActivity;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;

public final class LinkedAccountIdAction implements Invokable {
    public final byte kind;
    public final MainActivity activity;
    public final LinkedAccount account;

    public LinkedAccountIdAction(MainActivity activity, LinkedAccount account, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The value passed to openEditor when there is no account or the account has no id.
        String accountId = "";
        LinkedAccount account = this.account;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                int defaultFlag = MainActivity.defaultFlag;
                if (account != null) {
                    String id = account.getLinkedAccountId();
                    if (id != null) {
                        accountId = id;
                    }
                }
                activity.openEditor(accountId);
                return unit;
            default:
                int flag = MainActivity.defaultFlag;
                if (account != null) {
                    String id = account.getLinkedAccountId();
                    if (id != null) {
                        accountId = id;
                    }
                }
                activity.openEditor(accountId);
                return unit;
        }
    }
}
