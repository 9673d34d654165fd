/*
 * Runs one step of a client call on the call's executor. When kind3 is 0 it hands received headers
 * to the listener, and when kind3 is 1 it drains a MessageSource and hands each parsed response to
 * the listener. SharedHolder.secondary holds a failure status. Once it is set, later header tasks
 * skip delivery and later message tasks close streams without reading them. Any listener or parse
 * failure stores an UNKNOWN status there and cancels the stream, so a single failure stops all
 * further delivery.
 */
package unnamed;

import java.io.InputStream;
import java.util.logging.Logger;

public final class MessageReadTask extends TaskRunner4 {
   public final byte kind3;
   public final SharedHolder call;
   public final Object payload2;

   public MessageReadTask(SharedHolder call, CallHeaders headers) {
      // Both constructors pass the executor from the call's ClientCallState, with the same kind
      // byte, to the base task.
      super(((ClientCallState)call.state).executor, (byte)1);
      this.kind3 = 0;
      this.call = call;
      this.payload2 = headers;
   }

   public MessageReadTask(SharedHolder call, MessageSource source) {
      super(((ClientCallState)call.state).executor, (byte)1);
      this.kind3 = 1;
      this.call = call;
      this.payload2 = source;
   }

   // kind3 0 delivers the headers, 1 delivers the queued messages
   @Override
   public final void performRelease() {
      switch(this.kind3) {
      case 0: {
         SharedHolder call = this.call;
         Tracer.beginTask();
         try {
            Tracer.linkIn();
            Tracer.impl.getClass();
            // A status stored by an earlier failure suppresses header delivery.
            if (call.secondary == null) {
               try {
                  ((WebSocketListener)call.primary).onHeaders((CallHeaders)this.payload2);
               } catch (Throwable error) {
                  // The status is stored before the stream is cancelled, so message tasks that run
                  // later see the failure and discard their input.
                  ShutdownStatus status = ShutdownStatus.UNKNOWN.withCause(error).withDescription("Failed to read headers");
                  call.secondary = status;
                  ((ClientCallState)call.state).stream.cancel(status);
               }
            }
         } catch (Throwable error) {
            // Any error from the tracing epilogue is attached as suppressed, so the original error
            // is the one that is rethrown.
            try {
               Tracer.impl.getClass();
            } catch (Throwable suppressed) {
               error.addSuppressed(suppressed);
            }
            throw error;
         }

         Tracer.impl.getClass();
         return;
      }
      default: {
         Tracer.beginTask();
         TracerImpl tracer;
         try {
            Tracer.linkIn();
            tracer = Tracer.impl;
            tracer.getClass();
            this.readMessages();
         } catch (Throwable error) {
            try {
               Tracer.impl.getClass();
            } catch (Throwable suppressed) {
               error.addSuppressed(suppressed);
            }
            throw error;
         }

         tracer.getClass();
         return;
      }
      }
   }

   public void readMessages() {
      MessageSource source = (MessageSource)this.payload2;
      SharedHolder call = this.call;
      ClientCallState callState = (ClientCallState)call.state;
      // When a failure is already recorded, every stream is still pulled from the source and
      // closed, so none stays open.
      if (call.secondary != null) {
         Logger logger = StreamUtils.logger;

         // the call already failed: drop every pending message
         while(true) {
            InputStream stream = source.next();
            if (stream == null) {
               return;
            }

            StreamUtils.closeQuietly(stream);
         }
      }

      try {
         while(true) {
            InputStream stream = source.next();
            if (stream == null) {
               return;
            }

            try {
               ((WebSocketListener)call.primary).onMessage(callState.method.parseResponse(stream));
            } catch (Throwable error) {
               // A stream whose parsing or delivery failed is closed quietly here, and the error
               // then goes to the outer handler.
               StreamUtils.closeQuietly(stream);
               throw error;
            }

            // This close is inside the outer try, so an error from closing a stream also counts as
            // a read failure.
            stream.close();
         }
      } catch (Throwable error) {
         Logger logger = StreamUtils.logger;

         // The remaining queued streams are drained and closed before the call is cancelled.
         while(true) {
            InputStream stream = source.next();
            if (stream == null) {
               break;
            }

            StreamUtils.closeQuietly(stream);
         }

         ShutdownStatus status = ShutdownStatus.UNKNOWN.withCause(error).withDescription("Failed to read message.");
         call.secondary = status;
         callState.stream.cancel(status);
      }
   }
}
