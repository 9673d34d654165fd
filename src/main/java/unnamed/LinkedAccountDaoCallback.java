/*
 * Deferred DAO operation. invoke casts its argument to a query context and, depending on kind,
 * inserts (0), updates (1) or deletes (any other value) the stored account through static helpers
 * on the DAO class.
 */
package unnamed;

import com.bridaren.app.mvvm.models.dao.LinkedAccountDao_Impl;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;

public final class LinkedAccountDaoCallback implements Function1 {
    public final byte kind;
    public final LinkedAccountDao_Impl dao;
    public final LinkedAccount account;

    public LinkedAccountDaoCallback(LinkedAccountDao_Impl dao, LinkedAccount account, byte kind) {
        this.kind = kind;
        this.dao = dao;
        this.account = account;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        LinkedAccount account = this.account;
        LinkedAccountDao_Impl dao = this.dao;
        // The argument must be a DaoQueryContext, or the cast throws ClassCastException before any
        // DAO call.
        DaoQueryContext context = (DaoQueryContext) o;
        switch (kind) {
            case 0:
                return LinkedAccountDao_Impl.insertAccount(dao, account, context);
            case 1:
                return LinkedAccountDao_Impl.updateAccount(dao, account, context);
            default:
                return LinkedAccountDao_Impl.deleteAccount(dao, account, context);
        }
    }
}
