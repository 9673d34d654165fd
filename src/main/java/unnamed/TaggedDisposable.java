/*
 * Provides a single disposable handle whose kind byte decides how the held target is torn down
 * when dispose is called. Each kind casts the target to its own holder type and releases it, for
 * example by unregistering a launcher, dismissing a dialog and disposing its composition,
 * finishing an action mode, closing a held value, cancelling a job, clearing listeners or state,
 * or releasing a player. A kind paired with a target of another type makes dispose throw
 * ClassCastException.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

public final class TaggedDisposable implements DisposableHandle {
    public final byte kind;
    public final Object target;

    public TaggedDisposable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                JobHolder launcher = ((LauncherHolder) obj).launcher;
                // A launcher that was never set is reported through CacheUpdater.throwIllegalState
                // rather than skipped.
                if (launcher != null) {
                    launcher.unregister();
                } else {
                    CacheUpdater.throwIllegalState("Launcher has not been initialized");
                }
                return;
            case 1:
                DialogHolder dialogHolder = (DialogHolder) obj;
                dialogHolder.dismiss();
                dialogHolder.content.disposeComposition();
                return;
            case 2:
                AttachedView attachedView = (AttachedView) obj;
                attachedView.disposeComposition();
                ViewTreeLifecycleOwner.set(attachedView, null);
                attachedView.windowManager.removeViewImmediate(attachedView);
                return;
            case 3:
                ActionModeHolder holder = (ActionModeHolder) obj;
                LockedTask lockedTask = holder.task;
                // The callback is optional, while the task is always released. actionMode is set
                // to null, so a second dispose does not finish the action mode again.
                TaggedCallbackAdapter callback = (TaggedCallbackAdapter) lockedTask.callback;
                if (callback != null) {
                    callback.registerListener();
                }
                lockedTask.release();
                ActionMode actionMode = holder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                holder.actionMode = null;
                return;
            case 4:
                CloseableHolder closeableHolder = (CloseableHolder) obj;
                // Only a value currently held in the state is closed; the state keeps pointing at
                // it afterwards.
                CloseableValue closeableValue = (CloseableValue) ((MutableState) closeableHolder.state).getValue();
                if (closeableValue != null) {
                    closeableValue.close();
                }
                return;
            case 5:
                JobCanceller jobCanceller = ((FocusState) obj).job;
                // A holder with no job is left alone.
                if (jobCanceller != null) {
                    jobCanceller.cancel(null);
                    return;
                }
                return;
            case 6:
                ((DisposableOwner) obj).release();
                return;
            case 7:
                ScopedFlags flags = (ScopedFlags) obj;
                // Resets the flags to hidden, with no anchor and no content.
                Boolean bool = Boolean.FALSE;
                ((MutableState) flags.visible).setValue(bool);
                ((MutableState) flags.anchor).setValue(null);
                ((MutableState) flags.content).setValue(null);
                return;
            case 8:
                OnAttachListener listener = (OnAttachListener) obj;
                View view = listener.view;
                // The layout listener is removed only while it is marked attached, and the flag is
                // cleared so a repeated dispose does not remove it twice. The attach-state
                // listener is removed every time.
                if (listener.attached) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                    listener.attached = false;
                }
                view.removeOnAttachStateChangeListener(listener);
                return;
            case 9:
                ((ChildHolder) obj).callback = null;
                return;
            case 10:
                ContentSlot contentSlot = (ContentSlot) obj;
                NetworkMonitorState networkMonitorState = contentSlot.monitorState;
                if (networkMonitorState != null) {
                    // The monitor is deactivated before it is dropped from the slot.
                    networkMonitorState.active = false;
                }
                contentSlot.monitorState = null;
                return;
            case 11:
                ListenerHolder listenerHolder = (ListenerHolder) obj;
                // The holder is marked disposed and removed from its owner's list before the next
                // holder in its chain is released, and next is set to null afterwards.
                listenerHolder.disposed = true;
                listenerHolder.count = 0;
                listenerHolder.owner.listeners.remove(listenerHolder);
                ListenerHolder listenerHolder2 = listenerHolder.next;
                if (listenerHolder2 != null) {
                    listenerHolder2.release();
                }
                listenerHolder.next = null;
                return;
            case 12:
                EdgeToEdgeDialog edgeToEdgeDialog = (EdgeToEdgeDialog) obj;
                edgeToEdgeDialog.dismiss();
                edgeToEdgeDialog.dialogLayout.disposeComposition();
                return;
            case 13:
                ((AudioSessionTask) ((ExoPlayer) obj)).releasePlayer();
                return;
            case 14:
                ((ReleasableHolder) obj).release();
                return;
            case 15:
                ((Function1) obj).invoke(null);
                return;
            case 16:
                LoadingHolder loadingHolder = (LoadingHolder) obj;
                loadingHolder.hide();
                Boolean bool2 = Boolean.FALSE;
                ((MutableState) loadingHolder.state).setValue(bool2);
                return;
            default:
                ((AbstractBackend) (BackendHandle) obj).detach(null);
                return;
        }
    }
}
