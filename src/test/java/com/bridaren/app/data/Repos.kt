package com.bridaren.app.data

import android.content.Context
import com.bridaren.app.mvvm.models.database.JourneyDatabase
import com.bridaren.app.mvvm.models.entity.Journal
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import unnamed.RepositoryProvider

/** The database and repositories from the graph that MyApplication creates, as the app's receivers reach it. */
class Repos(context: Context) {
    private val graph = BroadcastReceiverComponentManager.generatedComponent(context) as RepositoryProvider
    val db = graph.databaseProvider.get() as JourneyDatabase
    val trash = graph.trashRepository()
    val tagWordBags = graph.tagWordBagRepository()
    val tags = graph.tagRepository()
    val media = graph.mediaRepository()
    val journals = graph.journalRepository()
}

/** An entry as the editor builds it for a local account. */
fun entry(jId: String, text: String, date: Long, mood: Int, sentiment: Double, lat: Double, lon: Double, account: String) = Journal(
    jId, text, date, date, 0, "", -1L, text, "Harbour Road", "", "", lat, lon, account, mood,
    -1, Double.MAX_VALUE, "", "", "", "UTC", "", sentiment, false, "", "html"
)
