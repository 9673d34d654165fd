/*
 * Scores one text track against the selector parameters and orders candidates so that the best one
 * ranks highest. The constructor masks out ignored selection flags to get the default and forced
 * bits. It finds the first preferred language that matches and scores the role flags against the
 * language override and the preferred roles. It also scores a match with the selected language.
 * From these it sets supportLevel to 1 or 0, and eligibility returns that value. compareSelection
 * chains the scores in a fixed priority order, and isCompatibleWith returns false for every
 * candidate.
 */
package unnamed;

import androidx.media3.common.Format;

public final class TrackSelectionCandidate extends TrackCandidateBase implements Comparable {
    public final int channelScore;
    public final boolean hasPreferredFlag;
    public final boolean isDefaultFlag;
    public final boolean isForcedFlag;
    public final boolean isWithinRendererCapabilities;
    public final int labelScore;
    public final int matchScore;
    public final int sampleRateScore;
    public final int selectionIndex;
    public final int supportLevel;

    public TrackSelectionCandidate(int groupIndex, TrackGroupInfo trackGroup, int trackIndex, TrackSelectorParams params, int support, String selectedLanguage, String languageOverride) {
        super(groupIndex, trackGroup, trackIndex);
        this.isWithinRendererCapabilities = RendererSupport.isSupported(support, false);
        int selectionFlags = this.format.selectionFlags;
        int ignoredFlags = params.ignoredTextSelectionFlags;
        ImmutableList2 preferredLanguages = params.preferredTextLanguages;
        // Ignored flags are cleared first; for example, flags 3 with ignored 2 give 1, so the
        // track is default and not forced.
        int maskedFlags = selectionFlags & (~ignoredFlags);
        this.isDefaultFlag = (maskedFlags & 1) != 0;
        this.isForcedFlag = (maskedFlags & 2) != 0;
        // An override language replaces the whole list, and an empty preferred list is searched as
        // a single "" entry.
        ImmutableList2 languages = languageOverride != null ? ImmutableList2.of(languageOverride) : preferredLanguages.isEmpty() ? ImmutableList2.of("") : preferredLanguages;
        int score = 0;
        int index = 0;
        // First language with a positive match wins
        while (true) {
            // With no positive match the score is 0 and the index is MAX_VALUE, which ranks last
            // under the reversed index ordering.
            if (index >= languages.size()) {
                score = 0;
                index = Integer.MAX_VALUE;
                break;
            }
            score = TrackSelectorUtils.languageMatchScore(this.format, (String) languages.get(index), params.selectUndeterminedTextLanguage);
            if (score > 0) {
                break;
            } else {
                index++;
            }
        }
        this.selectionIndex = index;
        this.matchScore = score;
        int roleMask = languageOverride != null ? 1088 : 0;
        int roleFlags = this.format.roleFlags;
        NaturalOrdering ordering = TrackSelectorUtils.ordering;
        // Without an override the mask is 0, so the score is 0. With an override, role flags
        // exactly 0x440 give MAX_VALUE, while 0x40 alone gives 1.
        int roleScore = (roleFlags == 0 || roleFlags != roleMask) ? Integer.bitCount(roleFlags & roleMask) : Integer.MAX_VALUE;
        this.channelScore = roleScore;
        Format format = this.format;
        this.hasPreferredFlag = (0x440 & format.roleFlags) != 0;
        this.sampleRateScore = TrackSelectorUtils.roleFlagScore(format, params.preferredTextRoleFlags);
        // The third argument is true only when the selected language does not normalize, for
        // example when it is null.
        int languageScore = TrackSelectorUtils.languageMatchScore(this.format, selectedLanguage, TrackSelectorUtils.normalizeLanguage(selectedLanguage) == null);
        this.labelScore = languageScore;
        // A track is eligible only if renderer support passes, allowing for exceeding
        // capabilities. It also needs a language match, or a role or preferred-role score while no
        // languages are preferred, or the default flag, or the forced flag with a
        // selected-language match.
        this.supportLevel = RendererSupport.isSupported(support, params.allowExceedingCapabilities) && (score > 0 || (preferredLanguages.isEmpty() && roleScore > 0) || (preferredLanguages.isEmpty() && this.sampleRateScore != Integer.MAX_VALUE) || this.isDefaultFlag || (this.isForcedFlag && languageScore > 0)) ? 1 : 0;
    }

    @Override // unnamed.TrackCandidateBase
    public final int eligibility() {
        return this.supportLevel;
    }

    @Override // unnamed.TrackCandidateBase
    public final boolean isCompatibleWith(TrackCandidateBase candidate) {
        TrackSelectionCandidate other = (TrackSelectionCandidate) candidate;
        return false;
    }

    public final int compareSelection(TrackSelectionCandidate other) {
        ComparisonSteps chain = ComparisonSteps.START.compareFalseFirst(this.isWithinRendererCapabilities, other.isWithinRendererCapabilities);
        Integer index = this.selectionIndex;
        Integer otherIndex = other.selectionIndex;
        NaturalOrdering natural = Orderings.natural;
        // Lower language indices rank higher because the ordering is reversed.
        ComparisonSteps byIndex = chain.compare(index, otherIndex, ReverseOrdering.INSTANCE);
        int otherMatch = other.matchScore;
        int match = this.matchScore;
        ComparisonSteps byMatch = byIndex.compareInts(match, otherMatch);
        int otherChannel = other.channelScore;
        int channel = this.channelScore;
        // With a language match the forced flag's order is reversed, so non-forced tracks rank
        // higher.
        ComparisonSteps steps = byMatch.compareInts(channel, otherChannel).compare(this.sampleRateScore, other.sampleRateScore, natural).compareFalseFirst(this.isDefaultFlag, other.isDefaultFlag).compare(this.isForcedFlag, other.isForcedFlag, match == 0 ? natural : ReverseOrdering.INSTANCE).compareInts(this.labelScore, other.labelScore);
        // The preferred-role bits only break ties when the override role score is 0.
        return (channel == 0 ? steps.compareTrueFirst(this.hasPreferredFlag, other.hasPreferredFlag) : steps).result();
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return compareSelection((TrackSelectionCandidate) obj);
    }
}
