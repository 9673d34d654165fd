/*
 * Runs one of two background jobs, chosen by the constructor and stored in mode. Mode 0 builds a
 * zip backup of the host fragment's journals and their media, writing into a new document in a
 * picked folder tree or into an existing file, then offers the result through a share chooser.
 * Mode 1 loads one journal, renders markdown when flagged, and either copies it to the clipboard
 * or shares it as plain or HTML text. contextOrAction holds the Context in mode 0 and the action
 * string in mode 1, which doInBackground sets from its params. onPreExecute and onProgressUpdate
 * react only in mode 1 and mode 0 respectively, and onPostExecute dismisses the host dialog in
 * every branch that runs.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bridaren.app.R;
import com.bridaren.app.object.Journal;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

public final class JournalExportTask extends AsyncTask {
    public final byte mode;
    public Object contextOrAction;
    public final BaseDialogFragment host;
    public boolean useHtml;

    /**
     * Mode 1 setup; the action and HTML flag are replaced by doInBackground's params, so the empty
     * action here is only a placeholder until then.
     */
    public JournalExportTask(ShareJournalDialogFragment fragment) {
        super();
        this.mode = (byte) 1;
        this.host = fragment;
        this.useHtml = false;
        this.contextOrAction = "";
    }

    /**
     * Static wrapper that lets other classes trigger publishProgress, which AsyncTask otherwise
     * keeps protected.
     */
    public static void postProgress(JournalExportTask journalExportTask, Object[] objArr) {
        journalExportTask.publishProgress(objArr);
    }

    /**
     * Mode 0 setup; the Context is kept in contextOrAction for content resolver access and the
     * result handling.
     */
    public JournalExportTask(BackupDriveDialogFragment fragment, Context context, boolean useHtml) {
        super();
        this.mode = (byte) 0;
        this.host = fragment;
        this.contextOrAction = context;
        this.useHtml = useHtml;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Any mode other than 0 takes the journal share path.
        switch (this.mode) {
            case (byte) 0: {
                // params[0] is either a folder tree Uri from the document picker or a File; any
                // other type writes nothing and returns null.
                Object target = params[0];
                OutputStream openOutputStream = null;
                Uri uri = null;
                Uri result = null;
                boolean written = false;
                try {
                    if (target instanceof Uri) {
                        Uri treeUri = (Uri) target;
                        Context context = (Context) this.contextOrAction;
                        String fileName = ((BackupDriveDialogFragment) this.host).fileName;
                        // The new document goes into the tree's root, whose document id is taken
                        // from the tree Uri itself.
                        Uri parentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri,
                                DocumentsContract.getTreeDocumentId(treeUri));
                        Uri documentUri = null;
                        try {
                            // The zip is created with the host's fileName; a provider may adjust
                            // the name.
                            documentUri = DocumentsContract.createDocument(context.getContentResolver(),
                                    parentUri, "application/zip", fileName);
                        } catch (Exception e) {
                            // a failed creation leaves documentUri null
                        }
                        DocumentFileWrapper document;
                        if (documentUri != null) {
                            document = new DocumentFileWrapper(context, documentUri);
                        } else {
                            document = null;
                        }
                        if (document != null) {
                            uri = document.uri;
                        } else {
                            uri = null;
                        }
                        if (uri != null) {
                            try {
                                openOutputStream = ((Context) this.contextOrAction).getContentResolver().openOutputStream(uri);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (target instanceof File) {
                        // Only an existing file is opened, and FileOutputStream truncates it; a
                        // missing file writes nothing.
                        File file = (File) target;
                        uri = Uri.fromFile(file);
                        if (file.exists()) {
                            try {
                                openOutputStream = new FileOutputStream(file);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Both a stream and a Uri are needed; otherwise the task ends with a null
                    // result.
                    if (openOutputStream != null && uri != null) {
                        ArrayList arrayList = new ArrayList<>();
                        // The flattened list holds each journal followed directly by its media, in
                        // the order of the host's journal ids.
                        ArrayList journalIds = ((BackupDriveDialogFragment) this.host).journalIds;
                        int size = journalIds.size();
                        int i = 0;
                        while (i < size) {
                            Object id = journalIds.get(i);
                            i++;
                            String str = (String) id;
                            Journal fullJournalObjectWithMediasAndTagWordBags = ((BackupDriveDialogFragment) this.host).databaseHelper
                                    .getFullJournalObjectWithMediasAndTagWordBags(str);
                            // One missing journal aborts the whole backup; the exception is caught
                            // below, logged, and a partial document is removed in finally.
                            if (fullJournalObjectWithMediasAndTagWordBags == null) {
                                throw new IOException("Unable to load backup entry");
                            }
                            arrayList.add(fullJournalObjectWithMediasAndTagWordBags);
                            if (!fullJournalObjectWithMediasAndTagWordBags.medias.isEmpty()) {
                                arrayList.addAll(fullJournalObjectWithMediasAndTagWordBags.medias);
                            }
                        }
                        // A cancel flag set while journals were loading skips writing, so the
                        // result stays null.
                        if (!((BackupDriveDialogFragment) this.host).cancelled) {
                            Object shared = Processor.shared;
                            BackupEntriesSource source = new BackupEntriesSource(this, arrayList);
                            Processor processor = new Processor();
                            processor.output = openOutputStream;
                            processor.source = source;
                            // result is set only when write reports success, so onPostExecute
                            // treats any failure as no file.
                            written = processor.write();
                            if (written) {
                                result = uri;
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("BackupDriveDialogFragment", "Unable to export backup", e);
                } finally {
                    // The stream is closed whatever happened; a close failure is only logged and
                    // does not change the result.
                    if (openOutputStream != null) {
                        try {
                            openOutputStream.close();
                        } catch (IOException e) {
                            Log.w("BackupDriveDialogFragment", "Unable to close backup output", e);
                        }
                    }
                    // an unfinished document created in the picked folder is removed again
                    if (!written && uri != null && (target instanceof Uri)) {
                        try {
                            if (!DocumentsContract.deleteDocument(((Context) this.contextOrAction).getContentResolver(), uri)) {
                                Log.w("BackupDriveDialogFragment", "Unable to delete incomplete backup");
                            }
                        } catch (Exception e) {
                            Log.w("BackupDriveDialogFragment", "Unable to delete incomplete backup", e);
                        }
                    }
                }
                return result;
            }
            default: {
                // Mode 1 params are journal id, HTML flag and action string, in that order.
                this.useHtml = (Boolean) params[1];
                this.contextOrAction = (String) params[2];
                ShareJournalDialogFragment fragment = (ShareJournalDialogFragment) this.host;
                Journal fullJournalObjectWithMediasAndTagWordBags2 = fragment.databaseHelper.getFullJournalObjectWithMediasAndTagWordBags((String) params[0]);
                String journalText;
                String htmlPlainText;
                if (fullJournalObjectWithMediasAndTagWordBags2 != null) {
                    journalText = fullJournalObjectWithMediasAndTagWordBags2.text;
                    // Markdown journals are rendered for the HTML copy; plain ones use the same
                    // text for both.
                    if (fullJournalObjectWithMediasAndTagWordBags2.isMarkdown()) {
                        htmlPlainText = HtmlTextUtils.renderMarkup(journalText);
                    } else {
                        htmlPlainText = journalText;
                    }
                } else {
                    // A missing journal yields null, so onPostExecute shows the no-journal handling.
                    return null;
                }
                // Element 0 is the raw text and element 1 the HTML form.
                return new String[]{journalText, htmlPlainText};
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case (byte) 0: {
                Uri uri = (Uri) result;
                // Nothing is shown when the host was cancelled or is no longer attached; the
                // dialog is then left as is.
                if (!((BackupDriveDialogFragment) this.host).cancelled && ((BackupDriveDialogFragment) this.host).isAdded()) {
                    Context context = (Context) this.contextOrAction;
                    if (uri != null) {
                        // One event code is logged for a saved backup and another for a failed
                        // one.
                        AnalyticsLogger.logEvent(context, 0);
                        BackupDriveDialogFragment fragment = (BackupDriveDialogFragment) this.host;
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("application/zip");
                        // The Uri goes both in the stream extra and in ClipData, with flag 1
                        // granting the receiving app read access to it.
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.setClipData(ClipData.newRawUri("Backup", uri));
                        intent.addFlags(1);
                        // Without an activity the chooser is skipped, but the dialog is still
                        // dismissed below.
                        if (fragment.getActivity() != null) {
                            Intent chooser = Intent.createChooser(intent,
                                    fragment.getActivity().getResources().getString(R.string.title_share_as_file_2));
                            try {
                                fragment.startActivity(chooser);
                            } catch (ActivityNotFoundException | SecurityException e) {
                                Log.w("BackupDriveDialogFragment", "Unable to share saved backup", e);
                            }
                        }
                    } else {
                        AnalyticsLogger.logEvent(context, 5);
                    }
                    try {
                        ((BackupDriveDialogFragment) this.host).dismissDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    super.onPostExecute(uri);
                }
                return;
            }
            default: {
                String[] strArr = (String[]) result;
                ShareJournalDialogFragment fragment = (ShareJournalDialogFragment) this.host;
                Context context = fragment.context;
                if (fragment.progressView != null) {
                    fragment.progressView.setVisibility(0);
                }
                // For clip, a null result shows the no-journal toast, dismisses the dialog and
                // returns early; the success toast is shown before the clipboard is written.
                if (((String) this.contextOrAction).equals("clip")) {
                    if (strArr != null) {
                        Toast.makeText(context, R.string.toast_clipboard_success, 0).show();
                    } else {
                        Toast.makeText(context, R.string.toast_no_journal, 0).show();
                        fragment.dismissDialog();
                        super.onPostExecute(result);
                        return;
                    }
                } else if (((String) this.contextOrAction).equals("send")) {
                    // For send, a null result only shows the toast and then falls through to the
                    // dismissal.
                    if (strArr == null) {
                        Toast.makeText(context, R.string.toast_no_journal, 0).show();
                    }
                }
                if (strArr != null) {
                    if (((String) this.contextOrAction).equals("clip")) {
                        // With HTML, the clipboard gets both forms, plain text first and HTML
                        // second; otherwise only the raw text.
                        if (this.useHtml) {
                            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                            clipboardManager.setPrimaryClip(ClipData.newHtmlText("Copied Text", strArr[0], strArr[1]));
                        } else {
                            ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copied Text", strArr[0]));
                        }
                    } else if (((String) this.contextOrAction).equals("send")) {
                        // Sends the HTML form when the flag is set and the raw text otherwise,
                        // passing the flag on so the share helper can treat it accordingly.
                        ShareHelper.shareText(fragment.getActivity(), this.useHtml ? strArr[1] : strArr[0], this.useHtml);
                    }
                }
                // Any other action string does nothing here except dismiss the dialog.
                fragment.dismissDialog();
                super.onPostExecute(result);
                return;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case (byte) 0:
                super.onPreExecute();
                return;
            default: {
                // Shows progress and disables all three dialog buttons while the journal loads, so
                // no second action starts meanwhile.
                ShareJournalDialogFragment fragment = (ShareJournalDialogFragment) this.host;
                if (fragment.progressView != null) {
                    fragment.progressView.setVisibility(0);
                }
                Dialog dialog = fragment.dialog;
                if (dialog instanceof ButtonDialog) {
                    ButtonDialog buttonDialog = (ButtonDialog) dialog;
                    // Button codes -1, -3 and -2 are the dialog's positive, neutral and negative
                    // buttons; missing ones are skipped.
                    View positiveButton = buttonDialog.getButton(-1);
                    View neutralButton = buttonDialog.getButton(-3);
                    View negativeButton = buttonDialog.getButton(-2);
                    if (positiveButton != null) {
                        positiveButton.setEnabled(false);
                    }
                    if (negativeButton != null) {
                        negativeButton.setEnabled(false);
                    }
                    if (neutralButton != null) {
                        neutralButton.setEnabled(false);
                    }
                }
                super.onPreExecute();
                return;
            }
        }
    }

    @Override
    public void onProgressUpdate(Object[] values) {
        switch (this.mode) {
            case (byte) 0: {
                // Mode 0 progress must be published as an Integer array of done and total; other
                // element types fail this cast.
                Integer[] progress = (Integer[]) values;
                super.onProgressUpdate(progress);
                TextView progressView = ((BackupDriveDialogFragment) this.host).progressView;
                if (progressView != null) {
                    // Shows progress as done/total, for example 3 and 10 as 3/10; Locale.US keeps
                    // the digits ASCII.
                    progressView.setText(String.format(Locale.US, "%d/%d", new Object[] { progress[0], progress[1] }));
                }
                return;
            }
            default:
                super.onProgressUpdate(values);
                return;
        }
    }
}
