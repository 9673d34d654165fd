package unnamed

import java.util.concurrent.TimeUnit

@Throws(InterruptedException::class)
fun awaitNextTimeout(): AsyncTimeout? {
      val head = AsyncTimeout.queue.array[1]

      // If there's no timeout scheduled, wait until one is.
      if (head == null) {
        val startNanos = System.nanoTime()
        AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
        // Null means the caller should loop and check again; the sentinel is returned only if the
        // queue stayed empty for the whole idle period.
        return if (AsyncTimeout.queue.array[1] == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
          AsyncTimeout.idleSentinel // The idle timeout elapsed.
        } else {
          null // The situation has changed.
        }
      }

      val waitNanos = head.remainingNanos(System.nanoTime())

      // The head of the queue hasn't timed out yet. Await that.
      if (waitNanos > 0) {
        AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
        return null
      }

      // The head of the queue has timed out. Remove it.
      AsyncTimeout.queue.remove(head)
      // Mark the node as timed out so later cancellation can tell it already fired.
      head.state = 2
      return head
    }

fun scheduleTimeout(node: AsyncTimeout) {
      // Start the watchdog thread the first time a timeout is scheduled.
      if (AsyncTimeout.idleSentinel == null) {
        // The sentinel doubles as the started flag, so this block runs once per process.
        AsyncTimeout.idleSentinel = AsyncTimeout()
        val thread: Thread = WatchdogThread("Okio Watchdog")
        // Daemon so the watchdog never keeps the JVM alive.
        thread.isDaemon = true
        thread.start()
      }

      node.setTimeoutAt()

      // Append the node to the queue, doubling its storage when it is full.
      val queue = AsyncTimeout.queue
      // Slot 0 is unused; the heap occupies indexes 1..size, so growth happens when size reaches
      // the array length.
      val size = queue.size + 1
      queue.size = size
      val array = queue.array
      if (size == array.size) {
        // Doubling gives amortized constant appends, e.g. length 8 grows to 16 when size becomes
        // 8.
        val grown = arrayOfNulls<AsyncTimeout>(size * 2)
        array.copyInto(grown)
        queue.array = grown
      }
      queue.siftUp(node, size)

      // Wake the watchdog if this node became the head of the queue.
      if (node.index == 1) {
        AsyncTimeout.condition.signal()
      }
    }
