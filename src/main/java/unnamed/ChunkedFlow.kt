/*
 * Splits the source iterator into windows of size elements whose starts are count elements apart,
 * and hands each window to the collector's yieldItem. When count is smaller than size the windows
 * overlap, and a growable ring buffer holds the current window. Otherwise plain lists are filled,
 * and the count - size elements between windows are dropped. Trailing windows shorter than size
 * are also emitted.
 */
package unnamed

import java.util.ArrayList
import kotlin.math.min

class ChunkedFlow(
    private val size: Int,
    private val count: Int,
    private val source: Iterator<*>,
) {

    suspend operator fun invoke(collector: YieldScope) {
        // Initial storage is capped at 1024 so a very large window size does not preallocate a
        // very large array; the ring buffer grows on demand.
        val capacity = min(size, 1024)
        // A negative value means overlapping windows, e.g. size 3 and count 1 give -2; zero or
        // more is the gap between windows.
        val skip = count - size
        val src = source
        if (skip < 0) {
            var ringBuffer = RingBuffer(0, arrayOfNulls<Any?>(capacity))

            // Do ring-buffering of the last elements
            while (src.hasNext()) {
                val v = src.next()
                if (ringBuffer.size == ringBuffer.capacity) {
                    throw IllegalStateException("ring buffer is full")
                }
                ringBuffer.buffer[(ringBuffer.startIndex + ringBuffer.filledSize) % ringBuffer.capacity] = v
                ringBuffer.filledSize += 1
                if (ringBuffer.size == ringBuffer.capacity) {
                    // If buffer is full, make a bounded resize
                    if (ringBuffer.filledSize < size) {
                        // If there's still space in the output buffer, enlarge it
                        var newCapacity =
                            ringBuffer.capacity + (ringBuffer.capacity shr 1) + 1
                        // Growth is about 1.5x plus one, capped at size: with size 2000, a full
                        // 1024 buffer becomes 1537, then 2306 is capped to 2000.
                        if (newCapacity > size) {
                            newCapacity = size
                        }
                        val newArray: Array<Any?>
                        // A buffer starting at index 0 is already in order and can be copied
                        // directly; otherwise toArray lays the elements out into a new array that
                        // the rebuilt buffer uses from the start.
                        if (ringBuffer.startIndex == 0) {
                            newArray = ringBuffer.buffer.copyOf(newCapacity)
                        } else {
                            newArray = ringBuffer.toArray(arrayOfNulls<Any?>(newCapacity))
                        }
                        ringBuffer = RingBuffer(ringBuffer.filledSize, newArray)
                    } else {
                        // Reached output buffer size limit, remove head
                        collector.yieldItem(ArrayList(ringBuffer))
                        // The window was yielded as a copy because this call then mutates the
                        // buffer, sliding the window forward by count.
                        ringBuffer.removeFirst(count)
                    }
                }
            }
            // Once the source ends, shorter trailing windows follow: for size 3, count 1 and input
            // a,b,c,d, the main loop yields abc and bcd, this loop yields cd, and d is yielded
            // below.
            while (ringBuffer.filledSize > count) {
                collector.yieldItem(ArrayList(ringBuffer))
                ringBuffer.removeFirst(count)
            }
            if (!ringBuffer.isEmpty()) {
                // The last window is passed without copying since the buffer is not touched again.
                collector.yieldItem(ringBuffer)
            }
            return
        } else {
            var buffer = ArrayList<Any?>(capacity)
            var toSkip = 0

            while (src.hasNext()) {
                val v = src.next()
                if (toSkip > 0) {
                    toSkip--
                } else {
                    buffer.add(v)
                    if (buffer.size == size) {
                        collector.yieldItem(buffer)
                        // Shouldn't use clear() because
                        // the last buffer is returned downstream
                        buffer = ArrayList(size)
                        // After each full window the next skip elements are dropped, e.g. size 2
                        // and count 3 over a..e yield [a,b], drop c, then yield [d,e].
                        toSkip = skip
                    }
                }
            }
            // A final partial window is emitted, so input a..f with size 4 and count 4 ends with
            // [e,f].
            if (!buffer.isEmpty()) {
                collector.yieldItem(buffer)
            }
        }
    }

}
