package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.coroutines.Continuation;

/**
 * What every importer of ImporterViewModel.generate shares: the context and the user the entries
 * are imported for, and importFile, which reads the picked file (with the password of an
 * encrypted backup) and answers whether it was imported.
 */
public abstract class BaseImporter {
    public final Context context;
    public final String userId;

    public BaseImporter(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    public abstract Object importFile(File file, String password, Continuation continuation);

    /** A tag or folder name as imported: without '#' marks and the spaces around it. */
    public static String cleanText(String text) {
        return text.replace("#", "").trim();
    }
}
