package com.bridaren.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the help page that explains why the journal needs its permissions.
 */
final class LearnMoreClickListener implements View.OnClickListener {
    private final NoPermissionActivity activity;

    LearnMoreClickListener(NoPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.url_permission_help))));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
