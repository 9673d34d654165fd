/*
 * Wraps a query string, timestamp and DAO into a one-argument callback that runs one of two static
 * DAO routines on the query context it receives, picked by a kind code.
 */
package unnamed;

import com.bridaren.app.mvvm.models.dao.JournalDaoV2_Impl;

public final class JournalQueryInvoker implements Function1 {
    public final byte kind;
    public final JournalDaoV2_Impl dao;
    public final String query;
    public final long timestamp;

    public JournalQueryInvoker(String query, long timestamp, JournalDaoV2_Impl dao, byte kind) {
        this.kind = kind;
        this.query = query;
        this.timestamp = timestamp;
        this.dao = dao;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // Kind 0 selects the first routine; every other byte value, negatives included, goes to
        // the second.
        switch (this.kind) {
            case 0:
                return JournalDaoV2_Impl.T(this.query, this.timestamp, this.dao, (DaoQueryContext) obj);
            default:
                return JournalDaoV2_Impl.f(this.query, this.timestamp, this.dao, (DaoQueryContext) obj);
        }
    }
}
