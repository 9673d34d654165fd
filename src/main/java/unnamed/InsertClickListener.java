package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridaren.app.PublishActivity;
import com.bridaren.app.R;

import java.util.regex.Pattern;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Kind 1: the Ghost dialog's OK. A site the user already has, or an address that is no http(s)
 * link, is refused on the URL field; else the dialog closes and PublishBlogCoroutine adds the blog
 * with its admin key.
 */
public final class InsertClickListener implements View.OnClickListener {
    public final InsertUrlDialogFragment fragment;
    public final TextInputEditText urlInput;
    public final TextInputLayout urlLayout;
    public final TextInputEditText keyInput;
    public final byte kind;

    public InsertClickListener(InsertUrlDialogFragment fragment, TextInputEditText urlInput, TextInputLayout urlLayout,
                               TextInputEditText keyInput, byte kind) {
        this.fragment = fragment;
        this.urlInput = urlInput;
        this.urlLayout = urlLayout;
        this.keyInput = keyInput;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        PublishActivity publishActivity = activity instanceof PublishActivity ? (PublishActivity) activity : null;
        String url = String.valueOf(urlInput.getText());
        if (publishActivity == null || publishActivity.hasMatchingUrl(url)) {
            urlLayout.setError(fragment.context.getResources().getString(R.string.publish_error_exist));
            return;
        }
        if (!Pattern.compile("((https|http)://)((\\w|-)+)(([.]|[/]|[:])((\\w|-)+))+/?").matcher(url).matches()) {
            urlLayout.setError(fragment.context.getResources().getString(R.string.publish_error_http));
            return;
        }
        fragment.closeDialog();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(publishActivity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new PublishBlogCoroutine(publishActivity, url, String.valueOf(keyInput.getText())));
    }
}
