/*
 * Wrapper over rw5 that forwards the handwriting gesture calls to its current delegate b.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputWrapper extends rw5 {
    @Override
    public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        // With no delegate the gesture is dropped, and the consumer is never called.
        l57 delegate = this.b;
        if (delegate == null) return;
        delegate.performHandwritingGesture(gesture, executor, consumer);
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal signal) {
        // With no delegate the preview reports false.
        l57 delegate = this.b;
        if (delegate == null) return false;
        return delegate.previewHandwritingGesture(gesture, signal);
    }

    public HandwritingInputWrapper(l57 delegate, ps2 onClosed) {
        super(delegate, onClosed);
    }
}
