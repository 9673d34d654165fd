/*
 * Coroutine step that applies one numbered action to a PalNativeMovie. create copies the captured
 * token, movie and action into a new instance with a new continuation, and invoke runs that copy
 * at once with Unit. Action 1 marks the movie as presented, syncs it and fires onReady. Action 2
 * releases the audio and fires onEnded. Action 3 loads the next item, and any other code does
 * nothing.
 */
package unnamed;

import com.bridaren.app.composable.fragment.pal.PalNativeMovie;

public final class PalMovieAction extends SuspendLambda2 implements Function2 {
    public final int $action;
    public final PalNativeMovie $movie;
    public final int $token;

    public PalMovieAction(int token, PalNativeMovie palNativeMovie, int action, Continuation3 continuation) {
        super(2, continuation);
        this.$token = token;
        this.$movie = palNativeMovie;
        this.$action = action;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation) {
        PalMovieAction palMovieAction = new PalMovieAction(this.$token, this.$movie, this.$action, continuation);
        return palMovieAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PalMovieAction) create((CoroutineScope) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // Stale-action guard: if token 5 was captured but the movie's token is now 6, or if its
        // handle is 0, nothing runs.
        if (this.$token == this.$movie.token && this.$movie.handle != 0L) {
            int i = this.$action;
            if (i == 1) {
                this.$movie.presented = true;
                this.$movie.sync();
                this.$movie.getOnReady().invoke();
            } else if (i == 2) {
                this.$movie.releaseAudio();
                this.$movie.getOnEnded().invoke();
            } else if (i == 3) {
                this.$movie.loadNext();
            }
        }
        return Unit.INSTANCE;
    }
}
