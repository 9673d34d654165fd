/*
 * Holds three suspending helpers: one starts drag tracking from a resolved origin, one rebuilds a
 * story list from a view model query, and one selects a found text range in a field when the field
 * still matches.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.bridaren.app.mvvm.viewModel.TimelineViewModel

public suspend fun InputScope.trackDrag(
    session: DragSession,
    controller: DragController,
    handle: DragHandle,
    position: Long,
    callback: DragCallback
) {
    session.origin = controller.resolveOrigin(handle, position)
    session.track(
        DragEventHandler(controller, session, callback, this),
        DragEndHandler(controller, session, handle, 6.toByte())
    )
}

public suspend fun renderStoryList(
    stories: SnapshotStateList<Any?>,
    query: String?,
    timelineViewModel: TimelineViewModel,
    context: Context,
    date: Long
) {
    // The list is cleared even when query is null, which leaves it empty in that case.
    stories.clear()
    if (query != null) {
        stories.addAll(timelineViewModel.renderStories(context, query, longToInt(date)))
    }
}

public suspend fun applyFoundRange(
    finder: RangeFinder,
    text: String,
    range: TextSpan,
    previousRange: TextSpan?,
    state: FieldState,
    mapping: OffsetMapping
) {
    // A null result from the finder leaves the field and lastAppliedRange untouched.
    val found = finder.findRange(text, range) ?: return
    val mapped = TextSpan(mapping.map(found.start), mapping.map(found.end))

    // Applies the range only when it changed and the field still shows the same text.
    if (previousRange != mapped && state.currentValue().annotated.text == text && mapping == state.mapping) {
        state.onValueChange(FieldState.withSelection(state.currentValue().annotated, mapped))
        state.lastAppliedRange = mapped
    }
}
