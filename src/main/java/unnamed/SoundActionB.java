/*
 * Captures the arguments for ColorTokens.render and replays them when invoked with a composer,
 * always returning Unit and ignoring the second argument.
 */
package unnamed;

public final class SoundActionB implements BinaryFunction {
    public final Modifier3 context;

    public final Invokable scheduler;

    public final long startTime;

    public final long endTime;

    public final int volume;

    public final int priority;

    public final SlotContent session;

    public final int flags;

    public final byte mode;

    public SoundActionB(Modifier3 context, Invokable scheduler, long startTime, long endTime, int volume, int priority, SlotContent session, int flags, int mode) {
        this.context = context;
        this.scheduler = scheduler;
        this.startTime = startTime;
        this.endTime = endTime;
        this.volume = volume;
        this.priority = priority;
        this.session = session;
        this.flags = flags;
        // Only the low 8 bits of mode are kept, so 300 is stored as 44 and 200 as -56.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeContext composer = (ComposeContext) object;
        // flags | 1 forces the lowest bit on before updateChanged, so flags 6 becomes 7 while 7
        // stays 7.
        ColorTokens.render(this.context, this.scheduler, this.startTime, this.endTime, this.volume, this.priority, this.session, composer, ComposeFlags.updateChanged(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}
