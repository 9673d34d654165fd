/*
 * Connects a PlayerControlView to its player: player events refresh the matching parts of the
 * view, button clicks become player commands or settings popups, and dismissing a popup can
 * restart the controls timeout. Each click first checks for a player and resets the timeout.
 * Player actions then run only when the player reports the matching command as available. Shuffle
 * is changed by writing the player's field directly, messaging its internal player and notifying
 * listeners.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class PlayerControlsClickHandler implements PlayerListener, View.OnClickListener, PopupWindow.OnDismissListener {
    public final PlayerControlView playerView;

    public PlayerControlsClickHandler(PlayerControlView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onEvents(PlayerEvents events) {
        // Each update runs when the event set holds any of its codes; code 13 appears in every
        // group, so it refreshes all parts.
        boolean updatePlayPause = events.containsAny(4, 5, 13);
        PlayerControlView view = this.playerView;
        if (updatePlayPause) {
            view.updatePlayPauseButton();
        }
        if (events.containsAny(4, 5, 7, 13)) {
            view.updateNavigation();
        }
        if (events.containsAny(8, 13)) {
            view.updateRepeatModeButton();
        }
        if (events.containsAny(9, 13)) {
            view.updateShuffleButton();
        }
        if (events.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            view.updateTimeline();
        }
        if (events.containsAny(11, 0, 13)) {
            view.updateProgress();
        }
        if (events.containsAny(12, 13)) {
            view.updateCaptions();
        }
        if (events.containsAny(2, 13)) {
            view.updateTracks();
        }
    }

    @Override
    public final void onClick(View view) {
        PlayerControlView playerView = this.playerView;
        ImageView artworkView = playerView.artworkView;
        View fullscreenButton = playerView.fullscreenButton;
        View settingsButton = playerView.settingsButton;
        View subtitleButton = playerView.subtitleButton;
        ControlsTimeout controlsTimeout = playerView.controlsTimeout;
        Player player = playerView.player;
        // With no player attached, every click is ignored, including the popup buttons.
        if (player != null) {
            // The timeout is reset on each click; the popup branches then cancel it so the
            // controls stay up while the popup is open.
            controlsTimeout.reset();
            if (playerView.nextButton == view) {
                AudioSessionTask task = (AudioSessionTask) player;
                // If a command is unavailable, the branch falls through and the click does
                // nothing.
                if (task.isCommandAvailable(9)) {
                    task.seekToNextItem();
                    return;
                }
            } else if (playerView.previousButton == view) {
                AudioSessionTask task = (AudioSessionTask) player;
                if (task.isCommandAvailable(7)) {
                    task.seekToPreviousItem();
                    return;
                }
            } else if (playerView.fastForwardButton == view) {
                AudioSessionTask task = (AudioSessionTask) player;
                // Clamps the target to the duration unless the duration equals that constant, and
                // never below 0. For example, position 58000, increment 15000 and duration 60000
                // seek to 60000.
                if (task.getPlaybackState() != 4 && task.isCommandAvailable(12)) {
                    task.commitPendingChanges();
                    long increment = task.forwardIncrementMs;
                    long target = task.getCurrentPosition() + increment;
                    long duration = task.getDuration();
                    task.seekTo(Math.max(duration != -9223372036854775807L ? Math.min(target, duration) : target, 0L), false, task.getSeekSource());
                    return;
                }
            } else if (playerView.rewindButton == view) {
                AudioSessionTask task = (AudioSessionTask) player;
                if (task.isCommandAvailable(11)) {
                    task.commitPendingChanges();
                    // The increment is negated after widening to long. For example, position 3000
                    // with a 10000 increment gives -7000, which the max clamps to 0.
                    long increment = -(long) task.rewindIncrementMs;
                    long target = task.getCurrentPosition() + increment;
                    long duration = task.getDuration();
                    task.seekTo(Math.max(duration != -9223372036854775807L ? Math.min(target, duration) : target, 0L), false, task.getSeekSource());
                    return;
                }
            } else if (playerView.playPauseButton == view) {
                // When PlayerUtils.shouldIgnore holds for the player and the pending flag, the
                // pending state is released instead of changing playback.
                if (PlayerUtils.shouldIgnore(player, playerView.pendingFlag)) {
                    PlayerUtils.releasePending(player);
                    return;
                }
                AudioSessionTask task = (AudioSessionTask) player;
                if (task.isCommandAvailable(1)) {
                    // Otherwise, with command 1 available, the click sets playWhenReady to false.
                    task.setPlayWhenReady(false);
                    return;
                }
            } else if (playerView.repeatButton == view) {
                AudioSessionTask task = (AudioSessionTask) player;
                if (task.isCommandAvailable(15)) {
                    task.commitPendingChanges();
                    int repeatMode = task.repeatMode;
                    int modeMask = playerView.repeatModeMask;
                    // Picks the next of the three repeat modes that the mask allows; mode 0 is always allowed.
                    for (int step = 1; step <= 2; step++) {
                        int candidate = (repeatMode + step) % 3;
                        // Tries the next mode, then the one after. For example, from mode 0 with
                        // mask 2, candidate 1 fails the mask bit 1 test and candidate 2 passes.
                        // When neither passes, the mode is set unchanged.
                        if (candidate == 0 || (candidate != 1 ? candidate == 2 && (modeMask & 2) != 0 : (modeMask & 1) != 0)) {
                            repeatMode = candidate;
                            break;
                        }
                    }
                    task.setRepeatMode(repeatMode);
                    return;
                }
            } else if (playerView.shuffleButton == view) {
                AudioSessionTask task = (AudioSessionTask) player;
                if (task.isCommandAvailable(14)) {
                    task.commitPendingChanges();
                    // The desired value is the inverse of the current flag, held as 0 or 1 so it
                    // can be sent as a message argument.
                    int enabled = !task.shuffleEnabled ? 1 : 0;
                    ListenerSet listeners = task.listeners;
                    task.commitPendingChanges();
                    // The field is updated first, then message 12 carries the value to the
                    // internal player, and listener event 9 is queued and flushed after
                    // notifyShuffleChanged.
                    if ((task.shuffleEnabled ? 1 : 0) != enabled) {
                        task.shuffleEnabled = enabled != 0;
                        task.internalPlayer.messageQueue.obtainMessage(12, enabled, 0).sendToTarget();
                        listeners.queueEvent(9, new BooleanActionConsumer(enabled != 0, (byte) 0));
                        task.notifyShuffleChanged();
                        listeners.flushEvents();
                        return;
                    }
                }
            } else {
                // Popup buttons stop the hide timeout and open their menu anchored at the clicked
                // view.
                if (subtitleButton == view) {
                    controlsTimeout.cancel();
                    playerView.showPopup(playerView.MENU_SUBTITLE, subtitleButton);
                    return;
                }
                if (settingsButton == view) {
                    controlsTimeout.cancel();
                    playerView.showPopup(playerView.MENU_SETTINGS, settingsButton);
                    return;
                }
                if (fullscreenButton == view) {
                    controlsTimeout.cancel();
                    playerView.showPopup(playerView.MENU_AUDIO, fullscreenButton);
                    return;
                }
                if (artworkView == view) {
                    controlsTimeout.cancel();
                    playerView.showPopup(playerView.MENU_SPEED, artworkView);
                }
            }
        }
    }

    @Override
    public final void onDismiss() {
        PlayerControlView playerView = this.playerView;
        // Restarts the hide timeout after a popup closes, but only when hideOnDismiss is set.
        if (playerView.hideOnDismiss) {
            playerView.controlsTimeout.reset();
        }
    }
}
