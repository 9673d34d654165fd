/*
 * Checks the gift form's text fields as focus moves. Each instance is bound to one
 * GiftInfoFragment and one kind, and onFocusChange uses the kind to pick which input field and
 * TextInputLayout to touch. Gaining focus sets that layout's error text to the empty string.
 * Losing focus checks the field: an empty name gets the required-field message, and the e-mail
 * text is handed to the fragment's validateEmail. The fragment's field properties must be
 * initialized before focus events arrive, or the Kotlin lateinit check throws
 * UninitializedPropertyAccessException.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridaren.app.R;
import com.bridaren.app.giftcard.fragments.GiftInfoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GiftFieldFocusListener implements View.OnFocusChangeListener {
   /**
    * Fixed at construction; the switch sends every value except 0 and 1, negatives included, to
    * the e-mail branch.
    */
   public final byte kind;
   public final GiftInfoFragment fragment;

   public GiftFieldFocusListener(GiftInfoFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   // kind 0: sender name, 1: recipient name, otherwise recipient e-mail
   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      byte kind = this.kind;
      GiftInfoFragment fragment = this.fragment;
      // Fallback passed to validateEmail when the e-mail field's Editable is null, so the fragment
      // always receives a non-null sequence.
      CharSequence empty = "";
      switch (kind) {
         case 0:
            if (!hasFocus) {
               TextInputEditText nameField = fragment.editTextYourName;
               if (nameField == null) {
                  // The Kotlin helper throws UninitializedPropertyAccessException itself; the
                  // throw null after it is never reached and only ends the branch, so nameField is
                  // non-null below.
                  Intrinsics.throwUninitializedPropertyAccessException("editTextYourName");
                  throw null;
               }

               CharSequence text = nameField.getText();
               // A null Editable counts as empty, so a never-filled field gets the required error
               // on blur; a single space has length 1 and does not.
               if ((text == null ? "" : text).length() == 0) {
                  Context context = fragment.getContext();
                  // Without an attached context the string resource cannot be resolved, so a
                  // detached fragment leaves the earlier error text in place.
                  if (context != null) {
                     TextInputLayout layout = fragment.textInputLayoutYourName;
                     if (layout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textInputLayoutYourName");
                        throw null;
                     }

                     layout.setError(context.getString(R.string.err_this_field_is_required));
                  }
               } else {
                  TextInputLayout layout = fragment.textInputLayoutYourName;
                  if (layout == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("textInputLayoutYourName");
                     throw null;
                  }

                  // Non-empty text on blur replaces any earlier required-field message with the
                  // empty string.
                  layout.setError("");
               }
            } else {
               // On gaining focus the error text is reset, so a message set on an earlier blur is
               // not shown while the field is being edited.
               TextInputLayout layout = fragment.textInputLayoutYourName;
               if (layout == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textInputLayoutYourName");
                  throw null;
               }

               layout.setError("");
            }

            return;
         case 1:
            if (!hasFocus) {
               TextInputEditText nameField = fragment.editTextRecipientName;
               if (nameField == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("editTextRecipientName");
                  throw null;
               }

               CharSequence text = nameField.getText();
               // Same rule as the sender name: null or zero-length text sets the required error on
               // blur, and other text resets it.
               if ((text == null ? "" : text).length() == 0) {
                  Context context = fragment.getContext();
                  if (context != null) {
                     TextInputLayout layout = fragment.textInputLayoutRecipientName;
                     if (layout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textInputLayoutRecipientName");
                        throw null;
                     }

                     layout.setError(context.getString(R.string.err_this_field_is_required));
                  }
               } else {
                  TextInputLayout layout = fragment.textInputLayoutRecipientName;
                  if (layout == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("textInputLayoutRecipientName");
                     throw null;
                  }

                  layout.setError("");
               }
            } else {
               TextInputLayout layout = fragment.textInputLayoutRecipientName;
               if (layout == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textInputLayoutRecipientName");
                  throw null;
               }

               layout.setError("");
            }

            return;
         default:
            if (!hasFocus) {
               TextInputEditText emailField = fragment.editTextRecipientEmail;
               if (emailField == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("editTextRecipientEmail");
                  throw null;
               }

               Editable text = emailField.getText();
               // Unlike the name fields, checking the e-mail and setting any error text are left
               // entirely to the fragment's validateEmail.
               fragment.validateEmail(text != null ? text : empty);
            } else {
               TextInputLayout layout = fragment.textInputLayoutRecipientEmail;
               if (layout == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textInputLayoutRecipientEmail");
                  throw null;
               }

               layout.setError("");
            }

            return;
      }
   }
}
