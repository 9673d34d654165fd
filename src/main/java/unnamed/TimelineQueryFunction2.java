/*
 * Deferred query of one argument that captures a time window, latitude bounds, a filter string and
 * a target; invoke dispatches on classId. Ids 0 and 1 call the view model's loadTimeline or
 * loadTimelineFiltered with the argument cast to String. Any other id, which the DAO constructor
 * always sets to 2, runs queryTimeline on the DAO with the argument cast to DatabaseConnection.
 */
package unnamed;

import com.bridaren.app.mvvm.models.dao.JournalDao_Impl;
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel;

public final class TimelineQueryFunction2 implements qa3 {
    // selects which query invoke() runs
    public final byte classId;
    public final long startMillis;
    public final long endMillis;
    public final double minLatitude;
    public final double maxLatitude;
    public final String filter;
    public final Object target;

    public TimelineQueryFunction2(long startMillis, long endMillis, double minLatitude, double maxLatitude, String filter, JournalDao_Impl dao) {
        this.classId = 2;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.minLatitude = minLatitude;
        this.maxLatitude = maxLatitude;
        this.filter = filter;
        this.target = dao;
    }

    /**
     * For a view-model target, classId must be 0 or 1; any other value takes the DAO branch, where
     * target is cast to JournalDao_Impl.
     */
    public TimelineQueryFunction2(DetailedTimelineViewModel detailedTimelineViewModel, long startMillis, long endMillis, double minLatitude, double maxLatitude, String filter, byte classId) {
        this.classId = classId;
        this.target = detailedTimelineViewModel;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.minLatitude = minLatitude;
        this.maxLatitude = maxLatitude;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The argument must be a String here, or the cast throws ClassCastException.
                return DetailedTimelineViewModel.loadTimeline((DetailedTimelineViewModel) this.target, this.startMillis, this.endMillis, this.minLatitude, this.maxLatitude, this.filter, (String) obj);
            case 1:
                return DetailedTimelineViewModel.loadTimelineFiltered((DetailedTimelineViewModel) this.target, this.startMillis, this.endMillis, this.minLatitude, this.maxLatitude, this.filter, (String) obj);
            default:
                // In this call the target and connection come after the filter, unlike the
                // view-model calls, where the target comes first.
                return JournalDao_Impl.queryTimeline(this.startMillis, this.endMillis, this.minLatitude, this.maxLatitude, this.filter, (JournalDao_Impl) this.target, (DatabaseConnection) obj);
        }
    }
}
