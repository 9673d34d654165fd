/*
 * Routes a failed token request to one of two token-provider handlers, chosen by a byte set at
 * construction. The completion listener and the exception are passed on without change.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;

public final class TokenFailureListener implements OnFailureListener {
    public final byte action;
    public final TokenProvider.GetTokenCompletionListener listener;

    public TokenFailureListener(TokenProvider.GetTokenCompletionListener getTokenCompletionListener, byte action) {
        this.action = action;
        this.listener = getTokenCompletionListener;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        byte action = this.action;
        TokenProvider.GetTokenCompletionListener getTokenCompletionListener = this.listener;
        // Action 0 goes to AndroidAppCheckTokenProvider.a; every other value goes to
        // AndroidAuthTokenProvider.f.
        switch (action) {
            case 0:
                AndroidAppCheckTokenProvider.a(getTokenCompletionListener, exc);
                return;
            default:
                AndroidAuthTokenProvider.f(getTokenCompletionListener, exc);
                return;
        }
    }
}
