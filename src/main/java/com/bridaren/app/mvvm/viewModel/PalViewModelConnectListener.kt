package com.bridaren.app.mvvm.viewModel

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.bridaren.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import org.json.JSONObject

class PalViewModelConnectListener(
    private val model: PalViewModel,
    private val id: String,
    private val activeScope: CoroutineScope,
    private val update: (JSONObject) -> Unit
) : ValueEventListener {

    /**
     * Invoked when the listening attempt is cancelled.
     *
     * If the [activeScope] is also the current scope, this method sets the [PalViewModel.liveError]
     * to the "live messages unavailable" message and invokes [PalViewModel.setError] with it.
     *
     * @param error the database error that caused the cancellation.
     */
    override fun onCancelled(error: DatabaseError) {
        // Errors from a listener whose scope has been replaced are ignored, so an old conversation
        // cannot report into the current one.
        if (model.scope != activeScope) return
        val message = model.context.getString(R.string.pal_live_messages_unavailable)
        model.liveError = message
        model.error = message
    }

    /**
     * Called when the data at this location changes.
     *
     * If the conversation is still [id], the activeScope is the current scope and
     * the activeScope is active, it parses the data as a JSONObject and sends it to the update
     * callback. If the data is null, an empty JSONObject is sent to the callback.
     *
     * @param snapshot the current data at this location.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        // Drops updates that arrive after the user has switched conversation or the listening
        // scope has ended or been replaced.
        if (model.conversation != id || model.scope != activeScope || !activeScope.isActive) return
        // The snapshot value is turned into JSON through Gson; an absent value becomes an empty
        // object.
        update(if (snapshot.value == null) JSONObject() else JSONObject(Gson().toJson(snapshot.value)))
    }
}
