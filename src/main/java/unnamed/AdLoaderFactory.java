/*
 * Contract for creating a loader handle from a context, key and callback.
 */
package unnamed;

import android.content.Context;

public interface AdLoaderFactory {
   LoaderHandle createAdLoader(Context context, String key, LoaderCallback callback);
}
