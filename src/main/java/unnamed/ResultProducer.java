/*
 * Builds a ResultStream from an IntRingCounter through its one method.
 */
package unnamed;

public interface ResultProducer {
    ResultStream create(IntRingCounter ringBuffer);
}
