/*
 * Runnable whose action depends on the constructor used. The (client, time) form stores kind 0,
 * whose run only touches the connection. The (connection, status) form stores kind 1, whose run
 * shuts the connection's transport down at once with an UNAVAILABLE status. Neither time nor
 * status is kept.
 */
package unnamed;

public final class KeepaliveTask implements Runnable {
	public final byte kind;
	public final ConfigHolder connection;

	public KeepaliveTask(ConfigHolder client, long time) {
		kind = 0;
		this.connection = client;
	}
	
	public KeepaliveTask(ConfigHolder connection, ShutdownStatus status) {
		kind = 1;
		this.connection = connection;
	}

	@Override
	public final void run() {
		switch(kind){
			case 0 : connection.getClass();
					break;
			default : ((TransportHandle) connection.config.transport).shutdownNow(ShutdownStatus.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
		}
	}
	
}
