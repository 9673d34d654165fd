/*
 * Exports one journal and its media as a zip document in a folder tree the user picked. The
 * journal is loaded, a file name is chosen, the document is created through DocumentsContract, and
 * its uri is stored in destination. The entries are then streamed through ZipExportWriter. Linked
 * accounts use EncryptedExportEntries with the private key, and other accounts use ExportEntries.
 * The document uri is returned on success, and null when the journal, document, stream or write
 * step fails.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import java.io.IOException
import java.io.OutputStream
import java.security.PrivateKey
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

class ExportJournalZipCoroutine(
    private val viewModel: DetailedTimelineViewModel,
    private val userId: String,
    private val title: String,
    private val context: Context,
    private val treeUri: Uri,
    private val destination: Ref.ObjectRef<Uri?>,
    private val privateKey: PrivateKey,
    private val isMultiple: Boolean
) {
    suspend fun invokeSuspend(): Uri? {
        val rowId = title
        val user = userId

        val journal = viewModel.getJournalWithMediasAndTagWordBags(
            user,
            rowId
        ) ?: return null

        var myRowId = rowId
        val myUid = user

        // For linked accounts a journal named Trip gives Trip.zip, and a blank name gives a random
        // UUID name. That value also replaces the row id handed to the entry writers. Other
        // accounts get journey-single-<title>.zip.
        val outputFileName = if (SharedUtils.isLinkedAccount(myUid)) {
            val journalName = journal.name ?: ""
            myRowId = if (journalName.isBlank()) UUID.randomUUID().toString() else journalName
            myRowId + ".zip"
        } else {
            "journey-single-${myRowId}.zip"
        }

        val parentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri))
        var documentUri: Uri? = null
        // Any exception from document creation is logged and turns into a null result below.
        try {
            documentUri = DocumentsContract.createDocument(context.contentResolver, parentUri, "application/zip", outputFileName)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed creation leaves the document uri empty
        }
        val outputFile = if (documentUri != null) DocumentRef(context, documentUri) else null
        val outputUri = outputFile?.uri
        // destination is set before the null check, so the caller sees the created uri, or null,
        // even when later steps fail.
        destination.element = outputUri

        if (outputUri == null) return null
        val zipStream: OutputStream? = try {
            context.contentResolver.openOutputStream(outputUri)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        if (zipStream == null) return null

        // use closes the zip stream whether write returns normally or throws.
        return zipStream.use {
            val scopeContext = coroutineContext
            val mediaList = journal.medias
            val exportUid = exportMetadata(journal).toString()

            if (SharedUtils.isLinkedAccount(myUid)) {
                val exportIndex = Ref.IntRef()
                exportIndex.element = -1

                // The writer expects one entry per media item plus one more. exportIndex starts at
                // -1 and is shared with the entry source.
                val exportSuccess = ZipExportWriter(
                    zipStream,
                    mediaList.size + 1,
                    ExportLambdaGroup(14.toByte()),
                    CancellationCheck(scopeContext, 0.toByte()),
                    EncryptedExportEntries(exportIndex, exportUid, myRowId, mediaList, viewModel, context, myUid, privateKey)
                ).write()

                if (exportSuccess) outputUri else null
            } else {
                val exportIndex = Ref.IntRef()
                exportIndex.element = -1

                // This is the same sequence as the linked branch, but with the unencrypted entry
                // source, which also receives isMultiple.
                val success = ZipExportWriter(
                    zipStream,
                    mediaList.size + 1,
                    ExportLambdaGroup(15.toByte()),
                    CancellationCheck(scopeContext, 1.toByte()),
                    ExportEntries(exportIndex, exportUid, myRowId, mediaList, isMultiple, context, myUid, viewModel)
                ).write()

                if (success) outputUri else null
            }
        }
    }
}
