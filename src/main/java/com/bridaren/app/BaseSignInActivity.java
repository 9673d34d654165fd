package com.bridaren.app;

import unnamed.BaseActivity;

/**
 * A screen that may need the user signed in first: startSignIn asks, and the subclass hears how
 * it went.
 */
public abstract class BaseSignInActivity extends BaseActivity implements BackupDialogFragment.Listener {
    protected abstract void onSignInSucceeded();

    protected abstract void onSignInFailed();

    protected void startSignIn() {
        BackupDialogFragment.newInstance(true, 0).show(getSupportFragmentManager(), "sign-in");
    }

    @Override
    public void onSignInResult(boolean signedIn) {
        if (signedIn) {
            onSignInSucceeded();
        } else {
            onSignInFailed();
        }
    }
}
