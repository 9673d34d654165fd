/*
 * Builder whose state starts from the given default message instance.
 */
package unnamed;

public final class ScopedWrapper extends AbstractBuilder {


    public ScopedWrapper(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
