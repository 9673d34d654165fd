package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bridaren.app.PublishActivity
import com.bridaren.app.R
import kotlinx.coroutines.launch

/**
 * The dialog that PublishFragmentLauncher opens for the service the user tapped (the activity's
 * publishService, of the argument "src"): the post's title, then publishing the activity's entry
 * as a post or as a draft.
 */
class PublishToFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity() as PublishActivity
        val title = EditText(activity).apply { setHint(R.string.publish_post_title) }
        return AlertDialog.Builder(activity)
            .setTitle(getString(R.string.publish_to, requireArguments().getString("src")))
            .setView(title)
            .setPositiveButton(R.string.title_publish) { _, _ -> publish(activity, title.text.toString(), "publish") }
            .setNeutralButton(R.string.publish_draft) { _, _ -> publish(activity, title.text.toString(), "draft") }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun publish(activity: PublishActivity, title: String, status: String) {
        val service = activity.publishService ?: return
        activity.lifecycleScope.launch {
            val token = activity.getFirebaseHelper().getIdToken()
            val published = token?.let { JournalPublishCoroutine(activity, service, it, title, status).run() }
            Feedback.show(activity, if (published == true) 0 else 5)
        }
    }
}
