package unnamed;

import android.content.res.Resources;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

/**
 * Composable footer under a pal message showing time, sender and optional read aloud and report
 * actions.
 */
public final class PalFooterContent implements ComposeFunction3 {
    public final String senderName;
    public final String timeText;
    public final Resources resources;
    public final boolean hideActions;
    public final boolean showReadAloud;
    public final PalViewModel viewModel;
    public final PalMessage state;
    public final boolean showReport;
    public final Function1 onReport;

    public PalFooterContent(Function1 onReport, PalMessage state, Resources resources, PalViewModel viewModel, String senderName, String timeText, boolean hideActions, boolean showReadAloud, boolean showReport) {
        this.senderName = senderName;
        this.timeText = timeText;
        this.resources = resources;
        this.hideActions = hideActions;
        this.showReadAloud = showReadAloud;
        this.viewModel = viewModel;
        this.state = state;
        this.showReport = showReport;
        this.onReport = onReport;
    }

    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Bits 0x11 equal to 16 mean no parameter changed and the call may be skipped, provided
        // the composer agrees.
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        ComposerEngine engine = (ComposerEngine) composer;
        if (engine.shouldExecute(skipFlag, changed)) {
            String senderName = this.senderName;
            String timeStr = this.timeText;
            Resources resources = this.resources;
            // With a sender, the time is formatted together with the sender name; without one,
            // only the time text shows.
            if (senderName != null) {
                timeStr = resources.getString(R.string.pal_sender_time, timeStr, senderName);
            }
            TextComposable.text(timeStr, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, engine, 0, 0, 262142);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            boolean hideActions = this.hideActions;
            PalViewModel palViewModel = this.viewModel;
            PalMessage palMessage = this.state;
            EmptyMarker empty = ComposeRetention.EMPTY;
            // Hidden actions override both the read aloud and the report flags.
            if (!hideActions && this.showReadAloud) {
                // Each branch opens its own replace group with a distinct key, so the slot table
                // stays aligned when the branch flips.
                engine.startReplaceGroup(-293053042);
                TextComposable.text(" \u00b7 ", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, engine, 6, 0, 262142);
                String string = resources.getString(R.string.pal_read_aloud);
                long color;
                // While a voice plays, the link is muted and disabled to stop overlapping
                // playback.
                if (palViewModel.getPlayingVoice()) {
                    engine.startReplaceGroup(-9448701);
                    color = ((AndroidContext) engine.consume(ColorResolver.localColors)).muted;
                } else {
                    engine.startReplaceGroup(-9447174);
                    color = ((AndroidContext) engine.consume(ColorResolver.localColors)).primary;
                }
                engine.endGroup(false);
                boolean enabled = !palViewModel.getPlayingVoice();
                SemanticRole role = new SemanticRole(0);
                // The click lambda is rebuilt only when the view model or message instance
                // changes; otherwise the remembered one is reused.
                boolean invalid = engine.changedInstance(palViewModel) | engine.changedInstance(palMessage);
                Object onClick = engine.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new TaskRunner(palViewModel, palMessage, (byte) 3);
                    engine.updateRememberedValue(onClick);
                }
                TextComposable.text(string, UiExtensions.clickable(modifier, enabled, null, role, (Invokable) onClick, 10), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, engine, 0, 0, 262136);
                engine.endGroup(false);
            } else {
                engine.startReplaceGroup(-292713809);
                engine.endGroup(false);
            }
            if (!hideActions && this.showReport) {
                engine.startReplaceGroup(-292663961);
                TextComposable.text(" \u00b7 ", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, engine, 6, 0, 262142);
                String string2 = resources.getString(R.string.pal_report);
                long warningColor = ((AndroidContext) engine.consume(ColorResolver.localColors)).warning;
                // Reporting is disabled while a send is in progress.
                boolean enabled = !palViewModel.getSending();
                SemanticRole role = new SemanticRole(0);
                Function1 onReport = this.onReport;
                // onReport is compared by equality, the message by instance.
                boolean invalid = engine.changed(onReport) | engine.changedInstance(palMessage);
                Object onClick = engine.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new TaskRunner(onReport, palMessage, (byte) 4);
                    engine.updateRememberedValue(onClick);
                }
                TextComposable.text(string2, UiExtensions.clickable(modifier, enabled, null, role, (Invokable) onClick, 10), warningColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, engine, 0, 0, 262136);
                engine.endGroup(false);
            } else {
                engine.startReplaceGroup(-292410257);
                engine.endGroup(false);
            }
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
