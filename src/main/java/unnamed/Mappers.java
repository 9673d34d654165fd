/*
 * Holds two shared AlignmentKey constants, each built around a singleton mapper instance.
 */
package unnamed;

public abstract class Mappers {
   public static final AlignmentKey FIRST_MAPPER = new AlignmentKey(FirstMapper.INSTANCE);
   public static final AlignmentKey SECOND_MAPPER = new AlignmentKey(SecondMapper.INSTANCE);
}
