package com.bridaren.app.screens

import android.content.Context
import com.bridaren.app.R
import com.bridaren.app.cloud.JourneyDrive
import com.bridaren.app.data.entry
import com.bridaren.app.home.openEntry
import com.bridaren.app.home.HomeStart
import com.bridaren.app.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.selectedAccountPrefsName

/*
 * The entry page's menu dialogs (Save as a template, Web link), from the launcher: home, the entry's page, its menu.
 * One class per job: Compose's main-thread frame clock keeps the first test's Choreographer.
 */

class EntrySaveAsTemplateTest : HomeStart() {
    @Test
    fun theMenuSavesTheEntryAsANamedTemplate() {
        val server = BackendServer.startForApp()
        try {
            runBlocking { FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana${System.nanoTime()}@example.org", "secret1").await() }
            save(entry("b", "Coffee in the morning", t0, 3, 0.5, nowhere, nowhere, ""))
            val home = openEntry("Coffee in the morning")
            home.chooseFromMenu(context.getString(R.string.save_as_a_template))
            home.until { home.has(context.getString(R.string.name)) }
            home.type(context.getString(R.string.name), "Mornings")
            home.dialogPng("entry-template")
            home.click(context.getString(R.string.template_save))
            home.until { server.store().templates.values.flatten().isNotEmpty() }
            val template = server.store().templates.values.flatten().single()
            assertEquals("Mornings", template.get("name").asString)
            assertEquals("Coffee in the morning", template.get("content").asString)
            home.until { !home.has(context.getString(R.string.template_save)) }
        } finally {
            server.stop()
        }
    }
}

class EntryWebLinkTest : HomeStart() {
    @Test
    fun theMenuMakesAWebLinkToASyncedEntryAndShowsItsAddress() {
        val server = BackendServer.startForApp()
        try {
            val drive = JourneyDrive(server)
            drive.newEntry("Painted the fence", "2024-05-01T10:00:00Z")
            assertTrue(drive.sync())
            context.getSharedPreferences(context.selectedAccountPrefsName(), Context.MODE_PRIVATE).edit()
                .putString("LinkedAccountId", drive.account).commit()
            val home = openEntry("Painted the fence")
            home.chooseFromMenu(context.getString(R.string.action_weblink))
            home.until { home.has(context.getString(R.string.title)) }
            home.type(context.getString(R.string.title), "The fence")
            home.type(context.getString(R.string.description), "Before and after")
            home.click(context.getString(R.string.weblink_create))
            home.until { home.has(context.getString(R.string.URL)) }
            home.dialogPng("entry-weblink")
            val link = drive.drive().webLinks.values.single()
            assertEquals("The fence", link.get("title").asString)
            // The address is shown to copy.
            home.click(context.getString(R.string.lbl_copied))
            val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)!!
            assertEquals(link.get("url").asString, clipboard.primaryClip!!.getItemAt(0).text.toString())
        } finally {
            server.stop()
        }
    }
}
