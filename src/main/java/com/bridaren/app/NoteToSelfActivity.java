/*
 * Turns text shared into the app into a journal entry and closes at once without a visible screen.
 * Text from the AUTO_SEND action, or from a plain SEND intent carrying EXTRA_TEXT, is saved
 * through JournalSaver with both repository fields, which this class reads but never sets.
 */
package com.bridaren.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;

import unnamed.Feedback;
import unnamed.JournalSaver;
import unnamed.HiltNoteToSelfActivityBase;

public final class NoteToSelfActivity extends HiltNoteToSelfActivityBase {
    public JournalRepositoryV2 journalRepositoryV2;
    public JournalRepository journalRepository;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Context context = getApplicationContext();
        String type = intent.getType();

        // Actions are matched ignoring case. AUTO_SEND also needs a MIME type starting with
        // "text", and null or empty text saves nothing.
        if (intent.getAction() != null && type != null && intent.getAction().equalsIgnoreCase("com.google.android.gm.action.AUTO_SEND")) {
            Log.d("NoteToSelfActivity", "Received note to self! " + type);

            if (type.startsWith("text") && intent.hasExtra(Intent.EXTRA_TEXT)) {
                Log.d("NoteToSelfActivity", "Received note has got extra text");
                String text = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (text != null && !text.isEmpty()) {
                    JournalSaver.save(context, journalRepository, journalRepositoryV2, text);
                    Log.d("NoteToSelfActivity", "Received note done!");
                }
            }
        } else if (intent.getAction() != null && intent.getType() != null && intent.getAction().equalsIgnoreCase("android.intent.action.SEND") && intent.hasExtra(Intent.EXTRA_TEXT)) {
            String string = intent.getStringExtra(Intent.EXTRA_TEXT);
            Log.d("NoteToSelfActivity", "Received note has got extra text");
            if (string != null && !string.isEmpty()) {
                JournalSaver.save(context, journalRepository, journalRepositoryV2, string);
                // Only the SEND path shows feedback after saving.
                Feedback.show(context, 0);
                Log.d("NoteToSelfActivity", "Received note done!");
            }
        }

        // Reached on every path, whether or not the intent matched.
        finish();
    }
}
