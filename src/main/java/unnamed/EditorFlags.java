package unnamed;

import com.bridaren.app.gson.EditorStatesGson;

public abstract class EditorFlags {

    public static boolean headingEnabled;
    public static boolean bulletsEnabled;
    public static boolean numberingEnabled;
    public static boolean checklistEnabled;
    public static boolean quoteEnabled;
    public static boolean fontLoaded;
    public static EditorStatesGson.HeadingState defaultHeadingState = new EditorStatesGson.HeadingState(false, 0);

    /**
     * Check if the checklist, numbering or quote flag is set.
     */
    public static boolean anyListEnabled() {
        return checklistEnabled || numberingEnabled || quoteEnabled;
    }

}
