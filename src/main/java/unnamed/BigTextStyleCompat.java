/*
 * Applies expanded big-text notification styling to a platform notification builder taken from the
 * object passed to attach.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends AbstractBackend {

    public CharSequence bigText;

    @Override
    public final void attach(EmojiMetadataRepo builderImpl) {
        // Passing the builder to the constructor binds the style to it; a null big content title
        // leaves the builder's own title shown when expanded.
        Notification.BigTextStyle bigTextStyle =
                new Notification.BigTextStyle((Notification.Builder) builderImpl.builder)
                        .setBigContentTitle(null)
                        .bigText(bigText);
    }

    @Override
    public final String getTypeName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    public BigTextStyleCompat(byte a1, boolean a2) {
        super(a1, a2);
    }
}
