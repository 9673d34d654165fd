package unnamed;

/**
 * Declaration order fixes the ordinals: URL is 0, EMAIL 1, WWW 2.
 */
public enum LinkType {
   URL,
   EMAIL,
   WWW;
}
