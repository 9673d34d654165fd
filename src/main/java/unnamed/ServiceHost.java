/*
 * Holds a Context and mutable host state; only context and player are set at construction, player
 * being a ConfigSource built from that context.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ServiceHost {
    public final Context context;
    public ConfigSource player;
    public byte mode;
    public HostListener listener;
    public boolean isRunning;
    public Handler handler;
    public short interval;

    public ServiceHost(Context context) {
        this.context = context;
        this.player = new ConfigSource(context, (byte) 0);
    }
}
