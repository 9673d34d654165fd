/*
 * Hands each JournalText's text downstream, turning a null value into a null String instead of
 * skipping it.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalText
import kotlinx.coroutines.flow.FlowCollector

class JournalTextCollector(private val downstream: FlowCollector<String?>) : FlowCollector<JournalText?> {
    override suspend fun emit(value: JournalText?) = downstream.emit(value?.text)
}
