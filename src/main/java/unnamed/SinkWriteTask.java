/*
 * Background task that drains a shared buffer into an underlying sink, in one of two modes. Mode 0
 * moves only the complete segments, clears the emitting flag, and then subtracts from
 * pendingByteCount the amount read when the data was taken. Any other mode moves all buffered
 * bytes, clears the flushing flag, writes them, and flushes the sink. In both modes the shared
 * buffer and flags are touched only under sink.lock, and the write itself happens outside it.
 */
package unnamed;

public final class SinkWriteTask extends Base {
   public final byte mode;
   public final SinkBufferState sink;

   public SinkWriteTask(SinkBufferState sink, byte mode) {
      super(sink, (byte) 0);
      this.mode = mode;
      this.sink = sink;
      Journal.stop();
   }

   @Override
   public final void visit() {
      switch (this.mode) {
         case 0:
            {
               Buffer buffer = new Buffer();
               Journal.start();
               Scope scope;
               try {
                  scope = Journal.scope;
                  scope.getClass();
                  SinkBufferState state;
                  int pending;
                  // The lock is held only while bytes are moved into the local buffer, so
                  // producers are not blocked during the slower write.
                  synchronized (this.sink.lock) {
                     Buffer source = this.sink.buffer;
                     // Only complete segments are taken; a partly filled tail segment stays in the
                     // shared buffer for further appends.
                     buffer.write(source, source.completeSegmentByteCount());
                     state = this.sink;
                     state.emitting = false;
                     // The pending count is captured with the data so that only that amount is
                     // subtracted later. For example, if 10 were pending, 4 more are added during
                     // the write, and 10 are then removed, 4 remain counted.
                     pending = state.pendingByteCount;
                  }
                  state.sink.write(buffer, buffer.size);
                  synchronized (this.sink.lock) {
                     this.sink.pendingByteCount -= pending;
                  }
               } catch (Throwable e) {
                  try {
                     Journal.scope.getClass();
                  } catch (Throwable e1) {
                     e.addSuppressed(e1);
                  }
                  throw e;
               }
               scope.getClass();
               return;
            }
         default:
            {
               Buffer buffer = new Buffer();
               Journal.start();
               Scope scope;
               try {
                  scope = Journal.scope;
                  scope.getClass();
                  SinkBufferState state;
                  synchronized (this.sink.lock) {
                     Buffer source = this.sink.buffer;
                     // Unlike mode 0, the whole buffer is taken, including any partial segment.
                     buffer.write(source, source.size);
                     state = this.sink;
                     state.flushing = false;
                  }
                  state.sink.write(buffer, buffer.size);
                  // The flush runs after the write, so everything moved above reaches the sink
                  // before it is flushed.
                  this.sink.sink.flush();
               } catch (Throwable e) {
                  try {
                     Journal.scope.getClass();
                  } catch (Throwable e1) {
                     e.addSuppressed(e1);
                  }
                  throw e;
               }
               scope.getClass();
               return;
            }
      }
   }
}
