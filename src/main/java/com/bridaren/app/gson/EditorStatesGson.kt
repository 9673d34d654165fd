/*
 * Holds the rich-text editor's state. ActionStates records which commands are currently allowed,
 * and ActiveStates records which block and mark formats apply at the selection. HeadingState nests
 * inside ActiveStates to pair a heading flag with its level. Every field is non-nullable.
 */
package com.bridaren.app.gson

class EditorStatesGson {
    data class ActionStates(
        val canUndo: Boolean,
        val canRedo: Boolean,
        val canSink: Boolean,
        val canLift: Boolean,
        val canInsert: Boolean,
        val canStyle: Boolean,
        val canBeHeader: Boolean,
        val canBeList: Boolean,
        val canBeBlockQuote: Boolean,
        val canBePre: Boolean,
    )

    data class ActiveStates(
        val paragraph: Boolean,
        val table: Boolean,
        val heading: HeadingState,
        val blockquote: Boolean,
        val bulletList: Boolean,
        val orderedList: Boolean,
        val taskList: Boolean,
        val codeBlock: Boolean,
        val bold: Boolean,
        val italic: Boolean,
        val strike: Boolean,
        val underline: Boolean,
        val highlight: Boolean,
        val color: String,
        val code: Boolean,
    )

    data class HeadingState(
        val active: Boolean,
        val level: Int,
    )
}
