package unnamed;

import com.bridaren.app.NoteToSelfActivity;

/**
 * Hilt's base of NoteToSelfActivity: BaseActivity holds the component; the repositories are
 * injected once the context is available, before onCreate.
 */
public abstract class HiltNoteToSelfActivityBase
	extends BaseActivity {

	public boolean injected = false;

	public HiltNoteToSelfActivityBase() {
		addOnContextAvailableListener(context -> inject());
	}

	public final void inject() {
		if (!injected) {
			injected = true;
			NoteToSelfActivity activity = (NoteToSelfActivity) this;
			RepositoryProvider graph = ((ActivityComponentImpl) generatedComponent()).singletonComponent;
			activity.journalRepository = graph.journalRepository();
			activity.journalRepositoryV2 = graph.journalRepositoryV2();
		}
	}
}
