/*
 * Coroutine body that applies a finished subscription-products load to SubscriptionFragment. On
 * success it turns the products into SkuDetails and passes them to onProductsLoaded. On failure it
 * launches DefaultPricesSetup, and for a network error it also shows a failure state on the
 * fragment's status view. Both paths then re-enable the next button and hide the progress
 * indicator. invoke and create build a fresh instance from the same four captured values, and
 * invokeSuspend never suspends.
 */
package app.subscription;

import com.android.billingclient.api.SkuDetails;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreProductHelpers;
import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.view.StatusView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import billing.PurchasesErrorCode2;
import collections.CollectionUtils2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.SuspendLambda;
import app.binding.FragmentSubscriptionBinding;
import util.ArrayUtils;

@DebugMetadata(c = "com.norrebex.gradientmusic.ui.subscription.SubscriptionFragment$initSubscriptions$2$1$1$1", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
public final class InitSubscriptionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The captured load result: whether it succeeded, the fragment to update, the products keyed
    // by string, and the error code for failures.
    public final boolean success;
    public final SubscriptionFragment fragment;
    public final Map<String, StoreProduct> products;
    public final PurchasesErrorCode2 error;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored. The second is used as the parent continuation, and the
        // new instance runs at once with Unit as its input.
        return new InitSubscriptionsContinuation(success, fragment, products, error, (kotlin.coroutines.Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new InitSubscriptionsContinuation(success, fragment, products, error, (kotlin.coroutines.Continuation) continuation);
    }

    public InitSubscriptionsContinuation(boolean success, SubscriptionFragment fragment, Map<String, StoreProduct> products, PurchasesErrorCode2 error, kotlin.coroutines.Continuation<? super InitSubscriptionsContinuation> continuation) {
        super(continuation);
        this.success = success;
        this.fragment = fragment;
        this.products = products;
        this.error = error;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any UI is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        if (success) {
            SubscriptionFragment subscriptionFragment = this.fragment;
            Collection values = products.values();
            Iterable iterable = values;
            ArrayList<SkuDetails> arrayList = new ArrayList<>();
            // Entries that are null, or whose products give no SkuDetails, are skipped. For
            // example, a map of two valid products and one null entry yields a list of two.
            for (Object next : iterable) {
                SkuDetails skuDetails;
                if (next != null) {
                    skuDetails = StoreProductHelpers.getSkuDetails((StoreProduct) next);
                } else {
                    skuDetails = null;
                }
                if (skuDetails != null) {
                    arrayList.add(skuDetails);
                }
            }
            SubscriptionFragment.onProductsLoaded(subscriptionFragment, CollectionUtils2.toList(arrayList));
        } else {
            SubscriptionFragment subscriptionFragment2 = this.fragment;
            // The default prices are filled in from the subscription type's product ids in a
            // separate coroutine on the fragment's lifecycle scope.
            kotlinx.coroutines.BuildersKt.launch(ArrayUtils.getLifecycleScope(subscriptionFragment2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DefaultPricesSetup(subscriptionFragment2, subscriptionFragment2.subscriptionType.productIds, null));
            // Only the NETWORK error shows a message on the status view; other errors only get the
            // default-price fallback.
            if (error == PurchasesErrorCode2.NETWORK) {
                SubscriptionFragment subscriptionFragment3 = this.fragment;
                FragmentSubscriptionBinding binding = subscriptionFragment3.binding;
                // The binding is required here. If it is missing, the call below throws, and the
                // throw null ends the branch so that binding is non-null afterwards.
                if (binding == null) {
                    // binding is not initialized yet
                    intrinsics.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StatusView statusView = binding.status;
                String string = subscriptionFragment3.getString(R.string.error_network_check_internet_connection);
                intrinsics.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error…heck_internet_connection)");
                statusView.updateState(new StatusView.ViewState.Failure(string));
            }
        }
        // These steps run after either branch, so the button and the progress indicator are
        // restored whatever the outcome.
        this.fragment.enableNextButton();
        this.fragment.hideProgress();
        return Unit.INSTANCE;
    }
}
