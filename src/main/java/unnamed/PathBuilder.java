/*
 * Fluent step that accepts a path string and returns a builder, or throws BuilderException.
 */
package unnamed;

public interface PathBuilder {
    PathBuilder withPath(String path) throws BuilderException;
}
