/*
 * Wraps a Google auth or Play Services failure as an IOException and records which of three kinds
 * it was, or -1 for any other exception. The exception passed in is used for the classification,
 * but the root of its cause chain is stored as the cause. getRecoveryIntent and
 * getPlayServicesErrorCode read that stored cause according to the recorded kind.
 */
package com.bridaren.app.sync;

import android.content.Intent;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.common.base.Throwables;

import java.io.IOException;

/**
 * Custom IOException to detect if a problem is due to unavailability of Google Play Services API.
 *
 */
public class SelfPlayServicesIOException extends IOException {

    /**
     * These kind codes are compared against errorType and getErrorType.
     */
    public static int playServicesUnavailable = 0;
    public static int userRecoverable = 1;
    public static int authFailed = 2;

    private int errorType;

    public SelfPlayServicesIOException(Exception cause) {
        super();

        Throwable rootCause = Throwables.getRootCause(cause);
        // getCause returns the innermost throwable in the chain, which is not always the exception
        // passed in.
        initCause(rootCause);

        // The order of these checks matters: GooglePlayServicesAvailabilityException extends
        // UserRecoverableAuthException, which extends GoogleAuthException, so the most specific
        // type must be tested first.
        if (cause instanceof GooglePlayServicesAvailabilityException) {
            errorType = playServicesUnavailable;
        } else if (cause instanceof UserRecoverableAuthException) {
            errorType = userRecoverable;
        } else if (cause instanceof GoogleAuthException) {
            errorType = authFailed;
        } else {
            errorType = -1;
        }
    }

    public int getErrorType() {
        return errorType;
    }

    public Intent getRecoveryIntent() {
        int errorType = getErrorType();
        Intent response = null;
        if (errorType == SelfPlayServicesIOException.playServicesUnavailable) {
            response = ( (GooglePlayServicesAvailabilityException) getCause() ).getIntent();
        } else if (errorType == SelfPlayServicesIOException.userRecoverable) {
            response = ( (UserRecoverableAuthException) getCause() ).getIntent();
        }

        // Null for authFailed and for unclassified errors.
        return response;
    }

    // Error code of the Play Services availability problem, or -999 if there is none
    public final int getPlayServicesErrorCode() {
        Throwable cause = getCause();
        // The sentinel is returned unless the kind is playServicesUnavailable and a cause exists.
        int code = -999;
        if (errorType == playServicesUnavailable && cause != null) {
            code = ( (GooglePlayServicesAvailabilityException) cause ).getConnectionStatusCode();
        }

        return code;
    }
}
