/*
 * Function of one argument that carries a single long whose use depends on classId. For id 0 it
 * passes the long to IntMapper.fromMillis. For any other id it reads the long as two packed
 * floats, sets them as x and y on a TransformTarget and resets its offset.
 */
package unnamed;

public final class OffsetDrawLambda extends LambdaBase implements qa3 {
    public final byte classId;
    public final long offset;

    public OffsetDrawLambda(long offset, byte classId) {
        super(1);
        this.classId = classId;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                IntMapper intMapper = (IntMapper) obj;
                // Throws NullPointerException on a null argument before the call.
                intMapper.getClass();
                return intMapper.fromMillis(this.offset);
            default:
                TransformTarget transformTarget = (TransformTarget) obj;
                // The high 32 bits hold x and the low 32 bits hold y, as raw float bits.
                transformTarget.setX(Float.intBitsToFloat((int) (this.offset >> 32)));
                transformTarget.setY(Float.intBitsToFloat((int) (this.offset & 0xFFFFFFFFL)));
                // Resets the offset to the packed pair (0, 0).
                transformTarget.setOffset(Converters.packFloatPair(0.0f, 0.0f));
                return ie9.a;
        }
    }
}
