package com.bridaren.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaren.app.R;
import com.bridaren.app.Screen;
import com.bridaren.app.TagActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TagTest {

    @Test
    public void addsAndRemovesTagsAndReturnsTheList() throws Exception {
        Intent intent = new Intent(Screen.app(), TagActivity.class)
                .putStringArrayListExtra("ARG_TAGS", new ArrayList<>(Arrays.asList("work", "family")));
        Activity activity = Screen.start(intent, 300);
        RecyclerView list = activity.findViewById(R.id.recyclerView1);
        View entryRow = list.getChildAt(0);
        EditText input = entryRow.findViewById(R.id.text);
        View check = entryRow.findViewById(R.id.checkWrapper);

        // an empty name cannot be submitted: the check button shows only while there is text
        assertEquals(View.GONE, check.getVisibility());
        input.setText("Trip to Rome!");
        Screen.idle(100);
        assertEquals("triptorome", input.getText().toString());
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
        Screen.idle(300);
        assertEquals(View.GONE, check.getVisibility());
        assertTrue(Screen.texts(activity).contains("triptorome"));

        // remove "work" through its delete button and the confirmation
        View workRow = null;
        for (int i = 1; i < list.getChildCount(); i++) {
            if ("work".equals(list.getChildAt(i).getTag())) {
                workRow = list.getChildAt(i);
            }
        }
        workRow.findViewById(R.id.deleteWrapper).performClick();
        Screen.idle(100);
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("delete");
        ((AlertDialog) dialog.getDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Screen.idle(300);
        Screen.png(activity, "screens-tags");

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("triptorome", "family"), result.getStringArrayListExtra("ARG_TAGS"));
    }

    @Test
    public void doneOnAnEmptyFieldAddsNoTag() throws Exception {
        Intent intent = new Intent(Screen.app(), TagActivity.class)
                .putStringArrayListExtra("ARG_TAGS", new ArrayList<>(Arrays.asList("work")));
        Activity activity = Screen.start(intent, 300);
        RecyclerView list = activity.findViewById(R.id.recyclerView1);
        EditText input = list.getChildAt(0).findViewById(R.id.text);

        // the keyboard's Done on an empty field
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Screen.idle(300);

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(Arrays.asList("work"), shadowOf(activity).getResultIntent().getStringArrayListExtra("ARG_TAGS"));
    }
}
