/*
 * Caches the most recent text classification, keyed by text and selection range, in a mutable
 * state guarded by a mutex. `classifyAsync` skips empty text or collapsed ranges and hands the
 * work to a coroutine in the stored context. `classifyText` classifies outside the lock and stores
 * the result under it. `applySuggestions` reads the cache without waiting, then adds a primary
 * item, the caller's items and the remaining actions in that order.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.sync.Mutex

class TextClassifierSuggester(
    @JvmField val coroutineContext: CoroutineContext,
    @JvmField val context: Context,
    @JvmField val preferences: GeneratedQuestionsServiceHelper,
    @JvmField val localeSource: TextLocaleList?,
) {
    @JvmField
    var classifier: TextClassifier? = null

    @JvmField
    val mutex: Mutex = Mutex()

    @JvmField
    val cachedResult = mutableStateOf<SuggestionResult?>(null)

    /**
     * The same object is handed to every suggestion item this instance creates.
     */
    @JvmField
    val lock = Any()

    fun applySuggestions(
        session: ClassifierSession,
        sequence: CharSequence,
        range: Long,
        addItems: Function1<ClassifierSession, Unit>,
    ) {
        val state = mutex
        // Only reuse the cached classification when the lock is free and it matches the current text and range.
        val cached = if (state.tryLock()) {
            val value = cachedResult.value
            (if (value == null || !TextRange2.rangeEquals(range, value.range) || !EqualityUtilsKt.areEqual(sequence, value.text)) null else value).also {
                state.unlock(null)
            }
        } else {
            null
        }
        // With no matching cache, or with the mutex busy, only the caller's items are added.
        if (cached == null) {
            addItems.invoke(session)
            return
        }
        val icons = cached.icons
        val result = cached.classification
        // The primary item is the first action with icon index 0. Otherwise it is the
        // classification itself, index -1, but only when it has an icon or label and also an
        // intent or click listener.
        if (!result.actions.isEmpty()) {
            val drawable = icons.get(0) as Drawable?
            session.items.add(SuggestionItem(lock, result, 0, drawable))
        } else if ((result.icon != null || !TextUtils.isEmpty(result.label)) &&
            (result.intent != null || result.onClickListener != null)
        ) {
            val icon = result.icon
            session.items.add(SuggestionItem(lock, result, -1, icon))
        }
        // Called between the primary item and the other actions, so the primary item always comes
        // before the caller's items.
        addItems.invoke(session)
        val actions = result.actions
        val size = actions.size
        var i = 0
        // Index 0 is skipped because it was added as the primary item. `icons` has one entry per
        // action, so `icons[i]` belongs to action i.
        while (i < size) {
            val remoteAction = actions.get(i)
            if (i > 0) {
                val icon = icons.get(i) as Drawable?
                session.items.add(SuggestionItem(lock, result, i, icon))
            }
            i++
        }
    }

    suspend fun classifyText(
        sequence: CharSequence,
        range: Long,
        classifier: TextClassifier,
    ) {
        val stateHolder = cachedResult
        val state = mutex
        state.lock()
        try {
            val value = stateHolder.value
            // A result for the same text and range ends the call before any classification; the
            // finally block releases the lock on that return too.
            if (value != null && TextRange2.rangeEquals(range, value.range) && EqualityUtilsKt.areEqual(sequence, value.text)) {
                return
            }
        } finally {
            state.unlock(null)
        }
        // The classifier runs without holding the mutex, so `applySuggestions` can take its
        // `tryLock` while classification is in progress.
        val from = TextRange2.start(range)
        val to = TextRange2.end(range)
        val builder = TextClassification.Request.Builder(sequence, from, to)
        val response = classifier.classifyText(builder.setDefaultLocales(buildLocaleList()).build())
        val nextResult = toSuggestionResult(sequence, range, response)
        state.lock()
        try {
            stateHolder.value = nextResult
        } finally {
            state.unlock(null)
        }
    }

    fun toSuggestionResult(
        sequence: CharSequence,
        range: Long,
        classification: TextClassification,
    ): SuggestionResult {
        val actions = classification.actions
        val count = actions.size
        // Filled in action order with nulls kept, so the list stays aligned with the actions by
        // index.
        val icons = ArrayList<Drawable?>(count)
        var i = 0
        while (i < count) {
            var drawable: Drawable? = null
            val candidate = actions.get(i)
            // Only the first action always shows its icon.
            val remoteAction = if (i != 0 && !candidate.shouldShowIcon()) null else candidate
            if (remoteAction != null) {
                // Actions after the first get an icon only when they ask to show one; otherwise
                // their slot stays null.
                drawable = remoteAction.icon?.loadDrawable(context)
            }
            icons.add(drawable)
            i++
        }
        return SuggestionResult(sequence, range, classification, icons)
    }

    /**
     * Uses every locale from `localeSource` when one is given, otherwise a list holding only the
     * current primary locale.
     */
    fun buildLocaleList(): LocaleList {
        val source = localeSource
        if (source != null) {
            val locales = source.map { it.platformLocale }
            return LocaleList(*locales.toTypedArray())
        }
        return LocaleList(StringHolder.instance.current().primary().platformLocale)
    }

    fun classifyAsync(sequence: CharSequence, range: Long, continuation: SuspendLambda): Any? {
        // Empty text or a collapsed range returns Unit without starting any classification work.
        if (sequence.length == 0 || TextRange2.isCollapsed(range)) {
            return Unit
        }
        val optionsHolder = TextSuggestionCoroutine(range, null, this, sequence)
        val finalHolder = ClassifierWarmupCoroutine(this, optionsHolder, null)
        return CoroutineBuilders.runInContext(coroutineContext, finalHolder, continuation)
    }
}
