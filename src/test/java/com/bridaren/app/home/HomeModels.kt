package com.bridaren.app.home

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bridaren.app.mvvm.viewModel.AtlasViewModel
import com.bridaren.app.mvvm.viewModel.CalendarViewModel
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import com.bridaren.app.mvvm.viewModel.MediaViewModel
import com.bridaren.app.mvvm.viewModel.SearchViewModel
import com.bridaren.app.mvvm.viewModel.TimelineViewModel
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.service.SyncApiService
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import org.robolectric.Shadows.shadowOf
import unnamed.FirebaseUserManager
import unnamed.RepositoryProvider

/** The home tabs' view models, built with the repositories and services of the graph MyApplication creates. */
class HomeModels(private val context: Context) {
    private val graph = BroadcastReceiverComponentManager.generatedComponent(context) as RepositoryProvider
    private val firebase get() = graph.firebaseUserManagerProvider.get() as FirebaseUserManager
    private val api get() = graph.apiServiceProvider.get() as ApiService
    private val sync get() = graph.syncApiServiceProvider.get() as SyncApiService

    fun timeline() = TimelineViewModel(context, graph.linkedAccountRepository(), graph.journalRepository(), graph.journalRepositoryV2(), graph.mediaRepositoryV2(), firebase, api, sync)
    fun calendar() = CalendarViewModel(context, graph.linkedAccountRepository(), graph.journalRepository(), graph.journalRepositoryV2(), graph.mediaRepositoryV2(), firebase, api, sync)
    fun atlas() = AtlasViewModel(context, graph.linkedAccountRepository(), graph.journalRepository(), graph.journalRepositoryV2(), graph.mediaRepositoryV2(), firebase, api, sync)
    fun media() = MediaViewModel(context, graph.linkedAccountRepository(), graph.mediaRepository(), graph.mediaRepositoryV2(), graph.journalRepository(), graph.journalRepositoryV2(), firebase, api, sync)
    fun search() = SearchViewModel(context, graph.linkedAccountRepository(), graph.journalRepository(), graph.journalRepositoryV2(), graph.mediaRepositoryV2(), graph.tagWordBagRepository(), graph.tagWordBagRepositoryV2(), firebase, api, sync)
    fun detailed() = DetailedTimelineViewModel(context, graph.linkedAccountRepository(), graph.journalRepository(), graph.journalRepositoryV2(), graph.mediaRepositoryV2(), graph.tagWordBagRepository(), graph.tagWordBagRepositoryV2(), firebase, api, sync)
}

/**
 * Observes the LiveData as a screen would and waits (running the main looper, where Room's flows
 * deliver) until a value passes [done]; the last value is returned either way.
 */
fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T? {
    var last: T? = null
    var seen = false
    val observer = Observer<T> { last = it; seen = true }
    observeForever(observer)
    try {
        val until = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (seen && done(last as T)) break
            Thread.sleep(10)
        }
    } finally {
        removeObserver(observer)
    }
    return last
}
