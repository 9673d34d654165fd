/*
 * Implements PathBuilder as a no-op: withPath ignores its argument and returns this.
 */
package unnamed;

public final class ChainingTagSetter implements PathBuilder {
    @Override // unnamed.PathBuilder
    public final PathBuilder withPath(String path) {
        return this;
    }
}
