package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bridaren.app.R;

/**
 * Each click cycles the host's mood filter one step, shows the matching sentiment icon, and asks
 * the host to refresh with the clicked view's context.
 */
public final class MoodToggleClickListener implements View.OnClickListener {
    /**
     * Mode 0 steps the filter down and wraps from 1 to 4; any other mode steps up modulo 4.
     */
    public final byte mode;

    public final ChartHostFragment viewModel;

    public final ImageView icon;

    public MoodToggleClickListener(ChartHostFragment viewModel, ImageView icon, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.icon = icon;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                int currentFilter = viewModel.moodFilter;
                // Example: filter 3 becomes 2 and filter 1 wraps to 4; from here on the variable
                // holds a drawable id instead of the filter.
                int nextFilter = currentFilter == 1 ? 4 : currentFilter - 1;
                viewModel.moodFilter = nextFilter;

                // Filter values 1 to 4 map to the four named icons; any other value shows the
                // very-satisfied icon.
                switch (nextFilter) {
                    case 1:
                        nextFilter = R.drawable.ic_sentiment_very_dissatisfied;
                        break;
                    case 2:
                        nextFilter = R.drawable.ic_sentiment_dissatisfied;
                        break;
                    case 3:
                        nextFilter = R.drawable.ic_sentiment_neutral;
                        break;
                    case 4:
                        nextFilter = R.drawable.ic_sentiment_satisfied;
                        break;
                    default:
                        nextFilter = R.drawable.ic_sentiment_very_satisfied;
                }

                icon.setImageResource(nextFilter);
                // The refresh comes after the filter is stored, so it reads the new value.
                viewModel.refresh(view.getContext());
                break;
            default:
                // Example: filter 2 becomes 3, and filter 3 becomes 0, which shows the
                // very-satisfied icon through the default case.
                int filterMood = (viewModel.moodFilter + 1) % 4;
                viewModel.moodFilter = filterMood;

                switch (filterMood) {
                    case 1:
                        filterMood = R.drawable.ic_sentiment_very_dissatisfied;
                        break;
                    case 2:
                        filterMood = R.drawable.ic_sentiment_dissatisfied;
                        break;
                    case 3:
                        filterMood = R.drawable.ic_sentiment_neutral;
                        break;
                    case 4:
                        filterMood = R.drawable.ic_sentiment_satisfied;
                        break;
                    default:
                        filterMood = R.drawable.ic_sentiment_very_satisfied;
                }

                icon.setImageResource(filterMood);
                viewModel.refresh(view.getContext());
        }
    }
}
