/*
 * Routes platform audio-focus changes to one of three targets chosen by kind: 0 handles them here
 * on an AudioFocusManager, 1 passes them to PalNativeMovie, and any other kind passes them to
 * PalViewModel. For kind 0, each recognised change sets a manager state and, when a player control
 * is attached, posts message 33 to its handler with an argument that depends on the change.
 */
package unnamed;

import android.media.AudioManager;

import com.bridaren.app.composable.fragment.pal.PalNativeMovie;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
   /**
    * Decides how target is cast in onAudioFocusChange, so it must match the object given to the
    * constructor.
    */
   public final byte kind;
   public final Object target;

   public AudioFocusListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAudioFocusChange(int focusChange) {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         AudioFocusManager manager = (AudioFocusManager)target;
         manager.getClass();
         switch(focusChange) {
         case -3:
         case -2:
            // -3 (transient loss that may duck) and -2 (transient loss) share this branch: only -2
            // notifies the player, with argument 0, and sets state 3, while -3 sets state 4 with
            // no message.
            if (focusChange == -2) {
               PlaybackController transientController = manager.playerControl;
               if (transientController != null) {
                  transientController.handler.obtainMessage(33, 0, 0).sendToTarget();
               }

               manager.setState(3);
               return;
            }

            manager.setState(4);
            return;
         // Permanent loss notifies the player with -1 and gives up focus before setting state 1.
         case -1:
            PlaybackController lossController = manager.playerControl;
            if (lossController != null) {
               lossController.handler.obtainMessage(33, -1, 0).sendToTarget();
            }

            manager.abandonFocus();
            manager.setState(1);
            return;
         case 0:
         // Zero and any unlisted code only log a warning and leave the state unchanged.
         default:
            RecordEntryItem.warn(focusChange, "Unknown focus change type: ", "AudioFocusManager");
            return;
         case 1:
            manager.setState(2);
            PlaybackController gainController = manager.playerControl;
            if (gainController != null) {
               gainController.handler.obtainMessage(33, 1, 0).sendToTarget();
               return;
            }
         }

         return;
      case 1:
         PalNativeMovie.onAudioFocusChange((PalNativeMovie)target, focusChange);
         return;
      default:
         PalViewModel.onAudioFocusChange((PalViewModel)target, focusChange);
      }
   }
}
