/*
 * Holds one parsed media playlist as immutable fields. The constructor copies the segment, part
 * and date-range lists into ImmutableList2, builds serverControl from the string map, and derives
 * endTimeUs and startTimeUs from the supplied lists and start offset. The assignments below, not
 * the parameter names, fix which argument each field holds.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.DrmInitData;

import java.util.List;
import java.util.Map;

public final class PlaylistSnapshot extends BasePlaylist {
    public final int mediaSequence;
    public final int partTargetDuration;
    public final long endTimeUs;
    public final int discontinuitySequence;
    public final DrmInitData drmInitData;
    public final boolean endList;
    public final boolean hasProgramDateTime;
    public final long holdBackUs;
    public final boolean hasEndTag;
    public final boolean independentSegments;
    public final boolean hasStartOffset;
    public final ServerControl serverControl;
    public final long partHoldBack;
    public final long targetDurationUs;
    public final ImmutableList2 dateRanges;
    public final long startTimeUs;
    public final TrackInfo lastPart;
    public final ImmutableList2 trailingParts;
    public final long partHoldBackUs;
    public final ImmutableList2 segments;
    public final RenditionReports renditionReports;

    public PlaylistSnapshot(int mediaSequence,
                            String baseUri, List<String> tags,
                            long startOffsetUs, boolean hasIntroTag,
                            long targetDurationUs, boolean endList,
                            int partTargetDurationUs, long partHoldBackUs,
                            int discontinuitySequence, long holdBackUs,
                            long partHoldBack, boolean hasEndTag,
                            boolean endTag, boolean isCached,
                            DrmInitData drmInitData, List<TrackInfo> segments,
                            List<DrmMediaChunk> parts, RenditionReports renditionReports,
                            Map<String, String> dateRanges, List renditionReports2,
                            TrackInfo lastPart) {
        // The superclass gets the hasEndTag parameter, whereas this class's hasEndTag field is set
        // from isCached and hasProgramDateTime from endTag.
        super(tags, baseUri, hasEndTag);
        this.mediaSequence = mediaSequence;
        this.targetDurationUs = targetDurationUs;
        this.independentSegments = hasIntroTag;
        this.endList = endList;
        this.partTargetDuration = partTargetDurationUs;
        this.partHoldBackUs = partHoldBackUs;
        this.discontinuitySequence = discontinuitySequence;
        this.holdBackUs = holdBackUs;
        this.partHoldBack = partHoldBack;
        this.hasProgramDateTime = endTag;
        this.hasEndTag = isCached;
        this.drmInitData = drmInitData;
        this.segments = ImmutableList2.copyOf(segments);
        this.trailingParts = ImmutableList2.copyOf(parts);
        // serverControl is built from the map passed as dateRanges, and the dateRanges field from
        // the renditionReports2 list.
        this.serverControl = ServerControl.fromMap(dateRanges);
        this.dateRanges = ImmutableList2.copyOf(renditionReports2);
        this.lastPart = lastPart;

        // The end time is the end of the last part if any part exists, else of the last segment,
        // else 0; for example, a last part starting at 10,000,000 us with a duration of 2,000,000
        // us gives 12,000,000.
        if (!parts.isEmpty()) {
            DrmMediaChunk trackInfo = (DrmMediaChunk) Lists.getLast(parts);
            this.endTimeUs = trackInfo.startTimeUs + trackInfo.durationUs;
        } else if (!segments.isEmpty()){
            TrackInfo trackInfo = (TrackInfo) Lists.getLast(segments);
            this.endTimeUs = trackInfo.startTimeUs + trackInfo.durationUs;
        } else {
            this.endTimeUs = 0L;
        }

        // A non-negative offset counts from the start and is capped at the end time, and a
        // negative one counts back from the end and is floored at 0; with endTimeUs 12,000,000, an
        // offset of 15,000,000 gives 12,000,000, -3,000,000 gives 9,000,000 and -20,000,000 gives
        // 0.
        if (startOffsetUs != C.TIME_UNSET) {
            if (startOffsetUs >= 0L) {
                this.startTimeUs = Math.min(this.endTimeUs, startOffsetUs);
            } else {
                this.startTimeUs = Math.max(0L, this.endTimeUs + startOffsetUs);
            }
        } else {
            this.startTimeUs = C.TIME_UNSET;
        }

        // This is false both for negative offsets and for C.TIME_UNSET, which is itself negative.
        this.hasStartOffset = startOffsetUs >= 0L;
        this.renditionReports = renditionReports;
    }
}
