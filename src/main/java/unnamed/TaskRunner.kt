/*
 * Runs one of many small deferred actions chosen by caseId, and each case casts its two untyped
 * arguments to the types it expects. Most cases perform a side effect and return Unit. Cases 6,
 * 11, 12, 17 and 21 return a computed value instead: a Boolean, a packed offset, a string or the
 * called function's result. An argument of the wrong type fails with ClassCastException at the
 * cast.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.viewModel.PalViewModel
import java.io.File
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import okhttp3.Dns
import okhttp3.internal.dns.StateMachineDnsCall

class TaskRunner(
    val arg1: Any?,
    val arg2: Any?,
    val caseId: Byte
) : Invokable {
    /**
     * Drops the scope and builds a runner for case 22, which opens a URL link annotation through
     * the handler.
     */
    constructor(scope: LinkScope, range: AnnotatedRange, handler: ImageConfigs) : this(range, handler, 22)

    override operator fun invoke(): Any? = when (caseId.toInt()) {
        0 -> {
            val vm = arg1 as PalViewModel
            val scrollTrigger = arg2 as IntStateHolder
            vm.loadCategory("my-inventory")
            // Bumps the counter so that each call writes a value different from the previous one.
            scrollTrigger.setIntValue(scrollTrigger.getIntValue() + 1)
            Unit
        }
        1 -> {
            val jumpLambda = arg1 as PendingAction
            val clearHighlight = arg2 as MutableStateHolder
            clearHighlight.value = null
            jumpLambda.run()
            Unit
        }
        2 -> {
            (arg1 as Function1<Any?, Unit>).invoke(arg2 as Any?)
            Unit
        }
        3 -> {
            (arg1 as PalViewModel).replay(arg2 as PalMessage)
            Unit
        }
        4 -> {
            (arg1 as Function1<Any?, Unit>).invoke(arg2 as PalMessage)
            Unit
        }
        5 -> {
            (arg1 as ImageConfigs).open(arg2 as String)
            Unit
        }
        6 -> {
            val lockState = arg1 as LockState
            val currentImageFile = arg2 as MutableStateHolder
            // Yields true only when an image file is set and the lock state is UNLOCK, and has no
            // side effect.
            currentImageFile.value as File? != null && lockState == LockState.UNLOCK
        }
        7 -> {
            val group = arg1 as HashGroup
            val map = arg2 as ComposeNodeOps
            var i = 0
            val ctrl = group.elements
            // size is the index of the last metadata word scanned, so the loop covers words 0
            // through metadata.size - 2 and does not run when there are fewer than two words.
            val size = group.metadata.size - 2
            // Each metadata word holds eight slot bytes; a byte below 128 marks an occupied slot
            if (size >= 0) {
                while (true) {
                    // Sets the top bit of each slot byte whose high bit is set and low bit is
                    // clear. A word where all eight bytes match equals the mask itself, holds no
                    // occupied slot and is skipped.
                    val g = group.metadata[i].inv() shl 7 and group.metadata[i] and -0x7f7f7f7f7f7f7f80
                    if (g != -9187201950435737472L) {
                        // The shift yields 1 only when i equals size, so the last word scans seven
                        // bytes and then ends the loop. For example, size 2 gives limits 8, 8 and
                        // 7 for i = 0, 1 and 2.
                        val limit = 8 - (i - size).inv().ushr(31)
                        for (j in 0 until limit) {
                            val tempG = group.metadata[i]
                            // The slot index is the word index times eight plus the byte position,
                            // so byte 3 of word 1 is element 11.
                            if ((tempG shr (j * 8) and 0xFFL) < 128L) map.recordValue(ctrl[(i shl 3) + j])
                        }
                        if (limit != 8) break
                    }
                    if (i == size) break
                    i++
                }
            }
            Unit
        }
        8 -> {
            (arg1 as Function1<Any?, Unit>).invoke(arg2 as String)
            Unit
        }
        9 -> {
            val file = arg1 as SyncApiGson.CountedFileGson
            val ref = arg2 as JournalSearch
            // The file name is URI-encoded into the search query, and a null name navigates
            // nowhere.
            file.name?.let { ref.navigate("media/search?type=imageType&query=${Uri.encode(it)}", "", -1L, "", "") }
            Unit
        }
        10 -> {
            val pos = arg1 as JournalRef
            pos.value = ComposeSemantics.resolve(arg2 as SemanticsEntry, SemanticsDefaults.key)
            Unit
        }
        11 -> {
            val top = arg1 as SelectionController
            val coordinates = (arg2 as MutableStateHolder).value as PackedSize
            // With no selection or no dragged handle, the fixed packed value is returned.
            // Otherwise the coordinates are adjusted at the dragged handle's end of the selection,
            // and a cursor handle throws.
            PackedOffset(top.currentSelection()?.let { annotatedString ->
                when (top.draggingHandle()) {
                    null -> 9205357640488583168L
                    SelectionHandle.SelectionStart -> CancellationHelper.adjustedCoordinates(top, coordinates.packedValue, annotatedString.start)
                    SelectionHandle.SelectionEnd -> CancellationHelper.adjustedCoordinates(top, coordinates.packedValue, annotatedString.end)
                    SelectionHandle.Cursor -> throw IllegalStateException("SelectionContainer does not support cursor")
                }
            } ?: 9205357640488583168L)
        }
        12 -> {
            val options = arg1 as Array<String>
            val index = (arg2 as ReadOnlyStateHolder).value as Int?
            val safeIndex = index ?: -1
            // A null index becomes -1, so null and any out-of-range index give an empty string.
            // For three options, index 3 gives "".
            if (safeIndex >= 0 && safeIndex < options.size) options[safeIndex] else ""
        }
        13 -> {
            (arg1 as Function1<Any?, Unit>).invoke((arg2 as ValueRef).value.toInt())
            Unit
        }
        14 -> {
            val constraint = arg1 as DispatchingLambda
            val connectivityManager = arg2 as ConnectivityManager
            // Removal and the emptiness check happen together under the registry lock. Whenever
            // the set is empty afterwards, the shared callback is unregistered, its pending and
            // last state are cleared and it is marked inactive.
            synchronized(NetworkCallbackRegistry.lock) {
                val callbacks = NetworkCallbackRegistry.callbacks
                callbacks.remove(constraint)
                if (callbacks.isEmpty()) {
                    LogWriter.get().debug(ConstraintTag.TAG, "NetworkRequestConstraintController unregister shared callback")
                    connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.networkCallback)
                    NetworkCallbackRegistry.pendingState = null
                    NetworkCallbackRegistry.lastState = null
                    NetworkCallbackRegistry.active = false
                }
            }
            Unit
        }
        15 -> {
            val newState = arg1 as Session
            val trigger = arg2 as SessionTracker
            // Nothing happens when the session is unchanged. Otherwise the listeners are updated
            // with the new session, and the current scope, if it has an owner, is removed from
            // that owner.
            if (newState != trigger.session) {
                ListUtils.update(trigger.listeners, SessionCallback(newState, 6.toByte()))
                val current = trigger.scope
                if (current != null) {
                    val parent = current.owner
                    if (parent != null) {
                        parent.removeScope(current, null)
                    }
                }
            }
            Unit
        }
        16 -> {
            val fn = arg1 as Invokable
            val con = arg2 as Session
            fn.invoke()
            // The session is completed only after the function returns, so if the function throws,
            // complete is not called.
            con.complete()
            Unit
        }
        17 -> StateMachineDnsCall.a(arg1 as Dns.Callback, arg2 as StateMachineDnsCall)
        18 -> {
            (arg1 as Function1<Any?, Unit>).invoke(arg2 as SnapshotStateList<*>)
            Unit
        }
        19 -> {
            val ctx = arg1 as Context
            val annotation = arg2 as TextClassification
            // The request code is the text's hash, or 0 when there is no text. FLAG_UPDATE_CURRENT
            // replaces the extras of an existing matching PendingIntent. On API 34 and later, the
            // intent is sent through sendWithOptions.
            val pending = PendingIntent.getActivity(
                ctx,
                annotation.text?.hashCode() ?: 0,
                annotation.intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            if (Build.VERSION.SDK_INT >= 34) PendingIntentSender.sendWithOptions(pending) else pending.send()
            Unit
        }
        20 -> {
            val scope = arg1 as TaskScope
            val emission = arg2 as Function1<Any?, Unit>
            CoroutineBuilders.launch(scope, null, StartMode.UNDISPATCHED, LaunchBlock(1.toByte(), null, emission), 1)
            Unit
        }
        21 -> {
            val manager = arg1 as FieldSelectionManager
            val size = (arg2 as MutableStateHolder).value as PackedSize
            // Clamps the drag position to the handle's line and centers it vertically on that line
            PackedOffset(run {
                val dragPosition = manager.currentDragPosition() ?: return@run 9205357640488583168L
                val mp1 = manager.transformedText()
                if (mp1?.text.isNullOrEmpty()) return@run 9205357640488583168L
                // The cursor and start handles both take the high 32 bits of the packed selection,
                // and the end handle takes the low 32 bits.
                val offset = when (manager.draggingHandleState.value as SelectionHandle?) {
                    SelectionHandle.Cursor -> {
                        val selection = manager.fieldValue().selection
                        (selection shr 32).toInt()
                    }
                    SelectionHandle.SelectionStart -> {
                        val selection = manager.fieldValue().selection
                        (selection shr 32).toInt()
                    }
                    SelectionHandle.SelectionEnd ->
                        (manager.fieldValue().selection and 0xFFFFFFFFL).toInt()
                    null -> return@run 9205357640488583168L
                }
                val fieldState = manager.state ?: return@run 9205357640488583168L
                val layout = fieldState.layoutResult() ?: return@run 9205357640488583168L
                val text = (manager.state ?: return@run 9205357640488583168L).delegate.text as StyledText?
                    ?: return@run 9205357640488583168L
                // The offset is mapped into transformed text and clamped to 0..length, so an
                // offset past the end lands on the last position.
                val matchSlice = manager.offsetMapping.originalToTransformed(offset)
                val trimmedSlice = matchSlice.coerceIn(0, text.text.length)
                val shapeX = Float.fromBits((layout.toInnerPosition(dragPosition.packedValue) shr 32).toInt())
                val result = layout.result
                val paragraphs = result.paragraphs
                val line = paragraphs.lineForOffset(trimmedSlice)
                val left = result.lineLeft(line)
                val right = result.lineRight(line)
                // Clamping between min and max works whichever of left and right is larger. For
                // example, a drag x of 150 on a line spanning 10 to 120 becomes 120.
                val finalX = shapeX.coerceIn(min(left, right), max(left, right))
                // The position is kept when size is zero or when the clamp moved x by no more than
                // half of size's high 32 bits read as an Int. Otherwise the fixed packed value is
                // returned.
                if (PackedSize.sameSize(size.packedValue, 0L) ||
                    !(abs(shapeX - finalX) > (size.packedValue shr 32).toInt() / 2)
                ) {
                    val lineX = paragraphs.lineTop(line)
                    val rightX = paragraphs.lineBottom(line)
                    // y is the line's vertical midpoint, so top 20 and bottom 40 give 30. The
                    // float bits of x and y are packed into the high and low halves.
                    val y = (rightX - lineX) / 2.0f + lineX
                    (finalX.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
                } else {
                    9205357640488583168L
                }
            })
        }
        22 -> {
            val range = arg1 as AnnotatedRange
            val handler = arg2 as ImageConfigs
            val tag = range.item
            if (tag is UrlLinkAnnotation) {
                // Only URL link annotations are opened, and an IllegalArgumentException from the
                // handler is ignored.
                try { handler.open(tag.url) } catch (e: IllegalArgumentException) { }
            }
            Unit
        }
        23 -> {
            val entries = arg1 as List<*>
            val cont = arg2 as Context
            (CollectionUtils.entryOrNull(entries) as PlaceEntry?)?.location()?.let { gps ->
                val lat = gps.first; val lng = gps.second
                // Locale.US keeps a dot as the decimal separator whatever the device locale, and
                // %.4f rounds, so latitude 48.85661 becomes 48.8566.
                val geoUri = Uri.parse(String.format(Locale.US, "geo:%.4f,%.4f?z=19", lat, lng))
                val mapsIntent = Intent(Intent.ACTION_VIEW, geoUri).apply { setPackage("com.google.android.apps.maps") }
                // The maps app package is used when it resolves, and a failure to start it is only
                // printed. Otherwise the coordinates open as a web maps search URL.
                if (mapsIntent.resolveActivity(cont.packageManager) != null) {
                    try { cont.startActivity(mapsIntent) } catch (e: Exception) { e.printStackTrace() }
                } else {
                    JournalUtils.openUrl(cont, String.format(Locale.US, "https://www.google.com/maps/search/?api=1&query=%.4f,%.4f", lat, lng))
                }
            }
            Unit
        }
        24 -> {
            val cont = arg1 as Context
            val save = arg2 as Invokable
            JournalUtils.updateText(cont, "")
            save.invoke()
            Unit
        }
        25 -> {
            (arg1 as HostView).removeOnAttachStateChangeListener(arg2 as ViewDisposeListener)
            Unit
        }
        26 -> {
            (arg1 as HostView).removeOnAttachStateChangeListener(arg2 as WindowAttachListener)
            Unit
        }
        27 -> {
            (arg1 as Lifecycle).removeObserver(arg2 as FragmentStateObserver)
            Unit
        }
        else -> {
            // Any caseId outside 0..27 lands here, and the item is passed to the holder's handler,
            // which must be a TaskHandler.
            val holder = arg1 as TaskHolder
            val job = arg2 as TaskItem
            val job2 = holder.handler as TaskHandler
            job2.handle(job)
            Unit
        }
    }
}
