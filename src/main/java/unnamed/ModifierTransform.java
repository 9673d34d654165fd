/*
 * Declares two operations that take a Modifier3 and return a new one: one adjusts it using a flag,
 * the other clears it.
 */
package unnamed;

public interface ModifierTransform {
    Modifier3 adjustModifier(Modifier3 modifier3, boolean flag);

    Modifier3 clearModifier(Modifier3 modifier3);
}
