/*
 * Executor subtype that declares no members of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface PlainExecutor extends Executor {
}
