/*
 * Composes the coach screen for one program key. It remembers the screen's mutable flags and
 * values, starts effects that load, restore, save and download the coach program, and hands that
 * shared state to three composable lambdas passed to JetchatLogger.show. It also wires a back
 * handler to the repository, an error dialog and a notification-permission request.
 * DownloadStopButton draws one icon-and-label action row whose icon and label follow the
 * download-active flag. Both functions store a restart updater that re-invokes them with the same
 * arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bridaren.app.R;

public abstract class CoachScreenKt {
    public static final void CoachScreen(PreferencesViewModel preferencesViewModel, String programKey, String displayTitle, qa3 onBack, ComposeComposer composer, int changed) {
        rc3 composer2 = (rc3) composer;
        composer2.beginRestartGroup(-1782669987);
        // Each parameter contributes a pair of change bits: the higher value when the composer
        // reports a change, the lower when not. For example, programKey adds 32 if changed and 16
        // if not.
        int i = changed | (composer2.hasChangedInstance(preferencesViewModel) ? 4 : 2) | (composer2.hasChanged(programKey) ? 32 : 16) | (composer2.hasChanged(displayTitle) ? 256 : 128) | (composer2.hasChangedInstance(onBack) ? 2048 : 1024);
        // 1170 is 2+16+128+1024, every parameter marked unchanged. With bit 0 clear, i & 1171
        // equals 1170 only then, so the second argument is false exactly when no input changed.
        if (composer2.shouldRun(i & 1, (i & 1171) != 1170)) {
            EmptySlot empty = ComposerDefaults.empty;
            // readRemembered takes no key and yields the empty sentinel on the first pass. Slots
            // are therefore matched by call order, and reordering these read/write blocks would
            // hand each block another block's value.
            Object scopeValue = composer2.readRemembered();
            if (scopeValue == empty) {
                scopeValue = EqualityUtilsKt.createScope(composer2);
                composer2.writeRemembered(scopeValue);
            }
            TaskScope scope = (TaskScope) scopeValue;
            ScrollBehavior scrollBehavior = ScrollBehaviors.rememberBehavior(null, null, composer2, 31);
            gm4 contentPagerState = ScrollStates.rememberState(0, composer2, 0, 3);
            Object repositoryValue = composer2.readRemembered();
            if (repositoryValue == empty) {
                repositoryValue = new Repository();
                composer2.writeRemembered(repositoryValue);
            }
            Repository repository = (Repository) repositoryValue;
            LocalKey contextKey = StateRecordFactory.contextLocal;
            Context context = (Context) composer2.readLocal(contextKey);
            Object loadingValue = composer2.readRemembered();
            if (loadingValue == empty) {
                // Six holders are remembered once each: the loading flag, storage permission flag,
                // downloaded token, permission-request flag, error message and download-active
                // flag. The flags start false and the token and message start null.
                loadingValue = androidx.compose.runtime.e.g(Boolean.FALSE);
                composer2.writeRemembered(loadingValue);
            }
            MutableStateHolder coachProgramLoading = (MutableStateHolder) loadingValue;
            Object permissionValue = composer2.readRemembered();
            if (permissionValue == empty) {
                permissionValue = androidx.compose.runtime.e.g(Boolean.FALSE);
                composer2.writeRemembered(permissionValue);
            }
            MutableStateHolder storagePermissionGranted = (MutableStateHolder) permissionValue;
            Object tokenValue = composer2.readRemembered();
            if (tokenValue == empty) {
                tokenValue = androidx.compose.runtime.e.g(null);
                composer2.writeRemembered(tokenValue);
            }
            MutableStateHolder downloadedProgramToken = (MutableStateHolder) tokenValue;
            Object requestValue = composer2.readRemembered();
            if (requestValue == empty) {
                requestValue = androidx.compose.runtime.e.g(Boolean.FALSE);
                composer2.writeRemembered(requestValue);
            }
            MutableStateHolder showNotificationPermissionRequest = (MutableStateHolder) requestValue;
            Object errorValue = composer2.readRemembered();
            if (errorValue == empty) {
                errorValue = androidx.compose.runtime.e.g(null);
                composer2.writeRemembered(errorValue);
            }
            MutableStateHolder downloadErrorMessage = (MutableStateHolder) errorValue;
            Object activeValue = composer2.readRemembered();
            if (activeValue == empty) {
                activeValue = androidx.compose.runtime.e.g(Boolean.FALSE);
                composer2.writeRemembered(activeValue);
            }
            MutableStateHolder downloadActive = (MutableStateHolder) activeValue;
            // These three values follow the view model's flows rather than remembered slots, so
            // they track preferencesViewModel on every pass.
            MutableStateHolder listUri = FileIoUtils.collectState(preferencesViewModel.listUriFlow, composer2);
            MutableStateHolder endDateState = FileIoUtils.collectState(preferencesViewModel.endDateFlow, composer2);
            MutableStateHolder sideState = FileIoUtils.collectState(preferencesViewModel.sideFlow, composer2);
            // The view model is constructed anew on each pass and is not remembered.
            // hasChangedInstance below compares it with the previous pass's object.
            CoachViewModel coachViewModel = new CoachViewModel(context);
            Object lambdaState = composer2.readRemembered();
            if (lambdaState == empty) {
                // The derivation over the end date and the downloaded token is remembered without
                // keys, so it is built only on the first pass.
                lambdaState = DerivedStates.derive(new MutableSnapshotTrigger(endDateState, downloadedProgramToken, (byte) 17));
                composer2.writeRemembered(lambdaState);
            }
            ReadOnlyStateHolder editing = (ReadOnlyStateHolder) lambdaState;
            LauncherContract contract = new LauncherContract((byte) 4);
            Object wsOnCreated = composer2.readRemembered();
            if (wsOnCreated == empty) {
                // The file picker's result callback is bound to the storage-permission and
                // download-active holders.
                wsOnCreated = new WebViewSetupFunction(storagePermissionGranted, downloadActive, (byte) 1);
                composer2.writeRemembered(wsOnCreated);
            }
            ActivityLauncher pickProgramFileLauncher = ComposeHelpers.rememberLauncher(contract, (qa3) wsOnCreated, composer2, 48);
            boolean viewModelChanged = composer2.hasChangedInstance(coachViewModel);
            // i & 112 isolates programKey's change bits: 32 means it changed, 16 that it did not.
            int keyChanged = i & 112;
            boolean loaderChanged = viewModelChanged | keyChanged == 32;
            Object loader = composer2.readRemembered();
            // The loader is rebuilt whenever the view model instance or programKey changes, so it
            // stays bound to the current key.
            if (loaderChanged || loader == empty) {
                loader = new CoachProgramLoader(coachViewModel, programKey, coachProgramLoading, downloadedProgramToken, null);
                composer2.writeRemembered(loader);
            }
            ie9 unit = ie9.a;
            // The third argument is the effect key. Here it is the constant unit, as it is for the
            // restorer below.
            EqualityUtilsKt.launchEffect(composer2, (eb3) loader, unit);
            boolean contextChanged = composer2.hasChangedInstance(context);
            Object restorer = composer2.readRemembered();
            if (contextChanged || restorer == empty) {
                restorer = new StorageRestorer(context, null, (byte) 3);
                composer2.writeRemembered(restorer);
            }
            EqualityUtilsKt.launchEffect(composer2, (eb3) restorer, unit);
            String errorMessage = (String) downloadErrorMessage.getValue();
            // The saver is rebuilt when sideState or context changes. Its effect is keyed on the
            // current error message.
            boolean saverChanged = composer2.hasChanged(sideState) | composer2.hasChangedInstance(context);
            Object saver = composer2.readRemembered();
            if (saverChanged || saver == empty) {
                saver = new CoachProgramSaver(context, downloadErrorMessage, showNotificationPermissionRequest, sideState, null, (byte) 0);
                composer2.writeRemembered(saver);
            }
            EqualityUtilsKt.launchEffect(composer2, (eb3) saver, errorMessage);
            Boolean permissionGranted = (Boolean) storagePermissionGranted.getValue();
            // The downloader is rebuilt on a change of context, programKey or scope. Its effect is
            // keyed on the storage-permission value read just above.
            boolean downloaderChanged = composer2.hasChangedInstance(context) | keyChanged == 32 | composer2.hasChangedInstance(scope);
            Object downloader = composer2.readRemembered();
            if (downloaderChanged || downloader == empty) {
                downloader = new CoachProgramDownloader(context, programKey, scope, storagePermissionGranted, downloadedProgramToken, repository, null);
                composer2.writeRemembered(downloader);
            }
            EqualityUtilsKt.launchEffect(composer2, (eb3) downloader, permissionGranted);
            // The back handler is enabled only while the repository has a current entry. Its
            // remembered action works on that same repository.
            boolean hasCurrent = repository.current() != null;
            Object backAction = composer2.readRemembered();
            if (backAction == empty) {
                backAction = new StateUpdateAction(repository, (byte) 0);
                composer2.writeRemembered(backAction);
            }
            BackHandlers.handleBack(48, 0, composer2, (Invokable) backAction, hasCurrent);
            // The modifier attaches the scroll behavior's nested-scroll connection. Of the three
            // lambdas, one gets the scroll behavior, title, token and onBack; one gets the
            // repository and onBack; and one gets the pager state, picker launcher and most
            // remembered holders.
            JetchatLogger.show(ComposeHelpers.withNestedScroll(ModifierCompanion.instance, scrollBehavior.nestedConnection, null),
                    LambdaHolders.lambda(1022282017, new ReplyOptionsSheet(scrollBehavior, displayTitle, downloadedProgramToken, onBack, (byte) 3), composer2), null,
                    LambdaHolders.lambda(1520838819, new ToastOnChange(repository, onBack, (byte) 9), composer2), LayoutDefaults.defaultPosition, 0, 0L, 0L, null,
                    LambdaHolders.lambda(-908481748, new SimpleRow(contentPagerState, context, listUri, pickProgramFileLauncher, coachProgramLoading, downloadedProgramToken, storagePermissionGranted, editing, downloadErrorMessage), composer2), composer2,
                    805334064, 484);
            // The dialog shows only when the request flag is set and an error message exists.
            // Every branch opens and closes its own replace group, even an empty one, so the group
            // structure lines up between passes.
            if ((Boolean) showNotificationPermissionRequest.getValue()) {
                composer2.beginReplaceGroup(546723321);
                String message = (String) downloadErrorMessage.getValue();
                if (message == null) {
                    composer2.beginReplaceGroup(-231446232);
                    composer2.endGroup(false);
                } else {
                    composer2.beginReplaceGroup(-231446231);
                    boolean dialogChanged = composer2.hasChangedInstance(context) | composer2.hasChanged(message);
                    Object dismissAction = composer2.readRemembered();
                    if (dialogChanged || dismissAction == empty) {
                        // The dismiss action is rebuilt when the context or message changes, and
                        // it is bound to the error-message holder.
                        dismissAction = new MessageDialogAction(context, message, downloadErrorMessage, (byte) 1);
                        composer2.writeRemembered(dismissAction);
                    }
                    CoachComponents.showMessageDialog((qa3) dismissAction, composer2, 0);
                    composer2.endGroup(false);
                }
                composer2.endGroup(false);
            } else {
                composer2.beginReplaceGroup(-231228859);
                composer2.endGroup(false);
            }
            // The permission is requested only while a download is active and tg3 reports that it
            // is needed.
            if ((Boolean) downloadActive.getValue() && tg3.needsNotificationPermission()) {
                composer2.beginReplaceGroup(546734360);
                Object currentContext = composer2.readLocal(contextKey);
                Activity activity;
                // The context local need not be an Activity. In that case no request is made.
                if (currentContext instanceof Activity) {
                    activity = (Activity) currentContext;
                } else {
                    activity = null;
                }
                if (activity == null) {
                    composer2.beginReplaceGroup(-231104023);
                    composer2.endGroup(false);
                } else {
                    composer2.beginReplaceGroup(-231104022);
                    Object resetAction = composer2.readRemembered();
                    if (resetAction == empty) {
                        // The reset action is given the download-active holder.
                        resetAction = new StateResetAction(downloadActive, (byte) 15);
                        composer2.writeRemembered(resetAction);
                    }
                    ComposeUiHelpers.requestPermission(activity, "android.permission.POST_NOTIFICATIONS", (Invokable) resetAction, composer2, 432);
                    composer2.endGroup(false);
                }
                composer2.endGroup(false);
            } else {
                composer2.beginReplaceGroup(-230856859);
                composer2.endGroup(false);
            }
        } else {
            composer2.skipGroup();
        }
        // A non-null scope means this call can be restarted. Its updater repeats the call with the
        // original changed flags and arguments.
        RestartScope t = composer2.finishRestartGroup();
        if (t != null) {
            t.updater = new ReplyOptionsSheet((byte) 4, changed, preferencesViewModel, programKey, displayTitle, onBack);
        }
    }

    public static final void DownloadStopButton(boolean isEnding, boolean downloadActive, Invokable onClick, ComposeComposer composer, int changed) {
        rc3 composer2 = (rc3) composer;
        composer2.beginRestartGroup(1183178532);
        // Change bits: isEnding adds 4 if changed and 2 if not, downloadActive 32 or 16, and
        // onClick 256 or 128.
        int $dirty = changed | (composer2.hasChangedBoolean(isEnding) ? 4 : 2) | (composer2.hasChangedBoolean(downloadActive) ? 32 : 16);
        if (composer2.hasChangedInstance(onClick)) {
            $dirty |= 256;
        } else {
            $dirty |= 128;
        }
        // 146 is 2+16+128, all three inputs unchanged. With bit 0 clear, the second argument is
        // false only in that case.
        if ((composer2.shouldRun($dirty & 1, ($dirty & 147) != 146))) {
            // downloadActive selects both icon and label. For example, false gives ic_download
            // with coach_start, and true gives ic_stop_circle with coach_end.
            BitmapFactory2 iconRes = Painters.painterFor(downloadActive ? R.drawable.ic_stop_circle : R.drawable.ic_download, 6, composer2);
            int labelRes = downloadActive ? R.string.coach_end : R.string.coach_start;
            // Shifting by 9 moves isEnding's bits (2–8) to 0x1c00 and onClick's bits (128–512) to
            // 0x70000. downloadActive's bits land at 0xe000 and are masked off, since that flag is
            // only used here to pick the icon and label.
            CoachComponents.iconActionRow(iconRes, EqualityUtilsKt.loadString(composer2, labelRes), EqualityUtilsKt.loadString(composer2, R.string.toast_download_progress), isEnding, false, onClick, composer2, ($dirty << 9) & 0x71c00);
        } else {
            composer2.skipGroup();
        }
        RestartScope t = composer2.finishRestartGroup();
        if (t != null) {
            t.updater = new StopButtonUpdater(isEnding, downloadActive, onClick, changed);
        }
    }
}
