/*
 * A closeable connector: connect takes a remote address, options and a deadline, and returns an
 * AttributesProvider.
 */
package unnamed;

import java.io.Closeable;
import java.net.SocketAddress;

public interface SocketConnector extends Closeable {
  AttributesProvider connect(
      SocketAddress remoteAddress, ConnectOptions connectOptions, Deadline deadline);
}
