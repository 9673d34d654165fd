/*
 * Boolean callback for a MainActivity confirmation dialog about a linked account. The
 * constructor's argument order picks the variant. (account, activity, state) builds variant 0: on
 * true it resets the account's sync status and schedules sync work. (activity, account, state)
 * builds variant 1: on true it opens EditorActivity for the account, and on false it deletes the
 * temporary journal file. Both variants set the dialog-visible state to false whatever the answer,
 * and return Unit.
 */
package unnamed;

import android.content.Intent;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;

import java.io.File;

public final class LinkedAccountCallback implements Function1 {
    public final byte variant;

    public final MainActivity activity;

    public final LinkedAccount linkedAccount;

    public final MutableLiveData2 dialogVisible;

    public LinkedAccountCallback(LinkedAccount linkedAccount, MainActivity mainActivity, MutableLiveData2 mutableLiveData2) {
        this.variant = 0;
        this.linkedAccount = linkedAccount;
        this.activity = mainActivity;
        this.dialogVisible = mutableLiveData2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if the caller passes null instead of a Boolean.
        boolean booleanValue = (Boolean) obj;
        switch (this.variant) {
            case 0:
                if (booleanValue) {
                    int i = MainActivity.defaultFlag;
                    String linkedAccountId = this.linkedAccount.getLinkedAccountId();
                    // An account without an id skips the reset, but the scheduling below still
                    // runs.
                    if (linkedAccountId != null) {
                        this.activity.syncViewModel().resetSyncStatus(linkedAccountId);
                    }
                    MainActivity mainActivity = this.activity;
                    mainActivity.getClass();
                    WorkConfig config = SyncCompressScheduler.config;
                    ServiceLocator.get().getClass();
                    SyncCompressScheduler.schedule(mainActivity);
                }
                int i2 = MainActivity.defaultFlag;
                this.dialogVisible.setValue(Boolean.FALSE);
                break;
            default:
                int i3 = MainActivity.defaultFlag;
                LinkedAccount account = this.linkedAccount;
                String str;
                // A missing account or id becomes an empty string, so the editor intent always
                // carries the id extra.
                if (account == null || (str = account.getLinkedAccountId()) == null) {
                    str = "";
                }
                if (booleanValue) {
                    Intent intent = new Intent(this.activity, EditorActivity.class);
                    intent.putExtra("LINKED_ACCOUNT_ID_KEY_BUNDLE", str);
                    this.activity.editorLauncher.a(intent);
                    WorkConfig draftConfig = DraftScheduler.config;
                    EditorSession.getInstance().start();
                } else {
                    File file = new File(JournalUtils.tempFilePath(this.activity.getApplicationContext()));
                    // The file is deleted only if it exists, so declining when there is no
                    // temporary file does nothing.
                    if (file.exists()) {
                        file.delete();
                    }
                }
                this.dialogVisible.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }

    public LinkedAccountCallback(MainActivity mainActivity, LinkedAccount linkedAccount, MutableLiveData2 mutableLiveData2) {
        this.variant = 1;
        this.activity = mainActivity;
        this.linkedAccount = linkedAccount;
        this.dialogVisible = mutableLiveData2;
    }
}
