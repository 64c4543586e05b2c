/*
 * Lazily obtains a view model by building a ViewModelProvider from the store, factory and extras
 * producers on first access, then returns the cached instance on later reads.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

internal class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory,
    private val extrasProducer: () -> CreationExtras,
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() {
            val viewModel = cached
            // The producers run only while nothing is cached; once a value is set, later reads
            // skip them and isInitialized reports true.
            return if (viewModel == null) {
                val factory = factoryProducer()
                val store = storeProducer()
                return ViewModelProvider(
                    store,
                    factory,
                    extrasProducer()
                ).get(viewModelClass.java).also {
                    cached = it
                }
            } else {
                viewModel
            }
        }

    override fun isInitialized(): Boolean = cached != null
}
