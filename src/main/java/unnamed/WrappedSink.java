/*
 * Adapts a destination to ByteSink in two modes chosen by kind. Kind 0 wraps another ByteSink in
 * an AsyncTimeout and runs each write, flush and close between enter and exit. Any other kind
 * copies buffer segments straight to an OutputStream and checks a Timeout before each segment.
 * Checked exceptions from write, flush and close are rethrown through rethrowUnchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class WrappedSink implements ByteSink {
	/**
	 * 0 selects the timed mode, with target the AsyncTimeout and delegate the ByteSink; any other
	 * value selects the stream mode, with target the OutputStream and delegate the Timeout.
	 */
	public final byte kind;
	public final Object target;
	public final Object delegate;

	public WrappedSink(Object object, Object delegate, byte kind) {
		this.kind = kind;
		this.target = object;
		this.delegate = delegate;
	}

	@Override
	public final void close() {
		try {
			byte kind = this.kind;
			Object target = this.target;
			Object delegate = this.delegate;
			switch (kind) {
				case 0: {
					AsyncTimeout timeout = (AsyncTimeout) target;
					ByteSink sink = (ByteSink) delegate;
					timeout.enter();
					try {
						try {
							if (false) {
								throw (IOException) null;
							}
							sink.close();
						} catch (IOException thrown) {
							// When exit returns true, the IOException is replaced by a timeout
							// exception built from it; otherwise it is rethrown unchanged.
							throw timeout.exit() ? timeout._access$newTimeoutException(thrown) : thrown;
						}
					} catch (Throwable thrown) {
						timeout.exit();
						throw thrown;
					}
					// A call that finishes normally still fails, with a timeout exception built
					// from null, when exit returns true.
					if (timeout.exit()) {
						throw timeout._access$newTimeoutException(null);
					}
					return;
				}
				default:
					OutputStream stream = (OutputStream) target;
					stream.close();
					return;
			}
		} catch (Throwable failure) {
			throw rethrowUnchecked(failure);
		}
	}

	@Override
	public final void flush() {
		try {
			byte kind = this.kind;
			Object target = this.target;
			final Object delegate = this.delegate;
			switch (kind) {
				case 0: {
					AsyncTimeout timeout = (AsyncTimeout) target;
					ByteSink sink = (ByteSink) delegate;
					timeout.enter();
					try {
						try {
							if (false) {
								throw (IOException) null;
							}
							sink.flush();
						} catch (IOException thrown) {
							throw timeout.exit() ? timeout._access$newTimeoutException(thrown) : thrown;
						}
					} catch (Throwable thrown) {
						timeout.exit();
						throw thrown;
					}
					if (timeout.exit()) {
						throw timeout._access$newTimeoutException(null);
					}
					return;
				}
				default:
					OutputStream stream = (OutputStream) target;
					stream.flush();
					return;
			}
		} catch (Throwable failure) {
			throw rethrowUnchecked(failure);
		}
	}

	@Override
	public final Timeout timeout() {
		byte kind = this.kind;
		Object target = this.target;
		switch (kind) {
			case 0:
				AsyncTimeout timeout = (AsyncTimeout) target;
				return timeout;
			default:
				Timeout timeout2 = (Timeout) this.delegate;
				return timeout2;
		}
	}

	final public String toString() {
		byte kind = this.kind;
		Object target = this.target;
		Object delegate = this.delegate;
		switch (kind) {
			case 0:
				return "AsyncTimeout.sink(" + (ByteSink) delegate + ")";
			default:
				return "sink(" + (OutputStream) target + ")";
		}
	}

	@Override
	public final void write(Buffer2 source, long byteCount) {
		try {
			byte kind = this.kind;
			Object target = this.target;
			Object delegate = this.delegate;
			source.getClass();
			switch (kind) {
				case 0:
					ByteChecks.checkRange(source.size, 0, byteCount);
					// Each pass re-reads source.head and never advances it here, so it relies on
					// the delegate's write to consume the bytes it was given.
					while (byteCount > 0) {
						BufferSegment segment = source.head;
						segment.getClass();
						long remaining = 0;
						// Collect whole segments up to 64 KiB per timed write.
						do {
							// The limit is checked before a segment is added, so a chunk can pass
							// 64 KiB by up to one segment. For example, with 10000-byte segments
							// and byteCount 100000, seven segments bring remaining to 70000, the
							// next check fails, and 70000 bytes are written. On the second pass
							// remaining reaches 30000, which is not below the 30000 left, so
							// exactly 30000 are written.
							if (remaining < (long) 65536) {
								int length = segment.limit - segment.pos;
								remaining += (long) length;
								if (remaining < byteCount) {
									segment = segment.next;
									segment.getClass();
									continue;
								} else {
									remaining = byteCount;
								}
							}
							break;
						} while (true);
						AsyncTimeout timeout = (AsyncTimeout) target;
						ByteSink sink = (ByteSink) delegate;
						timeout.enter();
						try {
							try {
								if (false) {
									throw (IOException) null;
								}
								// Each chunk gets its own enter and exit, so the timeout is
								// measured per chunk and not over the whole write.
								sink.write(source, remaining);
							} catch (IOException thrown) {
								throw timeout.exit() ? timeout._access$newTimeoutException(thrown) : thrown;
							}
						} catch (Throwable thrown) {
							timeout.exit();
							throw thrown;
						}
						if (timeout.exit()) {
							throw timeout._access$newTimeoutException(null);
						}
						byteCount -= remaining;
					}
					return;
				default:
					ByteChecks.checkRange(source.size, 0, byteCount);
					while (byteCount > 0L) {
						((Timeout) delegate).throwIfReached();
						BufferSegment segment = source.head;
						segment.getClass();
						// At most the bytes left in the head segment are copied. With byteCount
						// 5000 and a 3000-byte head, 3000 bytes go out and the drained head is
						// popped and recycled. The next pass copies 2000 from the new head, which
						// stays in place with its pos advanced.
						int lengthToCopy = (int) Math.min(byteCount, (long) (segment.limit - segment.pos));
						OutputStream stream = (OutputStream) target;
						stream.write(segment.data, segment.pos, lengthToCopy);
						int pos = segment.pos + lengthToCopy;
						segment.pos = pos;
						byteCount -= (long) lengthToCopy;
						// segment.pos and source.size are both updated here, which keeps the
						// buffer's size in step with its segments.
						source.size -= (long) lengthToCopy;
						if (pos == segment.limit) {
							source.head = segment.pop();
							SegmentRecycler.recycle(segment);
						}
					}
					return;
			}
		} catch (Throwable failure) {
			throw rethrowUnchecked(failure);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
