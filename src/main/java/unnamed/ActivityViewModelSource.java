/*
 * Supplies one of two values from a stored activity when invoked as a no-argument function, and
 * the id chosen at construction decides which: 0 returns the activity's ViewModelStore, and any
 * other id returns its default creation extras.
 */
package unnamed;

public final class ActivityViewModelSource implements kotlin.jvm.functions.Function0 {
    public final byte id;

    public final androidx.activity.ComponentActivity activity;

    public ActivityViewModelSource(androidx.activity.ComponentActivity statisticsActivity, byte b) {
        id = b;
        this.activity = statisticsActivity;
    }

    @Override
    public final Object invoke() {
        androidx.activity.ComponentActivity statisticsActivity = activity;
        switch ((id)) {
            case 0:
                return statisticsActivity.getViewModelStore();
            default:
                return statisticsActivity.getDefaultViewModelCreationExtras();
        }
    }
}
