package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/** An application that holds the app's dependency graph; Hilt's component managers ask it for the graph. */
public interface AppComponentProvider extends GeneratedComponentManager<Object> {
}
