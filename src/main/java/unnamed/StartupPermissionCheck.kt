/*
 * Runs StatusCheckTask with id 1 on the IO dispatcher through withContext, suspending until it
 * returns a PermissionStatus. If the status is ALLOWED and ActivityChecks.isSuppressed reports
 * false, ActivityTask with id 22 is posted to the activity's handler. Otherwise
 * startupCheckPending is set to false. The started flag makes a resume go straight to reading the
 * returned status.
 */
package unnamed

import com.bridaren.app.MainActivity

/**
 * Reads a permission status on a background dispatcher and either schedules the follow-up
 * on [activity] or clears its pending state.
 */
class StartupPermissionCheck(
    @JvmField val activity: MainActivity,
    continuation: ContinuationRef?
) : SuspendLambdaBase(2, continuation), TwoArgFunction {

    @JvmField
    var started = false

    override fun create(o: Any?, continuation: ContinuationRef?): ContinuationRef {
        return StartupPermissionCheck(activity, continuation)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as TaskScope?, o1 as ContinuationRef?) as StartupPermissionCheck).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val started = this.started
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            KotlinHelpers.throwOnFailure(result)
        } else {
            KotlinHelpers.throwOnFailure(result)
            val dispatcher = DispatcherPool.io
            val task = StatusCheckTask(2, null, 1.toByte())
            // Set before withContext, so the resume path reads the status instead of starting
            // another check.
            this.started = true
            result = Coroutines.withContext(dispatcher, task, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        val status = result as PermissionStatus
        val allowed = PermissionStatus.ALLOWED
        val activity = this.activity
        if (status == allowed && !ActivityChecks.isSuppressed(activity)) {
            // The delay is 3000 ms, so the task runs about three seconds later on the handler's
            // thread.
            activity.handler.postDelayed(ActivityTask(activity, 22.toByte()), 3000L)
        } else {
            val pending = activity.startupCheckPending
            (pending as SnapshotValue).setValue(false)
        }
        return UnitValue.INSTANCE
    }
}
