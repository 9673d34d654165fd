/*
 * Assembles a ClientConfig from injected providers. Each get() call pulls context, configuration
 * source, client, token, executor, dispatcher and logger from their providers, creates a fresh
 * TaggedSupplier and UsageTracker, and copies all nine into a new ClientConfig. Nothing is kept
 * between calls, so every get() returns a separate config object and performs one lookup on each
 * held provider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ConfigProvider implements DependencyProvider {
    public final DependencyProvider clientProvider;
    public final DependencyProvider configProvider;
    public final DependencyProvider contextProvider;
    public final DependencyProvider dispatcherProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider loggerProvider;
    /**
     * The token comes from an InstanceFactory rather than a DependencyProvider, but it is read the
     * same way through get().
     */
    public final InstanceFactory tokenProvider;

    public ConfigProvider(DependencyProvider contextProvider, DependencyProvider configProvider, DependencyProvider clientProvider, InstanceFactory tokenProvider, DependencyProvider executorProvider, DependencyProvider dispatcherProvider, DependencyProvider loggerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.tokenProvider = tokenProvider;
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override // unnamed.DependencyProvider
    public final Object get() {
        // Each cast assumes the matching provider yields that type; a mismatch fails here with
        // ClassCastException.
        Context context = (Context) this.contextProvider.get();
        ConfigSource configSource = (ConfigSource) this.configProvider.get();
        ServiceHandle client = (ServiceHandle) this.clientProvider.get();
        TokenSource token = (TokenSource) this.tokenProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        ServiceHandle dispatcher = (ServiceHandle) this.dispatcherProvider.get();
        // The supplier and tracker are built here rather than injected, so two configs from this
        // provider never share them.
        TaggedSupplier supplier = new TaggedSupplier((byte) 26);
        UsageTracker tracker = new UsageTracker(0);
        ServiceHandle logger = (ServiceHandle) this.loggerProvider.get();
        ClientConfig config = new ClientConfig(0);
        config.context = context;
        config.config = configSource;
        config.client = client;
        config.token = token;
        config.executor = executor;
        config.dispatcher = dispatcher;
        config.supplier = supplier;
        config.tracker = tracker;
        config.logger = logger;
        return config;
    }
}
