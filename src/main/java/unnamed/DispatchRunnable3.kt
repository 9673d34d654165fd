/*
 * Packs a deferred action into a Runnable: target and argument are held untyped, and kind picks
 * which action run performs and which types the two values are cast to. Most kinds forward
 * straight to a library or client method; the others report a host lookup error, drive the editor
 * screen, apply a playback state update, or finish pending layout and request work. A value that
 * does not match the types its kind expects fails with ClassCastException inside run. Kinds 0 to
 * 28 are matched one by one, and any other value sends a playback state event to the
 * MetricsReporter.
 */
package unnamed

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.res.Configuration
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.preference.PreferenceManager
import android.widget.LinearLayout
import androidx.lifecycle.DispatchQueue
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.button.MaterialButton
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.OnProgressListener
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.bundle.BundleMetadata
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.util.ExponentialBackoff
import com.google.firebase.messaging.ImageDownload
import com.bridaren.app.EditorActivity
import com.bridaren.app.custom.LollipopFixedWebView
import com.bridaren.app.gson.EditorStatesGson
import java.io.IOException
import java.util.ArrayList

class DispatchRunnable3(@JvmField val target: Any?, @JvmField val argument: Any?, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        when (kind) {
            0.toByte() -> DispatchQueue.runDispatched(target as DispatchQueue, argument as Runnable)
            1.toByte() -> {
                val component = target as ResolveCallback
                val response = argument as Response2
                (component.listener as ResolutionListener).onResult(response)
            }
            // Kind 2 turns a host lookup IOException into a failed result for the listener: an
            // UNRESOLVED status naming the host, with the exception as cause and no value.
            2.toByte() -> {
                val component = target as ResolveCallback
                val component2 = argument as IOException
                val listener = component.listener as ResolutionListener
                val builder = Response2.newBuilder()
                val status = ResultStatus.UNRESOLVED.withDescription("Unable to resolve host " + (component.resolver as HostResolver).host).withCause(component2)
                val statusOr = StatusOrValue(status, null)
                // The check throws if the status is OK, since a result built from an error must
                // carry a failing status.
                Checks.checkArgument(status, "cannot use OK status: %s", !status.isOk())
                builder.result = statusOr
                // The response takes the attributes and config the fresh builder holds, so only
                // the result is set by this code.
                listener.onResult(Response2(statusOr, builder.attributes as ResultAttributes, builder.config as ResultConfig))
            }
            // Kind 3 puts the editor in focus: it marks the focus state, focuses the web view, and
            // tells the page to place the cursor at the start.
            3.toByte() -> {
                val component = target as EditorActivity
                val webView = argument as LollipopFixedWebView
                (component.editorFocusState as SnapshotState).setValue(true)
                webView.requestFocus()
                webView.loadUrl("javascript:window.commands.requestFocusAt('start');")
                // The soft keyboard is shown only when the configuration reports no hardware
                // keyboard.
                if (webView.context.resources.configuration.keyboard == Configuration.KEYBOARD_NOKEYS) {
                    AppUtils.showKeyboard(webView, component.window)
                }
                // Location is requested only when all three hold: the activity may use location,
                // the auto_location preference is on (true when never set), and location is
                // enabled for the entry.
                if (StringUtils.canUseLocation(component) && PreferenceManager.getDefaultSharedPreferences(component).getBoolean("auto_location", true)) {
                    if (component.editorPreText.locationEnabled) {
                        component.requestLocation()
                    }
                }
            }
            4.toByte() -> {
                val shortcut = target as String
                val component = argument as EditorActivity
                // Only the mod-s shortcut is handled, saving the entry with false; any other
                // string does nothing.
                if (shortcut == "mod-s") {
                    component.saveEntry(false)
                }
            }
            // Kind 5 copies the editor's active formatting states into NewEditorFlags and
            // recomputes which actions are enabled from them.
            5.toByte() -> {
                val component = target as EditorActivity
                val states = argument as EditorStatesGson.ActiveStates
                (component.activeStates as SnapshotState).setValue(states)
                val heading = states.heading
                NewEditorFlags.defaultHeadingState = heading
                NewEditorFlags.blockquote = states.blockquote
                NewEditorFlags.codeBlock = states.codeBlock
                NewEditorFlags.bulletList = states.bulletList
                NewEditorFlags.orderedList = states.orderedList
                NewEditorFlags.taskList = states.taskList
                NewEditorFlags.table = states.table
                NewEditorFlags.codeBlock = states.codeBlock
                val c0 = component.actionStates as SnapshotState
                val value = c0.getValue() as EditorStatesGson.ActionStates
                // Example: inside a table with no code block, the two code-block slots are true,
                // while the remaining four are all false because each of them requires that no
                // table is active.
                val codeBlockOff = !NewEditorFlags.codeBlock
                // The first four states keep their current values
                c0.setValue(value.copy(value.component1(), value.component2(), value.component3(), value.component4(), codeBlockOff, codeBlockOff,
                        !NewEditorFlags.anyListEnabled() && !NewEditorFlags.blockquote && !NewEditorFlags.codeBlock && !NewEditorFlags.table,
                        !NewEditorFlags.codeBlock && !NewEditorFlags.table && !NewEditorFlags.blockquote,
                        !NewEditorFlags.defaultHeadingState.active && !NewEditorFlags.anyListEnabled() && !NewEditorFlags.codeBlock && !NewEditorFlags.table,
                        !NewEditorFlags.defaultHeadingState.active && !NewEditorFlags.anyListEnabled() && !NewEditorFlags.blockquote && !NewEditorFlags.codeBlock && !NewEditorFlags.table))
            }
            // Kind 6 applies a playback state update only once every acknowledgement it waits for
            // has arrived: acks are subtracted from pendingAcks, and nothing below runs until the
            // count is 0.
            6.toByte() -> {
                val player = target as PlayerCore
                val update = argument as PlaybackUpdate
                player.pendingAcks -= update.acks
                val remaining = player.pendingAcks
                // A reason from any update in the batch is kept and marks a discontinuity as
                // pending, so it survives updates that arrive before the count reaches 0.
                if (update.hasReason) {
                    player.pendingReason = update.reason
                    player.hasPendingDiscontinuity = true
                }
                if (remaining == 0) {
                    val newState = update.state as PlaybackState
                    val timeline = newState.timeline
                    // playbackState still holds the previous state here; it is replaced only by
                    // updatePlayback at the end.
                    val wasEmpty = player.playbackState.timeline.isEmpty()
                    var windowIndex = -1
                    var positionUs = -9223372036854775807L
                    var discontinuity = true
                    // When the timeline goes from non-empty to empty, the masking index and
                    // position are reset to -1 and 0.
                    if (!wasEmpty && timeline.isEmpty()) {
                        player.maskingIndex = -1
                        player.maskingPositionMs = 0L
                    }
                    // A non-empty timeline must be a CompositeTimeline with one child per source
                    // holder, or the check throws; holder i receives child i.
                    if (!timeline.isEmpty()) {
                        val timelines = (timeline as CompositeTimeline).timelines.asList()
                        Checks.checkState(timelines.size == player.sourceHolders.size)
                        for (i in timelines.indices) {
                            (player.sourceHolders[i] as SourceHolder).timeline = timelines[i]
                        }
                    }
                    if (player.hasPendingDiscontinuity) {
                        val bothEmpty = newState.timeline.isEmpty() && player.playbackState.timeline.isEmpty()
                        val samePeriod = newState.periodKey.matches(player.playbackState.periodKey)
                        val samePosition = newState.positionUs == player.playbackState.lastPositionUs
                        // No discontinuity is reported when both timelines are empty, or when the
                        // period key matches and the position is unchanged.
                        if (bothEmpty || samePeriod && samePosition) {
                            discontinuity = false
                        }
                        if (discontinuity) {
                            windowIndex = player.currentIndex()
                            // For a period that is not an ad in a non-empty timeline, getPeriod
                            // fills player.period and its offset is added: a state position of
                            // 5000000 with an offset of 2000000 gives 7000000.
                            if (!timeline.isEmpty() && !newState.periodKey.isAd()) {
                                val periodKey = newState.periodKey
                                val statePositionUs = newState.positionUs
                                val uid = periodKey.uid
                                val period = player.period
                                timeline.getPeriod(uid, period)
                                positionUs = statePositionUs + period.offsetUs
                            } else {
                                positionUs = newState.positionUs
                            }
                        }
                    } else {
                        // Without a pending discontinuity, position and window index keep their
                        // initial values and no discontinuity is passed on.
                        positionUs = -9223372036854775807L
                        discontinuity = false
                    }
                    // Cleared for the next batch of updates, while pendingReason stays as it is
                    // and is passed along.
                    player.hasPendingDiscontinuity = false
                    player.updatePlayback(newState, 1, discontinuity, player.pendingReason, positionUs, windowIndex, false)
                }
            }
            // Kinds 7 to 14 forward target and argument to library or client methods; kind 13
            // passes them in reversed order.
            7.toByte() -> ExponentialBackoff.runBackoff(target as ExponentialBackoff, argument as Runnable)
            8.toByte() -> FacebookSdk.runForApplication(target as Context, argument as String)
            9.toByte() -> FetchedAppSettingsManager.notifySettingsFetched(target as FetchedAppSettingsManager.FetchedAppSettingsCallback, argument as FetchedAppSettings)
            10.toByte() -> FirebaseFirestore.completeSource(target as FirebaseFirestore, argument as TaskCompletionSource<*>)
            11.toByte() -> FirestoreClient.completeTask(target as FirestoreClient, argument as TaskCompletionSource<*>)
            12.toByte() -> FirestoreClient.onUserChanged(target as FirestoreClient, argument as User)
            13.toByte() -> {
                val client = target as FirestoreClient
                FirestoreClient.processBatch(argument as List<*>, client)
            }
            14.toByte() -> GraphRequest.Companion.notifyCallbacks(target as ArrayList<*>, argument as GraphRequestBatch)
            15.toByte() -> (target as EventSink).accept(argument as SinkEvent)
            // Kind 16 requires the requests to be prepared, drops the pending id, and refreshes
            // only when a listener is attached.
            16.toByte() -> {
                val requests = target as PendingRequests
                val id = argument as String
                Checks.checkState(requests.prepared)
                requests.pending.remove(id)
                if (requests.listener != null) {
                    requests.refresh(-9223372036854775807L)
                }
            }
            // Kind 17 reloads the playlist for the request's uri only if the tracker's state has
            // an entry for it; an unknown uri is ignored.
            17.toByte() -> {
                val callback = target as PlaylistRefreshCallback
                val request = argument as PlaylistRequest
                val trackerRef = callback.trackerRef
                val uri = request.uri
                val entry = (trackerRef.target as PlaylistTracker).state.playlists.get(uri) as PlaylistEntry?
                if (entry != null) {
                    entry.reload(true, uri)
                }
            }
            18.toByte() -> ImageDownload.downloadInto(target as ImageDownload, argument as TaskCompletionSource<*>)
            19.toByte() -> InAppPurchaseBillingClientWrapperV8Plus.queryPurchases(target as InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResultCallback, argument as InAppPurchaseUtils.IAPProductType)
            20.toByte() -> {
                val component: JobService = target as JobInfoSchedulerService
                // Passing false tells the job scheduler not to reschedule the finished job.
                component.jobFinished(argument as JobParameters, false)
            }
            21.toByte() -> LoadBundleTask.notifyProgress(target as LoadBundleTask, argument as OnProgressListener)
            22.toByte() -> LocalStore.saveBundle(target as LocalStore, argument as BundleMetadata)
            23.toByte() -> LocalStore.runOperation(target as LocalStore, argument as StoreOperation)
            // Kind 24 runs the passed Runnable first, then applies layout params held back on the
            // button, and requests layout in every case.
            24.toByte() -> {
                val component = target as MaterialButton
                (argument as Runnable).run()
                // Apply the layout params that were held back, then clear them
                val params: LinearLayout.LayoutParams? = component.pendingLayoutParams
                if (params != null) {
                    component.setLayoutParams(params)
                    component.pendingLayoutParams = null
                    component.pendingWeight = -2.14748365E9f
                }
                component.requestLayout()
            }
            // Kinds 25 to 28, and any kind not matched above, each pass one media metrics event to
            // the matching MetricsReporter method.
            25.toByte() -> (target as MetricsReporter).reportTrackChange(argument as TrackChangeEvent)
            26.toByte() -> (target as MetricsReporter).reportNetworkEvent(argument as NetworkEvent)
            27.toByte() -> (target as MetricsReporter).reportPlaybackError(argument as PlaybackErrorEvent)
            28.toByte() -> (target as MetricsReporter).reportPlaybackMetrics(argument as PlaybackMetrics)
            else -> (target as MetricsReporter).reportPlaybackState(argument as PlaybackStateEvent)
        }
    }
}
