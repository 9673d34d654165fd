/*
 * Handles three permission and accessibility callbacks for a PalViewModel, with mode choosing the
 * branch. Mode 0 takes a map of permission results and either loads weather or reports a location
 * error. Mode 1 takes one microphone grant and either starts recording or reports an error. The
 * default branch labels a semantics node, and the two-argument constructor always sets mode 2,
 * which falls into that branch.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PalPermissionHandler implements Function1 {
    public final byte mode;
    public final Resources resources;
    public final PalViewModel viewModel;

    public PalPermissionHandler(Resources resources, PalViewModel viewModel) {
        this.mode = (byte) 2;
        this.resources = resources;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PalViewModel palViewModel = this.viewModel;
        Resources resources = this.resources;
        switch (this.mode) {
            case 0: {
                Map result = (Map) obj;
                result.getClass();
                Iterable grants = (Iterable) result.values();
                // An empty result map skips the loop and reports the location-permission error
                // straight away.
                if (!(grants instanceof Collection) || !((Collection) grants).isEmpty()) {
                    Iterator it = grants.iterator();
                    // Weather loads as soon as any permission was granted.
                    do {
                        // Reaching the end without a true value means every permission was denied.
                        // For example, {false, true} stops at the second entry, while {false,
                        // false} reports the error.
                        if (!it.hasNext()) {
                            palViewModel.setError(resources.getString(R.string.pal_location_permission_denied));
                            return unit;
                        }
                    } while (!((Boolean) it.next()));
                    palViewModel.loadWeather();
                    return unit;
                }
                palViewModel.setError(resources.getString(R.string.pal_location_permission_denied));
                return unit;
            }
            case 1: {
                boolean granted = ((Boolean) obj).booleanValue();
                if (granted) {
                    palViewModel.startRecording();
                } else {
                    palViewModel.setError(resources.getString(R.string.pal_microphone_permission_denied));
                }
                return unit;
            }
            default: {
                SemanticsPropertyReceiver button = (SemanticsPropertyReceiver) obj;
                button.getClass();
                // The description follows getRecording at the time of the call: the stop-recording
                // text while recording, the start-recording text otherwise.
                String string = resources.getString(palViewModel.getRecording() ? R.string.pal_stop_recording : R.string.pal_start_recording);
                string.getClass();
                SemanticsPropertiesKt.setContentDescription(button, string);
                return unit;
            }
        }
    }

    /**
     * Explicit-mode constructor; modes 0 and 1 expect a Map and a Boolean argument respectively.
     */
    public PalPermissionHandler(PalViewModel viewModel, Resources resources, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.resources = resources;
    }
}
