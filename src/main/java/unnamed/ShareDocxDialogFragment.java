/*
 * Non-cancelable progress dialog for exporting journals to a DOCX file. Creating the dialog reads
 * the journal ids, styles the loading label and immediately launches the system folder picker. A
 * successful pick with a URI starts a DocxExportTask. A missing URI, a failed launch or any other
 * result dismisses the dialog, and the first two also log through AnalyticsLogger. Destroying or
 * dismissing the fragment sets cancelled and turns off any exporter.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bridaren.app.R;
import com.bridaren.app.custom.CustomTypefaceSpan;
import com.bridaren.app.mvvm.models.repository.JournalRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

public class ShareDocxDialogFragment extends InjectedFragment {
    /**
     * Fixed when the fragment is constructed, from the current epoch milliseconds, so each new
     * fragment instance gets a new name.
     */
    public final String fileName = "journey-docx-" + (new Date().getTime()) + ".docx";
    public ArrayList journalIds;
    public TextView loadingLabel;
    public DocxWriter exporter;
    /**
     * Volatile, so a write from the main thread is visible to other threads that read it.
     */
    public volatile boolean cancelled = false;
    public JournalRepository journalRepository;

    /**
     * Draws the drawable centred in a square ARGB_8888 bitmap whose side is the larger intrinsic
     * dimension, then writes it as PNG. Intrinsic sizes below 1, such as -1 for no size, become 1.
     * A 100 by 60 drawable gives a 100-square bitmap with the drawable at top 20.
     */
    public static void saveDrawableAsPng(File outFile, Drawable drawable) {
        if (drawable == null) {
            return;
        }

        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        int size = Math.max(width, height);

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        if (canvas.getWidth() == 0 || canvas.getHeight() == 0) {
            return;
        }

        int left = (size - width) / 2;
        int top = (size - height) / 2;
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(canvas);

        try (FileOutputStream outputStream = new FileOutputStream(outFile)) {
            // PNG is lossless, so the quality argument 90 has no effect. Write errors are only
            // printed, and the bitmap is recycled whether or not the write succeeds.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            bitmap.recycle();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 243 is the request code of the folder picker started in onCreateDialog
        if (requestCode == 243) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    Object[] params = {data.getData()};
                    // The picked tree URI is passed as the task's only parameter.
                    new DocxExportTask(this, (byte) 1).execute(params);
                } else {
                    AnalyticsLogger.log(activityContext, 5);
                    dismissDialog();
                }
            } else {
                dismissDialog();
            }

        }
    }

    @Override
    public final void onDestroy() {
        // Same teardown as onDismiss: set the flag, cancel pending work through
        // ReviewManagerHelper, then clear the exporter's active flag before dropping the
        // reference.
        cancelled = true;
        ReviewManagerHelper.cancelPending(activityContext);
        if (exporter != null) {
            exporter.active = false;
            exporter = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        cancelled = true;
        ReviewManagerHelper.cancelPending(activityContext);
        if (exporter != null) {
            exporter.active = false;
            exporter = null;
        }
        super.onDismiss(dialog);
    }

    @Override
    public final Dialog onCreateDialog() {
        // An absent "jIds" argument becomes an empty list, so journalIds is never null after this.
        journalIds = getArguments().getStringArrayList("jIds");
        if (journalIds == null) {
            journalIds = new ArrayList();
        }

        View view = LayoutInflater.from(activityContext).inflate(R.layout.dialog_share_progress, null);

        loadingLabel = (TextView) view.findViewById(R.id.load);
        AssetManager assets = activityContext.getAssets();
        // Read only for its side effect of initialising TypefaceCache
        Typeface cachedTypeface = TypefaceCache.cached;
        loadingLabel.setTypeface(Typeface.createFromAsset(assets, "typeface/Roboto-Medium.ttf"));
        loadingLabel.setTextColor(activityContext.getResources().getColor(themeColors().textColor));

        Context context = activityContext;
        Integer themeOverride = (Integer) Converters.from(context).themeResId;
        // Wraps the context in the configured theme only when Converters supplies one.
        Context ctx = themeOverride != null ? new ThemedContext(context, themeOverride.intValue()) : context;
        MaterialDialogBuilder builder = new MaterialDialogBuilder(ctx, R.style.CustomMaterialAlertDialog);

        boolean showCustomTitle = !TextUtils.isEmpty("");
        if (showCustomTitle) {
            SpannableStringBuilder title = new SpannableStringBuilder("");
            title.setSpan(new CustomTypefaceSpan(TypefaceCache.fromAssets(context.getAssets())), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setTitleText(title);
        }

        DialogBuilderBase dialogBuilder = builder.setContentView(view);
        // Back presses and outside touches cannot close the dialog; the picker outcome dismisses
        // it.
        dialogBuilder.params.cancelable = false;
        Dialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);

        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        intent.putExtra("android.content.extra.FANCY", true);
        intent.putExtra("android.content.extra.SHOW_FILESIZE", true);

        try {
            // Launched from onCreateDialog, so the picker opens at the same time as the progress
            // dialog.
            startActivityForResult(intent, 243);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.e("ShareDOCXDialogFragment", "Unable to open export folder picker", e);
            AnalyticsLogger.log(activityContext, 5);
            dismissDialog();
        }

        // The dialog is returned even when the picker could not start and dismissDialog has
        // already run.
        return dialog;
    }
}
