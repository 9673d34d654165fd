package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridaren.app.R;
import com.bridaren.app.custom.AudioBarView;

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
  public boolean recording = false;
  public int elapsedMillis = 0;

  @Override
  public final void onPause() {
    super.onPause();
    // Stops recording and the timer tick while paused; onResume does not restart either.
    this.recording = false;
    this.handler.removeCallbacks(this);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Without microphone permission on return, the dialog closes.
    if (!PermissionUtils.hasPermission(this.requireContext(), "android.permission.RECORD_AUDIO")) {
      this.closeDialog();
    }
  }

  @Override
  public final Dialog createDialog() {
    Bundle args = this.getArguments();
    this.audioFile = (File)args.getSerializable("file");
    this.handler = new Handler();
    View view = LayoutInflater.from(this.requireContext()).inflate(R.layout.dialog_record, null);
    AudioBarView barView = (AudioBarView) view.findViewById(R.id.audioBar);
    this.audioBar = barView;
    barView.setColor(ThemeColors.resolveColor(barView, R.attr.colorPrimaryFixed));
    this.countUpView = (TextView) view.findViewById(R.id.countUp);
    this.countDownView = (TextView) view.findViewById(R.id.countDown);
    this.countUpView.setTypeface(FontLoader.getTypeface(this.requireContext().getAssets()));
    this.countDownView.setTypeface(FontLoader.getTypeface(this.requireContext().getAssets()));
    AlertBuilder builder = new ThemedAlertBuilder(this.requireContext(), 0).setView(view)
        .setPositiveButton(android.R.string.cancel, new PublishCallback(this, (byte)7));
    // Not cancelable by back or outside touch, so it ends only through the button.
    builder.params.cancelable = false;
    AppAlertDialog dialog = builder.create();
    dialog.setCanceledOnTouchOutside(false);
    ((FloatingActionButton) view.findViewById(R.id.record))
        .setOnClickListener(new ClickDispatcher(this, dialog, (byte)1));
    dialog.getButton(-1).setTypeface(FontLoader.getTypeface(this.requireContext().getAssets()));
    return dialog;
  }

  @Override
  public final void run() {
    TextView countUp = this.countUpView;
    // Ticks before the views exist do nothing and do not reschedule.
    if (countUp != null && this.countDownView != null) {
      Object[] remainingArgs = new Object[2];
      Object[] elapsedArgs = new Object[2];
      int elapsed = this.elapsedMillis;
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
      // At the limit recording stops, but the tick still reschedules and elapsed time keeps
      // rising, so remaining time goes negative.
      if (current >= 600000) {
        this.recording = false;
      }

      current += 1000;
      this.elapsedMillis = current;
      this.handler.postDelayed(this, 1000L);
    }
  }
}
