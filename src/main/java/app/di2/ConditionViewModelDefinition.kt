/*
 * Koin definition that produces a LanguageViewModel and resolves its healthDataStore argument by
 * type from the scope.
 */
package app.di2

import app.language.LanguageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ConditionViewModelDefinition: Scope.(ParametersHolder) -> LanguageViewModel = {
    LanguageViewModel(healthDataStore = get())
}
