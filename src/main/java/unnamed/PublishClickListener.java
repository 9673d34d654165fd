/*
 * Validates a link typed into a dialog and, if it passes, closes the dialog and launches
 * publishing in the host activity. The checks run in order: first the host must be a
 * PublishActivity that does not already hold a matching URL, then the text must match an http or
 * https pattern. Each failed check sets an error message on the link field's layout and returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridaren.app.PublishActivity;
import com.bridaren.app.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PublishClickListener implements View.OnClickListener {
    public final InsertDialogFragment fragment;
    public final TextInputEditText linkInput;
    public final TextInputLayout linkLayout;
    public final TextInputEditText descriptionInput;
    public final TextInputEditText extraInput;

    public PublishClickListener(InsertDialogFragment fragment, TextInputEditText linkInput, TextInputLayout linkLayout,
                        TextInputEditText descriptionInput, TextInputEditText extraInput) {
        this.fragment = fragment;
        this.linkInput = linkInput;
        this.linkLayout = linkLayout;
        this.descriptionInput = descriptionInput;
        this.extraInput = extraInput;
    }

    @Override
    public final void onClick(View view) {
        InsertDialogFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        PublishActivity publishActivity = activity instanceof PublishActivity ? (PublishActivity) activity : null;
        TextInputLayout layError = linkLayout;
        // A host that is not a PublishActivity and an already-matching URL both show the same
        // publish_error_exist message.
        if (publishActivity == null || publishActivity.hasMatchingUrl(String.valueOf(linkInput.getText()))) {
            Context context = fragment.context;
            layError.setError(context.getResources().getString(R.string.publish_error_exist));
            return;
        }
        String in = String.valueOf(linkInput.getText());
        Matcher matcher = Pattern.compile("((https|http)://)((\\w|-)+)(([.]|[/]|[:])((\\w|-)+))+/?").matcher(in);
        if (!matcher.matches()) {
            Context context = fragment.context;
            layError.setError(context.getResources().getString(R.string.publish_error_http));
            return;
        }
        // The dialog closes before the launch, and the three fields are read again for the
        // coroutine, which runs on the main dispatcher in the activity's lifecycle scope.
        fragment.closeDialog();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(publishActivity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new WordpressBlogPublisher(publishActivity, String.valueOf(linkInput.getText()),
                        String.valueOf(descriptionInput.getText()), String.valueOf(extraInput.getText())));
    }
}
