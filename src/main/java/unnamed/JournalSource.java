/*
 * Single-method interface whose execute takes a scope and a continuation and returns an Object.
 */
package unnamed;

public interface JournalSource {
    Object execute(CoroutineOwner scope, Continuation4 continuation);
}
