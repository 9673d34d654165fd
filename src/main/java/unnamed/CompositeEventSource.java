/*
 * Extends EventSource without declaring any members of its own.
 */
package unnamed;

public interface CompositeEventSource extends EventSource {
}
