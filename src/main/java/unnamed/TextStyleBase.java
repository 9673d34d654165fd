/*
 * Abstract text style layer that adds nothing to its parent type.
 */
package unnamed;

public abstract class TextStyleBase extends TextStyleRoot {}
