package unnamed;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarVisuals;

/**
 * A snackbar's visuals: a message and an action label, always dismissible, shown long.
 */
public final class TrackInfo implements SnackbarVisuals {
    public final String name;
    public final String subtitle;

    public TrackInfo(String message, String actionLabel) {
        this.name = message;
        this.subtitle = actionLabel;
    }

    @Override
    public final String getMessage() {
        return this.name;
    }

    @Override
    public final String getActionLabel() {
        return this.subtitle;
    }

    @Override 
	public final boolean getWithDismissAction() {
        return true;
    }

    @Override
    public final SnackbarDuration getDuration() {
        return SnackbarDuration.Long;
    }
}
