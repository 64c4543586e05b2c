/*
 * Receives a customer-info result and discards it, since both callbacks only reject a null
 * argument; RevenueCatSubscriptions passes it to the restore it starts at construction, where the
 * result is not needed.
 */
package billing;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCustomerInfoCallback implements ReceiveCustomerInfoCallback {
    @Override
    public final void onError(PurchasesError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onReceived(CustomerInfo customerInfo) {
        Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
    }
}
