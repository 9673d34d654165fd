/*
 * Shows a screen saying the app lacks required permissions and sends the user onward once they are
 * granted. onCreate sets the fonts and texts and, where Prefs.isMarshmallow() holds, the contacts
 * and storage group icons; the two links get listener objects built with this activity. Each
 * onResume rechecks the storage and accounts permissions. When all are held it jumps to
 * MainActivity; otherwise it dims the rows of groups already granted. A result for request 2423
 * that is not fully granted opens the system app settings, and coming back from there runs
 * onResume again.
 */
package com.bridaren.app;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bridaren.app.util.FontUtils;
import com.bridaren.app.util.PermissionUtils;
import com.bridaren.app.utils.Prefs;

public class NoPermissionActivity extends FragmentActivity {
    /**
     * Holds the same value as the literal case 2423 in onRequestPermissionsResult, so the two must
     * change together.
     */
    private final int requestCode = 2423;

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nopermission);
        Prefs.styleWindow(getWindow(), this);
        final ImageView imageView = (ImageView) findViewById(R.id.imageView1);
        final TextView textView1 = (TextView) findViewById(R.id.textView1);
        final TextView textView2 = (TextView) findViewById(R.id.textView2);
        TextView textViewLearn = (TextView) findViewById(R.id.textViewLearn);
        TextView textViewSettings = (TextView) findViewById(R.id.textViewSettings);
        textView1.setTypeface(FontUtils.getTitleTypeface(getAssets()));
        textView2.setTypeface(FontUtils.getBodyTypeface(getAssets()));
        textViewLearn.setTypeface(FontUtils.getBoldTypeface(getAssets()));
        textViewSettings.setTypeface(FontUtils.getBoldTypeface(getAssets()));

        final TextView permissionTitleA = (TextView)findViewById(R.id.textViewPermissionA);
        final TextView permissionTitleB = (TextView)findViewById(R.id.textViewPermissionB);
        permissionTitleA.setTypeface(FontUtils.getBoldTypeface(getAssets()));
        permissionTitleB.setTypeface(FontUtils.getBoldTypeface(getAssets()));

        textView1.setText(R.string.title_nopermission);
        textView2.setText(R.string.text_nopermission);


        ImageView permissionIconA = (ImageView) findViewById(R.id.iconPermissionA);
        ImageView permissionIconB = (ImageView) findViewById(R.id.iconPermissionB);
        // Below Marshmallow the icon views keep whatever the layout gives them; only from that
        // level are the platform group icons looked up.
        if (Prefs.isMarshmallow()) {
            permissionIconA.setImageDrawable(PermissionUtils.getPermissionGroupIcon(getApplicationContext(), "android.permission-group.CONTACTS", -1));
            permissionIconB.setImageDrawable(PermissionUtils.getPermissionGroupIcon(getApplicationContext(), "android.permission-group.STORAGE", -1));
        }

        // Both listeners get this activity, so clicks can act on it, for example by opening
        // settings or another screen.
        textViewLearn.setOnClickListener(new LearnMoreClickListener(this));

        textViewSettings.setOnClickListener(new SettingsClickListener(this));

    }


    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // ok is computed for every request code, but only request 2423 acts on it; any other code
        // is passed to the superclass unchanged.
        boolean ok = PermissionUtils.allGranted(grantResults);
        switch (requestCode) {
            case 2423:
                if (!ok) {
                    // Only a result that is not fully granted sends the user to settings; a full
                    // grant does nothing here and is picked up by the recheck in onResume.
                    openAppSettings();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Check for required permissions
        boolean hasPermission = PermissionUtils.hasPermissions(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.GET_ACCOUNTS);
        Log.d("", "Permission granted " + hasPermission);
        // When all three permissions are held the screen is skipped entirely. Otherwise, on
        // Marshmallow and later, each row whose group is already granted is drawn at half opacity
        // so that only the missing group stands out.
        if (hasPermission) {
            openMainActivity();
        } else if (Prefs.isMarshmallow()) {
            TableRow tableRow_a = (TableRow) findViewById(R.id.tableRowPermissionA);
            TableRow tableRow_b = (TableRow) findViewById(R.id.tableRowPermissionB);

            if (PermissionUtils.hasContactsPermission(getApplicationContext())) {
                tableRow_a.setAlpha(0.5f);
            }

            if (PermissionUtils.hasStoragePermission(getApplicationContext())) {
                tableRow_b.setAlpha(0.5f);
            }
        }
    }

    /**
     * Finishing after startActivity removes this screen from the back stack, so Back from
     * MainActivity does not return here.
     */
    final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * First tries the details page for this app's own package. If no activity can handle that
     * intent, it falls back to the general list of installed applications.
     */
    private void openAppSettings() {
        // open app settings
        try {
            Intent intent = new Intent(
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:"
                    + getApplicationContext().getPackageName()));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(
                    Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            startActivity(intent);
        }
    }
}
