/*
 * Callback receiving a media event together with the source that raised it.
 */
package unnamed;

public interface DataCallback {
   void handle(BaseMediaSource source, MediaEvent event);
}
