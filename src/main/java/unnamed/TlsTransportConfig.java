/*
 * Configures a TLS channel. The static block builds two connection specs and a shared executor
 * pool. The modern spec allows TLS 1.3 and 1.2 with nine cipher suites; the compat spec allows
 * only TLS 1.2 with six ECDHE suites. Each instance uses the modern spec when the current platform
 * is a ModernPlatform, otherwise the compat one, and sets defaults for keep-alive, flow control
 * and message sizes. Channel creation is handed to a DelegatingChannelBuilder built in the
 * constructor with callbacks bound to this instance.
 */
package unnamed;

import java.util.EnumSet;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocketFactory;

public final class TlsTransportConfig extends ChannelBuilderBase {
    public static final TlsSpec modernSpec;
    public static final TlsSpec compatSpec;
    public static final long maxIdleNanos;
    public static final ImageLoaderContextHolder defaultPool;
    public SSLSocketFactory sslSocketFactory;
    public final TracerFactory tracerFactory = Tracers.defaultFactory;
    public final ImageLoaderContextHolder executorPool = TlsTransportConfig.defaultPool;
    public final ImageLoaderContextHolder schedulerPool;
    public final TlsSpec connectionSpec;
    public int negotiationType;
    public long keepAliveNanos;
    public final long keepAliveTimeoutNanos;
    public int flowControlWindow;
    public int maxMessageSize;
    public final int maxMetadataSize;
    public final DelegatingChannelBuilder channelBuilder;

    static {
        Logger.getLogger(TlsTransportConfig.class.getName());
        TlsSpec baseSpec;
        // Both specs start from the same default spec, so anything the builders do not set is
        // shared between them.
        TlsSpecBuilder modernBuilder = new TlsSpecBuilder(baseSpec = TlsSpec.defaultSpec);
        TlsCipherSuite[] modernSuites = new TlsCipherSuite[9];
        TlsCipherSuite aes256Suite = TlsCipherSuite.TLS_AES_256_GCM_SHA384;
        TlsCipherSuite chachaSuite = TlsCipherSuite.TLS_CHACHA20_POLY1305_SHA256;
        // The six ECDHE suites are kept in locals because the compat spec below reuses exactly
        // these.
        TlsCipherSuite ecdsaAes128 = modernSuites[0] = TlsCipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256;
        TlsCipherSuite rsaAes128 = modernSuites[1] = TlsCipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256;
        TlsCipherSuite ecdsaAes256 = modernSuites[2] = TlsCipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384;
        TlsCipherSuite rsaAes256 = modernSuites[3] = TlsCipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384;
        TlsCipherSuite ecdsaChacha = modernSuites[4] = TlsCipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256;
        TlsCipherSuite rsaChacha = modernSuites[5] = TlsCipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256;
        // The TLS 1.3 suites come last in the modern list, after the six ECDHE suites.
        modernSuites[6] = TlsCipherSuite.TLS_AES_128_GCM_SHA256;
        modernSuites[7] = aes256Suite;
        modernSuites[8] = chachaSuite;
        modernBuilder.cipherSuites(modernSuites);
        TlsProtocolVersion[] modernVersions = new TlsProtocolVersion[2];
        modernVersions[0] = TlsProtocolVersion.TLS_1_3;
        TlsProtocolVersion tls12 = modernVersions[1] = TlsProtocolVersion.TLS_1_2;
        modernBuilder.tlsVersions(modernVersions);
        modernBuilder.enableExtensions();
        modernSpec = new TlsSpec(modernBuilder);
        TlsSpecBuilder compatBuilder = new TlsSpecBuilder(baseSpec);
        compatBuilder.cipherSuites(ecdsaAes128, rsaAes128, ecdsaAes256, rsaAes256, ecdsaChacha, rsaChacha);
        compatBuilder.tlsVersions(tls12);
        compatBuilder.enableExtensions();
        compatSpec = new TlsSpec(compatBuilder);
        // 1000 days in nanoseconds; keep-alive values at or above this count as disabled
        maxIdleNanos = 86400000000000000L;
        ExecutorResource executorResource = new ExecutorResource((byte) 10);
        defaultPool = new ImageLoaderContextHolder(executorResource, (byte) 10);
        EnumSet.of(TlsFeature.MTLS, TlsFeature.CUSTOM_MANAGERS);
    }

    public TlsTransportConfig(String str) {
        SharedResource timerResource = TransportDefaults.timerResource;
        this.schedulerPool = new ImageLoaderContextHolder(timerResource, (byte) 10);
        // The spec is chosen once per instance, from the platform detected at construction time.
        this.connectionSpec = PlatformHolder.current instanceof ModernPlatform ? modernSpec : compatSpec;
        this.negotiationType = 1;
        // Starts at Long.MAX_VALUE, the same value enableKeepAlive stores for an interval at or
        // beyond maxIdleNanos.
        this.keepAliveNanos = Long.MAX_VALUE;
        this.keepAliveTimeoutNanos = TransportDefaults.keepAliveTimeoutNanos;
        // Defaults are a 65535-byte flow-control window and a 4194304-byte (4 MiB) message limit.
        this.flowControlWindow = 65535;
        this.maxMessageSize = 4194304;
        this.maxMetadataSize = Integer.MAX_VALUE;
        this.channelBuilder = new DelegatingChannelBuilder(str, new ImageLoaderContextHolder(this, (byte) 4), new DefaultItem(this, (byte) 4));
    }

    @Override
    public final void enableKeepAlive() {
        // The interval is 30 s with a floor of 10 s; because 30 s is far below maxIdleNanos, the
        // result stays 30000000000 ns.
        this.keepAliveNanos = 30000000000L;
        long max = Math.max(30000000000L, 10000000000L);
        this.keepAliveNanos = max;
        if (max >= maxIdleNanos) {
            this.keepAliveNanos = Long.MAX_VALUE;
        }
    }

    @Override
    public final void raiseMaxMessageSize() {
        this.maxMessageSize = android.R.raw.loaderror;
    }

    @Override
    public final ChannelBuilder delegate() {
        return this.channelBuilder;
    }
}
