/*
 * Runs as a two-argument suspend lambda over a Boolean: create copies the reader, fallback count
 * and variant into a new instance and stores the argument in enabled, and invoke runs that copy at
 * once. Variant 0 loads from the reader, turning any Throwable into an ErrorResult, and pairs the
 * result with the flag. Any other variant updates the store and returns a SuccessResult.
 */
package unnamed

import kotlin.coroutines.Continuation

class ResultWrapCoroutine(
	private val reader: DataStoreReader, private val fallbackCount: Int,
	continuation: Continuation<Any?>?, private val variant: Byte
) : SuspendLambda(
	2,
	continuation), Function2<
		Boolean,
		Continuation<Any?>?,
		Any?
	>
{
	private var enabled: Boolean = false

	override fun create(value: Any?, completion: Continuation<*>?): Continuation<*>
	{
		val coroutine = ResultWrapCoroutine(reader, fallbackCount, completion as Continuation<Any?>?, variant)
		coroutine.enabled = value as Boolean
		return coroutine
	}

	override fun invoke(p1: Boolean, p2: Continuation<Any?>?): Any?
	{
		return (create(p1, p2) as ResultWrapCoroutine).invokeSuspend(Unit)
	}

	override fun invokeSuspend(result: Any?): Any
	{
		return when (variant)
		{
			(0).toByte() ->
			{
				val value: FailureResult2 = try
				{
					reader.load(enabled) as FailureResult2
				}
				catch (e: Throwable)
				{
					// The count is read live from the reader's counter only when enabled;
					// otherwise fallbackCount is used.
					var count = fallbackCount
					if (enabled)
					{
						count = (reader.counter().count() as Number).toInt()
					}
					ErrorResult(e, count)
				}

				Pair2(value, enabled)
			}

			else ->
			{
				val data = (reader.store.value as StoreHandle).update(StoreTransform(3, null))
				var count = fallbackCount
				if (enabled)
				{
					count = (reader.counter().count() as Number).toInt()
				}
				// A null update result gives a hash of 0.
				SuccessResult(data, data?.hashCode() ?: 0, count)
			}
		}
	}
}
