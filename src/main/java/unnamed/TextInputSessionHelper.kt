/*
 * Starts a text input session on a node's model when the node is attached and its host locals hold
 * nothing under the inputSession key. Both functions return Nothing, so no path through them
 * returns normally.
 */
package unnamed

public abstract class TextInputSessionHelper {

    public companion object {

        public val inputSession = StateRecordFactory(ValueFactory(9), 1)

        public suspend fun establishTextInputSession(
            node: JobRunner,
            function: MultiStateSuspendLambda
        ): Nothing {
            if (node.state.attached == true) {
                val model = NodeLookup.requireModel(node)
                val locals = NodeLookup.requireHost(node).locals as LocalValues
                // a session is only started when no value is registered under the key
                if (LocalReader.read(locals, inputSession) == null) {
                    startInputSession(model, function)
                    Logs.e()
                }
                SessionGuard.reject()
            }
            ErrorLogger.fail("establishTextInputSession called from an unattached node")
        }

        public suspend fun startInputSession(
            node: Model,
            function: BinaryFunction
        ): Nothing {
            (node as Listener3).launchSession(function)
            Logs.e()
        }
    }

}
