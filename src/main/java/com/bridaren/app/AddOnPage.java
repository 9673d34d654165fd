package com.bridaren.app;

import android.content.Intent;

/** A page of the add-on screen: its wallpaper, its tab title, and what it does when purchases change. */
public interface AddOnPage {
    int getBackgroundRes();

    int getTitleRes();

    void refresh();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
