package com.torderen.tool.iapgooglev3;

/**
 * Represents the result of an in-app billing operation. A result is composed of
 * a response code (an integer) and a message (String). You can get the message
 * by calling {@link #getMessage()} and inquire whether a result is a success by
 * calling {@link #isSuccess()}.
 */
public class BillingResult {
    

    int responseCode;

    String message;

    public BillingResult(int responseCode, String message) {
        this.responseCode = responseCode;
        // A null or blank message is replaced by the response description. Otherwise both are
        // kept, e.g. "Purchase failed (response: ...)".
        if (message == null || message.trim().length() == 0) {
            this.message = BillingHelper.describeResponse(responseCode);
        } else {
            this.message = message + " (response: " + BillingHelper.describeResponse(responseCode) + ")";
        }
    }

    public boolean isSuccess() {
        // Only response code 0 counts as success.
        return responseCode == 0;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "IabResult: " + getMessage();
    }
}
