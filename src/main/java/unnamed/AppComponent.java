package unnamed;

/** The application's dependency graph, held by MyApplication. */
public interface AppComponent {
}
