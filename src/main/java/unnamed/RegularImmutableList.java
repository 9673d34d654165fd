/*
 * Immutable list over the first count slots of a backing array. It keeps the array it is given and
 * exposes it directly through internalArray.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableCollectionBase {

  /**
   * A shared empty instance with count 0.
   */
  public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);

  public final transient Object[] elements;
  public final transient int count;

  public RegularImmutableList(int count, Object[] elements) {
    this.elements = elements;
    this.count = count;
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    // Copies the first count elements into dst starting at index 0 and returns count, so dst must
    // have room for at least count elements.
    System.arraycopy(elements, 0, dst, 0, count);
    return count;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final int internalArrayEnd() {
    return count;
  }

  @Override
  public final Object get(int index) {
    // The index must lie in [0, count), and a null slot makes get throw NullPointerException.
    IndexChecks.checkElementIndex(index, count);
    Object result = elements[index];
    Objects.requireNonNull(result);
    return result;
  }

  @Override
  public final int size() {
    return count;
  }
}
