/*
 * Wraps a journal id and a DAO as a one-argument function that runs one of several id-based
 * queries against the connection it receives. That connection must be a DaoQueryContext, otherwise
 * the cast throws ClassCastException.
 */
package unnamed;

import com.bridaren.app.mvvm.models.dao.JournalDaoV2_Impl;

public final class JournalQueryFunction implements UnaryFunction {
    public final byte mode; // selects which query runs
    public final long journalId;
    public final JournalDaoV2_Impl dao;

    public JournalQueryFunction(long journalId, JournalDaoV2_Impl dao, byte mode) {
        this.mode = mode;
        this.journalId = journalId;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object connection) {
        DaoQueryContext conn = (DaoQueryContext) connection;
        switch (this.mode) {
            case 0:
                return JournalDaoV2_Impl.queryById(this.journalId, this.dao, conn);
            case 1:
                return JournalDaoV2_Impl.queryListById(this.journalId, this.dao, conn);
            case 2:
                return JournalDaoV2_Impl.queryCountById(this.journalId, this.dao, conn);
            // Mode 3 and any unlisted mode both run the existence query.
            case 3:
            default:
                return JournalDaoV2_Impl.queryExistsById(this.journalId, this.dao, conn);
        }
    }
}
