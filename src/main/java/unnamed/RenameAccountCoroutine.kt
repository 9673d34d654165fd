/*
 * Runs a rename as a state machine driven by label. Step 0 sets loading and asks for an ID token,
 * step 1 receives it and calls renameAccount, step 2 receives the Boolean result, and step 3
 * follows a successful refreshAccount. Values needed after a suspension are copied into fields
 * before each call and read back on resume. Every finishing path clears loading and calls
 * onDismiss with true. A missing token skips the rename and the toast, while the other paths show
 * a toast with code 0 on success or 5 on failure.
 */
package unnamed

import android.content.Context
import com.bridaren.app.mvvm.service.SyncApiService

/**
 * Renames a linked account with the trimmed text of [nameState], refreshes it on success
 * and shows the result.
 */
class RenameAccountCoroutine(
    @JvmField val firebaseUserManager: FirebaseUserManager,
    @JvmField val onDismiss: OneArgFunction,
    @JvmField val loading: MutableValue,
    @JvmField val syncApi: SyncApiService,
    @JvmField val accountId: String?,
    @JvmField val appContext: Context?,
    @JvmField val nameState: MutableValue,
    continuation: ContinuationRef?
) : SuspendLambdaBase(2, continuation), TwoArgFunction {

    /**
     * Kept across the rename and refresh suspensions.
     */
    @JvmField
    var token: String? = null

    /**
     * Holds the user manager while renameAccount is pending and the context while refreshAccount
     * is pending.
     */
    @JvmField
    var spilled: Any? = null

    @JvmField
    var savedContext: Context? = null

    @JvmField
    var savedToken: String? = null

    /**
     * Saved and restored with the other locals but always set to 0 here.
     */
    @JvmField
    var savedIndex = 0

    /**
     * Saved before refreshAccount so step 3 can choose the toast.
     */
    @JvmField
    var success = false

    /**
     * 0 before the start, then 1, 2 or 3 for the call that is pending; any other value is an
     * illegal resume.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Copies all constructor values into a fresh instance whose label starts at 0.
     */
    override fun create(o: Any?, continuation: ContinuationRef?): ContinuationRef {
        val context = appContext
        val nameState = this.nameState
        return RenameAccountCoroutine(firebaseUserManager, onDismiss, loading, syncApi, accountId, context, nameState, continuation)
    }

    /**
     * The scope is only cast; the new copy is started with Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as TaskScope?, o1 as ContinuationRef?) as RenameAccountCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val label = this.label
        var firebaseUserManager = this.firebaseUserManager
        val loading = this.loading
        // Toast code for success; failure uses 5.
        val noError = 0
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var success = false
        var context: Context? = null
        var index = 0
        var token: String? = null
        var renamedToken: String? = null
        run afterRename@{
            if (label.toInt() != 0) {
                if (label.toInt() != 1) {
                    if (label.toInt() != 2) {
                        if (label.toInt() == 3) {
                            success = this.success
                            context = this.spilled as Context?
                            KotlinHelpers.throwOnFailure(result)
                            // Step 3 is reached only after a successful rename, so success is true
                            // here and code 0 is shown.
                            Toasts.showResult(context, if (!success) 5 else noError)
                            loading.setValue(false)
                            onDismiss.invoke(true)
                            return UnitValue.INSTANCE
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Restores the locals saved before renameAccount, then leaves the block with
                    // result holding the rename outcome.
                    index = this.savedIndex
                    renamedToken = this.savedToken
                    context = this.savedContext
                    firebaseUserManager = this.spilled as FirebaseUserManager
                    token = this.token
                    KotlinHelpers.throwOnFailure(result)
                    return@afterRename
                }
                // Resumed from fetchIdToken, with result holding the token.
                KotlinHelpers.throwOnFailure(result)
            } else {
                KotlinHelpers.throwOnFailure(result)
                loading.setValue(true)
                this.label = 1
                result = firebaseUserManager.fetchIdToken(this)
                if (result === suspended) {
                    return suspended
                }
            }
            token = result as String?
            if (token == null) {
                loading.setValue(false)
                onDismiss.invoke(true)
                return UnitValue.INSTANCE
            }
            // Surrounding whitespace is removed, so "  Work  " is sent as "Work".
            val newName = StringHelpers.trim((nameState.getValue() as TextInputValue).annotatedText.text).toString()
            // Saved before suspending, so step 2 can restore them.
            this.token = token
            this.spilled = firebaseUserManager
            this.savedContext = appContext
            context = this.savedContext
            this.savedToken = token
            this.savedIndex = 0
            this.label = 2
            val renamed = syncApi.renameAccount(token, accountId, newName, this)
            if (renamed === suspended) {
                return suspended
            }
            // Completed without suspending: sets the same locals a resumed step 2 would.
            renamedToken = token
            result = renamed
            index = 0
        }
        // The rename result must be a Boolean; false skips the refresh.
        success = result as Boolean
        if (success) {
            this.token = token
            this.spilled = context
            this.savedContext = null
            this.savedToken = null
            this.savedIndex = index
            this.success = success
            this.label = 3
            // The refresh uses the same token as the rename.
            if (firebaseUserManager.refreshAccount(renamedToken, this) === suspended) {
                return suspended
            }
        }
        Toasts.showResult(context, if (!success) 5 else noError)
        loading.setValue(false)
        onDismiss.invoke(true)
        return UnitValue.INSTANCE
    }
}
