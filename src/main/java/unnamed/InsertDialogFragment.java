/*
 * Builds the dialog for entering a site URL, a user name and a password. Three copies of one
 * text-field layout are inflated into a linear layout and given hints, input types and a typeface
 * loaded from assets. The dialog's positive button starts disabled. One InsertTextWatcher watches
 * all three fields, and a PublishClickListener handles the click, while the cancel button goes to
 * PublishChooserCallback. The context saved in onAttach drives every inflation and lookup, so
 * createDialog depends on attachment happening first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridaren.app.R;
import com.bridaren.app.custom.CustomTypefaceSpan;
import com.bridaren.app.util.FontUtils;

import java.util.Objects;

public final class InsertDialogFragment extends BaseDialogFragment {
   /**
    * Set in onAttach and read by every inflate, resource and asset lookup in createDialog; before
    * attachment it is null.
    */
   public Context context;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.context = context;
   }

   @Override
   public final Dialog createDialog() {
      // Inflated without a parent; the three fields below go into its insertLinearLayout.
      View container = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.dialog_insert_container, null);
      ViewGroup fields = (LinearLayout) container.findViewById(R.id.insertLinearLayout);

      // site url field
      View urlView = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.dialog_insert_textfield, fields, false);
      TextInputEditText urlText = (TextInputEditText) urlView.findViewById(R.id.insertText);
      // Only the URL field requests focus, so input starts there.
      urlText.requestFocus();
      // The URI variation tells the keyboard to expect an address.
      urlText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
      TextInputLayout urlLayout = (TextInputLayout) urlView.findViewById(R.id.insertLayout);
      urlLayout.setHint(this.context.getResources().getString(R.string.site_url));
      AssetManager assets = this.context.getAssets();
      Typeface cachedTypeface = FontUtils.boldTypeface;
      urlLayout.setTypeface(Typeface.createFromAsset(assets, "typeface/GothamRndSSm-Book.otf"));
      String placeholderText = this.context.getResources().getString(R.string.https_example);
      SpannableStringBuilder placeholder = new SpannableStringBuilder(placeholderText);
      Typeface placeholderTypeface = Typeface.createFromAsset(this.context.getAssets(), "typeface/GothamRndSSm-Book.otf");
      // The span covers the whole placeholder, from 0 to its length, so every character uses the
      // loaded typeface.
      placeholder.setSpan(new CustomTypefaceSpan(placeholderTypeface), 0, placeholder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      urlLayout.setPlaceholderText(placeholder);
      // Each field is inflated with attachToRoot false and then added explicitly, which keeps the
      // order URL, user name, password.
      fields.addView(urlView);

      // user name field
      View userView = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.dialog_insert_textfield, fields, false);
      TextInputEditText userText = (TextInputEditText) userView.findViewById(R.id.insertText);
      userText.setInputType(InputType.TYPE_CLASS_TEXT);
      TextInputLayout userLayout = (TextInputLayout) userView.findViewById(R.id.insertLayout);
      userLayout.setHint(this.context.getResources().getString(R.string.username));
      userLayout.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "typeface/GothamRndSSm-Book.otf"));
      fields.addView(userView);

      // password field
      View passwordView = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.dialog_insert_textfield, fields, false);
      TextInputEditText passwordText = (TextInputEditText) passwordView.findViewById(R.id.insertText);
      // The password variation masks the typed characters.
      passwordText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      TextInputLayout passwordLayout = (TextInputLayout) passwordView.findViewById(R.id.insertLayout);
      passwordLayout.setHint(this.context.getResources().getString(R.string.password));
      passwordLayout.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "typeface/GothamRndSSm-Book.otf"));
      fields.addView(passwordView);

      String titleText = this.context.getResources().getString(R.string.wordpress);
      SpannableStringBuilder title = new SpannableStringBuilder(titleText);
      Typeface titleTypeface = FontUtils.getTitleTypeface(this.context.getAssets());
      // The title text gets the title typeface across its full length through the same span
      // approach as the placeholder.
      title.setSpan(new CustomTypefaceSpan(titleTypeface), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      // Cancel goes to PublishChooserCallback. OK is given a null listener here, and its real
      // handler is attached to the button further down.
      AlertDialog dialog = new MaterialAlertDialogBuilder(Objects.requireNonNull(this.context), 0).setTitle(title).setView(container)
            .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, new PublishChooserCallback(this, (byte) 5)).create();
      // the buttons exist once the dialog is created
      dialog.create();
      // the positive button stays disabled until the text watcher enables it
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
      TextView positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
      positiveButton.setTypeface(FontUtils.getBoldTypeface(this.context.getAssets()));
      // Setting the button's own click listener replaces the dialog's default handling, so OK does
      // not dismiss the dialog by itself. PublishClickListener receives the URL layout and all
      // three fields.
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new PublishClickListener(this, urlText, urlLayout, userText, passwordText));
      TextView negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
      negativeButton.setTypeface(FontUtils.getBoldTypeface(this.context.getAssets()));
      // One watcher instance is shared by all three fields and holds the dialog, so an edit in any
      // field can re-check the positive button.
      InsertTextWatcher watcher = new InsertTextWatcher(dialog, urlText, userText, passwordText);
      urlText.addTextChangedListener(watcher);
      userText.addTextChangedListener(watcher);
      passwordText.addTextChangedListener(watcher);
      // The input text uses the same asset typeface as the hints, loaded again for each field.
      urlText.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "typeface/GothamRndSSm-Book.otf"));
      userText.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "typeface/GothamRndSSm-Book.otf"));
      passwordText.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "typeface/GothamRndSSm-Book.otf"));
      Window window = dialog.getWindow();
      // getWindow can return null, so the soft-input mode, which asks for the keyboard to be
      // shown, is set only when a window exists.
      if (window != null) {
         window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
      }

      return dialog;
   }
}
