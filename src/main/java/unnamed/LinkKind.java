/*
 * Enumerates three link kinds, URL, EMAIL and WWW, with no extra state.
 */
package unnamed;

public enum LinkKind {
  URL,
  EMAIL,
  WWW;
  private LinkKind(){}
}
