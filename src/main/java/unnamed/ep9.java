/*
 * Maps times to byte positions in data stored as equal-size frames from dataStart on. The
 * constructor derives the frame count d from the data span divided by header.c, and the duration e
 * from h(d). b(timeUs) picks a frame for the time, turns it into a byte offset and frame time, and
 * adds the following frame when that helps.
 */
package unnamed;

import java.math.RoundingMode;

public final class ep9 implements lp7 {
    public final long c;
    public final dp9 a;
    public final int b;
    public final long d;
    public final long e;

    public ep9(dp9 header, int samplesPerBlock, long dataStart, long dataEnd) {
        this.a = header;
        this.b = samplesPerBlock;
        this.c = dataStart;
        d = (dataEnd - dataStart) / header.c;
        e = h(d);
    }

    @Override
    public final long g() {
        return e;
    }

    @Override
    public final kp7 b(long timeUs) {
        dp9 header = this.a;
        // For example, with header.b 44100, samplesPerBlock 4096 and timeUs 1000000, this gives
        // 44100000000 / 4096000000 = 10, since integer division drops the fraction.
        long frameIndex = (header.b * timeUs) / (b * 1000000L);
        long max = fh9.j(frameIndex, 0L, d - 1);
        int frameSize = header.c;
        long seekPosition = c + (max * frameSize);
        long seekTimeUs = h(max);
        np7 seekPoint = new np7(seekTimeUs, seekPosition);
        // A single point is returned when the frame's time already reaches timeUs or it is the
        // last frame. Otherwise the next frame's time and offset form the second point.
        if (seekTimeUs >= timeUs || max == d - 1) {
            return new kp7(seekPoint, seekPoint);
        } else {
            long nextFrame = max + 1;
            long nextPosition = c + (nextFrame * frameSize);
            return new kp7(seekPoint, new np7(h(nextFrame), nextPosition));
        }
    }

    @Override
    public final boolean d() {
        return true;
    }

    public final long h(long frameNum) {
        return fh9.V(frameNum * b, 1000000L, this.a.b, RoundingMode.DOWN);
    }
}
