/*
 * Captures the arguments of a journal query so that a later call with a DaoQueryContext runs one
 * of two JournalDaoV2_Impl queries. The constructor stores all seven values, and invoke forwards
 * the stored fields unchanged and returns whatever the chosen query returns.
 */
package unnamed;

import com.bridaren.app.mvvm.models.dao.JournalDaoV2_Impl;

public final class JournalQueryLambda implements UnaryCallback {
    /**
     * All fields are final, so each instance is bound to one query variant and one set of
     * arguments for its whole life.
     */
    public JournalQueryLambda(final String $queryUid, final String $cardTitle, final String $locality, final double $minLat, final double $maxLat, final int $offset, final byte $kind) {
        this.kind = $kind;
        this.queryUid = $queryUid;
        this.cardTitle = $cardTitle;
        this.locality = $locality;
        this.minLat = $minLat;
        this.maxLat = $maxLat;
        this.offset = $offset;
    }

    // 0 runs runQuery, any other value runs runAlternateQuery.
    public final byte kind;
    public final String queryUid;
    public final String cardTitle;
    public final String locality;
    public final double minLat;
    public final double maxLat;
    public final int offset;

    @Override
    public final Object invoke(Object connection) {
        byte kind = this.kind;
        if(kind == 0) {
            int offset = this.offset;
            // This cast throws ClassCastException if invoke receives anything other than a
            // DaoQueryContext, before any query runs.
            DaoQueryContext context = (DaoQueryContext)connection;
            return JournalDaoV2_Impl.runQuery(queryUid, cardTitle, locality, minLat, maxLat, offset, context);
        } else {
            int offset = this.offset;
            DaoQueryContext context = (DaoQueryContext)connection;
            return JournalDaoV2_Impl.runAlternateQuery(queryUid, cardTitle, locality, minLat, maxLat, offset, context);
        }
    }
}
