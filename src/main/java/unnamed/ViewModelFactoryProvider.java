package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies an activity's default view model factory on each call (MainActivity's, and
 * EditorActivity's for its two view models).
 */
public final class ViewModelFactoryProvider implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
