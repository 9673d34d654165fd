/*
 * Configures TLS sockets through optional reflected methods, each used only when the socket's
 * class actually provides it. Setup optionally enables session tickets, sets the hostname and
 * passes the encoded protocol list. Afterwards the negotiated protocol can be read back as a
 * string.
 */
package unnamed;

import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterWithAlpn extends OpenSslSocketAdapter {

	public final ReflectionMethod sessionTicketsSetter;
	public final ReflectionMethod hostnameSetter;
	public final ReflectionMethod selectedProtocolGetter;
	public final ReflectionMethod protocolsSetter;

	@Override
	public final int platformLevel() {
		return this.level;
	}

	public final int level;

	public SocketAdapterWithAlpn(ReflectionMethod sessionTicketsSetter, ReflectionMethod hostnameSetter, ReflectionMethod selectedProtocolGetter, ReflectionMethod protocolsSetter, Provider provider, int level) {
		super(provider);
		this.sessionTicketsSetter = sessionTicketsSetter;
		this.hostnameSetter = hostnameSetter;
		this.selectedProtocolGetter = selectedProtocolGetter;
		this.protocolsSetter = protocolsSetter;
		this.level = level;
	}

	@Override
	public final void configureTls(SSLSocket socket, String hostname, List list) {
		// Session tickets and the hostname are set only when a hostname is given. Each call is
		// skipped if the socket lacks the method.
		if (hostname != null) {
			Object[] os = {Boolean.TRUE};
			sessionTicketsSetter.invokeIfPresent(socket, os);
			hostnameSetter.invokeIfPresent(socket, hostname);
		}
		// The protocol list is sent only when the socket's class has the setter, encoded by
		// encodeProtocols first.
		if (protocolsSetter.methodFor(socket.getClass()) != null) {
			protocolsSetter.invokeMethod(socket, new Object[]{OpenSslSocketAdapter.encodeProtocols(list)});
		}
	}

	@Override
	public final String selectedProtocol(SSLSocket socket) {
		if (selectedProtocolGetter.methodFor(socket.getClass()) != null) {
			// The raw bytes are decoded as UTF-8. A missing method or a null result yields null.
			byte[] bs = (byte[]) selectedProtocolGetter.invokeMethod(socket);
			return bs != null ? new String(bs, TextCharsets.UTF_8) : null;
		}
		return null;
	}
}
