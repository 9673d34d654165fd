package unnamed;

/**
 * Anything that exposes a title.
 */
public interface Titled {

  /**
   * Returns the title.
   */
  String getTitle();
}
