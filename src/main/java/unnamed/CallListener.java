/*
 * Call event callbacks: ready and header events default to no-ops, while message and close must be
 * implemented.
 */
package unnamed;

public abstract class CallListener {
    public void onReady() {
    }

    public void onHeaders(CallHeaders headers) {
    }

    public abstract void onMessage(Object data);

    public abstract void onClose(ShutdownStatus status, CallHeaders headers);
}
