/*
 * Adds nothing to AtomicReference; subclasses inherit its atomic reference operations.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ObservableRef extends AtomicReference {
}
