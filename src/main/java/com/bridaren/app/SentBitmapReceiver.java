package com.bridaren.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * Takes the entry's photo when it arrives (the "bitmap" extra of a "com.bridaren.app.sentBitmap"
 * broadcast), shows it on the photo page and lifts the curtain.
 */
final class SentBitmapReceiver extends BroadcastReceiver {
    private final BrowseActivity activity;

    SentBitmapReceiver(BrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bitmap bitmap = intent.getParcelableExtra("bitmap");
        View page = (View) activity.pageViews.get(activity.getBitmapIndex());
        if (bitmap != null && page != null) {
            ((ImageView) page.findViewById(R.id.image)).setImageBitmap(bitmap);
            activity.hideCurtain();
        }
    }
}
