/*
 * Bundles many unrelated deferred jobs into one Runnable: the kind byte picks a branch in run,
 * which casts target to the type that branch expects and performs one step. The steps include
 * draining a reference queue, replaying a touch event, closing a socket sink, auto-scrolling a
 * list, pushing editor state into a WebView, fading a scrollbar, and advancing channel, transport
 * and stream state. Branches 1, 3 and 12 unpost or repost this same instance, so those jobs keep
 * the Runnable's identity across runs. The tracker constructor always yields kind 7, and the
 * status passed to it isn't kept.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bridaren.app.EditorActivity;
import com.bridaren.app.R;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.net.Socket;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DispatchTask3 implements Runnable {
    public final byte kind;

    public final Object target;

    public DispatchTask3(ShutdownTracker tracker, ShutdownStatus status) {
        this.kind = 7;
        this.target = tracker;
    }

    public DispatchTask3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0 -> {
                EmojiMetadataRepo repo = (EmojiMetadataRepo) target;

                // Blocks on the queue and hands each dequeued reference to removeStale. An
                // interrupt sets the thread's interrupt flag again and the outer loop resumes, so
                // this branch never returns.
                while (true) {
                    try {
                        while (true) {
                            repo.removeStale((StaleReference) ((ReferenceQueue) repo.queue).remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 1 -> {
                Listener3 listener = (Listener3) target;
                // Unposts any pending run of this same runnable, so one posting leads to at most
                // one replay.
                listener.removeCallbacks(this);
                MotionEvent event = listener.lastEvent;
                if(event == null) return;
                int actionMasked = event.getActionMasked();
                // No replay follows a hover exit (10) or up (1).
                if(actionMasked == 10 || actionMasked == 1) return;

                // Maps the last real action to the one replayed: hover move (7) and hover enter
                // (9) replay as hover move, scroll (8) and anything else as move (2).
                int action;
                if(actionMasked != 7) {
                    if(actionMasked == 8) {
                        action = 2;

                    } else if(actionMasked == 9) {
                        action = 7;

                    } else {
                        action = 2;
                    }
                } else {
                    action = 7;
                }

                listener.dispatchTouch(event, action, listener.lastLocation, false);
                return;

            }
            case 2 -> {
                BufferedSocketSink socketSink = (BufferedSocketSink) target;
                SocketTransport transport = socketSink.transport;

                // Flushing the buffered bytes, closing the sink and closing the socket each have
                // their own try. An IOException in one is reported to the transport, and the later
                // steps still run.
                try {
                    ByteSink sink = socketSink.sink;
                    if (sink != null) {
                        SegmentBuffer buffer = socketSink.buffer;
                        long size = buffer.size;
                        if (size > 0L) {
                            sink.write(buffer, size);
                        }
                    }
                } catch (IOException e) {
                    transport.onException(e);
                }

                try {
                    ByteSink sink = socketSink.sink;
                    if (sink != null) {
                        sink.close();
                    }
                } catch (IOException e) {
                    transport.onException(e);
                }

                try {
                    Socket socket = socketSink.socket;
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException e) {
                    transport.onException(e);
                }

            }
            case 3 -> {
                ListFlingScroller scroller = (ListFlingScroller) target;
                PopupListView list = scroller.listView;
                FadeCurve curve = scroller.scrollState;
                // When running is false nothing is done and nothing is reposted, which ends the
                // scroll loop.
                if (scroller.running) {
                    // The first run after a start resets the curve: startTime and fadeOutMillis
                    // take the current time and fadeOutAlpha becomes 0.5. fadeOutStart is set to
                    // -1 so the end test below is skipped.
                    if (scroller.startPending) {
                        scroller.startPending = false;
                        long now = curve.startTime = AnimationUtils.currentAnimationTimeMillis();
                        curve.fadeOutStart = -1L;
                        curve.fadeOutMillis = now;
                        curve.fadeOutAlpha = 0.5F;
                    }

                    // Clears running and stops once fadeOutStart is set and fadeOutDuration has
                    // passed since it, or when the list can't scroll any further.
                    if ((curve.fadeOutStart > 0L && AnimationUtils.currentAnimationTimeMillis() > curve.fadeOutStart + curve.fadeOutDuration) || !scroller.canScrollList()) {
                        scroller.running = false;
                        return;
                    }

                    // Delivers a single cancel event (action 3) to the list the first time through
                    // after touchCancelPending is set, and recycles it right after.
                    if (scroller.touchCancelPending) {
                        scroller.touchCancelPending = false;
                        long now = SystemClock.uptimeMillis();
                        MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                        list.onTouchEvent(cancel);
                        cancel.recycle();
                    }

                    // A fadeOutMillis of 0 means the start step above never ran.
                    if (curve.fadeOutMillis == 0) {
                        Preconditions3.fail("Cannot compute scroll delta before calling start()");
                    } else {
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float alpha = curve.alphaAt(now);
                        long elapsed = now - curve.fadeOutMillis;
                        curve.fadeOutMillis = now;
                        // Delta is the elapsed ms times 4a−4a² times endAlpha, where a is
                        // alphaAt(now). The middle factor is 0 at a=0 and a=1 and peaks at 1 for
                        // a=0.5, so 16 ms at a=0.5 with endAlpha 10 scrolls by 160. The int cast
                        // truncates toward zero.
                        int delta = (int) (elapsed * (alpha * 4.0F + -4.0F * alpha * alpha) * curve.endAlpha);
                        scroller.listViewCopy.scrollListBy(delta);
                        WeakHashMap viewMap = ViewSupport.viewMap;
                        // Reposts itself for the next animation frame, and this goes on until one
                        // of the checks above returns.
                        list.postOnAnimation(this);
                    }
                }
            }
            case 4 -> {
                AppViewModel viewModel = ((ViewModelHolder) target).viewModel;
                // Creates the store only when none exists, so repeated runs keep the first one.
                if (viewModel.store == null) {
                    viewModel.store = (new EmptyPlaceholder2());
                }
            }
            case 5 -> {
                SettleTracker tracker = (SettleTracker) target;
                // pending is cleared first. While the drag helper is still settling, settleTo is
                // called again with the same target state.
                tracker.pending = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
                DragHelper dragHelper = behavior.Q;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleTo(tracker.targetState);

                } else if (behavior.P == 2) {
                    behavior.M(tracker.targetState);
                }
            }
            case 6 -> {
                BufferedCallListener listener = (BufferedCallListener) target;
                // onReady is skipped once a failure has been recorded. A throw from the delegate
                // records UNKNOWN with that cause and cancels the call, so later runs of this
                // branch stay silent.
                if (listener.failure == null) {
                    try {
                        listener.delegate.onReady();
                    } catch (Throwable e) {
                        listener.failure = ShutdownStatus.UNKNOWN.withCause(e).withDescription("Failed to call onReady.");
                        listener.call.cancel("Failed to call onReady.", e);
                    }
                }

            }
            case 7 -> {
                ShutdownTracker tracker = (ShutdownTracker) target;
                // Requires the owning channel's shutdown flag to be set already; otherwise
                // checkState fails with the given message.
                Preconditions2.checkState(((ManagedChannelCore) tracker.owner.channel).shutdown.get(), "Channel must have been shut down");

            }
            case 8 -> {
                DeferredDispatcher dispatcher = (DeferredDispatcher) target;
                dispatcher.delegate.onReady();
            }
            case 9 -> {
                androidx.fragment.app.i dialogFragment = (androidx.fragment.app.i) target;
                dialogFragment.d.onDismiss(dialogFragment.B);
            }
            case 10 -> {
                PopupListView list = (PopupListView) target;
                list.hoverRunnable = null;
                list.drawableStateChanged();
            }
            case 11 -> {
                DeferredRefresher refresher = (DeferredRefresher) target;
                refresher.refresh();
            }
            case 12 -> {
                EditorActivity editor = (EditorActivity) target;
                WebView webView = editor.webView;
                if (webView != null) {
                    StringBuilder script = new StringBuilder();
                    script.append("javascript:window.commands.content('");
                    script.append(escapeJsString(editor.editorContent));
                    script.append("', '");
                    script.append(escapeJsString(editor.editorMode));
                    script.append("');");
                    webView.loadUrl(script.toString());
                }

                // Reposts itself after syncDelayMillis even when webView is null, so the push
                // repeats on each delay whether or not a WebView exists.
                editor.handler.postDelayed(this, editor.syncDelayMillis);
            }
            case 13 -> {
                ScrollbarFader fader = (ScrollbarFader) target;
                ValueAnimator animator = fader.fadeAnimator;
                byte state = fader.animationState;
                // State 1 cancels the running animation first, state 2 starts the fade directly,
                // and any other state leaves the fader alone.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }

                fader.animationState = 3;
                // Fades from the current animated value down to 0 over 500 ms. getAnimatedValue
                // must already hold a Float, or the cast fails.
                animator.setFloatValues(new float[]{((Float) animator.getAnimatedValue()).floatValue(), 0.0F});
                animator.setDuration(500L);
                animator.start();
            }
            case 14 -> {
                FingerprintPromptFragment fragment = (FingerprintPromptFragment) target;
                Context context = fragment.getContext();
                // Without a context the message string can't be loaded, so the reset is skipped
                // with a warning.
                if (context != null) {
                    fragment.viewModel.setIntValue(1);
                    AppViewModel viewModel = fragment.viewModel;
                    String message = context.getString(R.string.fingerprint_dialog_touch_sensor);
                    MutableLiveData liveData = viewModel.messageLiveData;
                    if (liveData == null) {
                        liveData = new MutableLiveData<>();
                        viewModel.messageLiveData = liveData;
                    }

                    AppViewModel.setValueOnMain(liveData, message);

                } else {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                }
            }
            case 15 -> {
                androidx.fragment.app.h controller = (androidx.fragment.app.h) target;
                if (!controller.b.isEmpty()) {
                    controller.e();

                }
            }
            case 16 -> {
                androidx.fragment.app.b0 manager = (androidx.fragment.app.b0) target;
                manager.A(true);
            }
            case 17 -> {
                PendingUpdater updater = (PendingUpdater) target;
                updater.updateScheduled = false;
                updater.update();
            }
            case 18 -> {
                TransportImpl subchannel = (TransportImpl) ((AddressUpdateTask) target).subchannel;
                ManagedTransport transport = subchannel.shutdownTransport;
                // The pending task and transport fields are cleared before shutdown is called, so
                // the subchannel no longer refers to the transport being closed.
                subchannel.shutdownTask = null;
                subchannel.shutdownTransport = null;
                transport.shutdown(ShutdownStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));


            }
            case 19 -> {
                ScheduledAction action = (ScheduledAction) target;
                action.perform();
            }
            case 20 -> {
                ManagedChannelCore channel = ((ChannelCallbackTask) target).channel;
                Logger logger = ManagedChannelCore.logger;
                // Drains the sync context first; the resolver is refreshed only if it has been
                // started.
                channel.syncContext.drain();
                if (channel.resolverStarted) {
                    channel.nameResolver.refresh();
                }

            }
            case 21 -> {
                TransportImpl subchannel = ((SubchannelHandle) target).subchannel;
                ShutdownStatus status = ManagedChannelCore.SHUTDOWN_STATUS;
                subchannel.executor.execute(new SubchannelCommand(subchannel, status, (byte) 0));

            }
            case 22 -> {
                KeepAliveIncreaser increaser = (KeepAliveIncreaser) target;
                long current = increaser.currentNanos;
                // Doubles the keepalive time, e.g. 10,000,000,000 ns becomes 20,000,000,000, and
                // if doubling overflows to a negative value, max keeps current. The compareAndSet
                // succeeds only if the setting still equals currentNanos, and only then is the
                // increase logged.
                long increased = Math.max((long)2 * current, current);
                if (((KeepAliveSetting) increaser.setting).timeNanos.compareAndSet(current, increased)) {
                    Level level = Level.WARNING;
                    Object[] params = new Object[]{"keepalive time nanos", increased};
                    KeepAliveSetting.logger.log(level, "Increased {0} to {1}", params);
                }

            }
            case 23 -> {
                SocketTransport transport = (SocketTransport) target;
                // Under the lock the stream limit is lifted and no stream may be pending yet; the
                // start task is then handed to the executor outside the lock.
                synchronized(transport.lock) {
                    transport.maxConcurrentStreams = Integer.MAX_VALUE;
                    Preconditions2.checkState(transport.pendingStreams.isEmpty(), "Pending streams detected during transport start. RPCs should not be started before transport is ready.");
                }

                transport.executor.execute(transport.startTask);

            }
            case 24 -> {
                ViewGroup list = ((ListFocusHelper) target).list;
                list.focusableViewAvailable(list);
            }
            case 25 -> {
                PreferenceListAdapter adapter = (PreferenceListAdapter) target;
                adapter.syncPreferences();

            }
            case 26 -> {
                QueuedCallback callback = (QueuedCallback) target;
                callback.dispatcher.dispatch(callback);
            }
            case 27 -> {
                RetryingStream stream = ((CloseListenerTask) target).stream;
                // listenerClosed is set before closed is delivered, so branch 28 won't call
                // onReady afterwards. savedClose supplies status, progress and trailers in that
                // order.
                stream.listenerClosed = true;
                StreamListener listener = stream.listener;
                ValueTriple savedClose = stream.savedClose;
                listener.closed((ShutdownStatus) savedClose.first, (RpcProgress) savedClose.second, (TrailerMetadata) savedClose.third);
            }
            case 28 -> {
                RetryingStream stream = (RetryingStream) target;
                if (!stream.listenerClosed) {
                    stream.listener.onReady();
                }
            }
            default -> {
                // Any kind not listed above drains the given retry attempt on its stream.
                ShutdownRunnable runnable = (ShutdownRunnable) target;
                RetryingStream stream = (RetryingStream) ((StreamHolder) runnable.holder).stream;
                RetryAttempt attempt = (RetryAttempt) runnable.attempt;
                stream.drain(attempt);
            }
        }

    }

    private static String escapeJsString(Object value) {
        String text = String.valueOf(value);
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>'
                    || c < 0x20 || c == '\u2028' || c == '\u2029') {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
