/*
 * Feeds one audio buffer into the renderer's sink and records in the renderer's bufferHandled flag
 * whether the buffer was dealt with. run first applies any pending output configuration, then
 * makes sure the track is initialized, then checks the buffer's timestamp against the expected
 * start time and resyncs if needed, and finally hands the bytes to the sink. Every path that
 * cannot finish now sets the flag to false and leaves the partly written buffer in
 * sink.inputBuffer. The caller must then resubmit that same buffer until it gets true.
 */
package unnamed;

import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioSinkWriteTask implements SinkTask {
    public final ByteBuffer buffer;
    public final int frameSize;
    public final AudioOutputRenderer owner;
    public final long presentationTimeUs;

    public AudioSinkWriteTask(AudioOutputRenderer owner2, ByteBuffer buffer2, long presentationTimeUs2, int frameSize2) {
        this.owner = owner2;
        this.buffer = buffer2;
        this.presentationTimeUs = presentationTimeUs2;
        this.frameSize = frameSize2;
    }

    @Override // unnamed.SinkTask
    public final void run() throws SinkInitException {
        AudioOutputRenderer renderer = this.owner;
        AtomicBoolean handled = renderer.bufferHandled;
        AudioSinkCore sink = renderer.audioSink;
        PendingExceptionHolder exceptionHolder = sink.initExceptionHolder;
        ByteBuffer currentBuffer = sink.inputBuffer;
        ByteBuffer newBuffer = this.buffer;
        boolean result = true;
        // A buffer left unfinished by an earlier call must come back as the same object; passing a
        // different buffer while one is still pending fails this check.
        Preconditions2.checkState(currentBuffer == null || newBuffer == currentBuffer);
        OutputConfiguration pending = sink.pendingConfiguration;
        long timeUs = this.presentationTimeUs;
        // Any break out of this block ends in the false result at the bottom; only the early
        // returns report true.
        write: {
            if (pending != null) {
                // Data already queued must drain before the configuration changes; if draining has
                // not finished, the call reports false and the work is retried on the next call.
                if (!sink.drain()) {
                    break write;
                }
                reconfigure: {
                    if (sink.audioTrack != null) {
                        AudioOutputFormat oldFormat = (AudioOutputFormat) sink.configuration.outputFormat;
                        sink.applyFormat((androidx.media3.common.b) sink.pendingConfiguration.trackFormat);
                        // When the output format really changes, remaining data is finished and
                        // the sink is flushed instead of swapping the configuration in place. When
                        // the format is unchanged, or no track exists yet, the pending
                        // configuration is adopted directly below.
                        if (!((AudioOutputFormat) sink.pendingConfiguration.outputFormat).equals(oldFormat)) {
                            sink.finishPendingData();
                            if (sink.hasPendingData()) {
                                break write;
                            }
                            sink.flush();
                            break reconfigure;
                        }
                    }
                    sink.configuration = sink.pendingConfiguration;
                    sink.pendingConfiguration = null;
                    AudioTrackWrapper track = sink.audioTrack;
                    // Only an offloaded track with a gapless format gets a stream boundary, plus
                    // delay and padding taken from the input format's N and O.
                    if (track != null && track.isOffloaded() && ((AudioOutputFormat) sink.configuration.outputFormat).gapless) {
                        sink.audioTrack.markStreamBoundary();
                        AudioTrackWrapper track2 = sink.audioTrack;
                        androidx.media3.common.b format = (androidx.media3.common.b) sink.configuration.inputFormat;
                        track2.setDelayPadding(format.N, format.O);
                        sink.boundaryMarked = true;
                    }
                }
                sink.updateTimeline(timeUs);
            }
            if (!sink.isTrackInitialized()) {
                try {
                    if (!sink.initializeTrack()) {
                        break write;
                    }
                } catch (SinkInitException e) {
                    // A recoverable init failure propagates to the caller; any other failure goes
                    // to the exception holder and the write reports false.
                    if (e.isRecoverable) {
                        throw e;
                    }
                    exceptionHolder.onException(e);
                    break write;
                }
            }
            // Reaching this point means the track is ready, so the holder's pending error and both
            // of its timestamps are reset.
            exceptionHolder.pending = null;
            exceptionHolder.startTimeMs = -9223372036854775807L;
            exceptionHolder.deadlineMs = -9223372036854775807L;
            if (sink.startTimeNeedsInit) {
                // Negative timestamps clamp to zero, so a first buffer at -5000 starts media time
                // at 0.
                sink.startMediaTimeUs = Math.max(0L, timeUs);
                sink.startTimeNeedsSync = false;
                sink.startTimeNeedsInit = false;
                if (sink.hasPendingSetup()) {
                    sink.applyPendingSetup();
                }
                sink.updateTimeline(timeUs);
                if (sink.playRequested) {
                    sink.play();
                }
            }
            if (sink.inputBuffer == null) {
                Preconditions2.checkState(newBuffer.order() == ByteOrder.LITTLE_ENDIAN);
                // Empty buffers, and encoded buffers whose frame count comes out as zero, are
                // reported as handled without writing anything. The count computed here is kept in
                // encodedFrameCount and reused when the submitted totals grow.
                if (!newBuffer.hasRemaining() || !sink.configuration.isPcm() && sink.encodedFrameCount == 0
                        && (sink.encodedFrameCount = AudioSinkCore.countFrames(newBuffer,
                                ((AudioOutputFormat) sink.configuration.outputFormat).encoding)) == 0) {
                    handled.set(result);
                    return;
                }
                if (sink.pendingParameters != null) {
                    if (!sink.drain()) {
                        break write;
                    }
                    sink.updateTimeline(timeUs);
                    sink.pendingParameters = null;
                }
                long startUs = sink.startMediaTimeUs;
                OutputConfiguration config = sink.configuration;
                // Frames written so far are PCM bytes divided by the frame size, or the encoded
                // frame total, minus trimmed frames. Converting that to a duration and adding the
                // start time gives the timestamp this buffer should carry.
                long submittedFrames = (config.isPcm() ? sink.submittedPcmBytes / sink.configuration.pcmFrameSize
                        : sink.submittedEncodedFrames) - sink.trimmer.trimmedFrames;
                long expectedUs = PlayerUtils.framesToDurationUs(((androidx.media3.common.b) config.inputFormat).L, submittedFrames) + startUs;
                // A gap over 200000 in timestamp units is reported to the listener and forces a
                // resync. For example, with expectedUs 1000000 and timeUs 1250000 the gap of
                // 250000 triggers it, and after draining, startMediaTimeUs moves forward by
                // 250000.
                if (!sink.startTimeNeedsSync && Math.abs(expectedUs - timeUs) > 200000L) {
                    AudioSinkListener listener = sink.listener;
                    if (listener != null) {
                        listener.onSinkError(new TimestampDiscontinuityException(NameBuilder.startBuilder(expectedUs, "Unexpected audio track timestamp discontinuity: expected ", ", got ").append(timeUs).toString(), (byte) 0));
                    }
                    sink.startTimeNeedsSync = true;
                }
                if (sink.startTimeNeedsSync) {
                    if (!sink.drain()) {
                        break write;
                    }
                    long adjustmentUs = timeUs - expectedUs;
                    sink.startMediaTimeUs += adjustmentUs;
                    sink.startTimeNeedsSync = false;
                    sink.updateTimeline(timeUs);
                    AudioSinkListener listener2 = sink.listener;
                    // Only a non-zero adjustment marks a position discontinuity on the renderer.
                    if (listener2 != null && adjustmentUs != 0L) {
                        ((AudioOutputRenderer) listener2.renderer).positionDiscontinuity = true;
                    }
                }
                // The submission totals grow before the write, so the next buffer's expected
                // timestamp already includes this one.
                if (sink.configuration.isPcm()) {
                    sink.submittedPcmBytes += (long) newBuffer.remaining();
                } else {
                    sink.submittedEncodedFrames += ((long) sink.encodedFrameCount) * ((long) this.frameSize);
                }
                sink.inputBuffer = newBuffer;
                sink.inputBufferCount = this.frameSize;
                sink.inputBufferSize = newBuffer.remaining();
                sink.inputBufferWritten = 0L;
            }
            sink.processBuffers(timeUs);
            // A fully consumed buffer is released from the sink and reported as handled.
            if (!sink.inputBuffer.hasRemaining()) {
                sink.inputBuffer = null;
                sink.inputBufferCount = 0;
                handled.set(result);
                return;
            }
            AudioTrackWrapper track3 = sink.audioTrack;
            TrackClock clock = track3.positionTracker;
            long bufferedFrames = track3.getBufferedFrames();
            // The sink is flushed and the buffer counted as handled, rather than retried, when
            // three things hold: the position tracker has recorded a stall start, frames are still
            // buffered, and at least 200 ms of elapsed real time have passed.
            if (clock.stallStartMs != -9223372036854775807L && bufferedFrames > 0L
                    && SystemClock.elapsedRealtime() - clock.stallStartMs >= 200L) {
                Units.warn("DefaultAudioSink", "Resetting stalled audio output");
                sink.flush();
                handled.set(result);
                return;
            }
        }
        result = false;
        handled.set(result);
    }
}
