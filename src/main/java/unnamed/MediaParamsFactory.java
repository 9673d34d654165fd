/*
 * Static helpers that build two platform media objects.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.media.session.MediaSessionManager;

public abstract class MediaParamsFactory {
   public static MediaMetadataRetriever.BitmapParams createBitmapParams() {
      return new MediaMetadataRetriever.BitmapParams();
   }

   /**
    * Takes pid and uid before the package name, while the platform constructor takes the package
    * name first.
    */
   public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid, String packageName) {
      return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
   }
}
