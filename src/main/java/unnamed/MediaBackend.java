/*
 * Backend contract with no-op prepare and release defaults, looper attachment, per-config support
 * level and track creation, and a shared default instance.
 */
package unnamed;

import android.os.Looper;

public interface MediaBackend {

  default void prepare() {
  }

  default void release() {
  }

  void attachLooper(Looper looper, PlayerTag playbackLooper);

  DefaultBackend DEFAULT_FACTORY = new DefaultBackend();

  ScreenRefresher createTrack(BackendEventDispatcher format, androidx.media3.common.b config);

  int getSupportLevel(androidx.media3.common.b config);
}
