package com.bridaren.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bridaren.app.FirstRunViewPagerActivity;
import com.bridaren.app.R;
import com.bridaren.app.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class FirstRunTest {

    @Test
    public void pagesThroughTheFirstRunAndSkipCloses() throws Exception {
        Activity activity = Screen.start(new Intent(Screen.app(), FirstRunViewPagerActivity.class), 300);
        Screen.png(activity, "screens-firstrun");
        assertTrue(Screen.texts(activity).contains("Welcome"));
        LinearLayout dots = activity.findViewById(R.id.circles);
        assertEquals(3, dots.getChildCount());

        ViewPager pager = activity.findViewById(R.id.viewPager1);
        pager.setCurrentItem(1, false);
        Screen.idle(300);
        assertTrue(Screen.texts(activity).contains("Write every day"));
        assertEquals(View.VISIBLE, dots.getVisibility());

        pager.setCurrentItem(2, false);
        Screen.idle(300);
        assertEquals(View.GONE, dots.getVisibility());

        activity.findViewById(R.id.textViewSkip).performClick();
        assertTrue(activity.isFinishing());
    }
}
