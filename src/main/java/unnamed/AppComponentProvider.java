package unnamed;

/** An application that holds the app's dependency graph. */
public interface AppComponentProvider {
}
