/*
 * Maps one object to another through apply, and redeclares equals.
 */
package unnamed;

public interface ValueMapper {
    Object apply(Object obj);

    @Override
    boolean equals(Object obj);
}
