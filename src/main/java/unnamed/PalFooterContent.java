/*
 * Renders the footer line under a chat message as a composable body. It always shows the time
 * text, prefixed with the sender when one is known. It then adds a "read aloud" link and a
 * "report" link, each shown unless hideActions is set and its own flag allows it. Click handlers
 * are kept in the composer's remembered slots and are rebuilt only when their inputs change. The
 * group calls must stay balanced in both branches for the slot table to line up.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PalFooterContent implements Function3 {
    public final String statusText;
    public final String senderName;
    public final Resources resources;
    public final boolean hideActions;
    public final boolean showReadAloud;
    public final PalViewModel viewModel;
    public final PalMessage message;
    public final boolean showReport;
    public final Function1 onReport;

    public PalFooterContent(Function1 onReport, PalMessage message, Resources resources, PalViewModel viewModel, String statusText, String senderName, boolean hideActions, boolean showReadAloud, boolean showReport) {
        this.statusText = statusText;
        this.senderName = senderName;
        this.resources = resources;
        this.hideActions = hideActions;
        this.showReadAloud = showReadAloud;
        this.viewModel = viewModel;
        this.message = message;
        this.showReport = showReport;
        this.onReport = onReport;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // With changed bits 0x10 (16) the masked value equals 16, so changed is false and
        // shouldExecute may skip the body; any other value, such as 0 or 0x11, gives true.
        boolean changed = (flags & 0x11) != 16;
        int skipFlag = flags & 1;
        if (composer.shouldExecute(changed, skipFlag)) {
            String statusText = this.statusText;
            String timeStr = statusText;
            Resources resources = this.resources;
            // Without a sender the plain status text is shown; with one, the pal_sender_time
            // string is formatted with the sender and the status text.
            if (this.senderName != null) {
                timeStr = resources.getString(R.string.pal_sender_time, this.senderName, statusText);
            }
            PalParts.text(timeStr, null, 0L, null, null, composer, 0);
            Modifier.Companion modifier = Modifier.Companion;
            boolean hideActions = this.hideActions;
            PalViewModel palViewModel = this.viewModel;
            PalMessage palMessage = this.message;
            // The marker for an empty slot; a remembered value equal to it means nothing has been
            // stored yet.
            Object empty = Composer.Companion.getEmpty();
            // Each optional part runs in its own replace group so the slot positions stay stable
            // when the flag flips.
            if (!hideActions && this.showReadAloud) {
                composer.startReplaceGroup(-293053042);
                PalParts.text(" \u00b7 ", null, 0L, null, null, composer, 6);
                String string = resources.getString(R.string.pal_read_aloud);
                long color;
                // Hint color while voice is playing, primary color otherwise; each choice sits in
                // its own group, closed by the endReplaceGroup that follows.
                if (palViewModel.getPlayingVoice()) {
                    composer.startReplaceGroup(-9448701);
                    color = TagPickerParts.hintColor(1.0f, composer, 0);
                } else {
                    composer.startReplaceGroup(-9447174);
                    color = PlacesParts.primary(composer, 0);
                }
                composer.endReplaceGroup();
                // The link is disabled while voice is playing, so a second playback cannot be
                // started.
                boolean enabled = !palViewModel.getPlayingVoice();
                // Bitwise OR evaluates both checks, so the composer records both inputs every
                // time; a changed view model or message, or an empty slot, rebuilds the action.
                boolean invalid = composer.changedInstance(palViewModel) | composer.changedInstance(palMessage);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    // Action code 3 ties the click to this view model and message.
                    onClick = new PalMessageAction(palViewModel, palMessage, (byte) 3);
                    composer.updateRememberedValue(onClick);
                }
                PalParts.text(string, PalParts.clickable(modifier, enabled, (Function0) onClick), color, null, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the group count equal between the shown and hidden cases.
                composer.startReplaceGroup(-292713809);
                composer.endReplaceGroup();
            }
            if (!hideActions && this.showReport) {
                composer.startReplaceGroup(-292663961);
                PalParts.text(" \u00b7 ", null, 0L, null, null, composer, 6);
                String string2 = resources.getString(R.string.pal_report);
                long warningColor = PalParts.errorColor(composer, 0);
                // Reporting is disabled while the view model is sending.
                boolean enabled = !palViewModel.getSending();
                Function1 onReport = this.onReport;
                // onReport is checked with changed rather than changedInstance; a change in it or
                // in the message rebuilds action code 4.
                boolean invalid = composer.changed(onReport) | composer.changedInstance(palMessage);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new PalMessageAction(onReport, palMessage, (byte) 4);
                    composer.updateRememberedValue(onClick);
                }
                PalParts.text(string2, PalParts.clickable(modifier, enabled, (Function0) onClick), warningColor, null, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-292410257);
                composer.endReplaceGroup();
            }
        } else {
            // When composition is skipped, the composer jumps past this group and keeps its
            // earlier output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
