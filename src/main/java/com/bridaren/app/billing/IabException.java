package com.bridaren.app.billing;

import com.android.billingclient.api.BillingResult;

public class IabException extends Exception {

	/**
	 * Kept so callers can read the response code and message back through getResult().
	 */
	BillingResult result;

    /**
     * Create a new general IAB exception.
     *
     * @param response The billing result
     */
    public IabException(BillingResult response) {
        this(response, null);
    }

    /**
     * Create a new general IAB exception.
     *
     * @param responseCode The response code
     * @param message      The message to go with the response code.
     */
    public IabException(int responseCode, String message) {
        this(BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(message).build());
    }

    /**
     * Create a new general IAB exception.
     *
     * @param response  The billing result
     * @param e         The previous exception
     */
    public IabException(BillingResult response, Exception e) {
        // The exception message is taken from the billing result, so response must not be null
        // here.
        super(response.getDebugMessage(), e);

        result = response;
    }

    /**
     * Create a new general IAB exception.
     *
     * @param responseCode The response code
     * @param message      The message to go with the response code.
     * @param  e           The previous exception
     */
    public IabException(int responseCode, String message, Exception e) {
        this(BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(message).build(), e);
    }

    /**
     * Returns the BillingResult
     *
     * @return The IAB result
     */
    public BillingResult getResult() { return this.result; }
}
