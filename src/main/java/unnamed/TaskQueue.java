/*
 * Collects QueuedTask objects for one ContentSlot. enqueue reads the slot's monitor state and
 * image callback at call time and adds a task with the given delay; while the monitor state is
 * null, nothing is added.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskQueue {
    public final ContentSlot owner;
    public final int index;
    public final ArrayList tasks;

    public TaskQueue(ContentSlot owner, int i) {
        this.owner = owner;
        this.index = i;
        this.tasks = new ArrayList();
    }

    public final void enqueue(int delay) {
        ContentSlot contentSlot = this.owner;
        NetworkMonitorState networkMonitorState = contentSlot.monitorState;
        if (networkMonitorState == null) {
            return;
        }
        DocxImageCallback docxImageCallback = contentSlot.imageCallback;
        this.tasks.add(new QueuedTask(networkMonitorState, delay, docxImageCallback, null));
    }
}
