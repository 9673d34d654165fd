/*
 * Runs one unit of suspended work chosen by a byte tag: run() casts the payload to the type that
 * tag expects and calls the matching handler. Tags 0, 2, 3 and 4 have their own handlers. Any
 * other value, including 1, goes to the pointer-input handler. A payload of the wrong type throws
 * ClassCastException at the cast.
 */
package unnamed

import android.util.Log

import java.io.File
import java.util.HashMap

import kotlin.coroutines.coroutineContext

import org.apache.commons.io.FileUtils

class WorkDispatchCoroutine(private val kind: Byte, private val payload: Any) {
    suspend fun run(): Any? {
        return when (kind) {
            0.toByte() -> runFloatAnimation(payload as FloatAnimation)
            2.toByte() -> runSignOut(payload as FirebaseUserManager)
            3.toByte() -> runBilling(payload as BillingConnectionTask)
            4.toByte() -> runMagnifier(payload as MagnifierNode)
            else -> runPointerInput(payload as PointerInputNode)
        }
    }

    private suspend fun runFloatAnimation(p: FloatAnimation): Any {
        // Toggles direction: a payload not yet at its end animates to the end, otherwise back to
        // the start.
        if (!p.atEnd) p.animateToEnd() else p.animateToStart()
        return Unit
    }

    private suspend fun runSignOut(manager: FirebaseUserManager): Any {
        val firebaseAuth = manager.auth
        val context = manager.context
        SyncCompressScheduler.scheduler
        ServiceLocator.get()
        // Scheduled work is cancelled before any sign-out or data removal begins.
        SyncCompressScheduler.cancelAll(context)
        val firebaseUser = firebaseAuth.currentUser
        // The uid is read before signOut, while a current user may still exist; with no user, the
        // removed key ends in "null".
        val uid = firebaseUser?.uid
        context.getSharedPreferences(LockedTask.getPreferencesName(context), 0).edit().remove("pal.hello.$uid")
            .apply()
        firebaseAuth.signOut()
        // Step 3 runs on the UI dispatcher before local data is cleared, and step 4 runs after
        // cleanup.
        CoroutineLauncher.withContext(UiDispatcher.instance, UserManagerTask(manager, null, 3))
        AccountCache.entries = HashMap()
        StorageHelpers.saveString(context, "")
        // Both the plain and the V2 repositories are emptied, so neither keeps rows after
        // sign-out.
        manager.linkedAccountRepository.deleteAllLinkedAccounts()
        manager.journalRepository.deleteAllJournals()
        manager.mediaRepository.deleteAllMedias()
        manager.tagRepository.deleteAllTags()
        manager.tagWordBagRepository.deleteAllTagWordBags()
        manager.toBeDownloadedRepository.deleteAllToBeDownloadeds()
        manager.trashRepository.deleteAllTrashes()
        manager.journalRepositoryV2.deleteAllJournals()
        manager.mediaRepositoryV2.deleteAllMediaFiles()
        manager.tagRepositoryV2.deleteAllTags()
        manager.tagWordBagRepositoryV2.deleteAllTagWordBags()
        manager.trashRepositoryV2.deleteAllTrashes()
        val linkedAccountDir = StorageHelpers.getFolderPath(context, "LINKEDACCOUNT")
        val dir = File(linkedAccountDir)
        if (dir.isDirectory) {
            // list() can return null on an I/O error, which is why the result is null-checked
            // before looping.
            val itemList = dir.list()
            if (itemList != null) {
                for (item in itemList) {
                    val itemDir = File(dir, item)
                    FileUtils.deleteDirectory(itemDir)
                }
            }
        }
        ErrorReporter.reset(StorageHelpers.getRootFolder(context))
        CoroutineLauncher.withContext(UiDispatcher.instance, UserManagerTask(manager, null, 4))
        return Unit
    }

    private suspend fun runBilling(task: BillingConnectionTask): Any {
        val billingProcessor = task.processor as BillingProcessor
        val pendingItems = task.pendingItems
        // Pending items are processed before finish() is called.
        billingProcessor.process(pendingItems)
        billingProcessor.finish()
        return Unit
    }

    private suspend fun runMagnifier(node: MagnifierNode): Any {
        // Waits for each draw signal, then updates the magnifier on the next frame
        while (true) {
            node.drawSignalChannel?.receive()
            if (node.magnifier != null) {
                val emptyCallback = EmptyImpl(7)
                val invokeEmptyDispatch = FrameClocks.from(coroutineContext)
                // Waits for the next frame from the context's frame clock, then updates the
                // magnifier.
                invokeEmptyDispatch.withFrame(Invokable(emptyCallback, 1))
                (node.magnifier as ProgressListener?)?.update()
            }
        }
    }

    private suspend fun runPointerInput(node: PointerInputNode): Any {
        val pointerInputEventHandler = node.pointerInputEventHandler
        // with() makes the handler the receiver, so node.invoke() resolves in the handler's scope.
        with(pointerInputEventHandler) { node.invoke() }
        return Unit
    }
}
