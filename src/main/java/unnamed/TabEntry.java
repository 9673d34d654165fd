/*
 * Immutable record of a tab's key, label text and enabled flag, stored exactly as given.
 */
package unnamed;

public final class TabEntry {
  public final String key;
  public final String label;
  public final boolean enabled;

  public TabEntry(String key, String label, boolean enabled) {
    this.key = key;
    this.label = label;
    this.enabled = enabled;
  }
}
