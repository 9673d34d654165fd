package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** A fragment's view models (LinkedAccountDialog): the owner, as `viewModels()` takes it. */
class OwnerProducer(private val fragment: Fragment, private val kind: Byte) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

/** The owner, produced once. */
class LazyOwnerInitializer(private val producer: () -> Any, private val kind: Byte) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}

/** The owner's store. */
class StoreProducer(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Byte) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}

/** The owner's creation extras, or none. */
open class OwnerExtrasProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

/** The owner's factory, else the fragment's. */
open class OwnerFactoryProducer(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}

class LinkedAccountExtrasProducer(owner: Lazy<ViewModelStoreOwner>) : OwnerExtrasProducer(owner)

class PreferencesExtrasProducer(owner: Lazy<ViewModelStoreOwner>) : OwnerExtrasProducer(owner)

class LinkedAccountFactoryProducer(fragment: Fragment, owner: Lazy<ViewModelStoreOwner>) : OwnerFactoryProducer(fragment, owner)

class PreferencesFactoryProducer(fragment: Fragment, owner: Lazy<ViewModelStoreOwner>) : OwnerFactoryProducer(fragment, owner)
