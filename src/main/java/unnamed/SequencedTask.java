/*
 * TaskBase subclass that keeps a serial, takes its owner from the source and takes a fresh id from
 * a shared counter; execute does nothing.
 */
package unnamed;

public class SequencedTask extends TaskBase {
    public final long serial;

    public SequencedTask(long seq, long totalLength, String type, TaskSource source) {
        super(source.owner, IdSequence.counter.incrementAndGet());
        this.serial = seq;
    }

    @Override
    public final void execute() {
    }
}
