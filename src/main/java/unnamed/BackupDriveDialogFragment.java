/*
 * Shows a progress dialog that the user cannot dismiss, and at once opens the system folder picker
 * so a backup can be written to a chosen folder. Creating the dialog reads the linked account, the
 * wantsOriginal flag and the folder id list from the arguments. It then starts the picker with
 * request code 243. When the picker returns, onActivityResult passes the chosen tree Uri and
 * wantsOriginal to FolderBackupTask; any other outcome dismisses the dialog. onResume builds a
 * Drive client on each resume while an account id is set. The volatile cancelled flag is raised on
 * dismiss or destroy, so other threads see the change.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.bridaren.app.custom.CustomTypefaceSpan;
import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.service.ApiService;

import java.util.ArrayList;

public class BackupDriveDialogFragment extends BaseDialogFragment {

    // Member variables
    public final String archiveName = "journey-" + new java.util.Date().getTime() + ".zip";
    public volatile boolean cancelled = false;
    public FirebaseUserManager backupSettings;
    public JournalRepository journalRepository;
    public ApiService apiService;
    public String linkedAccountId = "";
    public boolean wantsOriginal = false;
    public ArrayList folderIds;
    public Drive driveService;
    public TextView statusText;

    @Override
    public Dialog onCreateDialog() {
        if (getArguments() != null) {
            linkedAccountId = getArguments().getString("linkedAccountId", "");
            wantsOriginal = getArguments().getBoolean("wantsOriginal", false);
            // Without arguments, all three fields keep their defaults and folderIds is filled in
            // just below.
            folderIds = getArguments().getStringArrayList("jIds");
        }

        ArrayList tempFolderIds = folderIds;
        // A missing "jIds" list becomes an empty list, so later code never sees null folder ids.
        folderIds = tempFolderIds == null ? new ArrayList<String>() : tempFolderIds;

        // Inflate the dialog UI
        View dialogView = LayoutInflater.from(context).inflate(com.bridaren.app.R.layout.dialog_share_progress, null);
        statusText = dialogView.findViewById(com.bridaren.app.R.id.load);

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "typeface/Roboto-Medium.ttf");
        statusText.setTypeface(typeface);
        // The text colour comes from the current app theme, so the status text matches the dialog
        // around it.
        statusText.setTextColor(context.getResources().getColor(getAppTheme().textColor));

        // Build the dialog, wrapping the context in the stored theme if there is one
        Integer themeResId = (Integer) ThemePreferences.get(context).themeResId;
        Context themedContext;
        if (themeResId != null) {
            themedContext = new ThemedContextWrapper(context, themeResId.intValue());
        } else {
            themedContext = context;
        }
        MaterialDialogBuilder builder = new MaterialDialogBuilder(themedContext, com.bridaren.app.R.style.CustomMaterialAlertDialog);
        if (!TextUtils.isEmpty("")) {
            SpannableStringBuilder title = new SpannableStringBuilder("");
            title.setSpan(new CustomTypefaceSpan(FontUtils.getTypeface(context.getAssets())), 0, title.length(), 33);
            builder.setTitleText(title);
        }
        AlertBuilder alertBuilder = builder.setContentView(dialogView);
        // Together with setCanceledOnTouchOutside(false), this stops back presses and outside taps
        // from closing the dialog; only code can dismiss it.
        alertBuilder.params.cancelable = false;
        Dialog dialog = alertBuilder.create();

        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogKeyListener((byte) 0));

        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        intent.putExtra("android.content.extra.FANCY", true);
        intent.putExtra("android.content.extra.SHOW_FILESIZE", true);
        // If no activity can handle ACTION_OPEN_DOCUMENT_TREE, the exception is logged, a toast is
        // shown and the dialog closes, so the user is not left with an idle progress dialog.
        try {
            startActivityForResult(intent, 243);
        } catch (Exception e) {
            Log.e("BackupDriveDialogFragment", "Unable to open backup folder picker", e);
            UiUtils.showToast(context, 5);
            dismissDialog();
        }

        prepareDialog(dialog);

        return dialog;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 243 is the request code of the folder picker started in onCreateDialog
        if (requestCode == 243) {
            if (resultCode == Activity.RESULT_OK) {
                // An OK result without a Uri is handled like a failed pick: a toast is shown and
                // the dialog closes.
                if (data == null || data.getData() == null) {
                    UiUtils.showToast(context, 5);
                    dismissDialog();
                } else {
                    Uri treeUri = data.getData();
                    // The picked tree Uri is the only input passed to execute; the task also gets
                    // this fragment and the wantsOriginal choice.
                    new FolderBackupTask(this, context, wantsOriginal).execute(treeUri);
                }
            } else {
                // Cancelling the picker closes the dialog without starting a backup.
                dismissDialog();
            }
        }
    }

    @Override
    public void onDestroy() {
        cancelled = true;
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        cancelled = true;
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no linked account, driveService stays null.
        if (!linkedAccountId.isEmpty()) {
            ArrayList<String> scopes = new ArrayList<>();
            // Only the Drive app-data scope is requested.
            scopes.add(DriveScopes.DRIVE_APPDATA);

            DriveCredential credential = CredentialUtils.forScopes(context, scopes);
            credential.backOff = new BackOffPolicy();
            credential.accountId = linkedAccountId;
            credential.userManager = backupSettings;
            credential.apiService = apiService;
            driveService = DriveServiceFactory.create(credential);
        }
    }
}
