/*
 * Wraps one call to ProfileSync.syncProfile as a two-argument suspend lambda. invoke builds a
 * fresh copy through create, carrying the user, the manager, the five state holders and the id,
 * then starts that copy with invokeSuspend. The first invokeSuspend sets started and passes itself
 * to syncProfile as the continuation. It returns the suspend marker if that call suspended. A
 * later resume only rethrows a failure carried in its argument and then finishes with Unit, and
 * both id values run the same steps.
 */
package unnamed

import com.google.firebase.auth.FirebaseUser

/** Runs the profile sync for [user] and reports into the given states. */
class AccountSyncCoroutine(
    @JvmField val user: FirebaseUser?,
    @JvmField val firebaseUserManager: FirebaseUserManager?,
    @JvmField val syncState: MutableValue?,
    @JvmField val accountState: MutableValue?,
    @JvmField val accountTypeState: MutableValue?,
    @JvmField val hasLocalData: MutableValue?,
    @JvmField val pendingLinkEmail: MutableValue?,
    continuation: ContinuationRef?,
    @JvmField val id: Byte
) : SuspendLambdaBase(2, continuation), TwoArgFunction {

    /**
     * Set before the sync is launched, so a resume after suspension only checks the result instead
     * of calling syncProfile a second time.
     */
    @JvmField
    var started = false

    /**
     * Returns a new instance bound to the given continuation, with the same fields and an id of 0
     * or 1. Any id other than 0 is copied as 1, so id 7 yields a copy with id 1.
     */
    override fun create(o: Any?, continuation: ContinuationRef?): ContinuationRef {
        when (id.toInt()) {
            0 -> {
                val pendingLinkEmail = this.pendingLinkEmail
                return AccountSyncCoroutine(
                    user, firebaseUserManager, syncState, accountState, accountTypeState, hasLocalData,
                    pendingLinkEmail, continuation, 0.toByte()
                )
            }
            else -> {
                val pendingLinkEmail = this.pendingLinkEmail
                return AccountSyncCoroutine(
                    user, firebaseUserManager, syncState, accountState, accountTypeState, hasLocalData,
                    pendingLinkEmail, continuation, 1.toByte()
                )
            }
        }
    }

    /**
     * The first argument is the coroutine scope and the second is the continuation. The scope goes
     * to create but is not stored. The fresh copy is started with Unit, so this instance's started
     * flag is never touched.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val id = this.id
        val unit = UnitValue.INSTANCE
        val scope = o as TaskScope?
        val continuation = o1 as ContinuationRef?
        when (id.toInt()) {
            0 -> return (create(scope, continuation) as AccountSyncCoroutine).invokeSuspend(unit)
            else -> return (create(scope, continuation) as AccountSyncCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val id = this.id
        var result: Any? = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (id.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        // Resumed after syncProfile suspended: a failed result is rethrown here,
                        // otherwise control falls through and Unit is returned.
                        KotlinHelpers.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    KotlinHelpers.throwOnFailure(o)
                    // Marked before the call, so that if syncProfile suspends and later resumes
                    // this object, the resume goes to the branch above instead of starting a
                    // second sync.
                    this.started = true
                    if (ProfileSync.syncProfile(
                            user, firebaseUserManager, syncState, accountState, accountTypeState,
                            hasLocalData, pendingLinkEmail, this
                        ) === suspended
                    ) {
                        // Propagates the suspend marker so the caller knows the work continues
                        // later; if syncProfile finished without suspending, Unit is returned
                        // instead.
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        KotlinHelpers.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    KotlinHelpers.throwOnFailure(o)
                    this.started = true
                    if (ProfileSync.syncProfile(
                            user, firebaseUserManager, syncState, accountState, accountTypeState,
                            hasLocalData, pendingLinkEmail, this
                        ) === suspended
                    ) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
