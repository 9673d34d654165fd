package unnamed;

import java.util.Random;

/**
 * One Invokable shared by several call sites, with kind choosing what integer is written into
 * sink. Every branch returns Unit.INSTANCE, and any kind outside 0 to 6 falls to the default,
 * which writes 1.
 */
public final class SeedLambda implements Invokable {
    public final byte kind;
    public final SnapshotMutableIntState sink;

    public SeedLambda(SnapshotMutableIntState sink, byte kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SnapshotMutableIntState sink = this.sink;
        switch (kind) {
            case 0:
                sink.setCurrentValue(RandomSource2.instance.nextInt());
                return unit;
            case 1:
                sink.setCurrentValue(RandomSource2.instance.nextInt());
                return unit;
            case 2:
                sink.setCurrentValue(0);
                return unit;
            case 3:
                sink.setCurrentValue(1);
                return unit;
            case 4:
                // Only kind 4 uses a fresh java.util.Random instead of the shared RandomSource2
                // instance.
                sink.setCurrentValue(new Random().nextInt());
                return unit;
            case 5:
                sink.setCurrentValue(RandomSource2.instance.nextInt());
                return unit;
            case 6:
                sink.setCurrentValue(RandomSource2.instance.nextInt());
                return unit;
            default:
                sink.setCurrentValue(1);
                return unit;
        }
    }
}
