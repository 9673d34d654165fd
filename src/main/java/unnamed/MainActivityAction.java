/*
 * Action that opens stories for payload.value when the context is a MainActivity, then returns
 * ie9.a. Modes 0 and 1 do only that. Any other mode also passes the start of the current day, in
 * epoch milliseconds, to tg3.P0 with the context.
 */
package unnamed;

import android.content.Context;

import com.bridaren.app.MainActivity;

import java.util.Calendar;

public final class MainActivityAction implements Invokable {
    public final byte mode;
    public final Context context;
    public final Target payload;

    public MainActivityAction(final Context context, final Target payload, byte mode) {
        this.mode = mode;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                final ie9 unit = ie9.a;
                MainActivity mainActivity = null;

                final Target target = payload;
                final Context context = this.context;

                {
                    // The cast happens only for a MainActivity; for any other context nothing
                    // opens and the same unit value is still returned.
                    if (context instanceof MainActivity) {
                        mainActivity = (MainActivity) context;
                    }
                    if (mainActivity != null) {
                        mainActivity.openStories(target.value);
                    }

                }

                return unit;
            }
            case 1: {
                final ie9 unit = ie9.a;
                MainActivity mainActivity = null;

                final Target target = payload;
                final Context context = this.context;

                {
                    if (context instanceof MainActivity) {
                        mainActivity = (MainActivity) context;
                    }
                    if (mainActivity != null) {
                        mainActivity.openStories(target.value);
                    }

                }

                return unit;
            }
            default: {
                final ie9 unit = ie9.a;
                MainActivity mainActivity = null;

                final Target target = payload;
                final Context context = this.context;

                {
                    if (context instanceof MainActivity) {
                        mainActivity = (MainActivity) context;
                    }
                    if (mainActivity != null) {
                        mainActivity.openStories(target.value);
                    }

                    // start of the current day
                    final Calendar instance = Calendar.getInstance();
                    // Zeroing hour, minute, second and millisecond in the default time zone gives
                    // midnight; for example 15:42:07.123 becomes 00:00:00.000 on the same date.
                    instance.set(Calendar.HOUR_OF_DAY, 0);
                    instance.set(Calendar.MINUTE, 0);
                    instance.set(Calendar.SECOND, 0);
                    instance.set(Calendar.MILLISECOND, 0);
                    // getTime().getTime() converts the midnight Calendar to epoch milliseconds,
                    // and this call runs even when the context is not a MainActivity.
                    tg3.P0(context, instance.getTime().getTime());
                }

                return unit;
            }
        }
    }
}
