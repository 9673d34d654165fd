/*
 * One FlowCollector whose kind byte picks a behaviour, with the four untyped fields cast to
 * whatever that branch needs. Kind 0 cancels and joins the previous child job, then launches a new
 * one for each value; kind 1 starts or stops text input; kind 2 turns a list position into a month
 * start; kind 3 counts presses, hovers and focus. Every other kind, including the 4 the secondary
 * constructor passes, diffs arrays of table versions. State shared between calls lives in the Ref
 * holders passed in.
 */
package unnamed

import java.time.LocalDate
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 多种收集逻辑合并在一个类中，由 kind 选择分支，
 * first..fourth 的含义随 kind 而不同。
 */
class ScopedFlowCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * The arguments are reordered: first holds the versions, second the names, third the ids and
     * fourth the downstream collector, matching the casts in emitChangedTables.
     */
    constructor(
        versions: Ref.ObjectRef<IntArray?>,
        collector: FlowCollector<Set<String>>,
        tableNames: Array<String>,
        tableIds: IntArray,
    ) : this(versions, tableNames, tableIds, collector, 4)

    /**
     * 1. 传 keys 数组和 indices 数组
     * 2. 依次用 indices[i] 取到旧版本数组对应值，与新数组比较
     * 3. 筛出有变化的 keys，输出；没有旧版本时输出全部 keys
     * 4. 更新状态 versions.element = newVersions，下一次比对用新数组
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun emitChangedTables(newVersions: IntArray) {
        val keys = second as Array<String>
        val collector = fourth as FlowCollector<Set<String>>
        val versions = first as Ref.ObjectRef<IntArray?>
        // The first call has no earlier versions, so every table name is emitted.
        if (versions.element == null) {
            collector.emit(keys.toSet())
        } else {
            val indices = third as IntArray
            // 收集实际变化的键
            val changed = ArrayList<String>()
            var i = 0
            // keys and indices are walked in step, with keys[i] compared at slot indices[i]. For
            // keys [a, b], indices [0, 2], old [1, 5, 7] and new [1, 5, 8], the set {b} is
            // emitted.
            for (key in keys) {
                val previous = checkNotNull(versions.element)
                val index = indices[i]
                if (previous[index] != newVersions[index]) {
                    changed.add(key)
                }
                i++
            }
            // An unchanged array emits nothing.
            if (changed.isNotEmpty()) {
                collector.emit(changed.toSet())
            }
        }
        // Stored even when nothing changed, so the next call compares against this array.
        versions.element = newVersions
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // 新值到来时先取消并等待上一个子任务，再启动新的
                val previousJob = first as Ref.ObjectRef<Job?>
                // Joining after the cancel ensures the old block has finished before the new one
                // starts, so two blocks never emit downstream at once.
                val job = previousJob.element
                if (job != null) {
                    job.cancel(FlowChildCancelledException("Child of the scoped flow was cancelled"))
                    job.join()
                }
                // UNDISPATCHED runs the new block in the caller's thread up to its first
                // suspension before emit returns.
                previousJob.element = (second as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestValueBlock(third as LatestTransformFlow, fourth as FlowCollector<Any?>, value, null),
                )
            }

            1 -> {
                val enabled = value as Boolean
                val editState = third as TextEditState
                val inputState = first as TextInputState
                // Input starts only when enabled and focused; if either is missing, it stops.
                if (enabled && inputState.hasFocus()) {
                    startTextInput(
                        second as TextInputHost,
                        inputState,
                        editState.currentValue(),
                        fourth as ImeSettings,
                        editState.mapping
                    )
                } else {
                    stopTextInput(inputState)
                }
            }

            2 -> {
                val position = first as ListScrollState
                // Each item is one month counted from January of the range start: index 27 gives
                // yearOffset 2 and month 4, which is April of start + 2.
                val yearOffset = position.firstVisibleIndex() / 12
                val month = position.firstVisibleIndex() % 12 + 1
                val onMonthChange = second as (Long) -> Unit
                val calendar = third as CalendarSource
                val year = (fourth as YearRange).start + yearOffset
                val startMillis = calendar.monthOf(LocalDate.of(year, month, 1)).startMillis
                onMonthChange(startMillis)
            }

            3 -> {
                val interaction = value as UiInteraction
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef
                when (interaction) {
                    is PressStarted -> pressCount.element++
                    is PressReleased -> pressCount.element--
                    is PressCancelled -> pressCount.element--
                    is HoverEntered -> hoverCount.element++
                    is HoverExited -> hoverCount.element--
                    is FocusGained -> focusCount.element++
                    is FocusLost -> focusCount.element--
                }
                // Counters, not flags, let interactions overlap: after two presses and one
                // release, pressed is still true.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = fourth as IndicationNode
                var changed = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    changed = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    changed = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    changed = true
                }
                // 状态有变化时才重绘
                if (changed) {
                    invalidateDraw(node)
                }
            }

            else -> emitChangedTables(value as IntArray)
        }
    }
}
