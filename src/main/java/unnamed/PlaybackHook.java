/*
 * Base class for playback hooks. Subclasses must supply request, source, renderer and session
 * handling, as well as the prepare, release and destroy steps; the optional lifecycle hooks
 * default to doing nothing. By default, the query methods report not retained, not seekable and
 * not suspended, a 1000 ms duration, no loader, and DefaultStates.DEFAULT.
 */
package unnamed;

import java.util.Set;

public abstract class PlaybackHook {

    public abstract RequestResult createRequest(RequestSpec request);

    public abstract void applyConfig(HookConfig config);

    public void onCreate() {
    }

    public abstract SourceHandle createSource(SourceSpec source);

    public boolean isEnabled() {
        // The flag's value is cast and unboxed, so it must be a non-null Boolean or this call
        // throws.
        return (Boolean) RuntimeFlags.ENABLED.get();
    }

    public abstract FlowCollectorScope getRenderer();

    public boolean isRetained() {
        return false;
    }

    public boolean isSeekable() {
        return false;
    }

    public long getDurationMs() {
        return 1000L;
    }

    /**
     * Callers that get this default receive null and must handle a hook that has no loader.
     */
    public ContentLoader getLoader() {
        return null;
    }

    public Alignment2 getDefaultState() {
        return DefaultStates.DEFAULT;
    }

    public boolean isSuspended() {
        return false;
    }

    public void collectKeys(Set keys) {
    }

    public abstract HashGroup createSession(HookEnvironment env, HookNode node, Function2 interpreter);

    public abstract void bindContent(HookEnvironment env, Function2 function2);

    public abstract HashGroup mergeSession(HookEnvironment env, HookNode node, HashGroup groups);

    public void onAttach(Composer composer) {
    }

    public void onStop() {
    }

    public void onDetach(Composer composer) {
    }

    public abstract void onPrepare(HookEnvironment env);

    public abstract void onRelease(HookEnvironment env);

    public abstract void onDestroy(HookEnvironment env);
}
