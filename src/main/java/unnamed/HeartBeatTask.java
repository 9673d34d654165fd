/*
 * Wraps one DefaultHeartBeatController call in a Callable so it can run as a task. kind 0 returns
 * the result of the static a on the controller, and any other kind returns the result of d.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatTask implements Callable {
    public final byte kind;
    public final DefaultHeartBeatController controller;

    public HeartBeatTask(DefaultHeartBeatController defaultHeartBeatController, byte kind) {
        this.kind = kind;
        this.controller = defaultHeartBeatController;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        DefaultHeartBeatController defaultHeartBeatController = this.controller;
        switch (kind) {
            case 0:
                return DefaultHeartBeatController.a(defaultHeartBeatController);
            default:
                return DefaultHeartBeatController.d(defaultHeartBeatController);
        }
    }
}
