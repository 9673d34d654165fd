/*
 * Captures the arguments of a paged load. When invoked, it launches one coroutine over them
 * through LockBase.launch and returns Unit. Code 0 treats the scope as a SyncJob and starts a
 * PagedFetchCoroutine; any other code treats it as a SyncContext and starts a
 * RangeLoadContinuation.
 */
package unnamed;

import java.util.List;

public final class PageTask implements Invokable {
	public final byte actionType;
	public final Long sessionTime;
	public final int index;
	public final SyncLogger scope;
	public final String tag;
	public final IntRef options;
	public final int flags;
	public final List items;


	public PageTask(Long sessionTime, int index, SyncLogger scope, String tag, IntRef options, int flags, List items, byte actionType) {
		this.actionType = actionType;
		this.sessionTime = sessionTime;
		this.index = index;
		this.scope = scope;
		this.tag = tag;
		this.options = options;
		this.flags = flags;
		this.items = items;
	}



	@Override
	public final Object invoke() {
		byte actionType = this.actionType;
		Unit unit = Unit.INSTANCE;
		SyncLogger scope = this.scope;
		switch (actionType) {
			case 0:
				// The cast throws ClassCastException if the scope passed with code 0 is not a
				// SyncJob.
				SyncJob job = (SyncJob) scope;
				LockBase.launch(new PagedFetchCoroutine(sessionTime, index, job, tag, options, flags, items, null));
				return unit;
			default:
				// Every nonzero code reaches this branch, so the scope must then be a SyncContext.
				SyncContext context = (SyncContext) scope;
				LockBase.launch(new RangeLoadContinuation(sessionTime, index, context, tag, options, flags, items, null));
				return unit;
		}
	}
}
