/*
 * Runs one of six small authentication tasks as a suspendable block, chosen by the type byte that
 * every instance carries along with the FirebaseUserManager. invoke builds a fresh instance
 * through create and starts it with Unit, and invokeSuspend then runs the body for that type. Each
 * body has two entries: the first call does the work up to a call that may suspend, setting
 * started just before it, and a later resume only checks the result it is handed. The bodies
 * produce, in turn, Unit after a background task, the ID token, the blog URL, Unit after loading a
 * display name, the email-verified flag, and whether a verification email was sent.
 */
package unnamed

import android.text.TextUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.UserInfo
import java.util.concurrent.CancellationException

class AuthCoroutine(
    @JvmField val manager: FirebaseUserManager,
    completion: Continuation?,
    @JvmField val type: Byte
) : SuspendLambda(2, completion), Function2 {
    /**
     * Set just before the call that may suspend, so that the resume call skips the work and only
     * takes the result; a body that returns early without suspending leaves it false.
     */
    @JvmField
    var started = false

    /**
     * Copies manager and type into a new instance bound to completion; value is ignored, and any
     * type outside 0 to 4 becomes 5, which invokeSuspend handles in its else branch.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        val type = this.type
        val manager = this.manager
        return when (type) {
            0.toByte() -> AuthCoroutine(manager, completion, 0)
            1.toByte() -> AuthCoroutine(manager, completion, 1)
            2.toByte() -> AuthCoroutine(manager, completion, 2)
            3.toByte() -> AuthCoroutine(manager, completion, 3)
            4.toByte() -> AuthCoroutine(manager, completion, 4)
            else -> AuthCoroutine(manager, completion, 5)
        }
    }

    /**
     * p1 is handed to create, which ignores it, and p2 must be the Continuation; the new instance
     * is started with Unit, so the result is either the value of the body or the suspension
     * marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val type = this.type
        val unit = Unit.INSTANCE
        val completion = p2 as Continuation?
        return when (type) {
            0.toByte() -> (create(p1, completion) as AuthCoroutine).invokeSuspend(unit)
            1.toByte() -> (create(p1, completion) as AuthCoroutine).invokeSuspend(unit)
            2.toByte() -> (create(p1, completion) as AuthCoroutine).invokeSuspend(unit)
            3.toByte() -> (create(p1, completion) as AuthCoroutine).invokeSuspend(unit)
            4.toByte() -> (create(p1, completion) as AuthCoroutine).invokeSuspend(unit)
            else -> (create(p1, completion) as AuthCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val type = this.type
        val manager = this.manager
        // Any call below that returns this marker has suspended, and returning the marker lets the
        // caller wait for the resume.
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (type) {
            // Type 0 runs AudioSessionTask on the background dispatcher, but only when a value is
            // stored for the manager's context.
            0.toByte() -> {
                var outcome: Any? = Unit.INSTANCE
                val context = manager.context
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // TextUtils.isEmpty treats null and an empty string alike, so in both cases
                    // nothing runs and Unit comes back at once.
                    val shouldSense = !TextUtils.isEmpty(StringUtils.getStoredValue(context))
                    if (shouldSense) {
                        this.started = true
                        val taskResult = AppUtils.withContext(BackgroundDispatcher.INSTANCE, AudioSessionTask(context, manager, null, 17), this)
                        // Any result other than the suspension marker is turned into Unit, so this
                        // type never returns the task's own value.
                        if ((if (taskResult !== suspended) Unit.INSTANCE else taskResult) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                outcome
            }
            // Type 1 returns the current user's ID token string, or null when there is no
            // signed-in user, the token task is null, or anything other than cancellation fails.
            1.toByte() -> {
                val started = this.started
                var current = result
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(current)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(current)
                    try {
                        val user = manager.apiService.currentUser ?: return null
                        // false asks for the token without forcing a refresh.
                        val tokenTask: Task<GetTokenResult> = user.getIdToken(false) ?: return null
                        this.started = true
                        current = TaskAwait.await(tokenTask, this)
                        if (current === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return null
                    }
                }
                // The token is read from the GetTokenResult whether it was returned directly or
                // passed in on resume; a null result gives null.
                try {
                    val tokenResult = current as GetTokenResult?
                    tokenResult?.token
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            }
            // Type 2 forwards to manager.getBlogUrl with this as continuation, so its result, or
            // the value passed on resume, is returned as is.
            2.toByte() -> {
                var current = result
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(current)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        current = null
                    }
                } else {
                    ResultChecks.throwOnFailure(current)
                    this.started = true
                    current = manager.getBlogUrl(this)
                    if (current === suspended) {
                        current = suspended
                    }
                }
                current
            }
            // Type 3 waits for getDisplayNameOrDefault only for its effect; whatever it produces
            // is dropped and Unit is returned.
            3.toByte() -> {
                var outcome: Any? = Unit.INSTANCE
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    if (manager.getDisplayNameOrDefault(null, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Type 4 runs ResponseBuilder on the main dispatcher and reads the email-verified flag
            // from the FirebaseUser it yields, giving false when that user is null.
            4.toByte() -> {
                var current = result
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(current)
                } else {
                    ResultChecks.throwOnFailure(current)
                    this.started = true
                    current = AppUtils.withContext(MainDispatcher.INSTANCE, ResponseBuilder(manager, null, 22), this)
                    if (current === suspended) {
                        return suspended
                    }
                }
                val user: UserInfo? = current as FirebaseUser?
                user?.isEmailVerified ?: false
            }
            else -> {
                // Any other type sends a verification email to the current user and returns true
                // once the send task has finished, or false when no user is signed in.
                var sent = false
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Reaching the resume path means the send task was started, so once the
                    // failure check passes the result is true.
                    ResultChecks.throwOnFailure(result)
                    sent = true
                } else {
                    ResultChecks.throwOnFailure(result)
                    val user = manager.apiService.currentUser
                    if (user != null) {
                        val sendTask: Task<Void> = user.sendEmailVerification()
                        this.started = true
                        if (TaskAwait.await(sendTask, this) === suspended) {
                            return suspended
                        }
                        sent = true
                    }
                }
                sent
            }
        }
    }
}
