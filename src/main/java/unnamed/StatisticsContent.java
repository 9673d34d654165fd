package unnamed;

import androidx.compose.runtime.Composer;

import com.bridaren.app.StatisticsActivity;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * StatisticsActivity's Compose content (kind 0): the statistics of the account the journal shows,
 * from the app's journal repository; back closes the screen.
 */
public final class StatisticsContent implements Function2<Composer, Integer, Unit> {
    private final StatisticsActivity activity;
    private final byte kind;

    public StatisticsContent(StatisticsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RepositoryProvider graph = (RepositoryProvider) BroadcastReceiverComponentManager.generatedComponent(activity.getApplicationContext());
            StatisticsScreenKt.StatisticsScreen(graph.journalRepository(), JourneyUtils.getLinkedAccountId(activity),
                    this::close, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit close() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
