/*
 * Re-call callback for one of two functions, by7.a for variant 0 and oy7.a otherwise, each given
 * the same seven stored arguments plus the composer passed to invoke. The two branches differ only
 * in which function they call.
 */
package unnamed;

import com.bridaren.app.mvvm.service.SyncApiService;

public final class SyncTaskInvoker implements eb3 {
    public final byte variant;
    public final FirebaseUserManager $repository;
    public final ui5 $scope;
    public final qa3 $showTimelineAction;
    public final qa3 $showUpgradeAction;
    public final String $tag;
    public final SyncApiService $syncService;
    public final PreferencesViewModel $viewModel;

    public SyncTaskInvoker(PreferencesViewModel viewModel, FirebaseUserManager repository, SyncApiService syncService, String tag, ui5 scope, qa3 showTimelineAction, qa3 showUpgradeAction, int changed, byte variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$repository = repository;
        this.$syncService = syncService;
        this.$tag = tag;
        this.$scope = scope;
        this.$showTimelineAction = showTimelineAction;
        this.$showUpgradeAction = showUpgradeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ie9 unit = ie9.a;
        switch (this.variant) {
            case 0:
                // The second argument must be a non-null Integer, and its value is never read.
                id1 composer = (id1) obj;
                ((Integer) obj2).getClass();
                // The flags come from the constant 1 through wg3.N, so they never depend on the
                // constructor's changed argument.
                int changedFlags = wg3.N(1);
                by7.a(this.$viewModel, this.$repository, this.$syncService, this.$tag, this.$scope, this.$showTimelineAction, this.$showUpgradeAction, composer, changedFlags);
                return unit;
            default:
                id1 composer2 = (id1) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = wg3.N(1);
                oy7.a(this.$viewModel, this.$repository, this.$syncService, this.$tag, this.$scope, this.$showTimelineAction, this.$showUpgradeAction, composer2, changedFlags2);
                return unit;
        }
    }
}
