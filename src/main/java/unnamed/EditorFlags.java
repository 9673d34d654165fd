package unnamed;

import com.bridaren.app.gson.EditorStatesGson;

public abstract class EditorFlags {

    public static boolean codeBlock;
    public static boolean bulletList;
    public static boolean orderedList;
    public static boolean taskList;
    public static boolean table;
    public static boolean blockquote;
    public static EditorStatesGson.HeadingState defaultHeadingState = new EditorStatesGson.HeadingState(false, 0);

    /**
     * Check if the task list, ordered list or table flag is set.
     */
    public static boolean anyListEnabled() {
        return taskList || orderedList || table;
    }

}
