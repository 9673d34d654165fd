/*
 * A ComposableLambdaFactory subclass adding one mutable lastUpdated long field.
 */
package unnamed;

public final class ViewState2 extends ComposableLambdaFactory {
    public long lastUpdated;
}
