/*
 * Runs the reset in a fixed order: an optional report post, then a reset post with the
 * conversation id and context, then clearing of local state, voice and notice. If either post
 * throws, nothing local is cleared, and the finally block still resets sending unless the
 * coroutine has been cancelled.
 */
package com.bridaren.app.mvvm.viewModel

import com.bridaren.app.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import org.json.JSONObject
import unnamed.PalMessage

/**
 * Optionally reports a reply, resets the conversation on the server and clears the local conversation state.
 */
suspend fun PalViewModel.resetConversation(report: PalMessage?) {
    try {
        report?.let { message ->
            post(
                "report",
                JSONObject()
                    .put("conversationId", conversation)
                    .put("messageId", message.id)
                    .put("reply", message.text)
            )
        }
        post(
            "reset",
            JSONObject()
                .put("conversationId", conversation)
                .put("context", contextBody())
        )

        // Pending paths are cleaned up first, while pending still holds them, and only then is
        // pending set to null.
        pending?.paths?.let { cleanup(it) }
        pending = null
        messages = emptyList()
        reactionMessages = emptyList()
        attachments = emptyList()
        voiced.clear()
        seenReplies.clear()
        acted.clear()
        awaiting = ""

        waiting = false
        activity = ""
        activityEmoji = "\uD83D\uDCAD"
        reactionPending = false
        stopVoice()
        // The notice text depends on whether a reply was reported.
        notice = (
            if (report == null) {
                context.getString(R.string.pal_conversation_reset)
            } else {
                context.getString(R.string.pal_reply_reported_reset)
            }
        )
        refreshUsage()
    } finally {
        if (currentCoroutineContext().isActive) sending = false
    }
}
