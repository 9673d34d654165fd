/*
 * Routes track-output calls either to the wrapped trackOutput or to a j72 buffer that the
 * constructor creates, choosing the sink on each call through currentOutput(). The format call
 * always goes to the wrapped output, and f does nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DelegatingTrackOutput implements e79 {

    public final tj7 trackOutput;
    public final j72 bufferedOutput;
    public final tj7 activeOutput;
    /**
     * Starts false, so every routed call reaches trackOutput until the flag is set. Because the
     * flag is atomic, a change made on another thread is seen by the next call.
     */
    public final AtomicBoolean useBuffered;

    public DelegatingTrackOutput(tj7 trackOutput) {
        this.trackOutput = trackOutput;
        this.activeOutput = trackOutput;
        this.bufferedOutput = new j72();
        this.useBuffered = new AtomicBoolean(false);
    }

    @Override
    public final int c(ur1 reader, int length, boolean allowEndOfInput) {
        e79 target = currentOutput();
        return target.c(reader, length, allowEndOfInput);
    }

    @Override
    public final void d(androidx.media3.common.b format) {
        // Skips currentOutput, so the wrapped output still receives the format while sample data
        // is being buffered.
        tj7 target =
                trackOutput;
        target.d(format);
    }

    @Override
    public final void b(ti6 data, int length, int trackId) {
        e79 target = currentOutput();
        target.b(data, length, trackId);
    }

    /**
     * This method is empty, so neither output receives this timestamp.
     */
    @Override
    public final void f(long timeUs) {
    }

    @Override
    public final int e(ur1 reader, int length, boolean allowEndOfInput) {
        e79 target = currentOutput();
        return target.e(reader, length, allowEndOfInput);
    }

    @Override
    public final void g(int length, ti6 data) {
        e79 target = currentOutput();
        target.g(length, data);
    }

    @Override
    public final void a(long timeUs, int bufferFlags, int size, int offset, d79 cryptoData) {
        e79 target = currentOutput();
        target.a(timeUs, bufferFlags, size, offset, cryptoData);
    }

    // Once the flag is set, everything except the format goes to the buffered output.
    public final e79 currentOutput() {
        if (useBuffered.get()) {
            return bufferedOutput;
        }
        return activeOutput;
    }

}
