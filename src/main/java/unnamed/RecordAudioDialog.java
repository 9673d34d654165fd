/*
 * A non-cancelable dialog that records microphone audio as AAC in an MPEG-4 file and shows elapsed
 * and remaining time with a level bar. The record button calls toggleRecording, which starts a
 * MediaRecorder writing to the file and posts run, and run then reschedules itself every second.
 * run updates both clocks and the bar, and at ten minutes it stops through toggleRecording.
 * stopRecorder clears the tick, releases the recorder and closes the stream, and the file reaches
 * EditorActivity only when stopping succeeded. onPause and onResume suspend and resume the tick,
 * and the dialog closes if the audio permission is missing.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridaren.app.R;
import com.bridaren.app.EditorActivity;
import com.bridaren.app.custom.AudioBarView;
import com.bridaren.app.util.FontUtils;
import com.bridaren.app.util.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public class RecordAudioDialog extends BaseDialogFragment implements Runnable {
  public File audioFile;
  public FileOutputStream outputStream;
  public TextView countUpView;
  public TextView countDownView;
  public AudioBarView audioBar;
  public Handler handler;
  /**
   * Gates the level-bar update in run; it is cleared on pause and on stop.
   */
  public boolean recording = false;
  /**
   * Advances by 1000 per tick and is reset to 0 when recording starts.
   */
  public int elapsedMillis = 0;
  public MediaRecorder recorder;
  /**
   * Set by stopRecorder when stop or release throws; it keeps toggleRecording from handing the
   * file to the editor.
   */
  private boolean stopFailed = false;

  @Override
  public final void onPause() {
    super.onPause();
    // Stops recording and the timer tick while paused; onResume restarts them while the recorder runs.
    this.recording = false;
    this.handler.removeCallbacks(this);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The tick resumes only when a recorder exists. It first removes any queued run, so a second
    // resume cannot double the tick rate.
    if (!PermissionUtils.hasPermissions(this.requireContext(), "android.permission.RECORD_AUDIO")) {
      this.closeDialog();
    } else if (this.recorder != null) {
      this.recording = true;
      this.handler.removeCallbacks(this);
      this.handler.postDelayed(this, 1000L);
    }
  }

  @Override
  public final Dialog createDialog() {
    Bundle args = this.getArguments();
    // The fragment arguments are expected to carry the target File under "file".
    this.audioFile = (File)args.getSerializable("file");
    this.handler = new Handler();
    View view = LayoutInflater.from(this.requireContext()).inflate(R.layout.dialog_record, null);
    AudioBarView barView = (AudioBarView) view.findViewById(R.id.audioBar);
    this.audioBar = barView;
    barView.setColor(MaterialColors.getColor(barView, R.attr.colorPrimaryFixed));
    this.countUpView = (TextView) view.findViewById(R.id.countUp);
    this.countDownView = (TextView) view.findViewById(R.id.countDown);
    this.countUpView.setTypeface(FontUtils.getRegularTypeface(this.requireContext().getAssets()));
    this.countDownView.setTypeface(FontUtils.getRegularTypeface(this.requireContext().getAssets()));
    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext(), 0).setView(view)
        .setPositiveButton(android.R.string.cancel, new RecordClickListener(this, null));
    // Back presses and outside touches cannot close the dialog, so it is left only through its
    // buttons or code.
    builder.setCancelable(false);
    AlertDialog dialog = builder.create();
    dialog.setCanceledOnTouchOutside(false);
    ((FloatingActionButton) view.findViewById(R.id.record))
        .setOnClickListener(new RecordClickListener(this, dialog));
    // The positive button exists only once the dialog is shown, so its typeface is set in the show
    // listener.
    dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(FontUtils.getRegularTypeface(this.requireContext().getAssets())));
    return dialog;
  }

  @Override
  public final void run() {
    TextView countUp = this.countUpView;
    // If either clock view is unset, nothing updates and the tick is not rescheduled.
    if (countUp != null && this.countDownView != null) {
      Object[] remainingArgs = new Object[2];
      Object[] elapsedArgs = new Object[2];
      int elapsed = this.elapsedMillis;
      // Example: 75000 elapsed shows "01:15", and the remaining 525000 shows "08:45".
      int elapsedMinutes = elapsed / 60000;
      int elapsedSeconds = elapsed / 1000 % 60;
      // Recordings are limited to 600000 ms (ten minutes).
      int remainingMinutes = (600000 - elapsed) / 60000;
      int remainingSeconds = (600000 - elapsed) / 1000 % 60;
      Locale locale = Locale.US;
      elapsedArgs[0] = elapsedMinutes;
      elapsedArgs[1] = elapsedSeconds;
      countUp.setText(String.format(locale, "%02d:%02d", elapsedArgs));
      TextView countDown = this.countDownView;
      remainingArgs[0] = remainingMinutes;
      remainingArgs[1] = remainingSeconds;
      countDown.setText(String.format(locale, "%02d:%02d", remainingArgs));
      int current = this.elapsedMillis;
      // At the limit recording stops and the file is handed to the editor.
      if (current >= 600000) {
        toggleRecording(getDialog());
        return;
      }
      if (this.recording && this.recorder != null && this.audioBar != null) {
        // getMaxAmplitude reports the peak since its previous call; dividing by 32767 scales a
        // 16-bit peak to about 0 to 1.
        this.audioBar.setLevel(this.recorder.getMaxAmplitude() / 32767f);
      }

      // The count advances after display, so the first tick right after start shows 00:00.
      current += 1000;
      this.elapsedMillis = current;
      this.handler.postDelayed(this, 1000L);
    }
  }

  /** The record button: the first tap starts recording into the file, the next one stops and hands the file to the editor. */
  public final void toggleRecording(Dialog dialog) {
    try {
      if (this.recorder == null) {
        // Creates the parent directories before opening the stream.
        this.audioFile.getParentFile().mkdirs();
        this.outputStream = new FileOutputStream(this.audioFile);
        MediaRecorder mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // The recorder writes through the stream's descriptor, so the stream stays open until
        // stopRecorder closes it.
        mediaRecorder.setOutputFile(this.outputStream.getFD());
        mediaRecorder.prepare();
        mediaRecorder.start();
        this.recorder = mediaRecorder;
        this.recording = true;
        this.elapsedMillis = 0;
        // Posts the first tick immediately; starting returns early, so the dialog stays open.
        this.handler.post(this);
        return;
      }
      stopRecorder();
      if (!this.stopFailed && getActivity() instanceof EditorActivity) {
        EditorTasksKt.addRecording((EditorActivity) getActivity(), this.audioFile);
      }
    } catch (Exception e) {
      e.printStackTrace();
      stopRecorder();
    }
    dialog.dismiss();
  }

  /** Cancel: the recording stops and its file is dropped. */
  public final void cancelRecording() {
    stopRecorder();
    if (this.audioFile != null) {
      this.audioFile.delete();
    }
    this.closeDialog();
  }

  /**
   * Can run with no recorder: it clears the flags and the tick and only closes the stream if one
   * exists.
   */
  private void stopRecorder() {
    this.recording = false;
    if (this.handler != null) {
      this.handler.removeCallbacks(this);
    }
    MediaRecorder mediaRecorder = this.recorder;
    // The field is cleared before stopping, so the next toggleRecording call starts a fresh
    // recording even if stop throws.
    this.recorder = null;
    this.stopFailed = false;
    try {
      if (mediaRecorder != null) {
        try {
          mediaRecorder.stop();
        } finally {
          // release runs in finally, so the recorder is released even when stop throws.
          mediaRecorder.release();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      this.stopFailed = true;
    }
    try {
      if (this.outputStream != null) {
        this.outputStream.close();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
