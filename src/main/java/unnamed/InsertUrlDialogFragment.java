/*
 * Builds a dialog with two text fields, a site URL and an admin key, placed in one container
 * layout under a title drawn in a custom title typeface. The fragment keeps the Context it
 * receives in onAttach, and createDialog reads it at every step, so onAttach must have run first.
 * OK starts disabled, and its click goes to an InsertClickListener that holds both fields and the
 * URL layout. One InsertTextWatcher on both fields holds the dialog itself, and Cancel goes to a
 * PublishChooserCallback.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridaren.app.R;
import com.bridaren.app.custom.CustomTypefaceSpan;
import com.bridaren.app.util.FontUtils;

import java.util.Objects;

// Dialog asking for a site URL and an admin key
public final class InsertUrlDialogFragment extends BaseDialogFragment {
    /**
     * Null until onAttach runs, and createDialog reads it without a check.
     */
    public Context context;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public final Dialog createDialog() {

        // Setup for insert container
        ViewGroup dialog = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_insert_container, null);
        // The field layout is inflated twice into this container with attachToRoot false, so each
        // copy gets LinearLayout params and is then added by hand. The two copies share view ids,
        // so each lookup starts from its own inflated root.
        LinearLayout container = dialog.findViewById(R.id.insertLinearLayout);

        // Setup for site URL
        ViewGroup url = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_insert_textfield, container, false);
        TextInputEditText urlText = url.findViewById(R.id.insertText);
        // Focus goes to the URL field, and with the soft input mode set at the end, the keyboard
        // opens on it.
        urlText.requestFocus();
        urlText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        TextInputLayout urlLayout = url.findViewById(R.id.insertLayout);
        urlLayout.setHint(context.getResources().getString(R.string.site_url));
        Typeface cachedTypeface = FontUtils.boldTypeface;
        urlLayout.setTypeface(Typeface.createFromAsset(context.getAssets(), "typeface/GothamRndSSm-Book.otf"));
        String example = context.getResources().getString(R.string.https_example);
        SpannableStringBuilder hint = new SpannableStringBuilder(example);
        Typeface placeholderTypeface = Typeface.createFromAsset(context.getAssets(), "typeface/GothamRndSSm-Book.otf");
        CustomTypefaceSpan placeholderTypefaceSpan = new CustomTypefaceSpan(placeholderTypeface);
        // The span runs from 0 to the full length, so the whole placeholder uses the Book face;
        // INCLUSIVE_INCLUSIVE also extends it to text added at either end.
        hint.setSpan(placeholderTypefaceSpan, 0, hint.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The placeholder shows inside the field while it is empty and focused, apart from the
        // floating hint set above.
        urlLayout.setPlaceholderText(hint);
        // Append to container
        container.addView(url);

        // Setup for admin key
        ViewGroup secret = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_insert_textfield, container, false);
        TextInputEditText secretText = secret.findViewById(R.id.insertText);
        secretText.setInputType(InputType.TYPE_CLASS_TEXT);
        TextInputLayout secretLayout = secret.findViewById(R.id.insertLayout);
        secretLayout.setHint(context.getResources().getString(R.string.admin_key));
        secretLayout.setTypeface(Typeface.createFromAsset(context.getAssets(), "typeface/GothamRndSSm-Book.otf"));
        // Append to container
        container.addView(secret);

        // Set dialog title
        // Get font
        String title = context.getResources().getString(R.string.ghost);
        SpannableStringBuilder html = new SpannableStringBuilder(title);
        Typeface typeface = FontUtils.getTitleTypeface(context.getAssets());
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(typeface);
        html.setSpan(typefaceSpan, 0, html.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(Objects.requireNonNull(context), 0);
        builder.setTitle(html);
        builder.setView(dialog);
        // A null listener only makes the button exist; its real listener is attached to the button
        // below.
        builder.setPositiveButton(android.R.string.ok, null);

        // Build dialog
        AlertDialog alertDialog = builder.setNegativeButton(android.R.string.cancel, new PublishChooserCallback(this, (byte) 4)).create();
        // The buttons exist once the dialog is created
        alertDialog.create();
        // OK starts disabled; the watcher below receives this dialog and both fields.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);

        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(FontUtils.getBoldTypeface(context.getAssets()));
        // Setting the listener on the Button itself, not through the builder, replaces the default
        // handler that dismisses on click, so the dialog stays open unless InsertClickListener
        // closes it.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new InsertClickListener(this, urlText, urlLayout, secretText, (byte) 1));

        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(FontUtils.getBoldTypeface(context.getAssets()));

        // Set callbacks
        TextWatcher watcher = new InsertTextWatcher(alertDialog, urlText, secretText);

        urlText.setTypeface(Typeface.createFromAsset(context.getAssets(), "typeface/GothamRndSSm-Book.otf"));
        secretText.setTypeface(Typeface.createFromAsset(context.getAssets(), "typeface/GothamRndSSm-Book.otf"));

        urlText.addTextChangedListener(watcher);
        secretText.addTextChangedListener(watcher);

        Window window = alertDialog.getWindow();

        if (window != null) {
            // ALWAYS_VISIBLE asks for the keyboard whenever the window gets focus; the null check
            // covers a dialog with no window.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        return alertDialog;
    }
}
