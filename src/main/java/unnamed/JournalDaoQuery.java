/*
 * Function object holding a journal range query's text, time bounds and count. invoke runs
 * JournalDao_Impl.queryJournalsInRange with them and the DaoQueryContext it receives, and returns
 * that call's result.
 */
package unnamed;

import com.bridaren.app.mvvm.models.dao.JournalDao_Impl;

public final class JournalDaoQuery implements Function1 {
    public final int count;
    public final long startTime;
    public final long endTime;
    public final String query;

    public JournalDaoQuery(String query, long startTime, long endTime, int count) {
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.query;
        return JournalDao_Impl.queryJournalsInRange(this.count, this.startTime, this.endTime, str, (DaoQueryContext) obj);
    }
}
