package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;

public final class ProgressReportSerializer implements Consumer2, ValueConsumer {
    public final Object target;
    public final long timeOffset;
    public final int flags;

    /**
     * The fourth argument is accepted but not stored.
     */
    public ProgressReportSerializer(PlaybackEvent target, int flags, long timeOffset, long unusedValue) {
        this.target = target;
        this.flags = flags;
        this.timeOffset = timeOffset;
    }

    public ProgressReportSerializer(SubtitleOutput target, long timeOffset, int flags) {
        this.target = target;
        this.timeOffset = timeOffset;
        this.flags = flags;
    }

    // Marshals the cues into a Bundle and writes them out as a single sample.
    @Override
    public void accept(Object obj) {
        long sampleTime;
        SubtitleOutput output = (SubtitleOutput) this.target;
        TimedCues timedCues = (TimedCues) obj;
        // Fails fast with a NullPointerException if format is null, before any work is done.
        output.format.getClass();
        ImmutableList2 cueList = timedCues.cues;
        long duration = timedCues.duration;
        BundleConverter converter = new BundleConverter((byte) 2);
        ArrayList bundles = new ArrayList(cueList.size());
        int size = cueList.size();
        for (int i = 0; i < size; i++) {
            bundles.add((Bundle) converter.apply(cueList.get(i)));
        }
        Bundle bundle = new Bundle();
        // Each cue is converted to its own Bundle. The list goes under "c" and the duration under
        // "d".
        bundle.putParcelableArrayList("c", bundles);
        bundle.putLong("d", duration);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] marshalled = parcel.marshall();
        // The bytes are taken before recycle, because the Parcel must not be used after it goes
        // back to the pool.
        parcel.recycle();
        ByteReader byteReader = output.scratch;
        byteReader.reset(marshalled.length, marshalled);
        output.delegate.sampleData(marshalled.length, byteReader);
        long startTime = timedCues.startTime;
        androidx.media3.common.b format = output.format;
        long offset = this.timeOffset;
        // The sentinel start time means the cue has no start. The sample is placed at timeOffset,
        // and format.u must then be Long.MAX_VALUE or checkState throws.
        if (startTime == -9223372036854775807L) {
            sampleTime = offset;
            Preconditions2.checkState(format.u == Long.MAX_VALUE);
        } else {
            long subsampleOffset = format.u;
            // When u is Long.MAX_VALUE, the sample goes at offset + start (offset 1000, start 500
            // gives 1500). Otherwise it goes at start + u.
            sampleTime = subsampleOffset == Long.MAX_VALUE ? offset + startTime : startTime + subsampleOffset;
        }
        // Bit 1 is ORed into the flags of every sample, whatever flags holds.
        output.delegate.sampleMetadata(sampleTime, 1 | this.flags, marshalled.length, 0, null);
    }

    @Override
    public void invoke(Object obj) {
        PlaybackEvent event = (PlaybackEvent) this.target;
        PlaybackStatsCollector collector = (PlaybackStatsCollector) ((PlaybackListener) obj);
        HashMap countsBySession = collector.countsBySession;
        HashMap timesBySession = collector.timesBySession;
        PeriodId periodId = event.periodId;
        // Events without a period id are ignored. Nothing is counted for them.
        if (periodId != null) {
            String session = collector.sessionManager.sessionFor(event.timeline, periodId);
            Long time = (Long) timesBySession.get(session);
            Long count = (Long) countsBySession.get(session);
            // Missing sessions start at 0. timeOffset is added to the time and flags to the count,
            // e.g. stored time 300 plus offset 200 gives 500.
            timesBySession.put(session, Long.valueOf((time == null ? 0L : time.longValue()) + this.timeOffset));
            countsBySession.put(session, Long.valueOf((count != null ? count.longValue() : 0L) + this.flags));
        }
    }
}
