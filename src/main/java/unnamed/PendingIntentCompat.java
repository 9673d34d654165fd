package unnamed;

import android.os.Build;

public abstract class PendingIntentCompat {
  /** {@code PendingIntent#FLAG_MUTABLE} on API 31 and above, otherwise 0. */
  public static final int FLAG_MUTABLE_COMPAT =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 1 << 25 : 0;
}
