/*
 * Composable content lambdas over a PalViewModel, chosen by variant: variant 0 shows a progress
 * indicator while sending and an idle icon otherwise, variant 1 also shows a waveform while
 * recording, and any other variant shows a muted or unmuted icon. Each takes the composer and an
 * Integer flags value and returns Unit.
 */
package unnamed;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class PalModelLambda implements BinaryFunction {
    public final byte variant;
    public final PalViewModel model;

    public PalModelLambda(PalViewModel model, byte variant) {
        this.variant = variant;
        this.model = model;
    }

    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0: {
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) flags;
                // changed is false only when the two low bits equal 2; e.g. flags 2 gives false
                // with low bit 0, flags 3 gives true with low bit 1; when shouldExecute answers
                // false the group is skipped.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer1;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    if (this.model.getSending()) {
                        // Each branch opens its own group key and closes it, so the sending and
                        // idle content are kept as separate groups; every startGroup must be
                        // matched by endGroup.
                        composerImpl.startGroup(1754445954);
                        CircularProgressKt.CircularProgress(Effects.sized(Colors.INSTANCE, 20.0f), 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 6, 62);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(1754448548);
                        ImageComposable.Icon(IconDefaults.IDLE_ICON, null, null, 0L, composerImpl, 54, 12);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) composer;
                int intValue = (Integer) flags;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl $composerImpl = (ComposerImpl) $composer;
                if ($composerImpl.shouldExecute(intValue & 1, changed)) {
                    // Sending takes priority over recording; the listening icon shows only when
                    // neither is set.
                    if (this.model.getSending()) {
                        $composerImpl.startGroup(-1177847890);
                        // Unlike variant 0, which passes 0L, the spinner colour here is the
                        // CONTENT_COLOR local consumed from the composer.
                        CircularProgressKt.CircularProgress(Effects.sized(Colors.INSTANCE, 20.0f), ((ItemKey) $composerImpl.consume(ColorLocals.CONTENT_COLOR)).value, 2.0f, 0L, 0, 0.0f, $composerImpl, 390, 56);
                        $composerImpl.endGroup(false);
                    } else if (this.model.getRecording()) {
                        $composerImpl.startGroup(-1177843181);
                        PalComposables.WaveformBars(this.model.getRecordingLevels(), $composerImpl, 0);
                        $composerImpl.endGroup(false);
                    } else {
                        $composerImpl.startGroup(-1177840957);
                        ImageComposable.Icon(IconDefaults.LISTENING_ICON, null, null, 0L, $composerImpl, 54, 12);
                        $composerImpl.endGroup(false);
                    }
                } else {
                    $composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer2 = (Composer) composer;
                int intValue = (Integer) flags;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl $composerImpl2 = (ComposerImpl) $composer2;
                if ($composerImpl2.shouldExecute(intValue & 1, changed)) {
                    // Only the icon choice depends on the model: muted picks MUTED_ICON, otherwise
                    // UNMUTED_ICON.
                    ImageComposable.Icon(this.model.getMuted() ? IconDefaults.MUTED_ICON : IconDefaults.UNMUTED_ICON, null, null, 0L, $composerImpl2, 48, 12);
                } else {
                    $composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
