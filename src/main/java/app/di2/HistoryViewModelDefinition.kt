/*
 * Koin definition that builds a ProfileListViewModel and resolves its dataSource argument by type
 * from the scope.
 */
package app.di2

import app.dialog.ProfileListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HistoryViewModelDefinition: Scope.(ParametersHolder) -> ProfileListViewModel = {
    ProfileListViewModel(dataSource = get())
}
