/*
 * Runs one of several unrelated suspend tasks behind a single function type: a kind byte chosen at
 * construction selects the branch in invoke, and up to five untyped slots hold that task's inputs,
 * cast back to their real types only inside the task. The tasks cover staggered Compose
 * animations, account deletion through an API, importing a journal entry from a zip archive,
 * loading a journal into editor state, sending a share invite, driving a seekable transition,
 * bridging SharedPreferences changes into a channel, emitting observed values to a flow, and
 * copying a timeline. Callers must fill the slots in the order the chosen task reads them, since a
 * wrong type surfaces only as a cast failure at invoke time. The receiver passed to invoke is used
 * only by the scope, producer and collector tasks.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.google.api.services.drive.Drive
import com.bridaren.app.EditorActivity
import com.bridaren.app.R
import com.bridaren.app.custom.ScopedImage
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.models.entity.Media
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.service.SyncApiService
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel

import java.io.IOException
import java.util.Date
import java.util.zip.ZipFile

import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.json.JSONException

/**
 * Several suspend blocks sharing one class; [kind] picks the block that [invoke] runs,
 * with the constructor arguments as its inputs.
 */
class MultiTaskCoroutine private constructor(
    private val kind: Byte,
    private var first: Any?,
    private var second: Any?,
    private var third: Any?,
    private var fourth: Any?,
    private var fifth: Any?
) : suspend (Any?) -> Any? {

    /**
     * Keeps all five slots; the kind goes last here but first in the primary constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Byte) :
        this(kind, first, second, third, fourth, fifth)

    /**
     * Fixes kind 9, so invoke runs emitObservedValues, which reads this block back from fifth.
     */
    constructor(block: () -> Any?) : this(9, null, null, null, null, block)

    /**
     * Leaves first and second null, so it suits tasks that read only third to fifth, such as
     * animateToTargetState (kind 7) and observePreference (kind 8).
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, kind: Byte) :
        this(kind, null, null, third, fourth, fifth)

    /**
     * Fixes kind 1, so invoke runs revealInScope with these four values in first to fourth; fifth
     * stays null.
     */
    constructor(
        popup: Animatable<Float, AnimationVector1D>,
        background: Animatable<Float, AnimationVector1D>,
        actionButtons: Animatable<Float, AnimationVector1D>,
        menu: Animatable<Float, AnimationVector1D>
    ) : this(1, popup, background, actionButtons, menu, null)

    /**
     * Leaves first null and types fourth as String, matching loadJournal (kind 4) and shareInvite
     * (kind 6), which read second to fifth.
     */
    constructor(second: Any?, third: Any?, fourth: String?, fifth: Any?, kind: Byte) :
        this(kind, null, second, third, fourth, fifth)

    /**
     * Kind 5 and any value without its own branch fall through to copyTimeline; the receiver is
     * cast only for kinds 1, 8 and 9, and a receiver of the wrong type there throws
     * ClassCastException.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
        0 -> revealPopup()
        1 -> revealInScope(receiver as CoroutineScope)
        2 -> deleteAccount()
        3 -> importJournalEntry()
        4 -> loadJournal()
        6 -> shareInvite()
        7 -> animateToTargetState()
        8 -> observePreference(receiver as ProducerScope<Any?>)
        9 -> emitObservedValues(receiver as FlowCollector<Any?>)
        else -> copyTimeline()
    }

    /**
     * Each animateTo suspends until its animation ends, so the five values reach 1 one after
     * another; with the start delays this takes about 250 + 5 × 300 + (50 + 40 + 30 + 20) = 1890
     * ms.
     */
    private suspend fun revealPopup() {
        delay(250L)
        (first as Animatable<Float, AnimationVector1D>)
            .animateTo(1f, TweenSpec(300, 0, FunctionEasing(EasingCurve(11), 1)))
        (second as Animatable<Float, AnimationVector1D>)
            .animateTo(1f, TweenSpec(300, 50, FunctionEasing(EasingCurve(11), 1)))
        (third as Animatable<Float, AnimationVector1D>)
            .animateTo(1f, TweenSpec(300, 40, FunctionEasing(EasingCurve(11), 1)))
        (fourth as Animatable<Float, AnimationVector1D>)
            .animateTo(1f, TweenSpec(300, 30, FunctionEasing(EasingCurve(11), 1)))
        (fifth as Animatable<Float, AnimationVector1D>)
            .animateTo(1f, TweenSpec(300, 20, FunctionEasing(EasingCurve(11), 1)))
    }

    /**
     * Unlike revealPopup, each animation runs in its own launched coroutine, so popup and
     * background start together after about 200 ms, and action buttons and menu start together
     * about 900 ms later without waiting for the first pair to finish.
     */
    private suspend fun revealInScope(scope: CoroutineScope) {
        delay(200L)
        val popup = first as Animatable<Float, AnimationVector1D>
        scope.launch(block = AnimationLaunchBlock(popup, null, 15))
        val background = second as Animatable<Float, AnimationVector1D>
        scope.launch(block = AnimationLaunchBlock(background, null, 16))
        delay(900L)
        val actionButtons = third as Animatable<Float, AnimationVector1D>
        scope.launch(block = AnimationLaunchBlock(actionButtons, null, 17))
        val menu = fourth as Animatable<Float, AnimationVector1D>
        scope.launch(block = AnimationLaunchBlock(menu, null, 18))
    }

    /**
     * The busy flag is set before the lookup and cleared after it, including when no user name is
     * found and deleteUser is skipped.
     */
    private suspend fun deleteAccount() {
        val busyState = fourth as MutableStateHolder<Boolean>
        busyState.setValue(true)
        val currentUser = (first as FirebaseUserManager).getDisplayNameOrDefault()
        val success = if (currentUser == null) {
            false
        } else {
            (fifth as ApiService).deleteUser(currentUser, "yes")
        }
        busyState.setValue(false)
        if (success) {
            (second as (Boolean) -> Unit).invoke(true)
            return
        }
        // Reached on any failure, including the case where no user name was available.
        withContext(Dispatchers.Main, ContextUiTask(third as Context, null, 7))
    }

    /**
     * Writes the journal, then its tags, then its photos, all under the importer's linked account
     * id; a wrapper with no journal or a null jId returns before anything is written.
     */
    private suspend fun importJournalEntry() {
        val importer = fourth as JournalImporter
        val linkedAccountId = importer.linkedAccountId
        val entry = third as DecodedJournalEntry
        val wrapper = entry.journalWrapper
        val journalId = wrapper.journal?.jId ?: return
        // Inserted before the tag and media rows that carry its jId.
        wrapper.journal?.let { importer.journalRepository.insertJournal(it) }
        for (word in entry.tagWords) {
            val tagWordBagId = importer.tagWordBagRepository.insertIfNotExistTagWordBag(word, linkedAccountId)
            // A negative id from insertIfNotExistTagWordBag is treated as no bag, and that word
            // gets no tag.
            if (tagWordBagId >= 0) {
                importer.tagRepository.insertTag(journalId, tagWordBagId)
            }
        }
        val zip = fifth as ZipFile
        for (photoName in entry.photoFileNames) {
            // getEntry returns null for a name not in the archive, and such a photo is skipped.
            val zipEntry = zip.getEntry("media/photo/" + photoName)
            // Photos of 200 MiB or more are skipped.
            if (zipEntry != null && zipEntry.size < 209715200L) {
                // An IOException on one photo is printed and skipped, so the remaining photos
                // still import.
                try {
                    val input = zip.getInputStream(zipEntry)
                    val savedName = MediaStorage.savePhoto(importer.context, journalId, photoName, input, linkedAccountId)
                    // An empty saved name is read as nothing stored, so no media row is added.
                    if (savedName.length > 0) {
                        importer.mediaRepository.insertMedia(
                            Media(0, savedName, "", journalId, linkedAccountId, -1L, 1)
                        )
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns at once when second holds no journal id; otherwise publishes the wrapper to
     * journalState and, when one is found, builds a JournalDraft from its fields and images for
     * draftState, leaving draftState unchanged when none is found.
     */
    private suspend fun loadJournal() {
        val linkedAccountId = fourth as String
        val activity = third as EditorActivity
        val journalId = second as String? ?: return
        val journalState = activity.journalState
        journalState.setValue(
            activity.editorViewModel.getFullJournalWrapperWithMediasAndTagWordBags(linkedAccountId, journalId)
        )
        val wrapper = activity.editorViewModel.getFullJournalWrapperWithMediasAndTagWordBags(linkedAccountId, journalId)
        if (wrapper != null) {
            val context = fifth as Context
            val draftState = activity.draftState
            // Null text and preview text become empty strings; the other fields pass through
            // unchanged, nulls included.
            val text = wrapper.text ?: ""
            val journalIdValue = wrapper.journalId
            val address = wrapper.address
            val musicArtist = wrapper.musicArtist
            val musicTitle = wrapper.musicTitle
            val previewText = wrapper.previewText ?: ""
            val createdDate = wrapper.createdDate
            val modifiedDate = wrapper.modifiedDate
            val type = wrapper.type
            val sentiment = wrapper.sentiment
            val temperature = wrapper.temperature
            val weatherDescription = wrapper.weatherDescription
            val weatherId = wrapper.weatherId
            val weatherIcon = wrapper.weatherIcon
            val place = wrapper.place
            val location = wrapper.location
            val images = ArrayList<ScopedImage>()
            // Each media wrapper yields at most one image: a media row maps to an internal file, a
            // mediaFileV2 with an external id maps to a SyncDriveExternal image, one without maps
            // to an internal file found by its mId and ext, and a wrapper with neither is dropped.
            for (mediaWrapper in wrapper.medias) {
                val media = mediaWrapper.media
                val image: ScopedImage?
                if (media != null) {
                    val file = MediaStorage.mediaFile(context, media.linkedAccountId, media.fileName)
                    val internal = ScopedImage.Internal()
                    internal.file = file
                    image = internal
                } else {
                    val mediaFile = mediaWrapper.mediaFileV2
                    if (mediaFile != null) {
                        val externalId = mediaFile.externalId
                        if (externalId != null) {
                            // A null file name reaches extensionOf as an empty string.
                            image = ScopedImage.SyncDriveExternal(
                                mediaWrapper.linkedAccountId,
                                externalId,
                                mediaWrapper.journalId,
                                extensionOf(mediaWrapper.fileName ?: "")
                            )
                        } else {
                            val file = MediaStorage.mediaFileV2(
                                context,
                                mediaWrapper.linkedAccountId,
                                mediaFile.mId,
                                mediaFile.ext
                            )
                            val internal = ScopedImage.Internal()
                            internal.file = file
                            image = internal
                        }
                    } else {
                        image = null
                    }
                }
                if (image != null) {
                    images.add(image)
                }
            }
            val imageList = SnapshotStateList<ScopedImage>()
            // distinctBy keeps the first image for each key, so two wrappers pointing at the same
            // file give a single entry.
            imageList.addAll(images.distinctBy { it.key() })
            // Bags with no word are skipped, and a null bag list gives an empty tag list.
            val tagWords = ArrayList(wrapper.tagWordBags?.mapNotNull { it.word } ?: ArrayList())
            val draft = JournalDraft(
                text, journalIdValue, address, musicArtist, musicTitle, previewText, createdDate, modifiedDate,
                type, sentiment, temperature, weatherDescription, place, weatherId, weatherIcon, location,
                imageList, tagWords
            )
            draftState.setValue(draft)
        }
    }

    /**
     * Returns without calling the service when no user name is available; a null result from
     * shareInvite is stored as an empty string.
     */
    private suspend fun shareInvite() {
        val currentUser = (second as FirebaseUserManager).getDisplayNameOrDefault() ?: return
        val syncApi = third as SyncApiService
        val email = fourth as String
        val inviteState = fifth as MutableStateHolder<String>
        val result = syncApi.shareInvite(currentUser, email)
        inviteState.setValue(result ?: "")
    }

    /**
     * Moves a seekable transition to the target in fourth; when the target differs from the
     * current state, running animations end, the fraction resets to 0 and the controller is
     * retargeted at play time 0 with the old state as the initial one.
     */
    private suspend fun animateToTargetState() {
        val controller = fifth as TransitionController
        val target = fourth
        val state = third as SeekTransitionState
        val current = state.currentState.getValue()
        if (target != current) {
            state.endAnimations()
            state.setFraction(0f)
            controller.updateTarget(target)
            controller.setPlayTimeNanos(0L)
            state.setInitialState(current)
            state.currentState.setValue(target)
        }
        // Reads the composed target under the mutex; if composition has not caught up, waits one
        // frame, using the frame clock when lastFrameNanos still holds Long.MIN_VALUE, and then
        // applies the pending updates.
        val composedTarget = state.mutex.withLock { state.composedTargetState }
        if (target != composedTarget) {
            if (state.lastFrameNanos == Long.MIN_VALUE) {
                FrameClocks.frameClockOf(coroutineContext).awaitFrame(state.frameCallback)
            } else {
                state.awaitNextFrame()
            }
            state.runPendingUpdates()
        }
        // A target state that already equals the target leaves nothing to animate.
        if (state.targetState.getValue() == target) {
            return
        }
        val fraction = state.fractionState
        // At a fraction of 1 or more the seek has already finished, so no seek animation is
        // prepared.
        if (fraction.floatValue < 1f) {
            var seek = state.seekAnimation
            // Restart the seek animation from the current fraction, carrying over its velocity.
            if (seek == null || seek.animationSpec != null) {
                val spec = seek?.animationSpec
                var velocity = SeekTransitionState.ZERO_VECTOR
                if (spec != null) {
                    // With a spec, the carried velocity is that spec's velocity at the current
                    // progress toward TARGET_VECTOR.
                    velocity = spec.velocityAt(
                        seek!!.progressNanos,
                        seek.startVector,
                        SeekTransitionState.TARGET_VECTOR,
                        seek.initialVelocity ?: velocity
                    )
                } else if (seek != null && seek.progressNanos != 0L) {
                    // Without a spec, velocity is one full fraction per duration, so 0.5 s gives 2
                    // per second; Long.MIN_VALUE as the duration falls back to the total duration.
                    val duration = seek.durationNanos
                    val seconds = (if (duration == Long.MIN_VALUE) state.totalDurationNanos else duration) / 1E9f
                    // A zero or negative duration keeps the zero velocity instead of dividing by
                    // it.
                    if (!(seconds <= 0f)) {
                        velocity = FloatVector(1f / seconds)
                    }
                }
                if (seek == null) {
                    seek = SeekAnimation()
                }
                val startVector = seek.startVector
                seek.animationSpec = null
                seek.isComplete = false
                seek.startValue = fraction.floatValue
                startVector.set(fraction.floatValue, 0)
                val duration = state.totalDurationNanos
                seek.durationNanos = duration
                seek.progressNanos = 0L
                seek.initialVelocity = velocity
                // Remaining time scales with the unplayed fraction: at fraction 0.25 and a total
                // of 4e8 ns, 0.75 × 4e8 = 3e8 ns remain.
                seek.remainingNanos = ((1.0 - fraction.floatValue) * duration).roundToLong()
                state.seekAnimation = seek
            }
        }
        // After the animation, the target becomes the initial state and the fraction returns to 0
        // before the controller and seek are finished.
        state.animateToTarget()
        state.setInitialState(target)
        state.setFraction(0f)
        controller.onTransitionEnd()
        state.finishSeek()
    }

    /**
     * Sends a value for the key each time the listener fires and once at start if the key exists;
     * awaitClose keeps the producer open until it closes, then unregisters the listener.
     */
    private suspend fun observePreference(producer: ProducerScope<Any?>) {
        val transform = fifth as (String?) -> Any?
        val key = fourth as String
        val prefs = third as SharedPreferences
        val listener = PreferenceFlowListener(key, producer, transform, prefs)
        // Registered before the first read, so a change between the read and registration is not
        // lost.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        if (prefs.contains(key)) {
            producer.send(transform(prefs.getString(key, null)))
        }
        producer.awaitClose(ListenerUnregistration(prefs, listener, 0))
    }

    /**
     * Never returns normally: after the first emit it loops until cancelled, and the finally block
     * unregisters and disposes the observer manager.
     */
    private suspend fun emitObservedValues(collector: FlowCollector<Any?>): Nothing {
        val block = fifth as () -> Any?
        val reader = ObservedReader(6)
        reader.manager = ObserverManager()
        // A buffer of one lets a change signal wait while the previous value is still being
        // emitted.
        val changes = Channel<Any?>(1)
        try {
            var last = reader.read(changes, block)
            collector.emit(last)
            // Re-read after every change signal and emit only values that differ.
            while (true) {
                changes.receive()
                val next = reader.read(changes, block)
                // A change that gives a value equal to the last one emits nothing.
                if (next != last) {
                    collector.emit(next)
                    last = next
                }
            }
        } finally {
            reader.manager?.unregister(changes)
            val manager = reader.manager
            // A manager that is already null fails through StateErrors before dispose is called.
            if (manager == null) {
                StateErrors.fail("Called dispose on a manager that has been disposed of")
            }
            manager!!.dispose()
            reader.manager = null
        }
    }

    /**
     * Runs the copy on the main dispatcher with an empty prefix in place of null, and shows a
     * message only when that task reports success.
     */
    private suspend fun copyTimeline() {
        val context = first as Context
        val viewModel = second as DetailedTimelineViewModel
        val prefix = third as String?
        val copied = withContext(
            Dispatchers.Main,
            TimelineCopyTask(viewModel, prefix ?: "", fourth as String?, context, null, 3)
        )
        if (!copied) {
            return
        }
        val host = fifth as MessageHost
        val template = (first as Context).getString(R.string.xCopied)
        // The template's placeholder is filled with the text Uri.
        val message = String.format(template, "Uri")
        host.show(MessageEvent(message, 2))
    }
}
