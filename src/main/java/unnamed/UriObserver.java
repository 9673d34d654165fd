/*
 * Listens for content changes and asks a TagTracker to refresh on each notification, whatever the
 * selfChange flag says.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriObserver extends ContentObserver
{
    public final TagTracker tracker;
    public final ContentResolver resolver;
    public final Uri uri;

    public UriObserver(TagTracker tagTracker, Handler handler, ContentResolver contentResolver, Uri uri)
    {
        // The handler given to ContentObserver sets the thread that onChange is delivered on.
        super(handler);
        tracker = tagTracker;
        resolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange)
    {
        tracker.refresh();
    }
}
