/*
 * A callback for the main screen that takes a receiver, a back-stack entry and a composer. It
 * remembers a MainScreenLambda built from the enabled flag and three launchers, then renders the
 * activity's main screen with that lambda and the captured state. The composer's changed checks
 * keep the lambda the same across passes unless one of its inputs differs.
 */
package unnamed;

import com.bridaren.app.MainActivity;

import java.util.List;
import java.util.Objects;

public final class OnboardingPermissionAction implements ParamFunction4 {
	public final MainActivity activity;
	public final boolean showDialog;
	public final List items;
	public final IntStateHolder firstState;
	public final IntStateHolder secondState;
	public final ObservableValue permissionState;
	public final NavState navState;
	public final boolean enabled;
	public final NavigationHandle firstLauncher;
	public final NavigationHandle secondLauncher;
	public final LauncherHolder launcher;
	
	public OnboardingPermissionAction(MainActivity activity, boolean showDialog, IntStateHolder firstState,
	                                  IntStateHolder secondState,
	                                  ObservableValue permissionState, NavState navState, List items,
	                                  boolean enabled,
	                                  NavigationHandle firstLauncher, NavigationHandle secondLauncher,
	                                  LauncherHolder launcher) {
		this.activity = activity;
		this.showDialog = showDialog;
		this.firstState = firstState;
		this.secondState = secondState;
		this.permissionState = permissionState;
		this.navState = navState;
		this.items = items;
		this.enabled = enabled;
		this.firstLauncher = firstLauncher;
		this.secondLauncher = secondLauncher;
		this.launcher = launcher;
	}

	@Override
	public final Object invokeWith(Object receiverArg, Object entryArg, Object composerArg, Object flagsArg) {
		ScopeReceiver navHostController = (ScopeReceiver) receiverArg;
		Item navBackStackEntry = (Item) entryArg;
		UiComposer composer = (UiComposer) composerArg;
		((Integer) flagsArg).intValue();
		int defaultFlag = MainActivity.defaultFlag;
		
		Objects.requireNonNull(navHostController);
		Objects.requireNonNull(navBackStackEntry);

		UiComposerImpl composerImpl = (UiComposerImpl) composer;
		boolean enabled = this.enabled;
		// The non-short-circuit |= makes every changed call run in the same order on each pass,
		// even after one has returned true.
		boolean changed = composerImpl.changed(enabled);
		NavigationHandle firstLauncher = this.firstLauncher;
        changed |= composerImpl.changed(firstLauncher);

		NavigationHandle secondLauncher = this.secondLauncher;
        changed |= composerImpl.changed(secondLauncher);

		LauncherHolder launcher = this.launcher;
        changed |= composerImpl.changed(launcher);

		// RememberSlot.EMPTY means nothing has been stored yet.
		Object remembered = composerImpl.rememberedValue();
		
		// Recreate the remembered callback only when one of its inputs changed
		if (changed || remembered == RememberSlot.EMPTY) {
			MainScreenLambda lambda = new MainScreenLambda(enabled, firstLauncher, secondLauncher, launcher, (byte) 1);
			composerImpl.updateRememberedValue(lambda);
			remembered = lambda;
		}

		Callback1 snackbarHost = (Callback1) remembered;
		
		// The remembered lambda is passed as the snackbar host callback; showDialog, the state
		// holders, navState and items are passed through unchanged.
		activity.renderMainScreen(showDialog, firstState, secondState, permissionState, navState, items, snackbarHost, composerImpl, 3504);
		return UnitValue.INSTANCE;
	}
}
