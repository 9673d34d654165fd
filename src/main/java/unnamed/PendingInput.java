package unnamed;

/**
 * cancel needs a non-null dispatcher and throws otherwise.
 */
public abstract class PendingInput {
	public boolean consumed;
	public InputDispatcher dispatcher;

	/**
	 * Cancels this input if it was added to a dispatcher.
	 *
	 * After a call to this function, this input can be reused.
	 */
	public final void cancel() {
		InputDispatcher dispatcher = this.dispatcher;
		if (dispatcher != null) {
			// An already consumed input is not sent as a cancel again.
			if (!consumed) {
				dispatcher.dispatchCancel(this, null);
			}
			final BackEventState state = dispatcher.state;
			final PredictiveBackHandler handler = dispatcher.handler;
			// if this input is the one in progress, go back to no progress.
			if (this.equals(state.inProgressInput) && -1 == state.inProgressPriority) {
				SubscriptionHandle callback = state.pendingCallback;
				if (callback == null) callback = state.findCallback(-1);
				state.pendingCallback = null;
				state.inProgressPriority = 0;
				state.inProgressInput = null;
				// With no callback pending or found, the target's onBackPressed runs instead.
				if (callback == null) ((BackCallbackRegistry) handler.target).onBackPressed.run();
				else callback.refresh();
				// Only a null events value becomes IDLE. Any other value is kept.
				state.events.compareAndSet(null, SubscriptionInfo.IDLE);
			}
			consumed = false;
			return;
		}
		// Reached only when no dispatcher is set.
		CacheUpdater.throwIllegalState("This input is not added to any dispatcher.");
	}

	public void onConsumedChanged(boolean newValue) {
	}
}
