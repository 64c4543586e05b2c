// Stand-in for the RevenueCat billing SDK, which can't be had here: it always answers unpaid.
package com.revenuecat.purchases;

/** The error codes that the app maps onto its own PurchasesErrorCode2. */
public enum PurchasesErrorCode {
    UnknownError,
    PurchaseCancelledError,
    StoreProblemError,
    PurchaseNotAllowedError,
    PurchaseInvalidError,
    ProductNotAvailableForPurchaseError,
    ProductAlreadyPurchasedError,
    ReceiptAlreadyInUseError,
    InvalidReceiptError,
    MissingReceiptFileError,
    NetworkError,
    InvalidCredentialsError,
    UnexpectedBackendResponseError,
    InvalidAppUserIdError,
    OperationAlreadyInProgressError,
    UnknownBackendError,
    InsufficientPermissionsError,
    InvalidAppleSubscriptionKeyError,
    IneligibleError,
    PaymentPendingError,
    InvalidSubscriberAttributesError,
    LogOutWithAnonymousUserError,
    ConfigurationError,
    UnsupportedError
}
