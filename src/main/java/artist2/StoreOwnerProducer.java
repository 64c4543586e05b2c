/*
 * Adapts a no-argument producer into one that casts its result to ViewModelStoreOwner. A result of
 * the wrong type fails with ClassCastException when invoked. ArtistsFragment feeds it
 * FragmentProducer.
 */
package artist2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import lambda.LambdaBase;

public final class StoreOwnerProducer extends LambdaBase implements Function0 {
    public final Function0 ownerProducer;

    public StoreOwnerProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
