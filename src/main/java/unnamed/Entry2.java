/*
 * Holds a single ClipData in a final field and has no behavior.
 */
package unnamed;

import android.content.ClipData;

public final class Entry2 {
  public final ClipData clipData;

  public Entry2(ClipData clipData) {
    this.clipData = clipData;
  }
}
