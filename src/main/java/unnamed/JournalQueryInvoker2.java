/*
 * Captures the arguments of a journal query over a time range and a latitude/longitude pair, and
 * runs it when invoked with a DaoQueryContext. The kind byte picks one of two static
 * JournalDao_Impl queries, and both receive the same captured values.
 */
package unnamed;

import com.bridaren.app.mvvm.models.dao.JournalDao_Impl;

public final class JournalQueryInvoker2 implements Function1 {
    public final byte kind;
    public final String query;
    public final double latitude;
    public final double longitude;
    public final long startTime;
    public final long endTime;
    public final String filter;
    
    public JournalQueryInvoker2(String query, long startTime, long endTime, double latitude, double longitude, String filter, byte kind) {
        this.kind = kind;
        this.query = query;
        this.latitude = latitude;
        this.longitude = longitude;
        this.startTime = startTime;
        this.endTime = endTime;
        this.filter = filter;
    }
    
    @Override
    public final Object invoke(Object dbContext) {
        // Kind 0 selects queryByRange and any other kind falls through to queryByRangeVariant. The
        // argument is cast to DaoQueryContext, so passing any other type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return JournalDao_Impl.queryByRange(query, startTime, endTime, latitude, longitude, filter, (DaoQueryContext) dbContext);
            default:
                return JournalDao_Impl.queryByRangeVariant(query, startTime, endTime, latitude, longitude, filter, (DaoQueryContext) dbContext);
        }
    }
}
