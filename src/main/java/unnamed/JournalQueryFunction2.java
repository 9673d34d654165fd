/*
 * Captures a time range and one argument so that a DAO query can run later through invoke. Tags 0
 * to 3 call JournalDao_Impl range methods and tag 4 calls MediaDao_Impl.mediaInRange, each with
 * the range, the DaoQueryContext input and the captured string. Any other tag treats the argument
 * as a DetailedTimelineViewModel and the input as a String for loadRange.
 */
package unnamed;

import com.bridaren.app.mvvm.models.dao.JournalDao_Impl;
import com.bridaren.app.mvvm.models.dao.MediaDao_Impl;
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel;

public final class JournalQueryFunction2 implements qa3 {
    public final byte tag;
    public final long rangeStart;
    public final long rangeEnd;
    /**
     * Holds a String for tags 0 to 4 and a DetailedTimelineViewModel for any other tag. A mismatch
     * throws ClassCastException inside invoke.
     */
    public final Object argument;

    /**
     * Accepts only a String argument, which fits tags 0 to 4.
     */
    public JournalQueryFunction2(long rangeStart, long rangeEnd, String value, byte tag) {
        this.tag = tag;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.argument = value;
    }

    /**
     * Accepts any argument, which the default branch needs for the view model. Its parameter order
     * differs from the other constructor, but the fields end up the same.
     */
    public JournalQueryFunction2(Object argument, long rangeStart, long rangeEnd, byte tag) {
        this.tag = tag;
        this.argument = argument;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final Object invoke(Object input) {
        byte tag = this.tag;
        Object argument = this.argument;
        switch (tag) {
            case 0: {
                String value = (String) argument;
                DaoQueryContext daoQueryContext = (DaoQueryContext) input;
                return JournalDao_Impl.queryInRange(this.rangeStart, this.rangeEnd, daoQueryContext, value);
            }
            case 1: {
                String value = (String) argument;
                DaoQueryContext daoQueryContext = (DaoQueryContext) input;
                return JournalDao_Impl.countInRange(this.rangeStart, this.rangeEnd, daoQueryContext, value);
            }
            case 2: {
                String value = (String) argument;
                DaoQueryContext daoQueryContext = (DaoQueryContext) input;
                return JournalDao_Impl.idsInRange(this.rangeStart, this.rangeEnd, daoQueryContext, value);
            }
            case 3: {
                String value = (String) argument;
                DaoQueryContext daoQueryContext = (DaoQueryContext) input;
                return JournalDao_Impl.entriesInRange(this.rangeStart, this.rangeEnd, daoQueryContext, value);
            }
            case 4: {
                String value = (String) argument;
                long end = this.rangeEnd;
                DaoQueryContext daoQueryContext = (DaoQueryContext) input;
                return MediaDao_Impl.mediaInRange(this.rangeStart, end, daoQueryContext, value);
            }
            // Here the roles swap: the invoke input is the String, and the view model comes from
            // the captured argument.
            default: {
                DetailedTimelineViewModel detailedTimelineViewModel = (DetailedTimelineViewModel) argument;
                long end = this.rangeEnd;
                String value = (String) input;
                return DetailedTimelineViewModel.loadRange(detailedTimelineViewModel, this.rangeStart, end, value);
            }
        }
    }
}
