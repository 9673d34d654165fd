package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/** The record dialog's buttons: its cancel button (PublishCallback kind 7) and its record button (ClickDispatcher kind 1). */
public final class RecordClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    private final RecordAudioDialog dialogFragment;
    private final Dialog dialog;

    public RecordClickListener(RecordAudioDialog dialogFragment, Dialog dialog) {
        this.dialogFragment = dialogFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogFragment.cancelRecording();
    }

    @Override
    public void onClick(View view) {
        dialogFragment.toggleRecording(dialog);
    }
}
