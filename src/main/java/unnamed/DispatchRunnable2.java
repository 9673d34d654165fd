/*
 * Runnable that reports one analytics event through the host's player connection, picking the
 * event by a kind byte fixed at construction. Each constructor overload sets a kind, and the byte
 * overload takes it directly. run() switches on that kind, reads host.connection.player.analytics,
 * and calls sendEvent with a fresh id from nextEventId(), a numeric event code and a new listener
 * object carrying its own tag byte. Kinds 0 to 8 have their own cases; every other kind, including
 * the 9 set by the last overload, falls to the default case.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch of run(); it is final, so a given instance always sends the same event.
     */
    public final byte kind;
    public final ServiceHost host;

    /**
     * Overload fixing kind 5, so run() sends event code 1008 with a ListenerEvent tagged 4.
     */
    public DispatchRunnable2(ServiceHost serviceHost, String str, long j, long j2) {
        this.kind = (byte) 5;
        this.host = serviceHost;
    }

    @Override
    public final void run() {
        // Each case reads the analytics collector through host.connection when run() executes, not
        // when the task is built.
        switch (this.kind) {
            case 0:
                ServiceHost serviceHost = this.host;
                PlayerConnection connection = serviceHost.connection;
                String str = PlayerUtils.TAG;
                EventCollector eventCollector = connection.player.analytics;
                eventCollector.sendEvent(eventCollector.nextEventId(), 1011, new ListenerCall((byte) 6));
                return;
            case 1:
                ServiceHost serviceHost2 = this.host;
                PlayerConnection connection2 = serviceHost2.connection;
                String str2 = PlayerUtils.TAG;
                EventCollector eventCollector2 = connection2.player.analytics;
                eventCollector2.sendEvent(eventCollector2.nextEventId(), 1031, new ListenerEvent((byte) 16));
                return;
            case 2:
                ServiceHost serviceHost3 = this.host;
                PlayerConnection connection3 = serviceHost3.connection;
                String str3 = PlayerUtils.TAG;
                EventCollector eventCollector3 = connection3.player.analytics;
                eventCollector3.sendEvent(eventCollector3.nextEventId(), 1010, new ListenerCall((byte) 7));
                return;
            case 3:
                ServiceHost serviceHost4 = this.host;
                PlayerConnection connection4 = serviceHost4.connection;
                String str4 = PlayerUtils.TAG;
                EventCollector eventCollector4 = connection4.player.analytics;
                eventCollector4.sendEvent(eventCollector4.nextEventId(), 1032, new EventCallback((byte) 19));
                return;
            case 4:
                ServiceHost serviceHost5 = this.host;
                PlayerConnection connection5 = serviceHost5.connection;
                String str5 = PlayerUtils.TAG;
                EventCollector eventCollector5 = connection5.player.analytics;
                eventCollector5.sendEvent(eventCollector5.nextEventId(), 1029, new ListenerEvent((byte) 14));
                return;
            case 5:
                ServiceHost serviceHost6 = this.host;
                PlayerConnection connection6 = serviceHost6.connection;
                String str6 = PlayerUtils.TAG;
                EventCollector eventCollector6 = connection6.player.analytics;
                eventCollector6.sendEvent(eventCollector6.nextEventId(), 1008, new ListenerEvent((byte) 4));
                return;
            case 6:
                ServiceHost serviceHost7 = this.host;
                PlayerConnection connection7 = serviceHost7.connection;
                String str7 = PlayerUtils.TAG;
                EventCollector eventCollector7 = connection7.player.analytics;
                eventCollector7.sendEvent(eventCollector7.nextEventId(), 1012, new EventCallback((byte) 26));
                return;
            case 7:
                ServiceHost serviceHost8 = this.host;
                PlayerConnection connection8 = serviceHost8.connection;
                String str8 = PlayerUtils.TAG;
                EventCollector eventCollector8 = connection8.player.analytics;
                eventCollector8.sendEvent(eventCollector8.nextEventId(), 1007, new ListenerEvent((byte) 19));
                return;
            case 8:
                ServiceHost serviceHost9 = this.host;
                PlayerConnection connection9 = serviceHost9.connection;
                String str9 = PlayerUtils.TAG;
                EventCollector eventCollector9 = connection9.player.analytics;
                eventCollector9.sendEvent(eventCollector9.nextEventId(), 1014, new ListenerCall((byte) 3));
                return;
            // Reached by kind 9 and by any byte outside 0 to 8 passed to the byte overload.
            default:
                ServiceHost serviceHost10 = this.host;
                PlayerConnection connection10 = serviceHost10.connection;
                String str10 = PlayerUtils.TAG;
                EventCollector eventCollector10 = connection10.player.analytics;
                eventCollector10.sendEvent(eventCollector10.nextEventId(), 1009, new ListenerEvent((byte) 29));
                return;
        }
    }

    /**
     * General overload: the byte becomes the kind directly, so only values 0 to 8 reach a
     * dedicated case.
     */
    public DispatchRunnable2(ServiceHost serviceHost, Object obj, byte b) {
        this.kind = b;
        this.host = serviceHost;
    }

    /**
     * Overload fixing kind 2, so run() sends code 1010 with a ListenerCall tagged 7.
     */
    public DispatchRunnable2(ServiceHost serviceHost, long j) {
        this.kind = (byte) 2;
        this.host = serviceHost;
    }

    /**
     * Overload fixing kind 0, so run() sends code 1011 with a ListenerCall tagged 6.
     */
    public DispatchRunnable2(ServiceHost serviceHost, int i, long j, long j2) {
        this.kind = (byte) 0;
        this.host = serviceHost;
    }

    /**
     * Overload fixing kind 9, which has no case of its own, so run() takes the default branch and
     * sends code 1009.
     */
    public DispatchRunnable2(ServiceHost serviceHost, androidx.media3.common.b info, EvaluationResult evaluation) {
        this.kind = (byte) 9;
        this.host = serviceHost;
    }
}
