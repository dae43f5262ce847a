package app.viewmodel

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * The store, and the saved state, that a view model is kept in: the owner that the screens hand to
 * getViewModel (Koin 3.1's shape; the Koin served here resolves from the store itself).
 */
class ViewModelStoreFactory(val viewModelStore: ViewModelStore, val stateRegistry: SavedStateRegistryOwner?)

/** Gets the view model of the Koin graph kept in the store that owner gives, creating it once. */
@OptIn(KoinInternalApi::class)
fun <T : ViewModel> ComponentCallbacks.getViewModel(
    qualifier: Qualifier?,
    clazz: KClass<T>,
    owner: () -> Any?,
    parameters: ParametersDefinition?
): T = resolveViewModel(clazz, (owner() as ViewModelStoreFactory).viewModelStore, null, CreationExtras.Empty, qualifier, getKoin().scopeRegistry.rootScope, parameters)

object ViewModelResolver {
    fun <T : ViewModel> getViewModel(
        callbacks: ComponentCallbacks,
        qualifier: Qualifier?,
        clazz: KClass<T>,
        owner: () -> Any?,
        parameters: ParametersDefinition?
    ): T = callbacks.getViewModel(qualifier, clazz, owner, parameters)
}
