/*
 * Single-method callback that receives a message string to post.
 */
package unnamed;

public interface MessagePoster {
    public void postMessage(String message);
}
