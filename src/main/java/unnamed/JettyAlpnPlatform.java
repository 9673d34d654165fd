/*
 * Drives ALPN through reflected static methods and two provider interfaces supplied at
 * construction. configureAlpn turns the protocol list into names and wraps them in an AlpnHandler
 * behind a proxy that implements both interfaces, then registers the proxy for the socket.
 * selectAlpn later fetches that proxy back and reads the handler's result, and removeAlpn
 * unregisters the socket. configureAlpn must run on a socket before selectAlpn.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocket;

public final class JettyAlpnPlatform extends OpenSslSocketAdapter {
    public final Class clientProviderClass;
    public final Method getAlpnMethod;
    public final Method putAlpnMethod;
    public final Method removeAlpnMethod;
    public final Class serverProviderClass;

    /**
     * All three methods are invoked with a null receiver, so they must be static.
     */
    public JettyAlpnPlatform(Method putMethod, Method getMethod, Method removeMethod, Class<?> clientClass, Class<?> serverClass, Provider provider) {
        super(provider);
        this.putAlpnMethod = putMethod;
        this.getAlpnMethod = getMethod;
        this.removeAlpnMethod = removeMethod;
        this.clientProviderClass = clientClass;
        this.serverProviderClass = serverClass;
    }

    @Override // unnamed.OpenSslSocketAdapter
    public final String selectAlpn(SSLSocket socket) {
        try {
            // This cast holds only when the registered object is the proxy that configureAlpn
            // built.
            AlpnHandler alpnHandler = (AlpnHandler) Proxy.getInvocationHandler(this.getAlpnMethod.invoke(null, socket));
            boolean supported = alpnHandler.supported;
            // With neither the flag set nor a protocol chosen, this logs and returns null.
            // Supported alone also yields null; otherwise the chosen name is returned, so
            // supported false with selectedProtocol "h2" returns "h2".
            if (!supported && alpnHandler.selectedProtocol == null) {
                OpenSslSocketAdapter.logger.log(Level.INFO, "ALPN callback dropped: SPDY and HTTP/2 are disabled. Is alpn-boot on the boot class path?");
                return null;
            } else if (supported) {
                return null;
            } else {
                return alpnHandler.selectedProtocol;
            }
        } catch (InvocationTargetException e) {
            throw new AssertionError();
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
    }

    @Override // unnamed.OpenSslSocketAdapter
    public final void configureAlpn(SSLSocket socket, String hostname, List<Protocol> list) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Protocol protocol = list.get(i);
            // HTTP_1_0 is left out of the offered names, so a list of HTTP_1_0 and one other
            // protocol sends only the other protocol's name.
            if (protocol != Protocol.HTTP_1_0) {
                arrayList.add(protocol.name);
            }
        }
        try {
            // The proxy is defined in OpenSslSocketAdapter's class loader and implements both
            // provider classes, so calls through either interface reach the same handler.
            this.putAlpnMethod.invoke(null, socket, Proxy.newProxyInstance(OpenSslSocketAdapter.class.getClassLoader(), new Class[]{this.clientProviderClass, this.serverProviderClass}, new AlpnHandler(arrayList)));
        } catch (InvocationTargetException e) {
            CacheUpdater.throwAssertionError(e);
        } catch (IllegalAccessException e2) {
            CacheUpdater.throwAssertionError(e2);
        }
    }

    @Override // unnamed.OpenSslSocketAdapter
    public final void removeAlpn(SSLSocket socket) {
        try {
            this.removeAlpnMethod.invoke(null, socket);
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        } catch (InvocationTargetException e) {
            // A failure inside the remove call is only logged at FINE, so this method does not
            // throw for it.
            OpenSslSocketAdapter.logger.log(Level.FINE, "Failed to remove SSLSocket from Jetty ALPN", (Throwable) e);
        }
    }

    @Override // unnamed.OpenSslSocketAdapter
    public final int getPriority() {
        return 1;
    }
}
