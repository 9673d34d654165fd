package com.bridaren.app.data

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bridaren.app.MyApplication
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActivityComponentImpl
import unnamed.BaseActivity
import unnamed.FragmentComponentImpl
import com.bridaren.app.giftcard.GiftViewModel
import com.bridaren.app.mvvm.viewModel.AtlasViewModel
import com.bridaren.app.mvvm.viewModel.EditorViewModel
import com.bridaren.app.mvvm.viewModel.CalendarViewModel
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import com.bridaren.app.mvvm.viewModel.GenericViewModel
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel
import com.bridaren.app.mvvm.viewModel.MediaViewModel
import com.bridaren.app.mvvm.viewModel.SearchViewModel
import com.bridaren.app.mvvm.viewModel.SettingsCloudPrintNewViewModel
import com.bridaren.app.mvvm.viewModel.StoriesViewModel
import com.bridaren.app.mvvm.viewModel.TimelineViewModel
import kotlinx.coroutines.runBlocking

/** An activity of the app's kind: nothing but BaseActivity. */
class ProbeActivity : BaseActivity()

/** A view model the graph does not build: the activity's default factory makes it. */
class PlainViewModel : ViewModel()

/** The activity part of the graph, as Hilt's managers build it for the app's activities. */
@RunWith(RobolectricTestRunner::class)
class ActivityGraphTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    @Test
    fun activityComponentSitsOnTheApplicationsGraph() {
        val controller = Robolectric.buildActivity(ProbeActivity::class.java).setup()
        val activity = controller.get()
        val component = activity.generatedComponent() as ActivityComponentImpl
        assertSame(app.generatedComponent(), component.singletonComponent)
        assertSame(activity, component.activity)
        assertSame(component, activity.generatedComponent())

        // The retained component outlives a configuration change; the activity component does not.
        val retained = component.retainedComponent
        controller.recreate()
        val again = controller.get().generatedComponent() as ActivityComponentImpl
        assertSame(retained, again.retainedComponent)
        assertTrue(again !== component)
    }

    @Test
    fun defaultFactoryIsHiltsAndLeavesOtherViewModelsToAppCompat() {
        val activity = Robolectric.buildActivity(ProbeActivity::class.java).setup().get()
        assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory)
        val model = ViewModelProvider(activity)[PlainViewModel::class.java]
        assertSame(model, ViewModelProvider(activity)[PlainViewModel::class.java])
    }

    @Test
    fun fragmentComponentSitsOnItsActivitysComponent() {
        val activity = Robolectric.buildActivity(ProbeActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "probe").commitNow()
        val component = FragmentComponentManager(fragment).generatedComponent() as FragmentComponentImpl
        assertSame(activity.generatedComponent(), component.activityComponent)
        assertSame(app.generatedComponent(), component.singletonComponent)
        assertEquals(fragment, component.fragment)
    }

    @Test
    fun everyViewModelOfTheGraphComesFromTheActivitysFactory() {
        val activity = Robolectric.buildActivity(ProbeActivity::class.java).setup().get()
        val classes = listOf(
            AtlasViewModel::class.java, CalendarViewModel::class.java, DetailedTimelineViewModel::class.java, EditorViewModel::class.java,
            GenericViewModel::class.java, GiftViewModel::class.java, LinkedAccountViewModel::class.java,
            MediaViewModel::class.java, SearchViewModel::class.java, SettingsCloudPrintNewViewModel::class.java,
            StoriesViewModel::class.java, TimelineViewModel::class.java,
        )
        val component = activity.generatedComponent() as ActivityComponentImpl
        val keys = component.viewModelKeys
        assertTrue(classes.all { keys.containsKey(it) })
        for (cls in classes) {
            val model = ViewModelProvider(activity)[cls]
            assertTrue(cls.isInstance(model))
            assertSame(model, ViewModelProvider(activity)[cls])
        }
    }

    @Test
    fun viewModelsReadTheEntriesSavedThroughTheGraph() {
        val repos = Repos(app)
        runBlocking { repos.journals.saveNewJournal(entry("g1", "Saved for the timeline", 1_700_000_000_000L, 2, 0.3, 1.0, 2.0, "")) }
        val activity = Robolectric.buildActivity(ProbeActivity::class.java).setup().get()
        val timeline = ViewModelProvider(activity)[TimelineViewModel::class.java]
        assertEquals("Saved for the timeline", timeline.journalRepository.getFullJournalWrapperWithMediasAndTagWordBags("g1")!!.journal!!.text)
        val search = ViewModelProvider(activity)[SearchViewModel::class.java]
        assertEquals(0.3, search.journalRepository.getFullJournalWrapperWithMediasAndTagWordBags("g1")!!.journal!!.sentiment!!, 0.0)
    }
}
