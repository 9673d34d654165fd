package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

import com.bridaren.app.R;

/** The launcher's shortcuts: a new entry, and a new entry that opens the gallery (the editor's ACTION_OPEN_GALLERY). */
public final class ShortcutFactory {
    private static final String EDITOR = "com.bridaren.app.EditorActivity";

    private ShortcutFactory() {}

    public static ShortcutInfo createPrimaryShortcut(Context context, Context appContext) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName(appContext, EDITOR);
        return new ShortcutInfo.Builder(context, "write")
                .setShortLabel(appContext.getString(R.string.shortcut_write))
                .setLongLabel(appContext.getString(R.string.shortcut_write_long))
                .setIcon(Icon.createWithResource(appContext, R.drawable.ic_shortcut_write))
                .setIntent(intent)
                .build();
    }

    public static ShortcutInfo createSecondaryShortcut(Context context, Context appContext) {
        Intent intent = new Intent("ACTION_OPEN_GALLERY").setClassName(appContext, EDITOR);
        return new ShortcutInfo.Builder(context, "photo")
                .setShortLabel(appContext.getString(R.string.shortcut_photo))
                .setLongLabel(appContext.getString(R.string.shortcut_photo_long))
                .setIcon(Icon.createWithResource(appContext, R.drawable.ic_shortcut_photo))
                .setIntent(intent)
                .build();
    }
}
