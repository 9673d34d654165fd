package com.bridaren.app.media

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.widget.ImageView
import com.bridaren.app.MyWidgetProvider
import com.bridaren.app.R
import com.bridaren.app.Screen
import com.bridaren.app.WidgetPhotoProvider
import com.bridaren.app.WidgetTextProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    /** Adds the widget to the home screen (the host sends the update), taps it, returns the icon shown and the intent it starts. */
    private fun addAndTap(provider: Class<out AppWidgetProvider>): Pair<Int, Intent> {
        val widgets = shadowOf(AppWidgetManager.getInstance(Screen.app()))
        val id = widgets.createWidget(provider, R.layout.widget)
        Screen.idle(100)
        val view = widgets.getViewFor(id)
        val icon = shadowOf(view.findViewById<ImageView>(R.id.imageView2)!!.drawable).createdFromResId
        view.findViewById<ImageView>(R.id.imageView1)!!.performClick()
        return icon to shadowOf(Screen.app() as android.app.Application).nextStartedActivity
    }

    @Test
    fun eachWidgetOpensTheEditor() {
        val (writeIcon, write) = addAndTap(MyWidgetProvider::class.java)
        assertEquals(R.drawable.notification_new, writeIcon)
        assertEquals("com.bridaren.app.EditorActivity", write.component!!.className)

        val (textIcon, text) = addAndTap(WidgetTextProvider::class.java)
        assertEquals(R.drawable.notification, textIcon)
        assertEquals("com.bridaren.app.EditorActivity", text.component!!.className)

        val (photoIcon, photo) = addAndTap(WidgetPhotoProvider::class.java)
        assertEquals(0x7f08034b, photoIcon)
        assertEquals("com.bridaren.app.EditorActivity", photo.component!!.className)
        assertEquals("ACTION_OPEN_MEDIA", photo.action)
    }
}
