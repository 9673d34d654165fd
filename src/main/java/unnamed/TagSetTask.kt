/*
 * Packs several unrelated coroutine bodies into one suspend function, and the kind byte chooses
 * which one runs. Each branch casts value and extra to the types it needs, so a kind paired with
 * the wrong objects fails with ClassCastException. The branches cover: animating back to zero,
 * collecting flows into state, a user-input scroll mutation guarded by a busy flag, a snackbar
 * auto-dismiss timeout, refreshing a stories pager, loading a tag map in the background, selection
 * handling, publishing a cached file, feeding a WebView from snapshot state, and tearing down a
 * composition context.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.StoriesViewModel

class TagSetTask(
    @JvmField val value: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Byte
) : suspend (Any?) -> Any? {

    /**
     * Leaves value null, for kinds that only read extra or input.
     */
    constructor(extra: Any?, kind: Byte) : this(null, extra, kind)

    override suspend fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            // Kind 0 animates the offset back to the packed zero position.
            0 -> {
                (value as OffsetAnimationHolder).animatable.animateTo(PackedOffset(0L), extra as AnimationSpecValue)
                Unit
            }
            // Returns the result of collect directly instead of Unit.
            1 -> (value as FlowHolder).flow.collect(ListCollectorLambda(extra as SnapshotStateList<*>, 4))
            2 -> {
                val controller = value as UserScrollController
                val busy = controller.busyState
                // The busy flag is raised before the mutation and cleared in finally, so it resets
                // even if the scroll throws or is cancelled.
                busy.value = true
                val scrollable = controller.scrollableState
                val argument = controller.scrollArgument
                try {
                    ScopeBuilders.runInScope(
                        MutateBlockLambda(MutatePriorityKind.UserInput, scrollable, extra as ScrollBlock, argument, null, 1)
                    )
                } finally {
                    busy.value = false
                }
                Unit
            }
            3 -> {
                // A null entry ends the task without waiting or dismissing.
                val entry = (value as SnackbarEntry?) ?: return Unit
                val content = entry.content
                val length = content.duration
                val hasAction = content.actionLabel != null
                val helper = extra as AccessibilityHelper?
                var timeout = Long.MAX_VALUE
                // Duration ordinal 0 maps to 4000 ms, ordinal 1 to 10000 ms, and ordinal 2 to no
                // timeout.
                val baseTimeout = when (length.ordinal) {
                    0 -> 4000L
                    1 -> 10000L
                    2 -> Long.MAX_VALUE
                    else -> throw NoWhenBranchMatchedException()
                }
                if (helper != null) {
                    val manager = (helper as PlatformAccessibilityHelper).accessibilityManager
                    // Only finite durations are adjusted for accessibility; an infinite one is
                    // kept as is.
                    if (baseTimeout < 2147483647L) {
                        // Content flags: icons and text, plus controls when an action is shown
                        val flags = if (hasAction) 7 else 3
                        if (Build.VERSION.SDK_INT >= 29) {
                            // On API 29 and later, the accessibility manager's recommended timeout
                            // replaces the base value; a returned Int.MAX_VALUE leaves the timeout
                            // at Long.MAX_VALUE.
                            val recommended = Api29Impl.recommendedTimeoutMillis(manager, baseTimeout.toInt(), flags)
                            if (recommended != Int.MAX_VALUE) {
                                timeout = recommended.toLong()
                            }
                        } else if (!hasAction || !manager.isTouchExplorationEnabled) {
                            timeout = baseTimeout
                        }
                    } else {
                        timeout = baseTimeout
                    }
                } else {
                    timeout = baseTimeout
                }
                // Suspends for the chosen timeout, then dismisses the entry.
                Delays.delay(timeout)
                entry.dismiss()
                Unit
            }
            4 -> {
                (value as FlowSource).collect(StateCollectorLambda(extra as StateTarget, 2))
                Unit
            }
            5 -> {
                ((value as AnimationOwner).animatableRef as AnimatableValue).animateTo(0.0f, extra as AnimationProgress)
                Unit
            }
            6 -> {
                val screen = extra as ThrowbackStoriesScreen
                val items: List<*>
                val accountId = ContextHelpers.accountId(value as Context)
                // When throwback is disabled, the pager is reset with an empty list rather than
                // left with stale items.
                if ((screen.settingsLazy.value as StoriesSettings).throwback.enabledState.value != true) {
                    items = emptyList<Any?>()
                } else {
                    val viewModel = screen.viewModelLazy.value as StoriesViewModel
                    val storyKey = screen.storyKeyLazy.value as String
                    items = viewModel.getRelatedThrowbacks(accountId, storyKey)
                }
                val adapter = screen.adapter
                adapter.items = items
                adapter.refresh()
                val pager = screen.viewPager
                pager.adapter = screen.adapter
                if (screen.showsProgress()) {
                    // The close button and the progress text both use the dimmed color when there
                    // are no items, and -1 otherwise.
                    screen.close.setColorFilter(if (items.isEmpty()) screen.dimmedColor else -1)
                    val progress = screen.progressView
                    val color = if (items.isEmpty()) screen.dimmedColor else -1
                    progress.setTextColor(color)
                    // The progress view is sized to the adapter's page count before it starts.
                    screen.progressView.configure(screen.adapter.pageCount(), false)
                    screen.progressView.start()
                }
                if (screen.resetsPage()) {
                    // Jumps back to the first page without a smooth scroll.
                    screen.viewPager.setCurrentItem(0, false)
                }
                Unit
            }
            7 -> {
                val host = value as TagsHost
                // The map is built on the background dispatcher; the adapter is updated only after
                // it returns.
                val map = ContextSwitch.runOn(
                    DispatcherHolder.background,
                    ListMapperLambda(extra as List<*>, null, 25)
                ) as HashMap<*, *>
                val adapter = host.adapter
                adapter.itemMap = map
                adapter.refresh()
                Unit
            }
            // Kind 8 delegates to the tracker with the invocation's input.
            8 -> (extra as SelectionTracker).handleInput(input as InputScope)
            9 -> {
                val onFinish = extra as FinishCallback
                try {
                    (value as SelectionTracker).collectSelected()
                } finally {
                    // onFinish runs whether collectSelected completes, throws or is cancelled.
                    onFinish.invoke()
                }
                Unit
            }
            10 -> {
                (extra as EmitTarget).emit(input)
                Unit
            }
            11 -> {
                val context = value as Context
                val state = extra as MutableStateRef
                // The state is cleared first; it is set to the file after 500 ms only if the file
                // exists at the start.
                state.value = null
                if (!ContextHelpers.cachedFile(context).exists()) {
                    return Unit
                }
                Delays.delay(500L)
                state.value = ContextHelpers.cachedFile(context)
                Unit
            }
            12 -> {
                // Each change read from the web state flows into the WebView collector.
                CoroutineBuilders.snapshotFlowOf(StateReaderLambda(value as WebContentState, 8))
                    .collect(WebViewCollectorLambda(extra as WebView, 5))
                Unit
            }
            else -> {
                // Every kind outside 0 to 12 lands here.
                val root = value as CompositionRoot
                val view = extra as View
                try {
                    // The finally block clears the view tag when this wait ends, including on
                    // cancellation.
                    ContextRunner.runWith(root.effectContext, AwaitLambda(2, null, 2))
                } finally {
                    // Detach the composition context only if it is still this one
                    if (CompositionLookup.contextOf(view) === root) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
        }
    }
}
