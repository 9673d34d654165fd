/*
 * Abstract checked exception that adds no members of its own.
 */
package unnamed;

public abstract class ResponseException extends Exception {
}
