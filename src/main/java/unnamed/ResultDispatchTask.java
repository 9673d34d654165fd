/*
 * Bundles four jobs in one Runnable, reusing the receiver, argument and value fields with a
 * different meaning per kind. Kind 0 delivers an activity result to its registered callback or
 * parks it as pending; kind 1 reports an intent-sender failure as a result; kind 2 notifies
 * listener queues; any other kind launches a chart loader for a fragment.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.github.mikephil.charting.charts.LineChart;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/** Runs one of several small tasks, chosen by {@link #kind}. */
public final class ResultDispatchTask implements Runnable {
    public final byte kind;
    public final Object receiver;
    public final Object argument;
    public final int value;

    /**
     * Fixes kind to 3, which run handles in its default branch as the chart loader job.
     */
    public ResultDispatchTask(ChartHostFragment fragment, LineChart chart, int value) {
        this.kind = 3;
        this.receiver = fragment;
        this.argument = chart;
        this.value = value;
    }

    /**
     * Receiver and argument must match the types run casts to for the given kind, or run throws
     * ClassCastException.
     */
    public ResultDispatchTask(byte kind, int value, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object receiver = this.receiver;
        int value = this.value;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                ResultRegistry registry = (ComponentResultRegistry) receiver;
                Object result = ((ResultValue) argument).value;
                // Here value is the request code; a code with no registered key drops the result.
                String key = (String) registry.requestCodeToKey.get(Integer.valueOf(value));
                if (key != null) {
                    CallbackEntry entry = (CallbackEntry) registry.keyToCallback.get(key);
                    if ((entry != null ? entry.callback : null) != null) {
                        ResultCallback callback = entry.callback;
                        // Removing the key from launchedKeys allows delivery only once per launch;
                        // a key not marked as launched gets nothing.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onActivityResult(result);
                        }
                        return;
                    }
                    // Without a callback the result is kept as parsed, replacing any raw pending
                    // result under the same key.
                    registry.pendingResults.remove(key);
                    registry.parsedPendingResults.put(key, result);
                    return;
                }
                return;
            case 1:
                ResultRegistry senderRegistry = (ComponentResultRegistry) receiver;
                // Delivers result code 0 with an intent that carries the send exception as an
                // extra.
                senderRegistry.dispatchResult(value, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) argument));
                return;
            case 2:
                CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet) receiver;
                ListenerEvent event = (ListenerEvent) argument;
                // The copy-on-write set iterates over a snapshot, so queues added or removed by a
                // listener do not disturb this loop.
                Iterator it = copyOnWriteArraySet.iterator();
                while (it.hasNext()) {
                    CallbackQueue callbackQueue = (CallbackQueue) it.next();
                    if (!callbackQueue.released) {
                        // A value of -1 means there is no flag to record.
                        if (value != -1) {
                            callbackQueue.flags.add(value);
                        }
                        callbackQueue.needsIterationFinishedEvent = true;
                        event.invoke(callbackQueue.listener);
                    }
                }
                return;
            default:
                ChartHostFragment fragment = (ChartHostFragment) receiver;
                LineChart chart = (LineChart) argument;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                // Reads the shared default dispatcher; the value itself is not used.
                DispatcherBase defaultDispatcher = DispatcherDefaults.defaultDispatcher;
                // The loader runs on the main dispatcher within the fragment's lifecycle scope, so
                // it is cancelled when that lifecycle is destroyed.
                CoroutineLaunchers.launch(lifecycleScope, CoroutineDispatchers.main, null, new JournalChartLoader2(fragment, chart, value, null, (byte) 2), 2);
                return;
        }
    }
}
