/*
 * No-argument callback over a magnifier node, chosen by variant. Variant 0 runs a1 and returns
 * Unit; variant 1 wraps c0 as an Offset; any other variant maps the stored coordinates through
 * Y(0L).
 */
package unnamed;

public final class OffsetProvider implements Invokable {

    public final byte variant;
    public final MagnifierNode node;

    public OffsetProvider(MagnifierNode node, byte variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.node.a1();
                return Unit.INSTANCE;
            case 1:
                return new Offset(this.node.c0);
            default:
                // The a0 state may hold null, in which case the fixed fallback value below is
                // used.
                SizeHolder sizeHolder = (SizeHolder) ((SnapshotState) this.node.a0).getValue();
                // the fallback packs two NaN coordinates
                return new Offset(sizeHolder != null ? sizeHolder.Y(0L) : 9205357640488583168L);
        }
    }
}
