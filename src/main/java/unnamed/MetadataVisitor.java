/*
 * Callback pair that applies one value to a MediaExtractor, where it may throw IOException, or to
 * a MediaMetadataRetriever.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MetadataVisitor {
    void applyToExtractor(MediaExtractor extractor, Object value) throws IOException;
    void applyToRetriever(MediaMetadataRetriever retriever, Object value);
}
