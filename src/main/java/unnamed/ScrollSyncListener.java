/*
 * Interface extending MessageReadable that declares no members of its own.
 */
package unnamed;

public interface ScrollSyncListener extends MessageReadable {
}
