/*
 * Thin handle on a PlaybackController; refresh posts empty message 2 to the controller's
 * messageQueue.
 */
package unnamed;

public final class PlaybackHolder {
    public final PlaybackController controller;

    public PlaybackHolder(PlaybackController controller) {
        this.controller = controller;
    }

    public final void refresh() {
        controller.messageQueue.sendEmptyMessage(2);
    }
}
