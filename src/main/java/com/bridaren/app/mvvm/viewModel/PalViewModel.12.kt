package com.bridaren.app.mvvm.viewModel

import android.content.Context
import android.content.SharedPreferences
import com.bridaren.app.R
import com.bridaren.app.mvvm.service.PalApiService
import org.json.JSONArray
import org.json.JSONObject
import unnamed.isContextAlive
import unnamed.optString

class PalViewModel(
        private val context: Context,
        private val api: PalApiService,
        private val prefs: SharedPreferences
) : GenericViewModel() {
    private var maxBooks = 0

    fun toggleBook(book: JSONObject) {
        if (!preferencesLoaded || busy) return
        val id = optString(book, "id", "")
        val before = selectedBooks
        val next =
                if (id in before) {
                    before - id
                } else {
                    before + id
                }
        // Adding a book past maxBooks is refused with an error; removals shrink the set, so they
        // only fail this check if maxBooks is below the current count, e.g. 0 before it is set.
        if (next.size > maxBooks) {
            setError(context.getString(R.string.pal_book_limit, maxBooks))
            return
        }
        setBusy(true)
        setSelectedBooks(next)
        work {
            try {
                // The posted list is rebuilt from the loaded books in their order, so ids in next
                // with no matching book are dropped.
                val selected = books.filter { optString(it, "id", "") in next }
                api.post(
                    "knoon/odyssey/books",
                    JSONObject()
                        .put(
                            "books",
                            JSONArray(
                                selected.map {
                                    JSONObject()
                                        .put("id", optString(it, "id", ""))
                                        .put("title", optString(it, "title", ""))
                                        .put("author", optString(it, "author", ""))
                                }
                            )
                        )
                )
            } catch (exception: Exception) {
                // Roll the selection back when the server rejects the change.
                setSelectedBooks(before)
                // Rethrown after rollback so work still sees the failure.
                throw exception
            } finally {
                // Busy is cleared on success and on failure, but only while the context is alive.
                if (context.isContextAlive()) setBusy(false)
            }
        }
    }

    fun updateMuted(muted: Boolean) {
        setMuted(muted)
        // apply() writes in the background; the muted state is already set in memory first.
        prefs.edit().putBoolean(KEY_MUTED, muted).apply()
        if (muted) stopVoice()
    }

    data class PendingSubmission(
            val body: JSONObject,
            val attachmentIds: List<String>,
            val text: String,
            val paths: List<String>,
            val version: String
    )

    private companion object {
        const val KEY_MUTED = "pal.muted"
    }
}
