/*
 * Action with no arguments; each call launches a CameraFitCoroutine on the given scope for the
 * view model and camera, then returns Unit without waiting for the coroutine.
 */
package unnamed;

import com.bridaren.app.mvvm.viewModel.AtlasViewModel;

public final class LaunchAtlasAction implements Invokable {
    public final byte variant;

    public final CoroutineScope scope;

    public final AtlasViewModel viewModel;

    public final MapCamera camera;

    public LaunchAtlasAction(CoroutineScope coroutineScope, AtlasViewModel atlasViewModel, MapCamera mapCamera, byte variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.viewModel = atlasViewModel;
        this.camera = mapCamera;
    }

    @Override
    public final Object invoke() {
        // Variant 0 starts the coroutine in mode 0; any other variant value goes to the default
        // branch and uses mode 1.
        switch (this.variant) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, null, new CameraFitCoroutine(this.viewModel, this.camera, null, (byte) 0), 3);
                break;
            default:
                CoroutineLauncher.launch(this.scope, null, null, new CameraFitCoroutine(this.viewModel, this.camera, null, (byte) 1), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
