/*
 * Collects a URI, extras and flags, then builds an intent specification from them.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface IntentBuilder {

    void setUri(Uri uri);

    IntentSpec build();

    void setExtras(Bundle bundle);

    void setFlags(int flags);
}
