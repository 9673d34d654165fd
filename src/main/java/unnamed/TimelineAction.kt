/*
 * Runs one action, chosen by variant, on the timeline entry jid under an account: copying its URI
 * to the clipboard, opening EditorActivity on it, or toggling its favourite state. Variants 0 to 2
 * rerun the object with another variant on the IO or Main dispatcher and return Unit, discarding
 * the inner result. Any variant above 5 or below 0 falls through to the favourite toggle.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.bridaren.app.EditorActivity
import com.bridaren.app.MainActivity
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import com.bridaren.app.mvvm.viewModel.getFullJournalWrapperWithMediasAndTagWordBags
import com.bridaren.app.mvvm.viewModel.getJournalWithMediasAndTagWordBags
import com.bridaren.app.mvvm.viewModel.getUri
import com.bridaren.app.mvvm.viewModel.toggleFavourite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimelineAction(
    private val variant: Byte,
    private val accountId: String?,
    private val viewModel: DetailedTimelineViewModel,
    private val jid: String,
    private val context: Context,
) {
    // Variants 0-2 switch dispatcher and run another variant there
    suspend fun run(): Any? {
        // Mapping: 0 toggles the favourite on IO, 1 opens the journal editor on Main, 2 opens the
        // full editor on Main, and 3 copies the URI in place.
        return when (variant.toInt()) {
            0 -> {
                withContext(Dispatchers.IO) {
                    TimelineAction(
                        6, accountId, viewModel, jid, context
                    ).run()
                }
                Unit
            }

            1 -> {
                withContext(Dispatchers.Main) {
                    // A null accountId becomes an empty string here, so the editor receives an
                    // empty linked account id rather than null.
                    TimelineAction(
                        5, accountId ?: "", viewModel, jid, context
                    ).run()
                }
                Unit
            }

            2 -> {
                withContext(Dispatchers.Main) {
                    TimelineAction(
                        4, accountId ?: "", viewModel, jid, context
                    ).run()
                }
                Unit
            }

            3 -> copyUri()
            4 -> openFullEditor()
            5 -> openJournalEditor()
            else -> toggleFavourite()
        }
    }

    /**
     * Returns true whenever the view model yields a URI, even if no ClipboardManager is available;
     * it returns false only when the lookup gives null.
     */
    private suspend fun copyUri(): Boolean {
        return viewModel.getUri(accountId ?: "", jid)?.let { uri ->
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(
                ClipData.newPlainText(
                    "Journey Timeline Uri", uri
                )
            )
            true
        } ?: false
    }

    private suspend fun openFullEditor(): Any? {
        // Returns the fetched wrapper, or null with no activity started.
        return viewModel.getFullJournalWrapperWithMediasAndTagWordBags(accountId ?: "", jid)?.also {
            val intent = Intent(context, EditorActivity::class.java)
            intent.putExtra("LINKED_ACCOUNT_ID_KEY_BUNDLE", accountId)
            // Entries of type html send their text under the HTML key, all others under the
            // markdown key; missing text is sent as an empty string.
            if (it.type == "html") intent.putExtra("HTML_KEY_BUNDLE", it.text ?: "")
            else intent.putExtra("MD_KEY_BUNDLE", it.text ?: "")
            context.startActivity(intent)
        }
    }

    private suspend fun openJournalEditor(): Any? {
        return viewModel.getJournalWithMediasAndTagWordBags(accountId ?: "", jid)?.also {
            val intent = Intent(context, EditorActivity::class.java)
            intent.putExtra("LINKED_ACCOUNT_ID_KEY_BUNDLE", accountId)
            intent.putExtra("JID_KEY_BUNDLE", jid)
            context.startActivity(intent)
        }
    }

    private suspend fun toggleFavourite() {
        // Without an account id nothing happens; the sync scheduler runs only when the toggle
        // returns true and the context is a MainActivity.
        accountId?.let {
            if (viewModel.toggleFavourite(accountId, jid)) {
                (context as? MainActivity)?.let {
                    SyncCompressScheduler.scheduler.value
                    SyncCompressScheduler.schedule(it)
                }
            }
        }
    }
}
