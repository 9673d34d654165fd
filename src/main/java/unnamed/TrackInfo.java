/*
 * Carries the data passed to a Material 3 snackbar host. Only the two strings vary per instance,
 * and the getters return them unchanged, so a null action label is passed through as it is.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarVisuals;

/**
 * A snackbar's visuals: a message and an action label, always dismissible, shown long.
 */
public final class TrackInfo implements SnackbarVisuals {
    public final String message;
    public final String actionLabel;

    public TrackInfo(String message, String actionLabel) {
        this.message = message;
        this.actionLabel = actionLabel;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final String getActionLabel() {
        return this.actionLabel;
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
