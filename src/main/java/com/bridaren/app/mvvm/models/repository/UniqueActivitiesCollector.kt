/*
 * Re-emits each upstream list of strings as a fresh ArrayList.
 */
package com.bridaren.app.mvvm.models.repository

import kotlinx.coroutines.flow.FlowCollector

class UniqueActivitiesCollector(private val downstream: FlowCollector<List<String>>) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        val activities = ArrayList<String>()
        // Copies every element in order, repeated entries included, so the emitted list is
        // separate from the upstream one.
        activities.addAll(value)
        downstream.emit(activities)
    }
}
