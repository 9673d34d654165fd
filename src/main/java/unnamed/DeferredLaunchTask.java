/*
 * Action that, when invoked, asks a LaunchController whether it may move down or up. If it may, it
 * launches a SliderStateUpdater for that direction on the stored coroutine scope. The kind byte
 * chosen at construction picks the direction, and invoke's return value reports whether anything
 * was launched.
 */
package unnamed;

public final class DeferredLaunchTask implements Action {

    public final byte kind;
    public final LaunchController controller;
    public final CoroutineScope scope;

    public DeferredLaunchTask(LaunchController launchController, CoroutineScope coroutineScope, byte kind) {
        this.kind = kind;
        this.controller = launchController;
        this.scope = coroutineScope;
    }

    // Launches an update in the matching direction when the controller allows it.
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CoroutineScope coroutineScope = this.scope;
        LaunchController controller = this.controller;
        boolean z = false;
        // Kinds 0 and 2 both check canDecrease and launch updater direction 0; kind 1 and every
        // other value check canIncrease and launch direction 1.
        switch (kind) {
            case 0:
                if (controller.canDecrease()) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SliderStateUpdater(controller, null, (byte) 0), 3);
                    z = true;
                }
                // The result is a boxed Boolean: false means the controller refused and no
                // coroutine was started.
                return z;
            case 1:
                if (controller.canIncrease()) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SliderStateUpdater(controller, null, (byte) 1), 3);
                    z = true;
                }
                return z;
            case 2:
                if (controller.canDecrease()) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SliderStateUpdater(controller, null, (byte) 0), 3);
                    z = true;
                }
                return z;
            default:
                if (controller.canIncrease()) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SliderStateUpdater(controller, null, (byte) 1), 3);
                    z = true;
                }
                return z;
        }
    }
}
