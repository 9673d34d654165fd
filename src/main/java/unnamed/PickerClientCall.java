/*
 * Defers choosing the real call until start. start resolves a channel config, picks per-method
 * settings from it, adds them to the call options, asks the subchannel picker for a stream and
 * starts that stream. When resolution fails, the listener is instead notified on the executor with
 * the converted error. cancel and delegate act on whichever call start installed.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PickerClientCall extends ForwardingClientCall {
    public ClientCall delegateCall;
    public final ApiCall channelConfig;
    public final MethodDescriptor method;
    public final Executor executor;
    public final JobFactory subchannelPicker;
    public CallOptions callOptions;
    public final Attachments attachments;

    public PickerClientCall(ApiCall channelConfig, PickerChannel subchannelPicker, Executor executor, MethodDescriptor method, CallOptions callOptions) {
        this.channelConfig = channelConfig;
        this.subchannelPicker = subchannelPicker;
        this.method = method;
        Executor executor2 = callOptions.executor;
        // The executor in callOptions takes priority over the one passed in, and the chosen one is
        // written back into a rebuilt CallOptions so later streams carry it.
        executor = executor2 != null ? executor2 : executor;
        this.executor = executor;
        CallOptionsBuilder builderBuilder = CallOptions.toBuilder(callOptions);
        builderBuilder.executor = executor;
        this.callOptions = new CallOptions(builderBuilder);
        this.attachments = Attachments.create();
    }

    @Override
    public final void start(ClientCallListener listener, Metadata headers) {
        PickDetailsConsumer noopPickDetailsConsumer = PickerCallbacks.NOOP_PICK_DETAILS_CONSUMER;
        PickerClientCall pickerClientCall = this;
        MethodDescriptor methodDescriptor = this.method;
        Preconditions2.checkNotNull(methodDescriptor, "method");
        Preconditions2.checkNotNull(headers, "headers");
        Preconditions2.checkNotNull(noopPickDetailsConsumer, "pickDetailsConsumer");
        ApiCall apiCall = this.channelConfig;
        ApiClient2 result = apiCall.resolve();
        ShutdownStatus error = (ShutdownStatus) result.status;
        // Only an OK status leads to a real stream; any other status takes the failure path below.
        if (error.isOk()) {
            SubchannelMap config = (SubchannelMap) result.config;
            // The settings lookup falls back from the full method name to the service name and
            // then to the config's fallback; if all three are null, the options stay unchanged.
            MethodSettings subchannel = (MethodSettings) config.byId.get(methodDescriptor.fullMethodName);
            if (subchannel == null) {
                String str = methodDescriptor.serviceName;
                subchannel = (MethodSettings) config.byName.get(str);
            }
            if (subchannel == null) {
                subchannel = config.fallback;
            }
            if (subchannel != null) {
                this.callOptions = this.callOptions.withOption(MethodSettings.KEY, subchannel);
            }
            // callOptions has already been reassigned at this point, so the stream sees the chosen
            // settings.
            ClientCall clientCallCreateStream = this.subchannelPicker.createStream(methodDescriptor, this.callOptions);
            this.delegateCall = clientCallCreateStream;
            clientCallCreateStream.start(listener, headers);
            return;
        }
        ShutdownStatus erroringShutdownStatus = StatusUtils.toShutdownStatus(error);
        FailingRunnable runnable = new FailingRunnable(pickerClientCall, listener, erroringShutdownStatus);
        // The failure is delivered through the executor rather than inside start, and delegateCall
        // becomes the no-op call so later cancel or delegate calls have a target.
        this.executor.execute(runnable);
        this.delegateCall = PickerCallbacks.NOOP_CALL;
    }

    @Override
    public final void cancel(String message, Throwable cause) {
        ClientCall clientCall = this.delegateCall;
        // Before start runs, delegateCall is null and cancel does nothing.
        if (clientCall != null) {
            clientCall.cancel(message, cause);
        }
    }

    @Override
    public final ClientCall delegate() {
        return this.delegateCall;
    }
}
