/*
 * Resource that reports a size and opens an input stream, which may fail with IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamResource extends SourceBase, ResourceHandle {
    int getSize();

    InputStream openStream() throws IOException;
}
