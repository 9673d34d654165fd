package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;
import com.bridaren.app.PublishActivity;

/**
 * PublishCallback's publishing cases: 3 the blog chooser of the publish screen, 4 and 5 the Ghost
 * and WordPress dialogs' cancel buttons.
 */
public final class PublishChooserCallback implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object target;

    public PublishChooserCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String missingUid = null;
        Object target = this.target;
        switch (kind) {
            case 3:
                {
                    PublishActivity publishActivity = (PublishActivity) target;
                    // which: 0 adds a Ghost blog by URL, 1 adds WordPress, 2 opens Tumblr login in
                    // the browser.
                    if (which != 0) {
                        if (which != 1) {
                            if (which == 2) {
                                FirebaseUser user = publishActivity.getFirebaseHelper().getCurrentUser().getValue();
                                // With no signed-in user the uid part of the query is the string
                                // "null".
                                String loginUrl = "https://api.diary.example/api/v1/blogs/tumblr/login?uid="
                                        + (user != null ? user.getUid() : missingUid) + "&scheme=journey-login";
                                publishActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(loginUrl)));
                            }
                        } else {
                            new InsertDialogFragment().showDialog(publishActivity.getSupportFragmentManager(), "publishAddWordpress");
                        }
                    } else {
                        new InsertUrlDialogFragment().showDialog(publishActivity.getSupportFragmentManager(), "publishAddGhost");
                    }
                    return;
                }
            case 4:
                ((InsertUrlDialogFragment) target).closeDialog();
                return;
            default:
                ((InsertDialogFragment) target).closeDialog();
                return;
        }
    }
}
