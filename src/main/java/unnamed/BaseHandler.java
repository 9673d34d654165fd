/*
 * A Function2 subtype that adds no members of its own.
 */
package unnamed;

public interface BaseHandler extends Function2 {}
