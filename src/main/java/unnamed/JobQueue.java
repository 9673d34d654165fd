/*
 * Abstract BaseQueue subclass exposing four public ArrayList fields, none initialised here.
 */
package unnamed;

import java.util.ArrayList;

public abstract class JobQueue extends BaseQueue {
    public ArrayList entries;
    public ArrayList pending;
    public ArrayList completed;
    public ArrayList failed;
}
