/*
 * Holds the StreamExtractor array passed as varargs, exactly as given.
 */
package unnamed;

public final class ExtractorArray {
    public final StreamExtractor[] extractors;

    public ExtractorArray(StreamExtractor... extractors) {
        this.extractors = extractors;
    }
}
