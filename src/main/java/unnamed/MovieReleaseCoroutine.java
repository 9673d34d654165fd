/*
 * A coroutine body tied to a movie id with two kinds: kind 0 releases a native movie and kind 1
 * emits the id into an event source's flow. invoke builds a fresh instance through create and runs
 * its invokeSuspend at once, returning the unit value.
 */
package unnamed;

import com.bridaren.app.composable.fragment.pal.PalNativeMovie;

public final class MovieReleaseCoroutine extends CoroutineBlock implements BinaryFunction {
    public final byte kind;

    public final long movieId;
    /**
     * Holds the native movie for kind 0, or the event source handed to create for kind 1.
     */
    public Object movie;

    public MovieReleaseCoroutine(PalNativeMovie palNativeMovie, long movieId, Continuation4 continuation1) {
        super(2, continuation1);
        this.kind = 0;
        this.movie = palNativeMovie;
        this.movieId = movieId;
    }

    @Override
    public final Continuation4 create(Object obj, Continuation4 continuation1) {
        byte b = this.kind;
        long movieId = this.movieId;
        switch (b) {
            case 0:
                // Kind 0 ignores the create argument and carries its own movie over.
                return new MovieReleaseCoroutine((PalNativeMovie) this.movie, movieId, continuation1);
            default:
                MovieReleaseCoroutine coroutine = new MovieReleaseCoroutine(movieId, continuation1);
                coroutine.movie = obj;
                return coroutine;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                ((MovieReleaseCoroutine) create((TaskScope) obj, (Continuation4) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((MovieReleaseCoroutine) create((EventSource) obj, (Continuation4) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        long movieId = this.movieId;
        switch (b) {
            case 0:
                // A failed resumption result is rethrown before any native or flow work runs.
                ResultChecks.throwOnFailure(obj);
                ((PalNativeMovie) this.movie).nativeRelease(movieId);
                return unit;
            default:
                ResultChecks.throwOnFailure(obj);
                EventFlow eventFlow = ((EventSource) this.movie).events;
                // Passes the flow's own buffer, the id and the constant 1 to emit.
                eventFlow.emit(eventFlow.buffer, movieId, 1);
                return unit;
        }
    }

    /**
     * Kind 1 instances start with no movie; create stores the event source afterwards.
     */
    public MovieReleaseCoroutine(long movieId, Continuation4 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.movieId = movieId;
    }
}
