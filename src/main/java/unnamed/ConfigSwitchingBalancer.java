/*
 * Wraps a load balancer that is replaced whenever resolved addresses name a different policy. The
 * constructor builds the first delegate from the factory's provider. acceptResolvedAddresses
 * compares the incoming policy by name; on a change it reports CONNECTING, shuts down the old
 * delegate and builds a new one with the same helper, then forwards the addresses. The remaining
 * calls go straight to whichever delegate is current.
 */
package unnamed;

public final class ConfigSwitchingBalancer extends LoadBalancer {
    /**
     * Replaced on each policy change and set to null by shutdown, so every delegating method
     * assumes shutdown has not run yet.
     */
    public LoadBalancer delegateBalancer;
    public final PendingPick factory;
    public final ChannelHelper helper;
    public ServiceProvider currentPolicy;

    public ConfigSwitchingBalancer(PendingPick factory, ChannelHelper helper) {
        LoadBalancer helper2;
        this.factory = factory;
        this.helper = helper;
        ServiceProvider provider = (ServiceProvider) factory.provider;
        this.currentPolicy = provider;
        helper2 = provider.newBalancer(helper);
        this.delegateBalancer = helper2;
    }

    @Override
    public final void handleNameResolutionError(ShutdownStatus error) {
        this.delegateBalancer.handleNameResolutionError(error);
    }

    @Override
    public final ShutdownStatus acceptResolvedAddresses(ResolvedAddresses resolvedAddresses) {
        PickResult picker;
        ConfigResult configResult = (ConfigResult) resolvedAddresses.loadBalancingPolicyConfig;
        // A missing config means the factory's default provider with no policy-specific config.
        if (configResult == null) {
            PendingPick pendingPick = this.factory;
            Object providerValue = pendingPick.provider;
            configResult = new ConfigResult((ServiceProvider) providerValue, null);
        }
        Object policyConfig = configResult.config;
        ServiceProvider serviceProvider = configResult.policy;
        // Providers are compared by name, so a different provider instance with the same name
        // keeps the existing delegate.
        if (!serviceProvider.name().equals(this.currentPolicy.name())) {
            // The placeholder picker is published before the old delegate shuts down, so the
            // channel reports CONNECTING for the whole swap.
            picker = new PickResult(Defaults.DEFAULT_RESULT);
            this.helper.updateState(ConnectivityState.CONNECTING, picker);
            this.delegateBalancer.shutdown();
            this.currentPolicy = serviceProvider;
            LoadBalancer previous = this.delegateBalancer;
            ChannelHelper channelHelper = this.helper;
            this.delegateBalancer = serviceProvider.newBalancer(channelHelper);
            // The change is logged at level 2 after the new delegate exists, so both class names
            // are available.
            channelHelper.getReporter().log(2, "Load balancer changed from {0} to {1}", new Object[]{previous.getClass().getSimpleName(), this.delegateBalancer.getClass().getSimpleName()});
        }
        if (policyConfig != null) {
            this.helper.getReporter().log(1, "Load-balancing config: {0}", policyConfig);
        }
        LoadBalancer helper2 = this.delegateBalancer;
        IdentityMapWrapper identityMapWrapper = IdentityMapWrapper.EMPTY;
        // The delegate gets the unwrapped policy config in place of the ConfigResult, together
        // with the original addresses and attributes.
        return helper2.acceptResolvedAddresses(new ResolvedAddresses(resolvedAddresses.addresses, resolvedAddresses.attributes, policyConfig));
    }

    @Override
    public final void shutdown() {
        this.delegateBalancer.shutdown();
        this.delegateBalancer = null;
    }

    @Override
    public final void requestConnection() {
        this.delegateBalancer.requestConnection();
    }
}
