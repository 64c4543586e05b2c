// Stand-in for the RevenueCat billing SDK, which can't be had here: it always answers unpaid.
package com.revenuecat.purchases;

/** Why a billing call failed: a code and the underlying message. */
public final class PurchasesError {
    private final PurchasesErrorCode code;
    private final String underlyingErrorMessage;

    PurchasesError(PurchasesErrorCode code, String underlyingErrorMessage) {
        this.code = code;
        this.underlyingErrorMessage = underlyingErrorMessage;
    }

    public PurchasesErrorCode getCode() {
        return code;
    }

    /** The code's name. */
    public String getMessage() {
        return code.name();
    }

    public String getUnderlyingErrorMessage() {
        return underlyingErrorMessage;
    }
}
