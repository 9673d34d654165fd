/*
 * Declares a byte source addressed by a Uri. It can take transfer listeners, be opened from a spec
 * that returns a long, and be closed, and it reads through ByteReader2. Response headers default
 * to an empty map.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface StreamDataSource extends ByteReader2 {
   void addTransferListener(LocaleTracker listener);

   void close() throws SourceCloseException, SourceReleaseException, StreamCloseException, ChannelCloseException, ResourceCloseException;

   /**
    * Implementations with no headers inherit the shared immutable empty map.
    */
   default Map getResponseHeaders() {
      return Collections.EMPTY_MAP;
   }

   Uri getUri();

   long open(SourceSpec spec) throws UnsupportedEncodingException, SourceOpenException, SourceSpecException;
}
