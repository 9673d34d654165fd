/*
 * Runs one read as a three-argument coroutine body. With index 0 it calls read on a
 * DataStoreReader; with any other index it calls FileBackedStore.readContents on a store. invoke
 * builds a fresh instance that carries the reader or store in payload and drives its invokeSuspend
 * with Unit. The started flag separates the first pass, which begins the read, from the resumption
 * after the read suspended.
 */
package unnamed

// index 0 reads from a DataStoreReader, any other index reads a FileBackedStore
public class ErrorHandlingContinuation : SuspendLambda, ComposeFunction3 {

    private val index: Byte
    private var started = false
    var payload: Any? = null

    /**
     * Index 0 reuses this instance's payload and ignores value; any other index takes the store
     * from value. argument is never read.
     */
    override fun invoke(value: Any?, argument: Any?, continuation: Any?): Any? {
        return when (index) {
            0x00.toByte() -> ErrorHandlingContinuation(
                payload as DataStoreReader,
                continuation as Continuation4
            ).invokeSuspend(Unit)
            else -> ErrorHandlingContinuation(3, continuation as Continuation4).also { it.payload = value as FileBackedStore }
                .invokeSuspend(Unit)
        }
    }

    /**
     * Index-0 form: arity is fixed at 3, and the reader is stored as payload before the first pass
     * reads it back.
     */
    constructor(
        reader: DataStoreReader,
        completion: Continuation4
    ) : super(3, completion) {
        index = 0x00
        payload = reader
    }

    constructor(
        arity: Int,
        completion: Continuation4
    ) : super(arity, completion) {
        index = 0x01
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (index) {
            0x00.toByte() -> {
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    val reader = payload as DataStoreReader
                    started = true
                    val result = reader.read(this)
                    // The reader's result is discarded, so the caller sees only
                    // COROUTINE_SUSPENDED or Unit.
                    return when (result) {
                        suspended -> suspended
                        else -> Unit
                    }
                }
                return Unit
            }
            else -> {
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    val store = payload as FileBackedStore
                    started = true
                    val result = FileBackedStore.readContents(store, this)
                    if (result == suspended) {
                        return suspended
                    }
                    // Unlike the reader path, this path returns the store's contents. After a
                    // suspension those contents arrive as value on resume and are returned below
                    // instead.
                    return result
                }
                return value
            }
        }
    }
}
