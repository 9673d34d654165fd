/*
 * One Comparator whose compare method dispatches on the byte given at construction and covers
 * orders over many unrelated element types. Each case casts both arguments, so callers must pick
 * the type that matches what they sort; a mismatch raises ClassCastException. Several cases
 * delegate to library or sibling helpers. Cases 12 and 15 build further ComparatorSwitch instances
 * of types 14 and 15 to rank lists of TrackScore.
 */
package unnamed;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.util.AsyncQueue;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.jsoup.nodes.Entities;

/**
 * Comparator whose ordering is selected by the type passed to the constructor.
 */
public final class ComparatorSwitch implements Comparator {

    public final byte type;

    public ComparatorSwitch(byte type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result = 0;
        switch (this.type) {
            case 0:
                return ANRHandler.a((InstrumentData) first, (InstrumentData) second);
            case 1:
                // The arguments go to compareInts in swapped order, which reverses the order
                // compareInts gives for the two flags.
                return LayoutMath.compareInts(((FlagEntry) second).flag ? 1 : 0, ((FlagEntry) first).flag ? 1 : 0);
            case 2:
                return AsyncQueue.a((AsyncQueue.DelayedTask) first, (AsyncQueue.DelayedTask) second);
            case 3: {
                // Sorts by number of set bits, most first: 3 (two bits) against 4 (one bit) gives
                // 1 - 2 = -1, so 3 comes first.
                int firstBits = Integer.bitCount((Integer) first);
                result = Integer.bitCount((Integer) second);
                return result - firstBits;
            }
            case 4:
                // Swapped arguments give descending order by k; case 5 does the same by rank.
                return Integer.compare(((androidx.media3.common.b) second).k, ((androidx.media3.common.b) first).k);
            case 5:
                return Integer.compare(((RankedEntry) second).rank, ((RankedEntry) first).rank);
            case 6:
                return ((CrashHandler.Companion) null).b((InstrumentData) first, (InstrumentData) second);
            case 7:
                return CrashlyticsReportPersistence.f((File) first, (File) second);
            case 8:
                return CrashlyticsReportPersistence.e((File) first, (File) second);
            case 9: {
                List firstList = (List) first;
                List secondList = (List) second;
                // Only the first element of each list is compared, so both lists must be
                // non-empty.
                return ((TrackSelectionCandidate) firstList.get(0)).compareSelection((TrackSelectionCandidate) secondList.get(0));
            }
            case 10: {
                result = ((Integer) first).intValue();
                int otherValue = ((Integer) second).intValue();
                // -1 sorts before every other value and equals only itself: (-1, 5) gives -1, (5,
                // -1) gives 1, and (7, 3) gives 4.
                if (result == -1) {
                    return otherValue == -1 ? 0 : -1;
                } else if (otherValue == -1) {
                    return 1;
                } else {
                    result -= otherValue;
                    return result;
                }
            }
            case 11: {
                List firstList = (List) first;
                List secondList = (List) second;
                // Ascending by the score of each list's first element.
                ScoredTrack firstTrack = (ScoredTrack) firstList.get(0);
                ScoredTrack secondTrack = (ScoredTrack) secondList.get(0);
                return Integer.compare(firstTrack.score, secondTrack.score);
            }
            case 12: {
                List firstList = (List) first;
                List secondList = (List) second;
                // Lists compare first by their best element under type 14, then by size, and then
                // by their best element under type 15, using that same type 15 ordering for the
                // last tie-break.
                return ChainFactory.fromResult(TrackScore.compareCandidates((TrackScore) Collections.max(firstList, new ComparatorSwitch((byte) 14)), (TrackScore) Collections.max(secondList, new ComparatorSwitch((byte) 14))))
                        .compareInt(firstList.size(), secondList.size())
                        .compareWith((TrackScore) Collections.max(firstList, new ComparatorSwitch((byte) 15)), (TrackScore) Collections.max(secondList, new ComparatorSwitch((byte) 15)), new ComparatorSwitch((byte) 15))
                        .result();
            }
            case 13:
                // Compares the natural maximum of each list; Collections.max throws
                // NoSuchElementException on an empty list.
                return ((ComparableTrack) Collections.max((List) first)).compareScore((ComparableTrack) Collections.max((List) second));
            case 14:
                return TrackScore.compareCandidates((TrackScore) first, (TrackScore) second);
            case 15: {
                TrackScore candidate = (TrackScore) first;
                TrackScore other = (TrackScore) second;
                boolean withinLimits = candidate.withinLimits;
                int rankValue = candidate.rankValue;
                ValueOrdering ordering;
                // The direction comes from the first argument only. It is natural when that
                // candidate is both within limits and capable, and inverted otherwise, and the
                // same direction then applies to both primaryValue and rankValue.
                if (withinLimits && candidate.capable) {
                    ordering = PlayerListenerTask.VALUE_ORDERING;
                } else {
                    ordering = PlayerListenerTask.VALUE_ORDERING.inverse();
                }

                candidate.label.getClass();
                boolean preferred = candidate.preferred;
                boolean otherPreferred = other.preferred;
                CompareChain chain = CompareChain.ACTIVE.compareFlags(preferred, otherPreferred).compareWith(candidate.primaryValue, other.primaryValue, ordering);
                // Dimension scores take part only when the first candidate both has and uses a
                // dimension; after them, matching preference and then rank break the remaining
                // ties.
                return (candidate.hasDimension && candidate.useDimension ? chain.compareInt(candidate.dimensionScore, other.dimensionScore) : chain)
                        .compareFlags(candidate.matchesPreference, other.matchesPreference)
                        .compareWith(rankValue, other.rankValue, ordering)
                        .result();
            }
            case 16:
                return Document.a((Document) first, (Document) second);
            case 17:
                return ((DocumentKey) first).compareTo((DocumentKey) second);
            case 18:
                return Entities.EscapeMode.a((String) first, (String) second);
            case 19:
                return ErrorReportHandler.c((ErrorReportData) first, (ErrorReportData) second);
            case 20:
                return FieldIndex.a((FieldIndex) first, (FieldIndex) second);
            case 21:
                return FieldIndex.IndexOffset.a((MutableDocument) first, (MutableDocument) second);
            case 22: {
                byte[] firstBytes = (byte[]) first;
                byte[] secondBytes = (byte[]) second;
                // Shorter arrays sort first. Arrays of equal length compare byte by byte as signed
                // values, so {1, 2} against {1, 5} gives -3, a byte of -1 sorts before 1, and
                // equal arrays give 0.
                if (firstBytes.length != secondBytes.length) {
                    result = firstBytes.length - secondBytes.length;
                } else {
                    for (int index = 0; index < firstBytes.length; ++index) {
                        byte firstByte = firstBytes[index];
                        byte secondByte = secondBytes[index];
                        if (firstByte != secondByte) {
                            result = firstByte - secondByte;
                            return result;
                        }
                    }
                }

                return result;
            }
            case 23: {
                IndexedItem firstItem = (IndexedItem) first;
                IndexedItem secondItem = (IndexedItem) second;
                return LayoutMath.compareInts(firstItem.order, secondItem.order);
            }
            case 24: {
                KeyedItem firstItem = (KeyedItem) first;
                KeyedItem secondItem = (KeyedItem) second;
                return firstItem.key.compareTo(secondItem.key);
            }
            case 25:
                return ((String) first).compareTo((String) second);
            case 26: {
                SpanItem firstSpan = (SpanItem) first;
                SpanItem secondSpan = (SpanItem) second;
                // Orders spans by length, end minus start, shortest first.
                return firstSpan.end - firstSpan.start - (secondSpan.end - secondSpan.start);
            }
            case 27: {
                ZOrderNode firstNode = (ZOrderNode) first;
                ZOrderNode secondNode = (ZOrderNode) second;
                float firstZ = firstNode.delegate.measureDelegate.zIndex;
                float secondZ = secondNode.delegate.measureDelegate.zIndex;
                // An equal z-index falls back to placement order, so ties still get a definite
                // order.
                if (firstZ == secondZ) {
                    return LayoutMath.compareInts(firstNode.placeOrder(), secondNode.placeOrder());
                }

                return Float.compare(firstZ, secondZ);
            }
            case 28: {
                PositionedItem firstItem = (PositionedItem) first;
                PositionedItem secondItem = (PositionedItem) second;
                return LayoutMath.compareInts(firstItem.getIndex(), secondItem.getIndex());
            }
            default:
                // Any type without its own case, such as 29, uses natural Integer order.
                return ((Comparable) (Integer) first).compareTo((Integer) second);
        }
    }
}
