/*
 * Holds shared factory instances and two static helpers. createChannelNode only wraps its
 * arguments in a ChannelNode. awaitSample builds a scroll step that writes into a FloatValue, runs
 * that step under the event flow's exclusive lock, and then converts the collected float into an
 * OffsetValue.
 */
package unnamed

public abstract class OffsetSaver {
    public companion object {
        @JvmField
        public val sharedFlowFactory = SharedFlowFactory()

        @JvmField
        public val channelFactory = ChannelFactory(2)

        @JvmField
        public val stateFactory = StateFactory(1)

        @JvmStatic
        public fun createChannelNode(
            config: ChannelConfig,
            axis: ScrollAxis,
            enabled: Boolean,
            reversed: Boolean,
            sender: EventSender
        ): NodeModifier {
            return ChannelNode(config, axis, enabled, reversed, sender)
        }

        @JvmStatic
        public suspend fun awaitSample(eventFlow: EventFlow, delta: Long): OffsetValue {
            val state = FloatValue()

            // The step receives state, so the value read after runExclusive returns is whatever
            // the step stored.
            val lambda = scrollStep(eventFlow, delta, state)

            eventFlow.runExclusive(InputLockMode.Default, lambda)

            return OffsetValue(eventFlow.toOffset(state.value))
        }
    }
}
