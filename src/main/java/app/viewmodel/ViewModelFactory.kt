/*
 * Factory that ignores modelClass and gets the ViewModel from the Koin scope using the
 * definition's class, qualifier and parameters. The result is then cast unchecked to the requested
 * type.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelParameter as b_2
import org.koin.core.scope.Scope as a_2

class ViewModelFactory<T : ViewModel> (val factory: a_2, val definition: b_2<T>): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        factory.get(definition.clazz, definition.qualifier, definition.parameters) as T
}
