package unnamed;

import androidx.compose.runtime.MutableState;

import com.bridaren.app.EditorActivity;

/**
 * The page's word and character counts, kept in the activity's two counters.
 */
public final class WordCountRunnable implements Runnable {
    public final EditorActivity activity;
    public final int words;
    public final int characters;

    public WordCountRunnable(EditorActivity activity, int words, int characters) {
        this.activity = activity;
        this.words = words;
        this.characters = characters;
    }

    @Override
    public final void run() {
        activity.firstCounter.setValue(words);
        activity.secondCounter.setValue(characters);
    }
}
