/*
 * Continuation state for a suspending locked read on FileLockStore. On resume it stores the result
 * and calls owner.readLocked again with itself. Its stream, lock, ownership flag and channel
 * fields keep that method's state across suspensions.
 */
package unnamed;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

public final class LockedFileContinuation extends Continuation2 {
	public Object result;
	public int suspendState;
	public FileInputStream inputStream;
	public FileLock lock;
	public boolean ownsLock;
	public CoroutineScopeWrapper channel;
	public final FileLockStore owner;

	public LockedFileContinuation(FileLockStore owner, Continuation2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.suspendState |= Integer.MIN_VALUE; // flag the state before re-entering
		return this.owner.readLocked(null, this);
	}
}
