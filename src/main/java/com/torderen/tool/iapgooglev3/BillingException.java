package com.torderen.tool.iapgooglev3;

/**
 * Exception thrown when something went wrong with in-app billing. A
 * BillingException has an associated BillingResult (an error). To get the error
 * that caused this exception to be thrown, call {@link #getResult()}.
 */
public class BillingException extends Exception {
    

    BillingResult result;

    public BillingException(BillingResult r) {
        this(r, null);
    }

    public BillingException(int response, String message) {
        this(new BillingResult(response, message));
    }

    public BillingException(BillingResult r, Exception cause) {
        // r must be non-null. The exception message is the result's message, which already
        // includes the response description.
        super(r.getMessage(), cause);
        result = r;
    }

    public BillingException(int response, String message, Exception cause) {
        this(new BillingResult(response, message), cause);
    }

    /** Returns the BillingResult (error) that this exception signals. */
    public BillingResult getResult() {
        return result;
    }
}
