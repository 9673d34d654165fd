/*
 * One FlowCollector whose flowKind byte selects one of many collection behaviours, and each branch
 * casts the untyped fields first and second to whatever it needs. The behaviours include shifting
 * a date by an offset, filtering or stopping on a predicate, tracking lists and counters of
 * interaction objects to update a target, filtering candidate names against an available set, and
 * finding a story by id. Many branches either forward a value to a downstream collector held in
 * first or second, or write into a state holder. The constructor arguments must match the kind, or
 * a ClassCastException surfaces when emit runs.
 */
package unnamed

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * first and second are only cast inside emit, so nothing is checked at construction. A flowKind
 * outside 0 to 12 falls through to the last branch.
 */
class MediaCollector(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val flowKind: Byte) : FlowCollector<Any?> {

    // Emits START once, the first time the count becomes positive.
    suspend fun emitStartIfNeeded(count: Int) {
        if (count > 0) {
            // The t67 flag lives outside this collector, so once it is set it suppresses START for
            // every later positive count. Zero or negative counts never touch it.
            val started = first as t67
            if (!started.a) {
                started.a = true
                (second as FlowCollector<Any?>).emit(g48.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (flowKind) {
            0.toByte() -> {
                // Shifts the base date by value minus 1000 days: 1003 moves it three days forward,
                // 1000 keeps it, and 990 moves it ten days back. A fresh Calendar is used on each
                // emit, so shifts never accumulate.
                val dayOffset = (value as Number).toInt()
                val instance = Calendar.getInstance()
                instance.time = first as Date
                instance.add(Calendar.DATE, dayOffset - 1000)
                val state = second as MutableStateFlow<Any?>
                val result = instance.time
                state.value = result
            }
            1.toByte() -> {
                val predicate = first as ls1
                // The first value that fails the predicate throws y0 holding this collector
                // instead of being forwarded, so only the leading run of passing values reaches
                // downstream.
                if (!(predicate.invoke(value) as Boolean)) throw y0(this)
                (second as FlowCollector<Any?>).emit(value)
            }
            2.toByte() -> {
                // Values that fail the predicate are dropped. A match is written to y67.a before
                // y0 is thrown, so the holder already carries it when the exception propagates.
                val predicate = first as suspend (Any?) -> Any?
                if (predicate(value) as Boolean) {
                    (second as y67).a = value
                    throw y0(this)
                }
            }
            3.toByte() -> {
                // The uu8 action runs on each value before it is forwarded, so it sees the value
                // even if the downstream emit then fails.
                val collector = first as FlowCollector<Any?>
                (second as uu8).invoke(value)
                collector.emit(value)
            }
            4.toByte() -> {
                val interaction = value as x44?
                val list = first as ArrayList<Any?>
                // a33 entries are added, and a b33 removes the object held in its a field. Other
                // types leave the list unchanged.
                if (interaction is a33) list.add(interaction)
                else if (interaction is b33) list.remove(interaction.a)
                val isActive = !list.isEmpty()
                val target = second as b04
                // b1 runs only when the state changes: after two a33 and one matching b33 the list
                // still holds one entry, so the state stays true and b1 is skipped.
                if (isActive != target.V) {
                    target.V = isActive
                    target.b1()
                }
            }
            5.toByte() -> {
                val interaction = value as x44?
                val target = second as rp4
                val interactions = first as on5
                // js3, a33 and tw6 are added to the on5 collection, while ks3, b33, uw6 and sw6
                // remove the object held in their a field.
                if (interaction is js3 || interaction is a33 || interaction is tw6) interactions.b(interaction)
                else if (interaction is ks3) interactions.l(interaction.a)
                else if (interaction is b33) interactions.l(interaction.a)
                else if (interaction is uw6) interactions.l(interaction.a)
                else if (interaction is sw6) interactions.l(interaction.a)
                // Only the first b slots of the backing array a are read.
                val content = interactions.a
                val size = interactions.b
                // Each remaining entry sets one bit: js3 sets 2, a33 sets 1 and tw6 sets 4. So a33
                // plus tw6 give 5, duplicates change nothing, and k receives 0 when nothing is
                // left.
                var flags = 0
                for (index in 0 until size) {
                    val item = content[index] as x44?
                    if (item is js3) flags = flags or 2
                    else if (item is a33) flags = flags or 1
                    else if (item is tw6) flags = flags or 4
                }
                target.b.k(flags)
            }
            6.toByte() -> {
                val mapper = second as i65
                val pressMap = mapper.b
                val collector = first as FlowCollector<Any?>
                var interaction = value as x44?
                if (interaction is tw6) {
                    // A tw6 is replaced by a new tw6 whose a is combined with mapper.a through
                    // vx5.e. The mapped press is stored under the original so its release can be
                    // matched later.
                    val mapped = tw6(vx5.e(interaction.a, mapper.a))
                    pressMap.put(interaction, mapped)
                    interaction = mapped
                } else if (interaction is sw6) {
                    // Releases look up the original press through their a field and are rebuilt
                    // around the mapped press, which also clears the map entry. If no entry
                    // exists, the event passes on unchanged.
                    val press = pressMap.remove(interaction.a) as tw6?
                    if (press != null) interaction = sw6(press)
                } else if (interaction is uw6) {
                    val press = pressMap.remove(interaction.a) as tw6?
                    if (press != null) interaction = uw6(press)
                }
                collector.emit(interaction)
            }
            7.toByte() -> {
                val collector = first as FlowCollector<Any?>
                val available = value as Set<*>
                val matching = hv7()
                val candidates = second as Array<String>
                // Each candidate is compared with every entry of the available set, and
                // matching.add is called once per entry that matches.
                for (candidate in candidates) {
                    for (entry in available) {
                        if (ak8.i0(candidate, entry as String, true)) {
                            matching.add(candidate)
                        }
                    }
                }
                val built = sg3.h(matching)
                // Nothing is emitted when built.a is empty, so downstream only ever sees a result
                // with a non-empty a.
                val result = if (!built.a.isEmpty()) built else null
                if (result != null) collector.emit(result)
            }
            8.toByte() -> {
                val payload = value as EntryPayload?
                val flow = second as MutableStateFlow<Any?>
                // A null payload, or one with no item whose id equals first, sets the flow to
                // null. Otherwise the first matching item is published and the scan stops.
                var found: Any? = null
                if (payload != null) {
                    val id = first as String
                    for (item in payload.items) {
                        if ((item as LoadedStories).getId() == id) {
                            found = item
                            break
                        }
                    }
                    found = found as LoadedStories?
                }
                flow.value = found
            }
            9.toByte() -> {
                val interaction = value as x44?
                val node = first as el
                // vw6 interactions bypass the state layer: they go to Y0 when the node's W flag is
                // set, and to X.b otherwise.
                if (interaction is vw6) {
                    if (node.W) {
                        node.Y0(interaction)
                    } else {
                        node.X.b(interaction)
                    }
                } else {
                    val scope = second as CoroutineScope
                    var stateLayer = node.T
                    var alpha = 0f
                    // The state layer is built lazily on the first other interaction from the
                    // node's P and S values, then cached in T so later events reuse it and its
                    // interaction list.
                    if (stateLayer == null) {
                        val bounded = node.P
                        val color = node.S
                        stateLayer = oi0()
                        stateLayer.a = bounded
                        stateLayer.b = color
                        stateLayer.c = vg3.a(0f)
                        stateLayer.d = ArrayList<Any?>()
                        sf0.s(node)
                        node.T = stateLayer
                    }
                    val interactions = stateLayer.d as ArrayList<Any?>
                    // Unlisted interaction types return before any state change, and removal
                    // events drop the object held in their a field.
                    when (interaction) {
                        is js3 -> interactions.add(interaction)
                        is ks3 -> interactions.remove(interaction.a)
                        is a33 -> interactions.add(interaction)
                        is b33 -> interactions.remove(interaction.a)
                        is lc2 -> interactions.add(interaction)
                        is mc2 -> interactions.remove(interaction.a)
                        is kc2 -> interactions.remove(interaction.a)
                        else -> return
                    }
                    // Animation starts only when the selected interaction differs from the one
                    // stored in e. e is updated afterwards, so repeated events with the same
                    // selection launch nothing.
                    val selected = e51.T0(interactions) as x44?
                    if (stateLayer.e != selected) {
                        if (selected != null) {
                            (stateLayer.b as c42).invoke()
                            // The target alpha is 0.08 for js3, 0.1 for a33 and 0.16 for lc2. js3
                            // keeps the default kd7.a spec, while a33 and lc2 use qb9 with 45 and
                            // 0.
                            val isFirstKind = selected is js3
                            if (isFirstKind) {
                                alpha = 0.08f
                            } else if (selected is a33) {
                                alpha = 0.1f
                            } else if (selected is lc2) {
                                alpha = 0.16f
                            }
                            var spec = kd7.a
                            if (!isFirstKind) {
                                if (selected is a33) {
                                    spec = qb9(45, 0, uf2.d)
                                } else if (selected is lc2) {
                                    spec = qb9(45, 0, uf2.d)
                                }
                            }
                            scope.launch(block = hr5(stateLayer, alpha, spec, 1.toByte()))
                        } else {
                            // With nothing selected, the exit uses qb9 with 150 only if the
                            // previous selection was lc2; exits from js3 and a33 keep kd7.a.
                            val old = stateLayer.e as x44?
                            var spec = kd7.a
                            if (old !is js3 && old !is a33 && old is lc2) {
                                spec = qb9(150, 0, uf2.d)
                            }
                            scope.launch(block = n28(stateLayer, spec, 5.toByte()))
                        }
                        stateLayer.e = selected
                    }
                }
            }
            10.toByte() -> {
                val offset = value as vx5
                val nextTarget = offset.a
                val anim = first as bn
                // Animate only when both values are specified and their lower halves differ
                if (((anim.d() as vx5).a and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (nextTarget and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((anim.d() as vx5).a and 0xffffffffL).toInt()) != Float.fromBits((nextTarget and 0xffffffffL).toInt())
                ) {
                    (second as CoroutineScope).launch(block = pm(anim, nextTarget, 1.toByte()))
                } else {
                    // When either check fails, the offset goes straight to anim.e and no coroutine
                    // is launched.
                    anim.e(offset)
                }
            }
            11.toByte() -> emitStartIfNeeded((value as Number).toInt())
            12.toByte() -> {
                val interaction = value as x44?
                val counter = first as w67
                // tw6 increments the counter, and uw6 and sw6 decrement it. Two tw6 followed by
                // one sw6 leave 1, so the state stays true and z34.C is not called.
                if (interaction is tw6) counter.a++
                else if (interaction is uw6) counter.a--
                else if (interaction is sw6) counter.a--
                val isPressed = counter.a > 0
                val target = second as h29
                if (target.R != isPressed) {
                    target.R = isPressed
                    z34.C(target)
                }
            }
            else -> {
                // Every flowKind other than 0 to 12 lands here and passes value, cast to rh1,
                // together with second to oz5.d.
                val result = value as rh1
                (first as oz5).d(second as gw9, result)
            }
        }
    }
}
