/*
 * A text widget provider: it identifies itself by its own class, shows the notification icon, and
 * opens EditorActivity as its launch target.
 */
package com.bridaren.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import unnamed.BaseWidgetProvider;

public class WidgetTextProvider extends BaseWidgetProvider {

    @Override
    public final ComponentName getComponentName(Context context) {
        return new ComponentName(context, WidgetTextProvider.class);
    }

    @Override
    public final int getIconResource() {
        return R.drawable.notification;
    }

    @Override
    public final Intent createLaunchIntent(Context context) {
        return new Intent(context, EditorActivity.class);
    }
}
