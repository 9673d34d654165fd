package unnamed;

import android.app.Application;

/** The application base that MyApplication extends. */
public abstract class BaseApplication extends Application {
}
