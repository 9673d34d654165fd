/*
 * One suspend lambda type carries three bodies, and the variant byte that each constructor fixes
 * picks which one create copies and invokeSuspend runs. Variants 0 and 1 wrap the transaction body
 * in a TransactionBlock tagged 0 or 1 and hand it to the database's useConnection with this as
 * continuation, returning its result. Variant 2 waits 460 ms, when enabled and forceFlag are set
 * and the view model is not recording, and then calls AdManager.fire. The resumed flag marks that
 * a body has already started, so a resume only checks and returns the result.
 */
package unnamed

import com.bridaren.app.mvvm.viewModel.PalViewModel

// One class for three coroutine bodies; variant picks the body.
class TransactionCoroutine : SuspendLambda2, Invokable2 {
    var resumed = false

    val variant: Byte
    val subject: Any?
    val enabled: Boolean
    val forceFlag: Boolean
    val payload: Any?

    constructor(enabled: Boolean, forceFlag: Boolean, model: PalViewModel, manager: AdManager, continuation: Continuation3?) : super(2, continuation) {
        variant = 2
        this.enabled = enabled
        this.forceFlag = forceFlag
        this.subject = model
        this.payload = manager
    }

    constructor(database: TransactionDatabase, enabled: Boolean, forceFlag: Boolean, body: TransactionBody, continuation: Continuation3?) : super(2, continuation) {
        variant = 0
        this.subject = database
        this.enabled = enabled
        this.forceFlag = forceFlag
        this.payload = body
    }

    /**
     * Same parameter types as the variant 0 constructor; only the different order keeps the two
     * signatures apart.
     */
    constructor(continuation: Continuation3?, database: TransactionDatabase, enabled: Boolean, forceFlag: Boolean, body: TransactionBody) : super(2, continuation) {
        variant = 1
        this.subject = database
        this.enabled = enabled
        this.forceFlag = forceFlag
        this.payload = body
    }

    override fun create(value: Any?, continuation: Continuation3): Continuation3 {
        return when (variant.toInt()) {
            0 -> TransactionCoroutine(subject as TransactionDatabase, enabled, forceFlag, payload as TransactionBody, continuation)
            1 -> TransactionCoroutine(continuation, subject as TransactionDatabase, enabled, forceFlag, payload as TransactionBody)
            else -> TransactionCoroutine(enabled, forceFlag, subject as PalViewModel, payload as AdManager, continuation)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = (create(scope as LaunchScope, continuation as Continuation3) as TransactionCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val database = subject as TransactionDatabase
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                // Example: enabled true, compatibility mode on and already in a transaction gives
                // false; outside compatibility mode the result follows enabled alone.
                val useTransaction = (!database.`inCompatibilityMode$room_runtime_release`() || !database.inTransaction()) && enabled
                val block = TransactionBlock(useTransaction, forceFlag, database, null, payload as TransactionBody, 0)
                resumed = true
                return database.`useConnection$room_runtime_release`(forceFlag, block, this)
            }
            1 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val database = subject as TransactionDatabase
                // Unlike variant 0, the flags go in swapped order with no compatibility check, and
                // enabled, not forceFlag, is passed to useConnection.
                val block = TransactionBlock(forceFlag, enabled, database, null, payload as TransactionBody, 1)
                resumed = true
                return database.`useConnection$room_runtime_release`(enabled, block, this)
            }
        }

        if (!resumed) {
            ResultChecks.throwOnFailure(result)
            // If any condition fails, nothing fires and the call ends with Unit.
            if (enabled && forceFlag && !(subject as PalViewModel).recording) {
                resumed = true
                // If the delay finishes without suspending, the ad fires in this same call.
                if (Delays.delay(460L, this) === SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                AdManager.fire(payload as AdManager)
            }
        } else {
            ResultChecks.throwOnFailure(result)
            AdManager.fire(payload as AdManager)
        }
        return UnitValue.INSTANCE
    }
}
