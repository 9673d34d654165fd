/*
 * Function1 that captures a timeline request for DetailedTimelineViewModel: a millisecond time
 * range, value bounds and a step count. On invoke it passes these with the String argument to
 * queryTimeline for kind 0 or to buildTimeline for any other kind.
 */
package unnamed;

import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel;

public final class TimelineQueryInvoker implements Function1 {
    public final double maxValue;
    public final double minValue;
    public final long endMillis;
    public final long startMillis;
    public final int stepCount;
    public final DetailedTimelineViewModel viewModel;

    /**
     * kind is the last argument here, and its field is declared at the end of the class.
     */
    public TimelineQueryInvoker(DetailedTimelineViewModel viewModel, long startMillis, long endMillis, double minValue, double maxValue, int stepCount, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.stepCount = stepCount;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        DetailedTimelineViewModel viewModel = this.viewModel;
        long startMillis = this.startMillis;
        long endMillis = this.endMillis;
        double minValue = this.minValue;
        double maxValue = this.maxValue;
        int stepCount = this.stepCount;
        switch (kind) {
            case 0:
                // The argument must be a String or null; anything else throws ClassCastException.
                return DetailedTimelineViewModel.queryTimeline(viewModel, startMillis, endMillis, minValue, maxValue, stepCount, (String) obj);
            default:
                return DetailedTimelineViewModel.buildTimeline(viewModel, startMillis, endMillis, minValue, maxValue, stepCount, (String) obj);
        }
    }

    /**
     * Only 0 selects queryTimeline; every other value selects buildTimeline.
     */
    public final byte kind;
}
